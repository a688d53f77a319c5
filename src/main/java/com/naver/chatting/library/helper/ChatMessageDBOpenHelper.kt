/*
 * Opens and versions a per-user SQLite database of chat messages, failed messages, channel users,
 * channels, reactions, user metadata and category info. The companion keeps one shared helper and
 * replaces it, closing the old one, whenever getInstance is called for a user whose database file
 * name differs. SQLiteOpenHelper drives the rest: a file with no schema yet gets the full current
 * schema from onCreate, while an older file goes through onUpgrade, which passes the stored
 * version to migrate to add the missing columns and tables step by step. The reaction, user
 * metadata and category info statements are shared by both paths.
 */
package com.naver.chatting.library.helper

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.CursorFactory
import android.database.sqlite.SQLiteOpenHelper

import com.naver.chatting.library.model.UserKey

/**
 * The constructor is private, so instances come only from getInstance, which sets the companion
 * userId before constructing because the preferences field reads it during initialization.
 */
class ChatMessageDBOpenHelper private constructor(context: Context?, name: String?, factory: CursorFactory?, version: Int)
    : SQLiteOpenHelper(context, name, factory, version) {
    companion object {
        private val logger = Logger.getLogger(ChatMessageDBOpenHelper::class.java)
        /**
         * Holds the file name of the current instance; getInstance compares it with the requested
         * name to decide whether the instance can be reused.
         */
        private var dbFileName: String? = null
        private lateinit var instance: ChatMessageDBOpenHelper
        /**
         * Set on every getInstance call, before any construction; read by the preferences
         * initializer and by the version 2 step of migrate.
         */
        lateinit var userId: UserKey

        fun getDBFileName(userId: UserKey): String {
            logger.debug("getDBFileName : core_${userId.get()}.db")
            // The returned name is the string form of userId between "core_" and ".db", so each
            // user gets a separate file; a key whose string form is "42" gives "core_42.db".
            return "core_$userId.db"
        }

        fun getInstance(context: Context, userId: UserKey, cursorFactory: CursorFactory?, newVersion: Int): ChatMessageDBOpenHelper {
            val fileName = getDBFileName(userId)
            this.userId = userId

            // A new helper is built on the first call or when the user's file name changes; a
            // repeated call for the same user returns the cached helper and ignores the new
            // factory and version.
            if (!::instance.isInitialized || fileName != dbFileName) {
                dbFileName = fileName

                if (::instance.isInitialized) {
                    // Closing the previous helper releases its open database before the reference
                    // is overwritten.
                    instance.close()
                }

                // SQLiteOpenHelper compares newVersion with the version stored in the file when
                // the database is first opened, not here.
                instance = ChatMessageDBOpenHelper(context, fileName, cursorFactory, newVersion)
            }

            return instance
        }
    }

    /**
     * context!! throws if no context was given, and the lookup uses the companion userId, which
     * getInstance assigns just before construction.
     */
    private val preferences: SharedPreferences? = SharedPreferencesHelper.UserBasePreferences.INSTANCE.getPreferences(context!!, userId)
    private val version = version
    /**
     * One reaction row per message, keyed by channel and message number; IF NOT EXISTS lets both
     * onCreate and the version 9 step run it without error when the table is already there.
     */
    private val messageReactionTableSql = "CREATE TABLE IF NOT EXISTS message_reaction(" +
            "channel_id TEXT," +
            "message_no INTEGER," +
            "reaction_update_time INTEGER," +
            "reaction_count INTEGER," +
            "reaction_type_codes TEXT," +
            "user_reaction_type_code INTEGER, " +
            "PRIMARY KEY (channel_id,message_no))"
    private val categoryInfoTableSql = "CREATE TABLE IF NOT EXISTS category_info(" +
            "category_no TEXT," +
            "extra_data TEXT, " +
            "PRIMARY KEY (category_no))"

    private val userMetadataTableSql = "CREATE TABLE IF NOT EXISTS user_metadata(" +
            "user_data_key TEXT," +
            "user_data_value TEXT, " +
            "PRIMARY KEY (user_data_key))"

    /**
     * Failures are logged and not rethrown, so onCreate goes on after this call.
     */
    fun createCreateYmdtIndex(db: SQLiteDatabase) {
        try {
            val sql = "CREATE INDEX IF NOT EXISTS index_chat_message_create_ymdt ON chat_message(channel_id,create_ymdt)"
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("INDEX_CHAT_MESSAGE_CREATE_YMDT create failed", e)
        }
    }

    // Applies every schema step newer than oldVersion, in order
    fun migrate(db: SQLiteDatabase, oldVersion: Int) {
        // This step, like the version 4 and 5 steps, has no try of its own; an exception here
        // leaves migrate, skips every later step, and is only logged by onUpgrade.
        if (oldVersion < 2) {
            val sql = "UPDATE fail_message SET user_id = ?"
            // The user id is bound as a parameter, so every existing failed message is assigned to
            // the current user.
            db.execSQL(sql, arrayOf<Any>(userId.toString()))
        }

        if (oldVersion < 3) {
            // ALTER TABLE ADD COLUMN fails when the column already exists, so the error is caught
            // and logged and the later steps still run.
            try {
                val sql = "ALTER TABLE chat_channel ADD COLUMN message_sync_no INTEGER NOT NULL DEFAULT 0"
                db.execSQL(sql)
            } catch (e: Exception) {
                logger.error("alter table failed, $e")
            }
        }

        if (oldVersion < 4) {
            db.execSQL("UPDATE chat_channel SET push_message_count = 0")
        }

        if (oldVersion < 5) {
            db.execSQL("UPDATE chat_channel SET message_sync_no = 0 WHERE message_sync_no IS NULL")
        }

        if (oldVersion < 6) {
            // The sync_time reset shares this try with the ALTER, so if the column already exists
            // the reset is skipped.
            try {
                db.execSQL("ALTER TABLE channel_user ADD COLUMN extra_data TEXT")
                db.execSQL("UPDATE chat_channel SET sync_time = 0")
                logger.debug("ALTER_CHAT_USER_ADD_EXTRA_DATA success")
            } catch (e: java.lang.Exception) {
                logger.error("ALTER_CHAT_USER_ADD_EXTRA_DATA failed..")
            }
        }

        if (oldVersion < 7) {
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN unread_count_visible INTEGER NOT NULL CHECK (unread_count_visible IN (0, 1)) DEFAULT 1")
            } catch (e: Exception) {
                logger.error("alter table failed, $e")
            }
        }

        if (oldVersion < 8) {
            try {
                db.execSQL("UPDATE chat_channel SET message_sync_no = 0")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
        }

        if (oldVersion < 9) {
            // The three statements share one try; if the first ALTER fails, the second column and
            // the reaction table are not created in this step.
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN blind_sync_time INTEGER DEFAULT 0")
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN reaction_sync_time INTEGER DEFAULT 0")
                db.execSQL(messageReactionTableSql)
                logger.debug("version 9 create reaction table success")
            } catch (e: Exception) {
                logger.error("version 9 create reaction table failed")
            }
        }

        if (oldVersion < 10) {
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN last_reaction_type_code INTEGER DEFAULT 0")
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN new_reaction_count INTEGER DEFAULT 0")
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN last_reaction_read_time INTEGER DEFAULT 0")
                logger.debug("version 10 create reaction table success")
            } catch (e: Exception) {
                logger.error("version 10 create reaction table failed")
            }
        }

        if (oldVersion < 11) {
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN pin INTEGER NOT NULL CHECK (pin IN (0, 1)) DEFAULT 0")
                logger.debug("version 11 alter channel table success")
            } catch (e: Exception) {
                logger.error("alter table failed, $e")
            }
        }

        if (oldVersion < 12) {
            // Each table has its own try, so a failure creating user_metadata does not block
            // category_info.
            try {
                db.execSQL(userMetadataTableSql)
            } catch (e: Exception) {
                logger.error("UserMetaData Table create failed", e)
            }
            try {
                db.execSQL(categoryInfoTableSql)
                logger.debug("version 12 create categoryInfo table success")
            } catch (e: Exception) {
                logger.error("alter table failed, $e")
            }
        }

        if (oldVersion < 13) {
            try {
                db.execSQL("UPDATE chat_channel SET sync_time = 0")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
        }

        if (oldVersion < 14) {
            try {
                db.execSQL("ALTER TABLE chat_message ADD COLUMN local_ext_message TEXT")
                db.execSQL("ALTER TABLE fail_message ADD COLUMN local_ext_message TEXT")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
        }

        // There is no step for version 16: a database stored at version 9 runs the steps for 10
        // through 15 and then 17, while one stored at 16 runs only the version 17 step.
        if (oldVersion < 15) {
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN page_member_id INTEGER DEFAULT 0")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
        }

        if (oldVersion < 17) {
            // Each column has its own try, so one that is already there does not stop the other.
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN server_first_message_no INTEGER DEFAULT 0")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
            try {
                db.execSQL("ALTER TABLE chat_channel ADD COLUMN user_first_message_no INTEGER DEFAULT 0")
            } catch (e: java.lang.Exception) {
                logger.error("update table failed${e}")
            }
        }
    }

    fun getDatabaseWrapper(userId: String?): SQLiteDatabaseWrapper {
        // Reading writableDatabase opens the file on first use, and that is when onCreate or
        // onUpgrade runs.
        return SQLiteDatabaseWrapper(writableDatabase)
    }

    /**
     * SQLiteOpenHelper calls this only for a database with no stored version; it writes the final
     * schema directly, so a fresh file never goes through migrate. Each statement has its own try,
     * so one failing table or index does not stop the rest.
     */
    override fun onCreate(db: SQLiteDatabase) {
        try {
            val sql = ("CREATE TABLE IF NOT EXISTS chat_message(" +
                    "channel_id TEXT," +
                    "tid INTEGER," +
                    "message_no INTEGER," +
                    "type INTEGER," +
                    "message TEXT," +
                    "ext_message TEXT," +
                    "user_id TEXT," +
                    "name TEXT," +
                    "user_profile_url TEXT," +
                    "read_count INTEGER," +
                    "member_count INTEGER," +
                    "create_ymdt INTEGER," +
                    "update_ymdt INTEGER," +
                    "status TEXT DEFAULT 'SEND_SUCCESS',local_ext_message TEXT," +
                    " PRIMARY KEY (channel_id,message_no))")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("chatMessage Table create failed", e)
        }

        try {
            val sql = ("CREATE TABLE IF NOT EXISTS fail_message(" +
                    "channel_id TEXT," +
                    "tid INTEGER," +
                    "message_no INTEGER," +
                    "type INTEGER," +
                    "message TEXT," +
                    "ext_message TEXT," +
                    "user_id TEXT," +
                    "name TEXT," +
                    "user_profile_url TEXT," +
                    "read_count INTEGER," +
                    "member_count INTEGER," +
                    "create_ymdt INTEGER," +
                    "update_ymdt INTEGER," +
                    "status TEXT DEFAULT 'SEND_FAIL',local_ext_message TEXT," +
                    " PRIMARY KEY (channel_id,message_no))")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("chatMessage Fail Table create failed", e)
        }

        try {
            val sql = ("CREATE TABLE IF NOT EXISTS channel_user(" +
                    "channel_id TEXT," +
                    "user_id TEXT," +
                    "name TEXT," +
                    "user_profile_url TEXT," +
                    "user_status TEXT," +
                    "create_ymdt INTEGER," +
                    "update_ymdt INTEGER," +
                    "memo TEXT," +
                    "extra_data TEXT," +
                    " PRIMARY KEY (channel_id,user_id))")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("ChannelUser Table create failed", e)
        }

        try {
            // This definition already has every chat_channel column that migrate adds through
            // version 17, so new and migrated databases end up with the same columns.
            val sql = ("CREATE TABLE IF NOT EXISTS chat_channel(" +
                    "channel_id TEXT," +
                    "channel_name TEXT," +
                    "user_count INTEGER," +
                    "status TEXT," +
                    "type TEXT," +
                    "user_status TEXT," +
                    "lastest_message_no INTEGER," +
                    "create_ymdt INTEGER," +
                    "update_ymdt INTEGER," +
                    "extra_data TEXT," +
                    "cover_image_url TEXT," +
                    "unread_count INTEGER," +
                    "last_read_message_no INTEGER DEFAULT 0," +
                    "category_no INTEGER," +
                    "latest_writer_name TEXT," +
                    "latest_message TEXT," +
                    "latest_message_type_code INTEGER," +
                    "last_deleted_message_no INTEGER DEFAULT 0," +
                    "sync_time INTEGER DEFAULT 0," +
                    "push_message_count INTEGER DEFAULT 0," +
                    "visible INTEGER NOT NULL CHECK (visible IN (0, 1)) DEFAULT 0," +
                    "message_sync_no INTEGER NOT NULL DEFAULT 0," +
                    "unread_count_visible INTEGER NOT NULL CHECK (unread_count_visible IN (0, 1)) DEFAULT 1," +
                    "blind_sync_time INTEGER DEFAULT 0," +
                    "reaction_sync_time INTEGER DEFAULT 0," +
                    "last_reaction_type_code INTEGER DEFAULT 0," +
                    "new_reaction_count INTEGER DEFAULT 0," +
                    "last_reaction_read_time INTEGER DEFAULT 0," +
                    "page_member_id TEXT," +
                    "pin INTEGER NOT NULL CHECK (pin IN (0, 1)) DEFAULT 0," +
                    "server_first_message_no INTEGER DEFAULT 0," +
                    "user_first_message_no INTEGER DEFAULT 0," +
                    " PRIMARY KEY (channel_id))")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("ChatChannel Table create failed", e)
        }

        try {
            db.execSQL(messageReactionTableSql)
        } catch (e: Exception) {
            logger.error("ReactionTable Table create failed", e)
        }

        try {
            db.execSQL(userMetadataTableSql)
        } catch (e: Exception) {
            logger.error("UserMetaData Table create failed", e)
        }

        try {
            db.execSQL(categoryInfoTableSql)
        } catch (e: Exception) {
            logger.error("ReactionTable Table create failed", e)
        }

        try {
            // The indexes come after the tables because they refer to chat_message; if that table
            // failed to be created, these fail too and are only logged.
            val sql = ("CREATE INDEX IF NOT EXISTS index_fetch_chat_message ON chat_message(" +
                    "channel_id," +
                    "message_no," +
                    "type)")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("INDEX_FETCH_CHAT_MESSAGE create failed", e)
        }

        try {
            val sql = ("CREATE INDEX IF NOT EXISTS index_chat_message_status ON chat_message(" +
                    "channel_id," +
                    "message_no," +
                    "status)")
            db.execSQL(sql)
        } catch (e: java.lang.Exception) {
            logger.error("INDEX_CHAT_MESSAGE_STATUS create failed", e)
        }

        try {
            val sql = ("CREATE INDEX IF NOT EXISTS index_chat_message_user_no ON chat_message(" +
                    "channel_id," +
                    "user_id)")
            db.execSQL(sql)
        } catch (e: Exception) {
            logger.error("INDEX_CHAT_MESSAGE_USER_NO create failed", e)
        }

        // The create_ymdt index is built through the shared method, which logs its own failures.
        createCreateYmdtIndex(db)

        logger.info("creating database... ")
    }

    /**
     * Runs when the stored version is lower than newVersion; only oldVersion is passed on because
     * every step in migrate is keyed on it.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        logger.info("upgrading database... old version is $oldVersion new version is $newVersion")

        try {
            // Exceptions are logged and not rethrown, so SQLiteOpenHelper completes the upgrade,
            // records newVersion in the file, and the skipped steps are not tried again on a later
            // open.
            migrate(db, oldVersion)
        } catch (e: Exception) {
            logger.error("DB upgrade failed, ", e)
        }
    }
}
