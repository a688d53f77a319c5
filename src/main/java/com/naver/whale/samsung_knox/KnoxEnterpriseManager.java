/*
 * Drives kiosk mode through Knox. Starting makes sure the app is an active Device Admin, activates
 * the commercial license, and then turns on ProKiosk with keyboard and clipboard restrictions.
 * Stopping requests Device Admin removal; once DeviceAdminPolicyResultNotifier reports an outcome,
 * it undoes the restrictions, leaves ProKiosk and deactivates the license. The asynchronous steps
 * are chained through one-shot notifier observers and through license callbacks or a broadcast
 * receiver, chosen by Knox API level. The constructor throws when the license key is missing.
 */
package com.naver.whale.samsung_knox;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.custom.CustomDeviceManager;
import com.samsung.android.knox.custom.ProKioskManager;
import com.samsung.android.knox.license.ActivationInfo;
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager;
import com.samsung.android.knox.license.LicenseResult;
import com.samsung.android.knox.license.LicenseResultCallback;

import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.Log;

public class KnoxEnterpriseManager implements KnoxEnterpriseManagerInterface {
    public static final String LOG_TAG = "KnoxEnterpriseManager";

    // Pro kiosk passcode
    public static final String PRO_KIOSK_PASSCODE = "<pro-kiosk-passcode>";

    public static final String LICENSE_KEY_META_DATA = "com.naver.whale.knox.license_key";
    public static final String COMMERCIAL_LICENSE_KEY_META_DATA = "com.naver.whale.knox.commercial_license_key";

    @NonNull public final Activity activity;
    @NonNull public final DevicePolicyManager devicePolicyManager;
    @NonNull public final ComponentName adminComponent;
    @NonNull public final String packageName;
    @NonNull public final String proKioskPackageName;
    /**
     * This is non-empty once the constructor returns, because requireLicenseKey throws otherwise.
     * Every license activation and deactivation call passes it.
     */
    @Nullable public final String commercialLicenseKey;

    /**
     * Created by the first activation on the broadcast route and kept for later activations.
     * stopProKiosk unregisters it and sets it back to null.
     */
    @Nullable public SampleLicenseReceiver licenseReceiver;

    /**
     * Construction can fail. getMetaData throws RuntimeException if the package lookup fails, and
     * requireLicenseKey throws IllegalStateException when the key is absent or empty.
     */
    public KnoxEnterpriseManager(@NonNull Activity activity) {
        this.activity = activity;
        this.devicePolicyManager = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.adminComponent = new ComponentName(activity, DeviceAdminPolicyReceiver.class);
        this.packageName = ContextUtils.getApplicationContext().getPackageName();
        this.proKioskPackageName = ContextUtils.getApplicationContext().getPackageName();
        this.commercialLicenseKey = getMetaData().getString("com.naver.whale.knox.commercial_license_key");
        requireLicenseKey();
    }

    /**
     * When Device Admin is already active, license activation starts at once. Otherwise the flow
     * waits for the admin outcome, and a denial ends in listener.onFailure.
     */
    @Override
    public void startKioskMode(@NonNull ActivityResultLauncher<Intent> deviceAdminLauncher, @NonNull OnKioskModeListener listener) {
        logInfo("Starting kiosk mode");

        final KioskModeInitializer initializer = new KioskModeInitializer(listener);
        if (isDeviceAdminActive()) {
            logInfo("Device Admin already active, proceeding to license activation");
            initializer.activateLicense();
            return;
        }

        logInfo("Device Admin not active, requesting permission");
        // The observer is registered before the admin screen is launched, so an outcome reported
        // quickly still finds it.
        awaitDeviceAdmin(initializer);
        launchDeviceAdminRequest(deviceAdminLauncher);
    }

