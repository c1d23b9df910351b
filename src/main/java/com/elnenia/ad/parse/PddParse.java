/*
 * Decides whether the PDD ad is shown and opens its URL. showPddAd returns true for a non-null
 * item not marked "invisible" when Util.isChina() is true or PDD_PKG is installed. openPddAd picks
 * the browser by browserType.
 */
package com.elnenia.ad.parse;

import android.content.Context;

import com.elnenia.ad.bean.PddItem;
import com.elnenia.ad.utils.Util;

public class PddParse extends AdParseBase{

    public static boolean showPddAd(Context context, PddItem pddItem)
    {
        if (null==pddItem)
        {
            return false;
        }

        String visibility = pddItem.getVisibility();
        if ("invisible".equals(visibility))
        {
            return false;
        }

        // Scanned after the visibility check, so an invisible item skips the package-list scan.
        boolean isPddInstalled = isPddInstalled(context);

        if(Util.isChina() || isPddInstalled)
        {
            return true;
        }
        return false;
    }

    public static void openPddAd(Context context, PddItem pddItem)
    {
        if (null==pddItem)
            return;

        // Only "inner" and "system" are recognised; any other browserType, null included, opens
        // nothing.
        if ("inner".equals(pddItem.getBrowserType()))
        {
            openInnerBrowserByUrl(context,pddItem.getUrl(),pddItem.getTitle());
        }
        else if ("system".equals(pddItem.getBrowserType()))
        {
            openSystemBrowserByUrl(context,pddItem.getUrl());
        }
    }
}
