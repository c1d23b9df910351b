/*
 * Creates one FragmentRegistry for the given activity when constructed, and the host keeps that
 * same registry for its whole life.
 */
package fragment;

import compat.BaseActivity;

/**
 * Holds the registry of the fragments that one activity hosts.
 */
public final class FragmentHost {
    public final FragmentRegistry registry;

    public FragmentHost(BaseActivity activity) {
        this.registry = new FragmentRegistry(activity);
    }
}
