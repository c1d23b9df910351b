/*
 * Picks who handles a back press. The most recent enabled callback in the deque hands the press to
 * its ScreenManager host, and when none is enabled a fallback Runnable runs. On API 33 and above
 * the class also owns one platform back callback, which is registered with the window's dispatcher
 * only while at least one deque callback is enabled. updateEnabledState recomputes that state, and
 * setBackCallbackEnabled performs the register or unregister.
 */
package backnav;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import collections.CallbackDeque;
import app.fragment.CallbackHolder;
import fragment.ScreenManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/** A dispatcher for handling back button behavior in apps. */
public final class BackDispatcher {
  public final CallbackDeque callbacks;
  public final Runnable fallbackAction;

  public CallbackHolder currentCallback;
  public boolean hasEnabledCallbacks;

  public OnBackInvokedDispatcher backDispatcher;
  public OnBackInvokedCallback onBackInvokedCallback;
  public boolean registered;

  public BackDispatcher(Runnable fallbackAction) {
    this.fallbackAction = fallbackAction;
    this.callbacks = new CallbackDeque();
    // Below API 33 no platform callback is created, so setBackCallbackEnabled registers nothing
    // there. API 34 builds the callback from two back-event actions and two back actions, and API
    // 33 from a single back action.
    if (Build.VERSION.SDK_INT >= 33) {
      this.onBackInvokedCallback =
          Build.VERSION.SDK_INT >= 34
              ? Api34Callbacks.INSTANCE.createAnimatedCallback(
                      new BackEventAction(this,0),
                      new BackEventAction(this,1),
                      new BackAction(this,0),
                      new BackAction(this,1)) :
              Api33Callbacks.INSTANCE.createCallback(new BackAction(this,2));
    }
  }

  // Callbacks will be checked in reverse order.
  public final void handleBackPress() {
    CallbackDeque callbacks = this.callbacks;

    // Search for the last callback that is enabled.
    ListIterator iterator = callbacks.listIterator(callbacks.count);
    CallbackHolder callback = null;
    while (iterator.hasPrevious()) {
      CallbackHolder candidate = (CallbackHolder) iterator.previous();
      if (candidate.enabled) {
        callback = candidate;
        break;
      }
    }

    // currentCallback is cleared before dispatch, whether or not a callback was found.
    currentCallback = null;
    if (callback != null) {

      // The callback's host either pops its own back stack or passes the press on.
      ScreenManager host = callback.host;
      // Pending actions run first, so the enabled check below sees the host's state after those
      // actions are applied.
      host.executePendingActions(true);
      if (host.backCallback.enabled) {
        host.popBackStack();
      } else {
        host.dispatcher.handleBackPress();
      }
    } else if (this.fallbackAction != null) {
      // Otherwise we trigger the default fallback action.
      this.fallbackAction.run();
    }
  }

  /** Registers or unregisters the platform back callback. */
  public final void setBackCallbackEnabled(boolean isEnabled) {
    OnBackInvokedDispatcher dispatcher = this.backDispatcher;
    OnBackInvokedCallback callback = this.onBackInvokedCallback;
    // Does nothing until both the platform dispatcher and the callback are set.
    if (dispatcher != null && callback != null) {
      Api33Callbacks api = Api33Callbacks.INSTANCE;
      // The registered flag turns a repeated call with the same value into a no-op, so the
      // callback is never registered twice. Priority 0 is the platform's default priority.
      if (isEnabled && !this.registered) {
        // Register the back callback on the dispatcher and keep track of it.
        api.register(dispatcher, 0, callback);
        this.registered = true;
      } else if (!isEnabled && this.registered) {
        api.unregister(dispatcher, callback);
        this.registered = false;
      }
    }
  }

  public final void updateEnabledState() {
    boolean hadEnabledCallbacks = this.hasEnabledCallbacks;
    CallbackDeque callbacks = this.callbacks;
    boolean hasEnabledCallbacks = false;

    if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
      Iterator iterator = callbacks.iterator();
      while (iterator.hasNext()) {
        if (((CallbackHolder) iterator.next()).enabled) {
          hasEnabledCallbacks = true;
          break;
        }
      }
    }
    this.hasEnabledCallbacks = hasEnabledCallbacks;
    // Registration changes only when the answer flips, for example from no enabled callbacks to
    // one, and only on API 33 and above.
    if (hasEnabledCallbacks != hadEnabledCallbacks &&
            Build.VERSION.SDK_INT >= 33) {
      this.setBackCallbackEnabled(hasEnabledCallbacks);
    }

  }


}
