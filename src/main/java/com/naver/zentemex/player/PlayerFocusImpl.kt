/*
 * Keeps player focus holders, where each PlayerFocusImpl sits in a FocusGroup chosen by its
 * priority and learns about gaining or losing a ZenteMex player through updatePlayer. The
 * companion holds a root group and a list of named groups, and one bridge object passes every
 * group's focus events to the registered global observers. Work handed to withPlayer while the
 * focus is inactive is queued and runs on the next gain, before the observer and subscribers are
 * told. swap replaces the player and can silence those notifications, and the labels are built on
 * first read from the priority and id.
 */
package com.naver.zentemex.player

import android.content.Context
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.Cancelable
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet

class PlayerFocusImpl(
    private val focusGroup: FocusGroup,
    priority: Int,
    observer: PlayerFocus.Observer? = null
) : PlayerFocus {

    companion object {
        /**
         * Its id Int.MAX_VALUE - 1000 sits one below the first named group's id, Int.MAX_VALUE -
         * 999.
         */
        val rootGroup: FocusGroup = DefaultFocusGroup("*", Int.MAX_VALUE - 1000)
        /**
         * Kept in creation order, and lookups scan it in that order, so the earliest matching
         * group wins.
         */
        private val groups = mutableListOf<FocusGroup>()
        private val globalObservers = CopyOnWriteArraySet<PlayerFocus.GlobalObserver>()

        fun createFocus(
            priority: Int,
            observer: PlayerFocus.Observer? = null
        ): PlayerFocus = PlayerFocusImpl(findGroupContaining(priority), priority, observer)

        fun createFocusFor(priority: Int, observer: (PlayerFocus, focusGained: Boolean, player: ZenteMex) -> Unit): PlayerFocus {
            return createFocus(priority, ObserverAdapter(observer))
        }

        fun createSharedFocus(priority: Int, observer: PlayerFocus.Observer? = null): PlayerFocus {
            return SharedPlayerFocus.acquire(priority, observer)
        }

        fun createSharedFocusFor(priority: Int, observer: (PlayerFocus, focusGained: Boolean, player: ZenteMex) -> Unit): PlayerFocus {
            return createSharedFocus(priority, ObserverAdapter(observer))
        }

        fun findGroupByName(name: String): FocusGroup? {
            if ("*" == name) {
                return rootGroup
            }
            return groups.find { it.name == name }
        }

        /**
         * Example: with group "a" created with keys 10 and 20, priority 20 maps to "a" and
         * priority 30 falls back to rootGroup.
         */
        fun findGroupContaining(priority: Int): FocusGroup =
                groups.find { priority in it.getFocusKeys() } ?: rootGroup

        fun findFocusByGroup(name: String = "*"): PlayerFocus? =
                findGroupByName(name)?.focus

        fun getFocusById(priority: Int): PlayerFocus? = findGroupContaining(priority).get(priority)

        /**
         * Int.MAX_VALUE when no group has that name.
         */
        fun getGroupPriority(name: String = "*"): Int = findGroupByName(name)?.focusPriority ?: Int.MAX_VALUE

        val activePriority: Int
            get() = findActiveFocus()?.priority ?: Int.MAX_VALUE

        /**
         * The root group's focus wins, otherwise the first named group in creation order that has
         * one.
         */
        fun findActiveFocus(): PlayerFocus? {
            rootGroup.focus?.let { return it }
            return groups.mapNotNull { it.focus }.firstOrNull()
        }

        /**
         * Each group takes the next id and gets the shared bridge, so its events reach the global
         * observers.
         */
        fun createGroup(name: String, vararg keys: Int) {
            groups.add(DefaultFocusGroup(name, nextGroupId++, *keys).apply { globalObserver = globalObserverBridge })
        }

        /**
         * Returns null when nothing is active, otherwise takes a focus at the active group's
         * priority and sets its release condition.
         */
        fun createConditionalFocus(block: PlayerFocus.Condition.Factory.() -> PlayerFocus.Condition): PlayerFocus? {
            val activeFocus = findActiveFocus() ?: return null
            return PlayerFocus.take(PlayerFocus.getGroupPriority(activeFocus.group)).apply {
                releaseWhen(block)
            }
        }

        fun addGlobalObserver(observer: PlayerFocus.GlobalObserver) {
            globalObservers.add(observer)
        }

        fun removeGlobalObserver(observer: PlayerFocus.GlobalObserver) {
            globalObservers.remove(observer)
        }

        /**
         * Group ids, focus ids and global observers are left as they are.
         */
        fun reset() {
            rootGroup.clearFocus()
            groups.clear()
        }

        private var nextFocusId = 0L
        private var nextGroupId = Int.MAX_VALUE - 999
        /**
         * The CopyOnWriteArraySet lets an observer add or remove observers while an event is being
         * delivered.
         */
        private val globalObserverBridge = object : PlayerFocus.GlobalObserver {
            override fun onFocusGained(id: Int) {
                globalObservers.forEach { it.onFocusGained(id) }
            }

            override fun onFocusLost(id: Int) {
                globalObservers.forEach { it.onFocusLost(id) }
            }

            override fun onFocusChanged(oldId: Int, newId: Int) {
                globalObservers.forEach { it.onFocusChanged(oldId, newId) }
            }
        }

        /**
         * Declared after the bridge so that the bridge is already initialized when it is assigned
         * here.
         */
        init {
            // 전역 포커스 GlobalObserver로 Bridge
            rootGroup.globalObserver = globalObserverBridge
        }
    }

    /**
     * Each assignment rebuilds both labels.
     */
    var focusPriority: Int = priority
        set(value) {
            field = value
            updateLabels()
        }
    override val group: String = focusGroup.name
    /**
     * Ids start at 0 and increase by one per construction, across all groups; at equal priority
     * the group puts the newer focus first by it.
     */
    override val timeout = nextFocusId++
    val id get() = timeout
    val context: Context = ZenteMex.config.application
    /**
     * Filled by withPlayer while inactive and drained first-in first-out on the next gain.
     */
    private val pendingActions = LinkedList<ZenteMex.() -> Unit>()
    private val observers = mutableListOf<PlayerFocus.Observer>()
    /**
     * Empty means not built yet, and the first read builds both labels. The first init block reads
     * label, so the priority and id must stay declared above it.
     */
    var paddedLabel: String = ""
        get() {
            if (field.isEmpty()) updateLabels()
            return field
        }
    var label: String = ""
        get() {
            if (field.isEmpty()) updateLabels()
            return field
        }
    /**
     * Backs isActive and is changed only by updatePlayer.
     */
    private var focused = false
    private var silent = false
    override var player: ZenteMex? = null
        private set

    override val priority: Int
        get() = focusPriority

    override fun move(newPriority: Int): PlayerFocus {
        focusGroup.insertFocus(this, newPriority)
        return this
    }

    init {
        Logger.i("PlayerFocus", "${focusGroup.name}: $label init")
        focusGroup.removeFocus(this)
    }

    /**
     * Assigning an observer reports the current state to it at once when the group has a player.
     */
    @Suppress("OverridingDeprecatedMember")
    override var observer: PlayerFocus.Observer? = null
        set(value) {
            field = value
            focusGroup.player?.let { value?.onFocus(this, isActive, it) }
        }

    /**
     * Placed after the observer declaration so the setter's immediate report also happens at
     * construction.
     */
    init {
        this.observer = observer
    }

    override val isActive: Boolean
        get() = focused

    /**
     * On a gain the player is set before notifying, and on a loss the old player is notified and
     * cleared afterwards. Example: A to null reports (false, A), and null to B reports (true, B).
     * Going straight from A to B only reports a gain with B, which is why swap passes through
     * null.
     */
    fun updatePlayer(newPlayer: ZenteMex?) {
        if (newPlayer == player) return
        focused = newPlayer != null
        if (isActive) {
            player = newPlayer
        }
        player?.let {
            notifyFocusChange(isActive, it)
        }
        if (!isActive) {
            player = newPlayer
        }
    }

    /**
     * The queue is cleared before the copied actions run, so actions added during the run wait for
     * the next gain. Pending actions run even when silent.
     */
    fun notifyFocusChange(gained: Boolean, player: ZenteMex) {
        if (gained && pendingActions.isNotEmpty()) {
            pendingActions.toTypedArray().let {
                pendingActions.clear()
                it.forEach { action ->
                    player.action()
                }
            }
        }
        if (!silent) {
            Logger.i("PlayerFocus", "${focusGroup.name}: $label focusChange: $gained")
            observer?.onFocus(this, gained, player)
            observers.forEach { it.onFocus(this, gained, player) }
        }
    }

    /**
     * Example: priority 5 with no hint and id 3 gives 15 spaces plus "5(#3|", exactly 20
     * characters, so padEnd adds nothing.
     */
    fun updateLabels() {
        paddedLabel = ("               " + priority.toPriorityLabel() + "(#$id|").padEnd(20)
        label = "${priority.toPriorityLabel()}(#$id)}"
    }

    /**
     * Subscribers are dropped whatever tryAcquire returns, and the release is logged only when it
     * returns true.
     */
    override fun release() {
        val removedFocus = focusGroup.tryAcquire(this)
        observers.clear()
        if (!removedFocus) return
        Logger.i("PlayerFocus", "${focusGroup.name}: $label release")
    }

    /**
     * Returns null without changes when there is no player or it is already newPlayer. Otherwise
     * it reports a loss with the old player and then a gain with the new one, updates the group's
     * player after each step, and returns the old player.
     */
    override fun swap(newPlayer: ZenteMex, silent: Boolean): ZenteMex? {
        val old = player
        if (old == newPlayer || old == null) return null
        this.silent = silent
        updatePlayer(null)
        focusGroup.player = null
        updatePlayer(newPlayer)
        focusGroup.player = newPlayer
        this.silent = false
        return old
    }

    /**
     * Unless skipCurrent is set, the new observer gets the current state at once when the group
     * has a player.
     */
    override fun subscribe(skipCurrent: Boolean, observer: PlayerFocus.Observer): Cancelable {
        observers.add(observer)
        if (!skipCurrent) {
            focusGroup.player?.let { observer.onFocus(this, isActive, it) }
        }
        return Subscription(observers, observer)
    }

    /**
     * Runs at once while active, otherwise waits for the next gain.
     */
    override fun withPlayer(block: ZenteMex.() -> Unit) {
        if (isActive) {
            player!!.block()
        } else {
            pendingActions.add(block)
        }
    }
}

/** Group names that setPriorityHints gives to focus priorities, shown in the focus labels. */
internal val priorityHints = HashMap<Int, String>()

/**
 * Falls back to the plain number, so 7 with no hint gives "7".
 */
internal fun Int.toPriorityLabel(): String = priorityHints[this] ?: toString()
