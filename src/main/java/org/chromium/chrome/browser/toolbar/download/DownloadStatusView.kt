/*
 * Shows a download's state in the toolbar: a rotating Lottie ring while progress is indeterminate,
 * the same ring scrubbed to the fraction when progress is determinate, and a check or error
 * animation once finished. setProgress drives most transitions, hideAfterDelay posts hideRunnable
 * three seconds later, and hide resets everything. The flags split the state: active means the
 * indicator should show, hidden records the client's wish to hide it, and pendingSpin lets the
 * attach and aggregated-visibility callbacks resume a spin that startSpin refused while the view
 * was not shown. Every setVisibility call is reported to visibilityListener.
 */
package org.chromium.chrome.browser.toolbar.download

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.math.MathUtils
import com.airbnb.lottie.LottieAnimationView
import org.chromium.components.offline_items_collection.ContentId
import unnamed.ClickListenerWrapper
import unnamed.ContextMenuColors
import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts
import unnamed.HideRunnable
import unnamed.VisibilityListener

class DownloadStatusView : FrameLayout {

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    val hideRunnable = HideRunnable(this)
    /**
     * Looked up on first use, after the constructors have inflated the layout into this view.
     */
    private val backgroundView: View by lazy { findViewById<View>(ContextMenuIds.download_status_background) }
    private val iconView: ImageView by lazy { findViewById<ImageView>(ContextMenuIds.download_status_icon) }
    private val lottie: LottieAnimationView by lazy { findViewById<LottieAnimationView>(ContextMenuIds.download_status_lottie) }

