package app.rubbish.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import bindings.ViewRefs;

import com.zalnotor.rubbish.ui.RubbishCategoryActivity;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import dialogs.DialogButtonListener;
import dialogs.PolicyDialog;

import listeners.InterstitialListener;

import util.AppUtils;

import views.ViewFinder;

import java.util.Date;

/**
 * Home screen with five clickable views opening the category screen. On creation it shows the
 * policy dialog or, depending on channel, loads an interstitial ad.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    public UnifiedInterstitialAD
            interstitialAd;
    public final String adPlacementId = "YOUR_PLACEMENT_ID";
    public ViewRefs binding;

    /**
     * The dialog ignores back presses and outside touches, so only its two buttons can act on it.
     */
    public final void showPolicyDialog() {
        PolicyDialog dialog = new PolicyDialog(getActivity(), 2131886381);
        dialog.setContentView(2131492913);
        dialog.setCanceledOnTouchOutside(false);
        // These lookups need setContentView above to have run first.
        TextView policyTv = (TextView) dialog.findViewById(2131296687);
        Button ok = (Button) dialog.findViewById(2131296699);
        Button cancel = (Button) dialog.findViewById(2131296334);
        ok.setOnClickListener(new DialogButtonListener(dialog, 0));
        cancel.setOnClickListener(new DialogButtonListener(dialog, 1));
        dialog.callback = new PolicyDialogCallback(this, dialog);
        String policy = getResources().getString(2131820597);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(policy);

        PolicyLinkSpan termsLis = new PolicyLinkSpan(this, 0);
        PolicyLinkSpan privacyLis = new PolicyLinkSpan(this, 1);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Base colour and size cover the whole text, and
        // the link spans added later recolour their ranges.
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131099708)), 0, builder.toString().length(), 33);
        builder.setSpan(new AbsoluteSizeSpan((int) this.getResources().getDimension(2131166659)), 0, builder.toString().length(), 33);
        // The first 《…》 pair becomes the terms link, and +1 takes in the closing bracket. In "read
        // 《A》 and 《B》", ts = 5 and te = 8. With no pair, ts is -1 and setSpan throws.
        int ts = builder.toString().indexOf("《");
        int te = builder.toString().indexOf("》") + 1;
        builder.setSpan(termsLis, ts, te, 33);
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131099706)), ts, te, 33);
        builder.setSpan(new UnderlineSpan(), ts, te, 33);
        // The last pair becomes the privacy link; "read 《A》 and 《B》" gives ps = 13, pe = 16. With
        // only one pair, both links share the same range.
        int ps = builder.toString().lastIndexOf("《");
        int pe = builder.toString().lastIndexOf("》") + 1;
        builder.setSpan(privacyLis, ps, pe, 33);
        builder.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131099706)), ps, pe, 33);
        builder.setSpan(new UnderlineSpan(), ps, pe, 33);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        policyTv.setMovementMethod(LinkMovementMethod.getInstance());
        policyTv.setText(builder);
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is created on first use and reused afterwards.
        LayoutInflater layoutInflater = this.cachedInflater;
        if (layoutInflater == null) {
            layoutInflater = this.createLayoutInflater(null);
            this.cachedInflater = layoutInflater;
        }

        View root = layoutInflater.inflate(2131492917, (ViewGroup) null, false);
        // id tracks the view being looked up, so the exception below names the one missing.
        int id = 2131296419;
        TextView titleText = (TextView) ViewFinder.findChildView(root, 2131296419);
        if (titleText != null) {
            id = 2131296449;
            AppCompatImageView fourthIcon = (AppCompatImageView) ViewFinder.findChildView(root, 2131296449);
            if (fourthIcon != null) {
                id = 2131296512;
                AppCompatImageView secondIcon = (AppCompatImageView) ViewFinder.findChildView(root, 2131296512);
                if (secondIcon != null) {
                    id = 2131296534;
                    EditText inputField = (EditText) ViewFinder.findChildView(root, 2131296534);
                    if (inputField != null) {
                        id = 2131296639;
                        NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildView(root, 2131296639);
                        if (scrollView != null) {
                            id = 2131296701;
                            AppCompatImageView firstIcon = (AppCompatImageView) ViewFinder.findChildView(root, 2131296701);
                            if (firstIcon != null) {
                                id = 2131296721;
                                TextView firstLabel = (TextView) ViewFinder.findChildView(root, 2131296721);
                                if (firstLabel != null) {
                                    id = 2131296722;
                                    TextView secondLabel = (TextView) ViewFinder.findChildView(root, 2131296722);
                                    if (secondLabel != null) {
                                        id = 2131296723;
                                        TextView thirdLabel = (TextView) ViewFinder.findChildView(root, 2131296723);
                                        if (thirdLabel != null) {
                                            id = 2131296726;
                                            TextView fourthLabel = (TextView) ViewFinder.findChildView(root, 2131296726);
                                            if (fourthLabel != null) {
                                                id = 2131296727;
                                                AppCompatImageView extraIcon = (AppCompatImageView) ViewFinder.findChildView(root, 2131296727);
                                                if (extraIcon != null) {
                                                    id = 2131296747;
                                                    FrameLayout frame = (FrameLayout) ViewFinder.findChildView(root, 2131296747);
                                                    if (frame != null) {
                                                        id = 2131296842;
                                                        TextView footerText = (TextView) ViewFinder.findChildView(root, 2131296842);
                                                        if (footerText != null) {
                                                            id = 2131296881;
                                                            AppCompatImageView thirdIcon = (AppCompatImageView) ViewFinder.findChildView(root, 2131296881);
                                                            if (thirdIcon != null) {
                                                                // onClick routes by view id, not by binding slot, so
                                                                // slot order does not affect which category opens.
                                                                this.binding = new ViewRefs((ConstraintLayout) root, fourthIcon, secondIcon, inputField, firstIcon, thirdIcon);
                                                                firstIcon.setOnClickListener(this);
                                                                ((AppCompatImageView) this.binding.fourth).setOnClickListener(this);
                                                                ((AppCompatImageView) this.binding.second).setOnClickListener(this);
                                                                ((AppCompatImageView) this.binding.first).setOnClickListener(this);
                                                                ((EditText) this.binding.third).setOnClickListener(this);
                                                                // Defaults to true, so the dialog shows whenever the
                                                                // preference has never been written; this code only
                                                                // reads it.
                                                                boolean askAgree = AppUtils.getPrefs(this.getActivity()).getBoolean("show_policy_dialog_for_once",true);
                                                                if (askAgree) {
                                                                    // Any exception while building the dialog is printed
                                                                    // and swallowed, so the view is still returned.
                                                                    try {
                                                                        showPolicyDialog();
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                } else {
                                                                    String channelName = AppUtils.getChannel(this.requireActivity());
                                                                    // Literal-first equals also handles a null channel,
                                                                    // which falls through to loading the ad.
                                                                    if (("huawei".equals(channelName)) || ("vivo".equals(channelName)) || ("honor".equals(channelName)) || ("oppo".equals(channelName))) {
                                                                        Context context = this.requireActivity();
                                                                        context.getSharedPreferences("android_huawei_pref_file", 0).getLong("android_huawei_install_date", 0L);
                                                                        new Date().getTime();
                                                                        context.getSharedPreferences("android_huawei_pref_file", 0).getInt("android_huawei_launch_times", 0);
                                                                        AppUtils.getPrefs(context).getBoolean("show_policy_dialog_for_once", true);
                                                                    } else { // 插屏广告
                                                                        // Kept in a field so onDestroy can release it; it
                                                                        // stays null on the dialog and listed-channel paths.
                                                                        interstitialAd =
                                                                                new UnifiedInterstitialAD(this.requireActivity(), adPlacementId, new InterstitialListener(16, this));
                                                                        interstitialAd.loadAD();
                                                                    }
                                                                }
                                                                return (ConstraintLayout) this.binding.root;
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
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        UnifiedInterstitialAD ad = this.interstitialAd;
        // Only an ad created in onCreateView is destroyed.
        if (ad != null) {
            ad.destroy();
        }

    }

    /**
     * Maps each view id to a category position 1–4 and its name. The input field keeps position
     * -1, and any other id is ignored.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        String name = null;
        int position = -1;
        if (id == 2131296701) {
            name = this.getString(2131820746);
            position = 1;
        } else if (id == 2131296512) {
            name = this.getString(2131820742);
            position = 2;
        } else if (id == 2131296881) {
            name = this.getString(2131820752);
            position = 3;
        } else if (id == 2131296449) {
            name = this.getString(2131820738);
            position = 4;
        } else {
            if (id != 2131296534) {
                return;
            }
            name = this.getString(2131820751);
        }

        this.openCategory(position, name);
    }

    /**
     * The receiving activity must read the "data" bundle with the same "POS" and "NAME" keys.
     */
    public final void openCategory(int position, String name) {
        Bundle data = new Bundle();
        data.putInt("POS", position);
        data.putString("NAME", name);
        Intent intent = new Intent(this.getActivity(), RubbishCategoryActivity.class);
        intent.putExtra("data", data);
        this.startActivity(intent);
    }
}
