/*
 * Sorts a conference member update event into member lists by looking up each event member's user
 * key in a map of known members. Unknown connected members count as new. Known ones whose media
 * type or subgroup array differs are patched in place and reported as updated. Disconnected keys
 * resolve to their stored objects. No entries are added to or removed from the map here.
 */
package com.linecorp.planetkit.session.conference

import androidx.annotation.Keep
import com.linecorp.planetkit.data.PlanetKitConferenceMemberUpdateEvent
import java.util.Arrays

@Keep
data class PlanetKitConferenceMemberUpdateParam private constructor(
    val totalMemberCount: Int,
    val updatedMembers: List<PlanetKitConferenceMember>,
    val connectedMembers: List<PlanetKitConferenceMember>,
    val disconnectedMembers: List<PlanetKitConferenceMember>
) {
    companion object {
        fun fromEvent(
            event: PlanetKitConferenceMemberUpdateEvent,
            conferenceMemberMaps: Map<String, PlanetKitConferenceMember>
        ): PlanetKitConferenceMemberUpdateParam {
            val totalMemberCount = event.totalMemberCount
            // Members not yet known are newly connected
            val connectedMembers = event.connectedMembers
                .filter {member ->
                    conferenceMemberMaps.containsKey(member.user.key) == false
                }
            // Known members whose media type or subgroups changed; the stored member is updated in place
            val updatedMembers = event.connectedMembers
                .filter {member ->
                    conferenceMemberMaps.containsKey(member.user.key) &&
                    (conferenceMemberMaps[member.user.key]?.nMediaType != member.nMediaType ||
                    !Arrays.equals(conferenceMemberMaps[member.user.key]?.nSubgroups, member.nSubgroups))
                }.mapNotNull {
                    // Writing into the stored object lets every holder of that map entry see the
                    // new values.
                    val conferenceMember = conferenceMemberMaps[it.user.key]
                    conferenceMember?.nMediaType = it.nMediaType
                    conferenceMember?.nSubgroups = it.nSubgroups

                    conferenceMember
                }
            // Disconnected keys missing from the map are dropped, so this list can be shorter than
            // the event's.
            val disconnectedMembers = event.disconnectedMembers.mapNotNull {
                conferenceMemberMaps[it.user.key]
            }

            return PlanetKitConferenceMemberUpdateParam(
                totalMemberCount = totalMemberCount,
                connectedMembers = connectedMembers,
                updatedMembers = updatedMembers,
                disconnectedMembers = disconnectedMembers
            )
        }
    }
}
