/*
 * Runs one set of checks against both policy screens, so PrivacyPolicyActivity and TermsActivity
 * must share the view ids wb_privacy_policy and ib_back and handle links the same way. Each test
 * builds its activity through the whole lifecycle with setup() and hands it to checkPage with the
 * address it must show. checkPage reads everything from Robolectric shadows, which record what the
 * activity asked the WebView and the system to do.
 */
package com.zalnotor.rubbish.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zalnotor.rubbish.R;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    /** Loads the page, sends js://webview links to the feedback mail, keeps others, closes on back. */
    private void checkPage(Activity activity, String page) {
        WebView webView = activity.findViewById(R.id.wb_privacy_policy);
        // The shadow records the last loadUrl call, so the page must already be requested during
        // setup, before any user action.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // This is the client the activity installed; without one, the next line fails with a
        // NullPointerException.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "js://webview"));
        // getNextStartedActivity removes the intent it returns, so the null check below proves
        // that the second link started nothing new.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:report@support.example", mail.getDataString());
        assertEquals("【垃圾分类】意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // False lets the WebView open ordinary pages in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://privacy.example/other.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.ib_back).performClick();
        // The back button must call finish(), which is what makes isFinishing() true.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPage() {
        checkPage(Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get(),
                "https://privacy.example/common/privacy_policy.html");
    }

    @Test
    public void termsPage() {
        checkPage(Robolectric.buildActivity(TermsActivity.class).setup().get(),
                "https://privacy.example/common/terms.html");
    }
}
