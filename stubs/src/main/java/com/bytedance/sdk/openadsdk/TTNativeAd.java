/* Stand-in for Pangle's TTNativeAd (not served): an express ad whose render gives a placeholder view; its close control is the dislike choice. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import stubs.ad.PlaceholderAd;

public class TTNativeAd {
    private final Context context;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    /**
     * The activity is ignored here; Pangle uses it to show its dislike dialog, whereas this stub
     * calls the callback directly on close.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Builds the view and reports it rendered, matching the parent's width and wrapping its height. */
    public void render() {
        if (adView == null) {
            adView = PlaceholderAd.create(context, this::onShow, this::onClick, this::onClose);
        }
        View view = adView;
        PlaceholderAd.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(view, -1f, -2f, true);
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null) {
            PlaceholderAd.remove(adView);
            adView = null;
        }
        mediationManager.destroy();
    }

    private void onShow() {
        if (renderListener != null) renderListener.onAdShow();
    }

    private void onClick() {
        if (renderListener != null) renderListener.onAdClick();
    }

    private void onClose() {
        if (dislikeCallback != null) dislikeCallback.onSelected(0, "关闭", false);
    }
}
