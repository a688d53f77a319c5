/*
 * Sits between the live chat engine and ChatService. It opens and closes the connection for one
 * channel and user, sends messages, custom events and moderation calls, and turns the service's
 * notification and session streams into MessageStatus values. Incoming notifications and session
 * results are checked against the channel stored by connectAsync and the user stored by
 * setUserKey. Chat messages, whispers, notices and profile changes go to the LiveMessageHandler on
 * the main thread, while other events are emitted on the caller's stream. initChatService,
 * setUserKey, setMessageHandler and connectAsync fill lateinit state, so they must run before the
 * methods that read it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.naver.chatting.library.engine.live

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import android.util.SparseArray
import com.google.gson.reflect.TypeToken
import com.naver.chatting.library.api.LiveHttpApi
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.GsonParser
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.NetworkUtils
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.BlockType
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.LiveMessageStatus
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.NotificationResult
import com.naver.chatting.library.model.PenaltyType
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.SyncProfile
import com.naver.chatting.library.model.SystemEventType
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.ChatService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Date
import org.json.JSONObject

internal class LiveChatEngineInteractor {
  companion object {
    private val LOGGER = Logger.getLogger(LiveChatEngineInteractor::class.java)
    /**
     * Number of recent messages requested after a successful session when recent history is
     * enabled; otherwise 0 is requested.
     */
    const val RECENT_MESSAGE_COUNT = 20
  }

  /**
   * Set only when a connectAsync Completable runs. isSameChannel reads it, so a notification or
   * session result handled before that throws instead of being filtered.
   */
  private lateinit var channelId: ChannelKey
  /**
   * Set by setUserKey. It is used to build outgoing messages and to decide whether leave, penalty,
   * reconnect and profile-sync events concern this user.
   */
  private lateinit var userKey: UserKey
  /**
   * Chosen per connection in connectAsync; decides whether getSessionResult asks for
   * RECENT_MESSAGE_COUNT messages or for 0.
   */
  private var recentEnabled = false
  /**
   * Held weakly so this reference alone does not keep the handler alive; every handler callback
   * goes through ThreadHelper.scheduleOnMainThread with it.
   */
  private lateinit var chatMessageHandlerWeakReference: WeakReference<LiveMessageHandler>
  private var context: Context? = null
  private var liveHttpApi: LiveHttpApi? = null
  private val pendingMessages = SparseArray<LiveChatMessage>()


  private lateinit var chatService: ChatService

  fun initChatService(
    host: String,
    phase: ChatEngine.Phase,
    context: Context,
    liveHttpApi: LiveHttpApi
  ) {
    this.context = context
    this.liveHttpApi = liveHttpApi
    // Must run before any other method here, since every call goes through this lateinit service.
    this.chatService = ChatService(host, phase, context, liveHttpApi)
  }

  private fun isSameChannel(other: ChannelKey): Boolean {
    // ChannelKey equality decides the filtering; reading channelId before connectAsync has run
    // throws.
    return other == this@LiveChatEngineInteractor.channelId
  }

  /**
   * Subscribes on the io scheduler so the send starts off the caller's thread; the service's
   * MessageStatus items pass through unchanged.
   */
  fun sendRequest(action: String, payload: Map<String, Any?>): Observable<MessageStatus> {
    return chatService.sendCustomEvent(action, payload)
        .subscribeOn(Schedulers.io())
  }

  fun sendMessage(

    messageType: Int,
    body: String,
    extras: JSONObject?,
    pinNotice: JSONObject?,
    ignoreAutoConnect: Boolean
  ): Observable<Pair<MessageStatus, LiveChatMessage>> {
    // The same moment is taken twice, once as the message time and once as the temporary key given
    // to LiveChatMessage; userKey must already be set by setUserKey.
    val timestamp = Date()
    val tempKey = Date()
    val msg = LiveChatMessage(
        channelId, messageType, body,
        extras, userKey, timestamp, tempKey
    )
    msg.profile = pinNotice


    // Only a LiveSendSuccessRaw result becomes a value: its server-side message is wrapped as
    // LiveSendSuccess and paired with that same message, not with the local msg built above. Any
    // other SendResult turns the stream into an IllegalStateException naming the result.
    return chatService.sendLiveMessage(msg, pinNotice, ignoreAutoConnect)
        .observeOn(ChattingSchedulers.ioScheduler)
        .flatMap { result ->
          LOGGER.debug("[Res] sendMsg raw! : ${result.javaClass}")
          LOGGER.debug("messageRaw=${result.javaClass}")
          (result as? SendResult.LiveSendSuccessRaw)?.let {
            val msg = it.liveChatMessage
            val status = LiveMessageStatus.LiveSendSuccess(msg) as MessageStatus
            return@flatMap Observable.just(Pair(status, it.liveChatMessage))
          } ?: return@flatMap Observable.error<Pair<MessageStatus, LiveChatMessage>>(
              IllegalStateException(
                  String.format("Invalid response : %s", result)
              )
          )
        }
  }

  fun setMessageHandler(chatMessageHandlerWeakReference: WeakReference<LiveMessageHandler>) {
    this.chatMessageHandlerWeakReference = chatMessageHandlerWeakReference
  }

  fun removeMessages(
    messageIds: List<String>
  ) {

    chatService.setServerHosts(messageIds)
  }

  /**
   * Called only from connectAsync, after channelId and recentEnabled are stored; the last argument
   * to connect is always null here.
   */
  private fun connectChat(
    connectType: ConnectAuthType,
    channelId: ChannelKey,
    userKey: UserKey,
    retryOptions: RetryOptions
  ) {
    LOGGER.verbose("call start")
    chatService.connect(connectType, channelId, userKey, retryOptions, null)

  }

  fun disconnectAsync(): Completable {
    // Deferred: nothing happens until the Completable is subscribed. getSessionResult subscribes
    // it itself when a session fails with a disconnecting error.
    return Completable.fromAction { chatService.disableVirtualConnection() }
  }

  fun updateProfile(userKey: UserKey,
      extras: JSONObject?, profileImageUrl: String): Completable {

    return chatService.whisper(userKey, extras, profileImageUrl)
        .subscribeOn(Schedulers.io())
  }

  fun blockUser(userId: String, unblock: Boolean, type: BlockType): Completable {

    // Subscribes on the io scheduler; the unblock flag and block type go to the service unchanged.
    return chatService.blockUser(userId, unblock, type)
        .subscribeOn(Schedulers.io())
  }

  fun connectAsync(
    connectType: ConnectAuthType,
    channelId: ChannelKey,
    userKey: UserKey,
    recentEnabled: Boolean,
    retryOptions: RetryOptions
  ): Completable {


    // fromAction defers everything to subscription time, on the subscriber's thread. The channel
    // and the recent flag are stored before connecting, so session results and notifications for
    // the new channel pass isSameChannel. The userKey argument goes only to connect and does not
    // replace the stored field.
    return Completable.fromAction {
      this@LiveChatEngineInteractor.channelId = channelId
      this@LiveChatEngineInteractor.recentEnabled = recentEnabled
      pendingMessages.clear()
      connectChat(connectType, channelId, userKey, retryOptions)
    }
      }

  private fun dispatchMessages(messages: List<LiveChatMessage>) {
    // Delivery happens on the main thread through the weak handler reference, so callers on the io
    // scheduler never touch the handler directly.
    ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
      it.onMessagesArrived(messages)
    }
  }


  /**
   * Each notification maps to zero or more MessageStatus items. Those for another channel yield
   * nothing, and message-like ones are pushed to the handler and also yield nothing. The rest
   * become one status each. Merging an empty list completes at once, so the outer stream moves on
   * to the next notification.
   */
  fun getNotification(): Observable<MessageStatus> {
    return chatService.getNotification()
        .observeOn(ChattingSchedulers.ioScheduler)
        .flatMap<MessageStatus> { notification: Notification ->
          if (!isSameChannel(notification.channelId)) {
            return@flatMap Observable.empty()
          }
          // Collects the statuses to emit for this one notification; cases that only call the
          // handler or the service leave it empty.
          val observables: MutableList<Observable<out MessageStatus>> =
              ArrayList<Observable<out MessageStatus>>()
          when (notification) {
            is Notification.LiveWhisper ->

              ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                it.onWhisperMessage(notification.liveChatMessage)
              }

            is Notification.LiveMessage -> {

              dispatchMessages(notification.liveChatMessage)

            }

            is Notification.LiveSystem -> {

              // A single system message is wrapped in a list, so the handler receives it through
              // the same onMessagesArrived call as normal chat.
              dispatchMessages(mutableListOf(notification.liveChatMessage))

            }

            is Notification.LiveSystemNoSync -> {

              dispatchMessages(mutableListOf(notification.liveChatMessage))

            }

            is Notification.CustomEvent ->

              observables.add(Observable.just(MessageStatus.CustomEvent(notification.event)))

            is Notification.Leave -> {
              val notificationLeaveUser: UserKey = notification.leaveUser
              // Only the current user's own leave is reported; leaves of other users are dropped.
              if (notificationLeaveUser == userKey) {
                observables.add(Observable.just(LiveMessageStatus.LeaveMeMessage()))
              }
            }

            is Notification.LiveBlindEvent ->

              observables.add(Observable.just(LiveMessageStatus.LiveBlindEvent(notification.blindMessageInfo)))

            is Notification.LiveBlockUser ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveBlockUser(
                          notification.channelId,
                          notification.memberKey,
                          notification.blockType
                      )
                  )
              )

            is Notification.LiveKickUser ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveKickUser(
                          notification.channelId,
                          notification.kickedUserNoList
                      )
                  )
              )

            is Notification.CloseLive ->

              observables.add(Observable.just(LiveMessageStatus.CloseLive(notification.channelKey)))

            is Notification.LiveNoticeEvent ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveNoticeEvent(
                          notification.liveNotice,
                          notification.pin
                      )
                  )
              )

            is Notification.LiveUpdateMessage ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveUpdateMessageEvent(
                          notification.updateMessageData
                      )
                  )
              )

            is Notification.Penalty -> {
              // The service reacts only when the penalty targets this user: a BAN drops the
              // virtual connection, and any other type reapplies the client config. The Penalty
              // status is emitted either way, whoever the target is.
              if (userKey == notification.userKey) {
                if (notification.penaltyType === PenaltyType.BAN) {
                  chatService.disableVirtualConnection()
                } else {
                  chatService.applyClientConfig()
                }
              }
              observables.add(Observable.just(MessageStatus.Penalty(notification)))
            }

            is Notification.SystemEvent -> {
              // For RECONNECT the payload's userIdList is read as UserKeys, and the config is
              // reapplied only if this user is listed. Neither system-event branch emits a status.
              if (notification.eventData.type === SystemEventType.RECONNECT) {
                val userKeyList = NotificationResult.parseCollection<List<UserKey>>(
                    notification.eventData.jsonData,
                    object : TypeToken<List<UserKey>>() {},
                    "userIdList"
                )
                if (userKeyList.contains(userKey)) {
                  chatService.applyClientConfig()
                }
              } else if (notification.eventData.type === SystemEventType.SYNC_PROFILE) {
                // Reload our own profile when the server lists this user for a profile sync
                try {
                  // Any parse or call failure in this block is logged and swallowed, so a bad
                  // payload does not end the notification stream.
                  val syncProfile = GsonParser.INSTANCE.getGson()
                      .fromJson(
                          notification.eventData.jsonData.toString(),
                          SyncProfile::class.java
                      )
                  if (syncProfile != null && syncProfile.userIdList.contains(userKey)) {
                    val ipAddress: String? = NetworkUtils.instance.getLocalIpAddress();
                    // This fetch is subscribed on its own and is not joined to the returned
                    // stream. A null local address is passed through as is, and failures are only
                    // logged.
                    chatService.getProfile(channelId, ipAddress, userKey)
                        .subscribe({ profileJson: JSONObject ->
                          ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                            it.onChangeProfile(userKey, profileJson)
                          }
                        }, { error: Throwable ->
                          LOGGER.error("sync_profile failed", error)
                        })
                  }

                } catch (e: Throwable) {
                  LOGGER.error("sync_profile failed", e)
                }
              }
            }

            is Notification.LiveChannelDisabled ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveChannelDisabled(
                          notification.channelKey,
                          notification.disabled
                      )
                  )
              )

            is Notification.LiveForceMessage ->

              observables.add(
                  Observable.just(
                      LiveMessageStatus.LiveForceMessages(
                          notification.liveChatMessageList
                      )
                  )
              )

            // Pushes of the other chat modes bring nothing to a live channel.
            else -> {}
          }
          // An error inside the merge is logged and replaced by an Empty status instead of ending
          // the stream.
          Observable.merge(observables)
              .doOnError { error: Throwable ->
                LOGGER.warn(
                    "notification error",
                    error
                )
              }
              .onErrorReturnItem(MessageStatus.Empty())
        }
  }

  fun requestNoticeUpdate(trigger: String?) {
    chatService.setServerAddress(trigger)
  }

  /**
   * Must be called before sendMessage, and before any notification that is compared against the
   * current user arrives.
   */
  fun setUserKey(userKey: UserKey) {
    this.userKey = userKey
  }


  fun fetchMessageHistory(
    messageSeq: Long,
    count: Int
  ): Observable<List<LiveChatMessage>> {
    // Adds no scheduler; the returned stream runs wherever the service's Observable runs.
    return chatService.getPreviousLiveMessageList(messageSeq, count)
  }


  /**
   * CheckResult is suppressed because the recent-message fetch and the disconnect below are
   * subscribed without keeping their Disposable.
   */
  @SuppressLint("CheckResult")
  fun getSessionResult(): Observable<MessageStatus> {
    return chatService.getSessionStatus()
        .subscribeOn(ChattingSchedulers.singleScheduler)
        .flatMap<MessageStatus> { result ->
          LOGGER.debug("sessionResult=${result.javaClass}, $channelId")

          (result as? SessionStatus.SessionSuccess)?.let { success ->
            if (!isSameChannel(success.channelId)) {
              return@flatMap Observable.empty<MessageStatus>()
            }
            // Runs alongside the returned stream. The session result is emitted right away, while
            // the notice (flagged true) and any non-null message list reach the handler later on
            // the main thread. Errors of this fetch are dropped by onErrorComplete. For example,
            // recentEnabled true asks for 20 messages and false asks for 0.
            chatService.getLiveRecentMessages(
                this@LiveChatEngineInteractor.channelId,
                if (this@LiveChatEngineInteractor.recentEnabled) LiveChatEngineInteractor.RECENT_MESSAGE_COUNT else 0
            )
                .flatMapCompletable { data ->
                  ThreadHelper
                      .scheduleOnMainThread(chatMessageHandlerWeakReference) {
                        it.onNotice(data.notice, true)
                        data.messageList?.let { it1 -> it.onMessagesArrived(it1) }
                      }
                  return@flatMapCompletable Completable.complete()
                }
                .onErrorComplete()
                .subscribe()

            Observable.just(result)

          } ?: (result as? SessionStatus.SessionFail)?.let fail@{ fail ->

            if (!isSameChannel(fail.channelId)) {
              // A result for another channel, like any status that is neither success nor failure,
              // produces no item.
              return@fail Observable.empty<MessageStatus>()
            }
            // Only error codes whose shouldDisconnect is true start a background disconnect; the
            // failure is still emitted for the same channel.
            if (fail.errorCode.shouldDisconnect()) {
              disconnectAsync()
                  .subscribe()
            }

            return@flatMap Observable.just(result)
          } ?: return@flatMap Observable.empty<MessageStatus>()
        }
  }


  fun updatePhase(state: ChatEngine.Phase, message: String) {
    chatService.refreshServerInfo(state, message)
  }


  fun deleteMessage(
    message: LiveChatMessage,
    block: Boolean
  ): Completable {
    // Subscribes on the io scheduler like the other one-shot calls; the block flag goes to
    // hideMessage together with the message.
    return chatService.hideMessage(message, block)
        .subscribeOn(Schedulers.io())
  }


}
