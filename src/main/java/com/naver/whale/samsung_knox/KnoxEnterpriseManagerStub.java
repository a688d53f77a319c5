/*
 * Fallback returned when Knox is unavailable: starting kiosk mode reports failure to the listener
 * at once, and stopping does nothing.
 */
package com.naver.whale.samsung_knox;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

public class KnoxEnterpriseManagerStub implements KnoxEnterpriseManagerInterface {

    @Override
    public void startKioskMode(@NonNull ActivityResultLauncher<Intent> deviceAdminLauncher, @NonNull OnKioskModeListener listener) {
        listener.onFailure();
    }

    @Override
    public void stopKioskMode() {}
}
