/*
 * Runs the home screen. onCreateView inflates the index layout, checks that each required child
 * exists and wires the category icons and the search field to this fragment's click handler. It
 * then either shows the policy dialog or loads an interstitial ad. The dialog carries two tappable
 * bracketed spans that open the terms and privacy screens through PolicyLinkSpan. A click maps the
 * tapped view to a category position and title, which openCategory packs into a Bundle for the
 * category activity, and onDestroy releases the ad if one was created.
 */
package app.rubbish.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import bindings.ViewRefs;

import com.zalnotor.rubbish.ui.RubbishCategoryActivity;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.zalnotor.rubbish.R;

import dialogs.DialogButtonListener;
import dialogs.PolicyDialog;

import listeners.InterstitialListener;

import util.AppUtils;

import views.ViewFinder;

import java.util.Date;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set only on the branch that loads an ad and null otherwise, which onDestroy checks before
     * destroying it.
     */
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Placement ID passed to the interstitial ad constructor.
     */
    public final String adPlacementId = "YOUR_PLACEMENT_ID";
    /**
     * The root plus five looked-up views, rebuilt on each onCreateView.
     */
    public ViewRefs binding;

    /**
     * Builds and shows a modal dialog that cannot be dismissed by touching outside it or by the
     * back key, so only its two buttons close it.
     */
    public final void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(getActivity(), R.style.PolicyDialog);
        dialog.setContentView(R.layout.dialog_policy);
        dialog.setCanceledOnTouchOutside(false);
        // These lookups expect dialog_policy to contain all three IDs; a missing one gives null,
        // and the following setOnClickListener or setMovementMethod call throws.
        TextView policyTv = dialog.findViewById(R.id.policy_content);
        Button ok = dialog.findViewById(R.id.positive_btn);
        Button cancel = dialog.findViewById(R.id.cancel_btn);
        // Both buttons share one listener class, told apart by code 0 for the positive button and
        // 1 for cancel.
        ok.setOnClickListener(new DialogButtonListener(dialog, 0));
        cancel.setOnClickListener(new DialogButtonListener(dialog, 1));
        // The callback links the dialog back to this fragment.
        dialog.callback = new PolicyDialogCallback(this, dialog);
        String policy = getResources().getString(R.string.dialog_policy_introduce);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(policy);

        // Span type 0 opens the terms screen and type 1 opens the privacy policy screen.
        PolicyLinkSpan termsLis = new PolicyLinkSpan(this, 0);
        PolicyLinkSpan privacyLis = new PolicyLinkSpan(this, 1);
        // Base colour and size cover the whole text, and the link spans added later recolour their
        // ranges.
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_tab_selected)), 0, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size comes from a dimension resource read in pixels and truncated to an int.
        builder.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(R.dimen.sp_14)), 0, builder.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first 《…》 pair marks the terms link, and te adds 1 so the exclusive end includes the
        // closing bracket. For the text "read 《A》 and 《B》", ts is 5 and te is 8, covering 《A》.
        int ts = builder.toString().indexOf("《");
        int te = builder.toString().indexOf("》") + 1;
        builder.setSpan(termsLis, ts, te, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_link)), ts, te, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), ts, te, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf picks the final pair for the privacy link, so with a single pair both links
        // cover the same range. With no brackets the start is -1 and setSpan throws, which the try
        // block around the call in onCreateView catches.
        int ps = builder.toString().lastIndexOf("《");
        int pe = builder.toString().lastIndexOf("》") + 1;
        builder.setSpan(privacyLis, ps, pe, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color_link)), ps, pe, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UnderlineSpan(), ps, pe, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the clickable spans; without it the links would be
        // drawn but would not respond.
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
        policyTv.setText(builder);
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LayoutInflater layoutInflater = this.cachedInflater;
        if (layoutInflater == null) {
            layoutInflater = this.createLayoutInflater(null);
            this.cachedInflater = layoutInflater;
        }

        View root = layoutInflater.inflate(R.layout.fragment_index, null, false);
        // id tracks the view being looked up, so the final throw names the first missing one; for
        // example, a missing tips text leaves id at tips_tv.
        int id = R.id.desc_title;
        TextView descTitle = (TextView) ViewFinder.findChildView(root, R.id.desc_title);
        if (descTitle != null) {
            id = R.id.dry_rubbish;
            AppCompatImageView dryIcon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.dry_rubbish);
            if (dryIcon != null) {
                id = R.id.harmful_rubbish;
                AppCompatImageView harmfulIcon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.harmful_rubbish);
                if (harmfulIcon != null) {
                    id = R.id.inputEditText;
                    EditText inputField = (EditText) ViewFinder.findChildView(root, R.id.inputEditText);
                    if (inputField != null) {
                        id = R.id.nestedScrollView;
                        NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildView(root, R.id.nestedScrollView);
                        if (scrollView != null) {
                            id = R.id.recyclable_rubbish;
                            AppCompatImageView recyclableIcon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.recyclable_rubbish);
                            if (recyclableIcon != null) {
                                id = R.id.rubbish_define;
                                TextView rubbishDefine = (TextView) ViewFinder.findChildView(root, R.id.rubbish_define);
                                if (rubbishDefine != null) {
                                    id = R.id.rubbish_define_content;
                                    TextView rubbishDefineContent = (TextView) ViewFinder.findChildView(root, R.id.rubbish_define_content);
                                    if (rubbishDefineContent != null) {
                                        id = R.id.rubbish_delivery_requirements_content;
                                        TextView deliveryRequirementsContent = (TextView) ViewFinder.findChildView(root, R.id.rubbish_delivery_requirements_content);
                                        if (deliveryRequirementsContent != null) {
                                            id = R.id.rubbish_desc_content;
                                            TextView rubbishDescContent = (TextView) ViewFinder.findChildView(root, R.id.rubbish_desc_content);
                                            if (rubbishDescContent != null) {
                                                id = R.id.rubbish_icon;
                                                AppCompatImageView rubbishIcon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.rubbish_icon);
                                                if (rubbishIcon != null) {
                                                    id = R.id.search_parent;
                                                    FrameLayout searchParent = (FrameLayout) ViewFinder.findChildView(root, R.id.search_parent);
                                                    if (searchParent != null) {
                                                        id = R.id.tips_tv;
                                                        TextView tipsTv = (TextView) ViewFinder.findChildView(root, R.id.tips_tv);
                                                        if (tipsTv != null) {
                                                            id = R.id.wet_rubbish;
                                                            AppCompatImageView wetIcon = (AppCompatImageView) ViewFinder.findChildView(root, R.id.wet_rubbish);
                                                            if (wetIcon != null) {
                                                                // Only five of the checked views are kept in the
                                                                // binding; the others are looked up just to confirm
                                                                // they exist.
                                                                this.binding = new ViewRefs(root, dryIcon, harmfulIcon, inputField, recyclableIcon, wetIcon);
                                                                // Each listener set here is this fragment, so taps
                                                                // are resolved by the ID checks in onClick.
                                                                recyclableIcon.setOnClickListener(this);
                                                                this.binding.fourth.setOnClickListener(this);
                                                                this.binding.second.setOnClickListener(this);
                                                                this.binding.first.setOnClickListener(this);
                                                                this.binding.third.setOnClickListener(this);
                                                                // The flag defaults to true, so when no value is
                                                                // stored, as on a first run, the policy dialog is
                                                                // shown instead of an ad.
                                                                boolean askAgree = AppUtils.getPrefs(this.getActivity()).getBoolean("show_policy_dialog_for_once",true);
                                                                if (askAgree) {
                                                                    // Any exception while building or showing the dialog
                                                                    // is printed and swallowed, so the view is still
                                                                    // returned.
                                                                    try {
                                                                        showPolicyDialog();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                } else {
                                                                    String channelName = AppUtils.getChannel(this.requireActivity());
                                                                    // No ad is loaded for the four listed channel names.
                                                                    // Any other channel, including a null result, loads
                                                                    // the interstitial.
                                                                    if (("huawei".equals(channelName)) || ("vivo".equals(channelName)) || ("honor".equals(channelName)) || ("oppo".equals(channelName))) {
                                                                        Context context = this.requireActivity();
                                                                        context.getSharedPreferences("android_huawei_pref_file", Context.MODE_PRIVATE).getLong("android_huawei_install_date", 0L);
                                                                        new Date().getTime();
                                                                        context.getSharedPreferences("android_huawei_pref_file", Context.MODE_PRIVATE).getInt("android_huawei_launch_times", 0);
                                                                        AppUtils.getPrefs(context).getBoolean("show_policy_dialog_for_once", true);
                                                                    } else { // 插屏广告
                                                                        // The ad listener gets code 16 and this fragment,
                                                                        // and the ad is kept in the field so onDestroy can
                                                                        // release it.
                                                                        interstitialAd =
                                                                                new UnifiedInterstitialAD(this.requireActivity(), adPlacementId, new InterstitialListener(16, this));
                                                                        interstitialAd.loadAD();
                                                                    }
                                                                }
                                                                // Returned only after all lookups succeeded and the
                                                                // dialog or ad step has run.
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
                }
            }
        }
        // The full resource name, in package:type/entry form, identifies the missing view in the
        // exception message.
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Marks the lifecycle call as handled and destroys the ad only if this instance created
        // one.
        this.called = true;
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

    }

    @Override
    public final void onClick(View view) {
        // Each category icon maps to a title string and a fixed position from 1 to 4, while the
        // search field keeps position -1. Tapping the wet icon, for example, opens the category
        // screen with POS 3 and the wet title.
        int id = view.getId();
        String name = null;
        int position = -1;
        if (id == R.id.recyclable_rubbish) {
            name = this.getString(R.string.rubbish_recyclable);
            position = 1;
        } else if (id == R.id.harmful_rubbish) {
            name = this.getString(R.string.rubbish_harmful);
            position = 2;
        } else if (id == R.id.wet_rubbish) {
            name = this.getString(R.string.rubbish_wet);
            position = 3;
        } else if (id == R.id.dry_rubbish) {
            name = this.getString(R.string.rubbish_dry);
            position = 4;
        } else {
            // Any other view ID returns without starting an activity.
            if (id != R.id.inputEditText) {
                return;
            }
            name = this.getString(R.string.rubbish_search);
        }

        this.openCategory(position, name);
    }

    public final void openCategory(int position, String name) {
        // The position and title go into a nested Bundle stored under the extra key data, with
        // keys POS and NAME, and the receiving activity must read those same keys.
        Bundle data = new Bundle();
        data.putInt("POS", position);
        data.putString("NAME", name);
        Intent intent = new Intent(this.getActivity(), RubbishCategoryActivity.class);
        intent.putExtra("data", data);
        this.startActivity(intent);
    }
}
