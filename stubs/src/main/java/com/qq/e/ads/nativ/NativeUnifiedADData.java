/* Stand-in for GDT's NativeUnifiedADData (not served): a self-rendered ad as the app's adapter holds it. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.LADI;

public interface NativeUnifiedADData extends LADI {
}
