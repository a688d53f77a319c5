/*
 * Holds a parsed login response. Gson matches each JSON key named in @SerializedName to the
 * top-level properties and to the nested UserInfo, RSA and SimpleToken types, with LoginInfo taken
 * from its own file.
 */
package com.navercorp.nid.login.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginBSTokenDto(
    @SerializedName("userInfo") val userInfo: UserInfo,
    @SerializedName("rsa") val rsa: RSA,
    @SerializedName("loginInfo") val loginInfo: LoginInfo,
    @SerializedName("bsToken") val bsToken: String,
    @SerializedName("simpleTokenList") val simpleTokenList: List<SimpleToken>,
) {
    @Keep
    data class UserInfo(
        @SerializedName("id") val id: String,
        @SerializedName("idNo") val idNo: String,
        @SerializedName("idType") val idType: String,
        @SerializedName("junior") val junior: String,
        @SerializedName("nbpTerms") val nbpTerms: String,
        @SerializedName("privateSign") val privateSign: String,
        @SerializedName("birthday") val birthday: String,
        @SerializedName("adult") val adult: String,
        @SerializedName("realName") val realName: Boolean,
    )

    @Keep
    data class RSA(
        @SerializedName("nvalue") val nvalue: String,
        @SerializedName("evalue") val evalue: String,
        @SerializedName("keyname") val keyname: String,
    )

    /**
     * confidentId is the only nullable field in these models, so Kotlin callers must check it
     * before use.
     */
    @Keep
    data class SimpleToken(
        @SerializedName("simpleToken") val simpleToken: String,
        @SerializedName("confidentId") val confidentId: String?,
        @SerializedName("id") val id: String,
        @SerializedName("simpleTokenSecret") val simpleTokenSecret: String,
    )
}
