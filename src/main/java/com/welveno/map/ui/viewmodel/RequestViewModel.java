package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.f_2;

import component.EnvironmentComponent;

import data.DataSource;
import data.DataSourceImpl;
import data.DataStreamMapper;

import environment.Environment;

import inject.InstanceProvider;

import lazy.LazyMode;
import lazy.LazyValue;

import request.RequestManager;

import app.security.TokenHelper;

import state.AddressState;

import stream.DataStream;
import stream.SharingPolicy;

public final class RequestViewModel extends ViewModel implements EnvironmentComponent {

    /**
     * Both lazies are read right away in the constructor, so they are built when the ViewModel is
     * built, not later. The data stream is shared within viewModelScope under the default sharing
     * policy.
     */
    public RequestViewModel() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        LazyValue authLazy = TokenHelper.createDispatcher(mode, new InstanceProvider(this, 21));
        LazyValue otherLazy = TokenHelper.createDispatcher(mode, new InstanceProvider(this, 22));
        DataStream data = ((DataSourceImpl) (DataSource) ((AddressState) authLazy.getValue()).dataSourceLazy.getValue()).store.getData();
        o0.a_2.y(new DataStreamMapper(data, 1), ViewModelKt.getViewModelScope(this), SharingPolicy.defaultPolicy(), null);
        ((RequestManager) otherLazy.getValue()).getClass();
    }

    @Override
    public final Environment getEnvironment() {
        return f_2.r();
    }
}
