/*
 * Runs the category search when the keyboard's search action fires, then hides the keyboard; other
 * editor actions are ignored.
 */
package app.rubbish.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalnotor.rubbish.ui.RubbishCategoryActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final RubbishCategoryActivity activity;

    public SearchEditorActionListener(RubbishCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            RubbishCategoryActivity.hideKeyboard(activity.binding.searchEtv);
        }
        // Returns false even after handling, so the action is not marked as consumed and default
        // handling can still run.
        return false;
    }
}
