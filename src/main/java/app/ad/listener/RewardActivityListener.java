/*
 * Holds a LocalRewardActivity for video state callbacks. It overrides none of
 * SimpleOnStateChangeListener's methods, so each callback keeps that base class's behavior.
 */
package app.ad.listener;

import com.welveno.android.ad.activity.LocalRewardActivity;

import xyz.doikki.videoplayer.player.BaseVideoView.SimpleOnStateChangeListener;

/**
 * LocalRewardActivity 的视频播放监听。
 */
public final class RewardActivityListener extends SimpleOnStateChangeListener {

    public final LocalRewardActivity activity;

    public RewardActivityListener(LocalRewardActivity activity) {
        this.activity = activity;
    }

}
