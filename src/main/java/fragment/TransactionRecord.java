/*
 * Queues commands as Op entries, then on commit hands each to FragmentRegistry.execute in queue
 * order and empties the queue so the record can be reused. add writes the container id and tag
 * onto the fragment immediately, before commit runs.
 */
package fragment;

import java.util.ArrayList;

/**
 * Collects add, show and hide commands and runs them in order on commit.
 */
public final class TransactionRecord {
    public static final int OP_ADD = 1;
    public static final int OP_HIDE = 4;
    public static final int OP_SHOW = 5;
    public final FragmentRegistry registry;
    public final ArrayList<Op> ops = new ArrayList<>();

    public TransactionRecord(FragmentRegistry registry) {
        this.registry = registry;
    }

    /**
     * cmd is the add command; callers pass OP_ADD.
     */
    public final TransactionRecord add(int containerId, BaseFragment fragment, String tag, int cmd) {
        // These fields change even if the transaction is never committed.
        fragment.containerId = containerId;
        fragment.tag = tag;
        ops.add(new Op(cmd, fragment));
        return this;
    }

    public final TransactionRecord show(BaseFragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public final TransactionRecord hide(BaseFragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    /**
     * Runs the commands at once; state loss does not arise, since nothing is deferred.
     */
    public final void commit(boolean allowStateLoss) {
        // Ops run one by one. An exception from execute stops the loop and leaves the queue
        // uncleared, and allowStateLoss is not read.
        for (Op op : ops) {
            registry.execute(op.cmd, op.fragment);
        }
        ops.clear();
    }

    public static final class Op {
        public final int cmd;
        public final BaseFragment fragment;

        public Op(int cmd, BaseFragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
