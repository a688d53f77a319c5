/*
 * Marks the first match of highlightText in the spannable with an optional colour and an optional
 * font weight, and leaves later matches and absent text untouched.
 */
package com.navercorp.nid.core.ext

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext

@Keep
internal fun SpannableString.setHighlight(
    highlightText: String,
    @ColorRes highlightColor: Int?,
    highlightFontWeight: Int?,
) {
    // Only the first occurrence is used; in "Hello World" with "World" the span runs from 6 to 11.
    val startIdx = indexOf(highlightText)

    if (startIdx != -1) {
        if (highlightColor != null) {
            // The colour resource is resolved through the app-wide NidAppContext context, not a
            // caller-supplied one.
            val color = NidAppContext.ctx.getColor(highlightColor)
            this.setSpan(
                ForegroundColorSpan(color),
                startIdx,
                startIdx + highlightText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }

        // The weight is applied only on API 33 (TIRAMISU) and up; on older versions it is ignored
        // while the colour still applies.
        if (highlightFontWeight != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.setSpan(
                TypefaceSpan(Typeface.create(null, highlightFontWeight, false)),
                startIdx,
                startIdx + highlightText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
    }
}
