/*
 * A Dialog subclass built with a given theme that holds one DialogCallback reference.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The consent dialog; its owner fills the content and wires the buttons.
 */
public class PolicyDialog extends Dialog {
    public DialogCallback callback;

    public PolicyDialog(Context context, int theme) {
        super(context, theme);
    }
}