    @Override
    public void stopKioskMode() {
        logInfo("Stopping kiosk mode");

        // Either Device Admin outcome proceeds to stop ProKiosk
        DeviceAdminPolicyResultNotifier.getInstance().addObserver(new DeviceAdminPolicyResultNotifier.DeviceAdminPolicyResult() {
            @Override
            public void onAdminDenied() {
                // Removing itself first makes the observer one-shot, so a later admin outcome
                // cannot stop ProKiosk a second time.
                DeviceAdminPolicyResultNotifier.getInstance().removeObserver(this);
                stopProKiosk();
            }

            @Override
            public void onAdminActivated() {
                DeviceAdminPolicyResultNotifier.getInstance().removeObserver(this);
                stopProKiosk();
            }
        });

        // When Device Admin is already inactive, this returns without removing anything. ProKiosk
        // then stops only when the notifier next reports an outcome.
        requestDeviceAdminDeactivation();
    }

    /**
     * Carries the caller's OnKioskModeListener through the asynchronous admin and license steps.
     * startKioskMode calls activateLicense directly, while awaitDeviceAdmin picks a method from
     * the admin outcome.
     */
    public class KioskModeInitializer {
        @NonNull
        public final OnKioskModeListener listener;

        public KioskModeInitializer(@NonNull final OnKioskModeListener listener) {
            this.listener = listener;
        }

        public void activateLicense() {
            KnoxEnterpriseManager.this.activateLicense(new KnoxLicenseActivationListener() {
                @Override
                public void onActivated(@NonNull List<String> grantedPermissions) {
                    // startProKiosk catches and logs failures from its kiosk calls, so onSuccess
                    // follows even when ProKiosk did not start. Only a non-SecurityException from
                    // its clipboard step escapes and skips onSuccess.
                    startProKiosk();
                    listener.onSuccess();
                }

                @Override
                public void onActivationFailed(@NonNull String errorCode, @NonNull String errorMessage) {
                    logError("Knox license activation failed during kiosk initialization: " + errorMessage);
                    listener.onFailure();
                }
            });
        }

        public void onInitFailed() {
            logError("Kiosk mode initialization failed");
            listener.onFailure();
        }
    }

