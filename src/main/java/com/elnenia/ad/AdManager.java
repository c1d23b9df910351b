/*
 * Downloads the ad configuration JSON from AD_CONFIG_URL through HttpUtil and turns it into one
 * AdItems object for an AdInterface. Eight top-level keys (GDT, AdMob, JD, PDD, TAOBAO, ZHIFUBAO,
 * APK, APPMARKET) are each read as text. Each non-empty one is bound by Gson to its bean class and
 * stored through the matching AdItems setter. The caller's dataCallBack gets either the filled
 * AdItems or null, after a network failure or any parse error, so callers must handle null.
 */
package com.elnenia.ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elnenia.ad.bean.AdGDTItem;
import com.elnenia.ad.bean.AdItems;
import com.elnenia.ad.bean.AdMobItem;
import com.elnenia.ad.bean.ApkItem;
import com.elnenia.ad.bean.AppMarketItem;
import com.elnenia.ad.bean.JDItem;
import com.elnenia.ad.bean.PddItem;
import com.elnenia.ad.bean.TaobaoItem;
import com.elnenia.ad.bean.ZhifubaoItem;
import com.elnenia.ad.utils.AdInterface;
import com.elnenia.ad.utils.HttpUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    public final static String AD_CONFIG_URL="https://adconfig.example/rubbish_orange/config_ad.json";

    /**
     * The result reaches the caller only through adInterface and is never returned; the parameter
     * is final so the anonymous Callback can capture it.
     */
    public static void requestAd(final AdInterface adInterface)
    {
        HttpUtil.requestAd(AD_CONFIG_URL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure gives null, not an empty AdItems, so callers can tell a
                // missing config from one that lists no ads.
                adInterface.dataCallBack(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the whole body; an IOException here (the connection dropped
                    // mid-body) is caught below and reported as null.
                    String jsonStr = response.body().string();
                    // A body that is not a JSON object, such as an HTML error page, throws
                    // JSONException here and ends in the null callback.
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // optString returns "" for an absent key and, for a nested object, its JSON
                    // text: {"GDT":{"adStatus":2}} gives the string {"adStatus":2}, which Gson
                    // parses below.
                    String gdt = jsonObject.optString("GDT");
                    String admob = jsonObject.optString("AdMob");
                    String jd = jsonObject.optString("JD");
                    String pdd = jsonObject.optString("PDD");
                    String taobao = jsonObject.optString("TAOBAO");
                    String zhifubao = jsonObject.optString("ZHIFUBAO");
                    String apk= jsonObject.optString("APK");
                    String appMarket= jsonObject.optString("APPMARKET");

                    Gson gson = new Gson();
                    AdItems adItems = new AdItems();
                    // Empty means the key was missing, so this AdItems field stays null and the
                    // matching show method in the parse package returns false for it.
                    if (!TextUtils.isEmpty(gdt)) {
                        // A value Gson cannot bind, say a plain string where an object is
                        // expected, throws an unchecked exception. The generic catch below turns
                        // that into a null callback, which also discards every slot already
                        // parsed.
                        AdGDTItem gdtItem = gson.fromJson(gdt, AdGDTItem.class);
                        adItems.setAdGDTItem(gdtItem);
                    }
                    if (!TextUtils.isEmpty(admob)) {
                        AdMobItem admobItem = gson.fromJson(admob, AdMobItem.class);
                        adItems.setAdMobItem(admobItem);
                    }
                    if (!TextUtils.isEmpty(jd)) {
                        JDItem jdItem = gson.fromJson(jd, JDItem.class);
                        adItems.setJdItem(jdItem);
                    }
                    if (!TextUtils.isEmpty(pdd)) {
                        PddItem pddItem = gson.fromJson(pdd, PddItem.class);
                        adItems.setPddItem(pddItem);
                    }
                    if (!TextUtils.isEmpty(taobao)) {
                        TaobaoItem taobaoItem = gson.fromJson(taobao, TaobaoItem.class);
                        adItems.setTaobaoItem(taobaoItem);
                    }
                    if (!TextUtils.isEmpty(zhifubao)) {
                        ZhifubaoItem zhifubaoItem = gson.fromJson(zhifubao, ZhifubaoItem.class);
                        adItems.setZhifubaoItem(zhifubaoItem);
                    }
                    if (!TextUtils.isEmpty(apk)) {
                        ApkItem apkItem = gson.fromJson(apk, ApkItem.class);
                        adItems.setApkItem(apkItem);
                    }
                    if (!TextUtils.isEmpty(appMarket)) {
                        AppMarketItem appMarketItem = gson.fromJson(appMarket, AppMarketItem.class);
                        adItems.setAppMarketItem(appMarketItem);
                    }
                    // Delivered even if every key was empty, in which case all eight getters
                    // return null.
                    adInterface.dataCallBack(adItems);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    adInterface.dataCallBack(null);
                }
                catch (Exception e)
                {
                    // Catches Gson's unchecked exceptions and any IOException from reading the
                    // body, so onResponse never passes a parse error back to HttpUtil.
                    e.printStackTrace();
                    adInterface.dataCallBack(null);
                }

            }
        });
    }

}
