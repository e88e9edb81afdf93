package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.f_2;

import org.koin.core.component.KoinComponent;

import data.DataSource;
import data.DataSourceImpl;
import data.DataStreamMapper;

import org.koin.core.Koin;

import inject.InstanceProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import request.RequestManager;

import app.security.TokenHelper;

import state.AddressState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted.Companion;

public final class RequestViewModel extends ViewModel implements KoinComponent {

    /**
     * Both lazies are read right away in the constructor, so they are built when the ViewModel is
     * built, not later. The data stream is shared within viewModelScope under the default sharing
     * policy.
     */
    public RequestViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy authLazy = TokenHelper.createDispatcher(mode, new InstanceProvider(this, 21));
        Lazy otherLazy = TokenHelper.createDispatcher(mode, new InstanceProvider(this, 22));
        Flow data = ((DataSourceImpl) (DataSource) ((AddressState) authLazy.getValue()).dataSourceLazy.getValue()).store.getData();
        o0.a_2.y(new DataStreamMapper(data, 1), ViewModelKt.getViewModelScope(this), Companion.defaultPolicy(), null);
        ((RequestManager) otherLazy.getValue()).getClass();
    }

    @Override
    public final Koin getEnvironment() {
        return f_2.r();
    }
}
