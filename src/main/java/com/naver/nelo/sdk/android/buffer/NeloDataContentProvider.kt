/*
 * Buffers log events in an SQLite events table and serves three stored values (events cache size,
 * install id, project version) through the same ContentProvider calls. onCreate registers four URI
 * codes under the package name plus ".NeloDataContentProvider" and creates the database helper and
 * cache-size store. insert and query then dispatch on the code, sending code 1 to the table and
 * the others to writeValues or buildValueCursor. The install id and version live in files written
 * and read through NeloSecurity's encrypted file methods. After one SQLiteException when opening
 * the writable database, dbWritable stays false, and every call returns early, value URIs
 * included.
 */
package com.naver.nelo.sdk.android.buffer

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.provider.BaseColumns
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import java.nio.charset.StandardCharsets
import java.util.UUID

import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.persistent.PersistentCacheSize
import com.naver.nelo.sdk.android.persistent.PersistentLoader
import com.naver.nelo.sdk.android.utils.RuntimeUtils

internal class NeloDataContentProvider : ContentProvider() {
    private lateinit var dbHelper: NeloDBHelper
    private lateinit var persistentCacheSize: PersistentCacheSize
    /**
     * Unregistered URIs match NO_MATCH (-1).
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    /**
     * Cleared by the first SQLiteException from writableDatabase in any method; nothing here sets
     * it back to true.
     */
    private var dbWritable = true

