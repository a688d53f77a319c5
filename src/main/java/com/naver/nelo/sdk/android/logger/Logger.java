/*
 * Provides level-named logging methods that all funnel into handleLog, which filters the per-call
 * attributes through filterLocalMap and passes them, with a timestamp, to the LogHandler given at
 * construction. Attribute management (addAttribute, removeAttribute, getAttribute, setUserId)
 * validates keys and values before delegating to that handler. Crash, session and log-level
 * operations act only when the handler is a NeloLogHandler; with any other handler they log a
 * warning instead. Diagnostics about the SDK's own behaviour go to the logger returned by
 * RuntimeUtils.getLogger(), not to this one. The static $default helpers fill in omitted arguments
 * according to a bit mask.
 */
package com.naver.nelo.sdk.android.logger;

import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.SessionMode;
import com.naver.nelo.sdk.android.logger.loghandler.LogHandler;
import com.naver.nelo.sdk.android.logger.loghandler.NeloLogHandler;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;
import com.naver.nelo.sdk.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Logger {

    /**
     * The sink that every log, attribute and crash call delegates to. It is fixed at construction
     * and exposed through getHandler.
     */
    @NotNull
    public final LogHandler handler;

    public Logger(@NotNull LogHandler handler) {
        this.handler = handler;
    }

    @JvmOverloads
    public final void info(@Nullable String message) {
        // info$default fills in the omitted arguments: mask 6 sets bits 2 and 4, so the throwable
        // becomes null and the attributes become an empty map.
        info$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void info(@Nullable String message, @Nullable Throwable throwable) {
        // Mask 4 keeps the given throwable and replaces only the attributes with an empty map.
        info$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void info(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        // String.valueOf turns a null message into the text "null". Mask 16 makes
        // handleLog$default stamp the entry with System.currentTimeMillis(), so these methods
        // never let a caller choose the timestamp.
        handleLog$default(this, LogLevel.INFO, String.valueOf(message), throwable, attributes, null, 16, null);
    }


    @JvmOverloads
    public final void verbose(@Nullable String message) {
        verbose$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void verbose(@Nullable String message, @Nullable Throwable throwable) {
        verbose$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void verbose(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        handleLog$default(this, LogLevel.VERBOSE, String.valueOf(message), throwable, attributes, null, 16, null);
    }


    @JvmOverloads
    public final void warn(@Nullable String message) {
        warn$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void warn(@Nullable String message, @Nullable Throwable throwable) {
        warn$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void warn(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        handleLog$default(this, LogLevel.WARN, String.valueOf(message), throwable, attributes, null, 16, null);
    }

    @JvmOverloads
    public final void wtf(@Nullable String message) {
        wtf$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void wtf(@Nullable String message, @Nullable Throwable throwable) {
        wtf$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void wtf(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        // wtf is reported at ASSERT priority.
        handleLog$default(this, LogLevel.ASSERT, String.valueOf(message), throwable, attributes, null, 16, null);
    }


    /**
     * Uses override true, so keys that StringUtils.isSpecialName accepts are refused.
     */
    public final void addAttribute(@Nullable String key, @Nullable String value){
        addAttribute(key, value, true);
    }

    /**
     * Runs its checks in a fixed order, and the first one that fails logs an error and returns
     * without storing anything. Any exception is caught and reported as a warning, so callers
     * never see it.
     */
    public final void addAttribute(@Nullable String key, @Nullable String value, boolean override){
        try{
            Logger logger = RuntimeUtils.getLogger();
            // The call is traced at INFO before any validation, so rejected keys are recorded too.
            info$default(logger, "Logger.addAttribute, {" + key + ", " + value + "}", null, null, 6, null);

            if(key == null){
                Logger logger2 = RuntimeUtils.getLogger();
                error$default(logger2, "addAttribute, key null will be ignored", null, null, 6, null);
                return;
            }

            // Keys longer than 64 characters are refused. Only the key's appearance in the error
            // text is shortened, via truncateForLog.
            if(key.length() > 64){
                Logger logger3 = RuntimeUtils.getLogger();
                error$default(logger3, "The key [" + RuntimeUtils.truncateForLog(key) + "] name is too long, maximum supported length 64", null, null, 6, null);
                return;
            }

            // The 20-attribute cap applies only to a NeloLogHandler. With 20 attributes stored, a
            // key for which hasAttributeValue is true still passes, while any other key is
            // dropped.
            if (handler instanceof NeloLogHandler
                    && ((NeloLogHandler) handler).getAttributeCount() >= 20
                    && !((NeloLogHandler) handler).hasAttributeValue(key)){
                Logger logger4 = RuntimeUtils.getLogger();
                error$default(logger4,"Logger can't contain more than 20 custom attrs, " + key + " ignored", null, null, 6, null);
                return;
            }

            // With override false, as setUserId passes, special names skip this check and can be
            // stored.
            if (override){
                if(StringUtils.isSpecialName(key)) {
                    Logger logger5 = RuntimeUtils.getLogger();
                    error$default(logger5, "The key [" + key + "] can not be override in logger!", null, null, 6, null);
                    return;
                }
            }

            if (!StringUtils.matchesWordPattern(key)) {
                Logger logger6 = RuntimeUtils.getLogger();
                error$default(logger6, "Logger key [" + key + "] is invalid!", null, null, 6, null);
                return;
            }

            // Over-long values are still stored, cut to their first 30720 characters, and the
            // error reports the original length. For example, a 40000-character value is stored as
            // 30720 characters and logged with length 40000.
            if (value != null && value.length() > 30720) {
                this.handler.addAttribute(key, value.substring(0, 30720));
                Logger logger7 = RuntimeUtils.getLogger();
                error$default(logger7, "The attr value is too long, maximum supported length 30720 attr: " + key + ", value length: " + value.length(), null, null, 6, null);
                return;
            }

            // A null value reaches the handler unchanged.
            this.handler.addAttribute(key, value);

        } catch (Exception e){
            Logger logger8 = RuntimeUtils.getLogger();
            warn$default(logger8, "addAttribute error", e, null, 4, null);
        }
    }


    /**
     * Null keys and keys that isNeloKeyword accepts are refused with an error; every other key is
     * passed to the handler for removal. This check differs from the isSpecialName check used when
     * adding.
     */
    public final void removeAttribute(@Nullable String key){
        Logger logger = RuntimeUtils.getLogger();
        info$default(logger, "Logger.removeAttribute, key = " + key, null, null, 6, null);
        try{
            if(key == null){
                Logger logger2 = RuntimeUtils.getLogger();
                error$default(logger2, "removeAttribute, the key is null", null, null, 6, null);
            } else if (StringUtils.isNeloKeyword(key)){
                Logger logger3 = RuntimeUtils.getLogger();
                error$default(logger3, "The key [" + key + "] can not be removed in logger!", null, null, 6, null);
            } else {
                this.handler.removeAttribute(key);
            }
        } catch (Exception e){
            Logger logger4 = RuntimeUtils.getLogger();
            warn$default(logger4, "removeAttribute error", e, null, 4, null);
        }
    }


    /**
     * Returns null both for a null key and when the handler throws, so a null result does not by
     * itself mean the key is absent.
     */
    @Nullable
    public final String getAttribute(@Nullable String key){
        try{
            if(key == null){
                Logger logger = RuntimeUtils.getLogger();
                error$default(logger, "getAttribute, the key is null", null, null, 6, null);
                return null;
            }
            return this.handler.getAttribute(key);
        } catch (Exception e){
            Logger logger2 = RuntimeUtils.getLogger();
            warn$default(logger2, "getAttribute error", e, null, 4, null);
            return null;
        }
    }


    /**
     * Stores userId under the key UserId through the full addAttribute validation, with override
     * false. A null userId is passed on as a null value.
     */
    public final void setUserId(@Nullable String userId){
        try {
            Logger logger = RuntimeUtils.getLogger();
            info$default(logger, "Logger.setUserId userId = " + userId, null, null, 6, null);
            addAttribute("UserId", userId, false);
        }
        catch (Exception e){
            Logger logger2 = RuntimeUtils.getLogger();
            error$default(logger2, "Logger setUserId error", e, null, 4, null);
        }
    }


    /**
     * A null level is passed on unchanged. With a handler other than NeloLogHandler, the call only
     * logs a warning.
     */
    public final void setLogLevel(@Nullable LogLevel logLevel){
        try {
            Logger logger = RuntimeUtils.getLogger();
            info$default(logger, "Logger.setLogLevel logLevel = " + logLevel, null, null, 6, null);

            if (handler instanceof NeloLogHandler) {
                ((NeloLogHandler) handler).setLogLevel(logLevel);
            } else {
                Logger logger2 = RuntimeUtils.getLogger();
                warn$default(logger2, "setLogLevel, The Logger has no NeloLogHandler", null, null, 6, null);
            }

        } catch (Exception e) {
            Logger logger3 = RuntimeUtils.getLogger();
            error$default(logger3, "Logger setLogLevel error", e, null, 4, null);
        }
    }


    @JvmOverloads
    public final void debug(@Nullable String message) {
        debug$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void debug(@Nullable String message, @Nullable Throwable throwable) {
        debug$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void debug(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        // Every level method builds its entry the same way and differs only in the LogLevel it
        // passes.
        handleLog$default(this, LogLevel.DEBUG, String.valueOf(message), throwable, attributes, null, 16, null);
    }


    @JvmOverloads
    public final void error(@Nullable String message) {
        error$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void error(@Nullable String message, @Nullable Throwable throwable) {
        error$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void error(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        handleLog$default(this, LogLevel.ERROR, String.valueOf(message), throwable, attributes, null, 16, null);
    }

    @JvmOverloads
    public final void crash(@Nullable String message) {
        crash$default(this, message, null, null, 6, null);
    }

    @JvmOverloads
    public final void crash(@Nullable String message, @Nullable Throwable throwable) {
        crash$default(this, message, throwable, null, 4, null);
    }

    @JvmOverloads
    public final void crash(@Nullable String message, @Nullable Throwable throwable, @NotNull Map<String, ?> attributes) {
        // crash logs at FATAL through the ordinary handleLog path. Unlike handleCrash, it does not
        // call sendCrashLog.
        handleLog$default(this, LogLevel.FATAL, String.valueOf(message), throwable, attributes, null, 16, null);
    }

    /**
     * Not final; InternalLogger overrides it. Non-empty per-call attributes are traced, reduced by
     * filterLocalMap, and passed with the level, message, throwable and timestamp to the handler.
     * Exceptions inside the try are reported as a warning and swallowed, so the caller never sees
     * them.
     */
    public void handleLog(@NotNull LogLevel logLevel, @NotNull String message, @Nullable Throwable throwable,
                          @NotNull Map<String, ?> localAttributes, @Nullable Long timeStamp) {

        try {

            if (!localAttributes.isEmpty()) {
                Logger logger = RuntimeUtils.getLogger();
                info$default(logger, "handleLog, localAttributes = " + localAttributes, null, null, 6, null);
            }

            // Filtering builds a new map, so the caller's map is left as it was.
            Map<String, Object> filteredLocalAttributes = filterLocalMap(localAttributes);

            this.handler.handleLog(logLevel, message, throwable, filteredLocalAttributes, timeStamp);

        } catch (java.lang.Exception e) {
            Logger logger2 = RuntimeUtils.getLogger();
            warn$default(logger2, "handle log error", e, null, 4, null);
        }
    }


    /**
     * Hands the message and throwable to sendCrashLog with an empty attribute map, bypassing
     * handleLog and its attribute filtering. Errors are logged as warnings and never rethrown.
     */
    public final void handleCrash(@NotNull String message, @Nullable Throwable tr) {
        try {

            if (handler instanceof NeloLogHandler) {
                ((NeloLogHandler) handler).sendCrashLog(message, tr, MapsKt.emptyMap());
            } else {
                Logger logger = RuntimeUtils.getLogger();
                warn$default(logger, "handleCrash, The Logger has no NeloLogHandler", null, null, 6, null);
            }
        } catch (java.lang.Exception e) {
            Logger logger2 = RuntimeUtils.getLogger();
            warn$default(logger2, "handleCrash error", e, null, 4, null);
        }
    }

    /**
     * Returns the Log built by createCrashLog with no attributes. It returns null when the handler
     * is not a NeloLogHandler or when creation throws, so callers must handle null.
     */
    @Nullable
    public final com.naver.nelo.sdk.android.log.Log handleGenerateCrashLog(@NotNull String message, @Nullable Throwable tr) {
        try {

            if (handler instanceof NeloLogHandler) {
                return ((NeloLogHandler) handler).createCrashLog(message, tr, MapsKt.emptyMap());
            } else {
                Logger logger = RuntimeUtils.getLogger();
                warn$default(logger, "handleGenerateCrashLog, The Logger has no NeloLogHandler", null, null, 6, null);
            }
        } catch (java.lang.Exception e) {
            Logger logger2 = RuntimeUtils.getLogger();
            warn$default(logger2, "handleGenerateCrashLog error", e, null, 4, null);
        }
        return null;
    }

    /**
     * Tags the event with logType NeloInit and its NeloEvent name, and always sends it at DEBUG.
     */
    public final void handleSessionLog(@NotNull String event, @NotNull String msg,
                                       @NotNull SessionMode sessionMode) {
        try {

            if (handler instanceof NeloLogHandler) {
                Map eventMap = new HashMap();
                eventMap.put("logType", "NeloInit");
                eventMap.put("NeloEvent", event);

                // SessionSaved is added only for SEND_WITH_SAVE; in every other mode the event
                // carries no such key.
                if (sessionMode == SessionMode.SEND_WITH_SAVE) {
                    eventMap.put("SessionSaved", "true");
                }

                ((NeloLogHandler) handler).handleSessionLog(LogLevel.DEBUG, msg, eventMap);

            } else {

                Logger logger = RuntimeUtils.getLogger();
                warn$default(logger, "handleSessionLog, The Logger has no NeloLogHandler", null, null, 6, null);
            }
        } catch (java.lang.Exception e) {
            Logger logger2 = RuntimeUtils.getLogger();
            warn$default(logger2, "handleSessionLog error", e, null, 4, null);
        }
    }


    /**
     * InternalLogger uses this to reach the handler directly, which skips filterLocalMap.
     */
    @NotNull
    public final LogHandler getHandler() {
        return this.handler;
    }

    /**
     * Walks the keys in the map's iteration order and returns a new map of the entries that pass.
     * Null keys, keys over 64 characters, special names and keys failing the word pattern are
     * skipped with an error. Too-long values are truncated, and null values become the string
     * "null".
     */
    public final Map<String, Object> filterLocalMap(Map<String, ?> originalMap) {

        Map<String, Object> filteredMap = new HashMap();
        Iterator<?> it = originalMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();

            // check key and value
            if (key == null) {
                Logger logger = RuntimeUtils.getLogger();
                error$default(logger, "filterLocalMap, key null will be ignored", null, null, 6, null);
            } else if (filteredMap.size() >= 20 && !filteredMap.containsKey(key)) {
                Logger logger2 = RuntimeUtils.getLogger();
                error$default(logger2, "localAttributes can't contain more than 20 attrs, key [" + key + "] ignored", null, null, 6, null);
                break;
            } else if (key.length() > 64) {
                Logger logger3 = RuntimeUtils.getLogger();
                error$default(logger3, "The key [" + RuntimeUtils.truncateForLog(key) + "] name is too long, maximum supported length 64", null, null, 6, null);
            } else if (StringUtils.isSpecialName(key)) {
                Logger logger4 = RuntimeUtils.getLogger();
                error$default(logger4, "The key [" + key + "] can not be override!", null, null, 6, null);
            } else if (!StringUtils.matchesWordPattern(key)) {
                Logger logger5 = RuntimeUtils.getLogger();
                error$default(logger5, "[handleLog] The key [" + key + "] is invalid!", null, null, 6, null);
            } else if (originalMap.get(key) != null && String.valueOf(originalMap.get(key)).length() > 30720) {
                filteredMap.put(key, String.valueOf(originalMap.get(key)).substring(0, 30720));
                Logger logger6 = RuntimeUtils.getLogger();
                error$default(logger6, "[handleLog] The attr value is too long, maximum supported length 30720 attr: " + key + ", value Length: " + String.valueOf(originalMap.get(key)).length(), null, null, 6, null);
            } else {
                Object value = originalMap.get(key);
                // Null values are kept as the text "null" rather than dropped, so the key still
                // reaches the handler.
                if (value == null) {value = "null";}
                filteredMap.put(key, value);
            }
        }
        return filteredMap;
    }

    /**
     * Builds a Logger from the host, project name and version handled by BaseBuilder.
     */
    public static final class Builder extends BaseBuilder<Builder> {
        public Builder(@Nullable String logHost, @Nullable String projectName, @Nullable String projectVersion) {
            super(logHost, projectName, projectVersion);
        }

        @Override
        @NotNull
        public Logger build() {
            // The order is fixed: the base build runs first, then logInitEvent records the init
            // event, then the logger held by the builder is returned.
            super.build();
            logInitEvent();
            return getLogger();
        }
    }

    /**
     * Supplies default arguments from a bit mask. Bit 2 replaces the throwable with null and bit 4
     * replaces the map with an empty map; a non-null last argument throws
     * UnsupportedOperationException. Besides the short overloads, the SDK's own diagnostic
     * messages also go through these helpers.
     */
    public static void info$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: i");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.info(str, th, map);
    }

    /**
     * Uses the same mask rules as info$default, then calls verbose.
     */
    public static void verbose$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: v");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.verbose(str, th, map);
    }

    /**
     * Uses the same mask rules as info$default, then calls warn. The catch blocks in this class
     * use mask 4 so that the caught exception is kept as the throwable.
     */
    public static void warn$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: w");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.warn(str, th, map);
    }

    public static void wtf$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: wtf");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.wtf(str, th, map);
    }

    /**
     * Bit 4 restores the default override of true. For example, mask 4 with z false still calls
     * addAttribute with override true.
     */
    public static void addAttribute$default(Logger logger, String str, String str2, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addAttribute");
        }
        logger.addAttribute(str, str2, (i & 4) != 0 ? true : z);
    }

    public static void crash$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: crash");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.crash(str, th, map);
    }

    public static void debug$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: d");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.debug(str, th, map);
    }

    public static void error$default(Logger logger, String str, Throwable th, Map map, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: e");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        logger.error(str, th, map);
    }

    /**
     * Bit 2 replaces the throwable with null. There is no attribute bit, because handleCrash
     * always sends an empty map.
     */
    public static void handleCrash$default(Logger logger, String str, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleCrash");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        logger.handleCrash(str, th);
    }

    public static com.naver.nelo.sdk.android.log.Log handleGenerateCrashLog$default(Logger logger, String str, Throwable th, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleGenerateCrashLog");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        return logger.handleGenerateCrashLog(str, th);
    }

    /**
     * Bit 16 replaces the timestamp with the current time; without it, the given Long, even null,
     * is passed on. Every level method passes 16, so the given timestamp is used only when a
     * caller calls this helper directly without that bit.
     */
    public static void handleLog$default(Logger logger, LogLevel logLevel, String str, Throwable th, Map map, Long l, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleLog");
        }
        logger.handleLog(logLevel, str, th, map, (i & 16) != 0 ? Long.valueOf(System.currentTimeMillis()) : l);
    }
}
