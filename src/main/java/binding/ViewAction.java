package binding;

import android.view.View;

import d.b_2;

/**
 * b_2 under the name the Settings and RubbishCategory click listeners extend: a click calls
 * perform(View).
 */
public abstract class ViewAction extends b_2 {
    @Override
    public final void a(View v) {
        perform(v);
    }

    public abstract void perform(View v);
}
