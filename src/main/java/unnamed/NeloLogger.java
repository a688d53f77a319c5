/*
 * Builds NELO2 log events from the app's configuration, device state and optional throwables, then
 * sends them to a report server or queues them to a file. The constructor fills a shared
 * ClientConfig, starts a daemon thread over the host cache and creates the connector factory.
 * createEvent fills the common fields that every event carries, and buildCrashEvent and
 * buildNativeCrashEvent add crash details on top of it once validateConfig passes. sendEvent holds
 * sendLock while it checks the event and consults the network policy. It then either hands the
 * event to an HTTPS connector or saves it in the file queue of the NeloLog instance for logType.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.navercorp.nelo2.android.exception.Nelo2Exception;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;

public final class NeloLogger
{
    /**
     * Set once by initConnectorFactory, which the constructor calls at its end; sendEvent calls it
     * again only if this is still null.
     */
    public ConnectorFactory connectorFactory = null;
    /**
     * Shared by every event built here; validateConfig and the setters change it in place, so a
     * value changed later shows up in events created afterwards.
     */
    public final ClientConfig config;
    /**
     * Caches the resolved host address under the key "host", so createEvent scans network
     * interfaces only when no entry is present. Access is synchronized on its entries map, which
     * the cleaner thread started in the constructor also receives.
     */
    public final HostCache hostCache;
    public final ServerPort serverPort;
    public boolean secure = false;
    /**
     * Serializes sendEvent calls; it is reentrant, so the single retry that sendEvent makes on
     * itself can lock again while it already holds the lock.
     */
    public final ReentrantLock sendLock;
    /**
     * When set, buildCrashEvent attaches the matching logcat buffer (main, radio or events) to
     * crash events; each enabled flag costs one blocking logcat read.
     */
    public boolean logcatMainEnabled = false;
    public boolean logcatRadioEnabled = false;
    public boolean logcatEventsEnabled = false;
    /**
     * Copied as text into each event's Rooted field; together with carrier, countryCode and locale
     * it stays at these defaults unless assigned from outside.
     */
    public boolean rooted = false;
    /**
     * Checked by sendEvent; setNetworkPolicy keeps it equal to config.networkPolicy.
     */
    public NetworkPolicy networkPolicy;
    public String carrier = "Unknown";
    public String countryCode = "Unknown";
    public String locale = "Unknown";
    /**
     * Stamped onto crash events, and used by sendEvent to pick the NeloLog instance whose file
     * queue receives events when sending is not allowed.
     */
    public String logType = "NELO_Default";
    
    /**
     * The trailing boolean is kept as secure. A null port is accepted here but rejected later by
     * validateConfig.
     */
    public NeloLogger(Context paramContext, String paramString1, ServerPort port, String installId, String sessionId, boolean paramBoolean)
            throws Nelo2Exception
    {
        this.sendLock = new ReentrantLock();
        this.config = new ClientConfig();
        this.config.networkPolicy = NetworkPolicy.ALL;
        this.networkPolicy = NetworkPolicy.ALL;
        
        // The hard-coded SDK version must start with a digit and contain only digits and dots; any
        // other form aborts construction with Nelo2Exception before the app id and the other
        // config fields are set.
        if (TextUtils.isEmpty("4.1.0.18"))
        {
            throw new Nelo2Exception("Version string is invalid.");
        }
        
        if (!StringUtils.isDigit("4.1.0.18".charAt(0)))
        {
            throw new Nelo2Exception("Version string is invalid.");
        }
        
        // Every remaining character must be a digit or a dot
        for (int i = 1; i < 8; i++)
        {
            char c = "4.1.0.18".charAt(i);
            if ((c != '.') && (!StringUtils.isDigit(c)))
            {
                throw new Nelo2Exception("Version string is invalid.");
            }
        }
        
        this.secure = paramBoolean;
        this.config.appId = paramString1;
        this.config.version = "4.1.0.18";
        this.config.reportServerUrl = "https://nelo2-col.navercorp.com/_store";
        // Starts empty; the first validateConfig call replaces it with "-", so events from the
        // crash builders carry UserId "-".
        this.config.userId = "";
        this.config.sessionId = sessionId;
        this.config.installId = installId;
        this.config.context = paramContext;
        
        // The entries map must exist before the cleaner thread starts and before createEvent
        // synchronizes on it.
        this.hostCache = new HostCache();
        this.hostCache.entries = new HashMap<>();
        Thread localThread = new Thread(new HostCacheCleaner(this.hostCache));
        // Marked as a daemon so this background thread does not keep the process alive.
        localThread.setDaemon(true);
        localThread.start();
        this.serverPort = port;
        
        // Creates the connector factory right away; sendEvent repeats this only if the factory is
        // still null.
        initConnectorFactory(this.config.reportServerUrl, this.serverPort, this.secure);
    }
    
    /**
     * Builds a FATAL event for a native crash dump. The raw bytes go into dump, the message
     * defaults to "Nelo Crash Log" via valueOrDefault, and the Location field is "Native".
     * validateConfig runs first, so a missing server URL, port or app id throws before any event
     * is built.
     */
    public final NeloEvent buildNativeCrashEvent(byte[] paramArrayOfByte, String paramString1, String paramString2)
            throws Nelo2Exception
    {
        validateConfig();
        
        String str = StringUtils.valueOrDefault(paramString1, "Nelo Crash Log");
        NeloEvent oneEvent = createEvent(str, "FATAL", "Android NDK Dump", "Native", System.currentTimeMillis(), null);
        oneEvent.logType = this.logType;
        // createEvent has already added an "Android <release>" Platform field; this adds the NDK
        // form under the same key afterwards.
        oneEvent.addField("Platform", "AndroidNDK " + Build.VERSION.RELEASE);
        
        oneEvent.dump = paramArrayOfByte;
        oneEvent.logSource = "CrashDump";
        
        // The SessionID field is added only when a session id is passed, and it comes after the
        // config-based SessionID that createEvent adds.
        if (paramString2 != null)
        {
            oneEvent.addField("SessionID", StringUtils.valueOrDefault(paramString2, "-"));
        }
        return oneEvent;
    }
    
    /**
     * paramString1 becomes the errorCode field and paramString2 the message. Location is passed as
     * null, so createEvent falls back to the throwable's top stack frame when one exists.
     * UnsupportedEncodingException can come only from the UTF-8 decode of the report.
     */
    public final NeloEvent buildCrashEvent(String paramString1, String paramString2, Throwable paramThrowable)
            throws Nelo2Exception, UnsupportedEncodingException
    {
        validateConfig();
        NeloEvent oneEvent = createEvent(StringUtils.valueOrDefault(paramString2, "Nelo Crash Log"), "FATAL", paramString1, null, System.currentTimeMillis(), paramThrowable);
        oneEvent.logType = this.logType;
        
        ClientConfig localClientConfig = this.config;
        String result = "";
        // The device report is written to an in-memory stream and later decoded as UTF-8 into a
        // single field.
        ByteArrayOutputStream localObject1 = new ByteArrayOutputStream();
        PrintStream localObject2 = new PrintStream(localObject1);
        try
        {
            localObject2.println("Product: " + Build.PRODUCT);
            localObject2.println(result + Build.CPU_ABI);
            localObject2.println("TAGS: " + Build.TAGS);
            localObject2.println("VERSION_CODES.BASE: 1");
            localObject2.println("MODEL: " + Build.MODEL);
            localObject2.println("SDK: " + Build.VERSION.SDK_INT);
            localObject2.println("VERSION.RELEASE: " + Build.VERSION.RELEASE);
            localObject2.println("DEVICE: " + Build.DEVICE);
            localObject2.println("DISPLAY: " + Build.DISPLAY);
            localObject2.println("BRAND: " + Build.BRAND);
            localObject2.println("BOARD: " + Build.BOARD);
            localObject2.println("FINGERPRINT: " + Build.FINGERPRINT);
            if (localClientConfig.context != null)
            {
                String str = localClientConfig.context.getPackageName();
                boolean isEmpty = TextUtils.isEmpty(str);
                if (!isEmpty)
                {
                    localObject2.println("PACKAGE: " + localClientConfig.context.getPackageName());
                }
            }
            localObject2.println(result + Build.ID);
            localObject2.println("MANUFACTURER: " + Build.MANUFACTURER);
            localObject2.println("USER: " + Build.USER);
            Runtime localRuntime = Runtime.getRuntime();
            // Sizes are converted to kB by integer division and cast to int. For example, a
            // totalMemory of 8,388,608 bytes and a freeMemory of 2,097,152 bytes print total
            // 8192kB, used 6144kB, free 2048kB.
            int i2 = (int) (localRuntime.totalMemory() / 1024L);
            int i3 = (int) (localRuntime.freeMemory() / 1024L);
            localObject2.println(
                    "[Runtime memory] total: " + i2 + "kB, used: " + (i2 - i3) + "kB, free: " + i3 + result);
            
            if (localClientConfig.context != null)
            {
                // Without a context or an ActivityManager, the report still gets a MemoryInfo
                // line, reading "No Information".
                ActivityManager localActivityManager = (ActivityManager) localClientConfig.context.getSystemService("activity");
                if (localActivityManager != null)
                {
                    ActivityManager.MemoryInfo localMemoryInfo1 = new ActivityManager.MemoryInfo();
                    localActivityManager.getMemoryInfo(localMemoryInfo1);
                    localObject2.println(
                            "[MemoryInfo] availMem: " + (int) (localMemoryInfo1.availMem / 1024L) + result + localMemoryInfo1.lowMemory);
                }
                else
                {
                    localObject2.println("[MemoryInfo] No Information");
                }
            }
            else
            {
                localObject2.println("[MemoryInfo] No Information");
            }
            
            Debug.MemoryInfo localMemoryInfo2 = new Debug.MemoryInfo();
            Debug.getMemoryInfo(localMemoryInfo2);
            
            localObject2.println("[Debug.MemoryInfo] dalvikPss: " + localMemoryInfo2.dalvikPss + "kB, " + "dalvikPrivateDirty: " + localMemoryInfo2.dalvikPrivateDirty + "kB, " + "dalvikSharedDirty: " + localMemoryInfo2.dalvikSharedDirty + result + localMemoryInfo2.nativePss + "kB, " + "nativePrivateDirty: " + localMemoryInfo2.nativePrivateDirty + "kB, " + "nativeSharedDirty: " + localMemoryInfo2.nativeSharedDirty + result + localMemoryInfo2.otherPss + "kB, " + "otherPrivateDirty: " + localMemoryInfo2.otherPrivateDirty + "kB, " + "otherSharedDirty: " + localMemoryInfo2.otherSharedDirty + result);
            
            File dataDir = Environment.getDataDirectory();
            // DataDirectoryLogger writes storage details for the data directory into the same
            // stream.
            DataDirectoryLogger.printStorageInfo(localObject2, dataDir);
            if (localClientConfig.context != null)
            {
                localObject2.print("[Display] " + DisplayInfoProvider.getDisplayInfo(localClientConfig.context));
            }
            if (paramThrowable != null)
            {
                // The throwable's stack trace ends the report, after all device sections.
                paramThrowable.printStackTrace(localObject2);
            }
        }
        catch (Exception localException)
        {
            // A failure while collecting device data is only logged; whatever was printed before
            // it stays in the report, and the event is still returned.
            ErrorLogger.log(localException, new StringBuilder("[DeviceInfo] getDeviceInformationString error occur : "), "[NELO2]");
        }
        
        ((PrintStream) localObject2).close();
        byte[] arrayOfByte = ((ByteArrayOutputStream) localObject1).toByteArray();
        // The whole report is stored under an empty field name.
        oneEvent.addField("", new String(arrayOfByte, "UTF-8"));
        oneEvent.logSource = "CrashDump";
        // Each enabled buffer triggers a separate blocking logcat read through getLogcat.
        if (this.logcatMainEnabled) {
            oneEvent.addField("LogcatMain", getLogcat("main"));
        }
        if (this.logcatRadioEnabled) {
            oneEvent.addField("LogcatRadio", getLogcat("radio"));
        }
        if (this.logcatEventsEnabled) {
            oneEvent.addField("LogcatEvents", getLogcat("events"));
        }
        return oneEvent;
    }
    
    /**
     * Runs a LogcatTask for the given buffer name and blocks the calling thread on get() until the
     * task finishes. The task's result passes through valueOrDefault with "-". An interrupt or an
     * execution failure is logged and also yields "-".
     */
    public final String getLogcat(String paramString)
    {
        try
        {
            return StringUtils.valueOrDefault((String) new LogcatTask(this).execute(new String[] {paramString}).get(), "-");
        }
        catch (InterruptedException localInterruptedException)
        {
            Log.w("[NELO2] Transport", "[getLogcatInfo] InterruptedException occur : " + localInterruptedException);
        }
        catch (ExecutionException localExecutionException)
        {
            Log.w("[NELO2] Transport", "[getLogcatInfo] ExecutionException occur : " + localExecutionException);
        }
        return "-";
    }
    
    /**
     * Builds the fields shared by all events: paramString1 is the message, paramString2 the
     * logLevel, paramString3 the errorCode, paramString4 the Location and paramLong the timestamp.
     * Throws Nelo2Exception, before any other work, when the config has no context.
     */
    public final NeloEvent createEvent(String paramString1, String paramString2, String paramString3, String paramString4, long paramLong, Throwable paramThrowable)
            throws Nelo2Exception
    {
        if (this.config.context == null)
        {
            Log.e("[NELO2] Transport", "[Transport] getThriftNeloEvent : Nelo Handle / Context is null");
            throw new Nelo2Exception(" Nelo Handle / Context is null");
        }
        NeloEvent localNeloEvent = new NeloEvent();
        localNeloEvent.time = -1L;
        localNeloEvent.logType = "NELO_Default";
        localNeloEvent.customMessages = new HashMap();
        localNeloEvent.projectName = this.config.appId;
        localNeloEvent.projectVersion = this.config.version;
        // A null or empty logName or logSource on the config falls back to a fixed default;
        // setLogSource changes the source.
        localNeloEvent.logName = TextUtils.isEmpty(this.config.logName) ? "nelo2-log" : this.config.logName;
        localNeloEvent.logSource = TextUtils.isEmpty(this.config.logSource) ? "nelo2-android" : this.config.logSource;
        
        String str = null;
        // A cached host is reused and its lastAccess refreshed inside the lock, so each
        // createEvent call counts as an access.
        synchronized (this.hostCache.entries)
        {
            HostCacheEntry localHostCacheEntry = (HostCacheEntry) this.hostCache.entries.get("host");
            if (localHostCacheEntry != null)
            {
                localHostCacheEntry.lastAccess = System.currentTimeMillis();
                str = localHostCacheEntry.address;
            }
        }
        if (str == null)
        {
            // Prefer the IPv4 address of the active Wi-Fi or mobile interface, otherwise use the local host name
            Context context = this.config.context;
            // Starts as "localhost", so a missing context, a missing ConnectivityManager or a
            // failed host-name lookup leaves this value in place.
            str = "localhost";
            resolve:
            {
                if (context == null)
                {
                    Log.w("[NELO2] NetworkUtils", "getCurrentNetworkIPAddress  context is null: localhost");
                    str = "localhost";
                }
                else
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    if (connectivityManager != null)
                    {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        try
                        {
                            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                            while (networkInterfaces.hasMoreElements())
                            {
                                NetworkInterface networkInterface = networkInterfaces.nextElement();
                                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                                while (inetAddresses.hasMoreElements())
                                {
                                    InetAddress address = inetAddresses.nextElement();
                                    // IPv6 and loopback addresses are skipped, so only
                                    // non-loopback IPv4 addresses can match.
                                    if (address instanceof Inet6Address || address.isLoopbackAddress())
                                    {
                                        continue;
                                    }
                                    // The interface's display name is matched against a prefix
                                    // list chosen by the active network's type name. On the first
                                    // match the address is used, and the labeled break skips the
                                    // host-name lookup below.
                                    if (activeNetworkInfo != null && activeNetworkInfo.getTypeName() != null
                                            && activeNetworkInfo.getTypeName().equalsIgnoreCase("WIFI"))
                                    {
                                        String[] prefixes = NetworkUtils.WIFI_INTERFACE_PREFIXES;
                                        // The loop bounds are fixed at five Wi-Fi prefixes and
                                        // eleven mobile prefixes, so the NetworkUtils arrays must
                                        // hold at least that many entries or this throws
                                        // ArrayIndexOutOfBoundsException.
                                        for (int i = 0; i < 5; i++)
                                        {
                                            if (networkInterface.getDisplayName().startsWith(prefixes[i]))
                                            {
                                                str = address.getHostAddress();
                                                break resolve;
                                            }
                                        }
                                    }
                                    else if (activeNetworkInfo != null && activeNetworkInfo.getTypeName() != null
                                            && activeNetworkInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                                    {
                                        String[] prefixes = NetworkUtils.MOBILE_INTERFACE_PREFIXES;
                                        for (int i = 0; i < 11; i++)
                                        {
                                            if (networkInterface.getDisplayName().startsWith(prefixes[i]))
                                            {
                                                str = address.getHostAddress();
                                                break resolve;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (SocketException localSocketException)
                        {
                            Log.w("[NELO2] NetworkUtils", "[getCurrentNetworkIPAddress] SocketException : "
                                    + localSocketException.toString() + " / message : " + localSocketException.getMessage());
                        }
                        try
                        {
                            // Reached when no interface matched or enumeration failed. The local
                            // host name then replaces "localhost"; if this lookup also fails,
                            // "localhost" stays.
                            str = InetAddress.getLocalHost().getHostName();
                        }
                        catch (Exception localException)
                        {
                            Log.w("[NELO2] NetworkUtils", "[getCurrentNetworkIPAddress] error occur when get HostName : "
                                    + localException.toString() + " / message : " + localException.getMessage());
                        }
                    }
                    else
                    {
                        Log.w("[NELO2] NetworkUtils", "getCurrentNetworkIPAddress  connectivityManager is null: localhost");
                        str = "localhost";
                    }
                }
            }
            // Whatever was resolved, including the "localhost" fallback, is cached, so later
            // events skip the interface scan.
            synchronized (this.hostCache.entries)
            {
                HostCacheEntry localHostCacheEntry = new HostCacheEntry();
                localHostCacheEntry.lastAccess = System.currentTimeMillis();
                localHostCacheEntry.address = str;
                this.hostCache.entries.put("host", localHostCacheEntry);
            }
        }
        localNeloEvent.host = str;
        localNeloEvent.message = paramString1;
        
        // Overwrites the -1 placeholder set above.
        localNeloEvent.time = paramLong;
        
        localNeloEvent.addField("logLevel", paramString2);
        
        localNeloEvent.addField("errorCode", paramString3);
        
        localNeloEvent.addField("UserId", this.config.userId);
        
        // Location may be null here; it is replaced below by the top stack frame when a throwable
        // is given and no location was passed.
        localNeloEvent.addField("Location", paramString4);
        localNeloEvent.addField("SessionID", this.config.sessionId);
        localNeloEvent.addField("NeloInstallID", this.config.installId);
        localNeloEvent.addField("Platform", "Android " + Build.VERSION.RELEASE);
        localNeloEvent.addField("DeviceModel", Build.MODEL);
        localNeloEvent.addField("NeloSDK", "nelo-android-sdk-0.11.2");
        
        // Maps the active network's numeric type to a label: 7 gives "Bluetooth", 9 "Ethernet", 2
        // to 5 "Cellular" and 6 "WIMAX", while 0 keeps the initial "Cellular". A type such as 8
        // that matches no case gives "No Connection". For example, type 4 passes the first check
        // unchanged, sets fallbackType to "Cellular", and, being neither 0 nor 1, takes that
        // value. No context, no ConnectivityManager or no active network also gives "No
        // Connection".
        Context networkContext = this.config.context;
        String networkType = "Cellular";
        String fallbackType = "No Connection";
        if (networkContext == null)
        {
            Log.w("[NELO2] NetworkUtils", "getCurrentNetwork  context is null : No Connection");
            networkType = fallbackType;
        }
        else
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService("connectivity");
            if (connectivityManager == null)
            {
                Log.w("[NELO2] NetworkUtils", "getCurrentNetwork  connectivityManager is null : No Connection");
                networkType = fallbackType;
            }
            else
            {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null)
                {
                    Log.w("[NELO2] NetworkUtils", "getCurrentNetwork  networlList is null : No Connection");
                    networkType = fallbackType;
                }
                else
                {
                    int type = activeNetworkInfo.getType();
                    if (type != 7)
                    {
                        if (type == 9)
                        {
                            fallbackType = "Ethernet";
                        }
                    }
                    else
                    {
                        fallbackType = "Bluetooth";
                    }
                    if (type != 2 && type != 3 && type != 4 && type != 5)
                    {
                        if (type == 6)
                        {
                            fallbackType = "WIMAX";
                        }
                    }
                    else
                    {
                        fallbackType = "Cellular";
                    }
                    if (type != 0)
                    {
                        if (type == 1)
                        {
                            networkType = "";
                        }
                        else
                        {
                            networkType = fallbackType;
                        }
                    }
                }
            }
        }
        localNeloEvent.addField("NetworkType", networkType);
        localNeloEvent.addField("Rooted", this.rooted ? "Rooted" : "Not Rooted");
        localNeloEvent.addField("Carrier", this.carrier);
        localNeloEvent.addField("CountryCode", this.countryCode);
        localNeloEvent.addField("Locale", this.locale);
        
        if (paramThrowable != null)
        {
            // The full stack trace is rendered through a StringWriter into the Exception field.
            StringWriter localObject1 = new StringWriter();
            PrintWriter localObject = new PrintWriter(localObject1);
            paramThrowable.printStackTrace((PrintWriter) localObject);
            
            localNeloEvent.addField("Exception", localObject1.toString());
            
            // Cause prefers the cause's toString and falls back to the throwable's own message,
            // which may be null.
            localNeloEvent.addField("Cause", paramThrowable.getCause() !=
                                             null ? paramThrowable.getCause().toString() : paramThrowable.getMessage());
            if ((paramString4 == null) && (paramThrowable.getStackTrace() != null) &&
                (paramThrowable.getStackTrace().length > 0))
            {
                localNeloEvent.addField("Location", paramThrowable.getStackTrace()[0].toString());
            }
        }
        // Config custom messages are copied into each event: empty keys are dropped, and null or
        // empty values are sent as "-". For example, {"screen": "", "": "x"} yields only screen =
        // "-".
        if (this.config.customMessages != null)
        {
            for (Object customMessageKey : this.config.customMessages.keySet())
            {
                String localObject2 = (String) this.config.customMessages.get(customMessageKey);
                
                if (localNeloEvent.customMessages == null)
                {
                    localNeloEvent.customMessages = new HashMap();
                }
                if (!TextUtils.isEmpty((CharSequence) customMessageKey))
                {
                    if (TextUtils.isEmpty(localObject2))
                    {
                        localNeloEvent.customMessages.put(customMessageKey, "-");
                    }
                    else
                    {
                        localNeloEvent.customMessages.put(customMessageKey, localObject2);
                    }
                }
            }
        }
        return localNeloEvent;
    }

    /**
     * Checks the settings every crash event needs: a missing server URL, a null port or an empty
     * app id throws. An empty userId is replaced with "-" on the shared config, so the change
     * persists for later events.
     */
    public final void validateConfig() throws Nelo2Exception
    {
        if (TextUtils.isEmpty(this.config.reportServerUrl))
        {
            throw new Nelo2Exception("Report Server address is invalid");
        }
        if (this.serverPort == null)
        {
            throw new Nelo2Exception("Report Server port is invalid");
        }
        if (TextUtils.isEmpty(this.config.appId))
        {
            throw new Nelo2Exception("Application id is invalid");
        }
        if (TextUtils.isEmpty(this.config.userId))
        {
            this.config.userId = "-";
        }
    }
    
    /**
     * Only the first call builds the factory; later calls return at once, even with different
     * arguments. Synchronizing on this lets the constructor and sendEvent call it without creating
     * two factories. A null or empty URL becomes an empty serverUrl.
     */
    public final void initConnectorFactory(String paramString, ServerPort paramServerPort, boolean paramBoolean)
    {
        synchronized (this)
        {
            if (this.connectorFactory != null)
            {
                return;
            }
            
            String str = "";
            
            if ((paramString != null) && (paramString.length() > 0))
            {
                str = paramString;
            }
            Charset.forName("UTF-8");
            
            ConnectorFactory localConnectorFactory = new ConnectorFactory();
            // The factory starts with no connector; sendEvent asks it for one through
            // createConnector.
            localConnectorFactory.connector = null;
            localConnectorFactory.serverUrl = str;
            localConnectorFactory.serverPort = paramServerPort;
            this.connectorFactory = localConnectorFactory;
        }
    }

    @Override
    public final void finalize()
            throws Throwable
    {
        super.finalize();
    }

    
    /**
     * Rejects a null or empty key. A repeated key replaces its old value, and a null value is
     * accepted and later sent as "-" by createEvent.
     */
    @SuppressWarnings("unchecked") public final void addCustomMessage(String key, String value) throws Nelo2Exception
    {
        if (TextUtils.isEmpty(key))
        {
            throw new Nelo2Exception("CustomMessage Key is invalid");
        }
        
        if (this.config.customMessages == null)
        {
            this.config.customMessages = new HashMap();
        }
        
        this.config.customMessages.put(key, value);
    }

    /**
     * Does nothing if no custom message was ever added; the removal affects only events created
     * afterwards.
     */
    public final void removeCustomMessage(String key)
    {
        if (this.config.customMessages != null)
        {
            this.config.customMessages.remove(key);
        }
    }

    /**
     * Sends one event while holding sendLock. bol marks the first attempt: a Nelo2Exception then
     * leads to exactly one recursive retry with bol false, and a failure on that retry is only
     * logged. Other exceptions are logged without a retry.
     */
    public final void sendEvent(NeloEvent event, boolean bol)
    {
        HttpsConnector localHttpsConnector = null;
        this.sendLock.lock();
        try
        {
            ConnectorFactory localConnectorFactory = this.connectorFactory;
            ServerPort localServerPort = this.serverPort;
            ClientConfig localClientConfig = this.config;


            if (localConnectorFactory == null)
            {
                Log.w("[NELO2] Transport", "[Transport] sendNeloEvent : connectorFactory is null");

                // A missing factory is rebuilt from the current config before giving up;
                // initConnectorFactory locks on this, so this step runs while both locks are held.
                initConnectorFactory(localClientConfig.reportServerUrl, localServerPort, this.secure);
            }

            if (this.connectorFactory == null)
            {
                Log.e("[NELO2] Transport", "[Transport] sendNeloEvent : connectorFactory create failed");
                throw new Nelo2Exception("connectorFactory is null");
            }

            // An event without a project name or version fails as a Nelo2Exception, which goes
            // through the same retry handling as any other Nelo2Exception.
            boolean isEmptyProject = TextUtils.isEmpty(event.projectName) || TextUtils.isEmpty(event.projectVersion);
            if (isEmptyProject)
            {
                Log.e("[NELO2] Transport", "[Transport] sendNeloEvent : required field is missing > projectName : " + event.projectName + " / projectVersion : " + event.projectVersion);
                throw new Nelo2Exception("Project Information is null");
            }
            // The network policy decides between an immediate HTTPS send and the file queue.
            boolean isPolicyAllow = NetworkUtils.isNetworkAllowed(localClientConfig.context, this.networkPolicy);
            if (isPolicyAllow)
            {
                localHttpsConnector = this.connectorFactory.createConnector();

                // When the factory returns no connector, nothing is sent and nothing is logged.
                if (localHttpsConnector != null) {
                    localHttpsConnector.sendMessage(event, bol);
                }
            }
            else
            {
                // Without an allowed network the event is queued to file unless the policy forbids saving
                if (this.networkPolicy != NetworkPolicy.ONLY_WIFI_WITHOUT_FILE_SAVE)
                {
                    // The queue belongs to the NeloLog instance for this logger's logType; its
                    // maxFileSize is set from NeloLog.getMaxFileSize before each save.
                    FileQueue fileQueue = NeloLog.getInstance(logType).fileQueue;
                    int max_log_save_size = NeloLog.getMaxFileSize(logType);

                    FileQueueConfig config = fileQueue.config;
                    if (config != null)
                    {
                        config.settings.maxFileSize = max_log_save_size;
                    }

                    fileQueue.saveEvent(event);
                }
                // Returning here still runs the finally block, which releases sendLock.
                return;
            }
        }
        catch (Nelo2Exception localNelo2Exception)
        {
            if (bol)
            {
                // The retry runs while this call still holds sendLock. The reentrant lock lets it
                // lock again, and each finally unlocks once, so the counts balance.
                sendEvent(event, false);
            }
            else
            {
                Log.e("[NELO2] Transport", "[NELO2] sendNeloEvent (" + System.currentTimeMillis() + ") : Retry Error..   \n" + localNelo2Exception.getMessage());
            }
        }
        catch (Exception localException)
        {
            Log.e("[NELO2] Transport", "[NELO2] (" + System.currentTimeMillis() + ") : error occurred.." + localException.toString() + " / message : " + localException.getMessage());
        }
        finally
        {
            // A connector exists only on the send path, and it gets its timeout scheduled even
            // when sendMessage threw.
            if (localHttpsConnector != null) {
                localHttpsConnector.scheduleTimeout();
            }
            this.sendLock.unlock();
        }
    }
    
    /**
     * Both copies are kept equal; sendEvent reads the field on this object.
     */
    public final void setNetworkPolicy(NetworkPolicy paramNetworkPolicy)
    {
        this.config.networkPolicy = paramNetworkPolicy;
        this.networkPolicy = paramNetworkPolicy;
    }
    
    /**
     * Rejects a null or empty source; the stored value replaces the "nelo2-android" default in
     * events created afterwards.
     */
    public final void setLogSource(String paramString) throws Nelo2Exception
    {
        if ((paramString == null) || (paramString.length() == 0))
        {
            throw new Nelo2Exception("Log Source  is invalid");
        }
        this.config.logSource = paramString;
    }
}