    /**
     * Chooses the route by Knox API level. Levels 24 to 34 use the broadcast receiver; levels 35
     * and 36, or below 24, use a callback with the package name; levels above 36 use a callback
     * without it. For example, level 30 takes the receiver route and level 37 the two-argument
     * call. A license that is already active short-circuits with an empty permission list.
     */
    public final void activateLicense(@NonNull KnoxLicenseActivationListener listener) {
        logInfo("Activating Knox license");

        if (isKnoxLicenseActive()) {
            logInfo("Knox license is already active");
            listener.onActivated(Collections.emptyList());
            return;
        }

        final KnoxEnterpriseLicenseManager licenseManager = KnoxEnterpriseLicenseManager.getInstance(activity);

        // On Knox API levels 24 to 34 the activation result arrives as a broadcast
        if (EnterpriseDeviceManager.getAPILevel() >= 24 &&
                EnterpriseDeviceManager.getAPILevel() <= 34) {

            // The listener is attached only when the receiver is first created, so a receiver kept
            // from an earlier call keeps its first listener.
            if (licenseReceiver == null) {
                licenseReceiver = new SampleLicenseReceiver();
                licenseReceiver.setListener(listener);
            }

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS");
            // RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver.
            // Registration happens on every call that takes this route.
            activity.registerReceiver(licenseReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            licenseManager.activateLicense(commercialLicenseKey);
            return;
        }

        if (EnterpriseDeviceManager.getAPILevel() <= 36) {
            LicenseResultCallback licenseCallback = createLicenseCallback(listener);
            licenseManager.activateLicense(commercialLicenseKey, packageName, licenseCallback);
        } else {
            LicenseResultCallback licenseCallback = createLicenseCallback(listener);
            licenseManager.activateLicense(commercialLicenseKey, licenseCallback);
        }
    }

    @NonNull
    public final LicenseResultCallback createLicenseCallback(@NonNull KnoxLicenseActivationListener listener) {
        return result -> dispatchLicenseResult(listener, result);
    }

    /**
     * Applies the policies in this order: keyboard mode, ProKiosk start, then clipboard disable. A
     * failure in the first two is logged and does not stop the later steps.
     */
    public final void startProKiosk() {
        logInfo("Starting ProKiosk mode");

        try {
            final CustomDeviceManager customDeviceManager = CustomDeviceManager.getInstance();
            ProKioskManager proKioskManager = customDeviceManager.getProKioskManager();

            if (proKioskManager.getProKioskState()) {
                logInfo("ProKiosk mode is already active");
                // This return leaves the whole method, so when ProKiosk is already on, the
                // clipboard step below is skipped too.
                return;
            }

            try {
                int result = customDeviceManager.getSystemManager().setKeyboardMode(1);
                if (result != 0) {
                    Log.b(LOG_TAG, "(start) keyboard policy failed. " + result);
                }
            } catch (SecurityException exception) {
                logException("Failed to set keyboard mode", exception);
            }

            final int result = proKioskManager.startProKioskMode(proKioskPackageName, PRO_KIOSK_PASSCODE);
            logResultCode("Start ProKiosk", result);
        } catch (Exception exception) {
            logException("Error starting ProKiosk mode", exception);
        }
        // This block sits outside the outer try, so it runs even after the kiosk calls threw. Only
        // SecurityException is caught here; any other exception reaches the caller.
        try {
            boolean result = EnterpriseDeviceManager.getInstance(activity).getRestrictionPolicy().setClipboardEnabled(false);
            if (!result) {
                Log.b(LOG_TAG, "(start) clipboard policy failed.");
            }
        } catch (SecurityException exception) {
            logError("Failed to set clipboard policy" + exception);
        }
    }

    /**
     * Reverses startProKiosk. It drops the license receiver, re-enables the clipboard, resets
     * keyboard mode, leaves ProKiosk if it is on, and deactivates the license when it is active.
     */
    public final void stopProKiosk() {
        logInfo("Stopping ProKiosk mode");

        if (licenseReceiver != null) {
            // Clearing the field means the next activation creates and registers a fresh receiver
            // carrying its own listener.
            activity.unregisterReceiver(licenseReceiver);
            licenseReceiver = null;
        }

        try {
            boolean result = EnterpriseDeviceManager.getInstance(activity).getRestrictionPolicy().setClipboardEnabled(true);
            if (!result) {
                Log.b(LOG_TAG, "(stop) clipboard policy failed.");
            }
        } catch (SecurityException exception) {
            logException("Failed to set clipboard policy", exception);
        }

        try {
            final CustomDeviceManager customDeviceManager = CustomDeviceManager.getInstance();
            final ProKioskManager proKioskManager = customDeviceManager.getProKioskManager();

            try {
                int result = customDeviceManager.getSystemManager().setKeyboardMode(0);
                if (result != 0) {
                    Log.b(LOG_TAG, "(stop) keyboard policy failed. " + result);
                }
            } catch (SecurityException exception) {
                logException("Failed to set keyboard mode", exception);
            }

            // Calling stopProKioskMode only while ProKiosk reports active means a stop outside
            // kiosk mode logs no result code.
            if (proKioskManager.getProKioskState()) {
                final int result = proKioskManager.stopProKioskMode(PRO_KIOSK_PASSCODE);
                logResultCode("Stop ProKiosk", result);
            }

            if (isKnoxLicenseActive()) {
                // Deactivation finishes asynchronously, and onKioskStopped runs when its result
                // arrives. An exception earlier in this try skips deactivation.
                deactivateLicense(result -> onKioskStopped(result));
            } else {
                logInfo("Kiosk mode stopping completed");
            }
        } catch (Exception exception) {
            logException("Error stopping ProKiosk mode", exception);
        }
    }

    /**
     * This does nothing when the admin is inactive. removeActiveAdmin does not complete
     * synchronously, so isDeviceAdminActive may still return true right after it.
     */
    public final void requestDeviceAdminDeactivation() {
        logInfo("Requesting Device Admin deactivation");
        if (!isDeviceAdminActive()) {
            logInfo("Device Admin is not active");
            return;
        }

        devicePolicyManager.removeActiveAdmin(adminComponent);
        logInfo("Device Admin deactivation requested");
    }

    /**
     * The one-shot observer ends initialization through onInitFailed on denial and continues to
     * license activation on approval. Removing itself first stops a later outcome from restarting
     * the flow.
     */
    public final void awaitDeviceAdmin(@NonNull KioskModeInitializer initializer) {
        DeviceAdminPolicyResultNotifier.getInstance().addObserver(new DeviceAdminPolicyResultNotifier.DeviceAdminPolicyResult() {
            @Override
            public void onAdminDenied() {
                DeviceAdminPolicyResultNotifier.getInstance().removeObserver(this);
                initializer.onInitFailed();
            }

            @Override
            public void onAdminActivated() {
                DeviceAdminPolicyResultNotifier.getInstance().removeObserver(this);
                initializer.activateLicense();
            }
        });
    }

    /**
     * The launcher's own result is not read here. The outcome reaches awaitDeviceAdmin only
     * through DeviceAdminPolicyResultNotifier.
     */
    public final void launchDeviceAdminRequest(@NonNull ActivityResultLauncher<Intent> deviceAdminLauncher) {
        Intent deviceAdminIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        deviceAdminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
        deviceAdminLauncher.launch(deviceAdminIntent);
    }

    public final boolean isDeviceAdminActive() {
        return devicePolicyManager.isAdminActive(adminComponent);
    }

    /**
     * Returns false without a query on Knox API levels below 33, and also when no activation info
     * exists or the query throws. On those levels, activateLicense never short-circuits and
     * stopProKiosk never deactivates.
     */
    public final boolean isKnoxLicenseActive() {
        if (EnterpriseDeviceManager.getAPILevel() < 33) {
            return false;
        }

        try {
            final KnoxEnterpriseLicenseManager licenseManager = KnoxEnterpriseLicenseManager.getInstance(activity);
            final ActivationInfo activationInfo = licenseManager.getLicenseActivationInfo();
            if (activationInfo == null) {
                return false;
            }

            return activationInfo.getState() == ActivationInfo.State.ACTIVE;
        } catch (Exception exception) {
            logException("Error checking Knox license status", exception);
            return false;
        }
    }

    /**
     * Knox API levels up to 37 use the overload without the package name, and higher levels pass
     * it. Both wrappers log the result before forwarding it to the callback.
     */
    public final void deactivateLicense(@NonNull LicenseResultCallback callback) {
        logInfo("Deactivating Knox license");
        final KnoxEnterpriseLicenseManager licenseManager = KnoxEnterpriseLicenseManager.getInstance(activity);
        if (EnterpriseDeviceManager.getAPILevel() <= 37) {
            licenseManager.deActivateLicense(commercialLicenseKey, result -> onLicenseDeactivatedLegacy(callback, result));
        } else {
            licenseManager.deActivateLicense(commercialLicenseKey, packageName, result -> onLicenseDeactivated(callback, result));
        }
    }

    /**
     * NameNotFoundException is rethrown unchecked, so it surfaces from the constructor.
     */
    @NonNull
    public final Bundle getMetaData() {
        try {
            final Context context = ContextUtils.getApplicationContext();
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData;
        } catch (PackageManager.NameNotFoundException exception) {
            throw new RuntimeException("Failed to get application metadata", exception);
        }
    }

    public final void requireLicenseKey() {
        if (TextUtils.isEmpty(commercialLicenseKey)) {
            throw new IllegalStateException("KPE license key not found in metadata");
        }
    }

    /**
     * The prefix is the activity's identity hash in hex, so lines from different activity
     * instances can be told apart. For example, a hash of 0x1a2b gives "[1a2b] Starting kiosk
     * mode".
     */
    public final void logError(@NonNull String message) {
        String prefix = "[" + Integer.toHexString(System.identityHashCode(activity)) + "] ";
        Log.b(LOG_TAG, prefix + message);
    }

    public final void logInfo(@NonNull String message) {
        String prefix = "[" + Integer.toHexString(System.identityHashCode(activity)) + "] ";
        Log.b(LOG_TAG, prefix + message);
    }

    /**
     * Unlike the other helpers, it uses Log.L and adds no activity prefix.
     */
    public final void logVerbose(@NonNull String message) {
        Log.L(LOG_TAG, message);
    }

    /**
     * Logs only the exception's simple class name and message, with no stack trace.
     */
    public final void logException(@NonNull String message, @NonNull Exception exception) {
        Log.b(LOG_TAG, message + ": " +
                exception.getClass().getSimpleName() + ": " + exception.getMessage());
    }

    /**
     * Maps ProKiosk result codes to names for the log. For example, -32 logs "Start ProKiosk
     * result: ERROR_INVALID_PASSCODE (-32)".
     */
    public final void logResultCode(@NonNull String operation, int resultCode) {
        String resultName;
        switch (resultCode) {
            case -1:
                resultName = "ERROR_FAIL";
                break;
            case -3:
                resultName = "ERROR_PRO_KIOSK_ACTIVE";
                break;
            case -6:
                resultName = "ERROR_NOT_SUPPORTED";
                break;
            case -33:
                resultName = "ERROR_INVALID_PACKAGE";
                break;
            case -32:
                resultName = "ERROR_INVALID_PASSCODE";
                break;
            case -8:
                resultName = "ERROR_DEX_MODE";
                break;
            case -7:
                resultName = "ERROR_POLICY_RESTRICTED";
                break;
            default:
                // Any other code is reported as success
                resultName = "SUCCESS";
                break;
        }
        logInfo(String.format("%s result: %s (%d)", operation, resultName, resultCode));
    }

    /**
     * Granted permissions are listed only for a successful activation. A failure logs the numeric
     * error code instead.
     */
    public final void logLicenseResult(@NonNull LicenseResult result) {
        String operation = result.isActivation() ? "activation" : "deactivation";
        if (result.isSuccess()) {
            logInfo(String.format("License %s successful", operation));
            if (result.isActivation()) {
                logGrantedPermissions(result.getGrantedPermissions());
            }
        } else {
            logError(String.format("License %s failed (Error: %d)",
                    operation, result.getErrorCode()));
        }
    }

    /**
     * An empty list logs one line. Otherwise a count header comes first, then one line per entry,
     * so ["A", "B"] gives "Granted permissions (2):", "  - A", "  - B".
     */
    public final void logGrantedPermissions(@NonNull List<String> permissions) {
        if (permissions.isEmpty()) {
            logInfo("No specific permissions granted");
            return;
        }
        logInfo("Granted permissions (" + permissions.size() + "):");
        for (String permission : permissions) {
            logInfo("  - " + permission);
        }
    }

    /**
     * Success needs both isSuccess and isActivation, so a successful deactivation result arriving
     * here counts as a failure. On failure, Device Admin removal is requested before the listener
     * is told, and the error code fills both errorCode and the message.
     */
    public final void onLicenseActivated(LicenseResult result, KnoxLicenseActivationListener listener) {
        if (result.isSuccess() && result.isActivation()) {
            final List<String> grantedPermissions = result.getGrantedPermissions();
            logGrantedPermissions(grantedPermissions);
            logInfo("Knox license activated successfully");
            listener.onActivated(grantedPermissions);
        } else {
            logError("Knox license activation failed: " + result.getErrorCode());
            requestDeviceAdminDeactivation();
            listener.onActivationFailed(String.valueOf(result.getErrorCode()), "Knox license activation failed: " + result.getErrorCode());
        }
    }

    /**
     * Behaves exactly like onLicenseDeactivated; deactivateLicense picks between the two by Knox
     * API level.
     */
    public final void onLicenseDeactivatedLegacy(LicenseResultCallback callback, LicenseResult result) {
        logLicenseResult(result);
        callback.onLicenseResult(result);
    }

    public final void onLicenseDeactivated(LicenseResultCallback callback, LicenseResult result) {
        logLicenseResult(result);
        callback.onLicenseResult(result);
    }

    /**
     * runOnUiThread runs the handler at once when already on the UI thread and posts it otherwise,
     * so listener methods always run on the UI thread.
     */
    public final void dispatchLicenseResult(KnoxLicenseActivationListener listener, LicenseResult result) {
        activity.runOnUiThread(() -> onLicenseActivated(result, listener));
    }

    /**
     * The result is not inspected. A failed deactivation logs this same line after
     * logLicenseResult has already logged the error.
     */
    public final void onKioskStopped(LicenseResult result) {
        logInfo("Kiosk mode stopping completed");
    }

    /**
     * onActivated receives an empty list when the license was already active.
     */
    public interface KnoxLicenseActivationListener {
        void onActivated(@NonNull List<String> grantedPermissions);
        void onActivationFailed(@NonNull String errorCode, @NonNull String errorMessage);
    }
}
