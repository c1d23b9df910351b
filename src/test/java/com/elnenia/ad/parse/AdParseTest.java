/*
 * Tests the display rules and openers of the ad parse classes. install() fakes an installed app
 * with a launcher activity. Locale.setDefault switches the region between China and the US, and
 * restoreLocale puts the saved default back after each test. started() pops the next intent
 * started from the shared activity, returning null when none was started.
 */
package com.elnenia.ad.parse;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnenia.ad.CustomWebViewActivity;
import com.elnenia.ad.bean.*;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AdParseTest {
    /**
     * Captured when JUnit creates the instance for each test, before any test changes the locale.
     */
    private final Locale saved = Locale.getDefault();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Registers the package together with a MAIN/LAUNCHER activity, so lookups for the package's
     * launch intent can resolve, not only its package info.
     */
    private void install(String pkg) throws Exception {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void adGdtAndAdMobFollowStatusInstallCountAndRegion() {
        AdGDTItem gdt = new AdGDTItem();
        AdMobItem mob = new AdMobItem();
        gdt.setNewInstalledCount(3);
        mob.setAdStatus(1);
        Locale.setDefault(Locale.CHINA);
        // With status 0, nothing is shown. With status 1, GDT is shown when the second argument
        // reaches newInstalledCount: 3 against 3 passes, 2 against 3 fails.
        assertFalse(AdGDTParse.showAdGDT(gdt, 5));
        gdt.setAdStatus(1);
        assertTrue(AdGDTParse.showAdGDT(gdt, 3));
        assertFalse(AdGDTParse.showAdGDT(gdt, 2));
        // AdMob with status 1 and count 0 is hidden in the China locale and shown in the US, while
        // GDT flips the other way.
        assertFalse(AdMobParse.showAdMob(mob, 0));
        gdt.setAdStatus(2);
        Set<Boolean> seen = new HashSet<>();
        // Status 2 is expected to give both outcomes at random, so 200 calls must produce both
        // true and false.
        for (int i = 0; i < 200; i++) {
            seen.add(AdGDTParse.showAdGDT(gdt, 3));
        }
        assertEquals(2, seen.size());
        Locale.setDefault(Locale.US);
        assertFalse(AdGDTParse.showAdGDT(gdt, 3));
        assertTrue(AdMobParse.showAdMob(mob, 0));
        mob.setNewInstalledCount(1);
        // Raising AdMob's newInstalledCount to 1 hides it for a second argument of 0, matching the
        // GDT threshold rule.
        assertFalse(AdMobParse.showAdMob(mob, 0));
    }

    @Test
    public void installedShowPicksTheAudience() throws Exception {
        TaobaoItem taobao = new TaobaoItem();
        ZhifubaoItem zfb = new ZhifubaoItem();
        Locale.setDefault(Locale.CHINA);
        // With installedShow false, these ads target users without the app: shown while nothing is
        // installed.
        assertTrue(TaobaoParse.showTaobaoAd(activity, taobao));
        assertTrue(ZhifubaoParse.showZhifubaoAd(activity, zfb));
        taobao.setInstalledShow(true);
        zfb.setInstalledShow(true);
        // With installedShow true and the app missing, they are hidden. After install they are
        // shown, even in the US locale.
        assertFalse(TaobaoParse.showTaobaoAd(activity, taobao));
        assertFalse(ZhifubaoParse.showZhifubaoAd(activity, zfb));
        install(AdParseBase.TMALL_PKG);
        install(AdParseBase.ZHIFUBAO_PKG);
        Locale.setDefault(Locale.US);
        assertTrue(TaobaoParse.showTaobaoAd(activity, taobao));
        assertTrue(ZhifubaoParse.showZhifubaoAd(activity, zfb));
        // Visibility "invisible" hides an ad that the other rules would show.
        zfb.setVisibility("invisible");
        assertFalse(ZhifubaoParse.showZhifubaoAd(activity, zfb));
        taobao.setInstalledShow(false);
        Locale.setDefault(Locale.CHINA);
        // After install, installedShow false hides the ad again, because it targets only users
        // without the app.
        assertFalse(TaobaoParse.showTaobaoAd(activity, taobao));
    }

    @Test
    public void jdPddApkAndStoreRules() throws Exception {
        JDItem jd = new JDItem();
        ApkItem apk = new ApkItem();
        AppMarketItem market = new AppMarketItem();
        market.setAppPkg("com.example.app");
        market.setAppMarketPkg("com.example.store");
        Locale.setDefault(Locale.US);
        install(AdParseBase.PDD_PKG);
        // The ad built from PddParse is shown in the US once its package is installed, with an
        // empty item.
        assertTrue(PddParse.showPddAd(activity, new PddItem()));
        // Before their packages are installed, the JD and store ads are hidden; the APK ad is also
        // hidden in the US.
        assertFalse(JDParse.showJDAd(activity, jd));
        assertFalse(APKParse.showApkAd(activity, apk));
        assertFalse(AppMarketParse.showAppMarketAd(activity, market));
        install(AdParseBase.JD_PKG);
        install("com.example.store");
        assertTrue(JDParse.showJDAd(activity, jd));
        assertTrue(AppMarketParse.showAppMarketAd(activity, market));
        jd.setVisibility("invisible");
        assertFalse(JDParse.showJDAd(activity, jd));
        Locale.setDefault(Locale.CHINA);
        // The APK ad needs no install; it is shown in the China locale until marked invisible.
        assertTrue(APKParse.showApkAd(activity, apk));
        apk.setVisibility("invisible");
        assertFalse(APKParse.showApkAd(activity, apk));
    }

    @Test
    public void openersPickBrowserStoreOrKouling() throws Exception {
        JDItem jd = new JDItem();
        jd.setUrl("https://jd.example/");
        jd.setTitle("JD");
        // With no browserType set, opening starts nothing.
        JDParse.openJDAd(activity, jd);
        assertNull(started());
        // "inner" opens CustomWebViewActivity with url and title extras; "system" sends an
        // ACTION_VIEW for the URL instead.
        jd.setBrowserType("inner");
        JDParse.openJDAd(activity, jd);
        Intent inner = started();
        assertEquals(CustomWebViewActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals("https://jd.example/", inner.getStringExtra("url"));
        assertEquals("JD", inner.getStringExtra("title"));
        jd.setBrowserType("system");
        JDParse.openJDAd(activity, jd);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://jd.example/", view.getDataString());

        AppMarketItem market = new AppMarketItem();
        market.setAppPkg("com.example.app");
        market.setAppMarketPkg("com.example.store");
        // The store opener builds a market details URI from appPkg and pins the intent to
        // appMarketPkg.
        AppMarketParse.openAppMarketAd(activity, market);
        Intent store = started();
        assertEquals("market://details?id=com.example.app", store.getDataString());
        assertEquals("com.example.store", store.getPackage());

        install(AdParseBase.TMALL_PKG);
        TaobaoItem taobao = new TaobaoItem();
        taobao.setKouling("k1");
        // The kouling opener copies the code to the clipboard, then launches the installed
        // TMALL_PKG app.
        TaobaoParse.openTaobaoAd(activity, taobao);
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("k1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(AdParseBase.TMALL_PKG, started().getComponent().getPackageName());
    }

    @Test
    public void webViewActivityShowsTitleAndLoadsUrl() {
        Intent intent = new Intent().putExtra("url", "https://pdd.example/").putExtra("title", "PDD");
        Activity web = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        // The content root's first child is expected to be the title TextView, and its second the
        // WebView.
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("PDD", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("https://pdd.example/", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }
}
