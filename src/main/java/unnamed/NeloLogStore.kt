/*
 * Stores log events in a content provider reached through the app's own package authority, and
 * reads them back as JSON batches for sending. addEvent first frees room by deleting the oldest
 * rows, then stores the event's attributes as encrypted JSON with a tab and the JSON's hashCode
 * appended. loadEventBatch decrypts up to 50 of the oldest rows, drops rows whose hash does not
 * match, adds a sendTime field and joins them into one JSON array. It also returns the highest _id
 * it covered, which suits the `_id <= ?` deletion in deleteEventsBeforeId. Every public method is
 * @Synchronized on this object, so calls from one process never interleave.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import java.util.ArrayList
import java.util.regex.Pattern

import org.json.JSONObject

internal object NeloLogStore {
    /**
     * Read once, when the object is first touched; all provider URIs below are built from its
     * package name.
     */
    private val context: Context = NidInitializer.getAppContext()
    private val contentResolver: ContentResolver = context.contentResolver

    private val eventsUri = Uri.parse("content://" + context.applicationContext.packageName + ".NeloDataContentProvider/events")
    private val cacheSizeUri = Uri.parse("content://" + context.applicationContext.packageName + ".NeloDataContentProvider/events_cache_size")
    private val installIdUri = Uri.parse("content://" + context.applicationContext.packageName + ".NeloDataContentProvider/install_id")
    private val projectVersionUri = Uri.parse("content://" + context.applicationContext.packageName + ".NeloDataContentProvider/project_version")

    /**
     * The on-disk size of this file, not a row count, is what getSpaceToFree measures against the
     * limit.
     */
    private val databaseFile = context.getDatabasePath("nelologdata")
    /**
     * -1 means no limit has been read from the provider yet.
     */
    private var cacheSize = -1L

    /**
     * Returns how many bytes the database exceeds its limit by once the event is added; a positive
     * value means rows must be deleted. For example, a 16,000,000-byte file plus a 1,000,000-byte
     * event against 16,777,216 gives 222,784. A missing file returns 0.
     */
    private fun getSpaceToFree(event: NeloEvent2): Long {
        if (!databaseFile.exists()) {
            return 0L
        }
        val databaseFileQuota = databaseFile.length()
        val spaceNeeded = databaseFileQuota + event.sizeInBytes()
        var limit = cacheSize
        if (limit == -1L) {
            // In a process that ProcessUtil.isRestricted reports as restricted, the provider is
            // not queried and the fallback limit applies.
            if (!ProcessUtil.isRestricted(context)) {
                var cursor: Cursor? = null
                try {
                    val eventsCacheSizeUri = cacheSizeUri
                    cursor = contentResolver.query(eventsCacheSizeUri, null, null, null, null)
                    cursor?.let {
                        if (it.count > 0) {
                            // If the provider returns several rows, the first column of the last
                            // row wins.
                            while (it.moveToNext()) {
                                limit = it.getLong(0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    DebugLogger.log(Log.INFO, LogTags.NELO, "getCacheSize error", e)
                } finally {
                    cursor?.close()
                }
            }
            // Only a size reported by the provider is cached; otherwise 16 MB is used for this call
            if (limit != -1L) {
                cacheSize = limit
            } else {
                limit = 16777216
            }
        }
        return spaceNeeded - limit
    }

    @JvmOverloads
    @Synchronized
    fun loadEventBatch(url: String?, logType: Int? = null): Array<String>? {
        var data: String? = null
        var id: String? = null
        var cursor: Cursor? = null
        try {
            cursor = if (url != null) {
                if (logType != null) {
                    // The LIMIT is carried in the sort-order argument, so a batch never holds more
                    // than 50 rows, oldest _id first.
                    contentResolver.query(eventsUri, null, "url=? and log_type=?", arrayOf(url, logType.toString()), "_id ASC LIMIT 50")
                } else {
                    contentResolver.query(eventsUri, null, "url=?", arrayOf(url), "_id ASC LIMIT 50")
                }
            } else {
                contentResolver.query(eventsUri, null, null, null, "_id ASC LIMIT 50")
            }
            if (cursor != null) {
                val results = StringBuilder()
                results.append("[")
                var forceSend = false
                var delimiter = ","
                while (cursor.moveToNext()) {
                    if (forceSend) {
                        break
                    }
                    if (cursor.isLast) {
                        // The last row closes the array.
                        delimiter = "]"
                        // The id is taken before the row is decoded, so it is set even if this
                        // last row is then skipped. In that case the batch still covers it.
                        id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                    }
                    try {
                        val encryptedData = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                        var decryptedData = LogCipher.decrypt(encryptedData)
                        if (!TextUtils.isEmpty(decryptedData)) {
                            // -1 means the row has no trailing tab, and it is then used without a
                            // hash check.
                            val index = StringUtils.findIndex(6, decryptedData, "\t")
                            if (index > -1) {
                                // A row may end with a tab and the hash of its data; skip it if the hash does not match.
                                val checkKey = decryptedData.substring(index)
                                // Removing the leading tab leaves only the stored hash text, as
                                // written by addEvent.
                                val key = Pattern.compile("\t").matcher(checkKey).replaceFirst("")
                                decryptedData = decryptedData.substring(0, index)
                                if (TextUtils.isEmpty(decryptedData) || TextUtils.isEmpty(key) || key != decryptedData.hashCode().toString()) {
                                    continue
                                }
                            }
                            // This caps the batch at 524,288 characters. The row that crosses the
                            // cap is still appended, but it closes the array and becomes the
                            // returned id. The loop then stops on the next pass. For example,
                            // 520,000 characters already built plus a 5,000-character row gives
                            // 525,000, so this row ends the batch.
                            if (results.length + decryptedData.length > 524288L) {
                                delimiter = "]"
                                id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                                forceSend = true
                            }
                            // The row's final character, its closing brace, is dropped so that
                            // sendTime can be added inside the same object. For example, {"a":1}
                            // becomes {"a":1,"sendTime":<now>}.
                            results.append(decryptedData, 0, decryptedData.length - 1)
                            results.append(",\"sendTime\":")
                            results.append(System.currentTimeMillis())
                            results.append("}")
                            results.append(delimiter)
                        }
                    } catch (e: Exception) {
                        DebugLogger.log(Log.INFO, LogTags.NELO, "generateDataString error", e)
                    }
                }
                // This is reached when the last row was skipped or empty: a trailing comma is
                // trimmed and the array closed. If no row was usable, the result is "[]".
                if (!results.endsWith("]")) {
                    if (results.endsWith(",")) {
                        results.setLength(results.length - 1)
                    }
                    results.append("]")
                }
                data = results.toString()
            }
        } catch (e: Exception) {
            DebugLogger.print(LogTags.NELO, "Could not pull records for Nelo Data out of database. Waiting to send.", e, Log.INFO)
            data = null
            id = null
        } finally {
            cursor?.close()
        }
        // The id is non-null only when at least one row was read. The data string is always set in
        // that case, unless an exception cleared both values.
        return if (id != null) arrayOf(id, data!!) else null
    }

    @Synchronized
    fun addEvent(event: NeloEvent2): Int {
        val additional = JSONObject(event.attributes)
        val projectUrl = event.projectUrl
        var cursor: Cursor? = null
        var count = -1
        try {
            var deleteBatch = 1
            var freeSpace = getSpaceToFree(event)
            // Keeps deleting the oldest rows, in batches of deleteBatch, until the event fits
            // under the limit.
            while (freeSpace > 0) {
                DebugLogger.log(6, LogTags.NELO, "Not enough space will delete some old events to free $freeSpace bytes", null)
                count = deleteEventsByNum(deleteBatch)
                DebugLogger.print(LogTags.NELO, "cleanupEvents result: $count", null, 6)
                if (count <= 0) {
                    // Delete failed, will not continue add.
                    DebugLogger.log(6, LogTags.NELO, "Delete old events failed", null)
                    return -2
                }
                val prevFreeSpace = freeSpace
                freeSpace = getSpaceToFree(event)
                // The batch doubles, to at most 32, when a delete freed under a twentieth of the
                // needed space. For example, 3,000 of 100,000 gives 60,000 < 100,000, so 1 becomes
                // 2. It halves when more than a quarter was freed: 30,000 × 4 = 120,000 > 100,000.
                if (deleteBatch < 32 && freeSpace > 0 && (prevFreeSpace - freeSpace) * 20 < prevFreeSpace) {
                    // If the last delete freed less than a twentieth of the needed space,
                    // increase the number of events to delete.
                    deleteBatch *= 2
                } else if (deleteBatch > 1 && freeSpace > 0 && (prevFreeSpace - freeSpace) * 4 > prevFreeSpace) {
                    // If the last delete freed more than a quarter of the needed space, reduce the number of events to delete for next delete.
                    deleteBatch /= 2
                }
            }

            val values = ContentValues()
            var dataString = additional.toString()
            DebugLogger.print(
                LogTags.NELO,
                "addJSON: Log(projectUrl='" + event.projectUrl + "', logType=" + event.logType + ", time=" + event.time +
                    ", attributes=" + LogFormatter.format(dataString) + ")",
                null,
                6
            )
            // The tab and hash are added before encryption, so loadEventBatch can check them after
            // decrypting.
            dataString = StringBuilder(dataString)
                .append("\t")
                .append(dataString.hashCode())
                .toString()
            dataString = LogCipher.encrypt(dataString)
            values.put("data", dataString)
            values.put("upload_mark", 0)
            values.put("created_at", event.time)
            values.put("url", projectUrl)
            values.put("log_type", event.logType.code)
            contentResolver.insert(eventsUri, values)
            // This counts every stored row, whatever its url or log type.
            cursor = contentResolver.query(eventsUri, arrayOf("_id"), null, null, null)
            if (cursor != null) {
                count = cursor.count
            }
            return count
        } catch (e: Exception) {
            DebugLogger.log(Log.INFO, LogTags.NELO, "addJSON error", e)
            count = -1
        } finally {
            cursor?.close()
        }
        return count
    }

    @Synchronized
    fun deleteEventsBeforeId(id: String, logType: Int?, url: String?): Int {
        var cursor: Cursor? = null
        try {
            var count = -1
            val columns = arrayOf("_id")
            if (url == null) {
                contentResolver.delete(eventsUri, "_id <= ?", arrayOf(id))
                cursor = contentResolver.query(eventsUri, columns, null, null, null)
            } else {
                if (logType != null) {
                    contentResolver.delete(eventsUri, "_id <= ? and url = ? and log_type = ?", arrayOf(id, url, logType.toString()))
                    cursor = contentResolver.query(eventsUri, columns, "url = ? and log_type = ?", arrayOf(url, logType.toString()), null)
                } else {
                    contentResolver.delete(eventsUri, "_id <= ? and url = ?", arrayOf(id, url))
                    cursor = contentResolver.query(eventsUri, columns, "url = ?", arrayOf(url), null)
                }
            }
            if (cursor != null) {
                count = cursor.count
                return count
            }
        } catch (e: Exception) {
            DebugLogger.log(Log.INFO, LogTags.NELO, "cleanupEventsBeforeId error", e)
        } finally {
            try {
                cursor?.close()
            } catch (e: Exception) {
                DebugLogger.log(Log.INFO, LogTags.NELO, "cleanupEventsBeforeId close error", e)
            }
        }
        return -1
    }

    @Synchronized
    fun deleteEventsBeforeTime(logType: Int, time: Long) {
        try {
            contentResolver.delete(eventsUri, "log_type = ? and created_at <= ?",
                    arrayOf(logType.toString(), time.toString()))
        } catch (e: Exception) {
            DebugLogger.log(Log.INFO, LogTags.NELO, "cleanupEventsBeforeTime error, logType = $logType, createTime = $time", e)
        }
    }

    @Synchronized
    fun deleteEventsByNum(deleteBatch: Int): Int {
        var cursor: Cursor? = null
        try {
            cursor = contentResolver.query(
                    eventsUri,
                    arrayOf("_id"),
                    null,
                    null,
                    "_id ASC LIMIT " + deleteBatch)
            if (cursor == null) {
                DebugLogger.log(6, LogTags.NELO, "No event to release", null)
                return 0
            }

            val deleteIds = ArrayList<String>(deleteBatch)
            // Each id needs a "?" plus a comma, hence twice the batch size. For example, three
            // rows build "_id IN (?,?,?)".
            val selection = StringBuilder(deleteBatch * 2)
            while (cursor.moveToNext()) {
                deleteIds.add(cursor.getInt(cursor.getColumnIndexOrThrow("_id")).toString())
                selection.append("?")
                if (!cursor.isLast) {
                    selection.append(",")
                }
            }

            val result = contentResolver.delete(
                    eventsUri,
                    "_id IN (" + selection + ")",
                    deleteIds.toTypedArray())

            return result
        } catch (e: Exception) {
            DebugLogger.log(Log.INFO, LogTags.NELO, "cleanupEventsByNum error", e)
        } finally {
            cursor?.close()
        }

        return -1
    }

    @Synchronized
    fun getUrls(logType: Int?): ArrayList<String> {
        var cursor: Cursor? = null
        val listUrls = ArrayList<String>()
        try {
            // GROUP BY travels inside the selection text, and the MIN(created_at) sort order
            // depends on that grouping.
            var selection = "url IS NOT NULL GROUP BY url"
            var selectionArgs: Array<String>? = null
            if (logType != null) {
                selection = "log_type = ? and url IS NOT NULL GROUP BY url"
                selectionArgs = arrayOf(logType.toString())
            }
            cursor = contentResolver.query(eventsUri, arrayOf("distinct url"), selection, selectionArgs, "MIN(created_at) ASC")
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    try {
                        listUrls.add(cursor.getString(cursor.getColumnIndexOrThrow("url")))
                    } catch (e: Exception) {
                        DebugLogger.log(Log.INFO, LogTags.NELO, "generateDataString error", e)
                    }

                }
            }
        } catch (e: Exception) {
            DebugLogger.log(Log.INFO, LogTags.NELO, "getURLs error", e)
        } finally {
            cursor?.close()
        }
        return listUrls
    }
}
