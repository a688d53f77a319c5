/*
 * Adds a buildDate query parameter to a Uri builder, passing null instead of a zero or negative
 * value.
 */
package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.utils.appendQueryParameters

internal class BuildDateQuery(
    private val buildDate: Long
) : (Uri.Builder) -> Unit {

    override fun invoke(b: Uri.Builder) {
        b.appendQueryParameters(
            "buildDate" to (if (buildDate > 0) buildDate else null)
        )
    }
}
