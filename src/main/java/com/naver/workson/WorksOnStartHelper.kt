/*
 * Start-up helpers: MD5 hashing of strings, an overlay-permission prompt, and building user ids.
 * Where a user id must be made, both makeUserId overloads produce the MD5 hex of a source string
 * and the current time in milliseconds, joined by an underscore.
 */
package com.naver.workson

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.naver.workson.utils.OverlayPermission
import com.naver.workson.widget.dialog.WhaleOnOverlayDialog
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

object WorksOnStartHelper {

    /**
     * Returns the digest as unsigned hex, so leading zero digits are dropped and the result can be
     * shorter than 32 characters. If MD5 is unavailable, the input string comes back unchanged.
     */
    fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            return BigInteger(1, digest.digest()).toString(16)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    fun checkOverlayPermissionDialog(activity: Activity) {
        // The dialog appears only when overlays are not yet allowed; otherwise the call does
        // nothing.
        if (!OverlayPermission.canDrawOverlays(activity)) {
            WhaleOnOverlayDialog(
                    activity,
                    OverlayPermissionRunnable(activity)
            ).show()
        }
    }

    @JvmStatic
    fun makeUserId(uniqueId: String): String {
        val valid = uniqueId.split("_")
        // Example: "abc_123" has an all-digit last part and is returned unchanged, as is "abc_",
        // because \d* also matches nothing. "abc" has no underscore and "a_b" has a non-digit last
        // part, so both get hashed and timestamped.
        val userId = if (valid.size < 2) false else Pattern.compile("\\d*").matcher(valid.last()).matches()
        if (userId) {
            return uniqueId
        } else {
            return String.format(Locale.getDefault(), "%s_%d",
                    md5(uniqueId),
                    System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun makeUserId(context: Context): String {
        // The device's ANDROID_ID is the source here, and unlike the other overload this one
        // always hashes it and adds a fresh timestamp.
        val uniqueId =
                Settings.Secure.getString(
                        context.contentResolver, Settings.Secure.ANDROID_ID
                )
        return String.format(Locale.getDefault(), "%s_%d",
                md5(uniqueId),
                System.currentTimeMillis())
    }
}
