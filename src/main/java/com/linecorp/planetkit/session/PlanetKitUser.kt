package com.linecorp.planetkit.session

import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.yo3

/**
 * 피어머신 콜 서버에서 유저를 나타내는 값
 *
 * @property userId 유저 식별 아이디
 * @property serviceId 서비스 식별 아이디
 */
@Keep
@yo3
data class PlanetKitUser @JvmOverloads constructor(
    val userId: String,
    val serviceId: String,
    val countryCode: String? = null
) : Parcelable {

    /** 유저의 식별키 */
    internal val key = "$userId@$serviceId"

    /**
     * [user]와 이 객체가 같은 멤버인지 확인합니다. 객체 자체가 아닌 userId와 serviceId 값을 기준으로 합니다.
     *
     * @param user 비교 대상 객체
     */
    fun isSameMember(user: PlanetKitUser): Boolean {
        // Ignores countryCode. Users differing only there count as the same member here, though
        // data-class equals treats them as unequal.
        return user.userId == userId && user.serviceId == serviceId
    }
}
