/*
 * Decides whether the TAOBAO ad appears and opens it in one of two ways: copying the item's
 * kouling to the clipboard and launching the app, or loading its URL. Either TAOBAO_PKG or
 * TMALL_PKG counts as having the app. openTaobaoAd checks installs itself and openTaobaoByKouling
 * checks again, so each can be called on its own.
 */
package com.elnenia.ad.parse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elnenia.ad.bean.TaobaoItem;
import com.elnenia.ad.utils.Util;

public class TaobaoParse extends AdParseBase {

    public static boolean showTaobaoAd(Context context, TaobaoItem taobaoItem)
    {
        boolean isTaobaoInstalled=false;
        boolean isTmallInstalled=false;
        if (null==taobaoItem)
        {
            return false;
        }

        String visibility = taobaoItem.getVisibility();
        if ("invisible".equals(visibility))
        {
            return false;
        }

        isTaobaoInstalled= isTaobaoInstalled(context);
        isTmallInstalled = isTmallInstalled(context);

        // With installedShow true, the ad shows only when either app is installed, whatever
        // Util.isChina() returns. With it false, it shows only when neither is installed and
        // Util.isChina() is true, so false with TMALL_PKG installed gives false.
        if (taobaoItem.isInstalledShow())
        {
            if(isTaobaoInstalled || isTmallInstalled)
                return true;
        }
        else
        {
            if (isTaobaoInstalled || isTmallInstalled)
                return false;
            else {
                if(Util.isChina())
                    return true;
            }
        }
        return false;
    }

    public static void openTaobaoAd(Context context, TaobaoItem taobaoItem)
    {
        boolean isTaobaoInstalled = false;
        boolean isTmallInstalled = false;
        boolean hasTaobaoOrTmall = false;
        if (null == taobaoItem)
            return;

        isTaobaoInstalled=isTaobaoInstalled(context);
        isTmallInstalled = isTmallInstalled(context);
        hasTaobaoOrTmall = isTaobaoInstalled || isTmallInstalled;

        // A kouling is used only when an app can receive it. If kouling is empty or neither app is
        // installed, the URL path is tried, and with no URL nothing happens.
        if (!TextUtils.isEmpty(taobaoItem.getKouling()) && hasTaobaoOrTmall) {
            openTaobaoByKouling(context, taobaoItem.getKouling());
        } else if (!TextUtils.isEmpty(taobaoItem.getUrl())) {

            // A browserType other than "inner" or "system" opens nothing.
            if ("inner".equals(taobaoItem.getBrowserType())) {
                openInnerBrowserByUrl(context, taobaoItem.getUrl(), taobaoItem.getTitle());
            } else if ("system".equals(taobaoItem.getBrowserType())) {
                openSystemBrowserByUrl(context, taobaoItem.getUrl());
            }

        }

    }

    /**
     * TAOBAO_PKG wins when both apps are installed. The clipboard is written before the launch so
     * the app finds the text when it starts. With neither app installed, the method does nothing.
     */
    public static void openTaobaoByKouling(Context context,String kouling)
    {
        boolean isTaobaoInstalled= false;
        boolean isTmallInstalled = false;
        isTaobaoInstalled = isTaobaoInstalled(context);
        isTmallInstalled = isTmallInstalled(context);
        if (isTaobaoInstalled) {
            copyToClipboard(context, kouling);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(TAOBAO_PKG);
            context.startActivity(intent);
        } else if (isTmallInstalled) {
            copyToClipboard(context, kouling);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(TMALL_PKG);
            context.startActivity(intent);
        }
    }

}
