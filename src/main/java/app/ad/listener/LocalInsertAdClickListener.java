/*
 * Routes taps in LocalInsertAdActivity by action id. Ids 0 and any unknown id finish the activity
 * at once. Id 1 opens the close-feedback dialog and finishes only through the callback it is
 * given. Id 2 toggles the video's mute. No separate mute flag is kept: the tapped view's selected
 * state records whether sound is off, so the mute button must be the view this listener is
 * attached to.
 */
package app.ad.listener;

import android.view.View;

import app.feedback.FeedDialogHelper;

import com.welveno.android.ad.activity.LocalInsertAdActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * LocalInsertAdActivity 的按钮点击：0 及其余关闭页面，1 弹出关闭反馈对话框，2 切换静音。
 */
public final class LocalInsertAdClickListener implements View.OnClickListener {

    public final int actionId;
    public final LocalInsertAdActivity activity;

    public LocalInsertAdClickListener(LocalInsertAdActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0 -> {

                // Same close path as the default branch below.
                LocalInsertAdActivity owner = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();

            }
            case 1 -> {

                LocalInsertAdActivity owner2 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
                // The callback closes this activity; it runs after the feedback dialog.
                FeedDialogHelper.INSTANCE.showCloseFeedDialog(owner2, () -> {
                    owner2.finish();
                    return kotlin.Unit.INSTANCE;
                });

            }
            case 2 -> {

                LocalInsertAdActivity owner3 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "this$0");
                // Trace: an unselected view gives isSelected false, so the player is muted and the
                // view becomes selected; the next tap unmutes it and clears the selection.
                // Selected therefore means muted.
                boolean isSelected = view.isSelected();
                VideoView videoPlayerView = owner3.videoView;
                // When videoView is unset this throws before the player or the view changes, so
                // the two never drift apart.
                if (videoPlayerView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                } else {
                    videoPlayerView.setMute(!isSelected);
                    view.setSelected(!isSelected);
                }

            }
            default -> {
                LocalInsertAdActivity owner = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.finish();

            }
        }
    }
}
