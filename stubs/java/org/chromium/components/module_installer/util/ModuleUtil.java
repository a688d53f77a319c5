// Stand-in for Chromium's ModuleUtil (dynamic feature modules): one APK here, no modules, no crash keys.
package org.chromium.components.module_installer.util;

public class ModuleUtil {
    public static void updateCrashKeys() {}
}
