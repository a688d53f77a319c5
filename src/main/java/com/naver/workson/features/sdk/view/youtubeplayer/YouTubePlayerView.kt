/*
 * Hosts a YouTube player in a web view that fills this frame, with a player controller layered on
 * top, and ties playback to an optional lifecycle. Calling initialize registers the view as a
 * lifecycle observer and starts the web view; once the web view hands back the player, the
 * controller is set up with the stored menu height and menu callback. An internal listener records
 * the current second and readiness. ON_STOP pauses the player and blocks playback until ON_RESUME,
 * and ON_DESTROY releases the web view.
 */
package com.naver.workson.features.sdk.view.youtubeplayer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener
import com.naver.workson.features.sdk.view.youtubeplayer.options.IFrameOptions
import com.naver.workson.features.sdk.view.youtubeplayer.widget.IFrameWebView
import com.naver.workson.features.sdk.view.youtubeplayer.widget.PlayerController

/**
 * A YouTube Player View.
 */
class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleEventObserver {
    private var isInitialized: Boolean = false
    private val webView: IFrameWebView = IFrameWebView(context)
    private var controller: PlayerController = PlayerController(context)
    /**
     * Starts true, so playback is allowed when no lifecycle is bound or before the first
     * ON_RESUME.
     */
    private var isResumed = true
    private var lifecycle: Lifecycle? = null
    private var menuHeight: Int = 0
    private var onOpenCloseMenu: OnOpenCloseMenu? = null
    var currentTimeSec: Float = 0f
        private set

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the web view, so the controller is drawn above it.
        addView(controller)

        // Tracks the playback time and readiness, and keeps the player paused while not resumed.
        webView.getInstance().addListener(
            object : AbstractYouTubePlayerListener() {
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    currentTimeSec = second
                }

                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Set only when the player reports ready; initialize refuses to run while this
                    // is true, and release clears it.
                    isInitialized = true
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState, second: Float) {
                    currentTimeSec = second

                    // Playback that starts while the host is stopped, for example from a queued
                    // call, is paused at once. This keeps the pause that onStop issued in effect.
                    if (state == PlayerConstants.PlayerState.PLAYING && !isResumed)
                        youTubePlayer.pause()
                }
            }
        )
    }

    fun getIsInitialized(): Boolean = isInitialized

    private fun onResume() {
        isResumed = true
    }

    private fun onStop() {
        webView.getInstance().pause()
        // Clearing the flag makes the listener in init pause any later PLAYING state until
        // ON_RESUME sets it again.
        isResumed = false
    }

    /**
     * This method is used to initialize the player. All player events will target the `YouTubePlayerListener`
     * passed as a parameter to this method.
     *
     * @param youTubePlayerListener the listener you want to register.
     * @param lifecycle the lifecycle to bind to.
     * @param enableController passed on to the player controller.
     * @param iFramePlayerOptions the options you want to pass to the player.
     */
    fun initialize(
        youTubePlayerListener: YouTubePlayerListener,
        lifecycle: Lifecycle? = null,
        enableController: Boolean = true,
        iFramePlayerOptions: IFrameOptions = IFrameOptions.getDefault()
    ) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)

        check(!isInitialized) { "This YouTubePlayerView has already been initialized." }

        // The controller is set up only inside this callback, with the player instance it
        // receives. menuHeight and onOpenCloseMenu are read when the callback runs, so
        // setMenuHeight and setOnOpenCloseMenu must be called before initialize.
        webView.initialize({
            controller.initialize(it, enableController, menuHeight, onOpenCloseMenu)
        }, iFramePlayerOptions)

        webView.getInstance().addListener(youTubePlayerListener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A WRAP_CONTENT height makes the view 16:9 from its width. For example, a width of 1080
        // gives 9 * 1080 / 16 = 607 after integer division.
        val isFullWidth = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT

        if (isFullWidth) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (9 * width) / 16
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop()
            }
            // Destroying the host releases the player, so no separate call to release is needed
            // when a lifecycle was passed.
            Lifecycle.Event.ON_DESTROY -> release()
            Lifecycle.Event.ON_ANY,
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_PAUSE -> {
            }
        }
    }

    fun release() {
        isInitialized = false
        removeView(webView)
        webView.removeAllViews()
        // The web view is detached from this frame and emptied before it is destroyed.
        webView.destroy()
        lifecycle?.removeObserver(this)
    }

    fun setEnableController(enableController: Boolean) {
        controller.setEnableController(enableController)
    }

    fun setMenuHeight(menuHeight: Int) {
        this.menuHeight = menuHeight
    }

    fun setOnOpenCloseMenu(onOpenCloseMenu: OnOpenCloseMenu) {
        this.onOpenCloseMenu = onOpenCloseMenu
    }

    /**
     * Passed through to the controller during initialize, which calls these methods when its menu
     * opens or closes.
     */
    interface OnOpenCloseMenu {
        fun onOpenMenu()
        fun onCloseMenu()
    }
}
