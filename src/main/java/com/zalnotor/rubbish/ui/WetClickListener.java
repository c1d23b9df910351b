package com.zalnotor.rubbish.ui;

import android.view.View;

public final class WetClickListener extends d.b_2 {

    public final IndexFragment fragment;

    public WetClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the wet image through; the fragment maps its id to pos 3.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }


}
