/*
 * Keeps a bounded, newest-first history of id and timestamp pairs for finding which id applied at
 * a given time. Each instance guards its list with its own lock. Item objects are reused through a
 * pool shared by every instance and guarded by the pool itself.
 */
package com.naver.zentemex.multiview

import java.util.LinkedList

class Timestamps(private val capacity: Int = DEFAULT_CAPACITY) {
    private class Item(var id: String, var timestamp: Long)

    private val items = LinkedList<Item>()
    private val lock = Any()

    fun release() {
        synchronized(lock) {
            for (item in items) {
                recycle(item)
            }
            items.clear()
        }
    }

    fun findFirstId(condition: (id: String, timestamp: Long) -> Boolean): String? {
        synchronized(lock) {
            for (item in items) {
                if (condition.invoke(item.id, item.timestamp)) {
                    return item.id
                }
            }
            return null
        }
    }

    /**
     * Entries are newest first, so this returns the latest id not after the given time: for 300 c,
     * 200 b, 100 a, idAt(250) gives b.
     */
    fun idAt(timestamp: Long): String? = findFirstId { _, it ->
        it <= timestamp
    }

    /**
     * Push [id] and [timestamp].
     *
     * @return True if the [id] was added as the newest entry.
     */
    fun push(id: String, timestamp: Long): Boolean {
        synchronized(lock) {
            // A timestamp earlier than the newest entry, such as after a seek, discards the whole
            // history: with 200 b newest, pushing 150 c leaves only c.
            if (items.isNotEmpty() && items.first.timestamp > timestamp) {
                for (item in items) {
                    recycle(item)
                }
                items.clear()
            }

            // Only the newest id is compared, so an id that reappears later is added again.
            if (items.isEmpty() || items.first.id != id) {
                items.add(0, obtain(id, timestamp))
                while (items.size > capacity) {
                    recycle(items.removeLast())
                }
                return true
            }
            return false
        }
    }

    companion object {
        const val DEFAULT_CAPACITY = 20
        private val pool = LinkedList<Item>()

        private fun obtain(id: String, timestamp: Long): Item {
            synchronized(pool) {
                if (pool.isEmpty()) {
                    return Item(id, timestamp)
                }
                return pool.poll().apply {
                    this.id = id
                    this.timestamp = timestamp
                }
            }
        }

        private fun recycle(item: Item) {
            synchronized(pool) {
                // The pool keeps at most DEFAULT_CAPACITY items whatever the instance capacity,
                // and extra items are left for garbage collection.
                if (pool.size < DEFAULT_CAPACITY) {
                    pool.add(item)
                }
            }
        }
    }
}
