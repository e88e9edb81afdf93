/*
 * Coroutine body that runs once the ad switch has loaded and decides whether to start the ad SDK
 * now or to mark initialisation as blocked by the privacy dialog. It receives a pair through
 * create: the privacy-agreed flag and an AdSwitchResult. create stores the pair in result before
 * invokeSuspend reads it. On a switch error the default config is saved first, and then the same
 * decision as on success is applied. Any other kind of AdSwitchResult does nothing.
 */
package ad.init;

import android.content.Context;

import com.welveno.android.ad.repository.localcache.AdConfigCache;
import com.welveno.android.ad.repository.model.AdConfigBean;
import adconfig.AdSdkConfig;
import app.feedback.LogManager;
import app.feedback.Logger;
import state.AdSwitchError;
import state.AdSwitchResult;
import state.AdSwitchSuccess;

public final class AdSdkInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the pair passed to create. invokeSuspend casts it back, so it must be set before
     * invokeSuspend runs.
     */
    public Object result;
    public final Context $context;
    public final AdSdkConfig $config;

    public AdSdkInitAction(Context context, AdSdkConfig initConfig, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2; completion is the continuation attached to this body.
        super(2, completion);
        this.$context = context;
        this.$config = initConfig;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AdSdkInitAction adSdkInitAction = new AdSdkInitAction(this.$context, this.$config, completion);
        adSdkInitAction.result = value;
        return adSdkInitAction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a kotlin.Pair pair, or the cast throws before any work starts.
        AdSdkInitAction adSdkInitAction = (AdSdkInitAction) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend is called with Unit and its return value is ignored. The body has no
        // suspension point, so all work is done before invoke returns.
        adSdkInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failure, so a failed result never reaches the
        // decision logic.
        kotlin.ResultKt.throwOnFailure(obj);
        // First: privacy agreed flag, second: result of loading the ad switch
        kotlin.Pair keyValuePair = (kotlin.Pair) this.result;
        boolean booleanValue = ((Boolean) keyValuePair.getFirst()).booleanValue();
        AdSwitchResult switchResult = (AdSwitchResult) keyValuePair.getSecond();
        boolean switchLoaded = switchResult instanceof AdSwitchSuccess;
        BlockedByPrivacyDialog blockedByPrivacyDialog = BlockedByPrivacyDialog.INSTANCE;
        AdSdkConfig initConfig = this.$config;
        Context context = this.$context;
        if (switchLoaded) {
            Logger logger = LogManager.logger;
            StringBuilder sb = new StringBuilder("ad switch load success, privacy agreed ");
            sb.append(booleanValue);
            sb.append(" ");
            LogManager.info("CJAdSdk.Init", sb.toString());
            // If the user agreed, init runs now. If not, and isCompliant is true,
            // BlockedByPrivacyDialog is published and init waits. If not, and isCompliant is
            // false, init runs anyway. For example, (false, success) with isCompliant true leaves
            // the SDK uninitialised.
            if (booleanValue) {
                AdSdkInitializer.initSdk(context, initConfig);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkInitializer.initScope.setValue(blockedByPrivacyDialog);
            } else {
                AdSdkInitializer.initSdk(context, initConfig);
            }
        } else if (switchResult instanceof AdSwitchError) {
            Logger logger2 = LogManager.logger;
            LogManager.info("CJAdSdk.Init", "ad switch load error ,use default config to init, privacy agreed " + booleanValue);
            // The default config is saved before the decision below, whichever branch that
            // decision takes.
            AdConfigBean.Default.save();
            if (booleanValue) {
                AdSdkInitializer.initSdk(context, initConfig);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkInitializer.initScope.setValue(blockedByPrivacyDialog);
            } else {
                AdSdkInitializer.initSdk(context, initConfig);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
