/*
 * Keeps a group's focus entries in a set ordered by priority and lets only the first entry keep
 * the group's single player. An entry's priority changes by removing it, updating it and adding it
 * back, so the ordering stays valid. switchFocus then detaches every later entry, creates or
 * releases the player as a head appears or disappears, and reports to globalObserver. While the
 * group is inactive, entries are still detached but nothing else happens.
 */
package com.naver.zentemex.player

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.ConfigurationKt
import java.util.TreeSet

class DefaultFocusGroup(
        override val name: String,
        private val priority: Int,
        vararg priorities: Int
) : FocusGroup {
    /**
     * Accepted keys are the vararg priorities plus the group's own priority, which getFocusCount
     * returns; duplicates collapse.
     */
    private val priorities = priorities.toMutableSet().also {
        it.add(getFocusCount())
    }

    override var player: ZenteMex? = null

    override var globalObserver: PlayerFocus.GlobalObserver? = null

    override val focus: PlayerFocus?
        get() = if (focuses.isNotEmpty()) focuses.first() else null

    /**
     * Entries comparing as 0 count as one, so adding the second is ignored.
     */
    private val focuses = TreeSet<PlayerFocusImpl> { l, r -> compareFocus(l, r) }
    private var enabled = true

    override val hasFocus: Boolean
        get() = enabled

    override fun setActive(enabled: Boolean) {
        if (this.enabled == enabled) {
            return
        }

        this.enabled = enabled

        // Passing the current head as the last one means re-enabling finds no change, and
        // disabling only detaches the later entries.
        focus.let {
            switchFocus(it, it?.priority)
        }
    }

    override fun get(priority: Int): PlayerFocus? = focuses.firstOrNull { it.priority == priority }

    /**
     * An entry not in the set gives false; otherwise it is dropped and detached, and its priority
     * is reported as gained while the group is active.
     */
    override fun tryAcquire(e: PlayerFocusImpl): Boolean = when (focuses.contains(e)) {
        false -> false
        else -> {
            val last = focus
            val active = e.isActive

            focuses.remove(e)
            if (active) {
                e.updatePlayer(null)
            }

            switchFocus(last, last?.priority) {
                globalObserver?.onFocusGained(e.priority)
            }

            if (Logger.isLogcatEnabled) {
                Logger.debug("PlayerFocus", describe())
            }
            true
        }
    }

    override fun insertFocus(impl: PlayerFocusImpl, e: Int) {
        // A priority owned by another group throws IllegalArgumentException.
        require(PlayerFocusImpl.findGroupContaining(e) == this) { "`priority: $e` should be in ${getFocusKeys()}!" }

        val last = impl.priority
        if (last == e) {
            return
        }

        val wasActive = impl.isActive
        val lastFocus = focus
        val lastPriority = lastFocus?.priority

        // The entry leaves the TreeSet before its priority changes, or the set's ordering would be
        // stale.
        focuses.remove(impl)
        impl.focusPriority = e
        focuses.add(impl)

        switchFocus(lastFocus, lastPriority) {
            globalObserver?.onFocusLost(e)
            globalObserver?.onFocusGained(last)

            // When the head stayed the same, a previously active entry reports the move, e.g. 2 to
            // 5 as onFocusChanged(5, 2).
            if (!it && wasActive) {
                globalObserver?.onFocusChanged(e, last)
            }
        }
    }

    override fun clearFocus() {
        player?.release()
        player = null
        focuses.clear()
    }

    override fun getFocusCount(): Int = priority

    override fun removeFocus(e: PlayerFocusImpl) {
        val last = focus

        focuses.add(e)

        switchFocus(last, last?.priority) {
            globalObserver?.onFocusLost(e.priority)
        }

        if (Logger.isLogcatEnabled) {
            Logger.debug("PlayerFocus", describe())
        }
    }

    override fun getFocusKeys(): Set<Int> = priorities

    private fun describe(simple: Boolean = true): String {
        val sb = StringBuilder()

        if (name.isNotBlank()) {
            sb.append("$name: ")
        }

        if (simple.not()) {
            sb.append("ls -al")
            focuses.forEach {
                sb.append('\n')
                        .append(it.paddedLabel)
                        .append("focus: ")
                        .append(if (it.isActive) "O" else "X")
            }
        } else {
            focuses.forEachIndexed { index, focus ->
                if (index > 0) {
                    sb.append(", ")
                }

                if (focus.isActive) {
                    sb.append("focus=`${focus.label}`")
                } else {
                    sb.append(focus.label)
                }
            }
        }
        return "$sb"
    }

    /**
     * Lower priority sorts first; on a tie the larger timeout leads, e.g. 500 vs 200 gives 200 -
     * 500 = -300.
     */
    private fun compareFocus(lhs: PlayerFocusImpl, rhs: PlayerFocusImpl) = when (val result = lhs.priority - rhs.priority) {
        0 -> (rhs.timeout - lhs.timeout).toInt()
        else -> result
    }

    // Only the first focus keeps the player; all others are detached.
    private fun switchFocus(
            lastFocus: PlayerFocus?,
            lastPriority: Int?,
            changed: ((reset: Boolean) -> Unit)? = null
    ) {
        var active: PlayerFocusImpl? = null
        focuses.toList().forEach {
            when {
                active == null -> active = it
                else -> {
                    it.updatePlayer(null)
                }
            }
        }

        if (hasFocus.not()) {
            return
        }

        // The head is unchanged, so nothing is handed over and the callback gets false.
        if (lastFocus == active) {
            changed?.invoke(false)
            return
        }

        when {
            active != null -> {
                // The player is created on the first head and reused for later heads.
                if (player == null) {
                    Logger.info("PlayerFocus", "$name: create ZenteMex")
                    player = ConfigurationKt.createPlayer(ZenteMex.config.application, null)
                }
                active!!.updatePlayer(player)
            }
            else -> {
                Logger.info("PlayerFocus", "$name: release ZenteMex")

                player?.release()
                player = null
            }
        }

        val newPriority = focusPriority

        changed?.invoke(true)

        player?.setPlayerOption("PLAYER_PRIORITY", newPriority)
        // With no previous head, the old priority is reported as Int.MAX_VALUE.
        globalObserver?.onFocusChanged(newPriority, lastPriority
                ?: Int.MAX_VALUE)
    }
}
