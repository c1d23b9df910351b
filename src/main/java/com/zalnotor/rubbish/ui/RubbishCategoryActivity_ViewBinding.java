/*
 * Connects the category screen's layout to RubbishCategoryActivity. The constructor finds each
 * view by id, casts it to the field's type and writes it straight into the activity's fields, so
 * the activity must not read those fields before binding runs. Only the back button gets a click
 * handler: a BackClickListener that calls the activity's onViewClicked(). The binding also keeps
 * its own references to the search box and its clear button. unbind() is empty, so the views and
 * the listener stay in place after it is called.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotor.rubbish.R;

import butterknife.internal.Utils;

public class RubbishCategoryActivity_ViewBinding implements Unbinder {
    // The search box and clear button under the names the search listeners use.
    public final EditText searchEtv;
    public final View clearButton;

    /**
     * Each Utils.findRequiredView call throws, with the quoted description, when the id is missing
     * from the layout. castView throws when the found view is not of the given class. A layout
     * change that drops or retypes any of these views therefore fails here, not later as a null
     * field.
     */
    @UiThread
    public RubbishCategoryActivity_ViewBinding(RubbishCategoryActivity rubbishCategoryActivity, View view) {
        // The back button is looked up once and that view is used both for the field and as the
        // click target.
        View backView = Utils.findRequiredView(view, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        rubbishCategoryActivity.backBtn = Utils.castView(backView, R.id.backBtn, "field 'backBtn'", ImageButton.class);
        backView.setOnClickListener(new BackClickListener(rubbishCategoryActivity));
        rubbishCategoryActivity.titleName = Utils.castView(Utils.findRequiredView(view, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'", TextView.class);
        rubbishCategoryActivity.inputEditText = Utils.castView(Utils.findRequiredView(view, R.id.inputEditText, "field 'inputEditText'"), R.id.inputEditText, "field 'inputEditText'", EditText.class);
        rubbishCategoryActivity.rubbishIcon = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_icon, "field 'rubbishIcon'"), R.id.rubbish_icon, "field 'rubbishIcon'", AppCompatImageView.class);
        rubbishCategoryActivity.rubbishCnName = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_cn_name, "field 'rubbishCnName'"), R.id.rubbish_cn_name, "field 'rubbishCnName'", TextView.class);
        rubbishCategoryActivity.rubbishEnName = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_en_name, "field 'rubbishEnName'"), R.id.rubbish_en_name, "field 'rubbishEnName'", TextView.class);
        rubbishCategoryActivity.rubbishDefineContent = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_define_content, "field 'rubbishDefineContent'"), R.id.rubbish_define_content, "field 'rubbishDefineContent'", TextView.class);
        rubbishCategoryActivity.rubbishDeliveryRequirementsContent = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_delivery_requirements_content, "field 'rubbishDeliveryRequirementsContent'"), R.id.rubbish_delivery_requirements_content, "field 'rubbishDeliveryRequirementsContent'", TextView.class);
        rubbishCategoryActivity.rubbishCommonContent = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_common_content, "field 'rubbishCommonContent'"), R.id.rubbish_common_content, "field 'rubbishCommonContent'", LinearLayout.class);
        rubbishCategoryActivity.rubbishDefine = Utils.castView(Utils.findRequiredView(view, R.id.rubbish_define, "field 'rubbishDefine'"), R.id.rubbish_define, "field 'rubbishDefine'", TextView.class);
        // Field names do not always match the ids: mRecycleView comes from listview and editDelete
        // from edit_delete, so search the layout by id, not by field name.
        rubbishCategoryActivity.mRecycleView = Utils.castView(Utils.findRequiredView(view, R.id.listview, "field 'mRecycleView'"), R.id.listview, "field 'mRecycleView'", RecyclerView.class);
        rubbishCategoryActivity.editDelete = Utils.castView(Utils.findRequiredView(view, R.id.edit_delete, "field 'editDelete'"), R.id.edit_delete, "field 'editDelete'", AppCompatImageView.class);
        rubbishCategoryActivity.nestedScrollView = Utils.castView(Utils.findRequiredView(view, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // emptyLayout is cast to NestedScrollView, so the empty_layout element must be that class
        // or a subclass, or binding throws.
        rubbishCategoryActivity.emptyLayout = Utils.castView(Utils.findRequiredView(view, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'", NestedScrollView.class);
        // These copies read the activity fields assigned just above. Moving them earlier would
        // store null, because the fields are not yet set at that point.
        searchEtv = rubbishCategoryActivity.inputEditText;
        clearButton = rubbishCategoryActivity.editDelete;
    }

    @CallSuper
    public void unbind() {
    }
}
