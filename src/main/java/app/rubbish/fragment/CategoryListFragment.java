package app.rubbish.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bindings.ViewRefs;
import fragment.ScreenFragment;
import util.AppUtils;
import views.ViewFinder;

/**
 * Fills four lists with category names from string arrays, one fixed-height single-line label per
 * item.
 */
public class CategoryListFragment extends ScreenFragment {
    public ViewRefs binding;
    public String[] itemsFirst;
    public String[] itemsSecond;
    public String[] itemsThird;
    public String[] itemsFourth;
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is created on first use and reused afterwards.
        LayoutInflater layoutInflater = this.cachedInflater;
        if(layoutInflater ==null){
            layoutInflater=this.createLayoutInflater(null);
            this.cachedInflater=layoutInflater;

        }

        // Inflated without a parent, so the root is returned unattached.
        View root = layoutInflater.inflate(2131492916,(ViewGroup)null,false);
        // id always holds the view being looked up next, so a failed lookup reports exactly which
        // view is missing.
        int id = 2131296383;
        TextView titleText = ((TextView)ViewFinder.findChildView(root, 2131296383));
        if(titleText !=null){
            id = 2131296449;
            AppCompatImageView fourthIcon = ((AppCompatImageView)ViewFinder.findChildView(root, 2131296449));
            if(fourthIcon !=null){
                id = 2131296450;
                LinearLayout fourthList = ((LinearLayout)ViewFinder.findChildView(root, 2131296450));
                if(fourthList !=null){
                    id = 2131296512;
                    AppCompatImageView secondIcon = ((AppCompatImageView)ViewFinder.findChildView(root, 2131296512));
                    if(secondIcon !=null){
                        id = 2131296513;
                        LinearLayout secondList = ((LinearLayout)ViewFinder.findChildView(root, 2131296513));
                        if(secondList !=null){
                            id = 2131296639;
                            NestedScrollView scrollView = ((NestedScrollView)ViewFinder.findChildView(root, 2131296639));
                            if(scrollView !=null){
                                id = 2131296701;
                                AppCompatImageView firstIcon = ((AppCompatImageView)ViewFinder.findChildView(root, 2131296701));
                                if(firstIcon !=null){
                                    id = 2131296702;
                                    LinearLayout firstList = ((LinearLayout)ViewFinder.findChildView(root, 2131296702));
                                    if(firstList !=null){
                                        id = 2131296730;
                                        Button actionButton = ((Button)ViewFinder.findChildView(root, 2131296730));
                                        if(actionButton !=null){
                                            id = 2131296881;
                                            AppCompatImageView thirdIcon = ((AppCompatImageView)ViewFinder.findChildView(root, 2131296881));
                                            if(thirdIcon !=null){
                                                id = 2131296882;
                                                LinearLayout thirdList = ((LinearLayout)ViewFinder.findChildView(root, 2131296882));
                                                if(thirdList !=null){
                                                    // Arrays go to binding slots as first to third,
                                                    // second to second, third to fourth, fourth to
                                                    // first. Which list each slot holds follows the
                                                    // ViewRefs constructor order.
                                                    this.binding = new ViewRefs((ConstraintLayout)root, fourthList, secondList, firstList, thirdList);
                                                    // Arrays are read on every view creation. An empty
                                                    // array leaves its list with no labels.
                                                    this.itemsFirst = this.getResources().getStringArray(2130903042);
                                                    this.itemsSecond = this.getResources().getStringArray(2130903041);
                                                    this.itemsThird = this.getResources().getStringArray(2130903043);
                                                    this.itemsFourth = this.getResources().getStringArray(2130903040);
                                                    String[] items = this.itemsFirst;
                                                    int count = items.length;

                                                    String item;
                                                    int index;
                                                    ViewGroup.LayoutParams params;
                                                    TextView label;
                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        // -1 is MATCH_PARENT width. The height is 30 dp
                                                        // converted to pixels for the current display.
                                                        params = new ViewGroup.LayoutParams(-1, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        // 17 is Gravity.CENTER, i.e. CENTER_HORIZONTAL 1 |
                                                        // CENTER_VERTICAL 16.
                                                        label.setGravity(17);
                                                        // Single line with end ellipsis keeps long names
                                                        // inside the fixed 30 dp height instead of wrapping.
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        // Text colour and background are the only things
                                                        // that differ between the four loops.
                                                        label.setTextColor(this.getResources().getColor(2131099701));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(2131230855);
                                                        ((LinearLayout)this.binding.third).addView((View)label);
                                                    }

                                                    items = this.itemsSecond;
                                                    count = items.length;

                                                    // Same label setup as above, with the second list's
                                                    // colour and background.
                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(-1, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(17);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(2131099707));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(2131230857);
                                                        ((LinearLayout)this.binding.second).addView((View)label);
                                                    }

                                                    items = this.itemsThird;
                                                    count = items.length;

                                                    // Same label setup, with the third list's colour and
                                                    // background.
                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(-1, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(17);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(2131099702));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(2131230856);
                                                        ((LinearLayout)this.binding.fourth).addView((View)label);
                                                    }

                                                    items = this.itemsFourth;
                                                    count = items.length;

                                                    // Same label setup, with the fourth list's colour
                                                    // and background.
                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(-1, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(17);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(2131099700));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(2131230854);
                                                        ((LinearLayout)this.binding.first).addView((View)label);
                                                    }

                                                    // The same root inflated above, now with all four
                                                    // lists filled.
                                                    return (ConstraintLayout)this.binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id is the one that failed.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
