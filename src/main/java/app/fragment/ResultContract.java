/*
 * Turns an activity result into a value chosen by kind. Kind 1 builds a map from permission name
 * to a granted flag, using the permission extras in the result intent. Kind 0 and every other kind
 * wrap the result code and intent in ActivityResultData.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import result.ActivityResultData;
import tuple.Pair;
import collections.ListUtils;
import collections.PermissionMap;
import contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResultContract extends ActivityResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                return new ActivityResultData(resultCode, intent);
            case 1: {
                // The map starts as PermissionMap.DEFAULT and is returned unchanged unless the
                // result is OK, the intent is non-null and it carries both extras.
                Map permissionMap = PermissionMap.DEFAULT;
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] results = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (results != null && permissions != null) {
                        ArrayList<Boolean> booleans = new ArrayList(results.length);
                        for (int result : results) {
                            boolean granted = false;
                            // Any value other than PERMISSION_GRANTED counts as denied.
                            if (result == PackageManager.PERMISSION_GRANTED) {
                                granted = true;
                            }
                            booleans.add(granted);
                        }
                        // Null names are dropped before pairing, so names pair by position among
                        // the non-null ones only.
                        List filteredPermissions = new ArrayList();
                        for (String permission : permissions) {
                            if (permission != null) {
                                filteredPermissions.add(permission);
                            }
                        }
                        Iterator permissionItr = filteredPermissions.iterator();
                        Iterator grantedItr = booleans.iterator();
                        // Pairing stops at the shorter list: for example, 3 names and 2 results
                        // give 2 pairs, and the extra name is ignored.
                        ArrayList<Pair> pairs = new ArrayList(Math.min(filteredPermissions.size(), booleans.size()));
                        while (permissionItr.hasNext() && grantedItr.hasNext()) {
                            Object permission = permissionItr.next();
                            Object granted = grantedItr.next();
                            pairs.add(new Pair(permission, granted));
                        }
                        permissionMap = ListUtils.toMap(pairs);
                    }
                }
                return permissionMap;
            }
            default:
                return new ActivityResultData(resultCode, intent);
        }
    }
}
