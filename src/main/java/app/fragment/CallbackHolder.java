/*
 * Groups a FragmentManager reference with an enabled flag, a listener list that can be iterated
 * while it is being changed, and one transition callback; enabled starts false.
 */
package app.fragment;

import java.util.concurrent.CopyOnWriteArrayList;

import functions.FragmentTransitionListener;

public final class CallbackHolder {
    public final FragmentManager host;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public FragmentTransitionListener callback;

    public CallbackHolder(FragmentManager host) {
        this.host = host;
        this.enabled = false;
        this.listeners = new CopyOnWriteArrayList();
    }
}
