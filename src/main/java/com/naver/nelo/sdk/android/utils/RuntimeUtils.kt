/*
 * Shared runtime helpers for the logging SDK: an internal logger writing to Logcat, dp-to-pixel
 * conversion, shutdown of the app process, paths of id files under the app's files directory, and
 * a last-crash time kept in shared preferences. setLastCrashTimestamp stores the time that
 * getLastCrashTimestamp and isRecentCrash read back. isRecentCrash answers true only within two
 * seconds after that stored time. isCrashReporterProcess decides from the process name and the
 * exception's stack whether the crash happened in a crash-activity process or while the
 * application was being bound.
 */
package com.naver.nelo.sdk.android.utils

import android.content.Context
import android.os.Environment
import com.naver.nelo.sdk.android.crash.ActivityDetector
import com.naver.nelo.sdk.android.logger.InternalLogger
import com.naver.nelo.sdk.android.logger.loghandler.LogcatLogHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Date
import kotlin.system.exitProcess

object RuntimeUtils {
    const val TAG_LOG = "[NeloLog]"
    const val TAG_IN = "[NeloIn]"

    val crashDialogPrefKey = "custom_dialog_on_crash"
    val lastCrashTimestampPrefKey = "last_crash_timestamp"

    @JvmStatic
    var logger: InternalLogger = createLogger()

    fun createLogger(): InternalLogger =
        InternalLogger(LogcatLogHandler(TAG_IN))

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.625 gives
     * 26.25 + 0.5 = 26.75, so 26.
     */
    fun dpToPx(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun finishAndKillProcess() {
        val detector = ActivityDetector.instance
        // The tracked activity is finished and its weak reference cleared before the kill; when no
        // activity is tracked or it was already collected, only the kill runs.
        detector.currentActivity?.get()?.let {
            it.finish()
            detector.currentActivity?.clear()
        }

        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(10)
    }

    fun getInstallIdFile(context: Context): File =
        File("${getFilesDirPath(context)}${File.separator}nelo2_install.id_v2")

    fun getAppVersionIdFile(context: Context, filename: String): File {
        return File("${getFilesDirPath(context)}${File.separator}nelo2_app_version_${filename}.id_v2")
    }

    /**
     * Falls back to the device data directory when filesDir is null, so the id file paths above
     * are still built.
     */
    fun getFilesDirPath(context: Context): String = context.filesDir?.absolutePath
        ?: Environment.getDataDirectory().absolutePath

    /**
     * Returns -1 when nothing was stored, which isRecentCrash treats as long past, since now minus
     * -1 is far above 2000.
     */
    fun getLastCrashTimestamp(context: Context): Long =
        context.getSharedPreferences(crashDialogPrefKey, Context.MODE_PRIVATE).getLong(lastCrashTimestampPrefKey, -1L)

    fun isRecentCrash(context: Context) : Boolean {
        val lastCrashTimestamp = getLastCrashTimestamp(context)
        val now = Date().time
        // The stored time must not be in the future and must be under 2000 ms old: stored 10000
        // with now 11500 gives 1500, true; now 12000 gives 2000, false.
        return lastCrashTimestamp <= now && now - lastCrashTimestamp < 2 * 1000
    }

    fun isCrashReporterProcess(e: Throwable): Boolean {
        // Name of the current process, or null when it cannot be read
        var processName: String?
        try {
            // /proc/self/cmdline holds the process name padded with NUL characters, which the trim
            // removes because they sort below a space.
            val reader = BufferedReader(FileReader("/proc/self/cmdline"))
            val paddedProcess = reader.readLine()
            processName = paddedProcess.trim { it <= ' ' }
            reader.close()
        } catch (ex: IOException) {
            processName = null
        }

        // A process whose name contains this suffix counts as the crash reporter's own process.
        if (!processName.isNullOrEmpty() && processName.contains(":crash_error_activity")) {
            return true
        }

        // A crash raised while the application was being bound
        var cause: Throwable? = e
        // Walks the whole cause chain, so a bind-time frame inside a wrapped exception still
        // matches.
        while (cause != null) {
            for (element in cause.stackTrace) {
                if (element.className == "android.app.ActivityThread"
                    && element.methodName == "handleBindApplication") {
                    return true
                }
            }

            cause = cause.cause
        }

        return false
    }

    fun setLastCrashTimestamp(context: Context, timestamp: Long) {
        // commit writes synchronously and returns only after the write, unlike apply.
        context.getSharedPreferences(crashDialogPrefKey, Context.MODE_PRIVATE).edit().putLong(lastCrashTimestampPrefKey, timestamp).commit()
    }

    /**
     * 로그에 대한 truncate 설정 - 64글자 초과된 부분은 "..."으로 변경
     * @param [text] 입력 텍스트
     * @return 64글자 초과된 문장은 앞 64글자와 "...", 64글자 이하는 그대로 출력
     */
    @JvmStatic
    fun truncateForLog(text: String): String? {
        // Texts of 64 characters or fewer come back unchanged; a 70-character text becomes its
        // first 64 characters plus three dots, 67 in all.
        return if (text.length <= 64) text else {
            text.substring(0, 64) + "..."
        }
    }

}
