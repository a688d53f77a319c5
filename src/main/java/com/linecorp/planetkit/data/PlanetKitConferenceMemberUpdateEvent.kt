/*
 * Event payload reporting the total member count plus the connected and disconnected members,
 * turning nullable private arrays into public lists.
 */
package com.linecorp.planetkit.data

import androidx.annotation.Keep
import com.linecorp.planetkit.session.conference.PlanetKitConferenceMember

@Keep
data class PlanetKitConferenceMemberUpdateEvent(
    val totalMemberCount: Int,
    private val nConnectedMembers: Array<PlanetKitConferenceMember>?,
    private val nDisconnectedMembers: Array<PlanetKitConferenceMember>?
) : NativeEventParam()  {
    /**
     * A null array gives emptyList(), so this list is never null; toList copies the array's
     * elements.
     */
    val connectedMembers: List<PlanetKitConferenceMember> = nConnectedMembers?.toList() ?: emptyList()

    /**
     * Same null-to-empty rule as connectedMembers.
     */
    val disconnectedMembers: List<PlanetKitConferenceMember> = nDisconnectedMembers?.toList() ?: emptyList()
}
