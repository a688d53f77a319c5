package com.naver.whale.samsung_knox;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Both callbacks hand the system's word on the app's device admin to what waits on it, the
 * DeviceAdminPolicyResultNotifier's observers. Each observer removes itself before acting, so every
 * waiting request is answered exactly once.
 */
public class DeviceAdminPolicyReceiver extends DeviceAdminReceiver {
    // A kiosk stop goes on whether device admin was enabled or disabled; a kiosk start that waits
    // reports the failure on disable.
    @Override
    public final void onDisabled(final Context context, final Intent intent) {
        DeviceAdminPolicyResultNotifier.getInstance().notifyAdminDenied(intent);
    }

    // On enable, a kiosk start that waits goes on to the Knox license instead of getting an error.
    @Override
    public final void onEnabled(final Context context, final Intent intent) {
        DeviceAdminPolicyResultNotifier.getInstance().notifyAdminActivated(intent);
    }
}
