package com.welveno.android.ad.core.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ad.init.AdSdkInitializer;
import ad.init.Idle;

import util.FlowSharing;

import flow.SharingPolicies;
import flow.StateFlowHolder;

/**
 * Exposes the ad SDK initialisation state to the splash screen, starting from Idle.
 */
public final class SplashAdViewModel extends ViewModel {
    public final StateFlowHolder splashStateFlow;
    /**
     * Always 0 when the ViewModel is created.
     */
    public int counter;

    public SplashAdViewModel() {
        this.splashStateFlow = FlowSharing.stateIn(AdSdkInitializer.initScope, ViewModelKt.getViewModelScope(this), SharingPolicies.startPolicy(), Idle.INSTANCE);
        this.counter = 0;
    }
}
