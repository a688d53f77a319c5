package com.navercorp.nid.core.nelo.domain.usecase

import com.navercorp.nid.NidSdk

/**
 * The NELO project that the login SDK's records go to: the release one or the development one.
 */
enum class NeloProject(val txtToken: String) {
    NID_SDK_ANDROID_REAL("NID_SDK_ANDROID_REAL"),
    NID_SDK_ANDROID_DEV("NID_SDK_ANDROID_DEV");

    fun toModuleVersion(): String = "LoginMod_${NidSdk.version}"
}
