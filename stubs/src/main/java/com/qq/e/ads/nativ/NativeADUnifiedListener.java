/* Stand-in for GDT's NativeADUnifiedListener (not served): the self-rendered ads' load callbacks the app implements. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
