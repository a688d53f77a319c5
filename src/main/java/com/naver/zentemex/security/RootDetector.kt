/*
 * Checks the device for signs of root access, emulation or an attached presentation display, and
 * optionally reports why through a callback. isRooted and isEmulator run an ordered series of
 * checks and stop at the first match, invoking the callback once with that match's reason. When
 * nothing matches they return false and never invoke the callback. The display and MediaRouter
 * lookups go through ZenteMex.config.application, so that config must be available before they are
 * called.
 */
package com.naver.zentemex.security

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.media.MediaRouter
import android.os.Build
import android.os.Environment
import android.view.Display
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.getAppScopedService
import com.naver.zentemex.utils.isPrintableAsciiCodePoint
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

// Paths of su binaries and rooting tools
private val rootPaths = arrayOf(
    "/sbin/su",
    "/system/su",
    "/system/bin/su",
    "/system/sbin/su",
    "/system/xbin/su",
    "/system/xbin/mu",
    "/system/xbin/.ext/.su",
    "/system/usr/su-backup",
    "/data/data/com.noshufou.android.su",
    "/system/app/Superuser.apk",
    "/system/app/su.apk",
    "/system/bin/.ext",
    "/system/xbin/.ext",
    "/data/local/xbin/su",
    "/data/local/bin/su",
    "system/sd/xbin/su",
    "/system/bin/failsafe/su",
    "/system/xbin/bstk/su",
    "/data/local/su",
    "/su/bin/su"
)

/**
 * Package directory names that isRooted looks for under the data directory, split on commas into a
 * list.
 */
private val rootDataDirs =
    "eu.chainfire.supersu,com.noshufou.android.su,com.scn.rootandrowithoutpc,com.hexamob.howtoroot,com.sheikhbacha.simplerootchecker,de.robv.android.xposed.installer,fi.veetipaananen.android.disableflagsecure".split(
        ",".toRegex()
    )

/**
 * Package names that isRooted compares by exact, case-sensitive equality against installed
 * applications.
 */
private val rootPackageNames =
    ("com.noshufou.android.su.elite,root.android.su,com.noshufou.android.su,eu.chainfire.supersu,eu.chainfire.supersu.pro,com.koushikdutta.superuser,com.bitcubate.superuser.pro,com.baidu.easyroot,com.baiyi_mobile.easyroot,com.geohot.towelroot,com.thirdparty.superuser").split(
        ",".toRegex()
    )

/**
 * An empty name returns false without touching the file system; a relative path resolves against
 * the process working directory.
 */
private fun fileExists(fileName: String): Boolean {
    return fileName.isNotEmpty() && File(fileName).exists()
}

@Deprecated("Android N 부터 /proc 에서 다른 pid 에 접근 불가.")
fun findRunningApp(packageNames: List<String>): String? {
    // Treats every numeric directory under /proc as a pid and reads its cmdline, falling back to
    // stat when cmdline cannot be read. Returns the first package name that the content ends with,
    // ignoring case. A missing /proc listing or any exception yields null.
    return runCatching {
        File("/proc").listFiles()?.asSequence()
            ?.filter { it.isDirectory }
            ?.mapNotNull { it.name.toIntOrNull() }
            ?.mapNotNull { pid ->
                readFileText("/proc/$pid/cmdline") ?: readFileText("/proc/$pid/stat")
            }
            ?.mapNotNull { content -> packageNames.find { content.endsWith(it, true) } }
            ?.firstOrNull()
    }.getOrNull()
}

/**
 * Reads the whole file one byte at a time and replaces each byte that isPrintableAsciiCodePoint
 * rejects with '.', so NUL separators in cmdline become dots. Any failure to open or read the file
 * returns null.
 */
private fun readFileText(fileName: String): String? {
    return runCatching {
        val reader = BufferedInputStream(FileInputStream(fileName))
        val builder = StringBuilder()
        var byte = reader.read()
        while (byte != -1) {
            if (isPrintableAsciiCodePoint(byte)) {
                builder.append(byte.toChar())
            } else {
                builder.append('.')
            }
            byte = reader.read()
        }

        reader.close()
        builder.toString()
    }.getOrNull()
}

/**
 * The service getter may return null, and callers then skip that source through ?.let.
 */
private fun getDisplayManager() = ZenteMex.config.application.getAppScopedService(DisplayManager::class.java)

@Suppress("DEPRECATION")
private fun getMediaRouter() = ZenteMex.config.application.getAppScopedService(MediaRouter::class.java)

/**
 * Checks MediaRouter routes first and returns the name of the first route that has a presentation
 * display. It then checks DisplayManager displays flagged as presentation displays, and returns
 * null when neither source finds one.
 */
fun getPresentationDisplayName(): String? {
    // Checking connected external display with MediaRouter
    getMediaRouter()?.let { router ->
        for (i in 0 until router.routeCount) {
            @Suppress("DEPRECATION")
            val route = router.getRouteAt(i)
            route.presentationDisplay?.let {
                return route.name.toString()
            }
        }
    }

    // Checking external display with DisplayManager
    getDisplayManager()?.let {
        // A null displays array leaves the let block through return@let, so the method falls
        // through to null.
        for (display in it.displays?.toList() ?: return@let) {
            // This is a bitmask test, true whenever the presentation bit is set regardless of
            // other flags.
            if (display.flags and Display.FLAG_PRESENTATION == Display.FLAG_PRESENTATION) {
                return display.name
            }
        }
    }

    return null
}

