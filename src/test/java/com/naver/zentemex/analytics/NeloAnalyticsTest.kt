package com.naver.zentemex.analytics

import android.os.Looper
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.buffer.NeloDataContentProvider
import com.naver.zentemex.ConfigurationKt
import com.naver.zentemex.MediaApi
import com.naver.zentemex.Players
import com.naver.zentemex.VodSource
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.logger.Nelo
import com.naver.zentemex.nativesupport.NativeSupport
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.player.ZenteMexException
import com.naver.zentemex.stub.PlayInfoServer
import logcollector.LogCollectorServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.HttpsURLConnection

/** NELO analytics: a player error reaches the NELO collector through the player's NELO logger. */
@RunWith(RobolectricTestRunner::class)
class NeloAnalyticsTest {
    private val collector = LogCollectorServer()

    @After
    fun tearDown() {
        Nelo.resetForTest()
        NativeSupport.setKey(101, null)
        NativeSupport.setKey(100, null)
        collector.shutdown()
    }

    @Test
    fun aPlayerErrorIsReportedToNelo() {
        collector.start()
        HttpsURLConnection.setDefaultSSLSocketFactory(collector.clientSslSocketFactory())
        val app = RuntimeEnvironment.getApplication()
        val server = PlayInfoServer.shared()
        server.addVideo("V400", "key-400", "Gone", "tone.wav", "audio/wav", null, 1000)
        NativeSupport.setKey(52, server.baseUrl())
        NativeSupport.setKey(101, collector.neloReportUrl())
        NativeSupport.setKey(100, "player-nelo-token")
        Gpop.loaded = true
        // A process start creates NELO's buffer provider (its manifest entry), which starts the SDK, before the
        // application's start installs the app's player configuration, whose setup starts the player's NELO; Robolectric
        // starts the application first, so that installed configuration's setup runs again once NELO is up.
        Robolectric.buildContentProvider(NeloDataContentProvider::class.java).create("com.naver.whale.NeloDataContentProvider")
        ZenteMex.instance.initialize()

        val player = ConfigurationKt.createPlayer(app, null)
        player.addAnalyticsListener(NeloAnalytics())
        val errors = CopyOnWriteArrayList<ZenteMexException>()
        player.addEventListener(object : EventListener {
            override fun onError(exception: ZenteMexException) {
                errors.add(exception)
            }

            override fun onLoaded() {
                player.play()
            }
        })
        player.load(VodSource("V400", null, null, null, null, false, 2002, MediaApi.Stage.RELEASE, 2, null,
            "USA", false, null, null, null, "key-400"))

        fun reported() = collector.neloLogs().firstOrNull { errors.isNotEmpty() && it.optString("errorCode") == errors[0].toString() }
        for (i in 0 until 1500) {
            if (reported() != null) break
            // The NELO buffer is written on its own thread: an early flush may find it empty.
            if (i % 20 == 19) AppLogger.flush()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue("no player error", errors.isNotEmpty())
        val log = reported() ?: throw AssertionError("not in NELO: " + collector.neloLogs())
        assertEquals(log.toString(), "player-nelo-token", log.optString("txtToken"))
        assertTrue(log.toString().contains("fingerprint: " + errors[0].codeString))
        Players.release(player)
    }
}
