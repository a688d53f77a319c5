/*
 * Splits the iterator's elements into lists of `size` elements, starting a new list every `step`
 * elements, and yields them into the sequence. Shorter trailing lists are yielded too.
 */
package unnamed

private suspend fun <T> SequenceScope<List<T>>.chunkedSend(
    iterator: Iterator<T>,
    size: Int,
    step: Int,
) {
    // A non-negative gap skips elements between chunks. For example, size 2 and step 3 over 1..7
    // give [1,2], [4,5], [7]. A negative gap means the windows overlap.
    val gap = step - size
    when {
        gap >= 0 -> {
            // classic chunked (non-overlap), skipping `gap` elements between chunks
            var chunk = ArrayList<T>(minOf(size, 1024))
            var skip = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (skip > 0) {
                    skip--
                    continue
                }
                chunk += element
                if (chunk.size == size) {
                    yield(chunk)
                    // A fresh list is needed because the yielded one now belongs to the consumer.
                    chunk = ArrayList(size)
                    skip = gap
                }
            }
            if (chunk.isNotEmpty()) yield(chunk)
        }

        else -> {
            // sliding window (step < size)
            val buffer = ArrayDeque<T>(minOf(size, 1024))
            while (iterator.hasNext()) {
                buffer.addLast(iterator.next())

                if (buffer.size == size) {
                    // emit window
                    yield(ArrayList(buffer))

                    // advance window
                    repeat(step) {
                        buffer.removeFirst()
                    }
                }
            }

            // tail flush
            while (buffer.size > step) {
                // Windows keep shrinking by `step` after input ends. For example, size 3 and step
                // 1 over 1..4 yield [1,2,3], [2,3,4], [3,4], [4].
                yield(ArrayList(buffer))
                repeat(step) {
                    buffer.removeFirst()
                }
            }
            if (buffer.isNotEmpty()) {
                yield(buffer)
            }
        }
    }
}
