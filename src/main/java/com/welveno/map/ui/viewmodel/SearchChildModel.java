/*
 * Holds search results and a history list for one search page, and starts a search as a coroutine
 * in viewModelScope.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.core.context.GlobalContext;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import task.SearchTask;

public final class SearchChildModel extends ViewModel implements KoinComponent {

    public final MutableLiveData resultLiveData;
    public final ArrayList historyList;

    public SearchChildModel() {
        this.resultLiveData = new MutableLiveData<>();
        this.historyList = new ArrayList();
    }

    /**
     * Returns at once. SearchTask gets the argument and this view model, and is cancelled if the
     * view model is cleared.
     */
    public final void search(int i) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTask(i, this, null));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
