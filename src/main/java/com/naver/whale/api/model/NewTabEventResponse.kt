/*
 * Models a response that lists new-tab effects and banners. Every property has an empty default,
 * and @Keep stops code shrinking from removing or renaming the classes. The begin, end and region
 * values stay as raw strings and are not parsed here.
 */
package com.naver.whale.api.model

import androidx.annotation.Keep

@Keep
data class NewTabEventResponse(
    val newTabEffects: List<NewTabEffect> = emptyList(),
    val newTabBanners: List<NewTabBanner> = emptyList(),
) {
    @Keep data class NewTabEffect(
        val effectId: String = "",
        val begin: String = "",
        val end: String = "",
        val region: String = ""
    )
    @Keep data class NewTabBanner(
        val bannerId: String = "",
        val bannerType: String = "",
        val themeId: String = "",
        val thumbnailUrl: String = "",

        val begin: String = "",
        val end: String = "",
        val region: String = "",

        val bannerTitle: Map<String, String> = emptyMap(),
        val bannerDesc: Map<String, String> = emptyMap()
    )
}
