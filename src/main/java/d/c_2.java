package d;

import android.view.View;

/**
 * Finds and casts the views a generated binding fills; a missing or mistyped view fails at once,
 * naming the view and the field or method it was for.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * The view with this id under source.
     */
    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) {
            return view;
        }
        String name = source.getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found.");
    }

    /**
     * view as cls.
     */
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type "
                    + cls.getName() + ".", e);
        }
    }
}
