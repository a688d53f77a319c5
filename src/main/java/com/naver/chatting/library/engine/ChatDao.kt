/*
 * Exposes the local chat database to reactive callers. Almost every public method wraps a private
 * helper in Single, Maybe or Completable through fromCallable or fromAction, so the query runs
 * only when subscribed, on the subscriber's scheduler, and any exception, including the !! null
 * checks, becomes an error signal. Each helper gets the ChatMessageDBManager singleton through
 * getDbManager and makes one or a few calls on it. The multi-step helpers build outgoing messages,
 * move prepared messages to sending, reconcile a channel after an acknowledgement, sync the
 * channel list and split local channels by visibility. No mutable state is kept beyond the shared
 * logger.
 */
package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.CategoryInfo
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.DistinctDateMessageSearchResult
import com.naver.chatting.library.model.LocalChannelData
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RecentMessageData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.SortType
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.support.ChatMessageDBManager
import com.naver.chatting.library.support.ChatMessageManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Has no instance fields, so separate instances behave the same and all reach the same database
 * manager.
 */
internal class ChatDao {

    /**
     * Every helper asks for the manager through this call instead of caching it in a field, so
     * each operation picks up whatever getInstance returns at the time it runs.
     */
    internal fun getDbManager(): ChatMessageDBManager {
        return ChatMessageDBManager.getInstance()
    }

    /**
     * A null from the helper turns into an empty Maybe rather than an error, so a missing message
     * completes without a value.
     */
    fun getMessageMaybe(channelKey: ChannelKey, messageNo: Int): Maybe<ChatMessage> {
        return Maybe.fromCallable { getMessage(channelKey, messageNo) }
    }

    /**
     * On subscription, runs the manager's updateSendingChatMessageStatusToFail for this channel
     * and message number; nothing is read or returned.
     */
    fun clearMessage(channelKey: ChannelKey, messageNo: Int): Completable {
        return Completable.fromAction { markMessageRead(channelKey, messageNo) }
    }

    /**
     * Delegates to selectChatMessageListByRange with start and end passed through unchanged; the
     * query runs only when the Single is subscribed.
     */
    fun getMessages(
        channelKey: ChannelKey,
        start: Int,
        end: Int
    ): Single<List<ChatMessage>> {
        return Single.fromCallable { getMessagesRange(channelKey, start, end) }
    }

    /**
     * Null name, nickname or url values are passed straight to updateChatUserInfo; this layer does
     * not filter or default them.
     */
    fun updateUser(
        channelKey: ChannelKey,
        userKey: UserKey,
        name: String?,
        nickname: String?,
        url: String?
    ): Completable {
        return Completable.fromAction { updateUserInfo(channelKey, userKey, name, nickname, url) }
    }

    /**
     * The vararg types arrive as an IntArray and are spread again into selectChatMessageCount, so
     * calling with no types passes an empty array.
     */
    fun countMessagesSingle(channelKey: ChannelKey, vararg types: Int): Single<Int> {
        return Single.fromCallable { countMessages(channelKey, types) }
    }

    /**
     * On subscription, calls deleteChatMessage with channelNo as its second argument.
     */
    fun removeChannelRx(channelKey: ChannelKey, channelNo: Int): Completable {
        return Completable.fromAction { removeChannel(channelKey, channelNo) }
    }

    /**
     * A null extMessage is handed to upsertChannelExtraData as is.
     */
    fun updateExtMessageRx(
        channelKey: ChannelKey,
        extMessage: JSONObject?
    ): Completable {
        return Completable.fromAction { updateExtMessage(channelKey, extMessage) }
    }

    /**
     * The vararg types are forwarded as an array and spread again in countMessagesByDirection,
     * keeping the direction and anchor message number in the order the manager expects.
     */
    fun countMessagesByDirectionRx(
        channel: ChannelKey,
        direction: RequestDirection,
        messageNo: Int,
        vararg types: Int
    ): Single<Int> {
        return Single.fromCallable {
            countMessagesByDirection(
                channel,
                direction,
                messageNo,
                types
            )
        }
    }

    /**
     * On subscription, calls deleteOldChatMessages with upToMessageNo as the bound.
     */
    fun removeMessagesRx(channelKey: ChannelKey, upToMessageNo: Int): Completable {
        return Completable.fromAction { removeMessages(channelKey, upToMessageNo) }
    }

    fun saveChannelRx(chatChannel: ChatChannel): Completable {
        return Completable.fromAction { saveChannel(chatChannel) }
    }

    /**
     * If selectChatUser finds no user, the !! in getUser throws, and the Single emits a
     * NullPointerException error instead of a value.
     */
    fun getUserRx(channelKey: ChannelKey, userKey: UserKey): Single<ChatUser> {
        return Single.fromCallable { getUser(channelKey, userKey) }
    }

    /**
     * On subscription, calls deletePreparedChatMessage with userListVersion as its second
     * argument.
     */
    fun removeUserRx(channelKey: ChannelKey, userListVersion: Int): Completable {
        return Completable.fromAction { removeUser(channelKey, userListVersion) }
    }

