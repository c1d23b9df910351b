/*
 * Passes every switch toggle, with its new checked state, to
 * SettingsFragment.savePersonalizedState for the fragment it was built with.
 */
package com.zalnotor.rubbish.ui;

import android.widget.CompoundButton;

/**
 * SettingsFragment's personalised-ads switch listener: saves each change.
 */
public final class PersonalizedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public PersonalizedSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for both on and off, and also when code changes the checked state.
        SettingsFragment.savePersonalizedState(fragment, isChecked);
    }
}
