/*
 * Coroutine body that reacts to each AdState handed to it during SDK init. On Success it registers
 * the splash ad manager as an observer of the process lifecycle. On AdLoadError it logs the error
 * message. Any other state passes without effect.
 */
package ad.init;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.feedback.LogManager;
import app.feedback.Logger;
import com.welveno.android.ad.core.splash.SplashAdManager;

public final class InitResultAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;

    /**
     * create always uses arity 2, whatever arity this instance was built with.
     */
    public InitResultAction(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        InitResultAction initResultAction = new InitResultAction(2, completion);
        initResultAction.result = value;
        return initResultAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        InitResultAction initResultAction = (InitResultAction) create((AdState) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body at once with Unit. The body has no suspension point, so handling is
        // complete when invoke returns.
        initResultAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AdState initResult = (AdState) this.result;
        if (initResult instanceof Success) {
            LogManager.info("CJAdSdk.Init", "AdSdk init success. ");
            AdSdkInitializer adSdkInitializer = AdSdkInitializer.INSTANCE;
            SplashAdManager splashAdManager = AdSdkInitializer.getSplashAdManager();
            // getClass throws a NullPointerException if getSplashAdManager returned null, before
            // any observer is added.
            splashAdManager.getClass();
            // Each Success reaching this body calls addObserver again with the same manager, and
            // the process lifecycle delivers its events to it from then on.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (initResult instanceof AdLoadError) {
            Logger logger = LogManager.logger;
            LogManager.error("CJAdSdk.Init", ((AdLoadError) initResult).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