    /**
     * Unlike the other Completable methods, the database write runs right away on the calling
     * thread when this method is called, not when the result is subscribed.
     */
    fun updateRawMessage(
        message: ChatMessage,
        localMessage: JSONObject?
    ): Completable {
        // A null result from the upsert is reported as an error Completable with the message "no
        // affected raw"; any non-null result counts as success.
        if (getDbManager().upsertChatMessageLocalExtraData(message, localMessage) == null) {
            return Completable.error(RuntimeException("no affected raw"))
        }
        return Completable.complete()
    }

    /**
     * Builds the map inside fromCallable, so the user list is read again on every subscription.
     */
    fun getChatUserMapRx(channelKey: ChannelKey): Single<Map<UserKey, ChatUser>> {
        return Single.fromCallable { getChatUserMap(channelKey) }
    }

    /**
     * On subscription, calls insertChatMessageNdeleteFailMessage for this channel and message.
     */
    fun saveMessageRx(channelKey: ChannelKey, message: ChatMessage): Completable {
        return Completable.fromAction { saveMessage(channelKey, message) }
    }

    fun saveReactionInfoRx(
        channelKey: ChannelKey,
        reactionInfo: ChannelReactionInfo
    ): Completable {
        return Completable.fromAction { saveReactionInfo(channelKey, reactionInfo) }
    }

    /**
     * Returns the value of selectChatUserSyncTime for the channel.
     */
    fun getMaxMessageNoRx(channelKey: ChannelKey): Single<Long> {
        return Single.fromCallable { getMaxMessageNo(channelKey) }
    }

    /**
     * Takes a list of ChatMessage and passes it to
     * upsertChatMessageListNdeletePreparedMessageList.
     */
    fun saveUsersRx(channelKey: ChannelKey, users: List<ChatMessage>): Completable {
        return Completable.fromAction { saveUsers(channelKey, users) }
    }

    /**
     * Returns the list from selectEnqueuedMessageList for the channel.
     */
    fun getUsersRx(channelKey: ChannelKey): Single<List<ChatMessage>> {
        return Single.fromCallable { getUsers(channelKey) }
    }

    /**
     * mergeArray subscribes both actions at once, each on the io scheduler, so the push-message
     * insert and increaseChannelPushMessageCount run in parallel with no set order; the result
     * completes when both finish and errors if either fails.
     */
    fun saveMessageWithChannel(message: ChatMessage): Completable {
        return Completable.mergeArray(
            Completable.fromAction { saveMessageToChannel(message) }
                .subscribeOn(Schedulers.io()),
            Completable.fromAction { deleteChannelMessages(message) }
                .subscribeOn(Schedulers.io())
        )
    }

    /**
     * Returns the value of selectLatestReactionUpdateTime for the channel.
     */
    fun getLastReadNoRx(channelKey: ChannelKey): Single<Long> {
        return Single.fromCallable { getLastReadNo(channelKey) }
    }

    fun saveRecentMessageRx(
        channelKey: ChannelKey,
        recentMessageData: RecentMessageData
    ): Completable {
        return Completable.fromAction { saveRecentMessage(channelKey, recentMessageData) }
    }

    /**
     * Reads selectChannelFirstMessage; a null result completes the Maybe empty.
     */
    fun getLastMessageRx(channelKey: ChannelKey): Maybe<ChatMessage> {
        return Maybe.fromCallable { getLastMessage(channelKey) }
    }

    /**
     * The arguments are reordered for syncChannelData, which takes the time first and the category
     * info last; null lists skip their step there.
     */
    fun syncChannelDataRx(
        channels: List<ChatChannel>?,
        deletedChannels: List<ChannelKey>?,
        categoryInfo: CategoryInfo?,
        timeMillis: Long,
        restart: Boolean
    ): Completable {
        return Completable.fromAction {
            syncChannelData(
                timeMillis,
                deletedChannels,
                channels,
                restart,
                categoryInfo
            )
        }
    }

    /**
     * Reads selectChannelLastMessage; a null result completes the Maybe empty.
     */
    fun getFirstMessageRx(channelKey: ChannelKey): Maybe<ChatMessage> {
        return Maybe.fromCallable { getFirstMessage(channelKey) }
    }

    /**
     * All six values go to a single upsertSyncChannelData call, so the channel info, thumbnail,
     * users and timestamp are written in one manager call.
     */
    fun saveChannelInfoRx(
        channelKey: ChannelKey,
        thumbnailUrl: String,
        users: List<ChatUser>,
        channelInfo: ChannelInfo,
        timestamp: Long,
        restart: Boolean
    ): Completable {
        return Completable.fromAction {
            saveChannelInfo(
                channelKey,
                thumbnailUrl,
                users,
                channelInfo,
                timestamp,
                restart
            )
        }
    }

    /**
     * Returns the value of getMaxChatMessageNo for the channel.
     */
    fun getUnreadCountRx(channelKey: ChannelKey): Single<Int> {
        return Single.fromCallable { getUnreadCount(channelKey) }
    }

