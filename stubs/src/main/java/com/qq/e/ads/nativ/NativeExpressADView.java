/* Stand-in for GDT's NativeExpressADView (not served): the view of an express ad, named in the video callbacks. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
