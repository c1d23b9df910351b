/*
 * Tests the home screen of MainActivity: the consent dialog on launch and its two links, the
 * category views that start RubbishCategoryActivity, interstitial creation as it depends on the
 * app's channel meta-data, an IndexFragment added through a TransactionRecord, and ButterKnife's
 * binding errors. setUp clears the rate helper singleton and opens the preferences that hold the
 * consent flag. Within a test, those preferences persist across the start() calls, so each launch
 * sees what the previous one wrote.
 */
package app.rubbish.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.ui.IndexFragment;
import com.zalnotor.rubbish.ui.MainActivity;
import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.RubbishCategoryActivity;
import com.zalnotor.rubbish.ui.TermsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import butterknife.ButterKnife;
import contract.ActivityResultContract;
import fragment.TransactionRecord;
import rate.RateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Absent until the dialog is accepted; accepting stores false, and the tests treat false as
     * "already consented".
     */
    private static final String KEY = "show_policy_dialog_for_once";
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        RateHelper.instance = null;
        // The same store the dialog writes to, so the test can observe and preset the flag.
        prefs = ActivityResultContract.getSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeFragment home(MainActivity activity) {
        // The home tab's fragment is registered under tag "0".
        return (HomeFragment) activity.fragmentManager.findByTag("0");
    }

    /** The dialog's link spans open the terms page, then the privacy page. */
    private static void assertLinks(Activity activity, Dialog dialog) {
        TextView tip = dialog.findViewById(R.id.policy_content);
        Spanned text = (Spanned) tip.getText();
        // Exactly two clickable spans are expected; the checks below take the first as the terms
        // link and the second as the privacy link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(tip);
        assertEquals(TermsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(tip);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Confirms that each span covers exactly the bracketed title text, not a wider or narrower
        // range.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
    }

    /** Each category view and the search box open the category screen with their position and name. */
    private static void assertCategoryClicks(Activity activity, View root) {
        // Each case is: view id, expected "POS" extra, string resource expected as "NAME". The
        // search box is the odd one out with position -1.
        int[][] cases = {{R.id.recyclable_rubbish, 1, R.string.rubbish_recyclable}, {R.id.harmful_rubbish, 2, R.string.rubbish_harmful},
                {R.id.wet_rubbish, 3, R.string.rubbish_wet}, {R.id.dry_rubbish, 4, R.string.rubbish_dry}, {R.id.inputEditText, -1, R.string.rubbish_search}};
        for (int[] c : cases) {
            // performClick returns true only when a click listener is set, so this also proves the
            // view is wired.
            assertTrue(root.findViewById(c[0]).performClick());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(RubbishCategoryActivity.class.getName(), intent.getComponent().getClassName());
            // Position and name travel inside a bundle extra named "data", not as top-level
            // extras.
            Bundle data = intent.getBundleExtra("data");
            assertEquals(c[1], data.getInt("POS"));
            assertEquals(activity.getString(c[2]), data.getString("NAME"));
        }
    }

    @Test
    public void consentDialogShowsUntilAcceptedAndItsLinksOpenThePages() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof dialogs.PolicyDialog && dialog.isShowing());
        assertLinks(activity, dialog);
        // Cancel hides the dialog but writes nothing, so the next launch shows it again.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.contains(KEY));

        start();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive_btn).performClick();
        assertFalse(dialog.isShowing());
        // The default of true makes this pass only if accepting actually wrote false.
        assertFalse(prefs.getBoolean(KEY, true));

        // After acceptance, a third launch must add no shown dialog; the count taken before the
        // launch must stay the same.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void categoryViewsOpenTheCategoryScreen() {
        MainActivity activity = start();
        assertCategoryClicks(activity, home(activity).view);
    }

    @Test
    public void interstitialLoadsOnlyOutsideListedChannels() {
        // Presets consent with a synchronous commit, so no dialog is involved in this launch.
        prefs.edit().putBoolean(KEY, false).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment fragment = home(controller.get());
        assertNotNull(fragment.interstitialAd);
        // Exactly one "no ad" report follows setup, from the load started during launch.
        assertEquals(1, noAdLogs());
        // A load still pending when the screen goes is dropped by onDestroy.
        fragment.interstitialAd.loadAD();
        controller.pause().stop().destroy();
        // The count stays at 1 because the load requested just before destroy never reports.
        assertEquals(1, noAdLogs());

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Writes a channel value into the package's meta-data; the next launch reads it, and for
        // this value the home fragment creates no interstitial.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(pkg).applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        assertNull(home(start()).interstitialAd);
    }

    private static int noAdLogs() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialListener")) {
            // Counts only messages that start with "no ad" under the listener's tag.
            count += item.msg.startsWith("no ad") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void indexFragmentShownByTheFrameworkBindsAndOpensScreens() {
        MainActivity activity = start();
        IndexFragment index = new IndexFragment();
        // The IndexFragment is added after launch, so the latest dialog below is the one it
        // showed.
        new TransactionRecord(activity.fragmentController.host.registry)
                .add(R.id.layout_main_content, index, "index", TransactionRecord.OP_ADD).commit(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof dialog.PolicyDialog && dialog.isShowing());
        assertLinks(activity, dialog);
        dialog.findViewById(R.id.positive_btn).performClick();
        // Accepting from the IndexFragment's dialog writes the same key as the home fragment's
        // dialog.
        assertFalse(prefs.getBoolean(KEY, true));
        assertFalse(dialog.isShowing());
        assertCategoryClicks(activity, index.view);
    }

    @Test
    public void binderNamesAMissingOrMistypedView() {
        // An empty root makes binding fail, and the message must name both the missing id and the
        // field it was meant for.
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            ButterKnife.bind(new IndexFragment(), root);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("inputEditText") && e.getMessage().contains("field 'inputEditText'"));
        }
        // A view with the right id but the wrong class makes binding fail with a message naming
        // the expected EditText type.
        TextView wrong = new TextView(RuntimeEnvironment.getApplication());
        wrong.setId(R.id.inputEditText);
        root.addView(wrong);
        try {
            ButterKnife.bind(new IndexFragment(), root);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("inputEditText") && e.getMessage().contains("android.widget.EditText"));
        }
    }
}
