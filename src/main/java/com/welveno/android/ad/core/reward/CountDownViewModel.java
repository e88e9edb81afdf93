package com.welveno.android.ad.core.reward;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ad.reward.CountDownTicker;

import kotlinx.coroutines.Dispatchers;

import util.CoroutineLauncher;
import util.FlowSharing;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted.Companion;
import kotlinx.coroutines.flow.StateFlow;
import flow.StateHolders;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class CountDownViewModel extends ViewModel {
    public final MutableStateFlow countDownState = StateHolders.createMutable(0);
    public final StateFlow countDownFlow = FlowSharing.stateIn(countDownState, ViewModelKt.getViewModelScope(this), Companion.startPolicy(), 0);
    public boolean isRunning;

    public CountDownViewModel() {
        CountDownTicker task = new CountDownTicker(this, null);
        // The ticker starts as soon as the ViewModel is created and is cancelled with its scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.main, 0, task, 2);
    }
}
