/*
 * Lifecycle callback bound to one fragment; run only calls getClass on it, which throws if the
 * fragment is null.
 */
package app.fragment;

public final class PendingCallback implements FragmentLifecycleCallback {
    public final BaseFragment fragment;

    public PendingCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getClass();
    }
}
