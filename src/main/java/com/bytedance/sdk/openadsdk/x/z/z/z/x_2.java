/*
 * Adapts a CSJSplashAd.SplashCardListener to the Bridge interface. call maps three integer action
 * codes to the listener's click, close and ready-to-show callbacks, and for ready-to-show it wraps
 * the Bridge found in value slot 0. call always returns null, and values() returns a fixed default
 * set.
 */
package com.bytedance.sdk.openadsdk.x.z.z.z;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import valueset.ValueSets;

public class x_2 implements Bridge {

    private ValueSet z;
    private final CSJSplashAd.SplashCardListener x;

    public x_2(CSJSplashAd.SplashCardListener listener) {
        this.x = listener;
        this.z = ValueSets.DEFAULT;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // A null listener turns every call into a no-op, and codes outside the three cases also
        // fall through to null.
        if (x == null) return null;
        switch (i) {
            case 112102:
                x.onSplashCardClick();
                break;
            case 112103:
                x.onSplashCardClose();
                break;
            case 121201:
                com.bytedance.sdk.openadsdk.m.z.z.x_2 splashCard =
                        new com.bytedance.sdk.openadsdk.m.z.z.x_2(valueSet.objectValue(0, Bridge.class));
                x.onSplashCardReadyToShow(splashCard);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return z;
    }
}
