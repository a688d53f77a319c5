/*
 * Keeps a per-user SQLite store of chat channels, messages, channel users, reactions, categories
 * and key/value metadata behind one shared instance. The companion stores the context, user key
 * and key prefix passed to setup, builds the instance once, and reopens its database wrapper
 * whenever getInstance finds it null or closed. Most instance methods build one executor bound to
 * the current wrapper, call execute, and turn a null result into 0, an empty list, set or
 * JSONObject. Two methods define their own DBExecutor whose query does several writes after
 * comparing a stored sync time. Setup must run before getInstance or any instance method.
 */
package com.naver.chatting.library.support

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.naver.chatting.library.helper.ChatMessageDBOpenHelper
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.SQLiteDatabaseWrapper
import com.naver.chatting.library.helper.SharedPreferencesHelper
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.CategoryInfo
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.DistinctDateMessageSearchResult
import com.naver.chatting.library.model.PageData
import com.naver.chatting.library.model.Reaction
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RecentMessageData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.SortType
import com.naver.chatting.library.model.UserKey
import java.util.Arrays
import kotlin.jvm.internal.Ref
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

/**
 * The constructor is private, so the only instance is the one setup creates and getInstance
 * returns.
 */
class ChatMessageDBManager private constructor() {
    /**
     * Set by setup on every call, after the instance exists. closeDatabase reaches the database
     * through this helper rather than through the wrapper.
     */
    private lateinit var opener: ChatMessageDBOpenHelper
    /**
     * Null until setup or getInstance opens it. Most methods dereference it with !!, so they throw
     * NullPointerException if it was never opened. closeDatabase leaves it non-null but closed,
     * and the next getInstance replaces it.
     */
    private var database: SQLiteDatabaseWrapper? = null

