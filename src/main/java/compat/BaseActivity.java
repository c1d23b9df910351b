/*
 * Owns one FragmentController and reaches the FragmentRegistry through its host. The registry's
 * state goes into the bundle under a single key and is restored in onCreate. Views of restored
 * fragments are built in onStart, and resume, pause and destroy go to the registry after the
 * activity's own super call.
 */
package compat;

import android.app.Activity;
import android.os.Bundle;

import app.fragment.SavedState;

import fragment.FragmentController;
import fragment.FragmentHost;
import fragment.FragmentRegistry;

/**
 * Activity that hosts the app's fragments: their state is saved with the activity's and restored
 * on recreation, and the lifecycle calls are passed on to the added fragments.
 */
public class BaseActivity extends Activity {
    /**
     * The bundle key for the registry's state; saving and restoring must use the same key.
     */
    private static final String STATE_FRAGMENTS = "app:fragments";
    /**
     * Built while the activity is constructed, so the registry exists before any lifecycle call.
     */
    public final FragmentController fragmentController = new FragmentController(new FragmentHost(this));

    public final FragmentRegistry registry() {
        return fragmentController.host.registry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved parcelable is one of the app's classes, so it has to be read with the
            // app's class loader.
            savedInstanceState.setClassLoader(getClassLoader());
            SavedState state = savedInstanceState.getParcelable(STATE_FRAGMENTS);
            // A bundle saved without this key gives null and leaves the registry untouched.
            if (state != null) {
                registry().restoreState(state);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_FRAGMENTS, registry().saveState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restored fragments get their views once the content view holds their containers.
        registry().createViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        registry().dispatchResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        registry().dispatchPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registry().dispatchDestroy();
    }
}
