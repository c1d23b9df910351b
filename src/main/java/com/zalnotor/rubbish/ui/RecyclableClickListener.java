/*
 * Forwards a debounced click on the recyclable-rubbish image to IndexFragment.onViewClicked, which
 * maps that view's id to position 1.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RecyclableClickListener extends DebouncingOnClickListener {

    public final IndexFragment fragment;

    public RecyclableClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }


}
