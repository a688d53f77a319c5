/*
 * Static registry and settings holder for NELO2 logging. Named NeloConfig instances live in a
 * lazily created map. Getters first consult the live instance, then the per-name values stored in
 * the singleton's maps, then fixed defaults. getInstance throws when a name is missing, and
 * isInitialized turns that into false, so several helpers check isInitialized before touching the
 * "NELO_Default" instance. Errors inside the getters are logged and replaced by defaults instead
 * of propagating.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.navercorp.nelo2.android.exception.Nelo2Exception;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class NeloLog {
    public static final NeloLog INSTANCE = new NeloLog();

    public final ReentrantLock lock = new ReentrantLock();

    public static LogSession loggerSession = null;

    public static EventQueue loggerConfig = null;

    public static CrashReportHandler crashHandler = null;

    public static Nelo2Configuration nelo2Config = null;

    public static Application application = null;

    public static final String DEFAULT_NAME = "NELO_Default";

    /**
     * Maps a name to its NeloConfig. It is created on first use by instances().
     */
    public static HashMap instances = null;

    /**
     * Creates the map on the first call; later calls return the same map.
     */
    public static HashMap instances() {
        if (instances == null) {
            instances = new HashMap();
        }
        return instances;
    }

    /**
     * Returns null when no config is registered under the name.
     */
    public static NeloConfig findInstance(String str) {
        return (NeloConfig) instances().get(str);
    }

    /**
     * Never returns null. The catch only logs lookup errors; a missing name or a caught error both
     * end in the RuntimeException below.
     */
    public static NeloConfig getInstance(String str) {
        try {
            NeloConfig config = (NeloConfig) instances().get(str);
            if (config != null) {
                return config;
            }
        } catch (Exception e) {
            Log.e("[NELO2] NeloLog", "[NELO2 > getInstance] Nelo need initialized ", e);
        }
        throw new RuntimeException("Nelo2Log: NeloLog is uninitialized or disabled!");
    }

    /**
     * This map and the ones below hold per-name fallback settings, consulted when no NeloConfig
     * exists for that name.
     */
    public final HashMap enableMap = new HashMap();

    public final HashMap debugMap = new HashMap();

    public final HashMap logcatMainEnableMap = new HashMap();

    public final HashMap logcatRadioMap = new HashMap();

    public final HashMap logcatEventsMap = new HashMap();

    public final HashMap crashDumpMap = new HashMap();

    public final HashMap logLevelMap = new HashMap();

    public final HashMap logSourceMap = new HashMap();

    public final HashMap maxFileSizeMap = new HashMap();

    /**
     * Returns without installing anything if a handler was already created here, or if the default
     * uncaught handler is already a CrashReportHandler. In that second case crashHandler stays
     * null. The new handler takes its debug flag from isDebugEnabled.
     */
    public static void startCrashHandler(Application application) {
        if (crashHandler != null) {
            Log.w("[NELO2] NeloLog", "[startCrashHandler] crashHandler already inited.");
            return;
        }

        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReportHandler handler = (currentHandler instanceof CrashReportHandler) ? (CrashReportHandler) currentHandler : null;
        if (handler != null) {
            return;
        }

        boolean debug = isDebugEnabled();
        crashHandler = new CrashReportHandler(application, debug);
    }

    public static void setEnableLogcatMain(String str) {
        try {
            NeloConfig config = findInstance(str);
            if (config != null) {
                // Updates the live config and its logger when present. The flag is also recorded
                // in logcatMainEnableMap whether or not a config exists.
                config.logcatMainEnable = true;
                if (config.logger != null) {
                    config.logger.logcatMainEnabled = true;
                }
            }

            INSTANCE.logcatMainEnableMap.put(str, true);

        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[NELO2] setEnableLogcatMain > error occur : "), "[NELO2] NeloLog");
        }
    }

    /**
     * Resolution order: the file handler's queue setting; -1 if a handler exists without a queue;
     * the config's own value if there is no handler; the map value; else 1024 * 1024 = 1048576
     * bytes. The same default is returned when any error occurs.
     */
    public static int getMaxFileSize(String customizeName) {
        NeloLog neloLog = INSTANCE;

        try {
            HashMap map = neloLog.maxFileSizeMap;
            NeloConfig config = findInstance(customizeName);

            if (config != null) {
                NeloFileHandler fileHandler = config.fileHandler;
                if (fileHandler != null) {
                    FileQueue newFileQueue = fileHandler.queue;
                    if (newFileQueue != null) {
                        return newFileQueue.settings.maxFileSize;
                    } else {
                        return -1;
                    }
                }
                return config.maxFileSize;
            }

            Integer maxFileSize = (Integer) map.get(customizeName);
            if (maxFileSize != null) {
                return maxFileSize;
            } else {
                return (1024 * 1024);
            }
        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[NELO2] getMaxFileSize > error occur : "), "[NELO2] NeloLog");

            return (1024 * 1024);
        }
    }

    /**
     * Resolution order: the default config's neloEnable (true when null), then the enableMap
     * entry, then true. Errors also yield true.
     */
    public static boolean isNeloEnabled() {
        NeloLog neloLog = INSTANCE;
        boolean z;
        try {
            HashMap neloEnableMap = neloLog.enableMap;
            NeloConfig instance = findInstance("NELO_Default");
            if (instance != null) {
                Boolean enable = instance.neloEnable;
                if (enable != null) {
                    z = enable;
                } else {
                    z = true;
                }
            } else if (neloEnableMap.get("NELO_Default") != null) {
                z = (Boolean) neloEnableMap.get("NELO_Default");
            } else {
                z = true;
            }
        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[NELO2] getNeloEnable > error occur : "), "[NELO2] NeloLog");
            z = true;
        }
        return z;
    }

    public static boolean isEnabled() {
        // Checks isInitialized first so an unregistered default gives false instead of the
        // exception from getInstance.
        return isInitialized("NELO_Default") ? getInstance("NELO_Default").active : false;
    }

    /**
     * Built once and cached. The annotation is read from the application's class when an
     * application is set. A configuration built while application is null is also cached, so
     * setting application later does not rebuild it.
     */
    public static Nelo2Configuration getConfig() {
        if (nelo2Config == null) {
            if (application == null) {
                Log.i("[NELO2] NeloLog", "[NeloLog] getConfig : empty nelo2Configuration");
            }
            Application application2 = application;
            if (application2 != null) {
                NeloConfigAnnotation annotation = application2.getClass().getAnnotation(NeloConfigAnnotation.class);
                nelo2Config = new Nelo2Configuration(annotation);
            } else {
                nelo2Config = new Nelo2Configuration(null);
            }
        }
        return nelo2Config;
    }

    public static void sendLogcat(String str) {
        // Calls getInstance without checking isInitialized, so an unregistered default throws
        // RuntimeException here.
        NeloConfig instance = getInstance("NELO_Default");
        NeloLogger logger = instance.logger;
        if (logger != null) {

            // Level restored afterwards; stays DEBUG if collecting the logcat fails
            NeloLogLevel previousLevel = NeloLogLevel.DEBUG;
            try {
                // Attaches the main, radio and events logcat buffers as temporary custom messages
                // on the outgoing log.
                logger.addCustomMessage("LogcatMain", logger.getLogcat("main"));
                instance.logger.addCustomMessage("LogcatRadio", instance.logger.getLogcat("radio"));
                instance.logger.addCustomMessage("LogcatEvents", instance.logger.getLogcat("events"));
                previousLevel = instance.getLogLevel();
                // Holds the instance at DEBUG while the INFO message is sent.
                instance.logLevel = NeloLogLevel.DEBUG;
                instance.sendLog(NeloLogLevel.INFO, "whale crash dmp", str);
            } catch (Nelo2Exception e2) {
                Log.e("[NELO2] NeloLog", "sendLogCatInternal error occur : " + e2.getMessage());
            } finally {
                // Runs even on failure: restores the level and removes all three custom messages
                // so they do not ride along on later logs.
                instance.logLevel = previousLevel;
                instance.logger.removeCustomMessage("LogcatMain");
                instance.logger.removeCustomMessage("LogcatRadio");
                instance.logger.removeCustomMessage("LogcatEvents");
            }
        }
    }

    /**
     * Returns null when the name is not initialized or when lookup fails.
     */
    public static NeloLogger getLogger(String customizeName) {
        NeloLogger logger = null;
        try {
            if (isInitialized(customizeName)) {
                logger = getInstance(customizeName).logger;
            }
        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[Nelo2] Nelo need initialized. : "), "[NELO2] NeloLog");
        }
        return logger;
    }

    /**
     * Returns "" when the default instance is not initialized. Returns "nelo2-android" when the
     * configured source is empty or reading it fails. ensureReady runs before the logger's client
     * config is read.
     */
    public static String getLogSource() {
        if (isInitialized("NELO_Default")) {
            NeloConfig instance = getInstance("NELO_Default");
            try {
                instance.ensureReady();
                ClientConfig clientConfig = instance.logger.clientConfig;
                if (TextUtils.isEmpty(clientConfig.logSource)) {
                    return "nelo2-android";
                }
                return clientConfig.logSource;
            } catch (Exception e) {
                ErrorLogHelper.logError(e, new StringBuilder("[getLogSourceInternal] : + "), "[NELO2] NeloLog");
                return "nelo2-android";
            }
        }

        return "";
    }

    public static void logInfo(String str, String str2) {
        if (isInitialized("NELO_Default")) {
            getInstance("NELO_Default").sendLog(NeloLogLevel.INFO, str, str2);
        }
    }

    /**
     * A missing name logs through ErrorLogHelper here, on top of the log written inside
     * getInstance. Probing with this method therefore always leaves log entries for an absent
     * name.
     */
    public static boolean isInitialized(String s) {
        boolean z;
        try {
            getInstance(s);
            z = true;
        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[Nelo2] Nelo need initialized. : "), "[NELO2] NeloLog");
            z = false;
        }
        return z;
    }

    /**
     * Same lookup order as isNeloEnabled, but every fallback, including errors, is false.
     */
    public static boolean isDebugEnabled() {
        NeloLog neloLog = INSTANCE;
        boolean z;
        try {
            HashMap neloDebugMap = neloLog.debugMap;
            NeloConfig instance = findInstance("NELO_Default");
            if (instance != null) {
                Boolean debug = instance.debug;
                if (debug != null) {
                    z = debug;
                } else {
                    z = false;
                }
            } else if (neloDebugMap.get("NELO_Default") != null) {
                z = (Boolean) neloDebugMap.get("NELO_Default");
            } else {
                z = false;
            }
        } catch (Exception e) {
            ErrorLogHelper.logError(e, new StringBuilder("[NELO2] getDebug > error occur : "), "[NELO2] NeloLog");
            z = false;
        }
        return z;
    }

    /**
     * Reads the "NELO_Default" key from any per-name map. Returns def when the entry is absent or
     * the lookup throws.
     */
    public static Object getValueOrDefault(Map map, Object def) {
        try {
            Object value = map.get("NELO_Default");
            return value != null ? value : def;
        } catch (Exception e) {
            Log.e("[NELO2] NeloLog", "[checkInitValue] error occur : " + e.getMessage() + " / default : " + def);
            return def;
        }
    }
}
