package com.navercorp.nid.login.ure.ui.interfaces

import com.navercorp.nid.login.ure.domain.vo.NidTrustedEnvironmentResponse

/** Receives the trusted-environment check's answer for the web page's callback function. */
fun interface TrustedEnvironmentCallback {
    fun call(callbackFunc: String, response: NidTrustedEnvironmentResponse)
}
