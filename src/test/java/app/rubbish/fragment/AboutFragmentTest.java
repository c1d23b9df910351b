/*
 * Drives the about tab of MainActivity and SettingsFragment on Robolectric and checks that both
 * screens behave alike. Rate opens a market link, feedback starts a mailto intent or a fallback
 * dialog, and share wraps a send intent in a chooser. The privacy, terms and filing rows open
 * their pages, and the personalised-ads switch stores and passes on its state. Each check helper
 * takes the row's id, so the same assertions run against either screen's layout.
 */
package app.rubbish.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;

import com.qq.e.comm.managers.setting.GlobalSetting;
import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.ui.MainActivity;
import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.SettingsFragment;
import com.zalnotor.rubbish.ui.TermsActivity;

import fragment.TransactionRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private MainActivity activity;

    /** The about tab's view, after selecting the third tab of the main screen. */
    private View openAbout() {
        // setup takes the activity through create, start and resume, so the tabs exist before
        // onTabSelected is called.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onTabSelected(2);
        return ((AboutFragment) activity.fragments.get(2)).binding.root;
    }

    /** SettingsFragment's view, added into the main screen's content. */
    private View openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        // 1 is OP_ADD, and commit runs the add at once, so settings.view is already set when it is
        // read below, provided layout_main_content exists.
        new TransactionRecord(activity.fragmentManager).add(R.id.layout_main_content, settings, "settings", 1).commit(false);
        return settings.view;
    }

    private Intent click(View root, int id) {
        root.findViewById(id).performClick();
        // Returns the next intent the activity started, or null when the click started none, which
        // makes the callers fail on a null pointer.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void checkRate(View root, int rate) {
        Intent intent = click(root, rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the scheme is checked, not the package id in the link.
        assertEquals("market", intent.getData().getScheme());
    }

    private void checkFeedback(View root, int feedback) {
        Intent intent = click(root, feedback);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        // The subject and body are compared as exact literals, so any change to those strings must
        // be made here too.
        assertEquals("【垃圾分类】意见反馈", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("意见反馈:", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void checkShare(View root, int share, String shareText) {
        Intent intent = click(root, share);
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void checkPages(View root, int privacy, int terms, int filing) {
        assertEquals(PrivacyPolicyActivity.class.getName(), click(root, privacy).getComponent().getClassName());
        assertEquals(TermsActivity.class.getName(), click(root, terms).getComponent().getClassName());
        // The filing row is checked by its URL, the other two rows by the activity class they
        // start.
        assertEquals("https://beian.miit.gov.cn/", click(root, filing).getDataString());
    }

    /** Unset, the switch starts on; turning it stores the state and passes it on (0 personalised, 1 not). */
    private void checkSwitch(View root, int toggle) {
        CompoundButton switchButton = root.findViewById(toggle);
        assertTrue(switchButton.isChecked());
        switchButton.toggle();
        // The opposite default makes this check fail if the key was never written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PersonalizedState", true));
        // The field is read straight from GlobalSetting, so it shows the value passed by the last
        // toggle.
        assertEquals(1, GlobalSetting.personalizedState);
        switchButton.toggle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PersonalizedState", false));
        assertEquals(0, GlobalSetting.personalizedState);
    }

    @Test
    public void rateOpensStorePage() {
        View root = openAbout();
        // On the default channel the rate row is visible; the honor case below hides it.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rate_tv).getVisibility());
        checkRate(root, R.id.rate_tv);
    }

    @Test
    public void feedbackStartsMail() {
        checkFeedback(openAbout(), R.id.feedback_tv);
    }

    @Test
    public void shareStartsChooser() {
        checkShare(openAbout(), R.id.share_tv, activity.getString(R.string.share_content));
    }

    @Test
    public void privacyTermsAndFilingRowsOpenPages() {
        checkPages(openAbout(), R.id.privacy_tv, R.id.terms_tv, R.id.filing_no_tv);
    }

    @Test
    public void switchStoresAndPassesOn() {
        checkSwitch(openAbout(), R.id.switch_button);
    }

    @Test
    public void settingsFragmentDoesTheSame() {
        View root = openSettings();
        checkRate(root, R.id.item_setting_praise);
        checkFeedback(root, R.id.item_setting_feedback);
        checkShare(root, R.id.item_setting_share, activity.getString(R.string.share_dialog_content));
        checkPages(root, R.id.item_setting_privacy_policy, R.id.item_setting_terms, R.id.item_setting_beian);
        checkSwitch(root, R.id.tb_person);
    }

    @Test
    public void switchStartsFromStoredState() {
        // commit writes synchronously, so the stored false is in place before either screen is
        // built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PersonalizedState", false).commit();
        assertFalse(((CompoundButton) openAbout().findViewById(R.id.switch_button)).isChecked());
        assertFalse(((CompoundButton) openSettings().findViewById(R.id.tb_person)).isChecked());
    }

    @Test
    public void rateRowHiddenForHonorChannel() {
        // Sets UMENG_CHANNEL in the package's metadata, which the channel lookup reads, before
        // either screen is opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.zalnotor.rubbish").applicationInfo.metaData.putString("UMENG_CHANNEL", "honor");
        assertEquals(View.GONE, openAbout().findViewById(R.id.rate_tv).getVisibility());
        // Both screens must hide their rate row for this channel.
        assertEquals(View.GONE, openSettings().findViewById(R.id.item_setting_praise).getVisibility());
    }

    /** With no mail app the feedback row shows the fallback dialog, and its OK button closes it. */
    private void checkFeedbackFallback(View root, int feedback) {
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, so the mailto intent cannot start and the screen shows its fallback dialog
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        root.findViewById(feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> ok = new ArrayList<>();
        // Finds the OK button by its visible text within the dialog's window.
        dialog.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // Idling the main looper lets the dismissal finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutFeedbackWithoutMailAppShowsDialog() {
        checkFeedbackFallback(openAbout(), R.id.feedback_tv);
    }

    @Test
    public void settingsFeedbackWithoutMailAppShowsDialog() {
        checkFeedbackFallback(openSettings(), R.id.item_setting_feedback);
    }
}
