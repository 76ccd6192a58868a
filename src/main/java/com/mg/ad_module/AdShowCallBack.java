/*
 * Receives load, click, countdown, completion and early-exit events, plus the inherited close
 * event.
 */
package com.mg.ad_module;

public interface AdShowCallBack extends IBaseAd {
    void onLoadSuccess();

    void onLoadFailure(String msg);

    void onClick();

    void onADCountDownTime(long time);

    void onComplete();

    void onExitMidWay();

}
