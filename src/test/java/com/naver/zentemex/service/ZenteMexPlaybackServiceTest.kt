package com.naver.zentemex.service

import android.app.Activity
import android.os.Looper
import com.naver.zentemex.Players
import com.naver.zentemex.TestMedia
import com.naver.zentemex.UriSource
import com.naver.zentemex.api.Gpop
import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.PlayerFocus
import com.naver.zentemex.player.PlayerFocusImpl
import com.naver.zentemex.player.ZenteMex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A player a screen plays is handed to the background playback service and outlives the screen. */
@RunWith(RobolectricTestRunner::class)
class ZenteMexPlaybackServiceTest {

    private fun idleUntil(done: () -> Boolean) {
        var i = 0
        while (i++ < 1500 && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** Serves a 30 s tone twice as fast as it plays, so that the play can't run ahead of the network. */
    private val server = MockWebServer().apply {
        val wav = TestMedia.wavTone(30000)
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "audio/wav")
                .setBody(Buffer().write(wav)).throttleBody(3200, 100, TimeUnit.MILLISECONDS)
        }
    }

    @After
    fun release() {
        PlayerFocusImpl.reset()
        server.shutdown()
    }

    @Test
    fun aPlayerKeepsPlayingInTheBackgroundWithItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.loaded = true
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        // The screen plays a media under its own focus.
        var player: ZenteMex? = null
        val screenFocus = PlayerFocus.take(9, PlayerFocus.Observer { _, focused, p -> if (focused) player = p })
        val playing = player!!
        playing.addEventListener(object : EventListener {
            override fun onLoaded() {
                playing.play()
            }
        })
        playing.load(UriSource("tone", server.url("/tone.wav").toString()))
        idleUntil { playing.state == ZenteMex.State.PLAYING }
        assertEquals(ZenteMex.State.PLAYING, playing.state)

        // Background playback starts, then the screen goes.
        var started: Exception? = IllegalStateException("not started")
        PlaybackService.start<ZenteMexPlaybackService>(screen.get(), 1, foreground = true) { _, e -> started = e }
        val intent = shadowOf(app).nextStartedService
        assertNotNull(intent)
        val service = Robolectric.buildService(ZenteMexPlaybackService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(started)
        screenFocus.release()
        screen.pause().stop().destroy()

        val position = playing.currentPosition
        idleUntil { playing.currentPosition > position + 500 }
        assertTrue("position $position -> ${playing.currentPosition}", playing.currentPosition > position + 500)
        assertTrue(playing.isPlayWhenReady)
        assertTrue("${playing.state}", playing.state == ZenteMex.State.PLAYING || playing.state == ZenteMex.State.BUFFERING)
        assertSame(playing, PlayerFocus.currentFocus?.player)

        // The service is in the foreground with the player's notification.
        val shadow = shadowOf(service.get())
        assertEquals(ZenteMexPlaybackService.NOTIFICATION_ID, shadow.lastForegroundNotificationId)
        val notification = shadow.lastForegroundNotification
        assertEquals(ZenteMexPlaybackService.CHANNEL_ID, notification.channelId)
        assertEquals(listOf("Play", "Pause"), notification.actions.map { it.title })

        // Its pause action pauses the player.
        notification.actions.first { it.title == "Pause" }.actionIntent.send()
        idleUntil { playing.state == ZenteMex.State.PAUSED }
        assertEquals(ZenteMex.State.PAUSED, playing.state)

        // Its session stopped, the player goes and the service stops itself.
        PlaybackService.stop(app, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Players.awaitPlayerThread()
        assertTrue(playing.isReleased)
        assertTrue(shadow.isStoppedBySelf)
        service.destroy()
    }
}
