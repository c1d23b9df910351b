/*
 * A fragment whose view comes only from createView. The final onCreateView forwards to it, and a
 * subclass that does not override createView gets no view.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.ScreenFragment;

/**
 * Fragment whose view is made by createView.
 */
public class BaseFragment extends ScreenFragment {
    public LayoutInflater layoutInflater;

    /**
     * Hands inflater creation to createLayoutInflater with the same saved state.
     */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return createLayoutInflater(savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return createView(inflater, container);
    }
}
