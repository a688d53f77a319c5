/*
 * A rounded button inside a layout that also holds a progress container with a Lottie animation.
 * Enabled state, label style and click listener are all forwarded to the inner button: enabled
 * text is bold in the enabled color, and disabled text is normal weight in the disabled color.
 * startLoading saves the current label and shows the playing animation. hideProgress hides it and,
 * if it was still running, writes the saved label back.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import unnamed.ColorResourceIds
import unnamed.LayoutResources
import unnamed.RoundedButtonBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidRoundedButtonView(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {
  val binding: RoundedButtonBinding

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_rounded_button_view,
      this,
      false
    )
    addView(view)

    val button = ViewBindings.findChildViewById(view, ViewIds.button) as AppCompatButton?
      ?: throw missingViewError(view, ViewIds.button)
    val progressAnimation = ViewBindings.findChildViewById(view, ViewIds.progressAnimation) as LottieAnimationView?
      ?: throw missingViewError(view, ViewIds.progressAnimation)
    val progressContainer = ViewBindings.findChildViewById(view, ViewIds.progressContainer) as FrameLayout?
      ?: throw missingViewError(view, ViewIds.progressContainer)

    binding = RoundedButtonBinding(view as ConstraintLayout, button, progressAnimation, progressContainer)
  }

  fun setButtonText(text: String) {
    // The style follows the inner button's current enabled state, so setEnabled must change that
    // state before calling this.
    with(SpannableString(text)) {
      if (binding.button.isEnabled) {
        setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
      } else {
        setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, 0)
      }
      binding.button.text = this
    }
  }

  /** A request runs: the progress animation shows over the button until hideProgress. */
  fun startLoading() {
    // Saves the label so hideProgress can restore it; the button's own text is not changed here.
    buttonText = binding.button.text.toString()
    binding.progressContainer.visibility = View.VISIBLE
    binding.progressAnimation.playAnimation()
  }

  fun hideProgress() {
    // Checked before cancelAnimation stops the animation; in the other order the saved label would
    // never be restored.
    if (binding.progressAnimation.isAnimating) {
      setButtonText(buttonText)
    }

    binding.progressContainer.visibility = View.GONE
    binding.progressAnimation.cancelAnimation()
  }

  /**
   * Reports the inner button's state, which setEnabled keeps in step with this view's.
   */
  override fun isEnabled(): Boolean {
    return binding.button.isEnabled
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    if (enabled) {
      binding.button.setTextColor(
        binding.root.context.getColor(ColorResourceIds.nid_rounded_button_view_selector_enabled_button_text)
      )
    } else {
      binding.button.setTextColor(
        binding.root.context.getColor(ColorResourceIds.nid_rounded_button_view_selector_disabled_button_text)
      )
    }

    binding.button.isEnabled = enabled
    // Reapplying the text after the state change switches it between bold and normal; the
    // characters stay the same, but earlier spans are replaced.
    setButtonText(binding.button.text.toString())
  }

  /**
   * Taps land on the inner button and reach the listener there; none is set on the outer layout.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    binding.button.setOnClickListener(onClickListener)
  }

  /**
   * Empty until the first startLoading stores a label.
   */
  private var buttonText = ""

  /** What the inner button, which takes the taps, reads out. */
  fun setAccessibilityDescription(description: String) {
    binding.button.contentDescription = description
  }
}

/**
 * File-private helper; the message names the missing resource.
 */
private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
