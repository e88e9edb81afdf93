package ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

/**
 * One GDT native ad load: the loader its result goes to, the context and the load mode.
 */
public final class NativeAdRequest {
    /**
     * Plain mutable fields, each null or 0 until set.
     */
    public MediationAdLoaderImpl callback;
    public Context context;
    public int mode;
}
