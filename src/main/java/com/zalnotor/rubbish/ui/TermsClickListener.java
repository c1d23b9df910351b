package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Passes the clicked view to onViewClicked, which opens the terms screen.
 */
public final class TermsClickListener extends ViewAction {
    public final SettingsFragment target;

    public TermsClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked(view);
    }
}
