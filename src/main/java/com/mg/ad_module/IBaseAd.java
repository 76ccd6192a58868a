/*
 * Close notification carrying a Boolean flag that describes how the ad ended.
 */
package com.mg.ad_module;

public interface IBaseAd {
    void onClose(Boolean zhiYou);
}
