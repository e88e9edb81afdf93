/*
 * Runs as the body of a coroutine that empties Glide's disk cache for the given activity. create
 * makes a fresh task bound to the same activity for each launch, and invoke builds one through
 * create and runs its body at once. The body must run off the main thread, because Glide clears
 * the disk cache synchronously.
 */
package app.ui.action;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.welveno.map.ui.main.MainActivity;

import common.Extensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GlideCacheClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public GlideCacheClearTask(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new GlideCacheClearTask(activity, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        GlideCacheClearTask glideTask = (GlideCacheClearTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit successResult = Unit.INSTANCE;
        glideTask.invokeSuspend(successResult);
        return successResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so a failed resume never
        // reaches the cache clearing.
        Extensions.throwOnFailure(result);
        Glide glide = Glide.get(activity);
        glide.getClass();
        // Checks the thread before touching the cache, so a launch on the main thread fails with
        // IllegalArgumentException instead of doing disk work there.
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
