package com.navercorp.nid

import com.navercorp.nid.nelo.base.LoginInfoService

/**
 * The SDK core's hold on the app's login state, handed in by NaverLoginSdk's init: NELO logs read
 * the logged-in id and id number through it.
 */
object NidCoreFeatureModule {
    @JvmStatic
    var loginInfoService: LoginInfoService? = null
        private set

    @JvmStatic
    fun init(loginInfoService: LoginInfoService) {
        this.loginInfoService = loginInfoService
    }
}
