/*
 * Keeps an in-memory FIFO of serialized log entries for one QueueType and mirrors it into a
 * DatabaseHelper table named by the type's key, so pending entries can be reloaded later. enqueue
 * loads stored rows once, trims the deque, appends the new Entry and calls flush, which writes
 * each entry that has no row id yet and stores the returned id in sentTime. consumeBatch pops up
 * to maxCount entries from the head, hands them to a Consumer and deletes their rows on success;
 * if the consumer throws, the batch goes back to the head and the failure surfaces as
 * InterruptedException. Every mutating method synchronizes on the queue instance.
 */
package com.navercorp.ntracker.ntrackersdk.system

import android.content.Context
import com.navercorp.ntracker.ntrackersdk.model.Entry
import com.navercorp.ntracker.ntrackersdk.util.DatabaseHelper
import com.navercorp.ntracker.ntrackersdk.util.GLog
import java.util.ArrayDeque
import java.util.Deque

class DeliveryQueue(context: Context, val type: QueueType) {
    private val database = DatabaseHelper(context, type.key)
    val entries: Deque<Entry> = ArrayDeque()

    @Volatile
    private var isLoaded = false

    init {
        database.maxRows = MAX_PENDING_ENTRIES
        database.trimBatchSize = MAX_STORED_ENTRIES
        loadFromDatabase()
    }

    @Synchronized
    fun enqueue(bytes: ByteArray) {
        if (!isLoaded) {
            loadFromDatabase()
        }

        try {
            // With 2048 entries queued, evictOldest pops 100 from the head (2048 - 1948), so after
            // the offer the deque holds 1949.
            if (entries.size >= MAX_PENDING_ENTRIES) {
                evictOldest()
            }

            val entry = Entry.createFromBytes(bytes)
            if (entry == null) {
                GLog.debug(TAG, "failed to create entry.")
                return
            }
            entries.offer(entry)
        } catch (e: Exception) {
            return
        }

        flush()
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun consumeBatch(consumer: Consumer, maxCount: Int) {
        val availableCount = entries.size
        // E.g. 120 queued with maxCount 50 takes the 50 oldest; with 30 queued it takes all 30.
        val batchSize = availableCount.coerceAtMost(maxCount)

        val batch = ArrayList<Entry>(batchSize)
        val failed = ArrayList<Entry>(batchSize)

        for (i in 0 until batchSize) {
            val entry = try {
                entries.pop()
            } catch (e: Exception) {
                return
            }
            batch.add(entry)
        }

        try {
            consumer.consume(batch, type)
            val rowIds = ArrayList<Long>(batch.size)
            for (entry in batch) {
                // Only flushed entries have a database row; sentTime holds that row id, set in
                // flush.
                if (entry.hasSentTime()) {
                    rowIds.add(entry.sentTime)
                }
            }
            if (rowIds.isNotEmpty()) {
                database.deleteEntries(rowIds)
            }
        } catch (e: Exception) {
            // Entries flagged discarded are left out when the finally block restores the batch.
            batch.forEach { it.retry = true }
            failed.addAll(batch)
            throw InterruptedException(e.message)
        } finally {
            // put failed entries back at the head, keeping their original order
            for (i in failed.indices.reversed()) {
                if (!failed[i].discarded) {
                    entries.offerFirst(failed[i])
                }
            }
        }
    }

    @Synchronized
    fun flush() {
        if (entries.isEmpty()) {
            return
        }

        try {
            // Walks from head to tail; an insert failure stops the loop, and later entries stay
            // without a row until the next flush.
            for (entry in entries) {
                if (entry.hasSentTime()) {
                    continue
                }
                val rowid = database.insertEntry(entry)
                entry.sentTime = rowid
            }
        } catch (e: Exception) {
            GLog.error(TAG, "failed to flush entries", e)
        }
    }

    fun isEmpty(): Boolean {
        return entries.size == 0
    }

    @Synchronized
    fun loadFromDatabase() {
        if (isLoaded) return
        // The flag is set before the rows are read, so the reload check in enqueue does not add
        // the same rows a second time.
        isLoaded = true

        // Above 8192 stored rows the table is cleared instead of loaded; otherwise truncate runs
        // before the rows are read back.
        if (database.entryCount > 8192) {
            database.deleteAllEntries()
        } else {
            database.truncate()
        }

        try {
            entries.addAll(database.entries)
            GLog.debug(TAG, "load : " + entries.size)
        } catch (e: Exception) {
        }
    }

    fun size(): Int {
        return entries.size
    }

    // drops the oldest entries so that 1948 remain
    @Synchronized
    @Throws(Exception::class)
    fun evictOldest() {
        val count = entries.size - 1948
        val rowIds = ArrayList<Long>(count)
        for (i in 0 until count) {
            val entry = entries.pop()
            if (entry.hasSentTime()) {
                rowIds.add(entry.sentTime)
            }
        }
        if (rowIds.size > 0) {
            database.deleteEntries(rowIds)
        }
    }

    enum class QueueType(val key: String) {
        EVENT("NLOG_EVENT"),
        ANONYMOUS("NLOG_ANONYMOUS");

        fun getPathSuffix(): String? {
            return when (this) {
                EVENT -> null
                ANONYMOUS -> "/anonymous"
            }
        }
    }

    interface Consumer {
        /**
         * Throwing here makes consumeBatch put the batch back and raise InterruptedException.
         */
        @Throws(Exception::class)
        fun consume(entries: List<Entry>, type: QueueType)
    }

    companion object {
        private val TAG: String = DeliveryQueue::class.java.simpleName
        const val MAX_STORED_ENTRIES: Int = 100
        const val MAX_PENDING_ENTRIES: Int = 2048
    }
}
