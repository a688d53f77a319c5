// Stand-in for the Samsung Knox SDK's CustomDeviceManager (the device's Knox service, which is not rebuilt):
// called members only. Knox stands only on a Samsung phone (Build.MANUFACTURER); on another maker's phone
// its classes are missing, as the SDK's are there. Its managers keep the state that the calls set.
package com.samsung.android.knox.custom;

import android.os.Build;

public class CustomDeviceManager {
    private static CustomDeviceManager sInstance;

    private final ProKioskManager mProKioskManager = new ProKioskManager();
    private final SystemManager mSystemManager = new SystemManager();

    public static synchronized CustomDeviceManager getInstance() {
        if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new NoClassDefFoundError("com.samsung.android.knox.custom.CustomDeviceManager");
        }
        if (sInstance == null) sInstance = new CustomDeviceManager();
        return sInstance;
    }

    public ProKioskManager getProKioskManager() {
        return mProKioskManager;
    }

    public SystemManager getSystemManager() {
        return mSystemManager;
    }
}
