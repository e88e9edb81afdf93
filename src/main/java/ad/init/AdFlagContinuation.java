/*
 * Coroutine lambda that takes a switch result and a boolean and returns them as a Pair, with the
 * flag first.
 */
package ad.init;

import state.AdSwitchResult;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AdFlagContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public AdSwitchResult info;

    public boolean flag;

    public AdFlagContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object info, Object flag, Object continuation) {
        // Each invoke builds a fresh instance, so separate calls never share the info and flag
        // fields.
        AdFlagContinuation lambda = new AdFlagContinuation(3, (Continuation) continuation);
        lambda.info = (AdSwitchResult) info;
        lambda.flag = (Boolean) flag;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdSwitchResult info = this.info;
        Boolean flag = this.flag;
        // The order is swapped from the arguments: info X with flag true yields Pair(true, X).
        return new Pair(flag, info);
    }

}
