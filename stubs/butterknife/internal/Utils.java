// Stand-in for butterknife.internal.Utils: finds and casts the views a generated binding fills; a
// missing or mistyped view fails at once, naming the view and the field or method it was for.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /**
     * The view with this id under source.
     */
    public static View findRequiredView(View source, int id, String who) {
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
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type "
                    + cls.getName() + ".", e);
        }
    }
}
