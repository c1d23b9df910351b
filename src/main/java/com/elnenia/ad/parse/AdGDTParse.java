/*
 * Decides on each call whether the GDT ad may appear, combining Util.isChina(), a random draw set
 * by adStatus and a minimum install count. It returns false whenever Util.isChina() is false.
 */
package com.elnenia.ad.parse;

import com.elnenia.ad.bean.AdGDTItem;
import com.elnenia.ad.utils.Util;

import java.util.Random;

public class AdGDTParse{
    public static boolean showAdGDT(AdGDTItem adGDTItem,int newInstalledCount)
    {
        boolean result=false;
        if (null==adGDTItem)
            return false;

        if (!Util.isChina())
        {
            return false;
        }
        int adStatus = adGDTItem.getAdStatus();
        if (0 == adStatus) {
            result = false;
        } else if (1 == adStatus) {
            result = true;
        } else if (adStatus > 1) {
            // nextInt(adStatus) gives 0..adStatus-1, so randNum is 1..adStatus and equals 1 with
            // chance 1/adStatus; adStatus 4 shows about one call in four. A negative adStatus
            // matches no branch and leaves result false.
            int randNum = new Random().nextInt(adStatus) + 1;
            if (1 == randNum) {
                result = true;
            } else {
                result = false;
            }
        }
        // The threshold overrides the draw: with getNewInstalledCount() 3, a caller passing 2
        // always gets false.
        if (newInstalledCount>=adGDTItem.getNewInstalledCount())
        {
            return result;
        }

        return false;
    }
}
