/*
 * Deferred splash-screen task chosen by mode: mode 0 constructs a Permission for the activity, and
 * any other mode sends empty message 1 to the activity's handler.
 */
package app.rubbish.fragment;

import com.zalnotor.rubbish.ui.SplashActivity;

import permission.Permission;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                new Permission(activity);
                break;
            default:
                activity.handler.sendEmptyMessage(1);
                break;
        }
    }
}
