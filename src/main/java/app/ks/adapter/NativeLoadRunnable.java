/*
 * A Runnable that starts a native ad load through KsNativeAdLoader with the slot values and
 * KsNativeLoader, then records a sample under this class's name through ThreadHelper. The sample
 * is recorded only after loadAd returns. Both calls receive the application context rather than
 * the context given to the constructor.
 */
package app.ks.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * 广告加载任务
 */
public final class NativeLoadRunnable implements Runnable {

    public final KsNativeLoader ksNativeLoader;
    public final KsNativeAdLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public NativeLoadRunnable(Context context, KsNativeAdLoader loader, KsNativeLoader ksNativeLoader, MediationAdSlotValueSet mNativeSlotValueSet) {
        this.loader = loader;
        this.context = context;
        this.slotValueSet = mNativeSlotValueSet;
        this.ksNativeLoader = ksNativeLoader;
    }

    @Override
    public void run() {
        loader.loadAd(context.getApplicationContext(), slotValueSet, ksNativeLoader);
        ThreadHelper.recordSample(NativeLoadRunnable.class.getName(), context.getApplicationContext());
    }
}
