/*
 * A bean for an entry that can carry both a kouling string and a url, together with visibility,
 * browser choice, title and an installedShow flag. It contains nothing but getters and setters
 * over private fields.
 */
package com.elnenia.ad.bean;

/**
 * Filled by Gson from the TAOBAO section; kouling goes to the installed app, otherwise url opens by
 * browserType. An absent installedShow stays false.
 */
public class TaobaoItem {
    private String visibility;
    private boolean installedShow;
    private String kouling;
    private String url;
    /**
     * Raw text, so any caller compares it with the expected strings itself; nothing here validates
     * it.
     */
    private String browserType;
    private String title;

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /**
     * Named isInstalledShow, not getInstalledShow, following the bean rule for primitive booleans.
     */
    public boolean isInstalledShow() {
        return installedShow;
    }

    public void setInstalledShow(boolean installedShow) {
        this.installedShow = installedShow;
    }

    public String getKouling() {
        return kouling;
    }

    public void setKouling(String kouling) {
        this.kouling = kouling;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
