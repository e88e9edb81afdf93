package network;

/**
 * 网络状态监听接口
 * 定义网络连接状态的基本操作
 */
public interface NetworkMonitor {
    /**
     * Callers call shutdown when they no longer need network updates.
     */
    boolean hasInternet();  // 检查是否有网络连接
    void shutdown();        // 关闭监听器
}
