package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view to onViewClicked, which selects the share case.
 */
public final class ShareClickListener extends DebouncingOnClickListener {
    public final SettingsFragment target;

    public ShareClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
