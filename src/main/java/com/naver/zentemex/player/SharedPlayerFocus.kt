/*
 * SharedPlayerFocus lets several handles share one underlying PlayerFocus per priority, keeping a
 * SharedContext per priority in the companion map. acquire looks up or creates that context, and
 * each new handle joins it as a member in init. Each handle also subscribes to the underlying
 * focus and forwards gain and loss events to its own observer and its list of subscribers. release
 * removes the handle from the context, and when the last member leaves, the context releases the
 * underlying focus and drops its map entry. Most other PlayerFocus calls pass straight through to
 * the underlying focus.
 */
package com.naver.zentemex.player

import com.naver.zentemex.logger.Logger
import com.naver.zentemex.utils.Cancelable

/**
 * 하나의 [PlayerFocus]를 자유롭게 '공유' 할 수 있도록 구현한 [PlayerFocus] 구현체
 */
class SharedPlayerFocus private constructor(private val focus: PlayerFocus,
                                            private val context: SharedContext,
                                            observer: PlayerFocus.Observer? = null) : PlayerFocus {
    override val group: String by focus::group
    override val priority by focus::priority
    override val isActive by focus::isActive
    override val player by focus::player
    private val observers = mutableListOf<PlayerFocus.Observer>()
    private var subscription: Cancelable? = null
    override val timeout: Long
        get() = focus.timeout

    /**
     * Setting a non-null observer calls it at once with the current isActive, but only if the
     * group named by group currently has a player; setting null sends nothing.
     */
    override var observer: PlayerFocus.Observer? = null
        set(value) {
            field = value
            val group = PlayerFocusImpl.findGroupByName(group)
            val player = group?.player
            if (player != null && value != null) {
                value.onFocus(this, isActive, player)
            }
        }

    init {
        Logger.i(TAG2, "$group: $priority init")
        context.addMember(this)
        // This assigns through the setter, so an observer passed to acquire or copy gets the
        // current state immediately.
        this.observer = observer
        subscription = focus.subscribe(true) { _, isGained, player ->
            notifyObservers(isGained, player)
        }
    }

    companion object {
        const val TAG2 = "SharedPlayerFocus"
        /**
         * This map holds one context per priority: two acquire(3) calls share the same underlying
         * focus until dispose removes key 3.
         */
        private val contexts = mutableMapOf<Int, SharedContext>()

        fun acquire(priority: Int, observer: PlayerFocus.Observer? = null): PlayerFocus {
            val context = contexts[priority] ?: SharedContext(PlayerFocus.createFocus(priority)).apply {
                contexts[priority] = this
            }
            return SharedPlayerFocus(context.focus, context, observer)
        }

        fun acquire(priority: Int, observer: (PlayerFocus, Boolean, ZenteMex) -> Unit): PlayerFocus {
            return acquire(priority, ObserverAdapter(observer))
        }
    }

    override fun release() {
        // Clearing the subscription first makes a second release return early instead of removing
        // or notifying twice.
        val subscription = this.subscription ?: return
        this.subscription = null
        Logger.i(TAG2, "$group: $priority release")
        // The deactivation notice is sent only through onRemoved, that is, only when other members
        // remain and the focus was active; the last member leaving gets no false event.
        val notifyDeactivation = isActive
        context.removeMember(this, { if (notifyDeactivation) notifyObservers(false) })
        observer = null
        observers.clear()
        subscription.cancel()
    }

    /**
     * 모든 구독자들에게 이벤트를 전송한다. PlayerFocus의 이벤트와 무관하게 메서드 호출과 함께 즉시 이벤트를 전송하므로 이용시 주의하도록 한다.
     */
    fun notifyObservers(focused: Boolean, player: ZenteMex? = null) {
        // The event goes to the given player if there is one, else to the group's current player;
        // with neither, no observer is called.
        val notificationPlayer = player ?: (PlayerFocusImpl.findGroupByName(group)?.player ?: return)
        observer?.onFocus(this, focused, notificationPlayer)
        observers.forEach { it.onFocus(this, focused, notificationPlayer) }
    }

    override fun subscribe(notify: Boolean, observer: PlayerFocus.Observer): Cancelable {
        observers.add(observer)
        // With notify false, the new subscriber receives the current state at once if the group
        // has a player.
        if (!notify) {
            val group = PlayerFocusImpl.findGroupByName(group)
            val player = group?.player
            if (player != null) {
                observer.onFocus(this, isActive, player)
            }
        }
        return Subscription(observers, observer)
    }

    override fun subscribe(notify: Boolean, observer: (PlayerFocus, Boolean, ZenteMex) -> Unit): Cancelable {
        return subscribe(notify, ObserverAdapter(observer))
    }

    /** Releases the shared focus after [timeout] ms. */
    fun setTimeout(timeout: Long) {
        // Disposing the context ends the shared focus for every handle, not just this one.
        TimeoutCondition(timeout).await(priority) { context.dispose() }
    }

    override fun swap(player: ZenteMex, move: Boolean): ZenteMex? {
        return focus.swap(player, move)
    }

    override fun releaseWhen(condition: PlayerFocus.Condition.Factory.() -> PlayerFocus.Condition) {
        focus.releaseWhen(condition)
    }

    override fun releaseWhen(condition: PlayerFocus.Condition) {
        focus.releaseWhen(condition)
    }

    /**
     * This returns the underlying focus's result, not a shared handle, and the same holds for
     * move.
     */
    override fun keepAliveFor(timeout: Long): PlayerFocus {
        return focus.keepAliveFor(timeout)
    }

    override fun move(priority: Int): PlayerFocus {
        return focus.move(priority)
    }

    override fun withPlayer(invoke: ZenteMex.() -> Unit) {
        focus.withPlayer(invoke)
    }

    /** Another handle on the same shared focus (one more member of its context). */
    fun copy(): PlayerFocus = SharedPlayerFocus(focus, context, observer)

    private class SharedContext(val focus: PlayerFocus) {
        private var released = false
        val members = mutableListOf<PlayerFocus>()

        fun addMember(focus: PlayerFocus) {
            members.add(focus)
        }

        fun removeMember(focus: PlayerFocus,
                         onRemoved: (() -> Unit)? = null,
                         onFinished: (() -> Unit)? = null) {
            // Removing a focus that is not a member does nothing, so no callbacks run.
            if (members.remove(focus)) {
                if (members.isEmpty()) {
                    dispose()
                    onFinished?.invoke()
                } else {
                    onRemoved?.invoke()
                }
            }
        }

        fun dispose() {
            // The released flag makes dispose run only once, whether it is reached through the
            // last removeMember or through setTimeout.
            if (released) {
                return
            }
            val priority = focus.priority
            released = true
            focus.release()
            members.clear()
            contexts.remove(priority)
        }
    }
}
