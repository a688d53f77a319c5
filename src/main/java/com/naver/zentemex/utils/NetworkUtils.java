/*
 * Reports the device's connectivity and addressing. It looks up ConnectivityManager from a
 * context, checks that the active network has both internet and validated capabilities, and only
 * then maps its transports to a NetworkTransport in a fixed priority: Wi-Fi, Ethernet, cellular. A
 * failure at any step becomes NONE or false rather than an exception. Other methods resolve a
 * host's address, pick a local interface address by family, and read roaming, SIM and network
 * details from TelephonyManager into a TelephonyInfo. The deprecated boolean checks all delegate
 * to getActiveNetworkTransport.
 */
package com.naver.zentemex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.naver.zentemex.player.ZenteMex;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.DeprecationLevel;
import kotlin.Pair;
import kotlin.ReplaceWith;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkUtils {
    public static final Pattern ipv4Pattern = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$");

    /**
     * Never returns null: a failed service lookup, a missing manager and a null transport all
     * become NONE.
     */
    @NotNull
    public static final NetworkTransport getActiveNetworkTransport(@NotNull Context context) {
        Object b;
        try {
            b = Contexts.getAppScopedService(context, ConnectivityManager.class);
        } catch (Throwable th) {
            b = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) b;
        NetworkTransport transportType = connectivityManager != null ? getTransportType(connectivityManager) : null;
        if (transportType != null) {
            return transportType;
        }
        return NetworkTransport.NONE;
    }

    /**
     * Requires validated internet first, so a link that is up but fails isInternetValidated
     * reports NONE whatever its transport. The capabilities are then read again for the active
     * network.
     */
    public static final NetworkTransport getTransportType(ConnectivityManager connectivityManager) {
        if (!isInternetAvailable(connectivityManager)) {
            return NetworkTransport.NONE;
        }
        try {
            // The checks run in priority order, so a network carrying both Wi-Fi and cellular
            // transports reports WIFI. Missing capabilities, any other transport, or an exception
            // all give NONE.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Transports: 1 = Wi-Fi, 3 = Ethernet, 0 = cellular
            return networkCapabilities == null ? NetworkTransport.NONE : networkCapabilities.hasTransport(1) ? NetworkTransport.WIFI : networkCapabilities.hasTransport(3) ? NetworkTransport.ETHERNET : networkCapabilities.hasTransport(0) ? NetworkTransport.CELLULAR : NetworkTransport.NONE;
        } catch (Throwable th) {
            return NetworkTransport.NONE;
        }
    }

    /**
     * True only when the active network's capabilities exist and pass isInternetValidated. Any
     * exception thrown by the manager counts as false rather than propagating.
     */
    public static final boolean isInternetAvailable(ConnectivityManager connectivityManager) {
        try {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities == null) {
                return false;
            }
            return isInternetValidated(networkCapabilities);
        } catch (Throwable th) {
            return false;
        }
    }

    // Capabilities: 12 = internet, 16 = validated
    @RequiresApi(23)
    public static final boolean isInternetValidated(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
    }

    /**
     * InetAddress.getByName may block on a DNS lookup. A URI without a host passes null, which
     * InetAddress resolves to the loopback address. Lookup exceptions give null
     * instead of propagating.
     */
    @Nullable
    public static final String getHostIpAddress(@NotNull Uri uri) {
        Object b;
        try {
            b = InetAddress.getByName(uri.getHost()).getHostAddress();
        } catch (Throwable th) {
            b = null;
        }
        return (String) b;
    }

    // z selects whether the returned address must match the IPv4 pattern or must not
    @Nullable
    public static final String getLocalIpAddress(boolean z) {
        // Walks every interface and its addresses in enumeration order and returns the first
        // non-loopback address whose IPv4 match equals z. The labeled break leaves both loops at
        // once. The result is null when nothing matches or when enumeration throws.
        Object b;
        try {
            Iterator it = CollectionsKt.iterator(NetworkInterface.getNetworkInterfaces());
            search:
            while (true) {
                if (!it.hasNext()) {
                    b = null;
                    break;
                }
                Iterator it2 = CollectionsKt.iterator(((NetworkInterface) it.next()).getInetAddresses());
                while (it2.hasNext()) {
                    InetAddress inetAddress = (InetAddress) it2.next();
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress != null) {
                            // Uppercasing leaves IPv4 text unchanged, so only IPv6 results come
                            // back with uppercase hex digits.
                            String upperCaseInvariant = Extensions.uppercaseUS(hostAddress);
                            if (ipv4Pattern.matcher(upperCaseInvariant).matches() == z) {
                                if (!z) {
                                    // IPv6 results lose their zone suffix: "fe80::1%wlan0" becomes
                                    // "FE80::1%WLAN0" after uppercasing, then "FE80::1". Text
                                    // without '%' is returned whole.
                                    upperCaseInvariant = StringsKt.substringBefore(upperCaseInvariant, '%', upperCaseInvariant);
                                }
                                b = upperCaseInvariant;
                                break search;
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            b = null;
        }
        return (String) b;
    }

    /**
     * Bit 1 of the mask i means z was omitted, and the default then asks for an IPv4 address.
     */
    public static String getLocalIpAddress$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return NetworkUtils.getLocalIpAddress(z);
    }

    /**
     * Each deprecated check compares getActiveNetworkTransport with one transport, so it inherits
     * the validation requirement and the Wi-Fi, Ethernet, cellular priority.
     */
    @kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "context.activeNetworkTransport == NetworkTransport.ETHERNET", imports = {}), message = "This will be removed in 2026.", level = DeprecationLevel.ERROR)
    public static final boolean isEthernetActive(@NotNull Context context) {
        return getActiveNetworkTransport(context) == NetworkTransport.ETHERNET;
    }

    /**
     * Uses the same guarded lookup as getActiveNetworkTransport, but answers only whether the
     * active network has validated internet, whatever its transport.
     */
    public static final boolean isNetworkConnected(@NotNull Context context) {
        Object b;
        try {
            b = Contexts.getAppScopedService(context, ConnectivityManager.class);
        } catch (Throwable th) {
            b = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) b;
        if (connectivityManager == null) {
            return false;
        }
        return isInternetAvailable(connectivityManager);
    }

    @kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "context.activeNetworkTransport == NetworkTransport.CELLULAR", imports = {}), message = "This will be removed in 2026.", level = DeprecationLevel.ERROR)
    public static final boolean isCellularActive(@NotNull Context context) {
        return getActiveNetworkTransport(context) == NetworkTransport.CELLULAR;
    }

    @kotlin.Deprecated(replaceWith = @ReplaceWith(expression = "context.activeNetworkTransport == NetworkTransport.WIFI", imports = {}), message = "This will be removed in 2026.", level = DeprecationLevel.ERROR)
    public static final boolean isWifiActive(@NotNull Context context) {
        return getActiveNetworkTransport(context) == NetworkTransport.WIFI;
    }

    /**
     * Returns null only when TelephonyManager is unavailable. Unlike the connectivity lookups,
     * this service lookup is not wrapped, so its exceptions reach the caller. The string fields
     * pass through Extensions.emptyToNull before being stored.
     */
    @Nullable
    public static final TelephonyInfo getTelephonyInfo(@NotNull Context context) {
        Pair pair;
        TelephonyManager telephonyManager = Contexts.getAppScopedService(context, TelephonyManager.class);
        if (telephonyManager == null) {
            return null;
        }
        String simOperator = telephonyManager.getSimOperator();
        String str;
        if (simOperator == null || (str = Extensions.emptyToNull(simOperator)) == null) {
            pair = null;
        } else {
            // The SIM operator code is split into its 3-digit country part and the rest
            try {
                // For "31026" this yields ("310", "26"). Text shorter than three characters makes
                // substring throw, so the pair stays null and both operator fields are null.
                String substring = str.substring(0, 3);
                String substring2 = str.substring(3);
                pair = new Pair(substring, substring2);
            } catch (Throwable th) {
                pair = null;
            }
        }
        // Roaming and the country codes are read whether or not the SIM operator parsed.
        boolean isNetworkRoaming = telephonyManager.isNetworkRoaming();
        String str2 = pair != null ? (String) pair.getFirst() : null;
        String str3 = pair != null ? (String) pair.getSecond() : null;
        String networkCountryIso = telephonyManager.getNetworkCountryIso();
        String emptyToNull = networkCountryIso != null ? Extensions.emptyToNull(networkCountryIso) : null;
        String simCountryIso = telephonyManager.getSimCountryIso();
        return new TelephonyInfo(isNetworkRoaming, str2, str3, emptyToNull, simCountryIso != null ? Extensions.emptyToNull(simCountryIso) : null);
    }

    /**
     * Bit 1 of the mask defaults the context to the application from ZenteMex's config.
     */
    public static TelephonyInfo getTelephonyInfo$default(Context context, int i, Object obj) {
        if ((i & 1) != 0) {
            context = ZenteMex.Companion.getConfig().getApplication();
        }
        return NetworkUtils.getTelephonyInfo(context);
    }
}
