/*
 * Holds an APK entry's visibility text and url; Gson fills the private fields, and the getters
 * return them unchanged.
 */
package com.elnenia.ad.bean;

/**
 * Filled by Gson from the APK section; url is opened in the system browser.
 */
public class ApkItem {
    private String visibility;
    private String url;

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
