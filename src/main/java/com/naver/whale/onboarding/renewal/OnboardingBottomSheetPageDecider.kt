package com.naver.whale.onboarding.renewal

import android.content.Context
import org.chromium.base.supplier.Supplier
import org.chromium.chrome.browser.notifications.permissions.NotificationPermissionController
import org.chromium.ui.base.WindowAndroid

/**
 * 온보딩 하단 바텀시트의 페이지 표시 여부를 결정한다.
 */
class OnboardingBottomSheetPageDecider private constructor() {

    companion object {

        fun isDefaultBrowser(context: Context): Boolean {
            return DefaultBrowserController.isDefaultBrowser(context)
        }

        fun needsNotificationPage(windowAndroid: WindowAndroid): Boolean {
            // When no controller exists for this window, the page is shown.
            val controller = NotificationPermissionController.getForWindow(windowAndroid)
                ?: return true
            return controller.getPermissionState() == 0
        }

        /**
         * 앱이 기본 브라우저로 설정되어 있는지를 반환하는 supplier를 생성한다.
         */
        fun defaultBrowserSupplier(context: Context): Supplier<Boolean> {
            // The check runs on every get(), not once at creation, so a default changed meanwhile
            // in settings is picked up.
            return Supplier<Boolean> { isDefaultBrowser(context) }
        }

        /**
         * 알림 허용 페이지 표시 여부를 반환하는 supplier를 생성한다.
         */
        fun notificationPageSupplier(windowAndroid: WindowAndroid): Supplier<Boolean> {
            return Supplier<Boolean> { needsNotificationPage(windowAndroid) }
        }
    }
}
