/*
 * Finds out whether the code is running in the app's main process. The main process name comes
 * from the application info, or from a manifest meta-data entry if that name is empty. The current
 * process name is found by matching this process's pid against the running app processes.
 * isMainProcess compares the two and treats any name it cannot find as a match, so it leans toward
 * true.
 */
package com.naver.nelo.sdk.android.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils

object AppInfoUtils {
    @JvmStatic
    fun getMainProcessNameFromMeta(context: Context?): String? {
        // A null context gives an empty string, which isMainProcess treats as "assume main".
        context ?: return ""
        return try {
            val appInfo: ApplicationInfo = context.applicationContext.packageManager.getApplicationInfo(context.applicationContext.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle? = appInfo.metaData
            // The meta-data key may be absent, or no meta-data bundle may exist; both give "".
            bundle?.getString("com.naver.nelo.sdk.android.MainProcessName") ?: ""
        } catch (e:Exception) {
            RuntimeUtils.logger.warn("AppInfoUtils, getMainProcessNameFromMeta error", e)
            ""
        }
    }

    fun getCurrentProcessName(context: Context): String? {
        try {
            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null

            // The system may return null here, which means the name cannot be found.
            for (processInfo in manager.runningAppProcesses ?: return null) {
                if (processInfo == null) {
                    continue
                }
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("AppInfoUtils, getCurrentProcessName error", e)
        }
        return null
    }

    fun getMainProcessName(context: Context?): String? {
        context ?: return ""
        return try {
            val processName = context.applicationContext.applicationInfo.processName
            if (TextUtils.isEmpty(processName)) {
                return getMainProcessNameFromMeta(context)
            }
            return processName
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("AppInfoUtils, getMainProcessName error", e)
            ""
        }
    }

    /**
     * The result is "unknown" for a null context or an exception, and "unknown process" when the
     * name is empty.
     */
    fun getProcessName(context: Context?): String {
        context ?: return "unknown"
        return try {
            val processName = context.applicationInfo.processName
            if (processName.isNotEmpty()) {
                processName
            } else "unknown process"
        } catch(exception: Exception) {
            RuntimeUtils.logger.warn("AppInfoUtils, getProcessName error", exception)
            "unknown"
        }
    }

    fun isMainProcess(context: Context?): Boolean {
        context ?: return false
        val processMainName = getMainProcessName(context)
        // With no known main name, every process counts as main.
        if (TextUtils.isEmpty(processMainName)) {
            return true
        }
        val processName = getCurrentProcessName(context.applicationContext)
        // Example: main name "app" and current name "app:sync" gives false; if the current name
        // cannot be found, the result is true.
        return TextUtils.isEmpty(processName) || processMainName == processName
    }
}
