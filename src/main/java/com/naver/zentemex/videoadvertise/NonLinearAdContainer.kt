/*
 * Frame layout for non-linear ads that counts an alpha of zero or less as hidden and calls
 * disappearanceListener only when that state flips. It also passes controller UI visibility and
 * scale bias values on to their listeners.
 */
package com.naver.zentemex.videoadvertise

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.math.BigDecimal

class NonLinearAdContainer @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "NonLinearAdContainer"
        private val ZERO = BigDecimal("0.0")
    }

    var controllerUiVisibilityListener: ControllerUiVisibilityChanged? = null
    var scaleBiasListener: ScaleBiasChanged? = null
    var disappearanceListener: DisappearanceChanged? = null

    var isHidden: Boolean = false

    init {
        // Reads the alpha the view was built with; 0.0f prints as "0.0", which equals ZERO.
        isHidden = BigDecimal("${this.alpha}") == ZERO
    }

    fun notifyControllerUiVisibility(visibility: Boolean) {
        controllerUiVisibilityListener?.onControllerUiVisibilityChanged(visibility)
    }

    fun notifyScaleBias(scaleBias: Float) {
        scaleBiasListener?.onScaleBiasChanged(scaleBias)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only this listener is cleared; the other two stay set.
        controllerUiVisibilityListener = null
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        // Compares the float's printed value with zero, so 0.0f gives true and 0.5f false; setting
        // the same state again fires nothing.
        val isHidden = BigDecimal("$alpha") <= ZERO
        if (this.isHidden != isHidden) {
            this.isHidden = isHidden
            disappearanceListener?.onDisappearanceChanged(isHidden)
        }
    }
}
