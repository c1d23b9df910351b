/*
 * A no-argument task whose run() is called by whoever holds it.
 */
package app.fragment;

/**
 * Work that waits for a fragment's lifecycle.
 */
public interface FragmentLifecycleCallback {
    void run();
}
