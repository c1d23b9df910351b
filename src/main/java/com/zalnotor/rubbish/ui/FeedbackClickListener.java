package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Passes the clicked view to onViewClicked, which selects the feedback case.
 */
public final class FeedbackClickListener extends ViewAction {
    public final SettingsFragment target;

    public FeedbackClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked(view);
    }
}
