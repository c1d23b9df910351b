/*
 * Receives the ad SDK's start result and ignores both success and failure.
 */
package app.rubbish.fragment;

import com.qq.e.comm.managers.GDTAdSdk;

public final class AdStartListener implements GDTAdSdk.OnStartListener {

    @Override
    public final void onStartSuccess() {
    }

    @Override
    public final void onStartFailed(Exception e) {
    }

}
