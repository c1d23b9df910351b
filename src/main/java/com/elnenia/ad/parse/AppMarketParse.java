/*
 * Shows and opens an app-store details page for the item's appPkg. showAppMarketAd needs a
 * non-empty appPkg, a visibility other than "invisible" and an installed store package from
 * getAppMarketPkg. A null or unknown store package makes isAppExist return false, which hides the
 * ad.
 */
package com.elnenia.ad.parse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elnenia.ad.bean.AppMarketItem;

public class AppMarketParse extends AdParseBase {
    public static boolean showAppMarketAd(Context context, AppMarketItem appMarketItem)
    {
        if (null==appMarketItem)
        {
            return false;
        }

        String appPkg = appMarketItem.getAppPkg();
        if (TextUtils.isEmpty(appPkg))
        {
            return false;
        }
        String visibility = appMarketItem.getVisibility();
        if ("invisible".equals(visibility))
        {
            return false;
        }

        boolean isAppMarketInstalled = isAppExist(context, appMarketItem.getAppMarketPkg());
        return isAppMarketInstalled;
    }

    public static void openAppMarketAd(Context context, AppMarketItem appMarketItem)
    {
        if (null == appMarketItem)
            return;
        if (TextUtils.isEmpty(appMarketItem.getAppPkg()))
            return;

        try {
            Uri uri = Uri.parse("market://details?id=" + appMarketItem.getAppPkg());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package sends the intent only to that store. With an empty store
            // package, any app handling market: URIs may take it, and if none does, the exception
            // is only printed.
            if(!TextUtils.isEmpty(appMarketItem.getAppMarketPkg()))
                intent.setPackage(appMarketItem.getAppMarketPkg());
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // store.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity( intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
