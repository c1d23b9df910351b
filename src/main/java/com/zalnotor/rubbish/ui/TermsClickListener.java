package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to onViewClicked, which opens the terms screen.
 */
public final class TermsClickListener extends DebouncingOnClickListener {
    public final SettingsFragment target;

    public TermsClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
