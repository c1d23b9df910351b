package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Passes the clicked view to onViewClicked, which branches on its id.
 */
public final class PraiseClickListener extends ViewAction {
    public final SettingsFragment target;

    public PraiseClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked(view);
    }
}
