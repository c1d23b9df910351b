/*
 * An immutable holder of the about screen's root layout, six text views and the switch, each set
 * once in the constructor. Code holding it reaches those views through the fields instead of
 * looking them up again.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnotor.rubbish.view.SwitchButton;

/**
 * The about layout's views that AboutFragment keeps.
 */
public final class AboutBinding {
    public final RelativeLayout root;
    public final TextView filingNoTv;
    public final TextView feedbackTv;
    public final TextView rateTv;
    public final TextView privacyTv;
    public final TextView shareTv;
    public final TextView termsTv;
    public final SwitchButton switchButton;

    /**
     * Arguments are stored in field order exactly as passed; none is null-checked.
     */
    public AboutBinding(RelativeLayout root, TextView filingNoTv, TextView feedbackTv, TextView rateTv, TextView privacyTv, TextView shareTv, TextView termsTv, SwitchButton switchButton) {
        this.root = root;
        this.filingNoTv = filingNoTv;
        this.feedbackTv = feedbackTv;
        this.rateTv = rateTv;
        this.privacyTv = privacyTv;
        this.shareTv = shareTv;
        this.termsTv = termsTv;
        this.switchButton = switchButton;
    }
}