    fun searchChannelsRx(
        channelSearchCondition: Int,
        keyword: String
    ): Single<List<ChatChannel>> {
        return Single.fromCallable { searchChannels(channelSearchCondition, keyword) }
    }

    /**
     * Returns the value of getMinChatMessageNo for the channel.
     */
    fun getChannelMessageCountRx(channelKey: ChannelKey): Single<Int> {
        return Single.fromCallable { getChannelMessageCount(channelKey) }
    }

    /**
     * first is passed on as the helper's from and second as its to; for example first=10,
     * second=50 reaches searchChatMessage as to=50, from=10.
     */
    fun searchMessageNosRx(
        channelKey: ChannelKey,
        keyword: String,
        first: Int,
        second: Int
    ): Single<List<Int>> {
        return Single.fromCallable {
            searchMessageNos(
                channelKey,
                keyword,
                second,
                first
            )
        }
    }

    /**
     * Runs the same selectChannelUnreadCount query as getCategoryUnreadCountRx, so both return the
     * same count for the same number.
     */
    fun getCategoryUnreadRx(category: Int): Single<Int>? {
        return Single.fromCallable { getCategoryUnread(category) }
    }

    fun searchMessagesByDateRx(
        channelKey: ChannelKey,
        startDate: Long,
        endDate: Long
    ): Single<DistinctDateMessageSearchResult> {
        return Single.fromCallable { searchMessagesByDate(channelKey, startDate, endDate) }
    }

    fun getCategoryUnreadCountRx(categoryNo: Int): Single<Int> {
        return Single.fromCallable { getCategoryUnreadCount(categoryNo) }
    }

    /**
     * A channel missing from the database gives an empty Maybe.
     */
    fun getChannelRx(channelKey: ChannelKey): Maybe<ChatChannel> {
        return Maybe.fromCallable { getChannel(channelKey) }
    }

    /**
     * localExtra moves to the last position when passed to createMessage; the Single emits the
     * message after it has been stored as prepared.
     */
    fun createMessageRx(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageType: Int,
        message: String?,
        extMessage: JSONObject?,
        localExtra: JSONObject?,
        bySession: Boolean
    ): Single<ChatMessage> {
        return Single.fromCallable {
            createMessage(
                channelKey,
                userKey,
                messageType,
                message,
                extMessage,
                bySession,
                localExtra
            )
        }
    }

    /**
     * On subscription, calls updateAllSendingChatMessageStatusToFail with the given message
     * numbers.
     */
    fun deleteMessagesByIdsRx(messageNos: IntArray): Completable {
        return Completable.fromAction { deleteMessagesByIds(messageNos) }
    }

    /**
     * The set of message numbers goes unchanged to selectReactionDataByMessageNoSet.
     */
    fun getReactionsRx(
        channelKey: ChannelKey,
        messageNos: Set<Int>
    ): Single<List<ReactionData>> {
        return Single.fromCallable { getReactions(channelKey, messageNos) }
    }

    /**
     * latestNo is passed along with the list to updateBlindChatMessageList in one call.
     */
    fun saveBlindMessagesRx(
        channelKey: ChannelKey,
        latestNo: Long,
        blindMessageInfoList: List<BlindMessageInfo>
    ): Completable {
        return Completable.fromAction {
            saveBlindMessages(
                channelKey,
                latestNo,
                blindMessageInfoList
            )
        }
    }

    /**
     * Returns the value of selectReactionMessageSyncTime for the channel.
     */
    fun getChannelLastNoRx(channelKey: ChannelKey): Single<Long> {
        return Single.fromCallable { getChannelLastNo(channelKey) }
    }

    fun saveBlindMessageInfoRx(blindMessageInfo: BlindMessageInfo): Completable {
        return Completable.fromAction { saveBlindMessageInfo(blindMessageInfo) }
    }

    /**
     * Emits the prepared message after its status is set to SENDING; if no prepared row exists for
     * messageNo, the Single errors with a NullPointerException.
     */
    fun resendMessageRx(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageNo: Int,
        extMessage: JSONObject?,
        bySession: Boolean
    ): Single<ChatMessage> {
        return Single.fromCallable {
            resendMessage(
                channelKey,
                userKey,
                messageNo,
                extMessage,
                bySession
            )
        }
    }

    /**
     * Defers prepareSendingMessage, which reads the prepared message before changing its stored
     * status.
     */
    fun prepareSendingMessageRx(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageNo: Int,
        bySession: Boolean
    ): Single<ChatMessage?> {
        return Single.fromCallable {
            prepareSendingMessage(
                channelKey,
                userKey,
                messageNo,
                bySession
            )
        }
    }

    /**
     * On subscription, calls updateChannelLastDeletedMessageNo with lastNo.
     */
    fun updateChannelStatusRx(channelKey: ChannelKey, lastNo: Int): Completable {
        return Completable.fromAction { updateChannelStatus(channelKey, lastNo) }
    }

    /**
     * On subscription, passes the channel list to clearAndUpsertChannelUnreadCountData.
     */
    fun deleteChannelsRx(channelKeys: List<ChatChannel>): Completable {
        return Completable.fromAction { deleteChannels(channelKeys) }
    }

