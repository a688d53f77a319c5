/*
 * Wraps one SessionClient and connects its two streams to callers: each response frame is matched
 * by sequence number to a pending Transaction and handed to its handler, and each push frame
 * becomes a Notification on notificationSubject. requestApiWithHandlerId registers a Transaction
 * under a fresh id, writes the JSON, and removes both table entries once the handler finishes or
 * fails, or the subscriber disposes. Every access to the transaction tables here locks the client
 * object.
 */
package com.naver.chatting.library.service

import android.content.Context
import com.naver.chatting.library.common.FailureType
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.SCMessageHelper
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMode
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.NotificationBuilder
import com.naver.chatting.library.model.RequestData
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SessionApiResult
import com.naver.chatting.library.model.SessionFailException
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.Transaction
import com.naver.chatting.library.service.virtual.NewConnectionJobProvider
import com.naver.chatting.library.service.virtual.SessionApiResultHandler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.json.JSONObject
import unnamed.SessionClient
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong

/**
 * The chat service's seam to the session client (unnamed.SessionClient): it turns requests into
 * transactions whose answers come back as SessionApiResults, pushes into Notifications, and
 * switches the virtual connection on and off.
 */
class VirtualSessionClientService(
    private val chatMode: ChatMode,
    private val context: Context,
    private val jobProvider: NewConnectionJobProvider,
    private val executor: ExecutorService,
    connectionHandler: SessionApiResultHandler
) {
    private val client = SessionClient(chatMode, jobProvider, executor, connectionHandler)
    /**
     * One counter serves all request names, so ids stay unique: a login request followed by a ping
     * gives login-1 and ping-2.
     */
    private val transactionIds = AtomicLong()

    val sessionStatusSubject: Subject<SessionStatus> = PublishSubject.create<SessionStatus>().toSerialized()
    /**
     * PublishSubject delivers only pushes that arrive after subscribing; toSerialized allows
     * onNext from more than one thread.
     */
    val notificationSubject: Subject<Notification> = PublishSubject.create<Notification>().toSerialized()

    init {
        client.eventQueue.subscribe(::onPush)
        client.responseQueue.subscribe(::onResponse)
    }

    val isVirtualEnabled: Boolean get() = client.running
    val isEnabled: Boolean get() = isVirtualEnabled
    val hostName: String? get() = client.host

    fun setAuthType(authType: ConnectAuthType) {
        client.connectAuthType = authType
    }

    fun setHost(host: String?) {
        client.host = host
    }

    fun setChannelKey(channelKey: ChannelKey) {
        client.channelKey = channelKey
    }

    /**
     * The connection job blocks on the access token, so it is built and joined on the executor.
     */
    fun enableVirtualConnection(retryOptions: RetryOptions) {
        // Retry options, count and running flag change together under the client lock, so each
        // enable starts counting retries from 0.
        synchronized(client) {
            client.retryOptions = retryOptions
            client.retryCount = 0
            client.running = true
        }
        executor.execute { SessionClient.submitJob(client, jobProvider.createConnectionJob(client.connectAuthType)) }
    }

    fun disableVirtualConnection() {
        client.stop()
    }

    fun stopPing() {
        synchronized(client) {
            client.pingTask?.dispose()
            client.pingTask = null
        }
    }

    /** A heartbeat every 20 seconds while the session lives. */
    fun schedulePing(sid: String) {
        // Disposes any earlier ping task so that a repeated call does not leave two intervals
        // running.
        stopPing()
        logger.debug("SessionClient, start ping : $sid")
        // The first heartbeat goes out after 20 seconds, not at once; a failed heartbeat is only
        // logged, and the interval keeps ticking.
        client.pingTask = Observable.interval(20L, 20L, TimeUnit.SECONDS).subscribe({
            requestApi("ping", RequestData(chatMode.name, sid, hostName, client.channelKey?.get()?.toString(), null),
                    SCMessageHelper.buildHeartbeatRequest(), 20L).subscribe({}, { e -> logger.debug("ping failed : $e") })
        }, { e -> logger.debug("ping stopped : $e") })
    }

    fun requestApi(name: String, requestData: RequestData, json: JSONObject, timeout: Long): Observable<SessionApiResult> =
            requestApiWithHandlerId(name, requestData, json, timeout, 1)

    /**
     * The transaction's handler takes handlerId answers (an async send is answered twice: enqueued,
     * then sent); the Observable completes after the last. A client without a connection fails the
     * request as a network error, and so does a request left unanswered for timeout seconds.
     */
    fun requestApiWithHandlerId(name: String, requestData: RequestData, json: JSONObject, timeout: Long, handlerId: Int): Observable<SessionApiResult> {
        // Observable.create is cold: nothing is registered or written until subscription, and
        // every subscription gets a new transaction id.
        val request = Observable.create<SessionApiResult> { emitter ->
            val id = name + "-" + transactionIds.incrementAndGet()
            val handler = object : SessionApiResultHandler(handlerId) {
                override fun onSuccess(result: SessionApiResult) {
                    emitter.onNext(result)
                    // Entries leave the tables before onComplete, so a late extra answer finds no
                    // transaction.
                    if (isAttemptLimitReached) {
                        finish(id)
                        emitter.onComplete()
                    }
                }

                override fun onFailure(type: FailureType, exception: Exception) {
                    finish(id)
                    // tryOnError drops the error if the subscriber has already disposed; the
                    // result code is -1 when the handler has no result.
                    emitter.tryOnError(SessionFailException(type, result?.resultCode ?: -1, exception))
                }
            }
            logger.debug("[Req] $requestData")
            // Disposal, including the one done by the timeout operator below, also removes the
            // transaction, so onResponse then ignores its answer.
            emitter.setCancellable { finish(id) }
            try {
                // Registration and write share one lock, so a response for this sequence waits in
                // onResponse until both entries exist.
                synchronized(client) {
                    client.transactionManager.transactions[id] = Transaction(name, id, handler, json, timeout)
                    client.transactionMap[id] = client.writeRequest(json)
                }
            } catch (e: DisconnectedException) {
                handler.fail(FailureType.NETWORK_ERROR, e)
            }
        }
        // The timeout covers each gap between answers, not the whole exchange: with timeout 20,
        // answers at 15 and 30 seconds both arrive.
        return request.timeout(timeout, TimeUnit.SECONDS, Observable.defer {
            Observable.error<SessionApiResult>(SessionFailException(FailureType.NETWORK_ERROR, -1, TimeoutException("$name timed out")))
        })
    }

    /**
     * Called on completion, failure and disposal, so one id may be removed more than once.
     */
    private fun finish(id: String) {
        synchronized(client) {
            client.transactionManager.transactions.remove(id)
            client.transactionMap.remove(id)
        }
    }

    private fun onResponse(frame: JSONObject) {
        // A frame without seq gets -1; matching is a linear scan over the written sequences, and a
        // frame with no match returns early.
        val sequence = frame.optInt("seq", -1)
        val transaction = synchronized(client) {
            val id = client.transactionMap.entries.firstOrNull { it.value == sequence }?.key
            client.transactionManager.transactions[id]
        } ?: return
        val handler = transaction.sessionApiResultHandler
        // A networkError key fails the transaction with an IOException carrying that text; any
        // other frame goes to handleResponse.
        if (frame.has("networkError")) {
            handler.fail(FailureType.NETWORK_ERROR, IOException(frame.getString("networkError")))
        } else {
            handler.handleResponse(frame)
        }
    }

    private fun onPush(frame: JSONObject) {
        try {
            // cmd defaults to -1; an exception while building is logged and the push is dropped,
            // so one bad frame does not end the eventQueue subscription.
            notificationSubject.onNext(NotificationBuilder.valueOf(frame.optInt("cmd", -1), frame, chatMode))
        } catch (e: Exception) {
            logger.warn("push not understood : $frame", e)
        }
    }

    class DisconnectedException : Exception()

    companion object {
        private val logger = Logger.getLogger(VirtualSessionClientService::class.java)
    }
}
