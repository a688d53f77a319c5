package com.naver.whale.onboarding.renewal

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/**
 * 기본 브라우저(Default Browser) 설정을 관리하는 클래스.
 *
 * - Android 10 (API 29) 이상: RoleManager를 활용한 역할 기반 요청
 * - Android 9 이하: 시스템 설정 앱으로 이동하여 사용자가 직접 설정
 */
class DefaultBrowserController(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
) {

    companion object {
        /**
         * 현재 앱이 기본 브라우저로 설정되어 있는지 확인한다.
         *
         * @param context 시스템 서비스 접근을 위한 컨텍스트
         * @return 기본 브라우저로 설정되어 있으면 true
         */
        fun isDefaultBrowser(context: Context): Boolean {
            val packageName = context.packageName
            // On API 29 and above only the browser role decides; a missing RoleManager or an
            // unavailable role counts as not default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = context.getSystemService(RoleManager::class.java)
                return roleManager != null &&
                        roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER) &&
                        roleManager.isRoleHeld(RoleManager.ROLE_BROWSER)
            }

            // Any plain http URL works here, because the check asks which activity handles web
            // links by default, not which handles this host.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val match = context.packageManager.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // If the user has not picked a default, the system chooser resolves instead, so this
            // returns false; a null match also gives false.
            return match?.activityInfo?.packageName == packageName
        }
    }

    /**
     * 기본 브라우저 설정 요청을 시작한다.
     * OS 버전에 따라 다른 경로로 분기됨.
     */
    fun requestDefaultBrowser(
        onAlreadyDefault: Runnable
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestDefaultBrowserWithRole(onAlreadyDefault)
        } else {
            requestDefaultBrowserFromSettings()
        }
    }

    /**
     * Android 10 이상에서 RoleManager를 사용하여 기본 브라우저 역할 요청.
     */
    private fun requestDefaultBrowserWithRole(onAlreadyDefault: Runnable) {
        val roleManager = context.getSystemService(RoleManager::class.java)
        if (roleManager == null
            || !roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER)
        ) {
            onAlreadyDefault.run()
            return
        }
        // When the role is already held, no request is shown and the callback runs instead, so the
        // caller can move on.
        if (roleManager.isRoleHeld(RoleManager.ROLE_BROWSER)) {
            onAlreadyDefault.run()
            return
        }
        val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER)
        // The outcome comes back only through the launcher's result callback; this method does not
        // report acceptance.
        launcher.launch(intent)
    }

    /**
     * Android 9 이하에서 시스템 설정 앱으로 이동하여 기본 브라우저 설정.
     */
    private fun requestDefaultBrowserFromSettings() {
        try {
            // Devices without this settings screen throw here; the request is then dropped and no
            // callback runs.
            launcher.launch(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
