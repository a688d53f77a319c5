package com.naver.zentemex.player

/**
 * A group of player focuses by priority: the head focus holds the group's player.
 */
interface FocusGroup {
    val name: String

    var player: ZenteMex?

    var globalObserver: PlayerFocus.GlobalObserver?

    /** The focus currently held (the head). */
    val focus: PlayerFocus?

    /** The held focus's priority; with none, the lowest precedence (Int.MAX_VALUE). */
    val focusPriority: Int
        get() = focus?.priority ?: Int.MAX_VALUE

    /** The group is active: its head focus gets the player. */
    val hasFocus: Boolean

    fun setActive(enabled: Boolean)

    fun get(priority: Int): PlayerFocus?

    fun tryAcquire(focus: PlayerFocusImpl): Boolean

    fun insertFocus(focus: PlayerFocusImpl, priority: Int)

    fun clearFocus()

    fun getFocusCount(): Int

    fun removeFocus(focus: PlayerFocusImpl)

    fun getFocusKeys(): Set<Int>

    /** Cleanup when the group is detached; nothing by default. */
    fun onDetached() {}
}
