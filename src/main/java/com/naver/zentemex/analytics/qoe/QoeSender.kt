/*
 * Collects QoE log entries, batches them by target URL and posts each batch as JSON, saving failed
 * batches as cache files that are resent on later flushes. Calls to enqueue add to logQueue under
 * lock and then signal queueSubject. The debounced subscriber then calls flush. flush first
 * resends old failures, then snapshots and clears the queue, groups entries by URL and posts each
 * group. The prepared and flushInProgress flags and the lock coordinate callers of enqueue with
 * the single io-thread flush.
 */
package com.naver.zentemex.analytics.qoe

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.naver.zentemex.api.Http
import com.naver.zentemex.api.GpopKt
import com.naver.zentemex.api.toJsonObject
import com.naver.zentemex.api.toJsonPrimitive
import com.naver.zentemex.api.toJsonString
import com.naver.zentemex.api.serializer.GsonPointer
import com.naver.zentemex.logger.Logger
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.readString
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal object QoeSender {
    /**
     * Used both as the HTTP connect and read timeout and as the wait on each post's Future, so one
     * attempt waits at most about 5000 ms.
     */
    private const val TIMEOUT_MILLIS = 5 * 1000

    /**
     * Resolved on first use, so ZenteMex.config must be ready by the time a flush or clear runs.
     */
    private val cacheDir: File by lazy {
        File(ZenteMex.config.application.cacheDir, "zentemex_qoe").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
    }

    private val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool(QoeThreadFactory())
    }

    private val queueSubject = PublishSubject.create<Any>()
    private val prepared = AtomicBoolean(false)
    /**
     * Each entry pairs the target URL with the already aggregated JSON for one log.
     */
    private val logQueue = CopyOnWriteArrayList<Pair<String, JsonObject>>()
    private val lock = Any()
    /**
     * True while flush runs, so the debounce subscriber re-signals instead of starting a second
     * flush.
     */
    private val flushInProgress = AtomicBoolean(false)

    /**
     * Deletes every file in the cache directory, not only files ending in .qoe.
     */
    fun clearFailedLogs() {
        runCatching {
            cacheDir.listFiles()?.forEach { it.delete() }
        }
    }

    fun enqueue(policy: StatPolicy, data: LogData, userData: QoeUserData?) {
        // Subscribes before the first onNext below, so the first enqueue's signal is not emitted
        // with no subscriber.
        prepareQueue()

        if (QoeAnalytics.DEBUG) {
            Logger.v("QoE", "enqueue ${data.toSimpleString()} /${policy.type} ${policy.url}")
            data.print()
            Logger.v("QoE", "enqueue userData=$userData")
        }

        synchronized(lock) {
            // User data is merged into the JSON here, inside the lock, so each queued entry is
            // complete.
            logQueue.add(policy.url to aggregation(data, userData?.userData, userData?.aliasMap))
        }
        queueSubject.onNext("enqueue")
    }

    private fun prepareQueue() {
        // compareAndSet lets only the first caller attach the subscriber.
        if (prepared.compareAndSet(false, true)) {
            // A burst of enqueues less than 25 ms apart produces one flush, which runs on an io
            // thread.
            queueSubject.debounce(25, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe({
                        // a flush is still running: try again after the next debounce
                        if (flushInProgress.get()) {
                            queueSubject.onNext("flush")
                        } else {
                            flush()
                        }
                    }, { e ->
                        Logger.w("QoE", "sendQoe error : ${e.message}", e)
                    })
        }
    }

    private fun flush() {
        flushInProgress.set(true)
        // Saved failures go out before new logs, so one flush can block for several timeouts.
        flushFailedLogs()
        synchronized(lock) {
            // Copy and clear happen under the same lock as enqueue, so entries added during
            // sending wait for the next flush.
            val queue = logQueue.toList()
            logQueue.clear()
            queue
        }.groupBy { it.first }.forEach { url ->
            val logs = JsonArray().also { array ->
                url.value.forEach {
                    array.add(it.second)
                }
            }

            if (logs.size() > 0) {
                if (QoeAnalytics.DEBUG) {
                    Logger.v("QoE", "send: ${logs.joinToString(", ", "[", "]") {
                        if (it.isJsonObject) it.asJsonObject.printSimpleLogData() else ""
                    }
                    }")
                }
                val params = logJsonObjectOf(array = logs)
                val json = params.toJsonString()
                // A retry count of 1 allows two attempts. If both fail, the whole batch for this
                // URL is saved as one file.
                if (!post(url.key, json, 1)) {
                    saveFailedLog(url.key, json)
                }
            }
        }
        flushInProgress.set(false)
    }

    /**
     * Builds a debug tag such as "#lo(mt.mlo)" from the li and mi sub-objects.
     */
    private fun JsonObject.printSimpleLogData(): String {
        return "#" +
                "${getAsJsonObject("li")?.get("lo")}" +
                "(${getAsJsonObject("mi")?.get("mt")}." +
                "${getAsJsonObject("li").get("mlo")})"
    }

    private fun saveFailedLog(url: String, data: String) {
        // The epoch-millisecond prefix is what flushFailedLogs parses to judge the file's age.
        val name = "${System.currentTimeMillis()}.qoe"
        if (QoeAnalytics.DEBUG) {
            Logger.v("QoE", "saveFailedLog...`$name`, $url")
        }
        runCatching {
            JSONObject().apply {
                put("url", url)
                put("data", data)
            }.toString().apply {
                FileWriter(File(cacheDir, name)).use {
                    it.write(this)
                }
            }
        }.onFailure { e ->
            Logger.w("QoE", "saveFailedLog error : ${e.message}", e)
        }
    }

    private fun flushFailedLogs() {
        val now = System.currentTimeMillis()
        runCatching {
            // drop files that are not ours or older than 3 hours
            cacheDir.listFiles()?.forEach {
                // A name like "12345.qoe" gives 12345. A name like "x.qoe" gives null and is
                // deleted, as is any file older than 10,800,000 ms.
                it.name.substringBefore('.').toLongOrNull().let { time ->
                    if (time == null || !it.name.endsWith(".qoe") || (now - time) > TimeUnit.HOURS.toMillis(3)) {
                        it.delete()
                    }
                }
            }

            // Sends at most the five oldest files, by modification time, with one attempt each.
            // The rest wait for later flushes.
            cacheDir.listFiles()?.filter { it.name.endsWith(".qoe") }?.sortedBy { it.lastModified() }?.take(5)?.forEach { backup ->
                if (QoeAnalytics.DEBUG) {
                    Logger.v("QoE", "flush: ${backup.name}...")
                }
                // A read, parse or missing-key error counts as failure, and the file is kept.
                val success = runCatching {
                    val json = JSONObject(FileInputStream(backup).use { it.readString() })
                    post(json.getString("url"), json.getString("data"), 0)
                }.getOrDefault(false)
                if (success) {
                    if (QoeAnalytics.DEBUG) {
                        Logger.i("QoE", "flush: ${backup.name}...success")
                    }
                    backup.delete()
                } else {
                    if (QoeAnalytics.DEBUG) {
                        Logger.e("QoE", "flush: ${backup.name}...fail!")
                    }
                }
            }
        }
    }

    private fun post(url: String, data: String, retry: Int): Boolean {
        // Only a false result moves on to the next attempt. For example, with retry 1 a first
        // false leads to a second try.
        repeat(retry + 1) {
            val future = post(url, data)
            try {
                if (future.get(TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)) {
                    return true
                }
            } catch (e: Exception) {
                // cancel(true) interrupts the worker thread still running the request.
                future.cancel(true)
                return false
            }
        }
        return false
    }

    private fun post(url: String, data: String): Future<Boolean> {
        // Runs on the cached pool. Success means exactly HTTP 200, and any thrown error maps to
        // false.
        return executor.submit(Callable {
            runCatching {
                val response = Http.post(
                        GpopKt.addPop(url),
                        Http.headers(contentType = "application/json;charset=UTF-8"),
                        data,
                        tag = "QoE",
                        connectTimeout = TIMEOUT_MILLIS,
                        readTimeout = TIMEOUT_MILLIS)
                        .execute()
                (response.responseCode == 200)
            }.getOrElse { false }
        })
    }

    private fun LogData.toSimpleString(): String {
        return "#${logInfo.logOrder}(${mediaInfo.contentType}.${logInfo.mediaLogOrder})"
    }

    @VisibleForTesting
    internal fun aggregation(data: LogData, userData: Map<String, Any?>? = null, aliasMap: Map<String, String>? = null): JsonObject {
        return data.toJsonObject().also { root ->
            userData?.filter { it.key.isNotEmpty() }?.forEach { entry ->
                kotlin.runCatching {
                    val pointer = GsonPointer(entry.key, aliasMap)
                    entry.value?.toJsonPrimitive()?.let {
                        pointer.set(root, it)
                    }
                }.onFailure {
                    Logger.e("QoE", "aggregate userData failed! e=$it")
                }
            }
        }
    }
}
