/*
 * Reports a user's video subgroup change, where either subgroup name may be null.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

import com.linecorp.planetkit.session.PlanetKitUser

@Keep
data class PlanetKitVideoSubgroupChangedEvent (
	val userId: String,
	val serviceId: String,
	val subgroupName: String?,
	val taggedSubgroupName: String?
): NativeEventParam() {
	/**
	 * Built once, at construction, from userId and serviceId.
	 */
	val user = PlanetKitUser(userId, serviceId)
}
