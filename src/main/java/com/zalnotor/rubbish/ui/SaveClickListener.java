package com.zalnotor.rubbish.ui;

import android.view.View;

// <editor-fold defaultstate="collapsed" desc="黄油刀自动生成 ; 点击监听">
public final  class SaveClickListener extends d.b_2 {

    public final CategoryFragment fragment;

    public SaveClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the view passed in and calls the fragment's onViewClicked.
     */
    @Override
    public final void a(View view) {
        fragment.onViewClicked();
    }


}
// </editor-fold>
