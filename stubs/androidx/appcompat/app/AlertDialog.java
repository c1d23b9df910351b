// Stand-in for androidx.appcompat AlertDialog: only its Builder, the app's dialog.AlertDialogBuilder with setters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import dialog.AlertDialogBuilder;

/**
 * Unlike AppCompat's AlertDialog, which extends AppCompatDialog, this stub has no dialog
 * behaviour; only its Builder is kept.
 */
public class AlertDialog {
    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.positiveButtonText = text;
            params.positiveButtonListener = listener;
            return this;
        }
    }
}
