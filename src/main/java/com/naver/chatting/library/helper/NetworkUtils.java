/*
 * Answers two connectivity questions: the device's first local IPv4 address, and whether the
 * active network uses Wi-Fi or cellular.
 */
package com.naver.chatting.library.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkUtils {

    @NotNull
    public static final NetworkUtils instance = new NetworkUtils();

    // Returns the first IPv4 address of any interface, or "" if none is found.
    @Nullable
    public String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (inetAddress instanceof Inet4Address) {
                        return ((Inet4Address) inetAddress).getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean isNetworkConnected(@NotNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the current active network is inspected; capability is null when the system reports
        // no capabilities for it.
        NetworkCapabilities capability = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Only Wi-Fi and cellular count; an active network using another transport, such as
        // Ethernet, yields false.
        return capability != null && (capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
