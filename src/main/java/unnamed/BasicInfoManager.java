/*
 * Gathers device, network and app facts into one shared static map from string keys to string
 * values, including fixed log-source and log-type labels. The static initializer fills the map
 * when the class loads. fillBasicInfo computes a key only when it is absent, so later calls keep
 * earlier values. updateNetworkType and updateNetworkHost write their keys every time they run, so
 * calling them again replaces the stored network values. Each probe falls back to a fixed
 * placeholder such as "Unknown", "localhost" or "No Connection" rather than leaving a key unset.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BasicInfoManager {
    /**
     * ConcurrentHashMap rejects null values, so every value put here must be non-null. That is why
     * each probe substitutes a placeholder instead of returning null.
     */
    public static final ConcurrentHashMap<String, String> infoMap = new ConcurrentHashMap<>(16);
    /**
     * Read once when the class loads. If it is null, every Context-based probe below takes its
     * fallback path instead of querying system services.
     */
    public static final Context appContext = NidInitializer.getAppContext();

    static {
        // Both static fields are declared above this block, so the map and the context already
        // exist when it runs. A failure is only logged, which leaves whichever keys were stored
        // before the exception, and class loading still completes.
        try {
            fillBasicInfo();
        } catch (Exception e) {
            DebugLogger.logFailure(4, LogTags.logger, "BasicInfoManager, init error", e);
        }
    }

    public static void fillBasicInfo() {
        // Every key is guarded by an absence check, so repeated calls never replace a value
        // already stored. Only the keys missing from an earlier failed or partial run get
        // computed.
        if (!infoMap.containsKey("NetworkType")) {
            updateNetworkType();
        }

        if (!infoMap.containsKey("host")) {
            updateNetworkHost();
        }

        if (!infoMap.containsKey("NeloInstallID")) {
            infoMap.put("NeloInstallID", getInstallId());
        }

        if (!infoMap.containsKey("Rooted")) {
            infoMap.put("Rooted", getRootState());
        }

        if (!infoMap.containsKey("Carrier")) {
            infoMap.put("Carrier", getCarrier());
        }

        if (!infoMap.containsKey("CountryCode")) {
            infoMap.put("CountryCode", getCountryCode());
        }

        // Because of the absence check, the random session ID is generated once and then stays
        // fixed for as long as this map holds it.
        if (!infoMap.containsKey("SessionID")) {
            infoMap.put("SessionID", getSessionID());
        }

        if (!infoMap.containsKey("Platform")) {
            infoMap.put("Platform", "Android " + Build.VERSION.RELEASE);
        }

        if (!infoMap.containsKey("DeviceModel")) {
            infoMap.put("DeviceModel", Build.MODEL);
        }

        if (!infoMap.containsKey("NeloSDK")) {
            infoMap.put("NeloSDK", "1.3.0");
        }

        if (!infoMap.containsKey("Locale")) {
            String language = TextDefaults.orDefault(Locale.getDefault().getLanguage(), "Unknown");
            infoMap.put("Locale", language);
        }

        if (!infoMap.containsKey("logSource")) {
            infoMap.put("logSource", "nelo2-android");
        }

        if (!infoMap.containsKey("logType")) {
            infoMap.put("logType", "nelo2-log");
        }

        if (!infoMap.containsKey("processName")) {
            // Kept as "unknown" when there is no context or when reading the process name throws.
            String processNameValue = "unknown";
            Context context = appContext;
            if (context != null) {
                try {
                    String processName = context.getApplicationInfo().processName;
                    // An empty process name is stored as "unknown process", which keeps it
                    // distinct from the "unknown" used when there is no context or an error
                    // occurs.
                    if (processName.length() <= 0) {
                        processName = "unknown process";
                    }
                    processNameValue = processName;
                } catch (Exception e) {
                    DebugLogger.logMessage(LogTags.logger, "AppInfoUtils, getProcessName error", e, 4);
                }
            }

            infoMap.put("processName", processNameValue);
        }
    }

    /**
     * Classifies the active network and writes the label to the map on every call, overwriting any
     * earlier value. A missing context, connectivity service or active network each leave the
     * default "No Connection".
     */
    public static void updateNetworkType() {
        String networkType = "No Connection";
        Context context = appContext;
        ConnectivityManager connectivityManager = null;
        LogDispatcher logger = LogTags.logger;
        if (context == null) {
            DebugLogger.log(6, logger, "NetworkUtil, getCurrentNetwork  context is null : No Connection", null);
        } else {
            // The instanceof test also covers a null service, so a missing service and a service
            // of the wrong type both reach the null branch below.
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }

            if (connectivityManager == null) {
                DebugLogger.log(6, logger, "NetworkUtil, getCurrentNetwork  connectivityManager is null : No Connection", null);
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo == null) {
                    DebugLogger.log(6, logger, "NetworkUtil, getCurrentNetwork  networlList is null : No Connection", null);
                } else {
                    // The if-chain labels type 7 as Bluetooth and type 9 as Ethernet. The switch
                    // then sets the label for the mobile, Wi-Fi and WiMAX types. For example,
                    // TYPE_WIFI ends as "Wi-Fi", type 9 ends as "Ethernet", and any type neither
                    // step handles keeps "No Connection".
                    int type = networkInfo.getType();
                    if (type != 7) {
                        if (type == 9) {
                            networkType = "Ethernet";
                        }
                    } else {
                        networkType = "Bluetooth";
                    }

                    switch (type) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_MMS:
                        case ConnectivityManager.TYPE_MOBILE_SUPL:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            networkType = "Cellular";
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = "Wi-Fi";
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            networkType = "WIMAX";
                            break;
                    }
                }
            }
        }

        infoMap.put("NetworkType", networkType);
        StringBuilder sb = new StringBuilder();
        sb.append("updateNetworkType, Thread = ");
        sb.append(Thread.currentThread());
        sb.append(", NETWORK_TYPE = ");
        sb.append(infoMap.get("NetworkType"));
        DebugLogger.logMessage(logger, sb.toString(), null, 6);
    }

    /**
     * Writes an address for the device to the map on every call. It first tries an IPv4,
     * non-loopback address on an interface whose display name matches a known Wi-Fi or mobile
     * interface name for the active network type. Failing that it uses the local host name, and
     * failing that "localhost".
     */
    public static void updateNetworkHost() {
        Context context = appContext;
        LogDispatcher logger = LogTags.logger;
        String host;
        if (context == null) {
            DebugLogger.log(6, logger, "NetworkUtil, getCurrentNetworkIPAddress  context is null: localhost", null);
            host = "localhost";
        } else {
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
            if (connectivityManager == null) {
                DebugLogger.log(6, logger, "NetworkUtil, getCurrentNetworkIPAddress  connectivityManager is null: localhost", null);
                host = "localhost";
            } else {
                // Set only when the interface search ends on a match. An exception thrown during
                // the search leaves it false, so the host-name fallback runs.
                boolean found = false;
                String foundAddress = null;
                try {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    Enumeration networkInterfaces = NetworkInterface.getNetworkInterfaces();

                    // Take the first IPv4, non-loopback address of an interface matching the active network type.
                    search:
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = (NetworkInterface) networkInterfaces.nextElement();
                        Enumeration inetAddresses = networkInterface.getInetAddresses();

                        while (inetAddresses.hasMoreElements()) {
                            InetAddress inetAddress = (InetAddress) inetAddresses.nextElement();
                            if (!(inetAddress instanceof Inet6Address) && !inetAddress.isLoopbackAddress()) {
                                boolean matched;
                                // With no active network, or with a type name matching neither
                                // WIFI nor MOBILE, neither branch can match, and the search runs
                                // to the end without a result.
                                if (networkInfo != null && networkInfo.getTypeName() != null && StringRegionMatcher.matchesType(networkInfo.getTypeName(), "WIFI")) {
                                    String[] wifiInterfaces = NetworkInterfaceNames.wifiInterfaces;

                                    // Reads the first five Wi-Fi interface names. The labelled
                                    // break leaves both loops at the first match, so the order in
                                    // which interfaces and addresses are enumerated decides which
                                    // address is used.
                                    for(int i = 0; i < 5; ++i) {
                                        String wifiInterface = wifiInterfaces[i];
                                        matched = StringRegionMatcher.matchesName(networkInterface.getDisplayName(), wifiInterface, false);
                                        if (matched) {
                                            foundAddress = inetAddress.getHostAddress();
                                            found = true;
                                            break search;
                                        }
                                    }
                                } else if (networkInfo != null && networkInfo.getTypeName() != null && StringRegionMatcher.matchesType(networkInfo.getTypeName(), "MOBILE")) {
                                    String[] mobileInterfaces = NetworkInterfaceNames.mobileInterfaces;

                                    // Same match for mobile networks, over the first eleven mobile
                                    // interface names.
                                    for(int i = 0; i < 11; ++i) {
                                        String mobileInterface = mobileInterfaces[i];
                                        matched = StringRegionMatcher.matchesName(networkInterface.getDisplayName(), mobileInterface, false);
                                        if (matched) {
                                            foundAddress = inetAddress.getHostAddress();
                                            found = true;
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    DebugLogger.log(4, logger, "NetworkUtil, [getCurrentNetworkIPAddress] Exception", exception);
                }

                if (found) {
                    // A match whose address text is null is still stored as "localhost".
                    host = foundAddress != null ? foundAddress : "localhost";
                } else {
                    String hostName;
                    try {
                        // Reached only when no interface matched. A null host name, an empty one,
                        // or a lookup that throws all end as "localhost".
                        hostName = InetAddress.getLocalHost().getHostName();
                        if (hostName == null) {
                            hostName = "localhost";
                        }
                    } catch (Exception exception) {
                        DebugLogger.log(4, logger, "NetworkUtil, [getCurrentNetworkIPAddress] error occur when get HostName", exception);
                        hostName = "localhost";
                    }
                    host = hostName.length() == 0 ? "localhost" : hostName;
                }
            }
        }

        infoMap.put("host", host);
        StringBuilder sb = new StringBuilder();
        sb.append("updateNetworkHost, Thread = ");
        sb.append(Thread.currentThread());
        DebugLogger.logMessage(logger, sb.toString(), null, 6);
    }

    /**
     * Queries the log store's content provider and returns column 0 of the last row, since each
     * row overwrites the previous value. A null cursor, zero rows or a query error all return the
     * empty string.
     */
    private static String getInstallId() {
        String installId = "";
        Cursor cursor = null;

        try {
            try {
                cursor = NeloLogStore.contentResolver.query(NeloLogStore.installIdUri, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        installId = cursor.getString(0);
                    }
                }
            } catch (Exception x) {
                DebugLogger.log(4, LogTags.logger, "getInstallId error", x);
            }

            return installId;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
    }

    // Looks for an su binary in the known locations and then in every PATH entry.
    private static String getRootState() {
        try {
            String suFilePathPrefix[] = RootChecker.suPathPrefixes;

            // Reads the first eight prefixes. Each prefix is joined to "su" with no separator, so
            // a prefix must already end with a slash, while the PATH entries below get "/su"
            // appended.
            for(int i = 0; i < 8; ++i) {
                String pathPrefix = suFilePathPrefix[i];
                boolean suFound = RootChecker.exists(pathPrefix + "su");
                if (suFound) {
                    LogDispatcher logDispatcher = LogTags.logger;
                    StringBuilder sb = new StringBuilder();
                    sb.append(pathPrefix);
                    sb.append("su was found!");
                    DebugLogger.logMessage(logDispatcher, sb.toString(), null, 6);
                    return "Rooted";
                }
            }

            // PATH is split on colons. If PATH is unset, the split throws; that exception and any
            // failure inside the checks are logged by the catch, and the method reports "Not
            // Rooted".
            List pathes = Arrays.asList(System.getenv("PATH").split(":"));
            if (pathes != null) {
                Iterator iterator = pathes.iterator();

                while(iterator.hasNext()) {
                    String path = (String)iterator.next();
                    boolean exist = RootChecker.exists(path + "/su");
                    if (exist) {
                        LogDispatcher logDispatcher = LogTags.logger;
                        StringBuilder sb = new StringBuilder();
                        sb.append(path);
                        sb.append(" / su was found!");
                        DebugLogger.logMessage(logDispatcher, sb.toString(), null, 6);
                        return "Rooted";
                    }
                }
            }
        } catch (Exception x) {
            DebugLogger.log(4, LogTags.logger, "RootChecker,su find error occur : ", x);
        }
        return "Not Rooted";
    }

    /**
     * Returns the network operator name, or "Unknown" when there is no context or no telephony
     * service.
     */
    private static String getCarrier() {
        TelephonyManager phoneManager = appContext == null ? null : (TelephonyManager)appContext.getSystemService("phone");
        return phoneManager == null ? "Unknown" : TextDefaults.orDefault(phoneManager.getNetworkOperatorName(), "Unknown");
    }

    /**
     * Prefers the network country ISO code, then the default locale's country, then "Unknown".
     * Without a telephony service it returns "Unknown" directly and does not consult the locale.
     */
    private static String getCountryCode() {
        TelephonyManager telephonyManager = appContext == null ? null : (TelephonyManager)appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager == null ? "Unknown"
                : TextDefaults.orDefault(telephonyManager.getNetworkCountryIso(),
                TextDefaults.orDefault(Locale.getDefault().getCountry(), "Unknown"));
    }

    /**
     * Returns a random UUID in its text form, with "-" kept as the fallback value.
     */
    private static String getSessionID() {
        UUID uuid = UUID.randomUUID();
        String sessionId = "-";
        String uuidText;
        if (uuid != null) {
            uuidText = uuid.toString();
            if (uuidText != null) {
                sessionId = TextDefaults.orDefault(uuidText, "-");
            }
        }

        uuidText = sessionId;
        return uuidText;
    }
}
