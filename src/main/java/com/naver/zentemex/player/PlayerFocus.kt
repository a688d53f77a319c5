/*
 * Coordinates which player instance holds playback focus, with the companion delegating all
 * creation, lookup, grouping and global observation to PlayerFocusImpl. A focus carries a priority
 * and a group name, and resetPriority moves it back to its group's configured priority. A focus is
 * released directly, after a timeout, or when a Condition built from the Factory is met.
 * Conditions combine with and/or, and releaseWhen hands the focus's priority and its release
 * callback to Condition.await.
 */
package com.naver.zentemex.player

import com.naver.zentemex.utils.Cancelable
import io.reactivex.functions.BiConsumer

interface PlayerFocus {
    companion object {
        const val TAG = "PlayerFocus"

        const val MAX_PRIORITY: Int = Int.MAX_VALUE
        const val MIN_PRIORITY: Int = Int.MIN_VALUE
        /**
         * Int.MAX_VALUE minus DEFAULT_PRIORITY is 1000, so there are 1000 priority values above
         * the default.
         */
        const val DEFAULT_PRIORITY: Int = Int.MAX_VALUE - 1000
        /**
         * The group name that takeGroup, findGroupId and getGroupPriority use when the caller
         * passes none.
         */
        const val ALL_GROUPS: String = "*"

        @JvmStatic
        @JvmOverloads
        fun take(
            focusId: Int,
            observer: Observer? = null
        ): PlayerFocus = PlayerFocusImpl.createFocus(focusId, observer)

        /**
         * The Kotlin lambda form is routed to createFocusFor, not to createFocus.
         */
        @JvmStatic
        fun take(
            focusId: Int,
            observer: (PlayerFocus, Boolean, ZenteMex) -> Unit
        ): PlayerFocus = PlayerFocusImpl.createFocusFor(focusId, observer)

        @JvmStatic
        fun keepAlive(timeout: Long) = keepAliveUntil { it.timeout(timeout) }

        /**
         * createConditionalFocus runs the block with a Condition.Factory receiver, which is passed
         * to the caller's builder as its argument. The result is null whenever
         * createConditionalFocus returns null.
         */
        @JvmStatic
        fun keepAliveUntil(
            condition: (Condition.Factory) -> Condition
        ): PlayerFocus? = PlayerFocusImpl.createConditionalFocus { condition(this) }

        /**
         * Returns null and skips the action when no focus is active; if the active focus has a
         * null player, the !! throws NullPointerException.
         */
        @JvmStatic
        fun withFocusedPlayer(action: (PlayerFocus, ZenteMex) -> Unit): PlayerFocus? {
            return currentFocus?.also {
                action(it, it.player!!)
            }
        }

        @JvmStatic
        fun withFocusedPlayer(action: BiConsumer<PlayerFocus, ZenteMex>): PlayerFocus? {
            return withFocusedPlayer { focus, player -> action.accept(focus, player) }
        }

        /**
         * Each pair is written into priorityHints keyed by priority, so a later hint for the same
         * priority replaces the earlier one.
         */
        @JvmStatic
        fun setPriorityHints(vararg hints: Pair<Int, String>) {
            hints
                .forEach { (priority, group) ->
                    priorityHints[priority] = group
                }
        }

        @JvmStatic
        fun addGlobalObserver(globalObserver: GlobalObserver) {
            PlayerFocusImpl.addGlobalObserver(globalObserver)
        }

        @JvmStatic
        fun removeGlobalObserver(globalObserver: GlobalObserver) {
            PlayerFocusImpl.removeGlobalObserver(globalObserver)
        }

        @JvmStatic
        fun addGroup(name: String, vararg groupIds: Int) {
            PlayerFocusImpl.createGroup(name, *groupIds)
        }

        fun takeGroup(group: String = ALL_GROUPS): PlayerFocus? =
            PlayerFocusImpl.findFocusByGroup(group)

        fun findGroupId(group: String = ALL_GROUPS): Int =
            PlayerFocusImpl.getGroupPriority(group)

        fun findFocus(groupId: Int): PlayerFocus? =
            PlayerFocusImpl.getFocusById(groupId)

        /**
         * Recomputed from PlayerFocusImpl on each read rather than cached.
         */
        @JvmStatic
        val currentFocus: PlayerFocus?
            get() = PlayerFocusImpl.findActiveFocus()

        @JvmStatic
        val currentPriority: Int
            get() = PlayerFocusImpl.activePriority

        /**
         * A group that findGroupByName does not find falls back to DEFAULT_PRIORITY.
         */
        fun getGroupPriority(group: String = ALL_GROUPS): Int =
            PlayerFocusImpl.findGroupByName(group)?.focusPriority ?: DEFAULT_PRIORITY

        fun createFocus(groupId: Int, observer: Observer? = null): PlayerFocus =
            PlayerFocusImpl.createFocus(groupId, observer)

        fun takeWith(groupId: Int, observer: (PlayerFocus, Boolean, ZenteMex) -> Unit): PlayerFocus =
            PlayerFocusImpl.createFocusFor(groupId, observer)
    }

