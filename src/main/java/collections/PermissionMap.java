/*
 * Holds only the shared empty map used as a default result; it is never instantiated.
 */
package collections;

import java.util.Collections;
import java.util.Map;

public final class PermissionMap {
    /**
     * The answer when no permission result came back.
     */
    public static final Map DEFAULT = Collections.emptyMap();

    private PermissionMap() {
    }
}
