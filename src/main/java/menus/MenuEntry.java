/*
 * Tracks whether a menu item's action view is expanded; collapsing clears the flag and hides the
 * view.
 */
package menus;

import android.view.View;

/**
 * A menu item that can show an action view in place of its icon.
 */
public class MenuEntry {
    public View actionView;
    public boolean expanded;

    /**
     * Hides the action view; false when it was not expanded.
     */
    public boolean collapseActionView() {
        // Two calls in a row return true and then false, and a null actionView still counts as a
        // successful collapse.
        if (!expanded) {
            return false;
        }
        expanded = false;
        if (actionView != null) {
            actionView.setVisibility(View.GONE);
        }
        return true;
    }
}
