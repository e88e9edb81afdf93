/*
 * Adapts a VideoBean into the Ad interface so the reward show path can carry it; it holds no view
 * or native resource, so destroy has nothing to release.
 */
package ad.reward;

import android.view.View;

import ad.init.Ad;

import com.welveno.android.ad.repository.model.VideoBean;

public final class LocalAdWrapper implements Ad {

    public final VideoBean bean;

    public LocalAdWrapper(VideoBean adBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.bean = adBean;
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getAdId() {
        // Empty id, unlike TtRewardAd, which returns its request id.
        return "";
    }
}
