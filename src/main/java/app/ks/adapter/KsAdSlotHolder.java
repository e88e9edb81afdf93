package app.ks.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.lang.ref.WeakReference;

/**
 * One Kuaishou feed or native slot load: its loader, slot, context and render mode.
 */
public final class KsAdSlotHolder {
    public MediationAdLoaderImpl loader;
    public MediationAdSlotValueSet slotValueSet;
    /**
     * A weak reference, so a pending load does not keep the Context alive. It may read null later.
     */
    public WeakReference<Context> contextRef;
    public boolean asyncMode;
}
