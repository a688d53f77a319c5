package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Tags each value with its index so the receiver can tell which source emitted it.
 */
internal class ChannelSender(
    private val channel: ChannelArray,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(ChannelItem(index, value))
        // Give other collectors a chance to run between emissions
        yield()
    }
}
