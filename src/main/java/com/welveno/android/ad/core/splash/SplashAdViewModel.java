/*
 * Turns AdSdkInitializer.initScope into a StateFlow for the UI. It is shared eagerly in
 * viewModelScope and reads Idle until the source emits. counter starts at 0.
 */
package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ad.init.AdSdkInitializer;
import ad.init.Idle;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SplashAdViewModel extends ViewModel {
    public final StateFlow splashStateFlow;
    public int counter;

    public SplashAdViewModel() {
        this.splashStateFlow = FlowKt.stateIn(AdSdkInitializer.initScope, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Idle.INSTANCE);
        this.counter = 0;
    }
}
