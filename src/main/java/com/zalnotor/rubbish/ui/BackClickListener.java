package com.zalnotor.rubbish.ui;

import android.view.View;

import binding.ViewAction;

/**
 * Forwards a back-button click to the activity's no-argument onViewClicked.
 */
public final class BackClickListener extends ViewAction {
    public final RubbishCategoryActivity target;

    public BackClickListener(RubbishCategoryActivity target) {
        this.target = target;
    }

    @Override
    public final void perform(View view) {
        this.target.onViewClicked();
    }
}
