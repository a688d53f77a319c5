/*
 * Reports the device's network state through one shared instance: getCurrentNetwork names the
 * active connection type, getCurrentNetworkIpAddress finds an IPv4 address on an interface whose
 * name fits the active Wi-Fi or mobile network, and isConnected asks whether any of ten connection
 * types is connected. Each method first looks up the ConnectivityManager from a possibly null
 * context and returns a fixed fallback, logged at debug level, when either is missing. The static
 * block fills the interface-name prefix tables and the type numbers these methods match against.
 */
package com.naver.nelo.sdk.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.naver.nelo.sdk.android.logger.Logger;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The singleton object that provides utility methods
 * for the network information.
 */
public final class NetworkUtil {
    /**
     * Created in the static block; the methods read only static tables, so the instance carries no
     * state of its own.
     */
    @NotNull
    public static final NetworkUtil instance;

    /** Flag to return a false value. */
    public static final boolean falseFlag = false;
    /** Type for mobile networks. */
    public static final int typeMobile;
    /** Type for Bluetooth. */
    public static final int typeBluetooth;
    /** Type for dummy networks. */
    public static final int typeDummy;
    /** Type for Ethernet. */
    public static final int typeEthernet;
    /** Type for mobile HiPri networks. */
    public static final int typeMobileHipri;
    /** Type for MMS for mobile. */
    public static final int typeMobileMms;
    /** Type for mobile SUPL. */
    public static final int typeMobileSupl;
    /** Type for mobile DUN. */
    public static final int typeMobileDun;
    /** Type for Wi-Fi. */
    public static final int typeWifi;
    /** Type for WIMAX. */
    public static final int typeWimax;
    /** The array of possible mobile network interface names. */
    public static final String[] mobileInterfaces;

    /** Flag to return a true value. */
    public static final boolean trueFlag = true;
    /** The array of possible Wi-Fi interface names. */
    public static final String[] wifiInterfaces;

    static {
        NetworkUtil neloNetworkUtility = new NetworkUtil();
        instance = neloNetworkUtility;

        // Prefixes compared case-sensitively against an interface's display name, so "rmnet" also
        // covers names such as "rmnet0" and "rmnet_data0"; "eth" appears in both this table and
        // wifiInterfaces.
        mobileInterfaces = new String[]
                {"rmnet", "ppp", "pdp", "pnp", "rmnet_sdio", "uwbr", "wimax", "vsnet", "usb", "ccmni", "eth"};
        wifiInterfaces = new String[]
                {"wlan", "eth", "tiwlan", "athwlan", "ra"};
        // These numbers equal Android's ConnectivityManager TYPE_ constants, from TYPE_MOBILE at 0
        // to TYPE_ETHERNET at 9, which getNetworkInfo and NetworkInfo.getType use.
        typeMobile = 0;
        typeWifi = 1;
        typeMobileMms = 2;
        typeMobileSupl = 3;
        typeMobileDun = 4;
        typeMobileHipri = 5;
        typeWimax = 6;
        typeBluetooth = 7;
        typeDummy = 8;
        typeEthernet = 9;
    }