    /**
     * In the pair, first holds the last deleted message number and second the last acknowledged
     * message, which may be null.
     */
    fun updateLastAckRx(
        channelKey: ChannelKey,
        result: Pair<Int, ChatMessage?>
    ): Completable {
        return Completable.fromAction { updateLastAck(result, channelKey) }
    }

    fun hasFailedMessageRx(channelKey: ChannelKey): Single<Boolean> {
        return Single.fromCallable { hasFailedMessage(channelKey) }
    }

    /**
     * On subscription, calls deleteAllChatMessages for the channel.
     */
    fun clearChannelRx(channelKey: ChannelKey): Completable {
        return Completable.fromAction { clearChannel(channelKey) }
    }

    /**
     * On subscription, calls updateChannelUnreadCountVisible with the flag.
     */
    fun updateVisibleRx(channelKey: ChannelKey, visible: Boolean): Completable {
        return Completable.fromAction { updateVisible(channelKey, visible) }
    }

    /**
     * On subscription, passes latestNo and the list to insertChatMessageReactionList.
     */
    fun saveReactionsRx(
        channelKey: ChannelKey,
        latestNo: Long,
        reactions: List<ReactionData>
    ): Completable {
        return Completable.fromAction { saveReactions(channelKey, latestNo, reactions) }
    }

    /**
     * On subscription, calls deleteChatChannelAndMessages for the channel.
     */
    fun deleteChannelAllRx(channelKey: ChannelKey): Completable {
        return Completable.fromAction { deleteChannelAll(channelKey) }
    }

    /**
     * Stores the literal status string "DELETED" rather than a SendStatus name.
     */
    fun markMessageDeletedRx(channelKey: ChannelKey, messageNo: Int): Completable {
        return Completable.fromAction { markMessageDeleted(channelKey, messageNo) }
    }

    fun saveMessagesRx(messages: List<ChatMessage>): Completable {
        return Completable.fromAction { saveMessages(messages) }
    }

    /**
     * from and to are handed to selectChatMessageListByOffset together with the sort type and the
     * spread type filter.
     */
    fun getSortedMessagesRx(
        channelKey: ChannelKey,
        from: Int,
        to: Int,
        sortType: SortType,
        vararg types: Int
    ): Single<List<ChatMessage>> {
        return Single.fromCallable { getSortedMessages(channelKey, from, to, sortType, types) }
    }

    /**
     * Passes the users to insertIgnoreChatUserList.
     */
    fun saveChannelUsersRx(
        channelKey: ChannelKey,
        users: List<ChatUser>
    ): Completable {
        return Completable.fromAction { saveChannelUsers(channelKey, users) }
    }

    /**
     * Writes the message with insertPreparedChatMessage, the same store that createMessage uses,
     * but without assigning a reference key or sender.
     */
    fun saveLocalMessageRx(message: ChatMessage): Completable {
        return Completable.fromAction { saveLocalMessage(message) }
    }

    /**
     * The helper takes messageNo before direction, the reverse of loadMessages, and forwards the
     * type filter as a spread array.
     */
    fun getMessagesFromRx(
        channelKey: ChannelKey,
        messageNo: Int,
        direction: RequestDirection,
        size: Int,
        vararg types: Int
    ): Single<List<ChatMessage>> {
        return Single.fromCallable {
            getMessagesFrom(
                channelKey,
                messageNo,
                direction,
                size,
                types
            )
        }
    }

    /**
     * On subscription, calls updateMessageSyncNo with the message number.
     */
    fun updateChannelReadNoRx(channelKey: ChannelKey, messageNo: Int): Completable {
        return Completable.fromAction { updateChannelReadNo(channelKey, messageNo) }
    }

    /**
     * A null reactionData is passed to insertChatMessageReaction unchanged.
     */
    fun saveReactionRx(reactionData: ReactionData?): Completable {
        return Completable.fromAction { saveReaction(reactionData) }
    }

    /**
     * Returns the value of selectBlindMessageSyncTime for the channel.
     */
    fun getLatestNoRx(channelKey: ChannelKey): Single<Long> {
        return Single.fromCallable { getLatestNo(channelKey) }
    }

    /**
     * Unlike prepare and resend, which pass messageNo twice, this passes refKey and messageNo
     * separately, so the stored number can change from the reference key to the given one.
     */
    fun updateSendStatusRx(
        channelKey: ChannelKey,
        refKey: Int,
        messageNo: Int,
        status: ChatMessage.SendStatus
    ): Completable {
        return Completable.fromAction {
            updateSendStatus(
                channelKey,
                refKey,
                messageNo,
                status
            )
        }
    }

    /**
     * The two arguments swap order when passed to getLocalChannels.
     */
    fun getLocalChannelsRx(
        ignoreSyncTime: Boolean,
        channelSearchCondition: Int
    ): Single<LocalChannelData> {
        return Single.fromCallable { getLocalChannels(channelSearchCondition, ignoreSyncTime) }
    }

    /**
     * A channel with no stored info makes the !! throw, so the Single errors.
     */
    fun getChannelInfoRx(channelKey: ChannelKey): Single<ChannelInfo> {
        return Single.fromCallable { getChannelInfo(channelKey) }
    }

