/*
 * Holds a suspended call to LocalRandomInsertLoader.loadAd so that the call can be re-entered.
 * When resumed, invokeSuspend stores the result, sets the top bit of label while keeping the lower
 * bits, and calls loadAd again with a null activity and this object.
 */
package adload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocalRandomInsertLoader owner;

    public LoadContinuation(LocalRandomInsertLoader localRandomInsertLoader, Continuation continuation) {
        super(continuation);
        this.owner = localRandomInsertLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, this);
    }
}
