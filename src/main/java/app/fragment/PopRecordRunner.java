/*
 * Transaction runner that pops back stack state up to a stored id with flags fixed at 1, after
 * first letting the primary navigation fragment's child manager try to pop.
 */
package app.fragment;

import java.util.ArrayList;

public final class PopRecordRunner implements TransactionRunner {
    public final FragmentManager manager;
    public final int id;
    public final int flags;

    public PopRecordRunner(FragmentManager manager, int id) {
        this.manager = manager;
        this.id = id;
        this.flags = 1;
    }

    @Override
    public final boolean execute(ArrayList records, ArrayList isRecordPop) {
        FragmentManager manager = this.manager;
        BaseFragment primaryNav = manager.primaryNav;
        int id = this.id;
        // This check applies only for a negative id with a primary nav fragment present; if the
        // child manager popped something, no records are added and false is returned.
        if (primaryNav != null && id < 0 && primaryNav.getChildFragmentManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return manager.popBackStackState(records, isRecordPop, id, flags);
    }
}
