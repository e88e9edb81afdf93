package app.ks.adapter;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

/**
 * Holds the mediation loader that draw ad loads report to.
 */
public final class MediationAdHolder {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public MediationAdLoaderImpl adLoader;
}
