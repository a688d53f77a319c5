/*
 * Produces and stores an activation code for a license file, and reads that license's expiration,
 * all through native calls in the st_mobile library. The companion loads that library when it is
 * first used, and it holds a mutable default license path. generateLicense reads any earlier code
 * from private shared preferences and passes it to the native generator. A non-empty result
 * overwrites the stored code.
 */
package com.linecorp.elsa.ElsaKit.sensetime

import android.content.Context
import unnamed.ElsaLogger

class SenseTimeNative {
  private val prefsName = "activate_code_file"
  private val activateCodeKey = "activate_code"
  /**
   * The default argument is read from the companion's licensePath at each call, so
   * updateLicensePath changes what later calls use.
   */
  fun generateLicense(applicationContext: Context, customLicensePath: String = licensePath): Boolean {
    // The path is turned into an asset URI here, while readLicenseExpiration passes its path with
    // no prefix.
    val assetLicensePath = "asset://$customLicensePath"
    val sharedPref = applicationContext.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    // On first run no code is stored, so the native side gets an empty string and a length of 0.
    var activateCode = sharedPref.getString(activateCodeKey, null) ?: ""
    activateCode = Companion.generateActiveCode(applicationContext, assetLicensePath, activateCode, activateCode.length)
    // an empty code means the native side could not generate one
    if (activateCode.isNotEmpty()) {
      val editor = sharedPref.edit()
      editor.putString(activateCodeKey, activateCode)
      // commit writes synchronously, so the new code is saved before true is returned.
      editor.commit()
      return true
    } else {
      ElsaLogger.instance.error(TAG, "generate license error")
      return false
    }
  }

  fun readLicenseExpiration(licensePath: String = Companion.licensePath) : String? {
    return Companion.readLicenseFileExpiration(licensePath)
  }

  companion object {
    const val TAG = "SenseTimeNative"
    var licensePath = "sensetime/SenseME.android.lic"

    /**
     * A failed load is only logged and not rethrown, so construction still succeeds and later
     * external calls are the first to fail.
     */
    init {
      ElsaLogger.instance.debug(TAG, "loadLibrary(st_mobile)")
      try {
        System.loadLibrary("st_mobile")
      } catch (err: Throwable) {
        ElsaLogger.instance.error(TAG, "Fail to load library: ${err.message}")
      }
    }

    @JvmStatic
    fun updateLicensePath(path: String) {
      // This affects later generateLicense and readLicenseExpiration calls that leave out a path.
      licensePath = path
    }

    fun create(): SenseTimeNative {
      return SenseTimeNative()
    }

    @JvmStatic
    external fun native_generateActiveCodeFromFile(applicationContext: Context, licensePath: String,  activeCode: String, activeCodeLength: Int): String
    @JvmStatic
    external fun native_getActivationCode(): String
    @JvmStatic
    external fun native_readLicenseFileExpiration(licensePath: String): String?

    @JvmStatic
    fun generateActiveCode(applicationContext: Context, licensePath: String,  activeCode: String, activeCodeLength: Int): String {
      return native_generateActiveCodeFromFile(applicationContext, licensePath, activeCode, activeCodeLength)
    }

    @JvmStatic
    fun getActivationCode() : String {
      return native_getActivationCode()
    }

    @JvmStatic
    fun readLicenseFileExpiration(licensePath: String): String? {
      return native_readLicenseFileExpiration(licensePath)
    }
  }
}
