package workflow;

/**
 * 节点状态
 */
public interface WorkNode {
    /**
     * 判断节点是否能显示
     *
     * @return 是否可显示
     */
    boolean canShow();

    /**
     * 节点进入
     *
     * @param workFlow 工作流
     */
    void enter(WorkFlow workFlow);
}
