// Stand-in for butterknife.ButterKnife: runs the target's generated <class>_ViewBinding.
package butterknife;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    /**
     * Finds <target class>_ViewBinding and runs its (target, View) constructor.
     */
    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        try {
            // Checks only the target's own class and throws if none is found, whereas ButterKnife
            // tries superclasses and then returns Unbinder.EMPTY.
            Class<?> binding = Class.forName(targetClass.getName() + "_ViewBinding");
            return (Unbinder) binding.getConstructor(targetClass, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind " + targetClass.getName(), e);
        }
    }
}
