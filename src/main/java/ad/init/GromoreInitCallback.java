/*
 * Receives the TTAdSdk init outcome and publishes it to AdSdkInitializer.initScope, as Success or
 * as an AdLoadError carrying the code and message. In both callbacks it clears initStarted after
 * publishing.
 */
package ad.init;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import app.feedback.LogManager;

public final class GromoreInitCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int i, String str) {
        LogManager.info("CJAdSdk.Init", "gromore init failed.");
        AdSdkInitializer.initScope.setValue(new AdLoadError(i, str));
        AdSdkInitializer.initStarted = false;
    }

    @Override
    public final void success() {
        LogManager.info("CJAdSdk.Init", "gromore init success.");
        AdSdkInitializer.initScope.setValue(Success.INSTANCE);
        AdSdkInitializer.initStarted = false;
    }
}
