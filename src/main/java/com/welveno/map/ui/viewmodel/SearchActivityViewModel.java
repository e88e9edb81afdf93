package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import java.util.ArrayList;

/**
 * Holds the search result LiveData and a history list. The list is a plain ArrayList, so it must
 * be used from one thread.
 */
public final class SearchActivityViewModel extends ViewModel implements KoinComponent {

    public final MutableLiveData resultLiveData;
    public final ArrayList historyList;

    public SearchActivityViewModel() {
        this.resultLiveData = new MutableLiveData<>();
        this.historyList = new ArrayList();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
