/*
 * A minimal fragment model. It has state fields set by its owner, context helpers that go through
 * the owning activity, and empty lifecycle hooks for subclasses to override.
 */
package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

/**
 * A part of an activity's screen, added into a container by the activity's FragmentRegistry.
 */
public class BaseFragment {
    public BaseActivity activity;
    public boolean added;
    public boolean hidden;
    public String tag;
    public int containerId;
    public View view;

    public final boolean isAdded() {
        return added;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    /**
     * The require methods throw IllegalStateException when the fragment is detached, while
     * getActivity and getContext just return null.
     */
    public BaseActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /**
     * Goes through requireContext, so reading resources while detached throws rather than
     * returning null.
     */
    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * Returns null by default, so a fragment that does not override this has no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Empty by default; subclasses override only the hooks they need.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
