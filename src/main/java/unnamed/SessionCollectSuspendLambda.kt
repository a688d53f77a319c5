/*
 * Registers a listener for one producer scope on the owner's store, then suspends until the scope
 * closes, and SessionCollector runs at that point.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object SessionCollectSuspendLambda {
    suspend fun collect(scope: ProducerScope<*>, owner: SessionOwner) {
        val sink = SessionListener2(owner, scope)
        val state = owner.store
        synchronized(state.lock) {
            // Under the store lock, the first listener loads currentValue and starts the store;
            // every newly added listener is sent the current value at once, while a duplicate gets
            // nothing.
            if (state.listeners.add(sink)) {
                if (state.listeners.size == 1) {
                    state.currentValue = state.loadValue()
                    // debug output of the initial state; only the logger lookup and the formatting remain
                    val logger = DebugInfo.getInstance()
                    Objects.toString(state.currentValue)
                    logger.javaClass
                    state.start()
                }
                sink.deliver(state.currentValue)
            }
        }
        val collector = SessionCollector(owner, sink)
        scope.awaitClose(collector)
    }
}