    /**
     * The map of message numbers to read counts goes to updateChatMessageReadCount in one call.
     */
    fun updateReadNosRx(
        channelKey: ChannelKey,
        readNos: Map<Int, Int>
    ): Completable {
        return Completable.fromAction { updateReadNos(channelKey, readNos) }
    }

    /**
     * Defers loadMessages, which forwards direction, anchor number and count to
     * selectChatMessageListByDirection.
     */
    fun getMessagesByDirection(
        channelKey: ChannelKey,
        direction: RequestDirection,
        direction_messageNo: Int,
        count: Int
    ): Single<List<ChatMessage>> {
        return Single.fromCallable {
            loadMessages(
                channelKey,
                direction,
                direction_messageNo,
                count
            )
        }
    }

    private fun loadMessages(
        channelKey: ChannelKey,
        direction: RequestDirection,
        direction_messageNo: Int,
        count: Int
    ): List<ChatMessage> {
        return getDbManager()
            .selectChatMessageListByDirection(
                channelKey,
                direction,
                direction_messageNo,
                count
            )
    }

    private fun getMessage(channelKey: ChannelKey, messageNo: Int): ChatMessage? {
        return getDbManager().selectChatMessage(channelKey, messageNo)
    }

    private fun markMessageRead(channelKey: ChannelKey, messageNo: Int) {
        getDbManager().updateSendingChatMessageStatusToFail(channelKey, messageNo)
    }

    private fun getMessagesRange(
        channelKey: ChannelKey,
        start: Int,
        end: Int
    ): List<ChatMessage> {
        return getDbManager().selectChatMessageListByRange(channelKey, start, end)
    }

    private fun updateUserInfo(
        channelKey: ChannelKey,
        userKey: UserKey,
        name: String?,
        nickname: String?,
        url: String?
    ) {
        getDbManager().updateChatUserInfo(channelKey, userKey, name, nickname, url)
    }

    private fun countMessages(channelKey: ChannelKey, types: IntArray): Int {
        return getDbManager().selectChatMessageCount(channelKey, *types)
    }

    private fun removeChannel(channelKey: ChannelKey, channelNo: Int) {
        getDbManager().deleteChatMessage(channelKey, channelNo)
    }

    private fun updateExtMessage(channelKey: ChannelKey, extMessage: JSONObject?) {
        getDbManager().upsertChannelExtraData(channelKey, extMessage)
    }

    private fun countMessagesByDirection(
        channelKey: ChannelKey,
        direction: RequestDirection,
        messageNo: Int,
        types: IntArray
    ): Int {
        return getDbManager().selectChatMessageCountByDirection(
            channelKey,
            direction,
            messageNo,
            *types
        )
    }

    private fun removeMessages(channelKey: ChannelKey, upToMessageNo: Int) {
        getDbManager().deleteOldChatMessages(channelKey, upToMessageNo)
    }

    private fun saveChannel(chatChannel: ChatChannel) {
        getDbManager().upsertChatChannel(chatChannel)
    }

    private fun getUser(channelKey: ChannelKey, userKey: UserKey): ChatUser {
        return getDbManager().selectChatUser(channelKey, userKey)!!
    }

    private fun removeUser(channelKey: ChannelKey, userListVersion: Int) {
        getDbManager().deletePreparedChatMessage(channelKey, userListVersion)
    }

    private fun getChatUserMap(channelKey: ChannelKey): Map<UserKey, ChatUser> {
        logger.info("execute GetChatUserMapDBTask [channelId:$channelKey]")
        // fold starts from a new HashMap and returns the same map after each user, so users with
        // an empty key are skipped and a repeated key keeps the last user; for example users A,
        // (empty), A2 with A2 sharing A's key give a map of size 1 holding A2.
        return getDbManager().selectChatUserList(channelKey)
            .fold(HashMap<UserKey, ChatUser>()) { acc, user ->
                if (!UserKey.isEmpty(user.userKey)) {
                    // The !! is reached only after the isEmpty check on the same key.
                    acc[user.userKey!!] = user
                }
                acc
            }
    }

    private fun saveMessage(channelKey: ChannelKey, message: ChatMessage) {
        getDbManager().insertChatMessageNdeleteFailMessage(channelKey, message)
    }

    private fun saveReactionInfo(
        channelKey: ChannelKey,
        reactionInfo: ChannelReactionInfo
    ) {
        getDbManager().upsertRecentReactionInfo(channelKey, reactionInfo)
    }

    private fun getMaxMessageNo(channelKey: ChannelKey): Long {
        return getDbManager().selectChatUserSyncTime(channelKey)
    }

    private fun saveUsers(channelKey: ChannelKey, users: List<ChatMessage>) {
        getDbManager().upsertChatMessageListNdeletePreparedMessageList(channelKey, users)
    }

    private fun getUsers(channelKey: ChannelKey): List<ChatMessage> {
        return getDbManager().selectEnqueuedMessageList(channelKey)
    }

