/*
 * Models a response that lists new-tab strip URL entries. Every property has an empty default, and
 * @Keep shields the classes from code shrinking.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class NewTabStripResponse(
    val newTabStripUrls: List<StripUrlData> = emptyList()
) {
    @Keep
    data class StripUrlData(
        val id: String = "",
        val url: String = "",
        val region: String = "",
        val title: Map<String, String> = hashMapOf(),
        val begin: String = "",
        val end: String = ""
    )
}
