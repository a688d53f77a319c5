/*
 * Holds process-wide SDK settings in a singleton: version strings, a service code, the current
 * theme mode and several feature flags. enableDarkMode and enableLightMode only reassign
 * themeMode, and isIDPInitialized checks whether an identity-provider view provider has been
 * injected.
 */
package com.navercorp.nid.login

import androidx.annotation.Keep
import com.navercorp.nid.idp.NidIDPInjector
import com.navercorp.nid.login.domain.vo.NidThemeMode

@Keep
object NaverLoginSdk {

    const val TAG = "NaverLoginSdk"

    var version = "8.9.0"

    val fidoVersion = "1.1.0"

    var serviceCode: String = "defaultsvc" // 서비스 코드

    @JvmStatic
    var themeMode = NidThemeMode.DEFAULT

    @JvmStatic
    public var isEnableAutofill = false

    @JvmStatic
    var isEnableModalViewAutofill = false

    @JvmStatic
    public var isEnableSocialLogin = false

    @JvmStatic
    var isEnableSocialLoginTermsPopup = false

    @JvmStatic
    var isNotInitialized = false

    @JvmStatic
    fun enableDarkMode() {
        themeMode = NidThemeMode.DARK
    }

    @JvmStatic
    fun enableLightMode() {
        themeMode = NidThemeMode.LIGHT
    }

    /**
     * Computed on every read, so it becomes true as soon as NidIDPInjector.idpViewProvider is
     * assigned.
     */
    val isIDPInitialized: Boolean
        get() = NidIDPInjector.idpViewProvider != null

    @Keep
    interface MigrationCallback {
        fun onFinish()
    }
}
