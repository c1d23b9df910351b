// Stand-in for androidx.appcompat AlertDialog: only its Builder, the app's dialog.AlertDialogBuilder with setters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import appcompat.AlertParams;
import dialog.AlertDialogBuilder;

public class AlertDialog {
    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public Builder setTitle(CharSequence title) {
            ((AlertParams) params).title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            ((AlertParams) params).message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            ((AlertParams) params).cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            ((AlertParams) params).positiveButtonText = text;
            ((AlertParams) params).positiveButtonListener = listener;
            return this;
        }
    }
}
