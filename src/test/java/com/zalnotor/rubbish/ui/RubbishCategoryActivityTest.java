/*
 * Drives RubbishCategoryActivity through the intent it expects: a Bundle under "data" that holds
 * POS and NAME. Positions 1 to 4 show one category's fixed texts, icon and common-item list in the
 * scroll view. Position -1 opens search mode instead, with the scroll view gone, the keyboard up
 * and results rebuilt as the text changes. The assertions read the activity's fields directly, so
 * those fields must stay visible to this package.
 */
package com.zalnotor.rubbish.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalnotor.rubbish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RubbishCategoryActivityTest {

    /**
     * setup() runs create, start, resume and visible, so views, texts and the keyboard request are
     * all in place before any assertion.
     */
    private static RubbishCategoryActivity start(int pos, String name) {
        Bundle data = new Bundle();
        data.putInt("POS", pos);
        data.putString("NAME", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RubbishCategoryActivity.class);
        intent.putExtra("data", data);
        return Robolectric.buildActivity(RubbishCategoryActivity.class, intent).setup().get();
    }

    /**
     * Collects the children's texts in order. Any child that is not a TextView throws
     * ClassCastException, and an empty group gives an empty list, which the no-match case relies
     * on.
     */
    private static List<String> rows(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static ShadowInputMethodManager keyboard(RubbishCategoryActivity activity) {
        // The shadow records show and hide requests, so isSoftInputVisible reflects what the
        // activity last asked for.
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Test
    public void categoryShowsItsTextsAndItems() {
        // These six arrays run in parallel, and index i is checked against POS i + 1. For example,
        // i = 2 starts POS 3 and expects "湿垃圾", "Household Food Waste", icon_wet, wet_define,
        // wet_delivery and wet_list.
        String[] cn = {"可回收物", "有害垃圾", "湿垃圾", "干垃圾"};
        String[] en = {"Recyclable", "Hazardous Waste", "Household Food Waste", "Residual Waste"};
        int[] icons = {R.drawable.icon_recyclable, R.drawable.icon_harmful, R.drawable.icon_wet, R.drawable.icon_dry};
        int[] defines = {R.string.recyclable_define, R.string.harmful_define, R.string.wet_define, R.string.dry_define};
        int[] deliveries = {R.string.recyclable_delivery, R.string.harmful_delivery, R.string.wet_delivery, R.string.dry_delivery};
        int[] lists = {R.array.recyclable_list, R.array.harmful_list, R.array.wet_list, R.array.dry_list};
        for (int i = 0; i < 4; i++) {
            // A fresh activity for each position, so nothing shown for one category can carry over
            // to the next.
            RubbishCategoryActivity activity = start(i + 1, "title" + i);
            assertEquals("title" + i, activity.titleName.getText().toString());
            // Compares the resource id the drawable was created from, not its pixels.
            assertEquals(icons[i], shadowOf(activity.rubbishIcon.getDrawable()).getCreatedFromResId());
            assertEquals(cn[i], activity.rubbishCnName.getText().toString());
            assertEquals(en[i], activity.rubbishEnName.getText().toString());
            assertEquals(activity.getString(defines[i]), activity.rubbishDefineContent.getText().toString());
            assertEquals(activity.getString(deliveries[i]), activity.rubbishDeliveryRequirementsContent.getText().toString());
            // The list must match the string array entry for entry and in the same order.
            assertEquals(Arrays.asList(activity.getResources().getStringArray(lists[i])), rows(activity.rubbishCommonContent));
            assertEquals(View.VISIBLE, activity.nestedScrollView.getVisibility());
            // In category mode the search box, or a parent of it, must be hidden.
            assertFalse(activity.inputEditText.isShown());
        }
    }

    @Test
    public void searchListsMatchesWithTheirCategory() {
        // POS -1 selects search mode, but the title still comes from NAME.
        RubbishCategoryActivity activity = start(-1, "搜索");
        assertEquals("搜索", activity.titleName.getText().toString());
        assertEquals(View.GONE, activity.nestedScrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        // The keyboard is requested as soon as the screen opens, before any typing.
        assertTrue(keyboard(activity).isSoftInputVisible());

        // setText alone must produce results, so the activity reacts to text changes, not only to
        // the search key. "纸" matches three items, and each row reads "item — category" in this
        // order.
        activity.inputEditText.setText("纸");
        assertEquals(Arrays.asList("旧报纸 — 可回收物", "纸箱 — 可回收物", "卫生纸 — 干垃圾"), rows(activity.mRecycleView));
        assertEquals(View.VISIBLE, activity.mRecycleView.getVisibility());
        assertEquals(View.GONE, activity.emptyLayout.getVisibility());

        activity.inputEditText.setText("瓶");
        // A new query replaces the old rows: two rows here, not the five left over from "纸".
        assertEquals(Arrays.asList("塑料瓶 — 可回收物", "玻璃瓶 — 可回收物"), rows(activity.mRecycleView));

        activity.inputEditText.setText("手机");
        // With no match the list is empty, and it is hidden in favour of the empty layout.
        assertEquals(Collections.emptyList(), rows(activity.mRecycleView));
        assertEquals(View.GONE, activity.mRecycleView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());

        activity.inputEditText.setText("纸");
        // Clearing the text after a match must return to the empty state rather than leave the old
        // list showing.
        activity.inputEditText.setText("");
        assertEquals(View.GONE, activity.mRecycleView.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void keyboardSearchActionSearchesAndHidesKeyboard() {
        RubbishCategoryActivity activity = start(-1, "搜索");
        activity.inputEditText.setText("过期");
        // Wiping the rows that the text change produced means any rows checked below can only come
        // from the editor action.
        activity.mRecycleView.removeAllViews();

        // IME_ACTION_SEARCH goes to the activity's editor-action listener, which must search again
        // and then hide the keyboard.
        activity.inputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("过期药品 — 有害垃圾", "过期食品 — 湿垃圾"), rows(activity.mRecycleView));
        assertFalse(keyboard(activity).isSoftInputVisible());
    }

    @Test
    public void clearButtonShowsOnlyWithTextAndEmptiesTheBox() {
        RubbishCategoryActivity activity = start(-1, "搜索");
        // The clear button starts INVISIBLE rather than GONE, so it keeps its layout space while
        // hidden.
        assertEquals(View.INVISIBLE, activity.editDelete.getVisibility());
        activity.inputEditText.setText("纸");
        assertEquals(View.VISIBLE, activity.editDelete.getVisibility());

        // The click must empty the box, and the text change then hides the button and shows the
        // empty layout again.
        activity.editDelete.performClick();
        assertEquals("", activity.inputEditText.getText().toString());
        assertEquals(View.INVISIBLE, activity.editDelete.getVisibility());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
    }

    @Test
    public void backButtonClosesTheScreen() {
        // Position 1 opens category mode; the back button must finish the activity there too.
        RubbishCategoryActivity activity = start(1, "可回收物");
        activity.backBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
