/*
 * A radio-style row whose icon drawable and message color show whether it is checked. setChecked
 * and setUnchecked switch the icon, text color and accessibility delegate together and record the
 * state in checked. An optional keyword stored by highlightText is drawn in highlightColor inside
 * the message while checked. The keyword is read only when one of the two setters runs, so it must
 * be stored before the setter is called.
 */
package com.navercorp.nid.login.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ColorResourceIds
import unnamed.DrawableIds
import androidx.core.content.ContextCompat
import unnamed.LayoutResources
import unnamed.RadioAccessibilityDelegate
import unnamed.RadioButtonBinding
import androidx.viewbinding.ViewBindings
import unnamed.ViewIds

internal class NidRadioButtonView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
  val binding: RadioButtonBinding
  /**
   * Starts false, and init calls setUnchecked, so a new view always shows the unchecked icon and
   * color.
   */
  var checked: Boolean = false
  /**
   * Keyword to highlight; null or empty makes both setters take the plain text-color path.
   */
  var text: String? = null
  @ColorInt var highlightColor: Int = Color.WHITE

  init {
    val view = LayoutInflater.from(context).inflate(
      LayoutResources.nid_radio_button_view,
      this,
      false
    )
    addView(view)

    val root = view as ConstraintLayout
    // The highlight view is checked for presence only and not kept in the binding.
    if ((ViewBindings.findChildViewById(view, ViewIds.highlight) as AppCompatTextView?) == null) {
      throw missingViewError(view, ViewIds.highlight)
    }
    val icon = ViewBindings.findChildViewById(view, ViewIds.icon) as AppCompatButton?
      ?: throw missingViewError(view, ViewIds.icon)
    val message = ViewBindings.findChildViewById(view, ViewIds.message) as AppCompatTextView?
      ?: throw missingViewError(view, ViewIds.message)

    binding = RadioButtonBinding(root, icon, message)
    // Runs while text is still null, so the unchecked color is set on the message as a plain text
    // color.
    setUnchecked()
  }

  /**
   * Replaces the message with plain text, dropping any spans set by the checked or unchecked
   * setters until one of them runs again.
   */
  fun setLabel(label: String) {
    binding.message.text = label
  }

  /** The part of the label drawn in color while the row is checked. */
  fun highlightText(keyword: String, @ColorInt color: Int) {
    text = keyword
    highlightColor = color
  }

  fun setChecked() {
    checked = true

    with(binding) {
      icon.background = ContextCompat.getDrawable(
        root.context,
        DrawableIds.icon_radio_button_checked
      )

      message.setTextColor(
        root.context.getColor(ColorResourceIds.nid_radio_button_checked_text)
      )
      val keyword = this@NidRadioButtonView.text
      root.context.getColor(ColorResourceIds.nid_radio_button_checked_text)
        .let { color ->
          if (keyword != null && keyword.isNotEmpty()) {
            with(message.text) {
              // Only the first occurrence is highlighted. For the label "Keep me signed in" with
              // keyword "signed", index is 8 and endIndex 14; a keyword missing from the label
              // gives index -1, and only the whole-text span is set.
              val index = indexOf(keyword)
              val endIndex = index + keyword.length
              val messageLength = length

              with(SpannableString(this)) {
                // The whole text gets the checked color first, so the keyword span added
                // afterwards covers only its own range on top.
                setSpan(ForegroundColorSpan(color), 0, messageLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (index >= 0) setSpan(ForegroundColorSpan(highlightColor), index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                message.text = this
              }
            }
          } else {
            message.setTextColor(color)
          }
        }
    }

    // A new delegate built with the checked flag replaces any previous one.
    setAccessibilityDelegate(RadioAccessibilityDelegate(true))
  }

  fun setUnchecked() {
    checked = false

    with(binding) {
      icon.background = ContextCompat.getDrawable(
        root.context,
        DrawableIds.icon_radio_button_unchecked
      )

      val keyword = this@NidRadioButtonView.text
      root.context.getColor(ColorResourceIds.nid_radio_button_unchecked_text)
        .let { color ->
          if (keyword != null && keyword.isNotEmpty()) {
            // With a keyword, the current message, including any spans it already carries, is
            // copied and spanned in the unchecked color.
            with(SpannableString(message.text)) {
              setSpan(ForegroundColorSpan(color), 0, message.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
              message.text = this
            }
          } else {
            message.setTextColor(color)
          }
        }
    }

    // A new delegate built with the unchecked flag replaces the checked one.
    setAccessibilityDelegate(RadioAccessibilityDelegate(false))
  }
}

private fun missingViewError(view: View, id: Int): NullPointerException =
  NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
