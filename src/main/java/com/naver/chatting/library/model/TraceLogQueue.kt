/*
 * Keeps a bounded in-memory log of timestamped trace lines. queue() posts each message to a
 * handler running on its own background thread, which stamps the message with the current time and
 * appends it. Once 100 lines are held, the oldest line is dropped. dequeue(), getString() and
 * clear() work on the same list from the caller's thread, so every access locks on the list.
 */
package com.naver.chatting.library.model

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TraceLogQueue {

    /**
     * Written by the handler thread and read by callers, so it is touched only inside
     * synchronized(traceLogQueue).
     */
    private val traceLogQueue = mutableListOf<String>()

    private val handler: Handler

    init {
        val traceLog = HandlerThread("traceLog")
        traceLog.start()
        handler = object : Handler(traceLog.looper) {
            override fun handleMessage(msg: Message) {

                val debugMessage = msg.obj as String

                synchronized(traceLogQueue) {
                    // Evicts before adding, so the size stays at most QUEUE_SIZE: at 100 entries
                    // index 0 goes, and the new line brings it back to 100.
                    if (traceLogQueue.size >= QUEUE_SIZE) {
                        traceLogQueue.removeAt(0)
                    }

                    // The timestamp records when the handler thread processes the message, not
                    // when queue() was called.
                    val stringBuilder = StringBuilder()
                        .append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.KOREA).format(Date()))
                        .append(" : ")
                        .append(debugMessage)
                        .append("\n")
                    traceLogQueue.add(stringBuilder.toString())

                }
            }
        }
    }

    fun queue(debugMessage: String) {
        // Returns at once, so a dequeue() made right after may not yet see this line.
        handler.sendMessage(handler.obtainMessage(0, debugMessage))
    }

    @Synchronized
    fun dequeue(): String {
        return synchronized(traceLogQueue) {
            var rtValue = ""
            // With nothing queued, the empty string is returned.
            if (traceLogQueue.size > 0) {
                rtValue = traceLogQueue[0]
                traceLogQueue.removeAt(0)
            }
            rtValue
        }
    }

    fun getString(): String {
        return with(StringBuilder()) {
            append("ChatEngineTraceLog\n")
            synchronized(traceLogQueue) {
                traceLogQueue.forEach {
                    append(it)
                }
            }
            this
        }.toString()
    }

    fun clear() {
        synchronized(traceLogQueue) {
            traceLogQueue.clear()
        }
    }

    companion object {
        private const val QUEUE_SIZE = 100
    }
}
