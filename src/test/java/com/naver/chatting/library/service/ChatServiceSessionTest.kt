package com.naver.chatting.library.service

import com.naver.chatting.library.ServiceConstants
import android.os.Looper
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.api.LiveHttpApi
import com.naver.chatting.library.api.LoungeHttpApi
import com.naver.chatting.library.engine.live.LiveChatEngineInteractor
import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler
import com.naver.chatting.library.engine.lounge.LoungeChatEngineInteractor
import com.naver.chatting.library.engine.lounge.virtual.LoungeMessageHandler
import com.naver.chatting.library.model.LoungeChatMessage
import com.naver.chatting.library.model.LoungeMessageStatus
import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.LiveMessageStatus
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.model.AccessToken
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.stub.ChatSessionServer
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The chat service's session: login over the event stream, a send, and its delivery to another
 * client of the channel; the same through the live engine's interactor, as the conference uses it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatServiceSessionTest {
    private val server = ChatSessionServer()
    private val channel = ChannelKey("room-1")

    @Before
    fun start() {
        server.start()
        server.trustIt()
        ServiceConstants.instance.setDevApiUrl("https://" + server.host())
        ServiceConstants.instance.setDevSsHosts(arrayOf(server.host()))
    }

    private val services = mutableListOf<ChatService>()

    @After
    fun stop() {
        services.forEach { it.disableVirtualConnection() }
        server.shutdown()
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType").forEach { System.clearProperty(it) }
    }

    /** The app's HttpApi: only the access token (issued by the stand-in) is asked for here. */
    private fun api(): HttpApi = Proxy.newProxyInstance(HttpApi::class.java.classLoader, arrayOf(HttpApi::class.java)) { _, method, args ->
        when (method.name) {
            "getAccessToken" -> Single.just(AccessToken(server.issueToken((args[0] as UserKey).get())))
            "findMentionedUsers" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as HttpApi

    private fun connect(user: String): ChatService {
        val (service, status) = login(user, api())
        assertTrue(status is SessionStatus.SessionSuccess)
        return service
    }

    private fun login(user: String, httpApi: HttpApi): Pair<ChatService, SessionStatus> {
        val service = ChatService("svc", ChatEngine.Phase.DEV, RuntimeEnvironment.getApplication(), httpApi)
        services.add(service)
        val status = service.getSessionStatus().filter { it is SessionStatus.SessionSuccess || it is SessionStatus.SessionFail }.firstOrError()
                .timeout(10, TimeUnit.SECONDS).toFuture()
        service.connect(ConnectAuthType.SEND, channel, UserKey(user), RetryOptions.DEFAULT, null)
        return Pair(service, status.get())
    }

    private fun message(user: String, text: String) =
            ChatMessage(channel, 77L, 0, 1, text, null, UserKey(user), 0, 2, Date(), Date())

    @Test
    fun sendReachesTheOtherClientOfTheChannel() {
        val alice = connect("alice")
        val bob = connect("bob")
        val received = bob.getNotification().ofType(Notification.Message::class.java).firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()

        val results = alice.sendMessage(channel, message("alice", "hello")).toList().blockingGet()

        assertTrue(results[0] is SendResult.EnqueueSuccessRaw)
        assertEquals(1, (results[1] as SendResult.SendSuccessRaw).serverMessageNo)
        assertEquals("hello", received.get().chatMessage.message)
        assertEquals(UserKey("alice"), received.get().chatMessage.userKey)
        assertEquals(1, server.messages("room-1").size)
    }

    @Test
    fun loginWithATokenTheHostDidNotIssueFailsAndDisconnects() {
        val forged = Proxy.newProxyInstance(HttpApi::class.java.classLoader, arrayOf(HttpApi::class.java)) { _, _, _ ->
            Single.just(AccessToken("forged"))
        } as HttpApi

        val (service, status) = login("mallory", forged)

        assertEquals(SCErrorCode.ERR_AUTHENTICATION_FAIL, (status as SessionStatus.SessionFail).errorCode)
        assertTrue(!service.isVirtualClientEnabled())
        assertTrue(service.sendMessage(channel, message("mallory", "x")).blockingFirst() is SendResult.Empty)
    }

    @Test
    fun sendWithoutConnectionFailsAsNetworkError() {
        val alice = connect("alice")
        server.shutdown()

        val result = alice.sendMessage(channel, message("alice", "lost")).blockingFirst()

        assertEquals(SCErrorCode.ERR_NETWORK_ERROR, (result as SendResult.SendFailRaw).errorCode)
    }

    @Test
    fun liveSendReachesTheOtherViewersHandler() {
        val liveApi = LiveHttpApi { user -> Single.just(AccessToken(server.issueToken(user.get()))) }
        val arrived = mutableListOf<LiveChatMessage>()
        val handler = Proxy.newProxyInstance(LiveMessageHandler::class.java.classLoader, arrayOf(LiveMessageHandler::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onMessagesArrived") arrived.addAll(args[0] as List<LiveChatMessage>)
            null
        } as LiveMessageHandler
        val viewers = listOf("alice", "bob").map { user ->
            LiveChatEngineInteractor().apply {
                initChatService("svc", ChatEngine.Phase.DEV, RuntimeEnvironment.getApplication(), liveApi)
                setUserKey(UserKey(user))
                setMessageHandler(WeakReference(handler))
                val session = getSessionResult().filter { it is SessionStatus.SessionSuccess }.firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
                getNotification().subscribe()
                connectAsync(ConnectAuthType.SEND, channel, UserKey(user), false, RetryOptions.DEFAULT).blockingAwait()
                session.get()
            }
        }

        val sent = viewers[0].sendMessage(1, "hi all", null, null, false).blockingFirst()

        assertTrue(sent.first is LiveMessageStatus.LiveSendSuccess)
        awaitMain { arrived.size >= 2 }
        // both viewers' handlers (one handler here) get the message, the sender's included
        assertEquals(listOf("hi all", "hi all"), arrived.map { it.message })
        assertEquals(UserKey("alice"), arrived[0].userKey)
        viewers.forEach { it.disconnectAsync().blockingAwait() }
    }

    @Test
    fun loungeSendIsNumberedAndReachesTheOtherMembersHandler() {
        val loungeApi = LoungeHttpApi { user -> Single.just(AccessToken(server.issueToken(user.get()))) }
        val arrived = mutableListOf<LoungeChatMessage>()
        val handler = Proxy.newProxyInstance(LoungeMessageHandler::class.java.classLoader, arrayOf(LoungeMessageHandler::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "onMessagesArrived") arrived.addAll(args[0] as List<LoungeChatMessage>)
            null
        } as LoungeMessageHandler
        val members = listOf("alice", "bob").map { user ->
            LoungeChatEngineInteractor(HashMap()).apply {
                initChatService("svc", ChatEngine.Phase.DEV, RuntimeEnvironment.getApplication(), loungeApi)
                setUserKey(UserKey(user))
                setMessageHandler(handler)
                val session = getSessionResult().filter { it is SessionStatus.SessionSuccess }.firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
                getNotification().subscribe()
                joinChannel(ConnectAuthType.SEND, channel, UserKey(user), false, RetryOptions.DEFAULT).blockingAwait()
                session.get()
            }
        }

        val sent = members[0].createAndSendMessage(1, "hello lounge", null, null, false).blockingFirst()

        assertTrue(sent.first is LoungeMessageStatus.LoungeSendSuccess)
        assertEquals(1L, sent.second.messageNo)
        awaitMain { arrived.size >= 2 }
        assertEquals(listOf("hello lounge", "hello lounge"), arrived.map { it.message })
        members.forEach { it.disconnect().blockingAwait() }
    }

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
