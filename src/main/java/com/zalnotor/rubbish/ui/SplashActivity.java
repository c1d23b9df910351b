/*
 * Runs startup through a main-thread Handler. onCreate starts the ad SDK and posts a
 * SplashRunnable with code 0, the permission answer posts one with code 1, and a message whose
 * what is 1 opens MainActivity and closes this screen.
 */
package com.zalnotor.rubbish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import base.BaseActivity;

import com.qq.e.comm.managers.GDTAdSdk;

import app.rubbish.fragment.AdStartListener;
import app.rubbish.fragment.SplashRunnable;

/**
 * Launcher screen: starts the ad SDK, runs the permission step and then opens MainActivity.
 */
public class SplashActivity extends BaseActivity implements Handler.Callback {
    /**
     * Bound to the main looper with this activity as its callback, so handleMessage always runs on
     * the UI thread.
     */
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper(), this);
        GDTAdSdk.start(new AdStartListener());
        handler.post(new SplashRunnable(this, 0));
    }

    /**
     * The permission answer came back, granted or not: the splash hands on.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Posted rather than run inline, so the next step starts after this callback has returned.
        handler.post(new SplashRunnable(this, 1));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Other codes are consumed without action; returning true keeps the Handler from handling
        // them itself.
        if (msg.what == 1) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash, so pressing back from MainActivity does not return to
            // it.
            finish();
        }
        return true;
    }
}