    companion object {
        /**
         * This companion state is shared by every caller. Each setup call overwrites it, and
         * getInstance reuses it when it has to rebuild the instance.
         */
        private lateinit var mContext: Context
        private lateinit var mUserKey: UserKey
        private lateinit var instance: ChatMessageDBManager
        /**
         * Passed to opener.getDatabaseWrapper each time a wrapper is opened. Log lines show only
         * its first three characters.
         */
        private var keyPrefix: String? = null

        /**
         * Column names of the message table, in the order given here.
         */
        var messageColumns = arrayOf(
                "channel_id",
                "tid",
                "message_no",
                "type",
                "message",
                "ext_message",
                "user_id",
                "read_count",
                "member_count",
                "create_ymdt",
                "update_ymdt",
                "status",
                "local_ext_message"
        )

        /**
         * Holds the same thirteen names, in the same order, as messageColumns.
         */
        var messageColumnsAlt = arrayOf(
                "channel_id",
                "tid",
                "message_no",
                "type",
                "message",
                "ext_message",
                "user_id",
                "read_count",
                "member_count",
                "create_ymdt",
                "update_ymdt",
                "status",
                "local_ext_message"
        )

        /**
         * Column names of the chat_channel table. The two upsert methods at the end of the class
         * write a subset of them and leave the other columns as they are.
         */
        var channelColumns = arrayOf(
                "channel_id",
                "channel_name",
                "user_count",
                "type",
                "lastest_message_no",
                "create_ymdt",
                "update_ymdt",
                "extra_data",
                "cover_image_url",
                "unread_count",
                "last_read_message_no",
                "category_no",
                "latest_writer_name",
                "latest_message",
                "latest_message_type_code",
                "last_deleted_message_no",
                "sync_time",
                "push_message_count",
                "visible",
                "message_sync_no",
                "unread_count_visible",
                "last_reaction_type_code",
                "new_reaction_count",
                "last_reaction_read_time",
                "pin",
                "server_first_message_no",
                "user_first_message_no"
        )

        /**
         * Column names of the channel_user table. upsertSyncChannelData writes every one of them
         * except the user-data and category columns, which belong to other tables.
         */
        var channelUserColumns = arrayOf(
                "channel_id",
                "user_id",
                "name",
                "user_profile_url",
                "user_status",
                "create_ymdt",
                "update_ymdt",
                "memo",
                "extra_data"
        )

        /**
         * Column names of the message_reaction table. insertChatMessageReactionList fills all six
         * for each reaction.
         */
        var reactionColumns = arrayOf(
                "channel_id",
                "message_no",
                "reaction_update_time",
                "reaction_count",
                "reaction_type_codes",
                "user_reaction_type_code"
        )

        /**
         * Key/value columns for per-user data.
         */
        var userDataColumns = arrayOf(
                "user_data_key",
                "user_data_value"
        )

        var categoryColumns = arrayOf(
                "category_no",
                "extra_data"
        )

        val logger = Logger.getLogger(ChatMessageDBManager::class.java)

        /**
         * Synchronized on the companion, like initialize and setup, so a rebuild and a reopen
         * cannot interleave across threads. Any exception in the body is logged and the current
         * instance is still returned.
         */
        @Synchronized
        fun getInstance(): ChatMessageDBManager {
            try {
                if (!::instance.isInitialized) {
                    // Rebuilds the instance from the context, user key and prefix that an earlier
                    // setup stored. Without an earlier setup, those lateinit fields are not yet
                    // assigned.
                    initialize(mContext, mUserKey, keyPrefix)
                }

                instance.apply {
                    // Covers both a wrapper that was never opened and one closed by closeDatabase.
                    // In either case a fresh wrapper is opened with the stored key prefix.
                    if (database == null || database?.isOpen == false) {
                        database = opener.getDatabaseWrapper(keyPrefix)
                    }
                }
            } catch (e: Exception) {
                // StringUtils.substring returns null for a null prefix, and cuts a longer one to
                // three characters: "abcdef" is logged as "abc".
                logger.error(String.format("DBManager getInstance failed, userKey: %s, kp: %s", mUserKey.get(), StringUtils.substring(keyPrefix, 0, 3)), e)
            }

            return instance
        }

        /**
         * Goes through getInstance, so a closed wrapper is reopened before it is returned.
         */
        @Synchronized
        fun getDatabase() = getInstance().database

        fun getDatabaseVersion(): Int = databaseVersion

        /**
         * Same as setup, except that a failure is logged and not thrown. Callers therefore cannot
         * tell whether the database was opened.
         */
        @Synchronized
        fun initialize(context: Context, userKey: UserKey, keyPrefix: String?) {
            try {
                setup(context, userKey, keyPrefix)
            } catch (e: Exception) {
                logger.error(String.format("DBManager init failed, userKey: %s, kp: %s", mUserKey.get(), StringUtils.substring(ChatMessageDBManager.keyPrefix, 0, 3)), e)
            }
        }

        /**
         * Runs each step on every call, but builds the instance only once. A second call swaps the
         * opener and the companion state; it opens a new wrapper only if the current one is null
         * or closed.
         */
        @Synchronized
        fun setup(context: Context, userKey: UserKey, keyPrefix: String?) {
            mContext = context
            mUserKey = userKey
            this.keyPrefix = keyPrefix

            if (!::instance.isInitialized) {
                instance = ChatMessageDBManager()
            }

            instance.apply {
                // Passes null as the third argument and databaseVersion as the version.
                this.opener = ChatMessageDBOpenHelper.getInstance(mContext, mUserKey, null, databaseVersion)
                if (database == null || database?.isOpen == false) {
                    database = opener.getDatabaseWrapper(keyPrefix)
                }
            }
        }

        @Synchronized
        fun needsUpgrade(context: Context, userKey: UserKey): Boolean {
            // A missing "database_version" preference reads as 0, and 0 < 17, so a user with no
            // stored version always needs an upgrade. The !! throws if the preferences object is
            // null.
            return SharedPreferencesHelper.UserBasePreferences.INSTANCE.getPreferences(context, userKey)!!.getInt("database_version", 0) < databaseVersion
        }

        const val databaseVersion = 17
    }

    /**
     * False when the wrapper is null as well as when it is closed.
     */
    fun isDatabaseOpen(): Boolean {
        return database?.isOpen == true
    }

    /**
     * Does nothing when the wrapper is null or already closed. Otherwise it closes through the
     * opener; the field stays set, so isDatabaseOpen then returns false.
     */
    fun closeDatabase() {
        if (database?.isOpen == true) {
            opener.close()
        }
    }

    /**
     * Reads one metadata value by key. upsertMetaData writes it; saveChannelListSyncTime and
     * getChannelListSyncTime go through this pair.
     */
    private fun selectMetaData(key: String): String? {
        return SelectMetaDataExecutor(key, String::class.java, database!!).execute()
    }

    fun saveChannelListSyncTime(saveTime: Long) {
        upsertMetaData("channel_list_sync_time", saveTime.toString())
    }

