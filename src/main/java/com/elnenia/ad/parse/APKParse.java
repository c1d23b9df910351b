/*
 * Decides whether the APK ad entry is shown and opens its URL in the system browser. showApkAd
 * returns true only for a non-null item not marked "invisible" while Util.isChina() is true.
 * openApkAd makes no such check, so callers ask showApkAd first.
 */
package com.elnenia.ad.parse;

import android.content.Context;

import com.elnenia.ad.bean.ApkItem;
import com.elnenia.ad.utils.Util;

public class APKParse extends AdParseBase{
    public static boolean showApkAd(Context context, ApkItem apkItem)
    {
        if (null==apkItem)
        {
            return false;
        }

        String visibility = apkItem.getVisibility();
        if ("invisible".equals(visibility))
        {
            return false;
        }

        if (!Util.isChina())
        {
            return false;
        }

        return true;
    }
    public static void openApkAd(Context context, ApkItem apkItem) {
        if (null == apkItem)
            return;

        openSystemBrowserByUrl(context,apkItem.getUrl());
    }
}
