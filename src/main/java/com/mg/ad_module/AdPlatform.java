/*
 * Adapter contract each ad network implements so AdManager can show, close and identify it.
 */
package com.mg.ad_module;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdPlatform {
    void showAd(Activity activity, View view, ViewGroup mAdContainer, AdShowCallBack adShowCallBack);

    void close();

    String getPosId();

}