    /**
     * Inserts under the message's own channelId, not a separate channel key.
     */
    private fun saveMessageToChannel(message: ChatMessage) {
        getDbManager().insertPushMessageNdeleteFailMessage(message.channelId, message)
    }

    /**
     * Only increases the push-message count for the message's channel; it runs alongside the
     * insert in saveMessageWithChannel.
     */
    private fun deleteChannelMessages(message: ChatMessage) {
        getDbManager().increaseChannelPushMessageCount(message.channelId)
    }

    private fun getLastReadNo(channelKey: ChannelKey): Long {
        return getDbManager().selectLatestReactionUpdateTime(channelKey)
    }

    private fun saveRecentMessage(
        channelKey: ChannelKey,
        recentMessageData: RecentMessageData
    ) {
        getDbManager().upsertRecentMessageData(channelKey, recentMessageData)
    }

    private fun getLastMessage(channelKey: ChannelKey): ChatMessage? {
        return getDbManager().selectChannelFirstMessage(channelKey)
    }

    private fun syncChannelData(
        timeMillis: Long,
        deletedChannels: List<ChannelKey>?,
        channels: List<ChatChannel>?,
        restart: Boolean,
        categoryInfo: CategoryInfo?
    ) {
        logger.debug("syncTime=$timeMillis")
        // A null list skips the delete, while an empty list is still passed to the manager.
        if (deletedChannels != null) {
            getDbManager().deleteChatChannelList(deletedChannels)
        }
        if (channels != null) {
            // The second argument is true here, whereas updateLastAck passes false.
            getDbManager().upsertChannelListData(channels, true, restart)
        }
        // Runs on every sync, even when both lists are null.
        getDbManager().deleteAllInvisibleChannels()
        // categoryInfo is passed even when null.
        getDbManager().insertCategoryInfo(categoryInfo)
        // The sync time is written last, so if any earlier step throws, the Completable errors and
        // the stored time stays unchanged.
        getDbManager().saveChannelListSyncTime(timeMillis)
    }

    private fun getFirstMessage(channelKey: ChannelKey): ChatMessage? {
        return getDbManager().selectChannelLastMessage(channelKey)
    }

    private fun saveChannelInfo(
        channelKey: ChannelKey,
        thumbnailUrl: String,
        users: List<ChatUser>,
        channelInfo: ChannelInfo,
        timestamp: Long,
        restart: Boolean
    ) {
        getDbManager()
            .upsertSyncChannelData(
                channelKey,
                thumbnailUrl,
                users,
                channelInfo,
                timestamp,
                restart
            )
    }

    private fun getUnreadCount(channelKey: ChannelKey): Int {
        return getDbManager().getMaxChatMessageNo(channelKey)
    }

    private fun searchChannels(
        channelSearchCondition: Int,
        keyword: String
    ): List<ChatChannel> {
        return getDbManager().searchChatChannels(channelSearchCondition, keyword)
    }

    private fun getChannelMessageCount(channelKey: ChannelKey): Int {
        return getDbManager().getMinChatMessageNo(channelKey)
    }

    private fun searchMessageNos(
        channelKey: ChannelKey,
        keyword: String,
        to: Int,
        from: Int
    ): List<Int> {
        return getDbManager().searchChatMessage(channelKey, keyword, to, from)
    }

    private fun getCategoryUnread(category: Int): Int {
        return getDbManager().selectChannelUnreadCount(category)
    }

    private fun searchMessagesByDate(
        channelKey: ChannelKey,
        startDate: Long,
        endDate: Long
    ): DistinctDateMessageSearchResult {
        return getDbManager().searchDistinctDateMessage(channelKey, startDate, endDate)
    }

    private fun getCategoryUnreadCount(categoryNo: Int): Int {
        return getDbManager().selectChannelUnreadCount(categoryNo)
    }

    private fun getChannel(channelKey: ChannelKey): ChatChannel? {
        return getDbManager().selectChatChannel(channelKey)
    }

    private fun createMessage(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageType: Int,
        message: String?,
        extMessage: JSONObject?,
        bySession: Boolean,
        localExtra: JSONObject?
    ): ChatMessage {
        // The reference key for the new message comes from getMaxPreparedChatMessageNo, read
        // before the message is built.
        val refKey = getDbManager().getMaxPreparedChatMessageNo(channelKey)
        val newMessage =
            ChatMessageManager.instance.createChatMessage(refKey, channelKey, userKey, messageType, message, extMessage, bySession)
        // The sender is filled only when the user exists in the channel's user table; otherwise it
        // keeps whatever createChatMessage set.
        val chatUser = getDbManager().selectChatUser(channelKey, userKey)
        if (chatUser != null) {
            newMessage.sender = chatUser
        }
        // The local extra is set before insertPreparedChatMessage, so the object given to it
        // already carries the extra and sender.
        newMessage.localExtMessage = localExtra
        getDbManager().insertPreparedChatMessage(newMessage)
        // Returns the same object that was inserted.
        return newMessage
    }

    private fun deleteMessagesByIds(messageNos: IntArray) {
        getDbManager().updateAllSendingChatMessageStatusToFail(messageNos)
    }

