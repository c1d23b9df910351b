/*
 * WebView client shared by the privacy policy and terms screens, with mode choosing which activity
 * the host is cast to. Both branches intercept URLs with the js scheme. A js URL whose authority
 * is webview opens an email composer whose subject is built from the app name and the feedback
 * string. Every js URL is reported as handled, so the WebView never loads it, while other schemes
 * return false and load normally.
 */
package app.rubbish.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnotor.rubbish.R;
import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.TermsActivity;

import appcompat.BaseActivity;

public final class WebLinkClient extends WebViewClient {
    public final int mode;
    public final BaseActivity host;

    public WebLinkClient(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (mode) {
            case 0: {
                // Mode 0 requires the host to be a PrivacyPolicyActivity and any other mode
                // requires a TermsActivity, or the cast throws.
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) host;
                Uri uri = Uri.parse(url);
                if ("js".equals(uri.getScheme())) {
                    if ("webview".equals(uri.getAuthority())) {
                        // If startActivity throws, for example with no email app installed, the
                        // error is printed and the link still counts as handled.
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:report@support.example"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "【" + activity.getString(R.string.app_name) + "】" + activity.getString(R.string.feedback));
                            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback) + ":");
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
            default: {
                // Same handling as mode 0, with the intent started from the TermsActivity.
                TermsActivity termsActivity = (TermsActivity) host;
                Uri uri = Uri.parse(url);
                if ("js".equals(uri.getScheme())) {
                    if ("webview".equals(uri.getAuthority())) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setData(Uri.parse("mailto:report@support.example"));
                            intent.putExtra(Intent.EXTRA_SUBJECT, "【" + termsActivity.getString(R.string.app_name) + "】" + termsActivity.getString(R.string.feedback));
                            intent.putExtra(Intent.EXTRA_TEXT, termsActivity.getString(R.string.feedback) + ":");
                            termsActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
