/*
 * Shows a locally supplied feed item by inflating a layout and wiring clicks on the whole view and
 * on its close button to the listener. It then launches a coroutine on the main dispatcher that
 * fills the two images and the template container from the item's data. The coroutine scope is
 * resolved lazily the first time an ad is rendered.
 */
package ad.feed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import ad.init.Ad;
import ad.init.AdListener;
import ad.init.AdShowHandler;

import app.sparse.AdClickListener;
import app.sparse.CloseClickListener;

import com.welveno.android.ad.repository.model.FeedBean;
import com.jsddx.angelmap.R;

public final class LocalFeedRenderer implements AdShowHandler {
    public final Activity activity;
    public final ViewGroup adContainer;
    public final kotlin.Lazy scopeLazy;

    public LocalFeedRenderer(ViewGroup adContainer, FragmentActivity activity) {
        this.activity = activity;
        this.adContainer = adContainer;
        // The scope is not created at construction; it is obtained on first use and reused for
        // every later ad from this renderer.
        this.scopeLazy = kotlin.LazyKt.lazy(LifecycleScopeProvider.INSTANCE);
    }

    @Override
    public final void handle(Ad ad, AdListener renderCallback) {
        renderLocal((LocalFeedAd) ad, renderCallback);
    }

    public final void renderLocal(LocalFeedAd localAd, AdListener renderCallback) {
        // Inflated with no root, so the view gets no parent layout params and is not attached to
        // adContainer here.
        View adView = LayoutInflater.from(activity).inflate(R.layout.fragment_local_feed, null);
        localAd.adView = adView;
        FeedBean adBean = localAd.adBean;
        ImageView iv1 = (ImageView) adView.findViewById(R.id.iv_1);
        ImageView iv2 = (ImageView) adView.findViewById(R.id.iv_2);
        FrameLayout container = (FrameLayout) adView.findViewById(R.id.layout_template);
        View close = adView.findViewById(R.id.iv_close);
        adView.setOnClickListener(new AdClickListener(2, renderCallback, localAd));
        close.setOnClickListener(new CloseClickListener(3, this, renderCallback, localAd));
        // The cast requires the lazy provider to yield a LifecycleCoroutineScope, otherwise
        // rendering fails with a ClassCastException.
        LifecycleCoroutineScope scope = (LifecycleCoroutineScope) scopeLazy.getValue();
        // binds the ad content on the main dispatcher
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new FeedAdRenderer(this, adView, iv1, adBean, iv2, container, renderCallback, localAd));
    }
}
