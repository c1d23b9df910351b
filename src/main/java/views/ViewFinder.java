/*
 * Finds a view by id beneath a layout root.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks a view up by id through the direct children of a layout root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with this id among root's descendants, or null when none has it.
     */
    public static View findChildView(View root, int id) {
        // root must be a ViewGroup, or the cast throws ClassCastException. root itself is never
        // matched: only its children and their descendants are searched, child by child in index
        // order.
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
