/*
 * Decides whether the JD ad is shown and opens its URL. showJDAd returns true for a non-null item
 * not marked "invisible" when Util.isChina() is true or JD_PKG is installed. openJDAd picks the
 * browser by browserType.
 */
package com.elnenia.ad.parse;

import android.content.Context;

import com.elnenia.ad.bean.JDItem;
import com.elnenia.ad.utils.Util;

public class JDParse extends AdParseBase {
    public static boolean showJDAd(Context context, JDItem jdItem)
    {
        if (null==jdItem)
        {
            return false;
        }
        // The install scan runs before the visibility check, so an invisible item still costs a
        // full package-list scan.
        boolean isJDInstalled= isJDInstalled(context);
        String visibility = jdItem.getVisibility();
        if ("invisible".equals(visibility))
        {
            return false;
        }
        if (Util.isChina() || isJDInstalled)
        {
            return true;
        }
        return false;
    }

    public static void openJDAd(Context context, JDItem jdItem)
    {
        if (null==jdItem)
            return;
        // Only "inner" and "system" are recognised; any other browserType, null included, opens
        // nothing.
        if ("inner".equals(jdItem.getBrowserType()))
        {
            openInnerBrowserByUrl(context,jdItem.getUrl(),jdItem.getTitle());
        }
        else if ("system".equals(jdItem.getBrowserType()))
        {
            openSystemBrowserByUrl(context,jdItem.getUrl());
        }
    }
}
