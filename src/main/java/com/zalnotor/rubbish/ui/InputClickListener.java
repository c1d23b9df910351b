package com.zalnotor.rubbish.ui;

import android.view.View;

public final class InputClickListener extends d.b_2 {

    public final IndexFragment fragment;

    public InputClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the search box view through so the fragment can switch on its id.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked(view);
    }

}
