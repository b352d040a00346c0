// Stand-in for the safe-check library's com.lzy.safecheck.task.NetProxyCheckTask: fails when the network goes
// through an HTTP proxy, or (when asked) through a VPN.
package com.lzy.safecheck.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public class NetProxyCheckTask extends AbstractCheckTask {
    private final boolean checkVpn;

    public NetProxyCheckTask(FragmentActivity activity, boolean checkVpn) {
        super(activity);
        this.checkVpn = checkVpn;
    }

    @Override
    public boolean check() {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) return false;
        if (checkVpn) {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return false;
        }
        return true;
    }
}