    /**
     * Gives 0 when the key is absent and also when the stored text is not a number. "1500" gives
     * 1500, "abc" gives 0.
     */
    fun getChannelListSyncTime(): Long {
        return try {
            selectMetaData("channel_list_sync_time")?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun deleteChatChannelAndMessages(channelKey: ChannelKey) {
        DeleteChatChannelAndMessagesExecutor(channelKey, Void::class.java, database!!).execute()
    }

    fun deleteChatChannelList(keyList: List<ChannelKey>) {
        DeleteChatChannelListExecutor(keyList, Void::class.java, database!!).execute()
    }

    fun deleteChatMessage(channelKey: ChannelKey, messageNo: Int) {
        DeleteChatMessageExecutor(channelKey, messageNo, Void::class.java, database!!).execute()
    }

    fun deleteOldChatMessages(channelKey: ChannelKey, messageNo: Int) {
        DeleteOldChatMessagesExecutor(channelKey, messageNo, Void::class.java, database!!).execute()
    }

    fun insertChatMessageNdeleteFailMessage(channelKey: ChannelKey, message: ChatMessage) {
        ChatMessageReplaceExecutor(message, channelKey, Void::class.java, database!!).execute()
    }

    fun insertCategoryInfo(info: CategoryInfo?) {
        CategoryInfoInsertExecutor(info, Void::class.java, database!!).execute()
    }

    fun updateMessageSyncNoBySearchContinuous(channelKey: ChannelKey) {
        // Gives 0 when the channel has no stored sync number. That value is also the fallback
        // written back below.
        val lastSyncMessageNo = selectMessageSyncNo(channelKey)

        logger.debug("lastSyncMessageNo=$lastSyncMessageNo")

        // 조회 결과가 없으면 기존 syncNo로 업데이트
        val updateValue = SearchContinuousSyncMessageNoExecutor(channelKey, lastSyncMessageNo, Int::class.java, database!!).execute()

        updateMessageSyncNo(channelKey, updateValue
                ?: lastSyncMessageNo)
    }

    fun upsertChannelListData(list: List<ChatChannel>, isMasterChannelList: Boolean, forceUpdate: Boolean) {
        // Hands this manager to the executor together with the list and both flags.
        UpsertChannelListDataExecutor(list, this, isMasterChannelList, forceUpdate, Void::class.java, database!!).execute()
    }

    fun upsertChatChannel(chatChannel: ChatChannel) {
        UpsertChatChannelExecutor(chatChannel, Void::class.java, database!!).execute()
    }

    fun deleteAllInvisibleChannels() {
        DeleteAllInvisibleChannelsExecutor(Void::class.java, database!!).execute()
    }

    fun updateChannelUnreadCountVisible(channelKey: ChannelKey, visible: Boolean) {
        UpdateChannelUnreadCountVisibleExecutor(visible, channelKey, Void::class.java, database!!).execute()
    }

    fun updateChannelLastDeletedMessageNo(channelKey: ChannelKey, lastDeletedMessageNo: Int) {
        UpdateChannelLastDeletedMessageNoExecutor(lastDeletedMessageNo, channelKey, Void::class.java, database!!).execute()
    }

    fun selectDeletedChatMessageList(channelKey: ChannelKey): Set<Int> {
        // When the executor returns null, callers get a new empty HashSet.
        return DeletedChatMessageListExecutor(channelKey, Set::class.java, database!!).execute() ?: HashSet()
    }

    fun upsertChannelExtraData(channelKey: ChannelKey, data: JSONObject?) {
        UpsertChannelExtraDataExecutor(data, channelKey, Void::class.java, database!!).execute()
    }

    fun upsertChatMessageListNdeletePreparedMessageList(channelKey: ChannelKey, list: List<ChatMessage>) {
        // Passes this manager to the executor with the list and channel key.
        UpsertChatMessageListExecutor(list, channelKey, this, Void::class.java, database!!).execute()
    }

    fun deletePreparedChatMessage(channelKey: ChannelKey, temporaryId: Int) {
        DeletePreparedChatMessageExecutor(channelKey, temporaryId, Void::class.java, database!!).execute()
    }

    fun deleteAllChatMessages(channelKey: ChannelKey) {
        DeleteAllChatMessagesExecutor(channelKey, Void::class.java, database!!).execute()
    }

    fun clearAndUpsertChannelUnreadCountData(channelList: List<ChatChannel>) {
        ClearAndUpsertChannelUnreadCountDataExecutor(channelList, Void::class.java, database!!).execute()
    }

    fun updatePreparedChatMessageNoAndStatus(channelKey: ChannelKey, temporaryId: Int, messageNo: Int, messageStatus: String?) {
        // The status parameter is nullable, but !! throws NullPointerException on null before any
        // query runs. The two methods that follow do the same.
        UpdatePreparedChatMessageNoAndStatusExecutor(messageStatus!!, messageNo, channelKey, temporaryId, Void::class.java, database!!).execute()
    }

    fun updatePreparedChatMessageNoStatusAndExtra(channelKey: ChannelKey, temporaryId: Int, messageNo: Int, data: JSONObject?, messageStatus: String?) {
        UpdatePreparedChatMessageNoAndStatusWithExtExecutor(messageStatus!!, messageNo, data, channelKey, temporaryId, Void::class.java, database!!).execute()
    }

    fun updateChatMessageStatus(channelKey: ChannelKey, messageNo: Int, messageStatus: String?) {
        UpdateChatMessageStatusExecutor(messageStatus!!, channelKey, messageNo, Void::class.java, database!!).execute()
    }

    fun updateAllSendingChatMessageStatusToFail(includeMessageTypes: IntArray) {
        UpdateAllSendingChatMessageStatusToFailExecutor(includeMessageTypes, Void::class.java, database!!).execute()
    }

    fun updateSendingChatMessageStatusToFail(channelKey: ChannelKey, temporaryId: Int) {
        UpdateSendingChatMessageStatusToFailExecutor(channelKey, temporaryId, Void::class.java, database!!).execute()
    }

    fun upsertChatMessageLocalExtraData(message: ChatMessage, localExtraData: JSONObject?): ChatMessage? {
        // The executor sets this flag. It is the only signal here that the row was written,
        // because execute's result is ignored.
        val success = Ref.BooleanRef()
        UpsertChatMessageLocalExtraDataExecutor(localExtraData, success, message, Void::class.java, database!!).execute()
        // On failure the caller gets null and the passed message keeps its old local extra data.
        if (!success.element) {
            return null
        }
        // The in-memory message changes only after the database write succeeded, so the object and
        // its row stay in step.
        message.localExtMessage = localExtraData

        return message
    }

    private fun upsertMetaData(metaKey: String, metaValue: String?) {
        // A null value throws NullPointerException here, so no metadata row can hold null through
        // this path.
        UpsertMetaDataExecutor(metaKey, metaValue!!, Void::class.java, database!!).execute()
    }

    fun upsertChatMessageReaction(channelKey: ChannelKey, messageNo: Int, reaction: Reaction?) {
        UpsertChatMessageReactionExecutor(reaction, channelKey, messageNo, Void::class.java, database!!).execute()
    }

    fun updateMessageSyncNo(channelKey: ChannelKey, syncNo: Int) {
        logger.debug("updateMessageSyncNo=$syncNo")

        UpdateMessageSyncNoExecutor(syncNo, channelKey, Void::class.java, database!!).execute()
    }

    fun insertPushMessageNdeleteFailMessage(channelKey: ChannelKey, message: ChatMessage) {
        PushMessageReplaceExecutor(message, channelKey, Void::class.java, database!!).execute()
    }

    fun insertPreparedChatMessage(chatMessage: ChatMessage) {
        PreparedChatMessageInsertExecutor(chatMessage, Void::class.java, database!!).execute()
    }

    fun searchChatChannels(type: Int, searchName: String?): List<ChatChannel> {
        // A null search name throws before the query. A null result becomes an empty ArrayList.
        return ChatChannelListSearchExecutor(type, searchName!!, ChatChannel::class.java, database!!).execute() ?: ArrayList()
    }

    fun searchChatMessage(channelKey: ChannelKey, query: String, startTid: Int, size: Int): List<Int> {
        // Read by a separate executor on each call and passed into the search, so every search
        // costs one extra query.
        val userFirstMessageNo = getUserFirstMessageNo(channelKey)
        return ChatMessageNoListSearchExecutor(channelKey, query, startTid, userFirstMessageNo, size, MutableList::class.java, database!!).execute() ?: ArrayList()
    }

    fun searchDistinctDateMessage(channelKey: ChannelKey, fromYmdt: Long, toYmdt: Long): DistinctDateMessageSearchResult {
        val minUserFirstMessageNo = getUserFirstMessageNo(channelKey)
        // The result object wraps the channel key, both time bounds and the executor's list
        // exactly as returned.
        return DistinctDateMessageSearchResult(channelKey, fromYmdt, toYmdt, SearchDistinctDateMessageExecutor(channelKey, minUserFirstMessageNo, fromYmdt, toYmdt, List::class.java, database!!).execute())
    }

    fun updateChatMessageReadCount(channelKey: ChannelKey, messageNoAndReadCountMap: Map<Int, Int>) {
        UpdateChatMessageReadCountExecutor(messageNoAndReadCountMap, channelKey, Void::class.java, database!!).execute()
    }

    fun updateChatUserInfo(channelKey: ChannelKey, userKey: UserKey, name: String?, profileUrl: String?, memo: String?) {
        // The name, profile URL and memo parameters are each dereferenced with !!, so any null
        // throws before the update.
        UpdateChatUserInfoExecutor(name!!, profileUrl!!, memo!!, channelKey, userKey, Void::class.java, database!!).execute()
    }

    fun updateBlindChatMessage(blindInfo: BlindMessageInfo) {
        UpdateBlindChatMessageExecutor(blindInfo, Void::class.java, database!!).execute()
    }

    fun insertChatUserList(channelId: String, users: List<ChatUser>) {
        ChatUserListInsertExecutor(users, channelId, Void::class.java, database!!).execute()
    }

    fun insertIgnoreChatUserList(channelKey: ChannelKey, users: List<ChatUser>) {
        IgnoreChatUserListInsertExecutor(users, channelKey, Void::class.java, database!!).execute()
    }

    fun changeAllUserStatusAndInsertChatUserList(channelId: String, userStatus: String, chatUserList: List<ChatUser>) {
        ChangeAllUserStatusAndInsertChatUserListExecutor(userStatus, channelId, chatUserList, Void::class.java, database!!).execute()
    }

    fun insertChatMessageReaction(reactionData: ReactionData?) {
        ChatMessageReactionInsertExecutor(reactionData, Void::class.java, database!!).execute()
    }

    fun increaseChannelPushMessageCount(channelKey: ChannelKey) {
        IncreaseChannelPushMessageCountExecutor(channelKey, Void::class.java, database!!).execute()
    }

    fun getMinChatMessageNo(channelKey: ChannelKey): Int {
        // A null result, for example from a channel with no messages, becomes 0. The three getters
        // below default the same way.
        return MinChatMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun getMaxChatMessageNo(channelKey: ChannelKey): Int {
        return MaxChatMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun getMaxPreparedChatMessageNo(channelKey: ChannelKey): Int {
        return MaxPreparedChatMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun getUserFirstMessageNo(channelKey: ChannelKey): Int {
        return UserFirstMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectChatUser(channelKey: ChannelKey, userKey: UserKey): ChatUser? {
        return ChatUserExecutor(channelKey, userKey, ChatUser::class.java, database!!).execute()
    }

    fun selectChatUserList(channelKey: ChannelKey): List<ChatUser> {
        return ChatUserListExecutor(channelKey, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun selectChatUserSyncTime(channelKey: ChannelKey): Long {
        return ChatUserSyncTimeExecutor(channelKey, Long::class.java, database!!).execute() ?: 0
    }

    fun selectCategoryInfo(categoryNo: Int): CategoryInfo? {
        return SelectCategoryInfoExecutor(categoryNo, CategoryInfo::class.java, database!!).execute()
    }

    // The store lists a channel newest first: its first message is the newest (ChatDao.getLastMessage
    // reads it so), its last the oldest.
    fun selectChannelFirstMessage(channelKey: ChannelKey): ChatMessage? {
        // Uses the same edge executor as selectChannelLastMessage, with the first flag true
        // instead of false.
        return SelectChannelEdgeMessageExecutor(channelKey, true, false, ChatMessage::class.java, database!!).execute()
    }

    fun selectChannelInfo(channelKey: ChannelKey): ChannelInfo? {
        return SelectChannelInfoExecutor(channelKey, ChannelInfo::class.java, database!!).execute()
    }

    fun selectChannelLastMessage(channelKey: ChannelKey): ChatMessage? {
        return SelectChannelEdgeMessageExecutor(channelKey, false, false, ChatMessage::class.java, database!!).execute()
    }

    fun selectChannelUnreadCount(categoryNo: Int): Int {
        return SelectChannelUnreadCountExecutor(categoryNo, Int::class.java, database!!).execute() ?: 0
    }

    fun selectChatChannel(channelKey: ChannelKey): ChatChannel? {
        return SelectChatChannelExecutor(channelKey, ChatChannel::class.java, database!!).execute()
    }

    fun selectChatMessage(channelKey: ChannelKey, messageNo: Int): ChatMessage? {
        return SelectChatMessageExecutor(channelKey, messageNo, ChatMessage::class.java, database!!).execute()
    }

    fun selectChatMessageCount(channelKey: ChannelKey, vararg excludeMessageStatus: Int): Int {
        // An empty vararg passes an empty IntArray to the executor.
        return SelectChatMessageCountExecutor(excludeMessageStatus, channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectChatMessageCountByDirection(channelKey: ChannelKey, direction: RequestDirection, messageNo: Int, vararg excludeMessageStatus: Int): Int {
        return ChatMessageCountExecutor(direction, excludeMessageStatus, channelKey, messageNo, Int::class.java, database!!).execute() ?: 0
    }

    // 특정 messageNo를 기준으로 혹은 제외하고 검색하여 결과 리스트를 반환한다.
    fun selectChatMessageListByDirection(channelKey: ChannelKey, direction: RequestDirection, messageNo: Int, messageCount: Int): List<ChatMessage> {
        // Looked up first, then passed to the executor with the direction, anchor message number
        // and count.
        val userFirstMessageNo = getUserFirstMessageNo(channelKey)
        return ChatMessageListByDirectionExecutor(direction, channelKey, messageNo, messageCount, userFirstMessageNo, List::class.java, database!!).execute()
                ?: ArrayList()
    }

    fun selectChatMessageListByDirectionAndType(channelKey: ChannelKey, messageNo: Int, direction: RequestDirection, messageCount: Int, vararg messageTypes: Int): List<ChatMessage> {
        getUserFirstMessageNo(channelKey)
        return ChatMessageListByDirectionAndTypeExecutor(messageTypes, channelKey, messageNo, messageCount, direction, List::class.java, database!!).execute()
                ?: ArrayList()
    }

    // 해당 메시지가 상대적으로 몇번째로 post됬는지에 따라 결과 리스트를 반환한다
    fun selectChatMessageListByOffset(channelKey: ChannelKey, offset: Int, limit: Int, sortType: SortType, vararg excludeMessageStatus: Int): List<ChatMessage> {
        // Arguments are passed in a different order from the parameters: exclusions, key, limit,
        // sort type, then offset.
        return ChatMessageListByOffsetExecutor(excludeMessageStatus, channelKey, limit, sortType, offset, List::class.java, database!!).execute()
                ?: ArrayList()
    }

    // 시작, 끝 범위의 메시지 리스트를 반환한다
    fun selectChatMessageListByRange(channelKey: ChannelKey, startTid: Int, endTid: Int): List<ChatMessage> {
        val userFirstMessageNo = getUserFirstMessageNo(channelKey)
        // The user's first message number is fetched and handed to the range executor together
        // with both tids.
        return ChatMessageListByRangeExecutor(channelKey, startTid, userFirstMessageNo, endTid, List::class.java, database!!).execute()
                ?: ArrayList()
    }

    fun selectChatChannelLastNonDeletedMessage(channelKey: ChannelKey): ChatMessage? {
        // Both edge flags are true here; the other two edge lookups pass false as the second flag.
        val message = SelectChannelEdgeMessageExecutor(channelKey, true, true, ChatMessage::class.java, database!!).execute()
        message?.apply {
            // Inside apply, userKey is the found message's own key. The sender is looked up in the
            // same channel and is null when that user has no row.
            sender = SelectChannelUserExecutor(channelKey, userKey, ChatUser::class.java, database!!).execute()
        }

        return message
    }

    fun selectChatChannelList(categoryNo: Int): List<ChatChannel> {
        // A null result becomes an empty ArrayList. Most list-returning selects below default the
        // same way.
        return SelectChatChannelListExecutor(categoryNo, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun selectChannelExtraData(channelKey: ChannelKey): JSONObject {
        // Callers always get a JSONObject, empty when the channel has no extra data.
        return SelectChannelExtraDataExecutor(channelKey, JSONObject::class.java, database!!).execute() ?: JSONObject()
    }

    fun selectEnqueuedMessageList(channelKey: ChannelKey): List<ChatMessage> {
        return EnqueuedMessageListExecutor(channelKey, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun clearChannelPushMessageCount(channelKey: ChannelKey) {
        ClearChannelPushMessageCountExecutor(channelKey, Void::class.java, database!!).execute()
    }

    fun selectLastDeletedMessageNo(channelKey: ChannelKey): Int {
        return LastDeletedMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectLastReadMessageNo(channelKey: ChannelKey): Int {
        return SelectLastReadMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectMessageSyncNo(channelKey: ChannelKey): Int {
        return SelectMessageSyncNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectSendingMessageList(excludeMessageStatus: IntArray): List<ChatMessage> {
        return SelectSendingMessageListExecutor(excludeMessageStatus, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun selectSendingMessageListForChannel(channelKey: ChannelKey, excludeMessageStatus: IntArray): List<ChatMessage> {
        return SelectSendingMessageListWithChannelExecutor(excludeMessageStatus, channelKey, List::class.java, database!!).execute()
                ?: ArrayList()
    }

    fun selectMostRecentChatMessageNo(channelKey: ChannelKey): Int {
        return SelectMostRecentChatMessageNoExecutor(channelKey, Int::class.java, database!!).execute() ?: 0
    }

    fun selectPageData(channelKey: ChannelKey): PageData? {
        return SelectPageDataExecutor(channelKey, PageData::class.java, database!!).execute()
    }

    fun selectPreparedChatMessage(channelKey: ChannelKey, temporaryId: Int): ChatMessage? {
        return SelectPreparedChatMessageExecutor(channelKey, temporaryId, List::class.java, database!!).execute()
    }

    fun selectPreparedChatMessageByTid(channelKey: ChannelKey, tid: Long): ChatMessage? {
        return SelectPreparedChatMessageByTidExecutor(channelKey, tid, List::class.java, database!!).execute()
    }

    fun selectPreparedChatMessageList(channelKey: ChannelKey): List<ChatMessage> {
        return SelectPreparedChatMessageListExecutor(channelKey, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun insertMessageList(chatMessageList: List<ChatMessage>): Boolean {
        val insertMessageListService = MessageListInsertExecutor(chatMessageList, Void::class.java, database!!)
        // Disabled before execute runs.
        insertMessageListService.setEnabled(false)
        insertMessageListService.execute()
        // The outcome is the executor's isExecuted flag, read after execute, not execute's return
        // value.
        return insertMessageListService.isExecuted
    }

    fun selectLatestReactionUpdateTime(channelKey: ChannelKey): Long {
        return SelectLatestReactionUpdateTimeExecutor(channelKey, Long::class.java, database!!).execute() ?: 0
    }

    fun selectBlindMessageSyncTime(channelKey: ChannelKey): Long {
        return SelectBlindMessageSyncTimeExecutor(channelKey, Long::class.java, database!!).execute() ?: 0
    }

    fun selectReactionMessageSyncTime(channelKey: ChannelKey): Long {
        return SelectReactionMessageSyncTimeExecutor(channelKey, Long::class.java, database!!).execute() ?: 0
    }

    fun updateBlindChatMessageList(channelKey: ChannelKey, lastModifyTime: Long, blindInfoList: List<BlindMessageInfo>) {
        UpdateBlindChatMessageListExecutor(blindInfoList, channelKey, lastModifyTime, Void::class.java, database!!).execute()
    }

    fun selectRecentReactionInfo(channelId: String): ChannelReactionInfo? {
        return SelectRecentReactionInfoExecutor(channelId, ChannelInfo::class.java, database!!).execute()
    }

    fun selectReactionDataByMessageNoSet(channelKey: ChannelKey, messageNoSet: Set<Int>): List<ReactionData> {
        return SelectReactionDataByMessageNoSetExecutor(messageNoSet, channelKey, List::class.java, database!!).execute() ?: ArrayList()
    }

    fun insertChatMessageReactionList(channelKey: ChannelKey, reactionModifyTime: Long, reactionDataList: List<ReactionData>) {
        // An anonymous executor whose query does all the writing as side effects. Query always
        // returns null, so mapCursor receives no cursor to map.
        object : DBExecutor<Void?>(Void::class.java, database, "insertChatMessageReactionList", true) {
            override fun mapCursor(cursor: Cursor): Void? {
                return null
            }

            override fun query(db: SQLiteDatabaseWrapper): Cursor? {
                // 현재 sync시간과 비교하여 큰 경우 업데이트 X
                val currentLastModifyTime = selectReactionMessageSyncTime(channelKey)
                if (currentLastModifyTime > reactionModifyTime) {
                    return null
                }

                db.apply {
                    for (reactionData in reactionDataList) {
                        val contentValues = ContentValues()
                        // A null entry in the list is skipped, and no row is written for it.
                        reactionData?.apply {
                            contentValues.put("channel_id", this.channelId.get())
                            contentValues.put("message_no", this.messageNo)
                            contentValues.put("reaction_update_time", this.reaction.updateTime)
                            contentValues.put("reaction_count", this.reaction.count)
                            // The type codes go in as Arrays.toString text, so codes 1 and 3 are
                            // stored as "[1, 3]".
                            contentValues.put("reaction_type_codes", Arrays.toString(this.reaction.reactionTypeCodes))
                            contentValues.put("user_reaction_type_code", this.reaction.userReactionTypeCode)
                            // Uses the replace conflict mode, so a reaction for the same message
                            // is overwritten rather than duplicated.
                            insertWithOnConflict("message_reaction", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
                        }
                    }

                    // reaction last modify time 저장
                    ContentValues().let {
                        it.put("channel_id", channelKey.get())
                        it.put("reaction_sync_time", reactionModifyTime)
                        insertWithOnConflict("chat_channel", null, it, SQLiteDatabase.CONFLICT_IGNORE)
                        // Selection arguments are strings, so the channel id is converted with
                        // toString.
                        updateRows("chat_channel", it, "channel_id" + "=?", arrayOf(channelKey.get().toString()))
                    }
                }

                return null
            }
        }.execute()
    }

    fun upsertRecentMessageData(channelKey: ChannelKey, recentMessageData: RecentMessageData) {
        UpsertRecentMessageDataExecutor(channelKey, recentMessageData, Void::class.java, database!!).execute()
    }

    fun upsertRecentReactionInfo(channelKey: ChannelKey, reactionInfo: ChannelReactionInfo) {
        UpsertRecentReactionInfoExecutor(channelKey, reactionInfo, Void::class.java, database!!).execute()
    }

    fun hasFailedMessage(channelKey: ChannelKey): Boolean {
        return FailedMessageExecutor(channelKey, ChatMessage::class.java, database!!).execute() != null
    }

    fun upsertSyncChannelData(channelKey: ChannelKey, status: String, chatUsers: List<ChatUser>, channelInfo: ChannelInfo, syncTime: Long, updateChannelUserStatus: Boolean) {
        // Same pattern as insertChatMessageReactionList: all writes happen inside query, which
        // always returns null.
        object : DBExecutor<Void?>(Void::class.java, database, "upsertSyncChannelData", true) {
            override fun mapCursor(cursor: Cursor): Void? {
                return null
            }

            override fun query(db: SQLiteDatabaseWrapper): Cursor? {
                // 현재 sync시간과 비교하여 큰 경우 업데이트 X
                val currentLastModifyTime = selectChatUserSyncTime(channelKey)
                if (currentLastModifyTime > syncTime) {
                    return null
                }

                // The bulk status change runs before the inserts. Users in chatUsers are then
                // rewritten with their own status, while stored users missing from the list keep
                // the bulk status. With A, B and C stored and a list of A and B, only C keeps it.
                if (updateChannelUserStatus) {
                    // 채널의 모든 사용자 상태를 status로 변경
                    // 1. update
                    ContentValues().let {
                        it.put("user_status", status)
                        db.updateRows("channel_user", it, "channel_id" + "= ?", arrayOf(channelKey.get().toString()))
                    }
                }

                // 2. insert(replace)
                chatUsers?.apply {
                    for (chatUser in this) {
                        val contentValue = ContentValues()
                        contentValue.put("channel_id", channelKey.get())
                        // A user without a key throws NullPointerException here, and the executor
                        // stops before the later rows.
                        contentValue.put("user_id", chatUser.userKey!!.get())
                        contentValue.put("name", chatUser.name)
                        contentValue.put("user_status", chatUser.status)
                        contentValue.put("user_profile_url", chatUser.profileUrl)
                        contentValue.put("create_ymdt", chatUser.createdYmdt.time)
                        contentValue.put("update_ymdt", chatUser.updateYmdt.time)
                        contentValue.put("user_id", chatUser.userKey!!.get())
                        contentValue.put("memo", chatUser.memo)
                        contentValue.put("extra_data", chatUser.extraData?.toString())
                        // Replace mode: an existing row for the same channel and user is
                        // overwritten with these values.
                        db.insertWithOnConflict("channel_user", null, contentValue, SQLiteDatabase.CONFLICT_REPLACE)
                    }
                }

                // channel 업데이트
                ContentValues().let {
                    it.put("channel_id", channelInfo.channelId.get())
                    it.put("channel_name", channelInfo.name)
                    it.put("user_count", channelInfo.userCount)
                    it.put("type", channelInfo.type)
                    // A null date is stored as null, not 0.
                    it.put("create_ymdt", channelInfo.createYmdt?.time)
                    it.put("update_ymdt", channelInfo.updateYmdt?.time)
                    it.put("cover_image_url", channelInfo.coverImageUrl)
                    it.put("extra_data", channelInfo.extraData?.toString())
                    it.put("sync_time", syncTime)
                    // The boolean is stored as 1 or 0.
                    it.put("unread_count_visible", if (channelInfo.unreadCountVisible) 1 else 0)
                    // The ignore-mode insert only adds a missing channel. The update below writes
                    // the same values onto an existing row.
                    db.insertWithOnConflict("chat_channel", null, it, SQLiteDatabase.CONFLICT_IGNORE)
                    db.updateRows("chat_channel", it, "channel_id" + " = ?", arrayOf(channelInfo.channelId.toString()))
                }

                return null
            }
        }.execute()
    }
}
