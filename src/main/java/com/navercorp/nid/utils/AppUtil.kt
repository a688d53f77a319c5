/*
 * Collects static helpers for package and device queries, launching the search app, theme
 * detection and shutting the app down. Some helpers read the Context they are passed. Others, such
 * as isNaverApp, isNaverSearchApp and applicationVersion, always use NidAppContext.ctx instead.
 * Lookups of this app's own label or version go through PackageManager, and only
 * getApplicationName catches their failures.
 */
package com.navercorp.nid.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.NidConstants

/**
 * AppUtil.
 *
 * It is used to check and verify application package names.
 */
@Keep
class AppUtil {
    @Keep
    companion object {
        @JvmStatic
        fun getPackageManager(context: Context): PackageManager {
            return context.packageManager
        }

        private fun getApplicationInfo(context: Context): ApplicationInfo {
            val packageManager = getPackageManager(context)
            val applicationInfo = context.applicationInfo
            // Queries PackageManager by this app's own package name, so the result reflects the
            // installed package rather than the cached context copy.
            return packageManager.getApplicationInfo(applicationInfo.packageName, 0)
        }

        private fun getApplicationLabel(context: Context): String {
            val packageManager = getPackageManager(context)
            return packageManager.getApplicationLabel(getApplicationInfo(context)).toString()
        }

        @JvmStatic
        fun getPackageName(context: Context): String {
            return context.packageName
        }

        @JvmStatic
        fun isNaverApp(context: Context): Boolean {
            // The result comes from the isNaverApp property, which reads NidAppContext.ctx, so the
            // context argument does not affect it.
            return isNaverApp
        }

        val isNaverSearchApp: Boolean
            get() = getPackageName(NidAppContext.ctx) == "com.nhn.android.search"

        val isNaverApp: Boolean
            get() {
                val packageName = getPackageName(NidAppContext.ctx)
                // The search app's package counts even when it is absent from the list.
                return NidConstants.naverappPackageNameList.contains(packageName) || isNaverSearchApp
            }

        @JvmStatic
        fun callNaverApp(context: Context) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("naversearchapp://default?version=5")
            // Pinning the package makes startActivity fail with ActivityNotFoundException when
            // that app is missing. The catch uses that failure to open its store page instead.
            intent.setPackage("com.nhn.android.search")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.nhn.android.search"),
                    ),
                )
            }
        }

        /** Opens a help page (its URL from the caller's resources) in the login web view. */
        @JvmStatic
        fun goHelp(context: Context, url: String) {
            com.navercorp.nid.login.NLoginGlobalUIManager.startWebviewActivity(context, url, false)
        }

        @JvmStatic
        fun isInstalledFacebookApp(context: Context): Boolean {
            val packageManager = getPackageManager(context)
            return try {
                packageManager.getApplicationInfo("com.facebook.katana", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        }

        fun isDarkMode(context: Context): Boolean {
            // 라이트모드
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                return false
            }

            // 다크모드
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                return true
            }

            // 시스템 설정을 따른다
            return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun getApplicationName(context: Context): String {
            var name: String? = null
            try {
                name = getApplicationLabel(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any failure to read the label, or a null name, falls back to "NAVER".
            return name ?: "NAVER"
        }

        @JvmStatic
        val applicationVersion: String?
            get() {
                val packageManager = getPackageManager(NidAppContext.ctx)
                val packageName = NidAppContext.ctx.packageName
                // versionName may be null, which is why the property is nullable. A failed package
                // lookup is not caught here.
                return packageManager.getPackageInfo(packageName, 0).versionName
            }

        @JvmStatic
        val model: String
            get() = Build.MODEL

        @JvmStatic
        val release: String
            get() = Build.VERSION.RELEASE

        /**
         * Exit the Application.
         *
         * @param activity Activity
         */
        @JvmStatic
        fun exit(activity: Activity) {
            // The no-argument Handler binds to the current thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            val handler = Handler()
            val runnable = Runnable {
                activity.finishAffinity()
                System.exit(0)
            }

            // After 500 ms the task's activities are finished first, then System.exit(0) ends the
            // whole process.
            handler.postDelayed(runnable, 500)
        }
    }
}
