/*
 * Suspension state for AdSdkInitializer.loadOaidAndSave. It keeps the resumed result and label,
 * and on resume it calls that method again, passing itself as the continuation.
 */
package ad.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdLoaderContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AdSdkInitializer loader;

    public AdLoaderContinuation(AdSdkInitializer loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.loadOaidAndSave(null, this);
    }
}
