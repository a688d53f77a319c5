/*
 * Captures device, OS, app and screen details once, when a DeviceInfo is constructed. Each value
 * is a property initialized in declaration order, and the helpers fall back to placeholder values
 * instead of throwing. Construction also reads the stored first-open time. It then compares the
 * current app and OS versions with those saved earlier and overwrites the saved pair.
 */
package com.navercorp.ntracker.ntrackersdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Locale

class DeviceInfo(private val context: Context) {
    /**
     * Returns the product/hardware many consumers know them as
     * i.e) Galaxy Nexus, Nexus S
     *
     * @return String model of the device
     */
    val model: String = Build.MODEL


    /**
     * Returns the version of the software currently installed on the device i.e) 4.0.3
     *
     * @return String os version
     */
    val osVersion: String = Build.VERSION.RELEASE


    /**
     * Returns an identifier for the internal build id of the software currently installed on the device
     * i.e) IML74K
     *
     * @return String build id
     */
    val buildId: String = Build.ID

    /**
     * Gets a two-letter lowercase ISO Language code as defined by ISO 639-1
     * i.e) en
     *
     * @return String language
     */
    val language: String = Locale.getDefault().language

    /**
     * Gets **Android ID**
     *
     * @return String android id
     */
    val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val packageName: String = context.packageName

    /**
     * Read once at construction; later changes to the stored first-open time are not reflected
     * here.
     */
    val storedValue = SharedPreferenceManager.firstOpenTime

    val appVersionName: String = readVersionName(context)

    val appVersionCode: String = readVersionCode(context)

    val mccMnc: String = readMccMnc(context)

    val screenResolution: String = readScreenResolution(context)

    val screenDensity: String = readScreenDensity(context)

    val screenLayoutSize: String = readScreenLayoutSize(context)

    /**
     * Must stay below appVersionName and osVersion, because updateEnvironmentInfo reads both and
     * properties initialize in declaration order.
     */
    val environmentInfo: EnvirnomentInfo = updateEnvironmentInfo(context)

    val totalStorageBytes: Long = readTotalStorageBytes()

    val bootTimeMillis: Long = readBootTimeMillis()

    val locale: String = Locale.getDefault().toString()


    /**
     * Returns the previous value for each version that changed and null for each that did not,
     * then saves the current pair. For example, stored (1.0, 13) with current (1.1, 13) gives
     * (1.0, null). A second DeviceInfo built in the same run then gets (null, null).
     */
    private fun updateEnvironmentInfo(context: Context): EnvirnomentInfo {
        val sharedPreferenceManager = SharedPreferenceManager

        val prevEnv = sharedPreferenceManager.previousEnvironment
        val appVersionChanged = if (prevEnv.appVersion != appVersionName) prevEnv.appVersion else null
        val osVersionChanged = if (prevEnv.osVersion != osVersion) prevEnv.osVersion else null

        sharedPreferenceManager.savePreviousEnvironment(EnvirnomentInfo(appVersionName, osVersion))

        return EnvirnomentInfo(appVersionChanged, osVersionChanged)
    }

    private fun readVersionCode(context: Context): String {
        return try {
            // API 28 and later read longVersionCode, while older versions read the int
            // versionCode; any lookup failure gives "-".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).longVersionCode.toString()
            } else {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionCode.toString()
            }
        } catch (e: Exception) {
            "-"
        }
    }

    private fun readVersionName(context: Context): String {
        return try {
            // A null versionName becomes an empty string, while a lookup failure gives "-".
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).versionName ?: ""
        } catch (e: Exception) {
            "-"
        }
    }

    private fun readBootTimeMillis(): Long {
        // Wall-clock time minus the time since boot gives the boot time in epoch milliseconds,
        // which is then raised to at least the constant.
        val ts = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        return Math.max(ts, 2222222222L)
    }

    private fun readTotalStorageBytes(): Long {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.absolutePath)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // Block size times block count of the data partition, for example 4096 × 1,000,000 =
        // 4,096,000,000 bytes. The total is then raised to at least the constant.
        val storageSize = blockSize * totalBlocks
        return Math.max(storageSize, 2222222222L)
    }

    private fun readScreenDensity(context: Context?): String {
        return context?.let { ctx ->
            val density = ctx.resources.displayMetrics.density
            // This is a non-local return from the let block; "0" is used only when context is
            // null.
            return density.toString()
        } ?: "0"
    }

    private fun readScreenResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }


    private fun readScreenLayoutSize(context: Context?): String {
        return context?.let { ctx ->
            val screenLayoutSize = ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            screenLayoutSize.toString()
        } ?: "0"
    }

    @SuppressLint("MissingPermission")
    private fun readMccMnc(context: Context): String {
        try {
            val permission = ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.READ_PHONE_STATE)

            // With READ_PHONE_STATE granted, each active subscription adds "mcc_mnc" on API 29 and
            // later, and the results are joined by commas. Below API 29 each subscription adds an
            // empty string.
            if (permission == PackageManager.PERMISSION_GRANTED) {
                val mgr = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val value = mgr.activeSubscriptionInfoList.orEmpty().joinToString(",") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.mccString + "_" + it.mncString
                    } else {
                        ""
                    }
                }

                // An empty result falls back to the SIM operator from TelephonyManager.
                if (value.isNotEmpty()) {
                    return value
                }
            }

            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simOperator: String? = telephonyManager.simOperator
            if (simOperator != null && simOperator.isNotEmpty()) {
                // Splits the operator code after three characters, so "45005" becomes "450_05".
                // Any exception, including one from a code shorter than three characters, ends in
                // an empty string.
                return simOperator.substring(0, 3) + "_" + simOperator.substring(3)
            }
        } catch (ignore: Exception) { }
        return ""
    }

}
