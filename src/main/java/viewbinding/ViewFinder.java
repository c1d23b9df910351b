/*
 * Forwards to views.ViewFinder.findChildView, so both lookups return the same view or null.
 */
package viewbinding;

import android.view.View;

/**
 * Child view lookup used by the view bindings; the same search as views.ViewFinder.
 */
public final class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return views.ViewFinder.findChildView(root, id);
    }
}
