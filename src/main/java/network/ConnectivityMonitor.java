/*
 * Watches system network changes and reports whether any network still has internet capability.
 * The constructor registers a mode-0 NetworkCallbackAdapter, whose onAvailable and onLost call
 * onNetworkChanged. That method recomputes online state over all networks and either forwards it
 * to the listener or shuts the holder down once its referent is gone. hasInternet gives the same
 * answer on demand, and shutdown unregisters the callback.
 */
package network;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;
import callbacks.WeakHolderState;

import kotlin.Unit;

/**
 * 网络连接监听实现类
 * 使用ConnectivityManager监听系统网络状态变化
 */
public final class ConnectivityMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityListener listener;
    /**
     * Kept so shutdown can unregister the very object that was registered.
     */
    public final NetworkCallbackAdapter callback; // 使用适配器

    public ConnectivityMonitor(
            ConnectivityManager connectivityManager,
            ConnectivityListener listener
    ) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        // 使用适配器包装网络回调
        this.callback = new NetworkCallbackAdapter(this, 0);
        // 构建网络请求，监听互联网连接
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();

        // Both fields are assigned before this line because the callback may start firing right
        // after registration.
        connectivityManager.registerNetworkCallback(request, callback);
    }

    /**
     * 处理网络状态变化
     * @param connectivityManager 网络监听器
     * @param network 发生变化的网络对象
     * @param isAvailable 网络是否可用
     */
    public static final void onNetworkChanged(
            ConnectivityMonitor connectivityManager,
            Network network,
            boolean isAvailable
    ) {
        // Starts offline and becomes true at the first network that counts as online.
        boolean isOnline = false;
        for (Network activeNetwork :
                connectivityManager.connectivityManager.getAllNetworks()) {
            // The changed network is judged by the event alone: on a loss it is skipped even if
            // still listed, and on availability it counts at once. Example: network A is lost
            // while network B has INTERNET, so A is skipped and B makes the result true.
            if (Intrinsics.areEqual(activeNetwork, network)) {
                if (isAvailable) {
                    isOnline = true;
                    break;
                }
            } else {
                // Every other network counts only if its capabilities are known and include
                // INTERNET; null capabilities mean it is skipped.
                NetworkCapabilities capabilities
                        = connectivityManager.connectivityManager.getNetworkCapabilities(activeNetwork);
                if (
                        capabilities != null
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ) {
                    isOnline = true;
                    break;
                }
            }
        }
        // The listener must be a WeakHolderState. Any other ConnectivityListener type throws
        // ClassCastException here.
        WeakHolderState holder = (WeakHolderState) connectivityManager.listener;
        // 被持有的对象已被回收时关闭回调
        if ((holder.reference.get() != null ? Unit.INSTANCE : null) == null) {
            // No online value is delivered in this branch; the computed isOnline is dropped.
            holder.shutdown();
        } else {
            holder.onConnectivityChanged(isOnline);
        }
    }

    /**
     * 检查是否有互联网连接
     * @return 是否有互联网连接
     */
    @Override
    public final boolean hasInternet() {
        // Same capability test as onNetworkChanged, but over every network with no event to
        // override it; with no networks it returns false.
        boolean holdResult = false;
        for (var availableNetwork :
                connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities
                    = connectivityManager.getNetworkCapabilities(availableNetwork);
            if (
                    capabilities != null
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                holdResult = true;
                break;
            }
        }
        return holdResult;
    }

    @Override
    public final void shutdown() {
        // After this the registered adapter stops calling onNetworkChanged for this monitor.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
