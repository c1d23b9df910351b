/*
 * Decides on each call whether the AdMob ad may appear, combining Util.isChina(), a random draw
 * set by adStatus and a minimum install count. It returns false whenever Util.isChina() is true,
 * the reverse of AdGDTParse.
 */
package com.elnenia.ad.parse;

import com.elnenia.ad.bean.AdMobItem;
import com.elnenia.ad.utils.Util;

import java.util.Random;

public class AdMobParse {
    public static boolean showAdMob(AdMobItem adMobItem, int newInstalledCount)
    {
        boolean result=false;
        if (null==adMobItem)
            return false;

        if (Util.isChina())
        {
            return false;
        }
        int adStatus = adMobItem.getAdStatus();
        if (0 == adStatus) {
            result = false;
        } else if (1 == adStatus) {
            result = true;
        } else if (adStatus > 1) {
            // randNum runs 1..adStatus and equals 1 with chance 1/adStatus; adStatus 3 shows about
            // one call in three. A negative adStatus leaves result false.
            int randNum = new Random().nextInt(adStatus) + 1;
            if (1 == randNum) {
                result = true;
            } else {
                result = false;
            }
        }
        // With getNewInstalledCount() 5, any newInstalledCount below 5 gives false whatever the
        // draw was.
        if (newInstalledCount>=adMobItem.getNewInstalledCount())
        {
            return result;
        }

        return false;
    }
}
