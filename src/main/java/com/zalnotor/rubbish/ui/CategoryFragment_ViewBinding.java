/*
 * Fills CategoryFragment's view fields from the inflated root and wires its save button. Each
 * field is found by id with Utils.findRequiredView and then checked against its declared type with
 * Utils.castView. A missing id or a wrong type raises an IllegalStateException naming the field,
 * so the layout and the fields must stay in step. unbind has an empty body.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.zalnotor.rubbish.R;

import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding implements Unbinder {
    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        // The quoted description string only appears in the exception message when the view is
        // missing or of the wrong type.
        target.categoryTitle = Utils.castView(Utils.findRequiredView(source, R.id.category_title, "field 'categoryTitle'"), R.id.category_title, "field 'categoryTitle'", TextView.class);
        target.recyclableRubbish = Utils.castView(Utils.findRequiredView(source, R.id.recyclable_rubbish, "field 'recyclableRubbish'"), R.id.recyclable_rubbish, "field 'recyclableRubbish'", AppCompatImageView.class);
        target.harmfulRubbish = Utils.castView(Utils.findRequiredView(source, R.id.harmful_rubbish, "field 'harmfulRubbish'"), R.id.harmful_rubbish, "field 'harmfulRubbish'", AppCompatImageView.class);
        target.wetRubbish = Utils.castView(Utils.findRequiredView(source, R.id.wet_rubbish, "field 'wetRubbish'"), R.id.wet_rubbish, "field 'wetRubbish'", AppCompatImageView.class);
        target.dryRubbish = Utils.castView(Utils.findRequiredView(source, R.id.dry_rubbish, "field 'dryRubbish'"), R.id.dry_rubbish, "field 'dryRubbish'", AppCompatImageView.class);
        target.recyclableRubbishContent = Utils.castView(Utils.findRequiredView(source, R.id.recyclable_rubbish_content, "field 'recyclableRubbishContent'"), R.id.recyclable_rubbish_content, "field 'recyclableRubbishContent'", LinearLayout.class);
        target.harmfulRubbishContent = Utils.castView(Utils.findRequiredView(source, R.id.harmful_rubbish_content, "field 'harmfulRubbishContent'"), R.id.harmful_rubbish_content, "field 'harmfulRubbishContent'", LinearLayout.class);
        target.wetRubbishContent = Utils.castView(Utils.findRequiredView(source, R.id.wet_rubbish_content, "field 'wetRubbishContent'"), R.id.wet_rubbish_content, "field 'wetRubbishContent'", LinearLayout.class);
        target.dryRubbishContent = Utils.castView(Utils.findRequiredView(source, R.id.dry_rubbish_content, "field 'dryRubbishContent'"), R.id.dry_rubbish_content, "field 'dryRubbishContent'", LinearLayout.class);
        View view;
        // One lookup serves both the savePhoto field and the click listener, hence the combined
        // description string.
        view = Utils.findRequiredView(source, R.id.save_photo, "field 'savePhoto' and method 'onViewClicked'");
        target.savePhoto = Utils.castView(view, R.id.save_photo, "field 'savePhoto'", Button.class);
        // SaveClickListener forwards each debounced click to CategoryFragment.onViewClicked, which
        // takes no view argument.
        view.setOnClickListener(new SaveClickListener(target));
        // onViewClicked reads this field to size the captured bitmap.
        target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @CallSuper
    public void unbind() {
    }
}
