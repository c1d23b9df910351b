/*
 * Forwards a debounced click to IndexFragment.onViewClicked; it is bound to the dry-rubbish image,
 * which that method maps to position 4.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DryClickListener extends DebouncingOnClickListener {

    public final IndexFragment fragment;

    public DryClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