fun isPresentationDisplayConnected(): Boolean = getPresentationDisplayName() != null

/**
 * The first matching branch wins, so a device matching both the fingerprint and hardware checks
 * reports only FINGERPRINT.
 */
fun isEmulator(onEmulatorReason: ((EmulatorReason) -> Unit)? = null): Boolean {
    when {
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") -> {
            onEmulatorReason?.invoke(EmulatorReason.FINGERPRINT)
            return true
        }
        Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.startsWith("Android SDK built for")
                || Build.MODEL.startsWith("sdk_google_phone")
                || Build.MODEL.startsWith("sdk_gphone") -> {
            onEmulatorReason?.invoke(EmulatorReason.MODEL)
            return true
        }
        Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("chromium") -> {
            onEmulatorReason?.invoke(EmulatorReason.MANUFACTURER)
            return true
        }
        Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Build.PRODUCT == "sdk_x86"
                || Build.PRODUCT == "vbox86p"
                || Build.PRODUCT.startsWith("sdk_google_phone")
                || Build.PRODUCT.startsWith("sdk_gphone") -> {
            onEmulatorReason?.invoke(EmulatorReason.PRODUCT)
            return true
        }
        Build.BRAND.contains("chromium") -> {
            onEmulatorReason?.invoke(EmulatorReason.BRAND)
            return true
        }
        // Because && binds tighter than ||, this matches DEVICE and PRODUCT both starting with
        // "ghost", or BRAND and DEVICE both starting with "generic".
        Build.DEVICE.startsWith("ghost") && Build.PRODUCT.startsWith("ghost")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") -> {
            onEmulatorReason?.invoke(EmulatorReason.DEVICE)
            return true
        }
        // Reports the same DEVICE reason as the branch above, so the callback cannot tell the two
        // apart.
        Build.DEVICE == "emu64a" || Build.DEVICE.contains("emulator") -> {
            onEmulatorReason?.invoke(EmulatorReason.DEVICE)
            return true
        }
        Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "ranchu"
                || Build.HARDWARE.contains("vbox") -> {
            onEmulatorReason?.invoke(EmulatorReason.HARDWARE)
            return true
        }
        else -> return false
    }
}

/**
 * Checks run in this order: known su paths, test-keys build tags, launching su, installed root
 * packages, then data directories. A null context makes installedApps null, which skips the
 * package check.
 */
fun isRooted(context: Context? = null, onRootingReason: ((RootingReason) -> Unit)? = null): Boolean {
    for (pathName in rootPaths) {
        if (fileExists(pathName)) {
            onRootingReason?.invoke(RootingReason.ROOTING_FILE)
            return true
        }
    }

    val buildTags = Build.TAGS
    if (buildTags != null && buildTags.contains("test-keys")) {
        onRootingReason?.invoke(RootingReason.TEST_KEY)
        return true
    }

    try {
        // Starting su without an exception counts as rooted; the which lookup runs only when this
        // exec throws.
        Runtime.getRuntime().exec("su")
        Logger.debug("DeviceUtil", "device has super user")
        onRootingReason?.invoke(RootingReason.SUPERUSER_COMMAND)
        return true
    } catch (error: Exception) {
        var process: Process? = null
        try {
            process = Runtime.getRuntime()
                .exec(arrayOf("/system/xbin/which", "su"))
            // Any output line from which counts as a match. An exception from this second exec or
            // the read is not caught here and leaves isRooted after the finally block runs.
            val result = BufferedReader(InputStreamReader(process.inputStream)).readLine()
            if (result != null) {
                onRootingReason?.invoke(RootingReason.SUPERUSER_COMMAND)
                return true
            }
        } finally {
            // Destroys the process on both the return path and the exception path.
            process?.destroy()
        }
    }

    // A failure while listing apps is only logged, and the data-directory check still runs
    // afterwards.
    try {
        val installedApps = context?.applicationContext?.packageManager?.getInstalledApplications(
            PackageManager.GET_META_DATA
        )
        // The outer loop runs over the root names and the inner loop over installed apps,
        // returning on the first exact match.
        for (packageName in rootPackageNames) {
            installedApps?.forEach { app ->
                if (packageName == app.packageName) {
                    onRootingReason?.invoke(RootingReason.ROOTING_PACKAGE)
                    return true
                }
            }
        }
    } catch (error: Exception) {
        // 얼마나 많은 App 설치 중이길래 getInstalledApplications 가 폭발하는지..
        Logger.error("DeviceInfoUtil", "앱 목록이 너무 많음")
    }

    // For example, "/data" + "/data/" + dataDir + "/" gives "/data/data/<dataDir>/".
    val dataPath = Environment.getDataDirectory().absolutePath + "/data/"
    for (dataDir in rootDataDirs) {
        if (fileExists(dataPath + dataDir + File.separator)) {
            onRootingReason?.invoke(RootingReason.ROOTING_FILE)
            return true
        }
    }

    return false
}
