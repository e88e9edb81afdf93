/*
 * Holds a workflow's node list, an optional finish callback and a mutable current-node slot. It
 * runs nothing itself and only keeps the state passed to each node's enter.
 */
package workflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;


import java.util.List;

/**
 * 工作流
 */
public final class WorkFlow {

    /**
     * 节点
     */
    public final List<WorkNode> nodes;

    /**
     * Finish 回调
     */
    public final Function0 finishCallback;

    /**
     * 当前节点
     */
    public WorkNode currentNode;

    public WorkFlow(@NonNull List<WorkNode> nodes, @Nullable FinishCallback finishCallback) {
        this.nodes = nodes;
        this.finishCallback = finishCallback;
    }
}
