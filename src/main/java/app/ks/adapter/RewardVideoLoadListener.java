/*
 * Fed by the Kuaishou reward video load, it writes into the shared RewardCallbackValues and
 * reports through values.loader, which must be set before either callback runs.
 */
package app.ks.adapter;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the first loaded reward video ad in the values and reports the load to their loader.
 */
public final class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final RewardCallbackValues values;

    public RewardVideoLoadListener(RewardCallbackValues values) {
        this.values = values;
    }

    @Override
    public final void onError(int code, String msg) {
        values.loader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        // A null list, an empty list or a null first element fails with code 80001; any extra ads
        // are dropped.
        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
            values.loader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        values.rewardVideoAd = ads.get(0);
        // Success hands on the values' bridge as a one-element list.
        values.loader.notifyAdSuccess(Collections.singletonList(values.bridge));
    }
}
