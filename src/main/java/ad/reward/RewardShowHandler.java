/*
 * Shows a locally served reward ad by launching LocalRewardActivity with the VideoBean's video,
 * image and jump fields as intent extras. With no network it skips the launch, reports status -99
 * to the listener and passes a message to AdLoaderKt.runOnUi instead. Otherwise the listener is
 * parked in RewardCallbackHolder.callback before the activity starts.
 */
package ad.reward;

import android.app.Activity;
import android.content.Intent;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdLoadListener;
import ad.init.AdLoaderKt;
import ad.init.AdShowHandler;

import app.feedback.AdConfig;

import com.welveno.android.ad.activity.LocalRewardActivity;
import com.welveno.android.ad.repository.model.VideoBean;

public final class RewardShowHandler implements AdShowHandler {

    public final Activity activity;

    public RewardShowHandler(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void handle(Ad ad1, AdListener adListener) {
        VideoBean videoBean;
        // Both casts are preconditions: an Ad other than LocalAdWrapper, or a listener other than
        // AdLoadListener, throws ClassCastException before the network check runs.
        LocalAdWrapper localAdWrapper = (LocalAdWrapper) ad1;
        AdLoadListener adLoadListener = (AdLoadListener) adListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adLoadListener, "renderCallback");
        if (!AdConfig.isNetworkAvailable()) {
            AdLoaderKt.runOnUi(activity, "当前网络状态不佳");
            adLoadListener.onStatus(-99);
        } else {
            // Replaces any listener stored by an earlier show; it is set before startActivity, so
            // it is already in place when the activity launches.
            RewardCallbackHolder.callback = adLoadListener;
            int i = LocalRewardActivity.DEFAULT_COUNTDOWN_TIME;

            videoBean = localAdWrapper.bean;

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoBean, "adBean");
            Intent intent = new Intent(activity, LocalRewardActivity.class);
            intent.putExtra("loop_player", true);
            intent.putExtra("is_mute", false);
            intent.putExtra("countdown_time", 10);
            intent.putExtra("videoUrl", videoBean.getVideoUrl());
            intent.putExtra("jumpType", videoBean.getJumpType());
            intent.putExtra("jumpUrl", videoBean.getJumpUrl());
            intent.putExtra("imageUrl", videoBean.getImgUrl());
            activity.startActivity(intent);
        }
    }
}
