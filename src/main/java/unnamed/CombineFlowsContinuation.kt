/*
 * Combines several flows by launching one child coroutine per flow, which sends indexed values
 * into a bounded channel. This loop keeps the latest value for each flow in queue and calls the
 * combiner only once every flow has produced a value. Counter o tracks how many flows still have
 * no value. The seq stamps mark flows updated in the current round, so a batch of queued updates
 * is merged until one flow repeats. The loop ends when receiving from the channel fails, for
 * example after it is closed.
 */
package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlowsContinuation(flows: Array<Flow<Any?>>, layout: FlowLayout, combiner: FlowCombineSuspendLambda, transform: FlowCollector<Any?>) {
  private val flows: Array<Flow<Any?>> = flows
  private val layout: FlowLayout = layout
  private val combiner: FlowCombineSuspendLambda = combiner
  private val transform: FlowCollector<Any?> = transform

  suspend operator fun invoke(scope: CoroutineScope) {
    val s: Int = this.flows.size
    if (s == 0) {
      return
    }
    val queue = arrayOfNulls<Any>(s)
    // EMPTY marks a slot with no value yet, kept separate from null because a flow may emit null.
    Arrays.fill(queue, 0, s, DispatcherHolder.EMPTY)
    val inputState = Channel<ChannelItem>(s)
    val version = AtomicInteger(s)
    for (i in 0 until s) {
      scope.launch { ChildCollectContinuation(flows, i, version, inputState).invoke(this) }
    }

    // seq starts at 0 and epoch at 1, so in the first round no flow counts as already updated.
    val seq = ByteArray(s)
    var o: Int = s
    var epoch: Byte = 1
    while (true) {
      var receiveOrNull: ChannelItem? = inputState.receiveCatching().getOrNull() ?: break
      // Drain queued updates until some flow delivers a second value in this round
      while (receiveOrNull != null) {
        val entryIndex: Int = receiveOrNull.index
        val entryValue: Any? = queue[entryIndex]
        queue[entryIndex] = receiveOrNull.value
        if (entryValue === DispatcherHolder.EMPTY) {
          o--
        }
        // A second update from the same flow in one round stops the drain; its new value is
        // already stored.
        if (seq[entryIndex] == epoch) {
          break
        }
        seq[entryIndex] = epoch
        receiveOrNull = inputState.tryReceive().getOrNull()
      }
      // With three flows, o starts at 3 and reaches 0 only after each index delivers its first
      // value; later values never lower it.
      if (o == 0) {
        val arr = arrayOfNulls<ValueHolder>(this.layout.flows.size)
        // arraycopy needs layout.flows.size to be at least the number of flows.
        System.arraycopy(queue, 0, arr, 0, queue.size)
        this.combiner.invoke(this.transform, arr)
      }
      epoch = (epoch + 1).toByte()
    }
  }
}
