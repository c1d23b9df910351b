/*
 * Tests MainActivity's tab switching, how its fragment manager restores fragments on recreation,
 * SavedState's parcel round trip and the rate prompt. The rate prompt reads the
 * "android_rate_pref_file" preferences. The rate tests write a launch count, install date and
 * remind time there, then launch a fresh activity and read the latest AlertDialog. setUp clears
 * the RateHelper singleton so each launch reads the preferences just written.
 */
package com.zalnotor.rubbish.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.zalnotor.rubbish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.fragment.SavedState;
import app.rubbish.fragment.AboutFragment;
import app.rubbish.fragment.CategoryListFragment;
import app.rubbish.fragment.HomeFragment;
import fragment.BaseFragment;
import rate.RateHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One day in milliseconds, used to place the install and remind times in the past.
     */
    private static final long DAY = 86400000L;
    private SharedPreferences ratePrefs;
    private MainActivity activity;

    @Before
    public void setUp() {
        RateHelper.instance = null;
        // Mode 0 is MODE_PRIVATE; the rate prompt keeps its counters in this file.
        ratePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    private static void clickTab(MainActivity activity, int position) {
        activity.bottomNavigationBar.getChildAt(position).performClick();
    }

    private static void assertShown(MainActivity activity, int index) {
        ViewGroup content = activity.findViewById(R.id.layout_main_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // Exactly the selected fragment's view is visible; every other child of the container
            // must be hidden.
            assertEquals(child == activity.fragments.get(index).view, child.getVisibility() == View.VISIBLE);
        }
        assertEquals(index, activity.currentIndex);
    }

    @Test
    public void tabsShowTheirFragmentAndAddItOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(R.id.layout_main_content);
        clickTab(activity, 1);
        assertTrue(activity.fragments.get(1) instanceof CategoryListFragment);
        assertShown(activity, 1);
        clickTab(activity, 1);
        clickTab(activity, 2);
        assertShown(activity, 2);
        clickTab(activity, 0);
        assertShown(activity, 0);
        // Clicking tab 1 twice and returning to tab 0 still leaves one view and one added entry
        // per fragment.
        assertEquals(3, content.getChildCount());
        assertEquals(3, activity.fragmentManager.added.size());
    }

    @Test
    public void recreationKeepsTabAndFindsFragmentsByTag() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        clickTab(controller.get(), 1);
        clickTab(controller.get(), 2);
        // Recreation saves and restores state. Tags find the restored fragments, and assertSame
        // shows the tab list reuses them rather than making new ones.
        MainActivity activity = controller.recreate().get();
        assertTrue(activity.fragmentManager.findByTag("0") instanceof HomeFragment);
        assertTrue(activity.fragmentManager.findByTag("1") instanceof CategoryListFragment);
        assertTrue(activity.fragmentManager.findByTag("2") instanceof AboutFragment);
        assertSame(activity.fragmentManager.findByTag("2"), activity.fragments.get(2));
        assertShown(activity, 2);
        assertEquals(3, activity.fragmentManager.added.size());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.layout_main_content)).getChildCount());
    }

    @Test
    public void savedStateReadsBackThroughParcel() {
        SavedState state = new SavedState();
        // Only names, states, index and name are set; the records, back-stack names and pending
        // states left unset must read back as null.
        state.addedNames = new ArrayList<>(Arrays.asList("0", "2"));
        Bundle bundle = new Bundle();
        bundle.putString("tag", "2");
        state.addedStates = new ArrayList<>(Arrays.asList(bundle));
        state.index = 7;
        state.name = "primary";
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start, because reading begins at the current position, which is at the
        // end after writing.
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(state.addedNames, read.addedNames);
        assertEquals("2", ((Bundle) read.addedStates.get(0)).getString("tag"));
        assertEquals(7, read.index);
        assertEquals("primary", read.name);
        assertNull(read.records);
        assertNull(read.backStackNames);
        assertNull(read.pendingStates);
    }

    private void storeRateState(int launches, long installAgo, long remindAgo) {
        long now = System.currentTimeMillis();
        // A negative remindAgo stores 0, which places the last reminder at the epoch, as if it
        // were long ago.
        ratePrefs.edit().putInt("android_rate_launch_times", launches)
                .putLong("android_rate_install_date", now - installAgo)
                .putLong("android_rate_remind_interval", remindAgo < 0 ? 0 : now - remindAgo).apply();
    }

    private AlertDialog launchForRate() {
        // Reset first, so a launch that shows no dialog returns null rather than an earlier test's
        // dialog.
        ShadowAlertDialog.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void ratePromptOnFifthLaunchOpensStoreAndStops() {
        // Four launches are stored, so this launch is the fifth; the install time is four days
        // ago, with no reminder.
        storeRateState(4, 4 * DAY, -1);
        AlertDialog dialog = launchForRate();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_dialog_title), shadow.getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Positive opens the store page for the app's package and turns the agree flag off, so the
        // next launch shows nothing.
        assertEquals("market://details?id=com.zalnotor.rubbish", store.getDataString());
        assertFalse(ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launchForRate());

        // Turning the flag back on shows the prompt again; negative also turns the flag off for
        // good.
        ratePrefs.edit().putBoolean("android_rate_is_agree_show_dialog", true).apply();
        AlertDialog again = launchForRate();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launchForRate());
    }

    @Test
    public void ratePromptWaitsForItsConditions() {
        // Each launch misses one condition: the fourth launch, an install two days old, and a
        // reminder half a day old all give no dialog.
        storeRateState(3, 4 * DAY, -1);
        assertNull("fourth launch", launchForRate());
        storeRateState(9, 2 * DAY, -1);
        assertNull("installed two days ago", launchForRate());
        storeRateState(9, 4 * DAY, DAY / 2);
        assertNull("reminded half a day ago", launchForRate());
        // A reminder two days old, with nine launches and a four-day install, finally shows the
        // prompt.
        storeRateState(9, 4 * DAY, 2 * DAY);
        assertTrue(launchForRate().isShowing());
    }
}
