package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welveno.map.db.table.SearchHistoryBean;

import o0.e;

import task.SearchHistoryClearTask;
import task.SearchHistoryInsertTask;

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

    /**
     * Stores a tapped result in the search history (insert or replace, so a repeated place keeps one
     * row) in viewModelScope.
     */
    public final void insertDeleteSearchHistory(SearchHistoryBean bean) {
        e.l(ViewModelKt.getViewModelScope(this), null, 0, new SearchHistoryInsertTask(bean, null), 3);
    }

    /**
     * Clears the search history of one travel type; the history pages reload once it is gone.
     */
    public final void clearHistory(int travelType) {
        e.l(ViewModelKt.getViewModelScope(this), null, 0, new SearchHistoryClearTask(travelType, null), 3);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
