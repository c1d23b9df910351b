/*
 * Keeps the ordered list of added fragments for one activity and drives them:
 * TransactionRecord.commit calls execute for each queued command, the activity's lifecycle calls
 * the dispatch methods, and saveState and restoreState carry the list across recreation. The
 * resumed flag is set by dispatchResume and cleared by dispatchPause, and it decides whether a
 * fragment added later is resumed at once. Views come from createView, which waits until the
 * fragment's container can be found in the activity's layout. After restoreState, createViews must
 * be called once the layout is set.
 */
package fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.fragment.SavedState;
import compat.BaseActivity;

/**
 * The fragment manager of one activity: adds fragments into their containers, shows and hides
 * them, passes on the lifecycle and saves and restores the added fragments.
 */
public final class FragmentRegistry {
    public final BaseActivity activity;
    /**
     * Kept in the order fragments were added, and lookup, dispatch and saving all walk it in that
     * order; nothing here removes an entry.
     */
    public final ArrayList<BaseFragment> added = new ArrayList<>();
    public boolean resumed;

    public FragmentRegistry(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the first added fragment whose tag matches, so with duplicate tags the earlier one
     * wins; a null tag never matches, not even a fragment whose tag is null.
     */
    public final BaseFragment findByTag(String tag) {
        for (BaseFragment fragment : added) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Any cmd other than OP_ADD is treated as show or hide. OP_HIDE hides and every other value
     * shows, so OP_SHOW (5) gives hidden false and VISIBLE. Adding the same fragment twice puts it
     * in the list twice.
     */
    public final void execute(int cmd, BaseFragment fragment) {
        if (cmd == TransactionRecord.OP_ADD) {
            fragment.activity = activity;
            fragment.added = true;
            added.add(fragment);
            // The view is made at once when the container already exists; otherwise a later
            // createViews call makes it.
            createView(fragment);
            // A fragment added while the activity is resumed gets onResume here, because
            // dispatchResume has already run and will not run again for it.
            if (resumed) {
                fragment.onResume();
            }
        } else {
            // Hiding a fragment that is not added only marks it.
            fragment.hidden = cmd == TransactionRecord.OP_HIDE;
            if (fragment.view != null) {
                fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Creates the views of added fragments that have none yet, once their container exists.
     */
    public final void createViews() {
        for (BaseFragment fragment : added) {
            createView(fragment);
        }
    }

    private void createView(BaseFragment fragment) {
        // Returns early in two cases. One is when the fragment already has a view, so repeated
        // createViews calls never inflate twice. The other is when containerId is not found in the
        // activity's current layout.
        ViewGroup container = activity.findViewById(fragment.containerId);
        if (fragment.view != null || container == null) {
            return;
        }
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
        // A null view is not attached and leaves fragment.view null, so the next createViews call
        // asks onCreateView again.
        if (fragment.view != null) {
            fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
            container.addView(fragment.view);
        }
    }

    /**
     * onResume goes to every added fragment, hidden ones included.
     */
    public final void dispatchResume() {
        resumed = true;
        for (BaseFragment fragment : added) {
            fragment.onResume();
        }
    }

    public final void dispatchPause() {
        resumed = false;
        for (BaseFragment fragment : added) {
            fragment.onPause();
        }
    }

    /**
     * Neither clears added nor changes resumed.
     */
    public final void dispatchDestroy() {
        for (BaseFragment fragment : added) {
            fragment.onDestroy();
        }
    }

    /**
     * One Bundle per added fragment: its class, tag, container and hidden flag.
     */
    public final SavedState saveState() {
        // addedNames and addedStates always have the same length and order, and a null tag is
        // stored as a null name.
        SavedState state = new SavedState();
        state.addedNames = new ArrayList<String>();
        state.addedStates = new ArrayList<Bundle>();
        for (BaseFragment fragment : added) {
            Bundle bundle = new Bundle();
            bundle.putString("class", fragment.getClass().getName());
            bundle.putString("tag", fragment.tag);
            bundle.putInt("container", fragment.containerId);
            bundle.putBoolean("hidden", fragment.hidden);
            state.addedNames.add(fragment.tag);
            state.addedStates.add(bundle);
        }
        return state;
    }

    /**
     * Adds new instances of the saved fragments; their views are made by createViews.
     */
    public final void restoreState(SavedState state) {
        // Appends to added without clearing it, so restoring into a registry that already holds
        // fragments keeps both sets. No onResume is sent here.
        for (Object saved : state.addedStates) {
            Bundle bundle = (Bundle) saved;
            BaseFragment fragment;
            try {
                // The class needs a no-argument constructor that can be called; otherwise the
                // reflective failure is rethrown as IllegalStateException naming the class.
                fragment = (BaseFragment) Class.forName(bundle.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + bundle.getString("class"), e);
            }
            fragment.tag = bundle.getString("tag");
            fragment.containerId = bundle.getInt("container");
            fragment.hidden = bundle.getBoolean("hidden");
            fragment.activity = activity;
            fragment.added = true;
            added.add(fragment);
        }
    }
}
