package com.naver.whale.samsung_knox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.Intent;
import android.os.Looper;

import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhaleDeveloperOptionsPreference;
import org.chromium.chrome.browser.preferences.WhaleDeveloperOptionsPreferenceTest;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Exam mode's Knox kiosk rows on the developer options page, and the device admin's receiver: the
 * system's word on the app's device admin reaches what waits on it.
 */
@RunWith(RobolectricTestRunner.class)
public class KnoxKioskTest {
    @After
    public void tearDown() {
        WhalePreferenceManager.getInstance().setDebugToolEnabled(false);
        WhaleDevPreferenceManager.getInstance().setExamModeEnableKiosk(true);
    }

    @Test
    public void theKioskRowsOnAPhoneWithoutKnoxAndTheLicenceKeyOnAKnoxPhone() {
        WhalePreferenceManager.getInstance().setDebugToolEnabled(true);
        SettingsActivity host = WhaleDeveloperOptionsPreferenceTest.openPage();
        WhaleDeveloperOptionsPreferenceTest.tapRow(
                host, WhaleDeveloperOptionsPreference.exam_mode_enable_stop_knox_pro_kiosk_mode);
        assertFalse(WhaleDevPreferenceManager.getInstance().getExamModeEnableKiosk());
        // No Knox on this phone: the stop row holds the stub, which leaves the tap alone.
        WhaleDeveloperOptionsPreferenceTest.tapRow(
                host, WhaleDeveloperOptionsPreference.exam_mode_stop_knox_pro_kiosk_mode);
        assertFalse(KnoxEnterpriseManagerInterface.isKioskModeActive());

        // On a Samsung phone Knox answers, and without the app's license key no manager is made.
        ShadowBuild.setManufacturer("samsung");
        assertTrue(KnoxEnterpriseManagerInterface.isKnoxAvailable());
        assertThrows(RuntimeException.class, () -> KnoxEnterpriseManagerInterface.create(host));
    }

    @Test
    public void theDeviceAdminsOutcomeReachesWhatWaitsOnIt() {
        List<String> heard = new ArrayList<>();
        DeviceAdminPolicyResultNotifier.DeviceAdminPolicyResult waiting =
                new DeviceAdminPolicyResultNotifier.DeviceAdminPolicyResult() {
                    @Override
                    public void onAdminDenied() {
                        heard.add("denied");
                    }

                    @Override
                    public void onAdminActivated() {
                        heard.add("activated");
                    }
                };
        DeviceAdminPolicyResultNotifier.getInstance().addObserver(waiting);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
                    .setClass(app, DeviceAdminPolicyReceiver.class));
            app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLED)
                    .setClass(app, DeviceAdminPolicyReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("activated", "denied"), heard);
        } finally {
            DeviceAdminPolicyResultNotifier.getInstance().removeObserver(waiting);
        }
    }
}
