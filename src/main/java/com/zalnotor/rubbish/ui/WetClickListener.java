/*
 * Forwards a debounced click on the wet-rubbish image to IndexFragment.onViewClicked, which maps
 * that view's id to position 3.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WetClickListener extends DebouncingOnClickListener {

    public final IndexFragment fragment;

    public WetClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }


}