    private fun getReactions(
        channelKey: ChannelKey,
        messageNos: Set<Int>
    ): List<ReactionData> {
        return getDbManager().selectReactionDataByMessageNoSet(channelKey, messageNos)
    }

    private fun saveBlindMessages(
        channelKey: ChannelKey,
        latestNo: Long,
        blindMessageInfoList: List<BlindMessageInfo>
    ) {
        getDbManager().updateBlindChatMessageList(channelKey, latestNo, blindMessageInfoList)
    }

    private fun getChannelLastNo(channelKey: ChannelKey): Long {
        return getDbManager().selectReactionMessageSyncTime(channelKey)
    }

    private fun saveBlindMessageInfo(blindMessageInfo: BlindMessageInfo) {
        getDbManager().updateBlindChatMessage(blindMessageInfo)
    }

    private fun resendMessage(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageNo: Int,
        extMessage: JSONObject?,
        bySession: Boolean
    ): ChatMessage {
        // Passes messageNo as both the old and new number, so only the status and extra data
        // change on the prepared row.
        getDbManager().updatePreparedChatMessageNoStatusAndExtra(
            channelKey,
            messageNo,
            messageNo,
            extMessage,
            ChatMessage.SendStatus.SENDING.name
        )
        // Re-reads the row after the update; the !! throws if no prepared message has this number.
        val message = getDbManager().selectPreparedChatMessage(channelKey, messageNo)!!
        // The sender and bySession are set on the returned object after the update, not written by
        // this update.
        val chatUser = getDbManager().selectChatUser(channelKey, userKey)
        if (chatUser != null) {
            message.sender = chatUser
        }
        message.bySession = bySession
        return message
    }

    private fun prepareSendingMessage(
        channelKey: ChannelKey,
        userKey: UserKey,
        messageNo: Int,
        bySession: Boolean
    ): ChatMessage? {
        // Returns null without touching the database when no prepared message has this number.
        val message = getDbManager().selectPreparedChatMessage(channelKey, messageNo)
            ?: return null
        val chatUser = getDbManager().selectChatUser(channelKey, userKey)
        if (chatUser != null) {
            message.sender = chatUser
        }
        message.bySession = bySession
        // Sets the status on the returned object to SENDING to match the row update below.
        message.sendStatus = ChatMessage.SendStatus.SENDING
        // messageNo is passed as both the old and new number, so only the stored status changes.
        getDbManager().updatePreparedChatMessageNoAndStatus(
            channelKey,
            messageNo,
            messageNo,
            ChatMessage.SendStatus.SENDING.name
        )
        return message
    }

    private fun updateChannelStatus(channelKey: ChannelKey, lastNo: Int) {
        getDbManager().updateChannelLastDeletedMessageNo(channelKey, lastNo)
    }

    private fun deleteChannels(channelKeys: List<ChatChannel>) {
        getDbManager().clearAndUpsertChannelUnreadCountData(channelKeys)
    }

    private fun updateLastAck(
        result: Pair<Int, ChatMessage?>,
        channelKey: ChannelKey
    ) {
        // The Int from the pair is passed through toInt unchanged.
        val lastDeletedMessageNo = result.first
        val lastAckMessage = result.second
        val chatChannel = getDbManager().selectChatChannel(channelKey)
        logger.debug("chatChannel=$chatChannel, lastAckMessage=$lastAckMessage")
        // A channel missing from the database leaves everything untouched, including push counts
        // and sync numbers.
        if (chatChannel == null) {
            return
        }
        // With no acknowledged message, the latest-message fields are blanked and the unread and
        // push counts are zeroed.
        if (lastAckMessage == null) {
            chatChannel.latestMessage = ""
            chatChannel.latestWriterName = ""
            chatChannel.latestMessageNo = 0
            chatChannel.latestMessageTypeCode = 0
            chatChannel.unreadCount = 0
            chatChannel.pushMessageCount = 0
        } else if (chatChannel.lastDeletedMessageNo >= lastAckMessage.messageNo.coerceAtLeast(
                chatChannel.latestMessageNo
            )
        ) {
            // Chosen when the channel's lastDeletedMessageNo is at least the larger of the ack
            // message number and the channel's latestMessageNo; for example lastDeleted=50,
            // ack=40, latest=45 gives max 45 and takes this branch, while lastDeleted=30 takes the
            // next one.
            ChatChannel.copyChatChannelMessageInfo(
                chatChannel,
                lastDeletedMessageNo.toInt(),
                lastAckMessage,
                true,
                true
            )
        } else {
            // Same copy as above, with false as the fourth argument.
            ChatChannel.copyChatChannelMessageInfo(
                chatChannel,
                lastDeletedMessageNo.toInt(),
                lastAckMessage,
                false,
                true
            )
        }
        logger.debug("modified chatChannel=$chatChannel")
        // upsertChannelListData takes a list, so the single updated channel is wrapped in a
        // one-element list.
        val chatChannels: MutableList<ChatChannel> =
            ArrayList()
        chatChannels.add(chatChannel)
        // These three writes run after the in-memory update, and the channel upsert comes last
        // with both flags false.
        getDbManager().clearChannelPushMessageCount(channelKey)
        getDbManager().updateMessageSyncNoBySearchContinuous(channelKey)
        getDbManager().upsertChannelListData(chatChannels, false, false)
    }

