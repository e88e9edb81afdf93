/* Stand-in for GDT's SplashAD (not served): a splash ad as the app's adapter holds it; a placeholder has no zoom-out picture. */
package com.qq.e.ads.splash;

import android.graphics.Bitmap;

import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    public Bitmap getZoomOutBitmap() {
        return null;
    }
}
