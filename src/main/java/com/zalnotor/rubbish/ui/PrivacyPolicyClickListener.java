/*
 * Routes clicks on the privacy policy row to SettingsFragment.onViewClicked(view), which starts
 * PrivacyPolicyActivity, after the base class discards quick repeated clicks.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    public final SettingsFragment target;

    public PrivacyPolicyClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