    private fun hasFailedMessage(channelKey: ChannelKey): Boolean {
        return getDbManager().hasFailedMessage(channelKey)
    }

    private fun clearChannel(channelKey: ChannelKey) {
        getDbManager().deleteAllChatMessages(channelKey)
    }

    private fun updateVisible(channelKey: ChannelKey, visible: Boolean) {
        getDbManager().updateChannelUnreadCountVisible(channelKey, visible)
    }

    private fun saveReactions(
        channelKey: ChannelKey,
        latestNo: Long,
        reactions: List<ReactionData>
    ) {
        getDbManager().insertChatMessageReactionList(channelKey, latestNo, reactions)
    }

    private fun deleteChannelAll(channelKey: ChannelKey) {
        getDbManager().deleteChatChannelAndMessages(channelKey)
    }

    private fun markMessageDeleted(channelKey: ChannelKey, messageNo: Int) {
        // Status is a raw string rather than a SendStatus enum name.
        getDbManager().updateChatMessageStatus(channelKey, messageNo, "DELETED")
    }

    private fun saveMessages(messages: List<ChatMessage>) {
        getDbManager().insertMessageList(messages)
    }

    private fun getSortedMessages(
        channelKey: ChannelKey,
        from: Int,
        to: Int,
        sortType: SortType,
        types: IntArray
    ): List<ChatMessage> {
        return getDbManager()
            .selectChatMessageListByOffset(channelKey, from, to, sortType, *types)
    }

    private fun saveChannelUsers(channelKey: ChannelKey, users: List<ChatUser>) {
        getDbManager().insertIgnoreChatUserList(channelKey, users)
    }

    private fun saveLocalMessage(message: ChatMessage) {
        getDbManager().insertPreparedChatMessage(message)
    }

    private fun getMessagesFrom(
        channelKey: ChannelKey,
        messageNo: Int,
        direction: RequestDirection,
        size: Int,
        types: IntArray
    ): List<ChatMessage> {
        return getDbManager().selectChatMessageListByDirectionAndType(
            channelKey,
            messageNo,
            direction,
            size,
            *types
        )
    }

    private fun updateChannelReadNo(channelKey: ChannelKey, messageNo: Int) {
        getDbManager().updateMessageSyncNo(channelKey, messageNo)
    }

    private fun saveReaction(reactionData: ReactionData?) {
        getDbManager().insertChatMessageReaction(reactionData)
    }

    private fun getLatestNo(channelKey: ChannelKey): Long {
        return getDbManager().selectBlindMessageSyncTime(channelKey)
    }

    private fun updateSendStatus(
        channelKey: ChannelKey,
        refKey: Int,
        messageNo: Int,
        status: ChatMessage.SendStatus
    ) {
        // The status enum is stored by its name string.
        getDbManager().updatePreparedChatMessageNoAndStatus(
            channelKey,
            refKey,
            messageNo,
            status.name
        )
    }

    private fun getLocalChannels(
        channelSearchCondition: Int,
        ignoreSyncTime: Boolean
    ): LocalChannelData {
        val channels =
            getDbManager().selectChatChannelList(channelSearchCondition)
        val categoryInfo =
            getDbManager().selectCategoryInfo(channelSearchCondition)
        // With ignoreSyncTime, the reported sync time is 0 and the stored time is not read.
        val syncTime = if (ignoreSyncTime) 0L else ChatMessageDBManager.getInstance()
            .getChannelListSyncTime()
        val validChannels: MutableList<ChatChannel> =
            ArrayList()
        val outOfConditionChannels: MutableList<ChatChannel> =
            ArrayList()
        // Channels are split by the visible flag; only visible ones get hasFailMessage, with one
        // hasFailedMessage query per channel.
        for (channel in channels) {
            if (channel.visible) {
                validChannels.add(channel)
                channel.hasFailMessage =
                    ChatMessageDBManager.getInstance()
                        .hasFailedMessage(channel.channelId)
            } else {
                // Invisible channels are returned separately, with hasFailMessage left as loaded.
                outOfConditionChannels.add(channel)
            }
        }
        // The !! on categoryInfo throws if none is stored for the condition, which makes the
        // Single error.
        return LocalChannelData(
            validChannels,
            outOfConditionChannels,
            categoryInfo!!,
            syncTime
        )
    }

    private fun getChannelInfo(channelKey: ChannelKey): ChannelInfo {
        // A missing row throws here, and getChannelInfoRx turns that into an error.
        return getDbManager().selectChannelInfo(channelKey)!!
    }

    private fun updateReadNos(channelKey: ChannelKey, readNos: Map<Int, Int>) {
        getDbManager().updateChatMessageReadCount(channelKey, readNos)
    }

    companion object {
        /**
         * Shared by all instances; used for the debug and info traces in the sync, ack and
         * user-map helpers.
         */
        private val logger = Logger.getLogger(ChatDao::class.java)
    }
}
