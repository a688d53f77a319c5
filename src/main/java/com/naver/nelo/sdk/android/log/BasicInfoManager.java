/*
 * Keeps one process-wide cache of device and app attributes that LogGenerator.createLog copies
 * into each log it builds. Each attribute has its own fill method that writes only when its key is
 * absent, so the first value found stays for as long as the static map lives; only updateHost and
 * updateNetworkType overwrite. initialize runs all fill methods in sequence, first from the static
 * initializer and again on every fillInBasicInfo call, where it costs only key lookups once all
 * keys are present. getAttribute fills and reads a single key on demand.
 */
package com.naver.nelo.sdk.android.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.buffer.StorageAdapter;
import com.naver.nelo.sdk.android.logger.Logger;
import com.naver.nelo.sdk.android.utils.AndroidUtil;
import com.naver.nelo.sdk.android.utils.AppInfoUtils;
import com.naver.nelo.sdk.android.utils.NetworkUtil;
import com.naver.nelo.sdk.android.utils.RuntimeUtils;
import com.naver.nelo.sdk.android.utils.StringUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("StaticFieldLeak")
public final class BasicInfoManager {
    @NotNull
    public static final BasicInfoManager instance = new BasicInfoManager();

    /**
     * Read once from AppLogger when the class loads and never reassigned; every Android lookup
     * below that needs a Context receives this one.
     */
    public static final Context context = AppLogger.INSTANCE.getContext();

    /**
     * Static initializers run in textual order, so this map exists before the static block below
     * calls initialize. ConcurrentHashMap rejects null values, so a source that returns null makes
     * its put throw NullPointerException.
     */
    public static final ConcurrentHashMap<String, Object> basicInfo = new ConcurrentHashMap<>(16);

    static {
        try {
            // A failure here is logged instead of thrown, so the class still loads; attributes
            // after the failing step stay unset until a later initialize fills them.
            instance.initialize();
        } catch (Exception e) {
            Logger.error$default(RuntimeUtils.getLogger(), "BasicInfoManager, init error", e, null, 4, null);
        }
    }

    // Fills in every attribute that has not been set yet
    public final void initialize() {
        // Steps run in this order and an exception ends the call, so an attribute that throws
        // leaves the ones listed after it unset until the next call.
        ensureNetworkType();

        ensureHost();

        updateNeloInstallId();

        updateRooted();

        updateCarrier();

        updateCountryCode();

        updateSessionId();

        updatePlatform();

        updateDeviceModel();

        updateNeloSdk();

        updateLocale();

        updateLogSource();

        updateLogType();

        updateProcessName();
    }

    public final void updateCarrier() {
        if (!basicInfo.containsKey(LogAttributes.carrierAttr)) {
            basicInfo.put(LogAttributes.carrierAttr, AndroidUtil.getOperatorName(context));
        }
    }

    public final void updateCountryCode() {
        if (!basicInfo.containsKey(LogAttributes.countryCodeAttr)) {
            basicInfo.put(LogAttributes.countryCodeAttr, AndroidUtil.getCountryIso(context));
        }
    }

    public final void updateDeviceModel() {
        if (!basicInfo.containsKey(LogAttributes.deviceModelAttr)) {
            basicInfo.put(LogAttributes.deviceModelAttr, Build.MODEL);
        }
    }

    public final void updateNeloInstallId() {
        if (!basicInfo.containsKey(LogAttributes.neloInstallIdAttr)) {
            basicInfo.put(LogAttributes.neloInstallIdAttr, StorageAdapter.INSTANCE.getInstallId());
        }
    }

    public final void updateLocale() {
        if (!basicInfo.containsKey(LogAttributes.localeAttr)) {
            basicInfo.put(LogAttributes.localeAttr, AndroidUtil.getLanguage2());
        }
    }

    public final void updateLogSource() {
        if (!basicInfo.containsKey(LogAttributes.logSourceAttr)) {
            basicInfo.put(LogAttributes.logSourceAttr, "nelo2-android");
        }
    }

    public final void updateLogType() {
        if (!basicInfo.containsKey(LogAttributes.logTypeAttr)) {
            basicInfo.put(LogAttributes.logTypeAttr, "nelo2-log");
        }
    }

    public final void updateNeloSdk() {
        if (!basicInfo.containsKey(LogAttributes.neloSdkAttr)) {
            basicInfo.put(LogAttributes.neloSdkAttr, "1.3.0");
        }
    }

