package d;

import android.view.View;

/**
 * A click listener whose clicks go to a(View).
 */
public abstract class b_2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
