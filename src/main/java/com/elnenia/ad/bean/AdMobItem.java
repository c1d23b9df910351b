/*
 * Gson target for the "AdMob" config object. AdMobParse reads adStatus as an off/on/1-in-N switch
 * and newInstalledCount as a minimum; both are 0 when absent.
 */
package com.elnenia.ad.bean;

public class AdMobItem {
    private int adStatus;
    private int newInstalledCount;

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public int getNewInstalledCount() {
        return newInstalledCount;
    }

    public void setNewInstalledCount(int newInstalledCount) {
        this.newInstalledCount = newInstalledCount;
    }
}
