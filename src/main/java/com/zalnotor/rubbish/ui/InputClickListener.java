/*
 * Forwards a debounced click on the search field to IndexFragment.onViewClicked, which opens the
 * category screen with position -1.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InputClickListener extends DebouncingOnClickListener {

    public final IndexFragment fragment;

    public InputClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
