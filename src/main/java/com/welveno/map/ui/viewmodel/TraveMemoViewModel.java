/*
 * Reads travel memos stored as a JSON array in MMKV and turns them into a list, yielding null when
 * reading or parsing fails.
 */
package com.welveno.map.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.ArraysKt;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.net.bean.TravelMemoBean;
import com.google.gson.Gson;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import java.util.List;

import timber.log.Timber;

import app.map.MmkvStore;

public final class TraveMemoViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData memoLiveData = new MutableLiveData();

    /**
     * Static and independent of memoLiveData. Any exception gives null, including a JSON object
     * where an array is expected or a null parse result failing the not-null check. The error is
     * logged at debug level under the tag travel_memo, so callers must handle null.
     */
    public static List loadMemos() {
        List memos;
        try {
            String json = String.valueOf(MmkvStore.getValue("{}", "TRAVEL_MEMO"));
            TravelMemoBean[] memoArray = new Gson().fromJson(json, TravelMemoBean[].class);
            Intrinsics.checkNotNullExpressionValue(memoArray, "fromJson(...)");
            memos = ArraysKt.toList(memoArray);
        } catch (Exception memosException) {
            String message = String.valueOf(memosException.getMessage());
            Timber.Tree logger = Timber.Forest.tag("travel_memo");
            logger.log(3, (Throwable) null, message);
            memos = null;
        }
        return memos;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
