/*
 * A plain bean for one link entry holding visibility, browser choice, url and title, with getters
 * and setters only.
 */
package com.elnenia.ad.bean;

/**
 * Filled by Gson from the PDD section; browserType "inner" or "system" picks the browser for url.
 */
public class PddItem {
    private String visibility;
    /**
     * Stored exactly as received; a value other than the two named ones is neither rejected nor
     * mapped here.
     */
    private String browserType;
    private String url;
    private String title;

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
