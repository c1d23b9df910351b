/*
 * Checks that the category tab and a directly added CategoryFragment both fill the four category
 * lists from their string arrays as styled rows, and that the save-photo button shares a capture
 * through a chooser. setUp builds a fresh MainActivity for each test. assertLists holds the row
 * checks both tests share. The second test then registers a media provider whose insert fails, to
 * cover the no-share path.
 */
package app.rubbish.fragment;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.ui.CategoryFragment;
import com.zalnotor.rubbish.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import fragment.TransactionRecord;
import rate.RateHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {
    /**
     * Built in setUp; assertLists reads densities, colours and string arrays from its resources.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clears the static helper before the activity is built, so no instance from an earlier
        // test is reused.
        RateHelper.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Each list holds its array's items as 30dp single-line rows in the category's colour and stroke. */
    private void assertLists(View root) {
        // Each row is: list container id, source string array, expected text colour, expected
        // background drawable. The loop reads them as list[0] to list[3].
        int[][] lists = {{R.id.recyclable_rubbish_content, R.array.recyclable_list, R.color.color_blue, R.drawable.category_blue_stroke},
                {R.id.harmful_rubbish_content, R.array.harmful_list, R.color.color_red, R.drawable.category_red_stroke},
                {R.id.wet_rubbish_content, R.array.wet_list, R.color.color_brown, R.drawable.category_brown_stroke},
                {R.id.dry_rubbish_content, R.array.dry_list, R.color.color_black2, R.drawable.category_black_stroke}};
        // Converts 30dp to pixels the same way for every row. For example, density 1.5 gives 45
        // and density 2.625 gives 78.75, rounded to 79.
        int height = Math.round(30 * activity.getResources().getDisplayMetrics().density);
        for (int[] list : lists) {
            LinearLayout content = root.findViewById(list[0]);
            String[] items = activity.getResources().getStringArray(list[1]);
            // An empty array would let the comparison at the end pass with no rows, so it is ruled
            // out first.
            assertTrue(items.length > 0);
            // Sized from the real child count, so extra or missing rows surface as an array
            // mismatch rather than an index error.
            String[] shown = new String[content.getChildCount()];
            for (int i = 0; i < shown.length; i++) {
                // Fails with a ClassCastException if any child of the container is not a TextView.
                TextView row = (TextView) content.getChildAt(i);
                shown[i] = row.getText().toString();
                assertEquals(height, row.getLayoutParams().height);
                assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
                assertTrue(row.isSingleLine());
                assertEquals(TextUtils.TruncateAt.END, row.getEllipsize());
                assertEquals(activity.getColor(list[2]), row.getCurrentTextColor());
                // Compares the resource id the background drawable was created from, not its
                // rendered look.
                assertEquals(list[3], shadowOf(row.getBackground()).getCreatedFromResId());
            }
            // Checks both the order and the count of the rows against the array.
            assertArrayEquals(items, shown);
        }
    }

    @Test
    public void categoriesTabFillsTheFourLists() {
        // The bar's second child is tab position 1, whose fragment is registered under tag "1".
        activity.bottomNavigationBar.getChildAt(1).performClick();
        CategoryListFragment fragment = (CategoryListFragment) activity.fragmentManager.findByTag("1");
        assertEquals(View.VISIBLE, fragment.view.getVisibility());
        assertLists(fragment.view);
    }

    @Test
    public void categoryFragmentFillsListsAndSharesACapture() {
        CategoryFragment fragment = new CategoryFragment();
        // Adds the fragment through the host's registry rather than through a tab, so the lists
        // must be built by the fragment itself.
        new TransactionRecord(activity.fragmentController.host.registry)
                .add(R.id.layout_main_content, fragment, "category", TransactionRecord.OP_ADD).commit(false);
        // Drains the main looper so any work the commit posted has run and the view exists before
        // it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertLists(fragment.view);

        // The first click, with the default media provider, must start a chooser wrapping an image
        // ACTION_SEND with a stream extra.
        fragment.view.findViewById(R.id.save_photo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A failed MediaStore insert shares nothing and does not crash.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        fragment.view.findViewById(R.id.save_photo).performClick();
        // Null means the second click started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
