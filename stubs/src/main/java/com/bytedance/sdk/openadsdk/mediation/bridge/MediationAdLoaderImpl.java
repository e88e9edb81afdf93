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
            return MediationValueUtil.checkClassType(ret);
        }

        @Override
        public ValueSet values() {
            return MediationValueSetBuilder.create().build();
        }
    };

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

    public void notifyAdFailed(int code, String msg) {
        Log.i("MediationAdLoader", getClass().getSimpleName() + " failed " + code + " " + msg);
    }
}
