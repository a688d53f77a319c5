package com.naver.whale.onboarding.renewal

/**
 * What the onboarding sheet's pages ask the browser to do: keep the chosen toolbar mode, make the
 * browser the default one, ask for the notification permission.
 */
interface OnboardingParams {
    fun onToolbarModeSelected(mode: Int)

    fun onDefaultBrowserRequested()

    fun onNotificationPermissionRequested()
}
