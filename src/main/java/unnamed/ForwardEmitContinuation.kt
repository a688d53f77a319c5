/*
 * Forwards each value it is invoked with to the wrapped collector, suspending until emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardEmitContinuation(collector: FlowCollector<Any?>) {
  private val collector: FlowCollector<Any?> = collector

  suspend operator fun invoke(value: Any?) {
    this.collector.emit(value)
  }
}
