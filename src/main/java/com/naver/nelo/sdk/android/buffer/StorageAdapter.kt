/*
 * Stores log events and a few settings through a content provider in the same app, reached by
 * content URIs built from the package name. addLog and addLogs first compare the database file
 * size plus the new payload against a cache limit, deleting the oldest rows in adaptively sized
 * batches until it fits, then store each payload encrypted with a hash suffix. getUrls, loadEvents
 * and deleteEventsBeforeId form the read side: loadEvents returns a JSON array plus the last id
 * read, which deleteEventsBeforeId accepts. Event methods share the object lock; the settings
 * accessors do not.
 */
package com.naver.nelo.sdk.android.buffer

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.config.NeloConfig
import com.naver.nelo.sdk.android.log.Log
import com.naver.nelo.sdk.android.log.LogGenerator
import com.naver.nelo.sdk.android.utils.AppInfoUtils
import com.naver.nelo.sdk.android.utils.RuntimeUtils
import com.naver.nelo.sdk.android.utils.formatJson
import java.io.File

/**
 * The object keeps a Context in a static field for the life of the process, which is what this
 * suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object StorageAdapter {

    /**
     * Read once, on first access to the object, so AppLogger.context must be set before anything
     * here is touched.
     */
    private val context: Context = AppLogger.context

    const val MAX_CLEANUP_BATCH = 32
    const val INITIAL_CLEANUP_BATCH = 1
    const val GROW_THRESHOLD_PERCENT = 20      // grow if a round frees less than 1/20 of the overflow
    const val SHRINK_THRESHOLD_PERCENT = 4     // shrink if a round frees more than 1/4 of the overflow
    const val BATCH_DIVISOR = 2

    /**
     * Declared var, so the resolver used by every query below can be replaced at runtime.
     */
    var contentResolver: ContentResolver = context.contentResolver

    /**
     * Only this file's length is used, by the overflow checks, as the measure of how much the
     * cache holds.
     */
    val databaseFile: File = context.getDatabasePath("nelologdata")
    /**
     * All four URIs share one provider authority derived from the package name and differ only in
     * the last path segment.
     */
    private val eventsUri = Uri
        .parse("content://${context.applicationContext.packageName}.NeloDataContentProvider/events")
    private val cacheSizeUri = Uri
        .parse("content://${context.applicationContext.packageName}.NeloDataContentProvider/events_cache_size")
    private val installIdUri = Uri
        .parse("content://${context.applicationContext.packageName}.NeloDataContentProvider/install_id")
    private val projectVersionUri = Uri
        .parse("content://${context.applicationContext.packageName}.NeloDataContentProvider/project_version")
    /**
     * A value of -1 means not yet fetched; only getCacheSizeLimit assigns it, and only from the
     * provider.
     */
    var cacheSize: Long = -1

    /**
     * Calling this forces the object's initializer to run, so the context and URIs are resolved at
     * a chosen moment.
     */
    fun doNothing() {
        // dummy for init object
    }

    fun saveCacheSize(cacheSize: Long) {
        try {
            val cv = ContentValues()
            cv.put("events_cache_size", cacheSize)
            // Failures are logged and swallowed, so callers get no signal that the value was not
            // stored.
            contentResolver.insert(cacheSizeUri, cv)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("commitCacheSize error", e)
        }
    }

    fun saveInstallId(id: String) {
        try {
            val cv = ContentValues()
            cv.put("install_id", id)
            contentResolver.insert(installIdUri, cv)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("commitInstallId error", e)
        }
    }

    fun saveProjectVersion(version: String, token: String) {
        try {
            val cv = ContentValues()
            cv.put("project_version", version)
            cv.put("project_token", token)
            contentResolver.insert(projectVersionUri, cv)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("commitProjectVersion error", e)
        }
    }

    /**
     * The token is passed as the selection string, not as a selection argument, and the provider
     * decides how to match it.
     */
    fun getSavedProjectVersion(token: String): String {
        // This sentinel comes back when no row matches or the query throws.
        var version = "NoSavedVersion"
        var c: Cursor? = null
        try {
            c = contentResolver.query(projectVersionUri, null, token, null, null)
            if (c != null && c.count > 0) {
                // When several rows come back, the last row's first column wins.
                while (c.moveToNext()) {
                    version = c.getString(0)
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("getProjectVersion error", e)
        } finally {
            c?.close()
        }

        return version;
    }

    /**
     * Return number of events in ContentProvider after adding [log].
     * Returns -2 when old events could not be deleted to free enough space.
     *
     * Side effect: Deletes old logs in cache if there is not enough space.
     */
    @Synchronized
    fun addLog(log: Log): Int {
        // Only the attributes are serialized into the stored payload; url, type and time go into
        // their own columns.
        val item = log.attributes
        val url: String? = log.projectUrl
        var count = -1
        var c: Cursor? = null
        try {
            var totalBytesInCache = getOverflowBytes(log)
            var batchCount = INITIAL_CLEANUP_BATCH
            // Each pass deletes the oldest batchCount rows and re-measures; e.g. db 16,500,000
            // bytes, log 2,000 and limit 16,777,216 give -275,216, so no pass runs.
            while (totalBytesInCache > 0) {
                RuntimeUtils.logger.warn("Not enough space will delete some old events to free $totalBytesInCache bytes")
                count = deleteEventsByCount(batchCount)
                RuntimeUtils.logger.debug("cleanupEvents result: $count")
                if (count <= 0) {
                    RuntimeUtils.logger.warn("Delete old events failed")
                    // Returning -2 here means the log was not stored, because nothing could be
                    // freed to make room.
                    return -2
                }
                val currentOverflow = getOverflowBytes(log)
                // The batch size for the next pass grows or shrinks depending on how much this
                // pass freed.
                batchCount = calculateNextBatchCount(batchCount, totalBytesInCache, currentOverflow)
                totalBytesInCache = currentOverflow
            }
            val cv = ContentValues()
            val data = item.toString()
            RuntimeUtils.logger.debug("addJSON: Log(projectUrl='${log.projectUrl}', logType=${log.logType}, time=${log.time}, attributes=${formatJson(data)})")
            // The plain text is the JSON, a tab, then the JSON's hashCode in decimal; loadEvents
            // checks this suffix and drops rows whose hash does not match.
            cv.put("data", NeloSecurity.INSTANCE.encrypt(data + "\t" + data.hashCode()))
            cv.put("upload_mark", 0)
            cv.put("created_at", log.time)
            cv.put("url", url)
            cv.put("log_type", log.logType.code)
            // Reset so that a failure after this point returns -1 rather than the deletion count
            // left from the cleanup loop.
            count = -1
            contentResolver.insert(eventsUri, cv)
            c = contentResolver.query(eventsUri, arrayOf("_id"), null, null, null)
            // The count covers every row in the table, across all urls and types, not only this
            // log's.
            count = c?.count ?: count
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("addJSON error", e)
        } finally {
            c?.close()
        }
        return count
    }

    @Synchronized
    fun addLogs(logs: List<Log>): Int {
        var count = -1
        var cursor: Cursor? = null

        try {
            // The overflow is measured for the whole list at once, so cleanup frees room for all
            // logs before any is inserted.
            var totalBytesInCache = getOverflowBytesForLogs(logs)
            var batchCount = INITIAL_CLEANUP_BATCH

            while (totalBytesInCache > 0) {
                RuntimeUtils.logger.warn("Not enough space will delete some old events to free $totalBytesInCache bytes")
                count = deleteEventsByCount(batchCount)
                RuntimeUtils.logger.debug("cleanupEvents result: $count")
                if (count <= 0) {
                    RuntimeUtils.logger.warn("Delete old events failed")
                    return -2
                }
                val currentOverflow = getOverflowBytesForLogs(logs)
                batchCount = calculateNextBatchCount(batchCount, totalBytesInCache, currentOverflow)
                totalBytesInCache = currentOverflow
            }
            val values = Array<ContentValues>(logs.size) { ContentValues() }
            // The loop index is named count and shadows the outer count, so values is filled by
            // position 0..n-1.
            for ((count, log) in logs.withIndex()) {
                val item = log.attributes
                val cv = ContentValues()
                val data = item.toString()
                RuntimeUtils.logger.debug("addJSONList: Log(projectUrl='${log.projectUrl}', logType=${log.logType}, time=${log.time}, attributes=${formatJson(data)})")
                cv.put("data", NeloSecurity.INSTANCE.encrypt(data + "\t" + data.hashCode()))
                cv.put("upload_mark", 0)
                cv.put("created_at", log.time)
                cv.put("url", log.projectUrl)
                cv.put("log_type", log.logType.code)
                values.set(count, cv)
            }
            count = -1
            // A single bulkInsert writes all rows, so the list is stored without a separate insert
            // call per log.
            contentResolver.bulkInsert(eventsUri, values)
            cursor = contentResolver.query(eventsUri, arrayOf("_id"), null, null, null)
            count = cursor?.count ?: count
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("addJSONList error", e)
        } finally {
            try {
                cursor?.close()
            } catch (e: Exception) {
                RuntimeUtils.logger.warn("addJSONList close error", e)
            }
        }
        return count
    }

    @Synchronized
    fun deleteEventsBeforeId(id: String?, projectUrl: String? = null, logType: Int? = null): Int {
        var c: Cursor? = null
        var count = -1
        try {
            // Without a url the delete removes every row up to id regardless of url or type, and
            // the returned count is the whole table.
            if (projectUrl == null) {
                contentResolver
                    .delete(eventsUri, "_id <= ?", arrayOf(id))
                c = contentResolver
                    .query(eventsUri, arrayOf("_id"), null, null, null)
            } else {
                var where = "_id <= ? and url = ?"
                var args = arrayOf<String?>(id, projectUrl)
                var selection = "url = ?"
                var selectionArgs = arrayOf<String?>(projectUrl)

                // The delete filter and the count query gain the same log_type clause, so the
                // count returned matches the scope that was deleted.
                if (logType != null) {
                    where = "_id <= ? and url = ? and log_type = ?"
                    args = arrayOf<String?>(id, projectUrl, logType.toString())
                    selection = "url = ? and log_type = ?"
                    selectionArgs = arrayOf<String?>(projectUrl, logType.toString())
                }

                contentResolver.delete(eventsUri, where, args)
                c = contentResolver
                    .query(eventsUri, arrayOf("_id"), selection, selectionArgs, null)
            }
            // The result is the number of rows still left in the filtered scope, not the number
            // deleted.
            count = c?.count ?: -1
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("cleanupEventsBeforeId error", e)
        } finally {
            try {
                c?.close()
            } catch (e: Exception) {
                RuntimeUtils.logger.warn("cleanupEventsBeforeId close error", e)
            }
        }

        return count
    }

    @Synchronized
    fun deleteEventsBeforeTime(logType: Int, createTime: Long) {
        try {
            // Rows of this type created at or before createTime are removed; the time is compared
            // as the bound string argument.
            contentResolver.delete(
                eventsUri,
                "log_type = ? and created_at <= ?",
                arrayOf(logType.toString(), createTime.toString())
            )
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("cleanupEventsBeforeTime error, logType = $logType, createTime = $createTime", e)
        }
    }

    @Synchronized
    fun deleteEventsByCount(count: Int): Int {
        var c: Cursor? = null
        return try {
            // The LIMIT is appended to the sort order, so the provider receives "_id ASC LIMIT n"
            // and returns the n oldest ids.
            c = contentResolver.query(
                eventsUri,
                arrayOf("_id"),
                null, null, "_id ASC LIMIT $count"
            )

            if (c == null) {
                RuntimeUtils.logger.warn("No event to release")
                // Returning 0 makes the cleanup loops in addLog and addLogs give up with -2.
                return 0
            }

            val ids: MutableList<String> = ArrayList(count)
            // Builds one placeholder per id; three rows yield "?,?,?", with no comma after the
            // last row.
            val idsWhere = StringBuilder(count * 2)
            while (c.moveToNext()) {
                ids.add(c.getInt(c.getColumnIndexOrThrow("_id")).toString())
                idsWhere.append("?")
                if (!c.isLast) {
                    idsWhere.append(",")
                }
            }
            val where = "_id IN ($idsWhere)"
            val selectionArgs = ids.toTypedArray()
            // The expression's value is the number of rows the provider reports deleted, which the
            // callers test for being above zero.
            contentResolver.delete(eventsUri, where, selectionArgs)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("cleanupEventsByNum error", e)
            -1
        } finally {
            c?.close()
        }
    }

    @Synchronized
    fun deleteAllEvents() {
        try {
            contentResolver.delete(eventsUri, null, null)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("deleteAllEvents error", e)
        }
    }

    /**
     * Reads up to [maxEventsFetch] stored events, oldest first.
     *
     * @return the id of the last event read and a JSON array string of the events,
     * each with a "sendTime" field added; null when nothing was read or an error occurs
     */
    @Synchronized
    fun loadEvents(maxEventsFetch: Int, projectUrl: String? = null, logType: Int? = null, maxRequestSize: Long = 512 * 1024): Array<String?>? {
        var maxIdFetch: String? = null
        var jsonData: String? = null
        var c: Cursor? = null
        try {
            if (projectUrl != null) {
                var where = "url=?"
                var args = arrayOf<String?>(projectUrl)
                if (logType != null) {
                    where = "url=? and log_type=?"
                    args = arrayOf<String?>(projectUrl, logType.toString())
                }
                // Rows come back oldest first, capped at maxEventsFetch, optionally narrowed to
                // one url and type.
                c = contentResolver
                    .query(eventsUri, null, where, args, "_id ASC LIMIT $maxEventsFetch")

            } else {
                c = contentResolver
                    .query(eventsUri, null, null, null, "_id ASC LIMIT $maxEventsFetch")
            }
            if (c != null) {
                var trimmedString: String?
                val appState = ",\"sendTime\":"
                val dataBuf = StringBuilder()
                var limitHit = false
                dataBuf.append("[")

                // moveToNext runs before the limit flag is checked, so after a hit the cursor
                // advances one more row but that row is not read.
                while (c.moveToNext() && !limitHit) {
                    var closing = ","

                    if (c.isLast) {
                        closing = "]"
                        // The id is taken before the row is decrypted, so it is still set when the
                        // last row fails its check and is skipped.
                        maxIdFetch = c.getString(c.getColumnIndexOrThrow("_id"))
                    }

                    try {
                        trimmedString = NeloSecurity.INSTANCE.decrypt(c.getString(c.getColumnIndexOrThrow("data")))
                        if (!TextUtils.isEmpty(trimmedString)) {
                            val tabPosition = trimmedString?.indexOf("\t") ?: -1
                            if (tabPosition > -1) {
                                // Everything after the tab is the stored hashCode; it must equal
                                // the hashCode of the text before the tab or the row is skipped.
                                val crcFromString = trimmedString?.substring(tabPosition)?.replace("\t", "")
                                trimmedString = trimmedString?.substring(0, tabPosition)
                                if (TextUtils.isEmpty(trimmedString)
                                    || TextUtils.isEmpty(crcFromString)
                                    || crcFromString != trimmedString.hashCode().toString()) {
                                    continue
                                }
                            }

                            // The row that crosses the limit is still appended and becomes the
                            // last id, so the array can exceed maxRequestSize by that one record.
                            if ((dataBuf.length + trimmedString!!.length) > maxRequestSize) {
                                maxIdFetch = c.getString(c.getColumnIndexOrThrow("_id"))
                                closing = "]"
                                limitHit = true
                            }

                            // The record's final character, its closing brace, is dropped so
                            // sendTime can be added inside the object; {"a":1} becomes
                            // {"a":1,"sendTime":<now>}.
                            dataBuf.append(trimmedString!!, 0, trimmedString.length - 1)
                            dataBuf.append(appState)
                            // Every record gets the time this array is built, not its creation
                            // time, which stays in created_at.
                            dataBuf.append(System.currentTimeMillis())
                            dataBuf.append("}")
                            dataBuf.append(closing)
                        }
                    } catch (e: Exception) {
                        RuntimeUtils.logger.warn("generateDataString error", e)
                    }
                }

                // Closes the array when its last rows were skipped or failed; a lone "[" becomes
                // "[]" and "[{...}," becomes "[{...}]".
                if (dataBuf.last() != ']') {
                    if (dataBuf.last() == ',') dataBuf.setLength(dataBuf.length - 1)
                    dataBuf.append("]")
                }
                jsonData = dataBuf.toString()
            }

        } catch (e: Exception) {
            RuntimeUtils.logger.debug("Could not pull records for Nelo Data out of database. Waiting to send.", e)
            // An error while querying returns null even if some rows were already read.
            return null
        } finally {
            c?.close()
        }

        // A null id means no row was read, so nothing is returned.
        if (maxIdFetch != null && jsonData != null) {
            return arrayOf(maxIdFetch, jsonData)
        }

        return null
    }

    fun queryCacheSize(): Long {
        var cacheSize: Long = -1
        var c: Cursor? = null

        try {
            c = contentResolver
                .query(cacheSizeUri, null, null, null, null)
            if (c != null && c.count > 0) {
                while (c.moveToNext()) {
                    // Reads the first column of the last returned row; -1 stays when the provider
                    // has no value or the query fails.
                    cacheSize = c.getLong(0)
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("getCacheSize error", e)
        } finally {
            c?.close()
        }

        return cacheSize
    }

    @Synchronized
    fun getEventCount(projectUrl: String? = null, logType: Int? = null): Int {
        var c: Cursor? = null
        return try {
            val count: Int
            if (projectUrl == null) {
                c = contentResolver.query(eventsUri, arrayOf("_id"), null, null, null)
                // A null cursor throws here and is caught below, giving -1.
                count = c!!.count
            } else {
                var where = "url=?"
                var args = arrayOf<String?>(projectUrl)
                if (logType != null) {
                    where = "url=? and log_type=?"
                    args = arrayOf<String?>(projectUrl, logType.toString())
                }
                c = contentResolver.query(eventsUri, arrayOf("_id"), where, args, null)
                count = c!!.count
            }
            count
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("getCount error", e)
            -1
        } finally {
            c?.close()
        }
    }

    @SuppressLint("UsableSpace")
    fun getOverflowBytes(log: Log = LogGenerator.instance.createEmptyLog()): Long {
        // A positive result is the number of bytes to free; zero or less means the log fits, and a
        // missing database file always reports 0.
        val byteSize: Long = if (databaseFile.exists()) {
            val dataBaseSize = databaseFile.length()
            val logSize = log.byteSize
            val cacheSizeLimit = getCacheSizeLimit()
            val result = (dataBaseSize + logSize) - cacheSizeLimit
            result
        } else {
            0L
        }
        return byteSize
    }

    @SuppressLint("UsableSpace")
    fun getOverflowBytesForLogs(logs : List<Log>): Long {
        val byteSize: Long = if (databaseFile.exists()) {
            val dataBaseSize = databaseFile.length()
            var logSize: Long = 0
            for (log in logs) {
                logSize += log.byteSize
            }
            val cacheSizeLimit = getCacheSizeLimit()
            val result = (dataBaseSize + logSize) - cacheSizeLimit
            result
        } else {
            0L
        }
        return byteSize
    }

    @Synchronized
    fun getUrls(logType: Int? = null): List<String?> {
        val urls: MutableList<String?> = ArrayList()
        var c: Cursor? = null
        try {
            // DISTINCT and GROUP BY appended to the selection give one row per non-null url.
            var columns = arrayOf("distinct url")
            var selection = "url IS NOT NULL GROUP BY url"
            var selectionArgs: Array<String?>? = null

            if (logType != null) {
                selection = "log_type = ? and url IS NOT NULL GROUP BY url"
                selectionArgs = arrayOf<String?>(logType.toString())
            }
            c = contentResolver
                .query(eventsUri, columns, selection, selectionArgs, "MIN(created_at) ASC")
            if (c != null) {
                while (c.moveToNext()) {
                    try {
                        urls.add(c.getString(c.getColumnIndexOrThrow("url")))
                    } catch (e: Exception) {
                        RuntimeUtils.logger.warn("generateDataString error", e)
                    }
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("getURLs error", e)
        } finally {
            c?.close()
        }
        return urls
    }

    fun getCacheSizeLimit(): Long {
        // Only a value fetched from the provider is cached; the config value and the fallback are
        // looked up again on every call.
        if (cacheSize != -1L) {
            return cacheSize
        }

        // Use value from config when on main process
        if (AppInfoUtils.isMainProcess(context)) {
            // The main process reads the limit from the config each time and never writes it to
            // the cacheSize field.
            return NeloConfig.instance.getMaxFileSize()
        }

        // Fetch from ContentProvider for other processes
        val contentProviderCacheSize = queryCacheSize()
        if (contentProviderCacheSize != -1L) {
            cacheSize = contentProviderCacheSize
            return cacheSize
        }

        // Fallback to default value
        return 16L * 1024 * 1024 // 16MB
    }

    fun getInstallId(): String {
        // An empty string comes back when no install id is stored or the query fails.
        var installId = ""
        var c: Cursor? = null

        try {
            c = contentResolver
                .query(installIdUri, null, null, null, null)
            if (c != null && c.count > 0) {
                while (c.moveToNext()) {
                    installId = c.getString(0)
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("getInstallId error", e)
        } finally {
            c?.close()
        }

        return installId

    }

    /**
     * 이전 초과량과 현재 초과량의 차이를 기반으로 다음 배치 카운트를 계산
     */
    private fun calculateNextBatchCount(
        currentBatch: Int,
        previousOverflow: Long,
        currentOverflow: Long
    ): Int = when {
        // 해제된 양이 이전 초과량의 1/20 미만이고 배치 최대치 미만이면 배치를 늘림
        currentBatch < MAX_CLEANUP_BATCH
                && currentOverflow > 0
                && (previousOverflow - currentOverflow) * GROW_THRESHOLD_PERCENT < previousOverflow -> currentBatch * BATCH_DIVISOR

        // 해제된 양이 이전 초과량의 1/4 초과이고 배치 최소치 초과면 배치를 줄임
        currentBatch > INITIAL_CLEANUP_BATCH
                && currentOverflow > 0
                && (previousOverflow - currentOverflow) * SHRINK_THRESHOLD_PERCENT > previousOverflow -> currentBatch / BATCH_DIVISOR

        else -> currentBatch
    }
}
