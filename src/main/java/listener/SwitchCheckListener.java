/*
 * Handles the personalised-ads switch. Each change is written to shared preferences under
 * PersonalizedState, which is what the switch starts from next time, and is then pushed to
 * GlobalSetting.
 */
package listener;

import android.widget.CompoundButton;

import app.rubbish.fragment.AboutFragment;
import contract.ActivityResultContract;

import com.qq.e.comm.managers.setting.GlobalSetting;

/**
 * Saves the about tab's personalised-ads switch and passes it on to the ad SDK.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AboutFragment fragment;

    public SwitchCheckListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply writes in the background, so the SDK setting below is updated without waiting for
        // the disk write.
        ActivityResultContract.getSharedPreferences(fragment.requireContext()).edit().putBoolean("PersonalizedState", isChecked).apply();
        // Checked passes 0 and unchecked passes 1.
        GlobalSetting.setPersonalizedState(isChecked ? 0 : 1);
    }
}
