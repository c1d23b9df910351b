/*
 * Fragment whose resume and pause only set the called flag and do nothing else.
 */
package app.rubbish.fragment;

import fragment.ScreenFragment;

public class BaseFragment extends ScreenFragment {
    @Override public final void onResume(){
        this.called =true;
    }
    @Override public final void onPause(){
        this.called = true;
    }
}
