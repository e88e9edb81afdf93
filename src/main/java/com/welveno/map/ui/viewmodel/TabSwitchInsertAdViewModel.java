/*
 * Tracks per-key ad flags and a switch counter, and starts an initialization task as soon as it is
 * created.
 */
package com.welveno.map.ui.viewmodel;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import task.TabAdInitTask;

public final class TabSwitchInsertAdViewModel extends ViewModel {

    /**
     * Initial capacity is 4. A key that was never put reads as false.
     */
    public final SparseBooleanArray shownAds;
    public int switchCount;

    public TabSwitchInsertAdViewModel() {
        this.shownAds = new SparseBooleanArray(4);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabAdInitTask(this, null));
    }
}
