/*
 * Holds a lazily built repository and a LiveData for weather, and starts a weather fetch for an
 * adcode as a coroutine tied to this view model's lifetime.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import initializers.LazyInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repository.PrimaryRepositoryImpl;

import kotlin.LazyKt;

import app.location.task.WeatherFetchTask;

public final class LocalWeatherViewModel extends ViewModel implements KoinComponent {

    public final Lazy<PrimaryRepositoryImpl> weatherLazy;
    public final MutableLiveData weatherLiveData;

    public LocalWeatherViewModel() {
        // SYNCHRONIZED makes the initializer run at most once, even if several threads read the
        // value first. Nothing is built until getValue is first called.
        this.weatherLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 20));
        this.weatherLiveData = new MutableLiveData<>();
    }

    /**
     * Returns at once. The task gets the adcode and this view model, runs in viewModelScope, and
     * is cancelled when the view model is cleared.
     */
    public final void fetchWeather(String adcode) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherFetchTask(adcode, this, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
