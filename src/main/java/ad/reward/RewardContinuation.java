/*
 * Coroutine state object for LocalRewardLoader.loadAd: on resume it records the incoming result
 * and calls loadAd again with itself, so the suspended load carries on from its saved label.
 */
package ad.reward;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import localreward.LocalRewardLoader;

public final class RewardContinuation extends ContinuationImpl {
    public Object result;
    public final LocalRewardLoader repo;
    public int label;

    public RewardContinuation(LocalRewardLoader repository, Continuation continuation) {
        super(continuation);
        this.repo = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspending load
        this.label |= Integer.MIN_VALUE;
        return this.repo.loadAd(null, this);
    }
}
