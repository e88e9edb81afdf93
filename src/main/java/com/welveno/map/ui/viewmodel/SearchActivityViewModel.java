package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welveno.map.db.table.SearchHistoryBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchHistoryInsertTask(bean, null));
    }

    /**
     * Clears the search history of one travel type; the history pages reload once it is gone.
     */
    public final void clearHistory(int travelType) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchHistoryClearTask(travelType, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
