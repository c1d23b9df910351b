/*
 * Ties one dialog to a main-thread Handler. AlertDialogBuilder stores the positive button and a
 * prepared message here, and handleMessage acts on whatever object each message carries.
 */
package compat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

/**
 * Holds an alert dialog's buttons and runs their messages: a button message calls its listener
 * with the dialog and the button, message 1 closes the dialog.
 */
public final class DialogController implements Handler.Callback {
    public final Dialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public Button firstButton;
    public Message firstButtonMessage;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // BUTTON_POSITIVE is -1, so it never collides with the close code 1. For -1, msg.obj must
        // be the listener; for 1 it must be the dialog, or the cast throws.
        if (msg.what == DialogInterface.BUTTON_POSITIVE) {
            ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
        } else if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        // Every message counts as handled, unknown codes included.
        return true;
    }
}
