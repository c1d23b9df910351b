/*
 * Click listener for the category screen. Mode 0 closes the activity; any other mode clears the
 * search box, puts the cursor at its end and shows the keyboard.
 */
package app.rubbish.fragment;

import android.view.View;
import android.widget.EditText;

import com.zalnotor.rubbish.ui.RubbishCategoryActivity;

public final class CategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final RubbishCategoryActivity activity;

    public CategoryClickListener(RubbishCategoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.binding.searchEtv.setText("");
                EditText searchEtv = activity.binding.searchEtv;
                // After clearing, the text length is 0, so the cursor is placed at position 0.
                searchEtv.setSelection(searchEtv.getText().toString().length());
                RubbishCategoryActivity.showKeyboard(activity.binding.searchEtv);
                break;
        }
    }
}
