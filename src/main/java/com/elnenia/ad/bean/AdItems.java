/*
 * Holds one parsed bean per ad source, built by AdManager from the config and handed to
 * AdInterface. The JSON keys GDT, AdMob, JD, PDD, TAOBAO, ZHIFUBAO, APK and APPMARKET fill the
 * fields in their declared order. Each field stays null unless its key held a non-empty value.
 * Callers pass a getter's result straight to the matching show method in the parse package, and
 * every one of those returns false for null.
 */
package com.elnenia.ad.bean;

public class AdItems {
    private AdGDTItem adGDTItem;
    private AdMobItem adMobItem;
    private JDItem jdItem;
    private PddItem pddItem;
    private TaobaoItem taobaoItem;
    private ZhifubaoItem zhifubaoItem;
    private ApkItem apkItem;
    private AppMarketItem appMarketItem;

    public AdGDTItem getAdGDTItem() {
        return adGDTItem;
    }

    public void setAdGDTItem(AdGDTItem adGDTItem) {
        this.adGDTItem = adGDTItem;
    }

    public AdMobItem getAdMobItem() {
        return adMobItem;
    }

    public void setAdMobItem(AdMobItem adMobItem) {
        this.adMobItem = adMobItem;
    }

    public ApkItem getApkItem() {
        return apkItem;
    }

    public void setApkItem(ApkItem apkItem) {
        this.apkItem = apkItem;
    }

    public JDItem getJdItem() {
        return jdItem;
    }

    public void setJdItem(JDItem jdItem) {
        this.jdItem = jdItem;
    }

    public PddItem getPddItem() {
        return pddItem;
    }

    public void setPddItem(PddItem pddItem) {
        this.pddItem = pddItem;
    }

    public TaobaoItem getTaobaoItem() {
        return taobaoItem;
    }

    public void setTaobaoItem(TaobaoItem taobaoItem) {
        this.taobaoItem = taobaoItem;
    }

    public ZhifubaoItem getZhifubaoItem() {
        return zhifubaoItem;
    }

    public void setZhifubaoItem(ZhifubaoItem zhifubaoItem) {
        this.zhifubaoItem = zhifubaoItem;
    }

    public AppMarketItem getAppMarketItem() {
        return appMarketItem;
    }

    public void setAppMarketItem(AppMarketItem appMarketItem) {
        this.appMarketItem = appMarketItem;
    }
}
