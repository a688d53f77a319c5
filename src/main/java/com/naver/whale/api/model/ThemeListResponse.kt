/*
 * Holds two lists of theme entries, each with text fields, an exposure window and an image count;
 * every property has a default, so building one with no arguments gives empty lists, empty strings
 * and zeros.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class ThemeListResponse(
    val featuredTheme: List<ThemeItem> = listOf(),
    val whaleTheme: List<ThemeItem> = listOf()
) {
    @Keep
    data class ThemeItem(
        val themeId: String = "",
        val productType: String = "",
        val name: String = "",
        val image: String = "",
        val shortDescription: String = "",
        val description: String = "",
        val exposureStartAt: Long = 0L,
        val exposureEndAt: Long = 0L,
        val imageCount: Int = 0,
        val region: String = ""
    )
}
