// Stand-in for the GDT interstitial ad: there is no ad server, so every load answers that no ad came.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    public static final int NO_AD = 5004;

    public final String posId;
    public final UnifiedInterstitialADListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        // The activity is not kept, unlike the real SDK, which uses it to show the ad.
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Posts the no-ad answer on the main thread.
     */
    public void loadAD() {
        handler.post(() -> listener.onNoAD(new AdError(NO_AD, "no ad for " + posId)));
    }

    /**
     * Drops an answer not yet delivered.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
