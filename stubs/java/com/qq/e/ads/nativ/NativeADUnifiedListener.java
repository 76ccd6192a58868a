/* Stand-in for the GDT ad SDK (com.qq.e), which is not served: it loads no ad and reports "no ad". */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
