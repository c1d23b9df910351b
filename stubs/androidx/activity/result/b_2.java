// Stand-in for an androidx.activity synthetic listener: SettingsFragment's switch listener.
package androidx.activity.result;

import android.widget.CompoundButton;

import com.zalnotor.rubbish.ui.SettingsFragment;

public final class b_2 implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public b_2(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment.savePersonalizedState(fragment, isChecked);
    }
}
