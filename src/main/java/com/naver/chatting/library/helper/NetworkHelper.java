/*
 * Reports whether the device's Wi-Fi network is currently connected.
 */
package com.naver.chatting.library.helper;

import android.content.Context;
import android.net.ConnectivityManager;

import org.jetbrains.annotations.NotNull;

public final class NetworkHelper {

    @NotNull
    public static final NetworkHelper instance = new NetworkHelper();

    public boolean isWifiConnected(@NotNull Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo is queried twice; the null check comes first, so a device with no Wi-Fi
        // network yields false.
        return connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }
}
