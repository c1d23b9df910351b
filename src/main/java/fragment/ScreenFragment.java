/*
 * Fragment whose lifecycle callbacks all set the called flag, and whose inflater always comes from
 * the activity it is attached to.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment that inflates its screen with its activity's inflater.
 */
public class ScreenFragment extends BaseFragment {
    /**
     * Set by onResume, onPause or onDestroy, so it records that one of them ran but not which one.
     */
    public boolean called;
    public LayoutInflater cachedInflater;

    /**
     * savedInstanceState is not read, and the same activity inflater is returned every time.
     */
    public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
        return requireActivity().getLayoutInflater();
    }

    @Override
    public void onResume() {
        this.called = true;
    }

    @Override
    public void onPause() {
        this.called = true;
    }

    @Override
    public void onDestroy() {
        this.called = true;
    }
}
