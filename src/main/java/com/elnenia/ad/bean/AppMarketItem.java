/*
 * A bean for an app-store entry with an app package, a store package and a visibility string. It
 * has only plain getters and setters over private fields.
 */
package com.elnenia.ad.bean;

/**
 * Filled by Gson from the APPMARKET section: the app to show in the store whose package is
 * appMarketPkg.
 */
public class AppMarketItem {
    private String appPkg;
    /**
     * Kept as text rather than a boolean; nothing here checks which values it holds.
     */
    private String visibility;
    private String appMarketPkg;

    public String getAppPkg() {
        return appPkg;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getAppMarketPkg() {
        return appMarketPkg;
    }

    public void setAppMarketPkg(String appMarketPkg) {
        this.appMarketPkg = appMarketPkg;
    }
}
