// Stand-in for androidx.fragment Fragment: the app's own fragment.ScreenFragment does the work.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;

import contract.ActivityResultContract;
import fragment.ScreenFragment;

public class Fragment extends ScreenFragment {
    public ActivityResultContract resultContract;
    public ActivityResultCallback resultCallback;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container, null);
    }

    @Override
    public FragmentActivity getActivity() {
        return (FragmentActivity) super.getActivity();
    }

    @Override
    public FragmentActivity requireActivity() {
        return (FragmentActivity) super.requireActivity();
    }

    /**
     * Keeps the contract and the callback that handles its result.
     */
    public final void registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Only stores the pair and returns nothing, whereas androidx returns an
        // ActivityResultLauncher that starts the request.
        this.resultContract = contract;
        this.resultCallback = callback;
    }
}