    /**
     * Returns the current network type.
     *
     * @param context is the context.
     * @return the current network connection type.
     */
    @NotNull
    public final String getCurrentNetwork(@Nullable Context context) {
        // "No Connection" is the result for a null context, a missing ConnectivityManager and no
        // active network alike.
        String network = "No Connection";
        if (context == null) {
            Logger.debug$default(
                    RuntimeUtils.getLogger(),
                    "NetworkUtil, getCurrentNetwork " + " context is null : " + network,
                    null,
                    null,
                    6,
                    null
            );
            return network;
        } else {
            ConnectivityManager cm;
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the instanceof test
            // also turns a null service into cm == null.
            Object objConnec = context.getSystemService("connectivity");
            if (objConnec instanceof ConnectivityManager) {
                cm = (ConnectivityManager) objConnec;
            } else {
                cm = null;
            }

            if (cm == null) {
                Logger.debug$default(
                        RuntimeUtils.getLogger(),
                        "NetworkUtil, getCurrentNetwork " + " connectivityManager is null : " + network,
                        null,
                        null,
                        6,
                        null
                );
                return network;
            } else {
                // getActiveNetworkInfo gives null when there is no default network, so "No
                // Connection" is returned.
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork == null) {
                    Logger.debug$default(
                            RuntimeUtils.getLogger(),
                            "NetworkUtil, getCurrentNetwork " + " networlList is null : " + network,
                            null,
                            null,
                            6,
                            null
                    );
                    return network;
                } else {
                    int nwType = activeNetwork.getType();
                    // Types 7 and 9 are named before the switch so that its default branch returns
                    // "Bluetooth" or "Ethernet" for them, and "No Connection" for any other
                    // unlisted type such as 8.
                    if (nwType == 7) {
                        network = "Bluetooth";
                    } else if (nwType == 9) {
                        network = "Ethernet";
                    }
                    // All five mobile variants collapse to "Cellular"; e.g. type 5, the
                    // high-priority mobile link, returns "Cellular".
                    switch (nwType) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            return "Cellular";
                        case 1:
                            return "Wi-Fi";
                        case 6:
                            return "WIMAX";
                        default:
                            return network;
                    }
                }
            }
        }
    }

    /**
     * Returns the local IP address in the network.
     *
     * @param context is the context.
     * @return the local IP address in the network.
     */
    @NotNull
    public final String getCurrentNetworkIpAddress(@Nullable Context context) {
        // "localhost" is returned for a missing context or ConnectivityManager, and is also the
        // last fallback after the host-name lookup.
        String ipAddressStr = "localhost";
        if (context == null) {
            Logger.debug$default(
                    RuntimeUtils.getLogger(),
                    "NetworkUtil, getCurrentNetworkIPAddress " + " context is null: " + ipAddressStr,
                    null,
                    null,
                    6,
                    null
            );
            return ipAddressStr;
        } else {
            ConnectivityManager cm;
            Object systemService = context.getSystemService("connectivity");
            if (systemService instanceof ConnectivityManager) {
                cm = (ConnectivityManager) systemService;
            } else {
                cm = null;
            }

            if (cm == null) {
                Logger.debug$default(
                        RuntimeUtils.getLogger(),
                        "NetworkUtil, getCurrentNetworkIPAddress " + " connectivityManager is null: " + ipAddressStr,
                        null,
                        null,
                        6,
                        null
                );
                return ipAddressStr;
            } else {
                try {
                    // The active network's type name decides which prefix table applies; it is
                    // read once before the interface walk.
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                    // Interfaces and their addresses are walked in the order Java returns them,
                    // and the first acceptable address on a matching interface wins.
                    Enumeration<NetworkInterface> interfaceEnum = NetworkInterface.getNetworkInterfaces();
                    while (interfaceEnum.hasMoreElements()) {
                        NetworkInterface intf = interfaceEnum.nextElement();
                        Enumeration<InetAddress> addrEnum = intf.getInetAddresses();

                        while (addrEnum.hasMoreElements()) {
                            InetAddress addrObj = addrEnum.nextElement();
                            // IPv6 and loopback addresses are skipped, so only non-loopback IPv4
                            // addresses can be returned.
                            if (addrObj instanceof Inet6Address || addrObj.isLoopbackAddress()) {
                                continue;
                            }

                            String addr;
                            // The type name is compared ignoring case; an active network other
                            // than Wi-Fi or mobile, such as Ethernet, matches neither branch and
                            // the walk ends without a result.
                            if (activeNetwork != null && activeNetwork.getTypeName() != null && StringsKt.equals(activeNetwork.getTypeName(), "WIFI", true)) {
                                for (String elem : wifiInterfaces) {
                                    if (StringsKt.startsWith(intf.getDisplayName(), elem, false)) {
                                        addr = addrObj.getHostAddress();
                                        if (addr != null) {
                                            return addr;
                                        }

                                        // A matching interface whose address text is null ends the
                                        // search with "localhost" instead of trying further
                                        // interfaces.
                                        return "localhost";
                                    }
                                }
                            } else if (activeNetwork != null && activeNetwork.getTypeName() != null && StringsKt.equals(activeNetwork.getTypeName(), "MOBILE", true)) {
                                for (String elem : mobileInterfaces) {
                                    if (StringsKt.startsWith(intf.getDisplayName(), elem, false)) {
                                        addr = addrObj.getHostAddress();
                                        if (addr != null) {
                                            return addr;
                                        }

                                        return "localhost";
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while walking interfaces is logged and the method goes on to the
                    // host-name lookup.
                    Logger.debug$default(RuntimeUtils.getLogger(), "NetworkUtil, [getCurrentNetworkIPAddress] Exception", e, null, 4, null);
                }

                String hostName;
                try {
                    // Reached when no matching address was found, so the result is then the local
                    // host name rather than an address.
                    hostName = InetAddress.getLocalHost().getHostName();
                    if (hostName == null) {
                        hostName = "localhost";
                    }
                } catch (Exception e) {
                    Logger.debug$default(
                            RuntimeUtils.getLogger(),
                            "NetworkUtil, [getCurrentNetworkIPAddress] error occur when get HostName",
                            e,
                            null,
                            4,
                            null
                    );
                    hostName = "localhost";
                }

                // An empty host name falls back to "localhost"; a non-empty one such as
                // "android-abc" is returned as is.
                return hostName.length() != 0 ? hostName : ipAddressStr;
            }
        }
    }

    /**
     * Validates the connection state to the Internet.
     *
     * @param context is the context.
     * @return if the connection is valid.
     */
    public final boolean isConnected(@Nullable Context context) {
        // Maps a connected result to true and everything else to false through checkConnected.
        return checkConnected(context, true, false);
    }

    /**
     * Returns ifTrue when any of the ten network types reports connected and ifFalse otherwise,
     * including for a null context or ConnectivityManager; the caller picks both values.
     */
    public final boolean checkConnected(Context context, boolean ifTrue, boolean ifFalse) {
        if (context == null) {
            Logger.debug$default(
                    RuntimeUtils.getLogger(),
                    "NetworkUtil,isNetworkConnected :  context is null ",
                    null,
                    null,
                    6,
                    null
            );
            return ifFalse;
        } else {
            ConnectivityManager cm;
            Object systemService = context.getSystemService("connectivity");
            if (systemService instanceof ConnectivityManager) {
                cm = (ConnectivityManager) systemService;
            } else {
                cm = null;
            }

            if (cm == null) {
                Logger.debug$default(
                        RuntimeUtils.getLogger(),
                        "NetworkUtil,isNetworkConnected :  connectivityManager is null ",
                        null,
                        null,
                        6,
                        null
                );
                return ifFalse;
            } else {
                // Each type is queried separately; getNetworkInfo yields null for a type the
                // device lacks, which the null checks below treat as not connected.
                NetworkInfo mobileNetwork = cm.getNetworkInfo(typeMobile);
                NetworkInfo wifiNetwork = cm.getNetworkInfo(typeWifi);
                NetworkInfo mmsNetwork = cm.getNetworkInfo(typeMobileMms);
                NetworkInfo suplNetwork = cm.getNetworkInfo(typeMobileSupl);
                NetworkInfo dunNetwork = cm.getNetworkInfo(typeMobileDun);
                NetworkInfo hipriNetwork = cm.getNetworkInfo(typeMobileHipri);
                NetworkInfo wimaxNetwork = cm.getNetworkInfo(typeWimax);
                NetworkInfo bluetoothNetwork = cm.getNetworkInfo(typeBluetooth);
                NetworkInfo dummyNetwork = cm.getNetworkInfo(typeDummy);
                NetworkInfo ethernetNetwork = cm.getNetworkInfo(typeEthernet);

                // Short-circuit OR stops at the first connected type, in the order mobile, Wi-Fi,
                // MMS, SUPL, DUN, HiPri, WiMAX, Bluetooth, dummy, Ethernet; e.g. a connected Wi-Fi
                // alone makes connected true.
                boolean connected = (mobileNetwork != null && mobileNetwork.isConnected()) ||
                        (wifiNetwork != null && wifiNetwork.isConnected()) ||
                        (mmsNetwork != null && mmsNetwork.isConnected()) ||
                        (suplNetwork != null && suplNetwork.isConnected()) ||
                        (dunNetwork != null && dunNetwork.isConnected()) ||
                        (hipriNetwork != null && hipriNetwork.isConnected()) ||
                        (wimaxNetwork != null && wimaxNetwork.isConnected()) ||
                        (bluetoothNetwork != null && bluetoothNetwork.isConnected()) ||
                        (dummyNetwork != null && dummyNetwork.isConnected()) ||
                        (ethernetNetwork != null && ethernetNetwork.isConnected());

                return connected ? ifTrue : ifFalse;
            }
        }
    }
}
