package app.ks.adapter;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsNativeAd;

/**
 * A loaded Kuaishou native ad and the mediation caller its events go to.
 */
public final class AdHolder {
    public Caller mGMAd;
    public KsNativeAd nativeAd;
}
