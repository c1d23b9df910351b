/*
 * Checks ResultContract.parseResult in two ways. Kind 1 must turn a permission result into a map
 * from permission name to granted. Kinds 0 and 2 must wrap the code and intent in
 * ActivityResultData.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import result.ActivityResultData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResultContractTest {
    /**
     * These are the extra keys under which the permission names and their grant results travel in
     * the result intent.
     */
    private static final String NAMES = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private static Map parse(int code, Intent intent) {
        return (Map) new ResultContract(1).parseResult(code, intent);
    }

    @Test
    public void permissionResultsBecomeAMapInNameOrder() {
        Intent intent = new Intent()
                .putExtra(NAMES, new String[]{"b.CAMERA", null, "a.STORAGE"})
                .putExtra(GRANTS, new int[]{0, -1, 0});
        // Keys must come back in name order, not sorted, since b.CAMERA comes before a.STORAGE.
        Map map = parse(Activity.RESULT_OK, intent);
        // The null name is dropped, so the two names pair with the first two results.
        assertEquals(Arrays.asList("b.CAMERA", "a.STORAGE"), new ArrayList<>(map.keySet()));
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is denied, so b.CAMERA pairs with 0 and
        // gives true, and a.STORAGE pairs with -1 and gives false.
        assertEquals(true, map.get("b.CAMERA"));
        assertEquals(false, map.get("a.STORAGE"));
        // More names than results: the shorter list wins.
        intent.putExtra(GRANTS, new int[]{-1});
        assertEquals(1, parse(Activity.RESULT_OK, intent).size());

        // A cancelled result, a null intent, or an intent missing either extra must all give an
        // empty map rather than null.
        assertTrue(parse(Activity.RESULT_CANCELED, intent).isEmpty());
        assertTrue(parse(Activity.RESULT_OK, null).isEmpty());
        assertTrue(parse(Activity.RESULT_OK, new Intent().putExtra(NAMES, new String[]{"x"})).isEmpty());
        assertTrue(parse(Activity.RESULT_OK, new Intent().putExtra(GRANTS, new int[]{0})).isEmpty());
    }

    @Test
    public void otherKindsWrapCodeAndIntent() {
        Intent intent = new Intent("done");
        for (int kind : new int[]{0, 2}) {
            ActivityResultData data = (ActivityResultData) new ResultContract(kind).parseResult(7, intent);
            assertEquals(7, data.resultCode);
            // The intent must be the very same object, not a copy.
            assertSame(intent, data.data);
        }
    }
}
