/*
 * Lists the NELO projects the SDK reports under, each with its project ID, and builds a module
 * version string from the SDK version that includes the FIDO version only for FIDO.
 */
package com.navercorp.nid.nelo

import androidx.annotation.Keep
import com.navercorp.nid.NidSdk

/**
 * NELO 로그를 전송할 프로젝트 ID
 *
 * @property id String 프로젝트 ID
 */
@Keep
internal enum class NeloProject(val id: String) {
    FIDO("NID_FIDO_SDK_ANDROID"),
    NAVER_LOGIN("NID_LOGIN_SDK_ANDROID");

    fun toModuleVersion(): String {
        return when (this) {
            FIDO ->
                "LoginMod_${NidSdk.version}" +
                    "-FIDO_${NidSdk.fidoVersion}"
            NAVER_LOGIN ->
                "LoginMod_${NidSdk.version}-nonFIDO"
        }
    }
}
