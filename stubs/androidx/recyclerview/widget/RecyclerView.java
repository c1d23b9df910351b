// Stand-in for androidx.recyclerview RecyclerView: a vertical LinearLayout that rows are added to.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Keeps every row as a child, unlike RecyclerView, which uses an adapter and a layout manager.
 */
public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
