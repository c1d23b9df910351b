// Stand-in for butterknife.internal.DebouncingOnClickListener: a click listener whose clicks go to
// doClick(View).
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Passes every click on, unlike ButterKnife, which drops further clicks until a posted
        // re-enable runs.
        doClick(v);
    }

    public abstract void doClick(View v);
}
