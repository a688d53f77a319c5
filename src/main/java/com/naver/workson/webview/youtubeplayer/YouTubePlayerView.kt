/*
 * Hosts a YouTube iframe player inside a FrameLayout: a WebView created at construction, with a
 * PlayerController overlay above it. An internal listener records readiness and the latest
 * playback second, and getIsInitialized and getCurrentTimeSec return those values. As a lifecycle
 * observer it pauses playback on stop and pauses again any change to PLAYING while stopped; resume
 * allows playback again and destroy calls release. initialize needs an existing WebView and
 * rejects a player that is already ready. If WebView creation failed, retrySetUpWebView can try
 * again, and after release setup can run anew.
 */
package com.naver.workson.webview.youtubeplayer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.workson.features.sdk.VideoPartyPlayer
import com.naver.workson.features.sdk.view.youtubeplayer.common.PlayerConstants
import com.naver.workson.features.sdk.view.youtubeplayer.iframe.YouTubePlayer
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.AbstractYouTubePlayerListener
import com.naver.workson.features.sdk.view.youtubeplayer.listeners.YouTubePlayerListener
import com.naver.workson.features.sdk.view.youtubeplayer.options.IFrameOptions
import com.naver.workson.webview.youtubeplayer.widget.IFrameWebView
import com.naver.workson.webview.youtubeplayer.widget.PlayerController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class YouTubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver, VideoPartyPlayer {

    interface OnOpenCloseMenu {
        fun onOpenMenu()
        fun onCloseMenu()
    }

    @JvmField
    internal val playerController: PlayerController = PlayerController(context)
    /**
     * Only onReady from the player sets this, not initialize itself; release clears it.
     */
    private var mIsInitialized: Boolean = false
    private var webView: IFrameWebView? = null
    private var lifecycle: Lifecycle? = null
    /**
     * Holds the last second reported by a state change or a time update.
     */
    private var mCurrentSecond = 0f
    /**
     * False between ON_STOP and ON_RESUME; while it is false, any change to PLAYING is paused at
     * once.
     */
    private var mCanPlay = false
    private var menuHeight: Int = 0

    @JvmField
    internal var openCloseMenuListener: OnOpenCloseMenu? = null

    init {
        // Playback is allowed from construction, before any lifecycle event arrives.
        mCanPlay = true
        // If the WebView cannot be created, the view stays empty and isWebViewAvailable reports
        // false.
        setUpIFrameWebView()
    }

    private fun setUpIFrameWebView(): Boolean {
        // System WebView — 실패 시 null
        val iFrameWebView = IFrameWebView.createOrNull(context) ?: return false
        this.webView = iFrameWebView

        addView(iFrameWebView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The controller is added after the WebView, so in FrameLayout's drawing order it sits on
        // top.
        addView(playerController)

        iFrameWebView.instance.addListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                mIsInitialized = true
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState, second: Float) {
                mCurrentSecond = second
                // Catches playback that starts while the host is stopped and pauses it at once.
                if (state == PlayerConstants.PlayerState.PLAYING && !mCanPlay) {
                    youTubePlayer.pause()
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                mCurrentSecond = second
            }
        })

        return true
    }

    /**
     * Can be used to initialize the WebView with a custom [IFrameOptions].
     *
     * @param youTubePlayerListener a [YouTubePlayerListener] to register.
     * @param enableController whether the player controller is enabled.
     * @param playerOptions a [IFrameOptions] instance
     * @param lifecycle       lifecycle for the current activity
     */
    override fun initialize(
        youTubePlayerListener: YouTubePlayerListener,
        lifecycle: Lifecycle?,
        enableController: Boolean,
        playerOptions: IFrameOptions
    ) {
        // Without a WebView the call returns silently, and no lifecycle observer or listener is
        // registered.
        val iFrameWebView = this.webView ?: return // 초기화 불가

        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)

        // Only a player that has already fired onReady is rejected; a second call made before
        // readiness passes this check.
        if (mIsInitialized) {
            throw IllegalStateException("This YouTubePlayerView has already been initialized.")
        }
        // 안전 초기화
        val initializer = PlayerInitializer(this, enableController)
        iFrameWebView.initialize(initializer, playerOptions)
        // The caller's listener is added next to the internal one registered during setup.
        iFrameWebView.instance.addListener(youTubePlayerListener)
    }

    override fun getCurrentTimeSec(): Float {
        return mCurrentSecond
    }

    /**
     * 웹뷰 생성 여부
     */
    val isWebViewAvailable: Boolean
        get() = webView != null

    /**
     * get current initialized state of the player.
     */
    override fun getIsInitialized(): Boolean {
        return mIsInitialized
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a wrap_content height the view sizes itself to 16:9 from the given width. For
        // example, width 1080 gives 1080 * 9 / 16 = 607 with integer division.
        if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            val width: Int = MeasureSpec.getSize(widthMeasureSpec)
            val finalHeight = (width * 9 / 16)

            val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY)

            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mCanPlay = true
            }

            Lifecycle.Event.ON_STOP -> {
                // Current playback is paused first; the cleared flag then blocks later starts
                // until ON_RESUME.
                webView?.instance?.pause()
                mCanPlay = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
            }

            else -> {}
        }
    }

    /**
     * Call this method to retry creating the WebView if it has not been created yet
     */
    fun retrySetUpWebView() : Boolean {
        // An existing WebView is kept, and setup runs only when none exists, including after
        // release.
        if (webView != null) return true
        return setUpIFrameWebView()
    }

    /**
     * call this method when you want to release all resources
     */
    override fun release() {
        // The WebView is detached, emptied and destroyed. The controller is removed only when a
        // WebView existed, matching setup, which adds both together.
        mIsInitialized = false
        webView?.let { iFrameWebView ->
            removeView(iFrameWebView)
            iFrameWebView.removeAllViews()
            iFrameWebView.destroy()
            removeView(playerController)
        }
        // Clearing the reference lets retrySetUpWebView build a fresh WebView afterwards.
        webView = null
        // Removing the observer stops further lifecycle callbacks, though the stored lifecycle
        // reference is kept.
        lifecycle?.removeObserver(this)
    }

    /**
     * Call this method to change enable/disable controller
     */
    fun setEnableController(enable: Boolean) {
        // Delegates to the controller and leaves the WebView untouched.
        playerController.setEnableController(enable)
    }

    fun setMenuHeight(menuHeight: Int) {
        this.menuHeight = menuHeight
    }

    fun setOnOpenCloseMenu(onClick: OnOpenCloseMenu) {
        this.openCloseMenuListener = onClick
    }
}
