/*
 * Turns new tab page strip entries into StripItem values from two sources. getStripUrls picks a
 * source by the stored requester type: either a server request or one locally stored entry. It
 * then maps the response through toStripUrls, which localizes titles, normalizes regions, parses
 * the begin and end dates and drops entries without a title. getWhatsNewStrips reads local What's
 * New data instead and yields at most one item. The API client is created lazily, on first access
 * to api.
 */
package org.chromium.chrome.browser.ntp

import android.content.Context
import com.naver.whale.api.NewTabCommonResourceApi
import com.naver.whale.api.RequestorNewTabCommonResource
import com.naver.whale.api.model.NewTabStripResponse
import com.naver.whale.notice.new_feature.WhatsNewData
import gen.base_module.R
import io.reactivex.Single
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewTabPageStripRepository {
    data class StripUrl(
            override val id: String,
            override val title: String,
            override val region: String,
            val url: String,
            val begin: Date?,
            val end: Date?
    ) : StripItem(id, title, region)

    data class StripWhatsNew(
            override val id: String,
            override val title: String,
            override val region: String,
            val featuredId: Int? = null
    ) : StripItem(id, title, region)

    /**
     * The sealed base lets callers handle URL strips and What's New strips together through id,
     * title and region.
     */
    sealed class StripItem(
            open val id: String,
            open val title: String,
            open val region: String
    )

    companion object {
        const val REGION_ALL = "ALL"
        const val REGION_KR = "KR"
        const val REGION_GLOBAL = "GLOBAL"

        /**
         * Begin and end strings must follow this 24-hour pattern; any string that fails to parse
         * becomes a null date in toStripUrls.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }

    // - NewTabCommonResourceApi
    private val api: NewTabCommonResourceApi by lazy { RequestorNewTabCommonResource() }

    // Picks the text for the current locale, falling back to the bare language and then English.
    private fun selectLocalized(localizedTexts: Map<String, String>): String {
        val locale = Locale.getDefault()
        // For a Korean locale in Korea, the keys tried in order are "ko-rKR", "ko", then "en". The
        // language is lowercased and the country uppercased after an "-r" separator.
        val priority= listOf(
            "${locale.language.lowercase(Locale.ROOT)}-r${locale.country.uppercase(Locale.ROOT)}",
            locale.language.lowercase(Locale.ROOT),
            "en"
        )

        // Missing and empty texts are both skipped, so an empty "ko" text falls through to "en".
        // If all three keys fail, the result is empty and toStripUrls then drops the entry.
        return (priority
            .map(localizedTexts::get)
            .find { it?.isNotEmpty() == true }
            ?: "")
    }

    /**
     * Wraps the single stored test entry in a response, so the cached path goes through the same
     * toStripUrls mapping as server data.
     */
    private fun buildCachedResponse(): NewTabStripResponse = NewTabStripResponse(
        listOf(NewTabCommonResourcePreferencesManager.getInstance().getTestStripUrlData())
    )

    // Requester types 1 and 2 fetch from the server; any other type uses the locally stored strip data.
    fun getStripUrls(): Single<List<StripUrl>> = NewTabCommonResourcePreferencesManager.getInstance().needsRequesterType.let {
        when (it) {
            1, 2 ->
                api.stripData
            else ->
                Single.just(buildCachedResponse())
        }
    }.map(this::toStripUrls)

    /**
     * Only the first android entry is read; a missing root, entry or strip gives an empty list.
     */
    fun getWhatsNewStrips(context: Context): List<StripWhatsNew> =
            WhatsNewData.loadRoot(context)?.android?.firstOrNull()
                    ?.let { item ->
                        item.strip?.let {
                            val id = it.id
                            // A missing or empty id yields no item, so the result is an empty
                            // list.
                            if (id.isNullOrEmpty()) return@let null
                            var title = it.title?.text.orEmpty()
                            // An empty title falls back to the string resource. What's New strips
                            // always use region ALL and no featured id.
                            if (title.isNotEmpty()) StripWhatsNew(id, title, REGION_ALL, null)
                            else StripWhatsNew(id, context.getString(R.string.ntp_strip_whats_new_title), REGION_ALL, null)
                        }
                    }
                    ?.let(::listOf) ?: emptyList()

    private fun toStripUrls(response: NewTabStripResponse): List<StripUrl> {
        // The formatter is created per call, so no formatter instance is shared between calls.
        val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())

        return response.newTabStripUrls.asSequence()
            .map {
                StripUrl(
                    it.id,
                    selectLocalized(it.title) ?: "",
                    when (it.region) {
                        REGION_KR -> REGION_KR
                        REGION_GLOBAL -> REGION_GLOBAL
                        else -> REGION_ALL
                    },
                    it.url,
                    try {
                        // A begin string that fails to parse gives a null date rather than
                        // dropping the entry.
                        dateFormat.parse(it.begin)
                    } catch (e: ParseException) {
                        null
                    },
                    try {
                        dateFormat.parse(it.end)
                    } catch (e: ParseException) {
                        null
                    }
                )
            }
            .filter { it.title.isNotEmpty() }
            .toList()
    }
}
