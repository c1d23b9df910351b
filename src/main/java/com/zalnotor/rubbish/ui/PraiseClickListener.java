/*
 * Sends clicks on the praise row to SettingsFragment.onViewClicked(view), which opens the store
 * page, with rapid repeat clicks filtered out by the debouncing base class.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PraiseClickListener extends DebouncingOnClickListener {
    public final SettingsFragment target;

    public PraiseClickListener(SettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
