package com.naver.whale.shortents

import androidx.annotation.Keep
import com.naver.whale.api.model.ShortentsResponse

/**
 * The short-contents charts of one fetch, as the categories that the omnibox panel shows one at a
 * time (in the server's order).
 */
class ShortentsModel(val categoryDeque: java.util.Deque<Category>) {
    /** What the publisher emits: a category to show, or the error of a failed fetch. */
    interface Data

    data class Category(val category: String, val categoryDisplayName: String,
            val contentList: List<Contents>) : Data {
        companion object {
            @JvmStatic
            val empty = Category("", "", emptyList())
        }
    }

    class Error(val throwableValue: Throwable) : Data

    companion object {
        @JvmStatic
        fun from(response: ShortentsResponse): ShortentsModel {
            val deque = java.util.ArrayDeque<Category>()
            for (chart in response.result?.recommend?.charts.orEmpty()) {
                val contents = chart.contents.orEmpty().map {
                    Contents(it.airscout_keyword ?: "", chart.category ?: "", it.document_gdid ?: "",
                            it.document_title ?: "", it.document_url ?: "",
                            ShortentsResponse.IS_NEW == it.is_new, it.document_image ?: "", false, it)
                }
                if (contents.isNotEmpty()) {
                    deque.add(Category(chart.category ?: "", chart.category_display ?: "", contents))
                }
            }
            return ShortentsModel(deque)
        }

        @JvmStatic
        fun createError(throwable: Throwable) = Error(throwable)

        /** The text without the markup the server puts around the matched words. */
        @JvmStatic
        fun stripHtml(text: String): String =
                androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }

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
