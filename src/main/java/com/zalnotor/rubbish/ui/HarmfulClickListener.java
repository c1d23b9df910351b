package com.zalnotor.rubbish.ui;

import android.view.View;

public final class HarmfulClickListener extends d.b_2 {

    public final IndexFragment fragment;

    public HarmfulClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the harmful image through; the fragment maps its id to pos 2.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }

}
