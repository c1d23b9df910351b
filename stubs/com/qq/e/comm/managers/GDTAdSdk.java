// Stand-in for the GDT ad SDK start-up: there is nothing to start, so it reports success.
package com.qq.e.comm.managers;

public final class GDTAdSdk {

    public static void start(OnStartListener listener) {
        listener.onStartSuccess();
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
