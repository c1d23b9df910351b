package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Passes the clicked view to onViewClicked, which selects the share case.
 */
public final class ShareClickListener extends ViewAction {
    public final SettingsFragment target;

    public ShareClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked(view);
    }
}
