/*
 * Builds the rubbish category screen. It inflates a layout, checks that every expected child view
 * exists, and fills four linear layouts with one centred, single-line label per entry of four
 * string array resources. Each category uses its own text colour and stroke background, and each
 * list goes into the binding slot the ViewRefs constructor filled. If any looked-up view is
 * absent, the method throws instead of returning a partial layout, and the message names the first
 * missing ID.
 */
package app.rubbish.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import bindings.ViewRefs;
import fragment.ScreenFragment;
import util.AppUtils;
import views.ViewFinder;
import com.zalnotor.rubbish.R;

public class CategoryListFragment extends ScreenFragment {
    /**
     * Holds the root and the four list containers once onCreateView succeeds; it is replaced on
     * every call.
     */
    public ViewRefs binding;
    /**
     * Entry arrays loaded from resources on each onCreateView; each string becomes one label in
     * its category's list.
     */
    public String[] recyclableItems;
    public String[] harmfulItems;
    public String[] wetItems;
    public String[] dryItems;
    /**
     * The inflater and container arguments are not used; the fragment's own cached inflater
     * inflates the layout.
     */
    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is created once through createLayoutInflater(null) and stored, so later
        // calls reuse it.
        LayoutInflater layoutInflater = this.cachedInflater;
        if(layoutInflater ==null){
            layoutInflater=this.createLayoutInflater(null);
            this.cachedInflater=layoutInflater;

        }

