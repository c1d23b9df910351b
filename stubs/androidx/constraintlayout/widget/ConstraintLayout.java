// Stand-in for androidx.constraintlayout ConstraintLayout: a LinearLayout (the layouts give its orientation).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Lays its children out in a line, unlike ConstraintLayout, which places them by constraints.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
