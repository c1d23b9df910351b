package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Passes the clicked view to onViewClicked, which opens the privacy policy.
 */
public final class PrivacyPolicyClickListener extends ViewAction {
    public final SettingsFragment target;

    public PrivacyPolicyClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked(view);
    }
}
