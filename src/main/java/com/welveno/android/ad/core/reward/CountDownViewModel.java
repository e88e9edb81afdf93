/*
 * Exposes a countdown value for the UI. countDownState is the writable source, and countDownFlow
 * republishes it in viewModelScope, shared eagerly and starting at 0. The constructor launches a
 * CountDownTicker, given this view model, on the main dispatcher.
 */
package com.welveno.android.ad.core.reward;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ad.reward.CountDownTicker;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class CountDownViewModel extends ViewModel {
    public final MutableStateFlow<Integer> countDownState = StateFlowKt.MutableStateFlow(0);
    public final StateFlow<Integer> countDownFlow = FlowKt.stateIn(countDownState, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), 0);
    public boolean isRunning;

    public CountDownViewModel() {
        CountDownTicker task = new CountDownTicker(this);
        // The ticker coroutine is cancelled together with viewModelScope when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, task);
    }
}
