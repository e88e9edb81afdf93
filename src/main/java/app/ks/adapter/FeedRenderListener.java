/*
 * Forwards Kuaishou feed render results to its owning RenderTask. On success it picks a context:
 * the task's weakly held context, or the rendered view's if that has been cleared. It fetches the
 * feed view into owner.feedView and then reports success. Failures pass straight through with a
 * null view.
 */
package app.ks.adapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

/**
 * 信息流广告渲染回调
 */
public final class FeedRenderListener implements KsFeedAd.AdRenderListener {

    public final RenderTask owner;

    public FeedRenderListener(RenderTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAdRenderFailed(int i, String s) {
        owner.notifyRenderFail(null, i, s);
    }

    @Override
    public void onAdRenderSuccess(View view) {
        RenderTask owner = this.owner;
        Context renderSuccess = (Context) owner.contextRef.get();
        if (renderSuccess == null && view != null) {
            renderSuccess = view.getContext();
        }

        if (owner.ksAd != null && renderSuccess != null) {
            owner.feedView = owner.ksAd.getFeedView(renderSuccess);
        }
        owner.notifyRenderSuccess(-1f, -2f);
    }
}
