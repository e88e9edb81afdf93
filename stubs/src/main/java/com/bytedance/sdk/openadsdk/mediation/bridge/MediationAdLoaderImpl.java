/* Stand-in for GroMore's MediationAdLoaderImpl (not served): the base of the network adapters' loaders; with no mediation layer here, results are only logged. */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.Log;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;

import java.util.List;

public class MediationAdLoaderImpl {
    private final Bridge gmBridge = new Bridge() {
        @Override
        public <T> T call(int type, ValueSet values, Class<T> ret) {
            // Every call gets its type's default here (false, zero or null), not an answer from a
            // mediation layer.
            return MediationValueUtil.checkClassType(ret);
        }

        @Override
        public ValueSet values() {
            return MediationValueSetBuilder.create().build();
        }
    };

    private boolean notifyFail;

    public Bridge getGMBridge() {
        return gmBridge;
    }

    /** The network's slot id; none is configured here. */
    public String getAdnId() {
        return "";
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        Log.i("MediationAdLoader", getClass().getSimpleName() + " loaded " + ads.size() + " ad(s)");
    }

    /** A single ad with what the adapter passes along (its caller, context or load mode). */
    public void notifyAdSuccess(Object ad, Object extra) {
        Log.i("MediationAdLoader", getClass().getSimpleName() + " loaded " + ad);
    }

    public boolean hasNotifyFail() {
        return notifyFail;
    }

    public void notifyAdFailed(int code, String msg) {
        notifyFail = true;
        Log.i("MediationAdLoader", getClass().getSimpleName() + " failed " + code + " " + msg);
    }
}
