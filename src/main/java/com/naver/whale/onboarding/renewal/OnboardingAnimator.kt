/*
 * Drives the onboarding entrance: it starts a muted background video, waits for its first rendered
 * frame, fades the player in, then runs the whale icon, welcome text and content-row animations.
 * setUp must come first, because it stores the views, creates the player and hides everything;
 * release drops the player and the view references. The three animations start together in one
 * pass, and their order on screen comes only from start delays. The end of the row AnimatorSet is
 * the single point that sets animationFinished and notifies onFinishListener.
 */
package com.naver.whale.onboarding.renewal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import androidx.core.view.children
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * 온보딩 화면의 애니메이션을 관리하는 클래스.
 *
 * 배경 비디오 로드, 고래 아이콘 등장, 환영 텍스트,
 * 본문 행 애니메이션을 순차적으로 제어한다.
 *
 * @param onFinishListener 애니메이션 완료 시 호출되는 리스너
 */
class OnboardingAnimator(
    val onFinishListener: OnFinishListener? = null,
) {

    /**
     * The caller implements this, and it is invoked from the row AnimatorSet's end callback right
     * after animationFinished becomes true.
     */
    interface OnFinishListener {
        fun onFinished()
    }

    /**
     * These are held from setUp until release; every step reads them through ?. or ?: return, so
     * after release those steps do nothing.
     */
    private var playerView: PlayerView? = null
    private var exoPlayer: ExoPlayer? = null
    private var whaleIconView: View? = null
    private var welcomeTextView: View? = null
    private var contentGroup: View? = null
    private var extraView1: View? = null
    private var extraView2: View? = null
    /**
     * Set to true only in the row set's end callback and never reset, so it reports whether the
     * last row has finished at least once.
     */
    var animationFinished = false
        private set

    companion object {
        private const val TAG = "OnboardingAnimator"
        private const val VIDEO_ASSET_URI = "asset:///splashBG.webm"

        private const val FRAME_FADE_DURATION_MS = 300L

        /**
         * Icon timeline: 1600 ms scale-in, then a 500 ms wait and a 3000 ms settle, so the icon
         * comes to rest about 5100 ms after the first frame.
         */
        private const val SCALE_IN_DURATION_MS = 1600L
        private const val WHALE_ICON_DURATION_MS = 3000L
        private const val WHALE_ICON_DELAY_MS = 500L
        private const val WELCOME_DURATION_MS = 1300L

        /** 환영 텍스트와 본문 행 애니메이션의 시작 지연. */
        private const val CONTENT_START_DELAY_MS = 3910L

        /**
         * Each row runs for 600 ms and starts 80 ms after the previous one.
         */
        private const val ROW_DURATION_MS = 600L
        private const val ROW_STAGGER_MS = 80L

        /**
         * Control points (0.4, 0.0) and (0.2, 1.0) of the cubic curve that PathInterpolator uses
         * for the settle.
         */
        private const val PATH_X1 = 0.4f
        private const val PATH_Y1 = 0.0f
        private const val PATH_X2 = 0.2f
        private const val PATH_Y2 = 1.0f

        private const val START_SCALE = 0.75f
        private const val END_SCALE = 1.15f
        private const val FULL_ALPHA = 1.0f
        private const val WELCOME_OFFSET_Y = 90f
        private const val ROW_OFFSET_Y = 50f

        private const val SETTLE_SCALE = 0.85f
        private const val DECELERATE_FACTOR = 1.5f
    }

    /**
     * 모든 뷰 참조를 설정하고 비디오 프레임이 준비되면 애니메이션을 시작한다.
     */
    fun setUp(
        context: Context,
        playerView: PlayerView,
        whaleIconView: View,
        welcomeTextView: View,
        contentGroup: View,
        extraView1: View,
        extraView2: View,
    ) {
        // These fields must be set before initPlayer runs, because it attaches the player to the
        // PlayerView through the field and not through the parameter.
        this.playerView = playerView
        this.whaleIconView = whaleIconView
        this.welcomeTextView = welcomeTextView
        this.contentGroup = contentGroup
        this.extraView1 = extraView1
        this.extraView2 = extraView2

        // hideViews makes every content view GONE, and waitForVideoInflation then brings back only
        // the icon (transparent) and the player view.
        initPlayer(context)
        hideViews()
        waitForVideoInflation()
    }

    /**
     * ExoPlayer를 해제하고 뷰 참조를 정리한다.
     */
    fun release() {
        exoPlayer?.release()
        exoPlayer = null
        playerView = null
        whaleIconView = null
        welcomeTextView = null
        contentGroup = null
        extraView1 = null
        extraView2 = null
    }

    /** ExoPlayer를 생성하고 PlayerView에 연결한다. */
    private fun initPlayer(context: Context) {
        // The player is muted and plays once; prepare starts loading the asset so the first frame
        // can render.
        val player = ExoPlayer.Builder(context).build()
        player.setMediaItem(MediaItem.fromUri(VIDEO_ASSET_URI))
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.volume = 0f
        player.prepare()
        exoPlayer = player
        playerView?.apply {
            useController = false
            setPlayer(player)
        }
    }

    /** 비디오 첫 프레임이 렌더되면 애니메이션을 시작한다. */
    private fun waitForVideoInflation() {
        val icon = whaleIconView ?: return
        icon.visibility = View.VISIBLE
        icon.alpha = 0f
        // Without a player view it returns here, so no animation or finish callback ever happens.
        val pv = playerView ?: return
        pv.visibility = View.VISIBLE
        pv.alpha = 0f
        // Playback has to begin for a frame to render; the listener below is the only thing that
        // ends the wait.
        pv.player?.playWhenReady = true
        pv.player?.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                // Pausing holds the first frame on screen while the player view fades from 0 to
                // full alpha over 300 ms.
                pv.player?.pause()
                ObjectAnimator.ofFloat(pv, View.ALPHA, 0f, FULL_ALPHA).apply {
                    duration = FRAME_FADE_DURATION_MS
                    start()
                }
                // post delays the resume and the animations to a later main-thread pass, and it
                // only runs while whaleIconView is still set.
                whaleIconView?.post {
                    pv.player?.play()
                    startAnimations()
                }
            }
        })
    }

    /** 고래 아이콘 → 환영 텍스트 → 본문 행 순서로 애니메이션을 시작한다. */
    private fun startAnimations() {
        // All three start now; the icon begins at 0 ms, and the text and rows wait 3910 ms, which
        // is during the icon's settle wait.
        animateWhaleIcon()
        animateWelcomeText()
        animateTranslationViews()
    }

    /** 전체 뷰를 GONE 처리한다. */
    private fun hideViews() {
        listOf<View?>(
            whaleIconView,
            welcomeTextView,
            contentGroup,
            extraView1,
            extraView2,
        ).forEach { it?.visibility = View.GONE }
    }

    /** 화면 중앙에서 되돌아오는 dramatic entrance + settle 애니메이션. */
    private fun animateWhaleIcon() {
        val icon = whaleIconView ?: return
        // Measured before the icon is moved. The icon starts at the vertical screen center and the
        // settle brings it back to its layout position.
        val centerOffset = centerOffset(icon)
        icon.also { v ->
            v.scaleX = START_SCALE
            v.scaleY = START_SCALE
            v.alpha = 0f
            v.translationY = centerOffset
            // The hardware layer stays through both phases and is cleared only when the settle
            // ends.
            v.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }.animate()
            .scaleX(END_SCALE).scaleY(END_SCALE).alpha(FULL_ALPHA)
            .setDuration(SCALE_IN_DURATION_MS)
            .setInterpolator(DecelerateInterpolator(DECELERATE_FACTOR))
            .withEndAction { animateWhaleIconSettle(icon) }
            .start()
    }

    /** 제자리로 수렴하며 작아지는 settle 애니메이션. */
    private fun animateWhaleIconSettle(icon: View) {
        icon.animate()
            .translationY(0f).scaleX(1f).scaleY(1f)
            .setDuration(WHALE_ICON_DURATION_MS)
            .setInterpolator(PathInterpolator(PATH_X1, PATH_Y1, PATH_X2, PATH_Y2))
            .setStartDelay(WHALE_ICON_DELAY_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    icon.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
            .start()
    }

    /** 환영 텍스트를 아래에서 올라오며 fade-in한다. */
    private fun animateWelcomeText() {
        val text = welcomeTextView ?: return
        // Made VISIBLE at once, but at alpha 0 and 90 px lower, so it takes layout space during
        // the 3910 ms wait. It ends at about 5210 ms.
        text.visibility = View.VISIBLE
        text.translationY = WELCOME_OFFSET_Y
        text.alpha = 0f
        text.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        text.animate()
            .translationY(0f).alpha(FULL_ALPHA)
            .setStartDelay(CONTENT_START_DELAY_MS)
            .setDuration(WELCOME_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
            .start()
    }

    /** 본문 행 애니메이션을 순차 실행한다. */
    private fun animateTranslationViews() {
        // The rows share the welcome text's delay, so the first row and the text begin together.
        val staggerStartDelay = CONTENT_START_DELAY_MS
        val cv = collectViews()
        val animators = createRowAnimators(cv, staggerStartDelay)
        AnimatorSet().apply {
            playTogether(animators)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clears the layers set in createRowAnimators before marking completion.
                    cv.forEach { it.setLayerType(View.LAYER_TYPE_NONE, null) }
                    animationFinished = true
                    onFinishListener?.onFinished()
                }
            })
        }.start()
    }

    private fun isVisible(view: View) = view.visibility == View.VISIBLE

    private fun centerOffset(view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: top at 400 and height 200 give a center of 500; with a root height of 2000 the
        // offset is 1000 − 500 = 500, which is a downward shift.
        val viewCenterY = location[1] + view.height / 2f
        return view.rootView.height / 2f - viewCenterY
    }

    private fun collectViews(): List<View> = buildList {
        // The group is made visible here, but only its children that are already VISIBLE are
        // animated. A group that is not a ViewGroup becomes visible without animation.
        contentGroup?.also { group ->
            group.visibility = View.VISIBLE
            (group as? ViewGroup)?.let { viewGroup ->
                addAll(viewGroup.children.filter { isVisible(it) }.toList())
            }
        }
        // The extra views are added whatever their visibility, after the group's children, so they
        // get the largest delays.
        extraView1?.let { add(it) }
        extraView2?.let { add(it) }
    }

    private fun createRowAnimators(views: List<View>, startDelay: Long): List<Animator> {
        val animators = ArrayList<Animator>()
        // Example: three views start at 3910, 3990 and 4070 ms, so the last one ends at 4670 ms
        // and the set's end callback fires then.
        var currentDelay = startDelay
        views.forEach { view ->
            view.also { v ->
                v.visibility = View.VISIBLE
                v.alpha = 0f
                v.translationY = ROW_OFFSET_Y
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            // Alpha and translation animators share the same delay and duration, so each row fades
            // and rises together.
            animators += ObjectAnimator.ofFloat(view, View.ALPHA, 0f, FULL_ALPHA).apply {
                duration = ROW_DURATION_MS
                this.startDelay = currentDelay
                interpolator = DecelerateInterpolator()
            }
            animators += ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, ROW_OFFSET_Y, 0f).apply {
                duration = ROW_DURATION_MS
                this.startDelay = currentDelay
                interpolator = DecelerateInterpolator()
            }
            currentDelay += ROW_STAGGER_MS
        }
        return animators
    }

}
