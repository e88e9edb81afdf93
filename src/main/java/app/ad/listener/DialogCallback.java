package app.ad.listener;

import ad.init.AdLoadListener;
import ad.reward.RewardCallbackHolder;

import com.welveno.android.ad.activity.LocalRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two answers of the self-served reward video's close confirm dialog. Kind 0 gives up: the
 * reward is not granted (status 0, as a reward ad closed early) and the page closes. Kind 1 goes
 * on watching: the video and the countdown resume.
 */
public final class DialogCallback implements Function0<Unit> {
    public final LocalRewardActivity activity;
    public final int kind;

    public DialogCallback(LocalRewardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 0 is the only give-up kind. Any other kind resumes.
        if (kind == 0) {
            AdLoadListener callback = RewardCallbackHolder.callback;
            // The status is sent before finish, so the caller hears it while the page still
            // exists. With no callback registered, the page still closes.
            if (callback != null) {
                callback.onStatus(0);
            }
            activity.finish();
        } else {
            activity.videoView.resume();
            activity.getViewModel().isRunning = true;
        }
        return Unit.INSTANCE;
    }
}
