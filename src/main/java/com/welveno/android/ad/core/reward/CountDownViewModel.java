package com.welveno.android.ad.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ad.reward.CountDownTicker;

import dispatch.AppDispatchers;

import util.CoroutineLauncher;
import util.FlowSharing;

import flow.MutableStateHolder;
import flow.SharingPolicies;
import flow.StateFlowHolder;
import flow.StateHolders;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class CountDownViewModel extends ViewModel {
    public final MutableStateHolder countDownState = StateHolders.createMutable(0);
    public final StateFlowHolder countDownFlow = FlowSharing.stateIn(countDownState, ViewModelKt.getViewModelScope(this), SharingPolicies.startPolicy(), 0);
    public boolean isRunning;

    public CountDownViewModel() {
        CountDownTicker task = new CountDownTicker(this, null);
        // The ticker starts as soon as the ViewModel is created and is cancelled with its scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), AppDispatchers.main, 0, task, 2);
    }
}
