package com.naver.chatting.library.engine.message

import android.util.SparseIntArray
import com.naver.chatting.library.engine.ChatEngineInteractor
import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatMessageNoSet
import com.naver.chatting.library.model.ChatUserMap
import com.naver.chatting.library.model.GenericRunnable
import com.naver.chatting.library.model.MessageNoPair
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.UserKey
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The message list of the current channel: the page held in memory (pageMap), the numbers of
 * deleted messages (noSet), and the paging of older and newer messages from the local store, filled
 * from the server where the store has too few. Sending goes through prepareMessageManager.
 */
class ChatMessagePager(
    internal var handlerRef: WeakReference<ChatMessageHandler>,
    internal val channelKey: ChannelKey,
    internal val interactor: ChatEngineInteractor,
    internal val userMap: ChatUserMap,
    private val userKey: UserKey,
    internal val statusSubject: Subject<MessageStatus>
) {
    companion object {
        internal val logger = Logger.getLogger(ChatMessagePager::class.java)
    }

    internal val pageMap = MessagePageMap()
    internal val noSet = ChatMessageNoSet()
    internal val initialized = AtomicBoolean()
    internal val disposables = CompositeDisposable()
    internal val comparator = Comparator<ChatMessage> { a, b -> a.messageNo.compareTo(b.messageNo) }
    private val sessionActive = AtomicBoolean()
    internal val decorator = MessageDecorator(interactor.repository, interactor.chatService, userMap, channelKey)
    private val synchronizer = ChatMessageSynchronizer(channelKey, interactor.chatService, interactor.repository)
    val prepareMessageManager = PrepareMessageManager(channelKey, sessionActive, interactor.chatService, interactor.repository,
        pageMap, userMap, GenericRunnable { message -> pageMap.put(message.messageNo, message, true) })

    var isPaused = false
    internal var recentMessageSynced = false
    /** First message number the user may read (messages below it are truncated). */
    internal var minNo = 0
    /** Last message number the user had read, from the server's recent data. */
    internal var limitNo = 0
    /** First and last message numbers of the channel on the server. */
    internal var oldestNo = 0
    internal var latestNo = 0
    val lowestNo: Int
        get() = maxOf(minNo, oldestNo)
    val firstPageNo: Int
        get() = pageMap.firstMessageNo

    fun setHandlerRef(ref: WeakReference<ChatMessageHandler>) {
        handlerRef = ref
    }

    /** Starts a channel's page: the deleted numbers and the prepared (unsent or failed) messages from the store. */
    fun initialize(deletedMessageNos: Set<Int>, preparedMessages: List<ChatMessage>) {
        clear()
        noSet.addAll(deletedMessageNos)
        prepareMessageManager.addMessages(preparedMessages)
        initialized.set(true)
    }

    fun clear() {
        pageMap.clear()
        noSet.clear()
        prepareMessageManager.clear()
        disposables.clear()
        initialized.set(false)
        minNo = 0; limitNo = 0; oldestNo = 0; latestNo = 0
    }

    fun getLastUpdateMessageNo(): Int = maxOf(pageMap.lastMessageNo, 0)

    fun isDeletedMessage(messageNo: Int): Boolean = noSet.contains(messageNo)

    fun deleteMessage(messageNo: Int) {
        noSet.add(messageNo)
        pageMap.remove(messageNo)
    }

    /** The newest page of the store (and prepared messages), announced as the initial page. */
    fun getLastPage(size: Int): Observable<MessageStatus> =
        getPage(RequestDirection.TO_PREVIOUS, Int.MAX_VALUE, size).map { result ->
            markPageLoaded(result)
            MessageStatus.AddPage(pageMap.lastMessageNo, result, RequestDirection.TO_PREVIOUS) as MessageStatus
        }.doOnNext { statusSubject.onNext(it) }

    internal fun markPageLoaded(result: PagingResult) {
        pageMap.putAll(result.messages, true)
    }

    /** A page of messages up to messageNo, and older. */
    fun getPage(messageNo: Int, size: Int): Observable<PagingResult> = getPage(RequestDirection.TO_PREVIOUS, messageNo, size)

    /**
     * The next page beyond the held page in the given direction (the held messages not included):
     * it joins the held page and is announced, as addPage, which drops the result, relies on.
     */
    fun getPage(direction: RequestDirection, size: Int): Observable<PagingResult> {
        val pivotNo = if (direction == RequestDirection.TO_PREVIOUS) pageMap.firstMessageNo - 1 else pageMap.lastMessageNo + 1
        return getPage(direction, pivotNo, size).doOnNext { result ->
            markPageLoaded(result)
            statusSubject.onNext(MessageStatus.AddPage(pivotNo, result, direction))
        }
    }

    /**
     * Reads the page from pivotNo on (included) from the store; when it holds fewer than size
     * messages (and the server has more), the missing range is fetched from the server, stored,
     * and merged in.
     */
    private fun getPage(direction: RequestDirection, pivotNo: Int, size: Int): Observable<PagingResult> =
        interactor.repository.getMessagesPaged(channelKey, direction, pivotNo, size).toObservable()
            .flatMap { local ->
                val messages = noSet.getComplementary(local).sortedWith(comparator)
                val missing = size - messages.size
                // The server range ends before the oldest message read (or after the newest one), or
                // takes in the pivot itself when the store holds none.
                val range = if (direction == RequestDirection.TO_PREVIOUS) {
                    val to = if (messages.isEmpty()) minOf(pivotNo, latestNo) + 1 else minOf(messages.first().messageNo, latestNo + 1)
                    MessageNoPair.create(maxOf(1, lowestNo, to - missing), to)
                } else {
                    val from = if (messages.isEmpty()) pivotNo else messages.last().messageNo + 1
                    MessageNoPair.create(from, minOf(from + missing, latestNo + 1))
                }
                val server = if (missing > 0 && range.fromNo < range.toNo) {
                    interactor.chatService.getChatMessageByRange(channelKey, range.fromNo, range.toNo)
                        .flatMap(ServerMessageSaver(this))
                        .onErrorReturnItem(emptyList())
                } else {
                    Observable.just(emptyList())
                }
                server.map { PagingResultMerger(size).invoke(PagingResult(messages), PagingResult(noSet.getComplementary(it))) }
            }
            .map { result ->
                userMap.assignChatUserTo(result.messages)
                result
            }

    /** Fetches the server's recent messages since the last one held, stores them and adds them to the page. */
    fun loadNewMessages(count: Int): Observable<MessageStatus> =
        interactor.chatService.getRecentMessageData(channelKey, 0, count)
            .flatMap { recent ->
                minNo = recent.userFirstMessageNo
                limitNo = recent.userLastMessageNo
                oldestNo = recent.firstMessageNo
                latestNo = recent.lastMessageNo
                recentMessageSynced = true
                // 0 with an empty page: the synchronizer then syncs the window below the last one read
                val last = getLastUpdateMessageNo()
                val recentList = noSet.getComplementary(recent.messageList)
                // the synced range goes to the store; the page takes the recent messages
                synchronizer.syncRecentMessages(recentList, last, synchronizer.lastSyncMessageNo, limitNo, last, latestNo)
                    .ignoreElements().andThen(interactor.repository.saveMessages(channelKey, recentList).andThen(Observable.just(recentList)))
            }
            .map { messages ->
                val fresh = noSet.getComplementary(messages).filter { it.messageNo > pageMap.lastMessageNo }
                userMap.assignChatUserTo(fresh)
                pageMap.putAll(fresh, true)
                MessageStatus.MessagesArrived(fresh, true) as MessageStatus
            }
            .onErrorReturnItem(MessageStatus.Empty())

    /** A message pushed by the session: stored, added to the page, and handed to the handler. */
    fun onMessageReceived(message: ChatMessage) {
        if (noSet.contains(message.messageNo)) return
        userMap.assignChatUserTo(message)
        latestNo = maxOf(latestNo, message.messageNo)
        if (prepareMessageManager.getMessageByTid(message) != null && message.userKey == userKey) {
            disposables.add(prepareMessageManager.confirmSendSuccess(message).subscribe({ statusSubject.onNext(it) }, { logger.error("confirmSend", it) }))
            return
        }
        pageMap.put(message.messageNo, message, true)
        disposables.add(interactor.repository.saveMessages(channelKey, listOf(message)).subscribe({}, { logger.error("saveMessage", it) }))
        statusSubject.onNext(MessageStatus.MessagesArrived(listOf(message), true))
    }

    /** Read counts from the server for the held page. */
    fun syncReadCount(): Observable<MessageStatus> =
        decorator.refreshReadCount(pageMap, pageMap.allMessages).andThen(Observable.just<MessageStatus>(MessageStatus.MessageRefresh()))
            .onErrorReturnItem(MessageStatus.Empty())

    fun updateReadCount(readCounts: SparseIntArray): Observable<MessageStatus> {
        val changed = ArrayList<ChatMessage>()
        val counts = HashMap<Int, Int>()
        for (i in 0 until readCounts.size()) {
            val no = readCounts.keyAt(i)
            counts[no] = readCounts.valueAt(i)
            pageMap.get(no)?.let { it.readCount = readCounts.valueAt(i); changed.add(it) }
        }
        return interactor.repository.updateMessageNumbers(channelKey, counts)
            .andThen(Observable.just<MessageStatus>(MessageStatus.MessageChanged(changed)))
    }

    /** Marks a held message blinded; null when the page does not hold it. */
    fun applyBlind(info: BlindMessageInfo): ChatMessage? {
        val message = pageMap.get(info.messageNo) ?: return null
        message.sendStatus = ChatMessage.SendStatus.BLIND
        return message
    }

    /** Sets a held message's reaction; the user's own choice only when the reacting user is this user. */
    fun applyUserReaction(userKey: UserKey, reactionData: ReactionData, reactionUserNo: UserKey?, emotionTypeCode: Int): ChatMessage? {
        val message = pageMap.get(reactionData.messageNo.toInt()) ?: return null
        val reaction = reactionData.reaction
        if (reactionUserNo != userKey) {
            message.reaction?.let { reaction.userReactionTypeCode = it.userReactionTypeCode }
        } else {
            reaction.userReactionTypeCode = emotionTypeCode
        }
        message.reaction = reaction
        return message
    }
}
