/*
 * Runnable that sets the SpecialSearchAdapter's adLoading flag back to false. The kind field
 * chooses a switch branch, but both branches perform the same null check and the same write, so
 * its value does not change the outcome. A null adapter stops the task with the Kotlin null-check
 * exception before the flag is touched.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.ui.adapter.SpecialSearchAdapter;

public final class SearchResetTask implements Runnable {
    public final int kind;
    public final SpecialSearchAdapter adapter;

    /**
     * 构造函数
     * @param adapter SpecialSearchAdapter实例
     * @param kind 任务类型标识
     */
    public SearchResetTask(SpecialSearchAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * 执行任务并重置广告加载状态
     */
    @Override
    public final void run() {
        // 根据kind参数决定执行不同的处理逻辑
        switch (this.kind) {
            case 0:
                // 确保在SpecialSearchAdapter实例存在的情况下执行
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.adLoading = false;
                return;
            default:
                // 默认情况下的处理逻辑
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.adLoading = false;
                return;
        }
    }
}
