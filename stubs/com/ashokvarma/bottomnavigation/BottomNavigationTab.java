// Stand-in for com.ashokvarma.bottomnavigation: a tab showing its item's title under its icon.
package com.ashokvarma.bottomnavigation;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BottomNavigationTab extends TextView {
    public final BottomNavigationItem item;
    public int mPosition;

    public BottomNavigationTab(Context context, BottomNavigationItem item) {
        super(context);
        this.item = item;
        setGravity(Gravity.CENTER);
        setText(item.title);
    }

    /**
     * Shows the active or inactive icon and colour.
     */
    public void setActive(boolean active) {
        setSelected(active);
        // When no inactive icon is set, id 0 shows no icon at all, whereas the library tints the
        // active icon instead.
        setCompoundDrawablesWithIntrinsicBounds(0, active ? item.iconRes : item.inactiveIconRes, 0, 0);
        setTextColor(getContext().getColor(active ? item.activeColorRes : item.inactiveColorRes));
    }
}
