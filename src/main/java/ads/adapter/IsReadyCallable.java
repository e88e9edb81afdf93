/*
 * Callable that reports whether the adapter's lite ad can be shown, returning a mediation ready or
 * not-ready status constant.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class IsReadyCallable implements Callable {
    public final AdAdapter adapter;

    public IsReadyCallable(AdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        LiteAbstractAD ad = this.adapter.liteAd;
        // Ready needs a loaded ad that is still valid and no failure already notified by the
        // reporter; a null ad stops the check before isValid is called.
        if (ad != null && ad.isValid() && !this.adapter.reporter.hasNotifyFail()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
