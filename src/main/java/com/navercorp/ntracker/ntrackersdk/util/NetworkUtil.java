/*
 * Reports the current connection as a string and whether an active network exists, using
 * ConnectivityManager capabilities of the active network. getNetworkType returns wifi, or for
 * cellular delegates to getMobileNetworkType, which gives the TelephonyManager data network type
 * code as a decimal string when READ_PHONE_STATE is granted and the generic cellular label
 * otherwise. The none label covers a null context, missing capabilities, no matching transport and
 * a SecurityException.
 */
package com.navercorp.ntracker.ntrackersdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkUtil {

    @NotNull
    public static final NetworkUtil INSTANCE = new NetworkUtil();
    public static final String TAG;

    @NotNull
    public static final String WIFI;

    @NotNull
    public static final String CELLULAR;

    @NotNull
    public static final String NONE;

    static {
        TAG = NetworkUtil.class.getSimpleName();
        WIFI = "wifi";
        CELLULAR = "cellular";
        NONE = "none";
    }

    @SuppressLint({"MissingPermission"})
    public final String getMobileNetworkType(Context context) {
        // With no context the phone state can't be queried, so the generic cellular label stands
        // in for the subtype.
        if (context == null) {
            return CELLULAR;
        }
        // Checking first avoids the SecurityException that
        // getDataNetworkType throws without the permission.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            return CELLULAR;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // getDataNetworkType returns a TelephonyManager NETWORK_TYPE_ int, so callers receive a
        // numeric string rather than a word.
        return String.valueOf(telephonyManager.getDataNetworkType());
    }

    @NotNull
    public final String getNetworkType(@Nullable Context context) {
        if (context == null) {
            return NONE;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        try {
            // When no capabilities object is available, control falls through to the none result.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                // Wi-Fi is tested
                // first, so a network with both reports wifi.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return WIFI; // WiFi
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return getMobileNetworkType(context); // Cellular
                }
            }
        } catch (SecurityException ignore){
        }
        return NONE;
    }

    public final boolean isNetworkAvailable(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkCapabilities networkCapabilities = null;
        try {
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        } catch (SecurityException ignore) {
            // Assume a network is available when its state can't be read.
            return true;
        }
        // A true result only means the active network has capabilities; internet reachability is
        // not checked.
        return networkCapabilities != null;
    }

}
