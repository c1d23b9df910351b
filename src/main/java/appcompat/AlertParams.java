/*
 * A plain mutable holder of an alert's title, message, cancel flag and positive button.
 * AlertDialogBuilder.create reads it once per dialog.
 */
package appcompat;

import android.content.DialogInterface;

/**
 * What an alert dialog shows: filled by its builder, read when the dialog is created.
 */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
