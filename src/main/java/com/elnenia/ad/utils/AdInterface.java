/*
 * A single callback through which parsed ad items are handed back to whoever asked for them.
 */
package com.elnenia.ad.utils;

import com.elnenia.ad.bean.AdItems;

/**
 * Receives the result of AdManager.requestAd on OkHttp's thread; null means the config could not
 * be fetched or parsed.
 */
public interface AdInterface {
    void dataCallBack(AdItems adItems);
}
