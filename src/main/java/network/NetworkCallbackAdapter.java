/*
 * Adapts system network callbacks to one of two paths chosen by mode. Mode 0 forwards availability
 * and loss straight to ConnectivityMonitor.onNetworkChanged on the thread the system calls back
 * on. Any other mode posts a DeliveryTask, carrying this adapter and true or false, to the
 * main-thread handler.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.lifecycle.DeliveryTask;

import com.bumptech.glide.util.Util;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    /**
     * With mode 0, target must be a ConnectivityMonitor, or the first event fails with
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    public NetworkCallbackAdapter(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    // 重写父类方法：当网络可用时调用
    @Override
    public final void onAvailable(Network network) {
        switch (mode) {
            case 0: // 处理网络可用的情况
                ConnectivityMonitor.onNetworkChanged(
                        (ConnectivityMonitor) target,
                        network,
                        true
                );
                return;
            default: // 处理其他情况
                // Posting moves delivery onto the main thread; the flag is true here and false in
                // onLost.
                Util.getMainHandler()
                        .post(new DeliveryTask(
                                0,
                                this,
                                true
                        ));
                return;
        }
    }

    // 重写父类方法：当网络不可用时调用
    @Override
    public final void onLost(Network network) {
        switch (mode) {
            case 0: // 处理网络断开的情况
                ConnectivityMonitor.onNetworkChanged(
                        (ConnectivityMonitor) target,
                        network,
                        false
                );
                return;
            default: // 处理其他情况
                Util.getMainHandler()
                        .post(new DeliveryTask(
                                0,
                                this,
                                false
                        ));
                return;
        }
    }
}
