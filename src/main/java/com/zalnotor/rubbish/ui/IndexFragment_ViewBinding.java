/*
 * Assigns IndexFragment's view fields from the inflated root and gives each of the four category
 * images and the search field its own listener class. Every one of those listeners calls
 * onViewClicked with the clicked view. Lookups go through Utils.findRequiredView and
 * Utils.castView, which throw an IllegalStateException naming the field when an id is missing or
 * the view has another type. unbind has an empty body.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zalnotor.rubbish.R;

import butterknife.internal.Utils;

public class IndexFragment_ViewBinding implements Unbinder {
    @UiThread
    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        View view;
        // Each view with a click handler is looked up once into view, then cast for the field and
        // given its listener.
        view = Utils.findRequiredView(source, R.id.inputEditText, "field 'inputEditText' and method 'onViewClicked'");
        target.inputEditText = Utils.castView(view, R.id.inputEditText, "field 'inputEditText'", EditText.class);
        // The debounced listeners keep the fragment, and onViewClicked tells the views apart by
        // id, not by which listener fired.
        view.setOnClickListener(new InputClickListener(target));
        view = Utils.findRequiredView(source, R.id.recyclable_rubbish, "field 'recyclableRubbish' and method 'onViewClicked'");
        target.recyclableRubbish = Utils.castView(view, R.id.recyclable_rubbish, "field 'recyclableRubbish'", AppCompatImageView.class);
        view.setOnClickListener(new RecyclableClickListener(target));
        view = Utils.findRequiredView(source, R.id.harmful_rubbish, "field 'harmfulRubbish' and method 'onViewClicked'");
        target.harmfulRubbish = Utils.castView(view, R.id.harmful_rubbish, "field 'harmfulRubbish'", AppCompatImageView.class);
        view.setOnClickListener(new HarmfulClickListener(target));
        view = Utils.findRequiredView(source, R.id.wet_rubbish, "field 'wetRubbish' and method 'onViewClicked'");
        target.wetRubbish = Utils.castView(view, R.id.wet_rubbish, "field 'wetRubbish'", AppCompatImageView.class);
        view.setOnClickListener(new WetClickListener(target));
        view = Utils.findRequiredView(source, R.id.dry_rubbish, "field 'dryRubbish' and method 'onViewClicked'");
        target.dryRubbish = Utils.castView(view, R.id.dry_rubbish, "field 'dryRubbish'", AppCompatImageView.class);
        view.setOnClickListener(new DryClickListener(target));
        // The last two fields get no click handler.
        target.rubbishDescContent = Utils.castView(Utils.findRequiredView(source, R.id.rubbish_desc_content, "field 'rubbishDescContent'"), R.id.rubbish_desc_content, "field 'rubbishDescContent'", TextView.class);
        target.searchParent = Utils.castView(Utils.findRequiredView(source, R.id.search_parent, "field 'searchParent'"), R.id.search_parent, "field 'searchParent'", FrameLayout.class);
    }

    @CallSuper
    public void unbind() {
    }
}
