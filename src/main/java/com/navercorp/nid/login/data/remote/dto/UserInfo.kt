package com.navercorp.nid.login.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.navercorp.nid.login.domain.vo.NidUserInfo

/**
 * 사용자가 로그인한 시점에서 제공하는 사용자 정보
 */
@JsonClass(generateAdapter = true)
internal data class UserInfo(
    @Json(name = "id")
    val id: String?,
    @Json(name = "id_no")
    val idNo: String?,
    @Json(name = "id_type")
    val idType: String?,
    @Json(name = "junior")
    val junior: String?,
    @Json(name = "nbpterms")
    val nbpTerms: String?,
    @Json(name = "private_sign")
    val privateSign: String?,
    @Json(name = "birthday")
    val birthday: String?,
    @Json(name = "adult")
    val adult: String?,
    @Json(name = "confidential_id")
    val confidentialId: String?,
    @Json(name = "realname")
    val realName: String?,
    @Json(name = "isgroup")
    val isGroup: String?,
    @Json(name = "same_login_env")
    val isSameLoginEnv: String?,
) {
    /**
     * The flags junior, adult, realName and isSameLoginEnv are true only for the exact string
     * "yes". A null, "Y" or "YES" all map to false.
     */
    // id, when given, fills the effective and full ids (the id the login was asked for).
    @JvmOverloads
    fun toModel(id: String = ""): NidUserInfo {
        val gInfo = this
        return NidUserInfo(
            gInfo.id,
            gInfo.idNo,
            gInfo.idType,
            gInfo.junior == "yes",
            gInfo.privateSign,
            gInfo.birthday,
            gInfo.adult == "yes",
            gInfo.confidentialId,
            gInfo.realName == "yes",
            gInfo.isGroup,
            gInfo.isSameLoginEnv == "yes",
            id,
            id)
    }
}
