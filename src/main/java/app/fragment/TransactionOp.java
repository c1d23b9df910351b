/*
 * One operation in a fragment transaction: a command code, its target fragment, four animation
 * values, a pop flag, and the old and current lifecycle states.
 */
package app.fragment;

public final class TransactionOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int cmd;
    public BaseFragment fragment;
    public boolean fromPop;
    public androidx.lifecycle.Lifecycle.State oldState;
    public androidx.lifecycle.Lifecycle.State currentState;

    public TransactionOp(int cmd, BaseFragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
        this.fromPop = false;
        androidx.lifecycle.Lifecycle.State resumed = androidx.lifecycle.Lifecycle.State.RESUMED;
        this.oldState = resumed;
        this.currentState = resumed;
    }

    /**
     * Differs from the two-argument form only in setting fromPop to true; both lifecycle states
     * still start at RESUMED.
     */
    public TransactionOp(int cmd, BaseFragment fragment, int state) {
        this.cmd = cmd;
        this.fragment = fragment;
        this.fromPop = true;
        androidx.lifecycle.Lifecycle.State resumed = androidx.lifecycle.Lifecycle.State.RESUMED;
        this.oldState = resumed;
        this.currentState = resumed;
    }

    /**
     * Leaves every field at its Java default: zero, false or null.
     */
    public TransactionOp() {
    }
}
