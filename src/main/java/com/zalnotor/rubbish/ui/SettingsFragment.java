/*
 * Settings screen fragment. It inflates fragment_setting, binds its views with ButterKnife,
 * restores a personalization switch from default SharedPreferences and hides the praise row for
 * one distribution channel. The generated binding's listeners route every clickable row into
 * onViewClicked(view), which switches on the view id to open a web page, a mail composer, an app
 * store page, a share sheet or one of two in-app activities. savePersonalizedState writes the
 * switch under the PersonalizedState key, the same key onCreateView reads, and also updates
 * GlobalSetting.
 */
package com.zalnotor.rubbish.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.view.SwitchButton;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.AnalyticsConfig;

import app.rubbish.fragment.DismissDialogListener;

public class SettingsFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * These fields are filled by SettingsFragment_ViewBinding during ButterKnife.bind in
     * onCreateView and are null before that.
     */
    @BindView(R.id.item_setting_feedback)
    TextView itemSettingFeedback;
    @BindView(R.id.item_setting_praise)
    TextView itemSettingPraise;
    @BindView(R.id.item_setting_privacy_policy)
    TextView itemSettingPrivacyPolicy;
    @BindView(R.id.item_setting_share)
    TextView itemSettingShare;
    @BindView(R.id.item_setting_terms)
    TextView itemSettingTerms;
    @BindView(R.id.setting_title)
    TextView settingTitle;
    @BindView(R.id.tb_person)
    SwitchButton tbPerson;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores the switch's current checked state, read from tbPerson rather than from isChecked,
     * under PersonalizedState. It then passes the inverse of isChecked to
     * GlobalSetting.setPersonalizedState: true gives 0 and false gives 1. requireActivity throws
     * if the fragment is not attached, so call this only while attached and after binding has set
     * tbPerson.
     */
    public static void savePersonalizedState(SettingsFragment settingsFragment, boolean isChecked) {
        FragmentActivity activity = settingsFragment.requireActivity();
        boolean switchChecked = settingsFragment.tbPerson.isChecked();
        if (activity != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("PersonalizedState", switchChecked);
            editor.apply();
        }
        GlobalSetting.setPersonalizedState(!isChecked ? 1 : 0);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        // true is used when nothing has been saved yet, so on first launch the switch shows as on.
        boolean personalized = true;
        FragmentActivity activity = requireActivity();
        if (activity != null) {
            personalized = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PersonalizedState", true);
        }
        // Because the saved state is restored before the listener is attached, that restore does
        // not go through PersonalizedSwitchListener.
        this.tbPerson.setChecked(personalized);
        this.tbPerson.setOnCheckedChangeListener(new PersonalizedSwitchListener(this));
        // The praise row is hidden when the analytics channel equals one fixed value. The
        // comparison is case-sensitive, and a null channel leaves the row visible.
        if ("honor".equals(AnalyticsConfig.getChannel(requireActivity()))) {
            this.itemSettingPraise.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Dispatches on the clicked view's id. Every branch returns, and any id not listed is ignored.
     * The beian, feedback and praise cases catch exceptions from starting their target; the share,
     * privacy and terms cases do not.
     */
    @OnClick
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.item_setting_beian:
                try {
                    // Opens a fixed web page with an ACTION_VIEW intent. If no app can handle it,
                    // the exception is printed and the click does nothing.
                    Intent beianIntent = new Intent();
                    beianIntent.setAction("android.intent.action.VIEW");
                    beianIntent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                    startActivity(beianIntent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.item_setting_feedback:
                try {
                    // SENDTO with a mailto URI targets mail apps. The subject is the app name in
                    // corner brackets followed by the feedback label, and the body starts with
                    // that label and a colon.
                    Intent feedbackIntent = new Intent("android.intent.action.SENDTO");
                    feedbackIntent.setData(Uri.parse("mailto:support@feedback.example"));
                    feedbackIntent.putExtra("android.intent.extra.SUBJECT", "【" + getString(R.string.app_name) + "】" + getString(R.string.setting_feedback));
                    feedbackIntent.putExtra("android.intent.extra.TEXT", getString(R.string.setting_feedback) + ":");
                    startActivity(feedbackIntent);
                    return;
                } catch (Exception e) {
                    // If starting the mail intent fails, for example because no mail app is
                    // installed, a cancellable dialog shows another way to send feedback instead.
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("意见反馈");
                    builder.setMessage("添加客服微信(helpdesk_account)反馈问题");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", new DismissDialogListener());
                    builder.create().show();
                    return;
                }
            case R.id.item_setting_praise:
                Context context = getActivity();
                String packageName = "com.zalnotor.rubbish";
                try {
                    if (!TextUtils.isEmpty(packageName)) {
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        if (!TextUtils.isEmpty("")) {
                            marketIntent.setPackage("");
                        }
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(marketIntent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.item_setting_privacy_policy:
                // Privacy policy and terms each open an in-app activity through an explicit intent
                // built from getActivity().
                intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                return;
            case R.id.item_setting_share:
                Context shareContext = getActivity();
                String title = getString(R.string.share_dialog_title);
                String subject = getString(R.string.share_dialog_subject);
                String content = getString(R.string.share_dialog_content);
                // An empty share text ends the click silently. The subject extra is added only
                // when it is non-empty.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                if (!TextUtils.isEmpty(subject)) {
                    shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                shareIntent.putExtra("android.intent.extra.TEXT", content);
                // The chooser is used only when the title is non-empty. With an empty title, the
                // SEND intent is started directly and the system picks the handler.
                if (!TextUtils.isEmpty(title)) {
                    shareContext.startActivity(Intent.createChooser(shareIntent, title));
                    return;
                } else {
                    shareContext.startActivity(shareIntent);
                    return;
                }
            case R.id.item_setting_terms:
                intent = new Intent(getActivity(), TermsActivity.class);
                startActivity(intent);
                return;
            default:
                return;
        }
    }
}
