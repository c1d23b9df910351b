/*
 * Follows the same show-and-open scheme as TaobaoParse, keyed on the single package ZHIFUBAO_PKG.
 * The app is opened either with kouling on the clipboard or by URL. Null items and items marked
 * "invisible" are never shown.
 */
package com.elnenia.ad.parse;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elnenia.ad.bean.ZhifubaoItem;
import com.elnenia.ad.utils.Util;

public class ZhifubaoParse extends AdParseBase{
    public static boolean showZhifubaoAd(Context context, ZhifubaoItem zhifubaoItem)
    {
        boolean isZhifubaoInstalled=false;

        if (null==zhifubaoItem)
        {
            return false;
        }

        String visibility = zhifubaoItem.getVisibility();

        if ("invisible".equals(visibility))
        {
            return false;
        }

        isZhifubaoInstalled= isZhifubaoInstalled(context);
        // With installedShow true, the ad shows only if the app is installed; with it false, only
        // if the app is absent and Util.isChina() is true. installedShow false, app absent and
        // Util.isChina() false gives false.
        if (zhifubaoItem.isInstalledShow())
        {
            if(isZhifubaoInstalled)
                return true;
            else
                return false;
        }
        else
        {
            if (isZhifubaoInstalled) {
                return false;
            }
            else {
                if (Util.isChina())
                    return true;
                else
                    return false;
            }
        }
    }

    public static void openZhifubaoAd(Context context, ZhifubaoItem zhifubaoItem)
    {
        boolean isZhifubaoInstalled=false;
        if (null == zhifubaoItem)
            return;

        isZhifubaoInstalled = isZhifubaoInstalled(context);
        // Falls back to the URL when kouling is empty or the app is missing; if the URL is empty
        // too, nothing opens.
        if (!TextUtils.isEmpty(zhifubaoItem.getKouling()) && isZhifubaoInstalled)
        {
            openZhifubaoByKouling(context,zhifubaoItem.getKouling());
        }
        else if (!TextUtils.isEmpty(zhifubaoItem.getUrl()))
        {
            // A browserType other than "inner" or "system" opens nothing.
            if ("inner".equals(zhifubaoItem.getBrowserType()))
            {
                openInnerBrowserByUrl(context,zhifubaoItem.getUrl(),zhifubaoItem.getTitle());
            }
            else if ("system".equals(zhifubaoItem.getBrowserType()))
            {
                openSystemBrowserByUrl(context,zhifubaoItem.getUrl());
            }
        }
    }

    /**
     * Rechecks the install, so a direct call with the app absent does nothing. The clipboard is
     * filled before the launch so the app sees kouling when it opens.
     */
    public static void openZhifubaoByKouling(Context context,String kouling)
    {
        if(isZhifubaoInstalled(context))
        {
            copyToClipboard(context,kouling);
            Intent intent=context.getPackageManager().getLaunchIntentForPackage(ZHIFUBAO_PKG);
            context.startActivity(intent);
        }
    }

}
