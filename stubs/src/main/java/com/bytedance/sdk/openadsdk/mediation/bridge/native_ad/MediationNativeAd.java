/* Stand-in for GroMore's MediationNativeAd (not served): the base of an adapter's native ad; with no mediation layer here, its reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

public abstract class MediationNativeAd implements Bridge {
    private ValueSet nativeValues;

    /**
     * Loader and bridge are dropped here; GroMore's base keeps them to forward its reports.
     */
    public MediationNativeAd(MediationAdLoaderImpl loader, Bridge bridge) {
    }

    public boolean isClientBidding() {
        return false;
    }

    public boolean isUseCustomVideo() {
        return false;
    }

    public void notifyNativeValue(ValueSet values) {
        this.nativeValues = values;
    }

    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }

    public void notifyRenderSuccess(float width, float height) {
    }

    public void notifyRenderFail(View view, int code, String msg) {
    }

    protected void removeSelfFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
