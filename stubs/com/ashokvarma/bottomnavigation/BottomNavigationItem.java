// Stand-in for com.ashokvarma.bottomnavigation: one tab's icons, title and colours.
package com.ashokvarma.bottomnavigation;

public class BottomNavigationItem {
    /**
     * Unlike the library, which keeps these values private, this stub exposes them as public
     * fields.
     */
    public final int iconRes;
    public final String title;
    public int inactiveIconRes;
    public int activeColorRes;
    public int inactiveColorRes;

    public BottomNavigationItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public BottomNavigationItem setInactiveIconResource(int inactiveIconRes) {
        this.inactiveIconRes = inactiveIconRes;
        return this;
    }

    public BottomNavigationItem setActiveColorResource(int activeColorRes) {
        this.activeColorRes = activeColorRes;
        return this;
    }

    public BottomNavigationItem setInActiveColorResource(int inactiveColorRes) {
        this.inactiveColorRes = inactiveColorRes;
        return this;
    }
}
