/*
 * Wraps a FragmentHost so an activity reaches its fragment registry through host.registry.
 */
package fragment;

/**
 * Gives an activity access to its fragment host.
 */
public final class FragmentController {
    public final FragmentHost host;

    public FragmentController(FragmentHost host) {
        this.host = host;
    }
}
