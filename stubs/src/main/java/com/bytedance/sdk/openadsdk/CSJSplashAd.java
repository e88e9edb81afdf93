/* Stand-in for Pangle's CSJSplashAd (not served): a placeholder splash view that reports show, click and close. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import stubs.ad.PlaceholderAd;

public final class CSJSplashAd {
    private final Context context;
    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private SplashAdListener listener;
    private View splashView;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = PlaceholderAd.create(context, this::onShow, this::onClick, this::onClose);
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        PlaceholderAd.remove(view);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void onShow() {
        if (listener != null) listener.onSplashAdShow(this);
    }

    private void onClick() {
        if (listener != null) listener.onSplashAdClick(this);
    }

    /** Close type 1: closed by its skip control. */
    private void onClose() {
        if (listener != null) listener.onSplashAdClose(this, 1);
    }
}