        // Inflated with a null parent and attachToRoot false, so no container layout parameters
        // are applied and the view stays detached.
        View root = layoutInflater.inflate(R.layout.fragment_category,null,false);
        // The id variable always holds the ID being looked up. When a lookup returns null, control
        // falls through to the throw at the end, which reports this ID. For example, if the
        // harmful list is absent, id is harmful_rubbish_content at that moment.
        int id = R.id.category_title;
        TextView categoryTitle = (TextView)ViewFinder.findChildView(root, R.id.category_title);
        if(categoryTitle !=null){
            id = R.id.dry_rubbish;
            // The icons, the scroll view and the save button are looked up only to confirm they
            // exist; only the root and the four lists are kept in the binding.
            AppCompatImageView dryIcon = (AppCompatImageView)ViewFinder.findChildView(root, R.id.dry_rubbish);
            if(dryIcon !=null){
                id = R.id.dry_rubbish_content;
                LinearLayout dryList = (LinearLayout)ViewFinder.findChildView(root, R.id.dry_rubbish_content);
                if(dryList !=null){
                    id = R.id.harmful_rubbish;
                    AppCompatImageView harmfulIcon = (AppCompatImageView)ViewFinder.findChildView(root, R.id.harmful_rubbish);
                    if(harmfulIcon !=null){
                        id = R.id.harmful_rubbish_content;
                        LinearLayout harmfulList = (LinearLayout)ViewFinder.findChildView(root, R.id.harmful_rubbish_content);
                        if(harmfulList !=null){
                            id = R.id.nestedScrollView;
                            NestedScrollView scrollView = (NestedScrollView)ViewFinder.findChildView(root, R.id.nestedScrollView);
                            if(scrollView !=null){
                                id = R.id.recyclable_rubbish;
                                AppCompatImageView recyclableIcon = (AppCompatImageView)ViewFinder.findChildView(root, R.id.recyclable_rubbish);
                                if(recyclableIcon !=null){
                                    id = R.id.recyclable_rubbish_content;
                                    LinearLayout recyclableList = (LinearLayout)ViewFinder.findChildView(root, R.id.recyclable_rubbish_content);
                                    if(recyclableList !=null){
                                        id = R.id.save_photo;
                                        // The save button is checked for presence but gets no
                                        // listener here.
                                        Button savePhoto = (Button)ViewFinder.findChildView(root, R.id.save_photo);
                                        if(savePhoto !=null){
                                            id = R.id.wet_rubbish;
                                            AppCompatImageView wetIcon = (AppCompatImageView)ViewFinder.findChildView(root, R.id.wet_rubbish);
                                            if(wetIcon !=null){
                                                id = R.id.wet_rubbish_content;
                                                LinearLayout wetList = (LinearLayout)ViewFinder.findChildView(root, R.id.wet_rubbish_content);
                                                if(wetList !=null){
                                                    // The slots hold the dry, harmful, recyclable and
                                                    // wet lists in the ViewRefs constructor order.
                                                    this.binding = new ViewRefs(root, dryList, harmfulList, recyclableList, wetList);
                                                    // The arrays are reloaded each time the view is
                                                    // created, so they resolve against the resources
                                                    // current at that moment.
                                                    this.recyclableItems = this.getResources().getStringArray(R.array.recyclable_list);
                                                    this.harmfulItems = this.getResources().getStringArray(R.array.harmful_list);
                                                    this.wetItems = this.getResources().getStringArray(R.array.wet_list);
                                                    this.dryItems = this.getResources().getStringArray(R.array.dry_list);
                                                    // Each of the four loops below builds one label per
                                                    // array entry, in array order. An empty array leaves
                                                    // its list container with no children.
                                                    String[] items = this.recyclableItems;
                                                    int count = items.length;

                                                    String item;
                                                    int index;
                                                    ViewGroup.LayoutParams params;
                                                    TextView label;
                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        // The height is 30 dp converted to pixels for the
                                                        // current display.
                                                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        // A new TextView and a new layout params object are
                                                        // made for each entry, since one view cannot be
                                                        // added to a parent twice.
                                                        label = new TextView(this.getActivity());
                                                        // Centred, single-line text that ends in an ellipsis
                                                        // keeps long entries inside the fixed 30 dp row
                                                        // instead of wrapping.
                                                        label.setGravity(Gravity.CENTER);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        // Recyclable entries get blue text and a blue stroke
                                                        // background, and they are added to the third
                                                        // binding slot, the recyclable list.
                                                        label.setTextColor(this.getResources().getColor(R.color.color_blue));
                                                        // Each raw array string goes through
                                                        // AppUtils.toDisplayText, and the label shows that
                                                        // result rather than the string itself.
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(R.drawable.category_blue_stroke);
                                                        ((LinearLayout)this.binding.third).addView(label);
                                                    }

                                                    // Harmful entries are drawn in red with a red stroke
                                                    // and added to the second slot, the harmful list.
                                                    items = this.harmfulItems;
                                                    count = items.length;

                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(Gravity.CENTER);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(R.color.color_red));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(R.drawable.category_red_stroke);
                                                        ((LinearLayout)this.binding.second).addView(label);
                                                    }

                                                    // Wet entries use brown text and a brown stroke and
                                                    // go into the fourth slot, the wet list.
                                                    items = this.wetItems;
                                                    count = items.length;

                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(Gravity.CENTER);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(R.color.color_brown));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(R.drawable.category_brown_stroke);
                                                        ((LinearLayout)this.binding.fourth).addView(label);
                                                    }

                                                    // Dry entries use the black2 colour with a black
                                                    // stroke and go into the first slot, the dry list.
                                                    items = this.dryItems;
                                                    count = items.length;

                                                    for(index = 0; index < count; ++index) {
                                                        item = items[index];
                                                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(this.requireActivity(),30.0F));
                                                        label = new TextView(this.getActivity());
                                                        label.setGravity(Gravity.CENTER);
                                                        label.setSingleLine(true);
                                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                                        label.setTextColor(this.getResources().getColor(R.color.color_black2));
                                                        label.setText(AppUtils.toDisplayText(item));
                                                        label.setLayoutParams(params);
                                                        label.setBackgroundResource(R.drawable.category_black_stroke);
                                                        ((LinearLayout)this.binding.first).addView(label);
                                                    }

                                                    // Reached only when every lookup succeeded and all
                                                    // four lists are filled; the caller receives the
                                                    // inflated root.
                                                    return this.binding.root;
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

        // getResourceName gives the full package:type/entry form, so the message names the exact
        // missing view. For a missing wet list it ends with id/wet_rubbish_content.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        // A NullPointerException is thrown rather than returning null, so a layout that lacks any
        // required view fails as soon as the view is created.
        throw new NullPointerException(message);
    }
}
