/*
 * Groups a batch of peer video status updates under a numeric subgroup instance value and optional
 * subgroup name.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep

@Keep
data class PlanetKitConferencePeersVideoUpdatedEvent(
    val nSubgroupInstance: Long,
    val subGroupName: String?,
    val videoUpdatedArray: Array<InternalConferencePeerVideoStatusData>
) : NativeEventParam()