    /**
     * Every callback has an empty default, so an implementer overrides only the ones it needs.
     */
    interface GlobalObserver {
        fun onFocusLost(previousFocusId: Int) {}
        fun onFocusGained(currentFocusId: Int) {}
        fun onFocusChanged(currentFocusId: Int, previousFocusId: Int) {}
        fun onFocusReleased(focusId: Int) {}
    }

    fun interface Observer {
        fun onFocus(focus: PlayerFocus, state: Boolean, player: ZenteMex)
    }

    interface Condition {
        companion object Factory {
            fun focusRequested(): Condition = FocusRequestedCondition(null)
            fun focusRequestedFor(groupId: Int): Condition = FocusRequestedCondition(groupId)
            fun timeout(timeout: Long): Condition = TimeoutCondition(timeout)
            @JvmOverloads
            fun gotFocus(groupId: Int? = null): Condition = GotFocusCondition(groupId)
            @JvmOverloads
            fun lostFocus(groupId: Int? = null): Condition = LostFocusCondition(groupId)
            /**
             * The varargs are copied into a list; a.and(b).or(c) nests as
             * OrCondition(AndCondition(a, b), c).
             */
            fun any(vararg conditions: Condition): Condition = OrCondition(listOf(*conditions))
            fun all(vararg conditions: Condition): Condition = AndCondition(listOf(*conditions))
        }

        fun await(priority: Int, release: () -> Unit)

        fun and(condition: Condition): Condition =
            AndCondition(listOf(this, condition))

        fun or(condition: Condition): Condition =
            OrCondition(listOf(this, condition))

        fun cancel()
    }

    val player: ZenteMex?

    var observer: Observer?

    val group: String

    val isActive: Boolean

    val timeout: Long

    /**
     * The priority is read when this is called, not when the condition fires.
     */
    fun releaseWhen(condition: Condition) {
        condition.await(priority) { release() }
    }

    fun release()

    fun releaseAfter(timeout: Long) {
        // A zero or negative timeout releases at once: 0 or -5 calls release(), while 3000 waits
        // on TimeoutCondition(3000).
        if (timeout <= 0L) {
            release()
        } else {
            releaseWhen(TimeoutCondition(timeout))
        }
    }

    fun move(priority: Int): PlayerFocus

    fun resetPriority(): PlayerFocus = move(getGroupPriority(group))

    val priority: Int

    /**
     * The priority is reset first, and the timed release is scheduled on the focus that move
     * returns, which may not be this object.
     */
    fun keepAliveFor(timeout: Long): PlayerFocus = resetPriority().also {
        it.releaseAfter(timeout)
    }

    fun withPlayer(action: (ZenteMex) -> Unit)

    fun releaseWhen(condition: (Condition.Factory) -> Condition) {
        releaseWhen(condition(Condition.Factory))
    }

    fun swap(player: ZenteMex, force: Boolean = false): ZenteMex?

    fun subscribe(
        force: Boolean = false,
        observer: (PlayerFocus, Boolean, ZenteMex) -> Unit
    ): Cancelable = subscribe(force, ObserverAdapter(observer))

    fun subscribe(force: Boolean = false, observer: Observer): Cancelable
}

/** A focus priority as the focus labels show it: its group hint, else the number. */
fun focusLabel(priority: Int): String? = priority.toPriorityLabel()
