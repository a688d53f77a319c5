// Stand-in for Chromium's org.chromium.base.SysUtils: whether this is a low-end device (under
// 1 GB of memory, or the system says so).
package org.chromium.base;

import android.app.ActivityManager;
import android.content.Context;

public class SysUtils {
    private static Boolean sLowEnd;

    public static synchronized boolean isLowEndDevice() {
        if (sLowEnd == null) {
            Context context = ContextUtils.getApplicationContext();
            ActivityManager am = context == null
                    ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return false;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            sLowEnd = am.isLowRamDevice() || (info.totalMem > 0 && info.totalMem < (1L << 30));
        }
        return sLowEnd;
    }
}
