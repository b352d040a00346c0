/*
 * Tracks connectivity in one static net_state that all instances share, and forwards changes to a
 * single listener. The state is taken from the active network when the class loads and is updated
 * on each connectivity broadcast. A toast shows when the network is lost and when it comes back
 * from unreachable. isNetActive and getNetState return the cached value without asking the system.
 */
package com.jaltatec.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaltatec.R;
import com.jaltatec.utils.ResStringUtil;
import com.jaltatec.utils.ToastUtil;

public class NetStateBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "TestService";
    public static final int NET_UNREACHABLE = 0;        //无网络
    public static final int NET_WIFI = 1;        //wifi状态
    public static final int NET_DATA = 2;     // 数据网络状态


    /**
     * Set when the class loads, which calls AppContext.getInstance(), so that call must already
     * return a context by then.
     */
    private static int net_state = getNetType();

    private NetStateListener netStateListener;

    /**
     * Maps the active network to the constants above; no active network, or any type other than
     * mobile or wifi, gives NET_UNREACHABLE (0).
     */
    private static int getNetType() {
        Context mContext = AppContext.getInstance();
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return NET_UNREACHABLE;
        }
        int netType = activeNetInfo.getType();
        if (netType == ConnectivityManager.TYPE_MOBILE) {
            return NET_DATA;
        } else if (netType == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        return 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Context mContext = AppContext.getInstance();
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A network that exists but is not available counts as lost.
            if (netInfo != null && netInfo.isAvailable()) {
                String name = netInfo.getTypeName();
                // Checked before net_state is overwritten, so the restored toast shows only when
                // leaving NET_UNREACHABLE.
                if (net_state == NET_UNREACHABLE) {
                    ToastUtil.showToast(AppContext.getInstance(), ResStringUtil.getString(R.string.common_text_net_restored));
                }
                // A type name of "wifi" gives NET_WIFI; any other available type is reported as
                // NET_DATA.
                if (name.equalsIgnoreCase("wifi")) {
                    net_state = NET_WIFI;
                } else {
                    net_state = NET_DATA;

                }
                if (netStateListener != null) {
                    netStateListener.onConnected(net_state);
                }
            } else {
                // Shown on every broadcast that has no usable network, even when the state was
                // already unreachable.
                ToastUtil.showToast(AppContext.getInstance(), ResStringUtil.getString(R.string.common_text_net_not_available));
                net_state = NET_UNREACHABLE;
                if (netStateListener != null) {
                    netStateListener.onDisconnected(NET_UNREACHABLE);
                }
            }
        }
    }


    public interface NetStateListener {
        void onConnected(int netState);

        void onDisconnected(int netState);
    }

    public static int getNetState() {
        return net_state;
    }

    /**
     * 是否有网络
     *
     * @return
     */
    public static boolean isNetActive() {
        // Reads the cached state, so it can lag behind the system until the next broadcast.
        return net_state != NET_UNREACHABLE;
    }

    public NetStateListener getNetStateListener() {
        return netStateListener;
    }

    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    public void setNetStateListener(NetStateListener netStateListener) {
        this.netStateListener = netStateListener;
    }
}
