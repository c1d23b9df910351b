/*
 * Ad listener that turns a failed interstitial load into a warning log line carrying the SDK's
 * error code and message.
 */
package listeners;

import android.util.Log;

import app.rubbish.fragment.HomeFragment;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * HomeFragment's interstitial listener. When no ad comes there is nothing to show, so it only
 * logs the error.
 */
public final class InterstitialListener implements UnifiedInterstitialADListener {
    public final int kind;
    public final HomeFragment host;

    public InterstitialListener(int kind, HomeFragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onNoAD(AdError error) {
        // Nothing is retried and HomeFragment is not called here, so the screen carries on without
        // an interstitial.
        Log.w("InterstitialListener", "no ad: " + error.getErrorCode() + " " + error.getErrorMsg());
    }
}
