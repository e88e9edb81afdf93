/*
 * Listener that turns native ad load results into callbacks on the owning request: the first
 * non-null ad is wrapped in an AdLoadHelper with the request's context and mode, otherwise a
 * failure is notified.
 */
package ads.adapter;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
    public final NativeAdRequest loader;

    public NativeAdLoadListener(NativeAdRequest loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List list) {
        NativeAdRequest loader = this.loader;
        // A null list and an empty list both fall through to the 80001 failure; a non-empty list
        // holding only nulls returns without notifying.
        if (list != null && list.size() > 0) {
            // only the first non-null ad is delivered
            for (Object it : list) {
                NativeUnifiedADData ad = (NativeUnifiedADData) it;
                if (ad != null) {
                    loader.callback.notifyAdSuccess(new AdLoadHelper(loader, ad, loader.context, loader.mode), loader.mode);
                    return;
                }
            }
            return;
        }
        loader.callback.notifyAdFailed(80001, "load list is empty");
    }

    @Override
    public final void onNoAD(AdError ae) {
        NativeAdRequest loader = this.loader;
        // With no error object there is no code or message to forward, so 80001 is reused with a
        // fixed message.
        if (ae != null) {
            loader.callback.notifyAdFailed(ae.getErrorCode(), ae.getErrorMsg());
        } else {
            loader.callback.notifyAdFailed(80001, "error is null");
        }
    }

}
