package com.naver.whale.samsung_knox;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.samsung.android.knox.custom.CustomDeviceManager;
import com.samsung.android.knox.custom.ProKioskManager;

import org.chromium.base.Log;

/**
 * Callers obtain an implementation through create, which hides whether Knox is present.
 */
public interface KnoxEnterpriseManagerInterface {
    String KNOX_LOG_TAG = "KnoxEnterpriseManager";

    /**
     * Starts kiosk mode with the provided Device Admin launcher and result callback.
     *
     * @param deviceAdminLauncher launcher for the Device Admin activation UI
     * @param listener result callback for kiosk start success/failure
     */
    void startKioskMode(@NonNull ActivityResultLauncher<Intent> deviceAdminLauncher, @NonNull OnKioskModeListener listener);

    /**
     * Stops kiosk mode for the current environment.
     */
    void stopKioskMode();
    interface OnKioskModeListener {
        void onFailure();
        void onSuccess();
    }

    /**
     * Checks if kiosk mode (ProKiosk) is currently active.
     *
     * @return true if kiosk mode is active, false otherwise
     */
    static boolean isKioskModeActive() {
        // Checked first because the catch below takes only Exception, so a missing Knox class
        // (NoClassDefFoundError) must be ruled out beforehand.
        if (!isKnoxAvailable()) return false;

        try {
            CustomDeviceManager customDeviceManager = CustomDeviceManager.getInstance();
            if (customDeviceManager == null) return false;

            ProKioskManager proKioskManager = customDeviceManager.getProKioskManager();
            if (proKioskManager == null) return false;

            return proKioskManager.getProKioskState();
        } catch (Exception e) {
            // Silently fail
            return false;
        }
    }

    /**
     * Knox counts as available when getInstance neither throws a RuntimeException nor fails to
     * load its class. The returned value is not checked.
     */
    static boolean isKnoxAvailable() {
        try {
            CustomDeviceManager.getInstance();
            return true;
        } catch (NoClassDefFoundError | RuntimeException exception) {
            Log.b(KNOX_LOG_TAG, "Knox isn't activated on this device.");
            return false;
        }
    }

    /**
     * Devices without Knox get the stub. KnoxEnterpriseManager itself can still throw if the
     * license key is missing.
     */
    static KnoxEnterpriseManagerInterface create(@NonNull Activity activity) {
        if (isKnoxAvailable()) {
            return new KnoxEnterpriseManager(activity);
        }

        return new KnoxEnterpriseManagerStub();
    }
}
