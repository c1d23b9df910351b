/*
 * Forwards a debounced click on the harmful-rubbish image to IndexFragment.onViewClicked, which
 * maps that view's id to position 2.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HarmfulClickListener extends DebouncingOnClickListener {

    public final IndexFragment fragment;

    public HarmfulClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
