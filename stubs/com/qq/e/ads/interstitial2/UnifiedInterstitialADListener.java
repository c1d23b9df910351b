// Stand-in for the GDT interstitial listener: only the no-ad answer is heard.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);
}
