/*
 * Builds a channel from the flow configuration's capacity and overflow setting, then starts a
 * producer coroutine in the scope's combined context and links it to the collector handle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun channelCollectLambda(scope: CoroutineScope, flowConfig: IV, collectorHandle: l81) {
    val context = flowConfig.k
    val u = flowConfig.u
    // A configured value of -3 is passed on as -2; any other value is used unchanged.
    val capacity = if (u == -3) -2 else u
    val onBufferOverflow = flowConfig.v
    val channel = NV.a(capacity, onBufferOverflow, 4)
    val newContext = Ej0.b(scope, context)
    val producer = rl3(newContext, channel)
    @Suppress("CANNOT_INFER_PARAMETER_TYPE")
    producer.Z(3, producer) { channelProducerLambda(this, flowConfig) }
    p81.a(collectorHandle, producer, true)
}