    @JvmField
    var visibilityListener: VisibilityListener? = null
    var active = false
    var hidden = false
    var pendingDismiss = false
    @JvmField
    var animationFile = ""
    /**
     * The download that last reported progress; hideAfterDelay ignores any other source.
     */
    var animationSource: ContentId? = null
    var isError = false
    var isDone = false
    var isSpinning = false
    var pendingSpin = false
    var rotationAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.toolbar_download_status_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.toolbar_download_status_view, this)
    }

    fun setAnimationFile(name: String) {
        // Skips reloading when the same file is already set, so repeated determinate updates keep
        // the loaded composition.
        if (animationFile == name) return
        animationFile = name
        getLottieView().setAnimation(name)
    }

    fun getLottieView(): LottieAnimationView = lottie

    fun hide() {
        pendingDismiss = false
        // pendingDismiss is always cleared, but the reset happens only while the view is active or
        // not GONE.
        if (active || visibility != GONE) {
            active = false
            isError = false
            isDone = false
            pendingSpin = false
            stopSpin()
            setVisibility(GONE)
            getLottieView().cancelAnimation()
            resetView()
        }
    }

    fun showInProgress() {
        pendingDismiss = false
        handler.removeCallbacks(hideRunnable)
        // A finished error state is kept as it is; otherwise the view is marked done and active,
        // and showState(true) plays the error animation.
        if (isDone && isError) return
        isDone = true
        pendingSpin = false
        if (!hidden && visibility == GONE) {
            setVisibility(VISIBLE)
        }
        active = true
        showState(true)
    }

    fun hideAfterDelay(source: ContentId) {
        if (animationSource == source) {
            // Nothing is posted when a dismiss is already pending or the download is marked done.
            if (pendingDismiss || isDone) return
            if (active || visibility != GONE) {
                pendingDismiss = true
                handler.postDelayed(hideRunnable, 3000L)
            }
        }
    }

    fun setProgress(source: ContentId, progress: Float, determinate: Boolean, isSpinning: Boolean) {
        animationSource = source
        // Exactly 1.0 means completion: the check animation plays once, and further 1.0 calls do
        // nothing until a lower value clears isDone.
        if (progress == 1.0f) {
            if (!isDone) {
                isDone = true
                if (!hidden && visibility == GONE) {
                    setVisibility(VISIBLE)
                }
                active = true
                showState(false)
                pendingDismiss = false
                handler.removeCallbacks(hideRunnable)
            }
        } else {
            pendingDismiss = false
            handler.removeCallbacks(hideRunnable)
            isDone = false
            if (!hidden && visibility == GONE) {
                setVisibility(VISIBLE)
            }
            active = true
            // The parameter isSpinning shadows the field. this.isSpinning tells whether a spin is
            // already running, and if so the view is not reset before startSpin.
            if (!determinate || isSpinning) {
                pendingSpin = true
                if (!this.isSpinning) {
                    resetView()
                }
                startSpin()
            } else {
                pendingSpin = false
                resetView()
                stopSpin()
                getLottieView().setRepeatCount(0)
                setAnimationFile("circular_white38_stroke4.json")
                // Determinate progress scrubs the ring animation, clamped to 0..1; for example,
                // 0.4 shows the frame at 40% of the animation.
                getLottieView().setProgress(MathUtils.clamp(progress, 0.0f, 1.0f))
            }
        }
    }

    fun showState(isError: Boolean) {
        stopSpin()
        this.isError = isError
        backgroundView.setBackgroundTintList(
            if (isError) resources.getColorStateList(ContextMenuColors.download_status_bg_error_color, null) else null
        )
        iconView.setVisibility(GONE)
        getLottieView().setVisibility(VISIBLE)
        setAnimationFile(if (isError) "download_error.json" else "check_draw_white.json")
        getLottieView().setRepeatCount(0)
        // Error plays frames 60 to 90 of its file, and the check plays frames 0 to 26.
        val start = if (isError) 60 else 0
        val end = if (isError) 90 else 26
        // Lottie queues the frame range until the composition is loaded, and widens the end by 0.99
        // (26 becomes 26.99).
        getLottieView().setMinAndMaxFrame(start, end)
        getLottieView().playAnimation()
    }

    fun resetView() {
        isError = false
        backgroundView.setBackgroundTintList(null)
        getLottieView().cancelAnimation()
        getLottieView().setScaleX(1.0f)
        getLottieView().setScaleY(1.0f)
        getLottieView().setVisibility(GONE)
        getLottieView().setVisibility(VISIBLE)
        iconView.setVisibility(VISIBLE)
    }

    fun startSpin() {
        // Refuses to start while the view is not shown or its window is hidden. pendingSpin stays
        // set, so onAttachedToWindow or onVisibilityAggregated can retry. A spin whose animator is
        // still running is left alone.
        if (!isShown || windowVisibility != VISIBLE) return
        if (isSpinning) {
            val anim = rotationAnimator
            if (anim != null && anim.isRunning) return
        }
        isSpinning = true
        getLottieView().cancelAnimation()
        getLottieView().setRepeatCount(0)
        setAnimationFile("circular_white38_stroke4.json")
        getLottieView().setProgress(0.25f)
        getLottieView().setRotation(0.0f)
        val animator = ObjectAnimator.ofFloat(getLottieView(), ROTATION, 0.0f, 360.0f)
        animator.setDuration(900L)
        animator.setInterpolator(LinearInterpolator())
        // -1 repeats forever: one turn every 900 ms at constant speed until stopSpin cancels it.
        animator.setRepeatCount(-1)
        animator.start()
        rotationAnimator = animator
    }

    fun stopSpin() {
        isSpinning = false
        rotationAnimator?.cancel()
        rotationAnimator = null
        // Rotation is reset so the next animation is not drawn at the angle where the spin
        // stopped.
        getLottieView().setRotation(0.0f)
        getLottieView().cancelAnimation()
    }

    fun setClientVisible(visible: Boolean) {
        // hidden blocks the VISIBLE calls in setProgress and showInProgress; showing again
        // restores the view only if it is still active.
        hidden = !visible
        if (!visible) {
            if (visibility != GONE) {
                setVisibility(GONE)
            }
        } else {
            if (active && visibility != VISIBLE) {
                setVisibility(VISIBLE)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pendingSpin && !isDone && active) {
            startSpin()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator while detached; pendingSpin is kept so that reattaching can resume
        // the spin.
        stopSpin()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (!isVisible) {
            if (isSpinning) stopSpin()
        } else if (pendingSpin && !isDone && active) {
            startSpin()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(ClickListenerWrapper(l, this))
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Fires on every call, even when the visibility is unchanged, and INVISIBLE reports false
        // just like GONE.
        visibilityListener?.onVisibilityChanged(visibility == VISIBLE)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
