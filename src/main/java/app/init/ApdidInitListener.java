/*
 * Bridges an asynchronous APSecuritySdk init callback to a waiting thread: it stores the token in
 * the caller's array slot 0, then opens the ConditionVariable.
 */
package app.init;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidInitListener implements APSecuritySdk.InitResultListener {

    public final String[] tokens;
    public final ConditionVariable ready;

    public ApdidInitListener(String[] tokens, ConditionVariable ready) {
        this.tokens = tokens;
        this.ready = ready;
    }

    @Override
    public final void onResult(APSecuritySdk.TokenResult result) {
        if (result != null) {
            this.tokens[0] = result.apdidToken;
        }
        // Opened even for a null result, so a waiter still wakes, with tokens[0] left unchanged.
        this.ready.open();
    }
}