    /**
     * The ensure methods guard the always-overwriting update methods, so initialize keeps the
     * cached host; calling updateHost directly refreshes it instead.
     */
    public final void ensureHost() {
        if (!basicInfo.containsKey(LogAttributes.hostAttr)) {
            updateHost();
        }
    }

    public final void ensureNetworkType() {
        if (!basicInfo.containsKey(LogAttributes.networkTypeAttr)) {
            updateNetworkType();
        }
    }

    public final void updatePlatform() {
        if (!basicInfo.containsKey(LogAttributes.platformAttr)) {
            basicInfo.put(LogAttributes.platformAttr, "Android " + Build.VERSION.RELEASE);
        }
    }

    public final void updateProcessName() {
        if (!basicInfo.containsKey(LogAttributes.processNameAttr)) {
            basicInfo.put(LogAttributes.processNameAttr, AppInfoUtils.INSTANCE.getProcessName(context));
        }
    }

    public final void updateRooted() {
        if (!basicInfo.containsKey(LogAttributes.rootedAttr)) {
            // Stored as a readable label, not a boolean, so getAttribute returns "Rooted" or "Not
            // Rooted".
            basicInfo.put(LogAttributes.rootedAttr, AndroidUtil.isRooted() ? "Rooted" : "Not Rooted");
        }
    }

    public final void updateSessionId() {
        if (!basicInfo.containsKey(LogAttributes.sessionIdAttr)) {
            // Created once and kept while the map holds it, so every log from this process shares
            // one session ID.
            basicInfo.put(LogAttributes.sessionIdAttr, StringUtils.toStringOrDefault(UUID.randomUUID(), "-"));
        }
    }

    public final void fillInBasicInfo(@NotNull ConcurrentHashMap<String, Object> target) {
        try {
            // initialize runs before the copy so attributes missing earlier get another attempt;
            // putAll then overwrites any target keys with the same names.
            initialize();

            target.putAll(basicInfo);
        } catch (Exception e) {
            // Because the copy comes after initialize, a failure there leaves target with only
            // what it already had.
            Logger.warn$default(RuntimeUtils.getLogger(), "BasicInfoManager, fillInBasicInfo error", e, null, 4, null);
        }
    }

    @Nullable
    public final String getAttribute(@NotNull String key) {
        // Each known key first runs its own fill method, then reads the cache; String.valueOf
        // turns the stored object into text. Keys without a case here, such as logTimeAttr, fall
        // through to the warning and return null.
        switch (key) {
            case LogAttributes.carrierAttr:
                updateCarrier();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.localeAttr:
                updateLocale();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.rootedAttr:
                updateRooted();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.sessionIdAttr:
                updateSessionId();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.neloSdkAttr:
                updateNeloSdk();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.neloInstallIdAttr:
                updateNeloInstallId();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.networkTypeAttr:
                ensureNetworkType();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.hostAttr:
                ensureHost();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.deviceModelAttr:
                updateDeviceModel();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.countryCodeAttr:
                updateCountryCode();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.processNameAttr:
                updateProcessName();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.logTypeAttr:
                updateLogType();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.platformAttr:
                updatePlatform();
                return String.valueOf(basicInfo.get(key));
            case LogAttributes.logSourceAttr:
                updateLogSource();
                return String.valueOf(basicInfo.get(key));
        }
        Logger.warn$default(RuntimeUtils.getLogger(), "getAttribute, key = [" + key + "] not found", null, null, 6, null);
        return null;
    }

    public final void noop() {
    }

    public final void updateHost() {
        // Unlike the guarded fill methods this always replaces the cached host, so later logs see
        // the new address.
        basicInfo.put(LogAttributes.hostAttr, NetworkUtil.instance.getCurrentNetworkIpAddress(context));
        Logger.debug$default(RuntimeUtils.getLogger(), "updateNetworkHost, Thread = " + Thread.currentThread(), null, null, 6, null);
    }

    public final void updateNetworkType() {
        // Always replaces the cached network type; ensureNetworkType calls this only when the key
        // is missing.
        basicInfo.put(LogAttributes.networkTypeAttr, NetworkUtil.instance.getCurrentNetwork(context));
        Logger.debug$default(RuntimeUtils.getLogger(), "updateNetworkType, Thread = " + Thread.currentThread() + ", NETWORK_TYPE = " + basicInfo.get(LogAttributes.networkTypeAttr), null, null, 6, null);
    }
}
