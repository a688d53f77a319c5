package com.naver.chatting.library.engine

import android.os.Looper
import com.naver.chatting.library.ServiceConstants
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.engine.message.MessagePageMap
import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.model.AccessToken
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatChannelData
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatMessageNoSet
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.ChatService
import com.naver.chatting.stub.ChatSessionServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The chat engine's jobs as an app drives them: init, a user key, a handler, enterChannel; then
 * a send and a channel sync, against the session stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEngineTest {
    private val server = ChatSessionServer()
    private val channel = ChannelKey("room-" + UUID.randomUUID())  // the store outlives a test
    private val calls = CopyOnWriteArrayList<String>()
    private val failed = CopyOnWriteArrayList<ChatMessage>()
    private val handler = Proxy.newProxyInstance(ChatMessageHandler::class.java.classLoader, arrayOf(ChatMessageHandler::class.java)) { _, method, args ->
        calls.add(method.name)
        if (method.name == "onSendFail") failed.add(args[2] as ChatMessage)
        if (method.name == "getLastMessageNo") 0 else null
    } as ChatMessageHandler
    private val services = mutableListOf<ChatService>()
    private val engines = mutableListOf<ChatEngine>()
    private val errorHandler = RxJavaPlugins.getErrorHandler()
    private val apiUrl = ServiceConstants.instance.getDevApiUrl()
    private val ssHosts = ServiceConstants.instance.getDevSsHosts()

    @Before
    fun start() {
        server.start()
        server.trustIt()
        ServiceConstants.instance.setDevApiUrl("https://" + server.host())
        ServiceConstants.instance.setDevSsHosts(arrayOf(server.host()))
    }

    /**
     * Each engine leaves its channel, as the app does when it is done with the chat: a session left
     * running would reconnect to the stopped server without end, and its retries' SystemClock.sleep
     * would run the clock on under the later tests' timers.
     */
    @After
    fun stop() {
        engines.forEach { it.leaveChannel() }
        // the leave runs on the engine's single scheduler: wait for it
        Completable.complete().subscribeOn(ChattingSchedulers.singleScheduler).blockingAwait()
        services.forEach { it.disableVirtualConnection() }
        server.shutdown()
        RxJavaPlugins.setErrorHandler(errorHandler)
        ServiceConstants.instance.setDevApiUrl(apiUrl)
        ServiceConstants.instance.setDevSsHosts(ssHosts)
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach { System.clearProperty(it) }
    }

    /** The app's HttpApi, answered from the stand-in's channel. */
    private fun api(): HttpApi = Proxy.newProxyInstance(HttpApi::class.java.classLoader, arrayOf(HttpApi::class.java)) { _, method, args ->
        when (method.name) {
            "getAccessToken" -> Single.just(AccessToken(server.issueToken((args[0] as UserKey).get())))
            "getChatChannelData" -> {
                val key = args[0] as ChannelKey
                val users = server.members(key.get()).map { ChatUser(UserKey(it), it) }
                Observable.just(ChatChannelData(ChannelInfo(key, key.get(), users.size, null, null, null, null, null, 0, true), users, System.currentTimeMillis(), args[2] == 0L, ""))
            }
            "getChatUsers" -> Single.just((args[1] as Set<*>).map { ChatUser(it as UserKey, it.get()) })
            "updateUserStatus" -> Completable.complete()
            "findMentionedUsers" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as HttpApi

    private fun enter(user: String): ChatEngine {
        val engine = ChatEngineImpl().init("svc", ChatEngine.Phase.DEV, RuntimeEnvironment.getApplication(), api(), "sig").setUserKey(UserKey(user))
        engines.add(engine)
        engine.registerChatMessageHandler(handler)
        calls.clear()
        engine.enterChannel(channel, false, 20, RetryOptions.DEFAULT, ConnectAuthType.SEND)
        awaitMain { "onSessionSuccess" in calls }
        return engine
    }

    private fun send(engine: ChatEngine, text: String): ChatMessage {
        val message = engine.prepareSendMessage(channel, UserKey("alice"), 1, text, null, true).blockingGet()
        engine.sendMessage(message)
        return message
    }

    private fun last(engine: ChatEngine): ChatMessage? = engine.getLocalLastMessage(channel).blockingGet()

    @Test
    fun initAndEnterChannelOpensTheSession() {
        val engine = enter("alice")

        assertTrue(engine.isInitialized())
        assertEquals(listOf("alice"), server.members(channel.get()))
    }

    @Test
    fun sendIsStoredAndReachesTheOtherClient() {
        val engine = enter("alice")
        val bob = ChatService("svc", ChatEngine.Phase.DEV, RuntimeEnvironment.getApplication(), api()).also { services.add(it) }
        val session = bob.getSessionStatus().filter { it is SessionStatus.SessionSuccess }.firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        bob.connect(ConnectAuthType.SEND, channel, UserKey("bob"), RetryOptions.DEFAULT, null)
        session.get()
        val received = bob.getNotification().ofType(Notification.Message::class.java).firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()

        send(engine, "hello")

        assertEquals("hello", received.get().chatMessage.message)
        awaitMain { last(engine)?.sendStatus == ChatMessage.SendStatus.SEND_SUCCESS }
        assertEquals(1, last(engine)!!.messageNo)
        assertEquals("hello", last(engine)!!.message)
    }

    @Test
    fun syncChannelStoresTheChannelsUsers() {
        val engine = enter("alice")
        val done = CopyOnWriteArrayList<String>()
        val syncHandler = Proxy.newProxyInstance(SyncChannelHandler::class.java.classLoader, arrayOf(SyncChannelHandler::class.java)) { _, method, _ ->
            done.add(method.name); null
        } as SyncChannelHandler

        engine.syncChannel(channel, syncHandler)

        awaitMain { "onSyncComplete" in done && engine.getChatUserList(channel).blockingGet().isNotEmpty() }
        assertEquals(setOf(UserKey("alice")), engine.getChatUserList(channel).blockingGet().keys)
    }

    /**
     * Entering syncs the 5000 messages below the last one read into the store and holds the newest
     * as the page; loadPage goes back through the store, and past it pages from the server into it.
     */
    @Test
    fun loadPagePagesOlderMessagesFromTheServerIntoTheStore() {
        for (no in 1..5040) {
            server.addMessage(channel.get(), "bob", 1, "message $no", no.toLong())
        }
        val engine = enter("alice")
        awaitMain { engine.getChatMessage(channel, 40).blockingGet() != null && last(engine)?.messageNo == 5040 }
        assertNull(engine.getChatMessage(channel, 39).blockingGet())

        var page = engine.loadPage(RequestDirection.TO_PREVIOUS, 1000).blockingFirst()
        while (page.messages.first().messageNo > 40) {
            val previous = page.messages.first().messageNo
            page = engine.loadPage(RequestDirection.TO_PREVIOUS, 1000).blockingFirst()
            assertEquals(previous - 1, page.messages.last().messageNo)
        }

        assertEquals(1, page.messages.first().messageNo)
        assertEquals((1..940).toList(), page.messages.map { it.messageNo })
        assertEquals("message 1", engine.getChatMessage(channel, 1).blockingGet()!!.message)
        assertEquals(0, engine.loadPage(RequestDirection.TO_PREVIOUS, 1000).blockingFirst().messages.size)
    }

    /** A send while the server turns logins away is kept as failed; once back, the resend goes through. */
    @Test
    fun aFailedSendIsKeptAndResent() {
        val engine = enter("alice")
        server.refuseLogins(true)
        server.dropSessions()

        send(engine, "offline")
        awaitMain { failed.isNotEmpty() }
        assertEquals("offline", failed[0].message)
        assertTrue(engine.hasFailedMessage(channel).blockingGet())
        assertTrue(server.messages(channel.get()).isEmpty())

        // The session gave up; with the server back, the app enters the channel again and resends.
        server.refuseLogins(false)
        calls.clear()
        engine.enterChannel(channel, false, 20, RetryOptions.DEFAULT, ConnectAuthType.SEND)
        awaitMain { "onSessionSuccess" in calls }
        engine.retrySendMessage(failed[0])

        awaitMain { last(engine)?.sendStatus == ChatMessage.SendStatus.SEND_SUCCESS }
        assertEquals("offline", last(engine)!!.message)
        assertEquals(listOf("offline"), server.messages(channel.get()).map { it.getString("msg") })
        assertFalse(engine.hasFailedMessage(channel).blockingGet())
    }

    /** A resend of more prepared messages than one batch holds sends them all, a batch at a time. */
    @Test
    fun aResendOfMoreThanOneBatchSendsEveryMessage() {
        val engine = enter("alice")
        val texts = (1..ChatEngineInteractor.SEND_BATCH_SIZE + 1).map { "queued $it" }
        texts.forEach { engine.prepareSendMessage(channel, UserKey("alice"), 1, it, null, true).blockingGet() }

        engine.retrySendMessagesWithType(false, 1)

        awaitMain { server.messages(channel.get()).size == texts.size }
        assertEquals(texts.toSet(), server.messages(channel.get()).map { it.getString("msg") }.toSet())
    }

    /** Between the channel's last number and the one received, the numbers the page lacks are missing. */
    @Test
    fun theMissingMessageNosAreTheOnesThePageLacks() {
        val page = MessagePageMap(listOf(1, 3).map { message(it) })

        assertEquals(setOf(2), page.getMissingMessageNos(1, 4, ChatMessageNoSet()))
    }

    @Test
    fun removeOlderThanRemovesTheOlderMessages() {
        val page = MessagePageMap((1..3).map { message(it) })

        assertTrue(page.removeOlderThan(3))
        assertEquals(listOf(3), page.allMessages.map { it.messageNo })
    }

    private fun message(no: Int) = ChatMessage(channel, 0L, no, 1, "message $no", null, UserKey("bob"), 0, 0, Date(), Date())

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
