/*
 * Sets up the consent dialog entirely in its constructor: the themed layout, no closing on outside
 * taps, the content text view, and DialogButtonListener codes 0 and 1 on the two buttons.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.zalnotor.rubbish.R;

import dialogs.DialogButtonListener;

/**
 * The consent dialog with its layout in place and both buttons wired.
 */
public class PolicyDialog extends dialogs.PolicyDialog {
    public final TextView txtTip;

    public PolicyDialog(Context context) {
        super(context, R.style.PolicyDialog);
        setContentView(R.layout.dialog_policy);
        // Only outside taps are blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        // Looked up after setContentView, because the view belongs to that layout.
        txtTip = findViewById(R.id.policy_content);
        findViewById(R.id.positive_btn).setOnClickListener(new DialogButtonListener(this, 0));
        findViewById(R.id.cancel_btn).setOnClickListener(new DialogButtonListener(this, 1));
    }

    public interface Callback extends dialogs.DialogCallback {
    }
}
