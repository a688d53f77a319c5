/*
 * Shows a message in an inflated layout, keeps it at full opacity for showDuration, then fades it
 * out over hideAnimateDuration. show, cancel and onDetachedFromWindow share hideToastJob and
 * hideAnimation. Because show calls cancel first, a new message stops the pending hide, the
 * running fade and the old click listener. A message therefore stays about 8 seconds in total: 5
 * 000 ms visible, then a 3 000 ms fade.
 */
package com.navercorp.nid.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.navercorp.nid.log.NidLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.LayoutResources
import unnamed.NidCustomToastBinding
import unnamed.ViewIds

@Keep
class NidCustomToast : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @JvmField
    var hideToastJob: Job? = null

    @JvmField
    val showDuration = 5_000L

    @JvmField
    val hideAnimateDuration = 3_000L

    @JvmField
    var hideAnimation: ViewPropertyAnimator? = null

    private var _binding: NidCustomToastBinding

    private val binding get() = _binding

    init {
        // The layout is inflated without attaching and then added, so it becomes this view's only
        // child at this point.
        val view = LayoutInflater.from(context).inflate(LayoutResources.nid_custom_toast, this, false)
        addView(view)
        val message = ViewIds.message
        // A layout without the message id fails at construction, with its resource name in the
        // error.
        val messageView = ViewBindings.findChildViewById<TextView>(view, message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(message))
        _binding = NidCustomToastBinding(view as ConstraintLayout, messageView)
    }

    override fun onDetachedFromWindow() {
        NidLog.d(TAG, "called onDetachedFromWindow()")
        super.onDetachedFromWindow()
        hideToastJob?.cancel()
        // Each show launches on a fresh Main-dispatcher scope that is not tied to this view, so
        // both the job and the fade are stopped here.
        hideAnimation?.cancel()
    }

    /**
     * 토스트를 보여준다.
     *
     * @param message 보여줄 메세지
     * @param listener 클릭 이벤트를 처리하려는 콜백
     */
    fun show(message: CharSequence, listener: View.OnClickListener? = null) {
        cancel()
        binding.message.text = message
        isVisible = true
        alpha = 1f
        binding.message.isVisible = true
        this.announceForAccessibility(message)
        // A null listener needs no clearing here, because cancel() above has already removed any
        // earlier one.
        if (listener != null) {
            binding.rootView.setOnClickListener(listener)
        }

        hideToastJob = CoroutineScope(Dispatchers.Main).launch {
            delay(showDuration)
            hideAnimation = animate()
                .alpha(0f)
                .setDuration(hideAnimateDuration)
                .withEndAction {
                    isVisible = false
                    alpha = 1f
                }
        }
    }

    fun cancel() {
        isVisible = false
        hideToastJob?.cancel()
        binding.rootView
            .setOnClickListener(null)
        hideAnimation?.cancel()
    }

    companion object {
        const val TAG = "NidCustomToast"
    }
}
