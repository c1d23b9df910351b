package com.zalnotor.rubbish.ui;

import android.view.View;

public final class RecyclableClickListener extends d.b_2 {

    public final IndexFragment fragment;

    public RecyclableClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the recyclable image through; the fragment maps its id to pos 1.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }


}
