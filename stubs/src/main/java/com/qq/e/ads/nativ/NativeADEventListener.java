/* Stand-in for GDT's NativeADEventListener (not served): the self-rendered ad's callbacks the app implements. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
