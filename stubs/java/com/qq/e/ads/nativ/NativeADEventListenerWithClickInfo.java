/* Stand-in for the GDT ad SDK (com.qq.e), which is not served: it loads no ad and reports "no ad". */
package com.qq.e.ads.nativ;

import android.view.View;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {
    public abstract void onADClicked(View view);

    @Override
    public final void onADClicked() {
    }
}
