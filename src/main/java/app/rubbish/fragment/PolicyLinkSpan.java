/*
 * Clickable text span that opens a screen from the home fragment when tapped: type 0 starts the
 * terms activity and any other type starts the privacy policy activity.
 */
package app.rubbish.fragment;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.TermsActivity;

import compat.BaseActivity;

// 用户协议点击事件
public final class PolicyLinkSpan extends ClickableSpan {
	public final int type;
	public final HomeFragment host;

	public PolicyLinkSpan(HomeFragment host, int type) {
		this.type = type;
		this.host = host;
	}


	@Override
	public final void onClick(View v) {
		// Only 0 is checked; HomeFragment passes 1 for the privacy link, but any non-zero value
		// behaves the same.
		if (type == 0) {
			BaseActivity ctx = this.host.getActivity();
			Intent intent = new Intent(ctx, TermsActivity.class);
			this.host.startActivity(intent);

		} else {
			BaseActivity ctx = this.host.getActivity();
			Intent intent = new Intent(ctx, PrivacyPolicyActivity.class);
			this.host.startActivity(intent);

		}
	}
}
