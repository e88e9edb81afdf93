package ad.init;

import android.app.Activity;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader. It may return the coroutine suspended marker instead of a result.
 */
public interface AdRequest {

    Object loadAd(Activity activity, Continuation continuation);
}
