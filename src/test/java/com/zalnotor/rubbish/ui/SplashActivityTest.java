/*
 * Follows the app's launch path in one test. The manifest's launcher intent must name
 * SplashActivity. After the main looper runs the tasks already posted, the splash must have
 * started MainActivity and finished itself. MainActivity, built from that same intent, must show
 * the home fragment's view as the only child of its content container.
 */
package com.zalnotor.rubbish.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.zalnotor.rubbish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rubbish.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherEndsOnMainActivityWithHomeTab() {
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so this checks the
        // manifest as well as the package name.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnotor.rubbish");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the tasks already due on the main looper, so a start that the splash posts, rather
        // than making directly in onCreate, is delivered before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the splash's own intent carries any extras it set into MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup content = main.findViewById(R.id.layout_main_content);
        // The home fragment is looked up under the tag "0"; a null result would fail as a
        // NullPointerException at the check below.
        HomeFragment home = (HomeFragment) main.fragmentManager.findByTag("0");
        assertEquals(1, content.getChildCount());
        // Requires the very same view instance, so a copy of it, or another tab's view in its
        // place, fails.
        assertSame(home.view, content.getChildAt(0));
    }
}
