package com.naver.whale.shortents

import androidx.annotation.Keep
import com.naver.whale.api.model.ShortentsResponse

object ShortentsModel {
    @Keep
    data class Contents(
        val keyword: String,
        val category: String,
        val documentGdid: String,
        val title: String,
        val url: String,
        val isNew: Boolean,
        val imageUrl: String,
        var isExpanded: Boolean,
        var originalResponse: ShortentsResponse.Content
    )

    @Keep
    data class ShortentsRedirectingPost(
        val category: String,
        val sm: String,
        var shortent: ShortentsResponse.Content
    )

    internal object SearchLandingUrlGenerator {

        @Keep
        data class Params(val exclude_news: String)
    }
}
