/*
 * Forwards clicks on the category screen's back button to RubbishCategoryActivity.onViewClicked(),
 * after the ButterKnife base class has dropped rapid repeat clicks.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final RubbishCategoryActivity target;

    public BackClickListener(RubbishCategoryActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked();
    }
}
