/*
 * Shared static helpers for the parse subclasses: package-name constants with install checks, two
 * ways to open a URL and a clipboard write. The show methods use the install checks to decide
 * visibility. The open methods choose a URL helper by the item's browserType, or write the
 * clipboard before launching an app.
 */
package com.elnenia.ad.parse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.elnenia.ad.CustomWebViewActivity;

import java.util.List;

public class AdParseBase {
    public static final String TMALL_PKG = "com.tmall.wireless";
    public static final String ZHIFUBAO_PKG = "com.eg.android.AlipayGphone";
    public static final String TAOBAO_PKG = "com.taobao.taobao";
    public static final String PDD_PKG = "com.xunmeng.pinduoduo";
    public static final String JD_PKG = "com.jingdong.app.mall";

    public static boolean isTmallInstalled(Context context)
    {
        return isAppExist(context, TMALL_PKG);
    }

    public static boolean isTaobaoInstalled(Context context)
    {
        return isAppExist(context, TAOBAO_PKG);
    }

    public static boolean isZhifubaoInstalled(Context context)
    {
        return isAppExist(context, ZHIFUBAO_PKG);
    }

    public static boolean isPddInstalled(Context context)
    {
        return isAppExist(context,PDD_PKG);
    }

    public static boolean isJDInstalled(Context context)
    {
        return isAppExist(context,JD_PKG);
    }

    /**
     * Scans the whole list from getInstalledPackages on every call, matching names
     * case-insensitively. A null packageName, a null context or any exception from the package
     * manager all give false, so callers cannot tell a failure from an absent app.
     */
    public static boolean isAppExist(Context context, String packageName)
    {
        try {
            PackageManager manager = context.getPackageManager();
            List<PackageInfo> pkgList = manager.getInstalledPackages(0);
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equalsIgnoreCase(packageName))
                    return true;
            }
            return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }



    /**
     * Starts CustomWebViewActivity with the extras "url" and "title". Unlike the system variant it
     * has no catch, so a failure to start reaches the caller.
     */
    public static void openInnerBrowserByUrl(Context context, String url, String title)
    {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * Hands the URI to whichever app handles ACTION_VIEW for it. Any exception, such as no
     * activity for the URI, is only printed, so the user sees nothing happen.
     */
    public static void openSystemBrowserByUrl(Context context, String url)
    {
        try {
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the primary clip with kouling as plain text under a null label. The subclasses'
     * kouling methods call this before launching the target app, so the text is already on the
     * clipboard when that app opens.
     */
    public static void copyToClipboard(Context context, String kouling)
    {
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip= ClipData.newPlainText(null, kouling);
        clipboard.setPrimaryClip(clip);
        if (clipboard.hasPrimaryClip())
        {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            item.getText();
        }
    }
}
