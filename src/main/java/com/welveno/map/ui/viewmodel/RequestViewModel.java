/*
 * Wires up address data at construction. It resolves two Koin-backed lazies, reads the address
 * state's data flow and shares it as a state flow in viewModelScope.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import data.DataSource;
import data.DataSourceImpl;
import data.DataStreamMapper;

import org.koin.core.Koin;

import initializers.LazyInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import request.RequestManager;

import kotlin.LazyKt;

import state.AddressState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class RequestViewModel extends ViewModel implements KoinComponent {

    public RequestViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy authLazy = LazyKt.lazy(mode, new LazyInitializer(this, 21));
        Lazy otherLazy = LazyKt.lazy(mode, new LazyInitializer(this, 22));
        // Calling getValue here builds both dependencies during construction. The casts require
        // the data source to be a DataSourceImpl.
        Flow data = ((DataSourceImpl) (DataSource) ((AddressState) authLazy.getValue()).dataSourceLazy.getValue()).store.getData();
        // With SharingStarted.Lazily, the upstream flow is collected only after the first
        // subscriber arrives, and the value is null until then.
        FlowKt.stateIn(new DataStreamMapper(data, 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), null);
        ((RequestManager) otherLazy.getValue()).getClass();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
