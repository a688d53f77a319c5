/*
 * Tracks live players through weak references in a copy-on-write list, so a registered player can
 * still be garbage collected. Adding first drops entries whose player is gone, count sees only
 * reachable players, and remove drops the given player along with any collected entries before
 * calling disposeTagged.
 */
package com.naver.zentemex

import com.naver.zentemex.player.ZenteMex
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object PlayerObserver {
    const val TAG = "PlayerObserver"

    internal val players: CopyOnWriteArrayList<PlayerReference> = CopyOnWriteArrayList()

    fun add(player: ZenteMex) {
        cleanUp()
        players += PlayerReference(player)
    }

    fun cleanUp() {
        players.removeAll { it.reference.get() == null }
    }

    fun count(): Int = players.count { it.reference.get() != null }

    fun remove(player: ZenteMex) {
        players.removeAll {
            // A cleared reference returns true, so collected entries are dropped in the same pass
            // that removes the matching player.
            val p = it.reference.get() ?: return@removeAll true
            p == player
        }
        disposeTagged("No players found.")
    }

    internal class PlayerReference(player: ZenteMex) {
        val reference = WeakReference(player)
    }
}
