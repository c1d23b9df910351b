// Stand-in for the GDT ad SDK settings: keeps the personalized-ads state.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    /** 0 personalized ads, 1 not. */
    public static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
