package app.ad.listener;

import com.welveno.android.ad.activity.LocalRewardActivity;

import video.VideoPlayerListener;

/**
 * LocalRewardActivity 的视频播放监听。
 */
public final class RewardActivityListener implements VideoPlayerListener {

    /**
     * Kept so that playback events can reach the owning activity.
     */
    public final LocalRewardActivity activity;

    public RewardActivityListener(LocalRewardActivity activity) {
        this.activity = activity;
    }

}
