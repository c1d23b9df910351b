/*
 * Binds SettingsFragment's views. The constructor finds each required view by id, casts it and
 * assigns it to the fragment's package-private fields, then attaches one debouncing listener to
 * each clickable row. Every listener forwards to the same onViewClicked(view), which tells rows
 * apart by view id, so each row's id must match a case there. ButterKnife.bind in onCreateView
 * creates this class, and unbind() does nothing.
 */
package com.zalnotor.rubbish.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.view.SwitchButton;

import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Throws when any of the eight ids is missing or has the wrong view type, so the layout must
     * contain all of them.
     */
    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment settingsFragment, View view) {
        settingsFragment.settingTitle = Utils.castView(Utils.findRequiredView(view, R.id.setting_title, "field 'settingTitle'"), R.id.setting_title, "field 'settingTitle'", TextView.class);
        View praiseView = Utils.findRequiredView(view, R.id.item_setting_praise, "field 'itemSettingPraise' and method 'onViewClicked'");
        settingsFragment.itemSettingPraise = Utils.castView(praiseView, R.id.item_setting_praise, "field 'itemSettingPraise'", TextView.class);
        praiseView.setOnClickListener(new PraiseClickListener(settingsFragment));
        View feedbackView = Utils.findRequiredView(view, R.id.item_setting_feedback, "field 'itemSettingFeedback' and method 'onViewClicked'");
        settingsFragment.itemSettingFeedback = Utils.castView(feedbackView, R.id.item_setting_feedback, "field 'itemSettingFeedback'", TextView.class);
        feedbackView.setOnClickListener(new FeedbackClickListener(settingsFragment));
        View shareView = Utils.findRequiredView(view, R.id.item_setting_share, "field 'itemSettingShare' and method 'onViewClicked'");
        settingsFragment.itemSettingShare = Utils.castView(shareView, R.id.item_setting_share, "field 'itemSettingShare'", TextView.class);
        shareView.setOnClickListener(new ShareClickListener(settingsFragment));
        View privacyPolicyView = Utils.findRequiredView(view, R.id.item_setting_privacy_policy, "field 'itemSettingPrivacyPolicy' and method 'onViewClicked'");
        settingsFragment.itemSettingPrivacyPolicy = Utils.castView(privacyPolicyView, R.id.item_setting_privacy_policy, "field 'itemSettingPrivacyPolicy'", TextView.class);
        privacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(settingsFragment));
        View termsView = Utils.findRequiredView(view, R.id.item_setting_terms, "field 'itemSettingTerms' and method 'onViewClicked'");
        settingsFragment.itemSettingTerms = Utils.castView(termsView, R.id.item_setting_terms, "field 'itemSettingTerms'", TextView.class);
        termsView.setOnClickListener(new TermsClickListener(settingsFragment));
        // tbPerson gets no click listener here. onCreateView attaches its checked-change listener
        // after reading the saved state.
        settingsFragment.tbPerson = Utils.castView(Utils.findRequiredView(view, R.id.tb_person, "field 'tbPerson'"), R.id.tb_person, "field 'tbPerson'", SwitchButton.class);
        // The beian row only gets a listener and is not stored, because the fragment has no field
        // for it.
        Utils.findRequiredView(view, R.id.item_setting_beian, "method 'onViewClicked'").setOnClickListener(new BeianClickListener(settingsFragment));
    }

    @CallSuper
    public void unbind() {
    }
}
