/*
 * Runs AdManager.requestAd against a local MockWebServer whose URL replaces HttpUtil.baseUrl. It
 * checks that each JSON section fills its AdItems getter and absent sections stay null. It also
 * checks that a non-JSON body, a mistyped field or a refused connection all hand null to the
 * callback.
 */
package com.elnenia.ad;

import static org.junit.Assert.*;

import com.elnenia.ad.bean.AdItems;
import com.elnenia.ad.utils.HttpUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The URL ends in "/", and the request path asserted below is appended to it.
        HttpUtil.baseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static base URL so nothing later points at the stopped server.
        HttpUtil.baseUrl = null;
        server.shutdown();
    }

    private AdItems fetch() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        // Seeded with a non-null object, so a null result proves the callback delivered null
        // instead of never writing. The one-element array lets the lambda assign to it.
        AdItems[] result = {new AdItems()};
        AdManager.requestAd(items -> {
            result[0] = items;
            latch.countDown();
        });
        // The callback may run on another thread; the latch fails the test if it has not arrived
        // within 10 seconds.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    private AdItems fetch(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        return fetch();
    }

    @Test
    public void requestAdParsesPresentSectionsAndLeavesAbsentOnesNull() throws Exception {
        AdItems a = fetch("{\"GDT\":{\"adStatus\":2,\"newInstalledCount\":3},\"JD\":{\"browserType\":\"inner\","
                + "\"url\":\"https://jd.example\"},\"TAOBAO\":{\"installedShow\":true,\"kouling\":\"k1\"},"
                + "\"APK\":{\"url\":\"https://apk.example\"}}");
        // takeRequest returns the first recorded request, which is the one made for this fetch.
        assertEquals("/rubbish_orange/config_ad.json", server.takeRequest().getPath());
        assertEquals(2, a.getAdGDTItem().getAdStatus());
        assertEquals(3, a.getAdGDTItem().getNewInstalledCount());
        assertEquals("https://jd.example", a.getJdItem().getUrl());
        assertTrue(a.getTaobaoItem().isInstalledShow());
        assertEquals("https://apk.example", a.getApkItem().getUrl());
        assertNull(a.getAdMobItem());
        assertNull(a.getPddItem());
        assertNull(a.getZhifubaoItem());
        assertNull(a.getAppMarketItem());

        AdItems b = fetch("{\"AdMob\":{\"adStatus\":1},\"PDD\":{\"title\":\"P\"},\"ZHIFUBAO\":{\"kouling\":\"k2\"},"
                + "\"APPMARKET\":{\"appPkg\":\"a.b\",\"appMarketPkg\":\"m.s\"}}");
        assertEquals(1, b.getAdMobItem().getAdStatus());
        assertEquals("P", b.getPddItem().getTitle());
        assertEquals("k2", b.getZhifubaoItem().getKouling());
        assertEquals("m.s", b.getAppMarketItem().getAppMarketPkg());
        assertNull(b.getAdGDTItem());
        assertNull(b.getJdItem());
        assertNull(b.getTaobaoItem());
        assertNull(b.getApkItem());
    }

    @Test
    public void failuresReportNull() throws Exception {
        assertNull(fetch("<html>error</html>"));
        // A string where adStatus expects a number fails the whole parse, so even the valid JD
        // section is not returned.
        assertNull(fetch("{\"JD\":{\"url\":\"u\"},\"GDT\":{\"adStatus\":\"many\"}}"));
        // With the server stopped, the connection fails; tearDown's second shutdown then runs on
        // an already stopped server.
        server.shutdown();
        assertNull(fetch());
    }
}
