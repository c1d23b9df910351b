/*
 * An immutable holder of a root view and four other views, each set once by a constructor.
 */
package bindings;

import android.view.View;

/**
 * A layout root and four of its views, kept in the slots a screen hands them in.
 */
public final class ViewRefs {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    /**
     * Views are stored as given; none is null-checked.
     */
    public ViewRefs(View root, View a, View b, View c, View d) {
        this.root = root;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * d is not kept: the home screen sets its listener itself, and e takes the fourth slot.
     */
    public ViewRefs(View root, View a, View b, View c, View d, View e) {
        // Delegates with e in the fourth slot, so the five-argument form sets every field.
        this(root, a, b, c, e);
    }
}
