package binding;

import android.view.View;

import d.c_2;

/**
 * c_2's lookup and cast under the names the Settings and RubbishCategory bindings call.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View source, int id, String who) {
        return c_2.b(source, id, who);
    }

    public static <T> T cast(View view, int id, String who, Class<T> cls) {
        return c_2.a(view, id, who, cls);
    }
}
