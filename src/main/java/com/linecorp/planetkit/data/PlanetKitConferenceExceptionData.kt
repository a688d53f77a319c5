/*
 * Describes one conference exception: the peer, the subgroup instance and name, and a description,
 * with the int type decoded once into a ConferenceExceptionType at construction.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import unnamed.ConferenceExceptionType

@Keep
data class PlanetKitConferenceExceptionData(val nPeer: InternalConferencePeerData,
                                            val nSubgroupInstance: Long,
                                            val subGroupName: String?,
                                            val nExceptionType: Int,
                                            val desc: String?) : NativeEventParam() {
    val exceptionType: ConferenceExceptionType = ConferenceExceptionType.fromValue(nExceptionType)
}
