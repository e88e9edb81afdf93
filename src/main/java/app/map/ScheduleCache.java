/*
 * Keeps an in-memory list of schedule items and saves it as JSON under the key KEY_LOCAL_JSON in
 * MMKV. refreshSchedules drops items dated before now, sorts the rest by date ascending, refills
 * the same list object and saves it.
 */
package app.map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import app.util.CoreUtils;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.net.bean.ScheduleBean;
import com.welveno.map.net.bean.ScheduleChildBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public abstract class ScheduleCache {
    public static final ArrayList schedules = new ArrayList();

    public static ArrayList refreshSchedules() {
        ArrayList list = new ArrayList();
        ArrayList arrayList = schedules;
        List items = CollectionsKt.emptyList();
        for (Object t : arrayList) {
            ScheduleChildBean scheduleChildBean = (ScheduleChildBean) t;
            // Items dated at or after the current time are kept. Anything older is dropped from
            // the cache.
            if (scheduleChildBean.getDate() >= System.currentTimeMillis()) {
                // replace the shared empty list before the first add
                if (items.isEmpty()) {
                    items = new ArrayList();
                }
                CoreUtils.asMutableList(items).add(scheduleChildBean);
            }
        }
        list.addAll(CollectionsKt.sortedWith(items, new ScheduleComparator(2)));
        // The list is cleared and refilled rather than replaced, so code holding a reference to
        // schedules sees the new contents.
        arrayList.clear();
        arrayList.addAll(list);

        saveScheduleCache();
        return arrayList;
    }

    public static void saveScheduleCache() {
        // The whole list is wrapped and written each time, overwriting the previous JSON.
        ScheduleBean bean = new ScheduleBean(schedules);
        Gson gson = new Gson();
        String json = gson.toJson((Object) bean);
        Lazy store = MmkvStore.storeLazy;
        Intrinsics.checkNotNull(json);
        MmkvStore.putValue(json, "KEY_LOCAL_JSON");
    }
}