    /**
     * Stores one value for a non-event URI: code 2 a Long cache size, code 3 the install id, and
     * code 4 the version, in a file named from project_token. Other codes write nothing, and a
     * missing string key throws into insert's catch.
     */
    private fun writeValues(match: Int, values: ContentValues) {
        when (match) {
            URI_MATCHER_CODE_EVENTS_CACHE_SIZE -> {
                persistentCacheSize.setValue(values.getAsLong(EVENTS_CACHE_SIZE))
            }
            URI_MATCHER_CODE_INSTALL_ID ->
                NeloSecurity.INSTANCE.writeFileEncrypted(
                    values.getAsString(INSTALL_ID).toByteArray(),
                    RuntimeUtils.getInstallIdFile(context!!)
                )

            URI_MATCHER_CODE_PROJECT_VERSION -> {
                val version = values.getAsString(PROJECT_VERSION)
                val token = values.getAsString(PROJECT_TOKEN)
                // The token becomes URL-safe, unwrapped Base64, e.g. "ab" gives "YWI=", so a query
                // must pass the same token to find this file.
                NeloSecurity.INSTANCE.writeFileEncrypted(version.toByteArray(), RuntimeUtils.getAppVersionIdFile(
                        context!!,
                        Base64.encodeToString(token.toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
                    ))
            }
        }
    }

    /**
     * Returns a one-column, one-row cursor; projectToken is query's selection string. An unmatched
     * code gives a null column name and a null cell.
     */
    private fun buildValueCursor(match: Int, projectToken: String?): MatrixCursor {
        val columnName: String?
        val cursor: Any? = when (match) {
            URI_MATCHER_CODE_INSTALL_ID -> {
                columnName = INSTALL_ID
                // Locks on the interned install_id string constant, so concurrent queries in this
                // process cannot both create and write a new id.
                synchronized(INSTALL_ID) {
                    val id = if (RuntimeUtils.getInstallIdFile(context!!).exists()) {
                        val file = context?.let {
                            RuntimeUtils.getInstallIdFile(it)
                        }
                        // Any read or decrypt error yields "-" instead of failing the query.
                        try {
                            NeloSecurity.INSTANCE.readFileDecrypted(file)
                        } catch (e: Exception) {
                            "-"
                        }
                    } else {
                        // No install id stored yet: create one and persist it
                        val newId = UUID.randomUUID()
                            ?.let { it.toString().replace("-", "") }
                            ?: "-"
                        // Dashes are stripped, so the id is 32 hex characters.
                        if (!TextUtils.isEmpty(newId)) {
                            NeloSecurity.INSTANCE.writeFileEncrypted(newId.toByteArray(), RuntimeUtils.getInstallIdFile(context!!))
                        }
                        newId
                    }
                    id
                }
            }

            URI_MATCHER_CODE_PROJECT_VERSION -> {
                columnName = PROJECT_VERSION
                // Uses the same Base64 form of the token as writeValues, so only the token given
                // at insert finds the saved version.
                val file = context?.let { RuntimeUtils.getAppVersionIdFile(it, Base64.encodeToString(projectToken?.toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)) }
                try {
                    // Any read error returns "NoSavedVersion".
                    NeloSecurity.INSTANCE.readFileDecrypted(file)
                } catch (e: Exception) {
                    "NoSavedVersion"
                }
            }

            // Reads the current size from the PersistentCacheSize created in onCreate.
            URI_MATCHER_CODE_EVENTS_CACHE_SIZE -> {
                columnName = EVENTS_CACHE_SIZE
                persistentCacheSize.getValue()
            }
            else -> {
                columnName = null
                null
            }
        }

        val cursorColumns = arrayOf(columnName)
        return MatrixCursor(cursorColumns).apply {
            addRow(arrayOf(cursor))
        }
    }

    override fun attachInfo(context: Context?, info: ProviderInfo?) {
        // super.attachInfo calls onCreate, so the matcher and helpers are set up before
        // AppLogger.internalInit runs.
        super.attachInfo(context, info)
        AppLogger.internalInit(context!!)
    }

    /**
     * Runs every row through insert inside one transaction, so the rows are committed together;
     * insert catches its own errors, so a bad row is logged and the rest still commit.
     */
    override fun bulkInsert(uri: Uri, values: Array<ContentValues>): Int {
        if (!dbWritable) {
            RuntimeUtils.logger.error("bulkInsert: The current DB is not writable! ", null)
            return 0
        }

        var db: SQLiteDatabase? = null
        var rowsAdded = 0
        try {
            db = try {
                dbHelper.writableDatabase
            } catch (e: SQLiteException) {
                dbWritable = false
                RuntimeUtils.logger.info("db for bulk insert turn not writable", e)
                return 0
            }
            db.beginTransaction()
            // The result is the number of rows passed in, e.g. 5 for five ContentValues.
            rowsAdded = values.size
            for (contentValues in values) {
                insert(uri, contentValues)
            }
            db.setTransactionSuccessful()
            return rowsAdded
        } catch (e: Exception) {
            RuntimeUtils.logger.info("db bulk insert error", e)
        } finally {
            // endTransaction commits when setTransactionSuccessful was reached and rolls back
            // otherwise.
            db?.endTransaction()
        }
        return rowsAdded
    }

    /**
     * Only the events URI deletes; selection and selectionArgs form the WHERE clause, and any
     * other URI returns 0.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        if (!dbWritable) {
            RuntimeUtils.logger.error("delete: The current DB is not writable! ", null)
            return 0
        }
        try {
            when (uriMatcher.match(uri)) {
                URI_MATCHER_CODE_EVENTS -> {
                    val db: SQLiteDatabase = try {
                        dbHelper.writableDatabase
                    } catch (e: SQLiteException) {
                        dbWritable = false
                        RuntimeUtils.logger.info("db for delete turn not writable", e)
                        return 0
                    }
                    return db.delete(
                        "events",
                        selection, selectionArgs
                    )
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.info("db delete error", e)
        }
        return 0
    }

    override fun getType(uri: Uri): String? {
        //NOOP
        return null
    }

    /**
     * Returns the given uri on every early exit and for value URIs; only a stored event returns
     * the uri with its row id appended, and a failed SQLite insert appends -1.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (!dbWritable) {
            RuntimeUtils.logger.error("insert: The current DB is not writable! ", null)
            return uri
        }
        if (values == null || values.size() == 0) {
            RuntimeUtils.logger.error("insert: ContentValues error!", null)
            return uri
        }
        try {
            val match = uriMatcher.match(uri)
            when (match) {
                URI_MATCHER_CODE_EVENTS -> {
                    val db: SQLiteDatabase = try {
                        dbHelper.writableDatabase
                    } catch (e: SQLiteException) {
                        dbWritable = false
                        RuntimeUtils.logger.info("db for insert turn not writable", e)
                        return uri
                    }
                    // All five event columns must be present; if any is missing, the call logs and
                    // stores nothing.
                    return if (values.containsKey("data")
                        && values.containsKey("upload_mark")
                        && values.containsKey("created_at")
                        && values.containsKey("url")
                        && values.containsKey("log_type")
                    ) {

                        // BaseColumns._ID as nullColumnHack only matters for empty values, which
                        // the size check above already rejects.
                        ContentUris.withAppendedId(
                            uri, db.insert(
                                "events",
                                BaseColumns._ID,
                                values
                            )
                        )
                    } else {
                        RuntimeUtils.logger.error("insert: ContentValues missing necessary key! ", null)
                        uri
                    }

                }
                else -> {
                    // Codes 2 to 4 store a single value; NO_MATCH also lands here and writes
                    // nothing.
                    writeValues(match, values)
                }
            }
        } catch (e: Exception) {
            RuntimeUtils.logger.info("db insert error", e)
        }
        return uri
    }

    override fun onCreate(): Boolean {
        uriMatcher.apply {
            try {
                context?.let {
                    // Falls back to a fixed test package name when applicationContext throws
                    // UnsupportedOperationException.
                    val packageName = try {
                        it.applicationContext.packageName
                    } catch (ignore: UnsupportedOperationException) {
                        "com.naver.nelo.sdk.android.test"
                    }
                    val authority = packageName + ".NeloDataContentProvider"
                    // These literal codes must match the URI_MATCHER_CODE constants below.
                    addURI(authority, "events", 1)
                    addURI(authority, EVENTS_CACHE_SIZE, 2)
                    addURI(authority, PROJECT_VERSION, 4)
                    addURI(authority, INSTALL_ID, 3)
                    dbHelper = NeloDBHelper(it)
                }
                PersistentLoader.init(context!!)
                // PersistentLoader.init must run before createIdentity; the cast requires that
                // identity to be a PersistentCacheSize.
                persistentCacheSize = PersistentLoader.createIdentity("logs_cache_size") as PersistentCacheSize
            } catch (e: Exception) {
                // Errors are only logged, and onCreate still returns true; a lateinit field left
                // unset then throws on first use, which each method's catch logs.
                RuntimeUtils.logger.info("NeloDataContentProvider, onCreate error", e)
            }
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        if (!dbWritable) {
            RuntimeUtils.logger.error("query: The current DB is not available! ", null)
            return null
        }
        try {
            // Event rows come from the table with the caller's projection and sort order; any
            // other code returns buildValueCursor, where selection carries the project token
            // instead of a WHERE clause.
            val uriType = uriMatcher.match(uri)
            when (uriType) {
                URI_MATCHER_CODE_EVENTS -> {
                    val db: SQLiteDatabase = try {
                        dbHelper.writableDatabase
                    } catch (e: SQLiteException) {
                        dbWritable = false
                        RuntimeUtils.logger.info("db for query turn not writable", e)
                        return null
                    }
                    return db.query(
                        "events", projection,
                        selection, selectionArgs, null, null, sortOrder
                    )
                }
            }
            return buildValueCursor(uriType, selection)
        } catch (e: Exception) {
            RuntimeUtils.logger.info("db query error", e)
        }
        // Any exception ends in a null cursor.
        return null
    }

    /**
     * Updates the events table whatever the URI, since no match is checked.
     */
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        if (!dbWritable) {
            RuntimeUtils.logger.error("update: The current DB is not writable! ", null)
            return 0
        }
        try {
            val db: SQLiteDatabase = try {
                dbHelper.writableDatabase
            } catch (e: SQLiteException) {
                dbWritable = false
                RuntimeUtils.logger.info("db for update turn not writable", e)
                return 0
            }
            return db.update(
                "events", values, selection,
                selectionArgs
            )
        } catch (e: Exception) {
            RuntimeUtils.logger.info("db update error", e)
        }
        return 0
    }

    private companion object {
        /**
         * Values returned by uriMatcher.match: 1 for the events table, 2 to 4 for the single-value
         * paths.
         */
        const val URI_MATCHER_CODE_EVENTS = 1
        const val URI_MATCHER_CODE_EVENTS_CACHE_SIZE = 2
        const val URI_MATCHER_CODE_INSTALL_ID = 3
        const val URI_MATCHER_CODE_PROJECT_VERSION = 4

        /**
         * Used as URI paths, ContentValues keys and cursor column names, except PROJECT_TOKEN,
         * which is only an insert key.
         */
        const val EVENTS_CACHE_SIZE = "events_cache_size"
        const val INSTALL_ID = "install_id"
        const val PROJECT_VERSION = "project_version"
        const val PROJECT_TOKEN = "project_token"
    }
}
