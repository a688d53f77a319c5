/*
 * Wraps a fixed-size int array in a flow and passes each collect call on to it.
 */
package unnamed

class BufferedCollector(size: Int) {

	val slotBuffer = IntArrayFlow(IntArray(size))

	suspend fun collect(collector: IntArrayCollector) {
		slotBuffer.collect(collector)
	}
}
