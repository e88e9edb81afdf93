package com.welveno.map.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import o0.e;

import task.TabAdInitTask;

public final class TabSwitchInsertAdViewModel extends ViewModel {

    /**
     * The initial capacity of 4 is only a sizing hint; the array grows past it.
     */
    public final SparseBooleanArray shownAds;
    public int switchCount;

    public TabSwitchInsertAdViewModel() {
        this.shownAds = new SparseBooleanArray(4);
        // The task starts as soon as the ViewModel is built.
        e.l(ViewModelKt.getViewModelScope(this), null, 0, new TabAdInitTask(this, null), 3);
    }
}
