package com.navercorp.nid.popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.StringRes
import gen.base_module.R

/**
 * The login SDK's popup: a content view (setView) over a negative and a positive button. A button
 * closes the popup, then runs its listener.
 */
class NidCustomPopup private constructor(
    context: Context,
    @StringRes positiveText: Int,
    positiveListener: View.OnClickListener?,
    @StringRes negativeText: Int,
    negativeListener: View.OnClickListener?,
) {
    private val dialog = Dialog(context)
    private val root: View = LayoutInflater.from(context).inflate(R.layout.nid_custom_popup, null, false)
    private val content: FrameLayout = root.findViewById(R.id.nid_custom_popup_content)
    private val positiveButton: Button = root.findViewById(R.id.nid_custom_popup_positive)
    private val negativeButton: Button = root.findViewById(R.id.nid_custom_popup_negative)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        bind(positiveButton, positiveText, positiveListener)
        bind(negativeButton, negativeText, negativeListener)
    }

    private fun bind(button: Button, @StringRes text: Int, listener: View.OnClickListener?) {
        if (text == 0) {
            button.visibility = View.GONE
            return
        }
        button.setText(text)
        button.setOnClickListener { view ->
            dismiss()
            listener?.onClick(view)
        }
    }

    fun setView(view: View) {
        content.removeAllViews()
        content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setButtonDescription(positive: String, negative: String) {
        positiveButton.contentDescription = positive
        negativeButton.contentDescription = negative
    }

    /** cancelable: whether back or a tap outside closes the popup. */
    fun show(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    class Builder(private val context: Context) {
        private var positiveText = 0
        private var positiveListener: View.OnClickListener? = null
        private var negativeText = 0
        private var negativeListener: View.OnClickListener? = null

        fun setPositiveButton(@StringRes text: Int, listener: View.OnClickListener): Builder {
            positiveText = text
            positiveListener = listener
            return this
        }

        fun setNegativeButton(@StringRes text: Int, listener: View.OnClickListener): Builder {
            negativeText = text
            negativeListener = listener
            return this
        }

        fun build(): NidCustomPopup = NidCustomPopup(context, positiveText, positiveListener, negativeText, negativeListener)
    }
}
