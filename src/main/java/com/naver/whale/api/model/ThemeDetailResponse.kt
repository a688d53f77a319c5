/*
 * Describes a theme and its images; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class ThemeDetailResponse(
    val theme: ThemeDetail = ThemeDetail(),
    val images: List<ThemeImage> = emptyList()
) {

    /**
     * Only linkUrl is nullable here; exposure start and end default to zero.
     */
    @Keep
    data class ThemeDetail(
        val themeId: String = "",
        val productType: String = "",
        val name: String = "",
        val image: String = "",
        val linkUrl: String? = null,
        val shortDescription: String = "",
        val description: String = "",
        val exposureStartAt: Long = 0L,
        val exposureEndAt: Long = 0L
    )

    /**
     * Unlike ThemeDetail, linkUrl here defaults to an empty string rather than null.
     */
    @Keep
    data class ThemeImage(
        val imageId: String = "",
        val theme: String = "",
        val linkUrl: String = "",
        val size: Long = 0L
    )
}
