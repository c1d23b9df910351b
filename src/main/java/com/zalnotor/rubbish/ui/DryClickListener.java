package com.zalnotor.rubbish.ui;

import android.view.View;

public final class DryClickListener extends d.b_2 {

    public final IndexFragment fragment;

    public DryClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the dry image through; the fragment maps its id to pos 4.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }

}
