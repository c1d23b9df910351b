/*
 * Forwards a debounced click on the save button to CategoryFragment.onViewClicked, which captures
 * the screen and shares it; the clicked view is not passed on.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// <editor-fold defaultstate="collapsed" desc="黄油刀自动生成 ; 点击监听">
public final  class SaveClickListener extends DebouncingOnClickListener {

    public final CategoryFragment fragment;

    public SaveClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked();
    }


}
// </editor-fold>
