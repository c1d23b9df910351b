/*
 * Shows either one sorting category or a search across all four, chosen in onCreate from the
 * intent's bundle. The category path fills the header views from parallel resource arrays at index
 * POS - 1 and adds one text row per common item. The search path hides the category scroll view,
 * wires the box's listeners and runs search() once. search() rebuilds its rows on every call and
 * switches between the result list and the empty layout. All rows are plain TextViews made by
 * row().
 */
package com.zalnotor.rubbish.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.zalnotor.rubbish.R;

import app.rubbish.fragment.CategoryClickListener;
import app.rubbish.fragment.SearchEditorActionListener;
import app.rubbish.fragment.SearchTextWatcher;

/**
 * Opened with the "data" bundle: "POS" 1 to 4 shows that category (recyclable, harmful, wet, dry)
 * with its texts and common items; -1 shows the search box, which searches the four item lists.
 * "NAME" is the title.
 */
public class RubbishCategoryActivity extends BaseActivity {
    // Indexed by POS - 1.
    private static final int[] ICONS = {R.drawable.icon_recyclable, R.drawable.icon_harmful, R.drawable.icon_wet, R.drawable.icon_dry};
    /**
     * All six arrays must keep the same length and the same category order, because one index
     * reads them all.
     */
    private static final int[] CN_NAMES = {R.string.recyclable_cn_name, R.string.harmful_cn_name, R.string.wet_cn_name, R.string.dry_cn_name};
    private static final int[] EN_NAMES = {R.string.recyclable_en_name, R.string.harmful_en_name, R.string.wet_en_name, R.string.dry_en_name};
    private static final int[] DEFINES = {R.string.recyclable_define, R.string.harmful_define, R.string.wet_define, R.string.dry_define};
    private static final int[] DELIVERIES = {R.string.recyclable_delivery, R.string.harmful_delivery, R.string.wet_delivery, R.string.dry_delivery};
    private static final int[] LISTS = {R.array.recyclable_list, R.array.harmful_list, R.array.wet_list, R.array.dry_list};

    public ImageButton backBtn;
    public TextView titleName;
    public EditText inputEditText;
    public AppCompatImageView rubbishIcon;
    public TextView rubbishCnName;
    public TextView rubbishEnName;
    public TextView rubbishDefineContent;
    public TextView rubbishDeliveryRequirementsContent;
    public LinearLayout rubbishCommonContent;
    public TextView rubbishDefine;
    public RecyclerView mRecycleView;
    public AppCompatImageView editDelete;
    public NestedScrollView nestedScrollView;
    public NestedScrollView emptyLayout;
    /**
     * Created right after the layout is set and before any view field below is used.
     */
    public RubbishCategoryActivity_ViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubbish_category);
        binding = new RubbishCategoryActivity_ViewBinding(this, getWindow().getDecorView());
        // The bundle is required; without it data is null and the next line throws.
        Bundle data = getIntent().getBundleExtra("data");
        // POS must be -1 or 1 to 4. getInt gives 0 when the key is absent, and 0 - 1 = -1 would
        // index out of range below.
        int pos = data.getInt("POS");
        titleName.setText(data.getString("NAME"));
        // In search mode the category panel is hidden, and the method returns before any category
        // field is filled.
        if (pos == -1) {
            nestedScrollView.setVisibility(View.GONE);
            inputEditText.addTextChangedListener(new SearchTextWatcher(this));
            inputEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
            // The clear icon gets a CategoryClickListener with code 1 for this activity.
            editDelete.setOnClickListener(new CategoryClickListener(this, 1));
            // Runs once now while the box is empty: no rows are added, so the empty layout shows.
            search();
            // Focus and the keyboard come last, after the listeners are in place.
            showKeyboard(inputEditText);
            return;
        }
        // The search box and its clear button share one row.
        ((View) inputEditText.getParent()).setVisibility(View.GONE);
        // For example, POS 3 gives i = 2, which selects the third entry of every array, the wet
        // category.
        int i = pos - 1;
        rubbishIcon.setImageResource(ICONS[i]);
        rubbishCnName.setText(CN_NAMES[i]);
        rubbishEnName.setText(EN_NAMES[i]);
        rubbishDefineContent.setText(DEFINES[i]);
        rubbishDeliveryRequirementsContent.setText(DELIVERIES[i]);
        // Each string of the category's item array becomes one row, appended in array order.
        for (String item : getResources().getStringArray(LISTS[i])) {
            rubbishCommonContent.addView(row(item));
        }
    }

    /**
     * Lists every item of the four categories that contains the box's text, with its category.
     * An empty box or no match shows the empty layout instead.
     */
    public void search() {
        String text = inputEditText.getText().toString();
        // Earlier results are removed first, so each call shows only the matches for the current
        // text.
        mRecycleView.removeAllViews();
        // An empty box adds nothing and falls through to the empty layout.
        if (!text.isEmpty()) {
            for (int i = 0; i < LISTS.length; i++) {
                for (String item : getResources().getStringArray(LISTS[i])) {
                    // A case-sensitive substring test: the text "pa" matches "paper" but not
                    // "Paper". Every list is scanned, so one item can give several rows.
                    if (item.contains(text)) {
                        // The row text comes from the category_search_result format, with the item
                        // and the category's CN name filled in.
                        mRecycleView.addView(row(getString(R.string.category_search_result, item, getString(CN_NAMES[i]))));
                    }
                }
            }
        }
        // Visibility follows from what was added, so the list and the empty layout are never both
        // shown.
        boolean empty = mRecycleView.getChildCount() == 0;
        mRecycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a plain row with 15sp text and 16px of padding at the top and bottom.
     */
    private TextView row(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextSize(15);
        row.setPadding(0, 16, 0, 16);
        return row;
    }

    /**
     * Only finishes this screen; no result is set.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Hides the soft keyboard for the window the view is attached to; flags 0 request no special
     * behaviour.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Focus comes first because showSoftInput acts on the focused view. SHOW_IMPLICIT marks
        // the request as not user-initiated, so the system may decline it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
