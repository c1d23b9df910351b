/*
 * Keeps the category search live: each edit shows or hides the clear button depending on whether
 * the field is empty, and each completed change runs the search again.
 */
package app.rubbish.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalnotor.rubbish.ui.RubbishCategoryActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final RubbishCategoryActivity activity;

    public SearchTextWatcher(RubbishCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.search();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty = activity.binding.searchEtv.getText().toString().isEmpty();
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
        // text comes and goes.
        activity.binding.clearButton.setVisibility(!isEmpty ? View.VISIBLE : View.INVISIBLE);
    }
}
