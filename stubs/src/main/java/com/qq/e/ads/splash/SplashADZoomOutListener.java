/* Stand-in for GDT's SplashADZoomOutListener (not served): the splash callbacks with zoom-out, as the app implements them. */
package com.qq.e.ads.splash;

public interface SplashADZoomOutListener extends SplashADListener {
    void onZoomOut();

    void onZoomOutPlayFinish();

    boolean isSupportZoomOut();
}
