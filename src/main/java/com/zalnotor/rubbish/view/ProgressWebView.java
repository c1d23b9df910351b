/*
 * A WebView subclass with only the constructor that XML inflation needs, adding no behaviour.
 */
package com.zalnotor.rubbish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the policy and terms pages.
 */
public class ProgressWebView extends WebView {
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
