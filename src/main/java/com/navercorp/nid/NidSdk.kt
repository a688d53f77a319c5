package com.navercorp.nid

import com.navercorp.nid.login.NaverLoginSdk
import com.navercorp.nid.login.NidLoginFeatureModule

/**
 * The login SDK's versions and switches, as its modules read them.
 */
object NidSdk {
    @JvmStatic
    val version: String
        get() = NaverLoginSdk.version

    @JvmStatic
    val fidoVersion: String
        get() = NaverLoginSdk.fidoVersion

    private val passkeyRepository by lazy { NidLoginFeatureModule.createPasskeyRepository() }

    /** Whether passkey login is switched on (kept by the passkey repository). */
    @JvmStatic
    fun isPasskeyEnabled(): Boolean = passkeyRepository.isPasskeyEnabled()

    /** The passkey bridge screen is offered where passkeys are on. */
    @JvmStatic
    fun isPasskeyBridgeAllowed(): Boolean = isPasskeyEnabled()

    /** The service code that the privacy page is opened for: the app's login service code. */
    @JvmStatic
    fun getPrivacyPageServiceCode(): String = NaverLoginSdk.serviceCode

    /** The privacy page's environment: the release one. */
    @JvmStatic
    fun getPrivatePageEnvironment(): String = "real"
}
