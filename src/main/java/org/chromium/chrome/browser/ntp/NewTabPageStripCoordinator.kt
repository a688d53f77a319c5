/*
 * Shows one dismissible text strip on the new tab page, chosen from locally built what's-new items
 * plus remote URL strips. load applies theme colors and then filters and shows items. It either
 * reuses a cache of remote strips while that cache is unexpired, or fetches them on an IO thread
 * and handles the result on the main thread. Each showStrip call displays the first item not yet
 * shown, so successive loads rotate through the list. The cache, its expiry string and the shown
 * set live in the companion object, so all instances share them.
 */
package org.chromium.chrome.browser.ntp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.naver.whale.log.WLog
import com.naver.whale.util.WhaleAccessibilityViewExtKt
import gen.base_module.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.chromium.base.LocaleUtils
import org.chromium.chrome.browser.ntp.NewTabPageStripRepository.StripItem
import org.chromium.chrome.browser.ntp.NewTabPageStripRepository.StripUrl
import org.chromium.chrome.browser.ntp.NewTabPageStripRepository.StripWhatsNew
import org.chromium.chrome.browser.theme.WhaleThemeManager
import retrofit2.HttpException

class NewTabPageStripCoordinator(
    private val rootView: View,
    colorProvider: NewTabPageColorProvider,
    delegate: Delegate
) {
    interface Delegate {
        fun loadUrl(url: String)

        fun showWhatsNew(featuredId: Int?)
    }

    /**
     * These views are looked up on first use, which is normally applyTheme at the start of load.
     */
    private val containerView: View by lazy { rootView.findViewById<View>(R.id.ntp_strip_container) }
    private val textView: TextView by lazy { rootView.findViewById<TextView>(R.id.ntp_strip_text) }
    private val closeView: View by lazy { rootView.findViewById<View>(R.id.ntp_strip_close) }
    private val closeIcon: ImageView by lazy { rootView.findViewById<ImageView>(R.id.ntp_strip_close_icon) }
    private val repository: NewTabPageStripRepository = NewTabPageStripRepository()
    private val colorProvider: NewTabPageColorProvider = colorProvider
    private val delegate: Delegate = delegate
    private val disposables = CompositeDisposable()

    fun load() {
        // Update colors from latest theme before showing any cached/loaded content,
        // then apply items as soon as remote data arrives.
        applyTheme()
        val whatsNewItems = repository.getWhatsNewStrips(rootView.context)
        // A cached list replaces the network call entirely until isExpired reports true.
        cachedStrips?.takeUnless { isExpired() }?.let {
            showStrip(filterVisible(whatsNewItems + it))
            return
        }
        disposables.add(repository.getStripUrls()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> onItemsLoaded(this, whatsNewItems, list) },
                { error -> onLoadError(this, whatsNewItems, error) }
            ))
    }

    private fun applyTheme() {
        val isDefaultTheme = WhaleThemeManager.getInstance().isDefaultThemeSelected()
        val isNightMode = WhaleThemeManager.getInstance().isNightModeEnabled()
        val hasCustomBackground = WhaleThemeManager.getInstance().isNtpBackgroundTranslucentSelected()
        textView.setTextColor(colorProvider.getStripTextColor(isDefaultTheme, isNightMode, hasCustomBackground))
        closeIcon.setImageDrawable(ContextCompat.getDrawable(rootView.context, R.drawable.ic_close_sm)?.apply {
            setTint(colorProvider.getStripCloseColor(isDefaultTheme, isNightMode, hasCustomBackground))
        })
        containerView.background = colorProvider.getStripBackground(isDefaultTheme, isNightMode, hasCustomBackground)
        containerView.clipToOutline = true
    }

    fun cancelPending() {
        // clear disposes pending subscriptions, so no result reaches onItemsLoaded afterwards, and
        // the CompositeDisposable stays usable for a later load.
        disposables.clear()
    }

    private fun filterVisible(items: List<StripItem>): MutableList<StripItem> {
        val store = NewTabCommonResourcePreferencesManager.getInstance()
        val now = Date()
        return items.filter {
            // An item survives only if it has not been hidden by a close tap, is within its date
            // range and matches the device country.
            store.isStripVisible(it.id) && isActive(it, now) && matchesLocale(it)
        }.toMutableList()
    }

    private fun pickNextItem(items: List<StripItem>): StripItem? {
        if (items.isEmpty()) return null

        // Example: with items [A, B] and shown {A}, B is returned. With shown {A, B}, the set is
        // cleared and A is returned, which starts the rotation over.
        val nextItem = items.firstOrNull { it !in shownItems }
        if (nextItem != null) return nextItem

        shownItems.clear()
        return items.firstOrNull()
    }

    private fun showStrip(items: MutableList<StripItem>) {
        val item = pickNextItem(items)
        if (item == null) {
            containerView.visibility = View.GONE
            return
        }
        containerView.visibility = View.VISIBLE
        shownItems.add(item)
        textView.text = item.title
        WLog.logEvent("newTab", "strip_displayed", "displayed", item.id)
        WhaleAccessibilityViewExtKt.setButtonRole(containerView, false, false)
        containerView.setOnClickListener { onItemClick(item, this, it) }
        WhaleAccessibilityViewExtKt.setButtonRole(closeView, false, false)
        // The same mutable list is captured by the close listener, so dismissItem removes the item
        // from the list this strip was built from.
        closeView.setOnClickListener { onCloseClick(item, this, items, it) }
    }

    private fun dismissItem(item: StripItem, items: MutableList<StripItem>) {
        // The preference is written only if the item was still in the list; the strip is hidden in
        // either case.
        if (items.remove(item)) {
            NewTabCommonResourcePreferencesManager.getInstance().hideStrip(item.id)
        }
        containerView.visibility = View.GONE
    }

    private fun openUrl(item: StripUrl) {
        delegate.loadUrl(item.url)
    }

    private fun openWhatsNew(item: StripWhatsNew) {
        delegate.showWhatsNew(item.featuredId)
    }

    private fun matchesLocale(item: StripItem): Boolean {
        val region = item.region
        // Example: "ALL" always matches. "KR" matches only when the device country is kr. "GLOBAL"
        // matches only when it is not. Any other value never matches.
        if (region.equals("ALL" , ignoreCase = true)) return true
        val isKrRegion = LocaleUtils.getCountry(rootView.context).equals("kr" , ignoreCase = true)
        return if (isKrRegion) region.equals("KR" , ignoreCase = true)
        else region.equals("GLOBAL" , ignoreCase = true)
    }

    private fun cacheStrips(items: List<StripUrl>) {
        cachedStrips = items
        // Only the day is stored. A cache filled at any time on day D gets day D+1 as its expiry
        // string.
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE , EXPIRY_OFFSET_DAYS)
        expiryDate = format.format(calendar.time)
    }

    private fun isExpired(): Boolean {
        if (expiryDate.isEmpty()) return true
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val now = Date()
        return try {
            // The parsed date is midnight at the start of the expiry day, so the cache counts as
            // stale from that moment. An empty or unparseable string also counts as expired.
            val expiry = format.parse(expiryDate)
            expiry != null && now.after(expiry)
        } catch (e: ParseException) {
            true
        }
    }

    private fun isActive(item: StripItem, now: Date): Boolean {
        if (item is StripUrl) {
            val begin = item.begin
            val end = item.end
            // URL strips need both bounds and are active inclusively from begin through end. All
            // other item types are always active.
            return if (begin != null && end != null) {
                !now.before(begin) && !now.after(end)
            } else false
        }
        return true
    }

    companion object {
        private const val TAG_ERROR = "NewTabStripError"
        private const val ERROR_MESSAGE = "Ntp strip network error."
        private const val DATE_PATTERN = "yyyy.MM.dd"
        private const val EXPIRY_OFFSET_DAYS = 1

        var cachedStrips: List<StripUrl>? = null
        var expiryDate: String = ""
        /**
         * Shared across instances, so the rotation continues from one new tab page to the next.
         */
        private var shownItems = mutableSetOf<StripItem>()

        private fun onItemsLoaded(coordinator: NewTabPageStripCoordinator, whatsNewItems: List<StripItem>, remoteItems: List<StripUrl>) {
            coordinator.cacheStrips(remoteItems)
            coordinator.showStrip(coordinator.filterVisible(whatsNewItems + remoteItems))
        }

        private fun onLoadError(coordinator: NewTabPageStripCoordinator, whatsNewItems: List<StripItem>, error: Throwable) {
            // 404 responses are not logged.
            if (error !is HttpException || error.code() != 404) {
                WLog.logError(TAG_ERROR, ERROR_MESSAGE, error)
            }
            // On any failure, the what's-new items are still shown and the cache is left
            // unchanged.
            coordinator.showStrip(coordinator.filterVisible(whatsNewItems))
        }

        private fun onItemClick(item: StripItem, coordinator: NewTabPageStripCoordinator, view: View) {
            WLog.logEvent("newTab", "strip_open", "tap", item.id)
            when (item) {
                is StripUrl -> coordinator.openUrl(item)
                is StripWhatsNew -> coordinator.openWhatsNew(item)
            }
        }

        private fun onCloseClick(item: StripItem, coordinator: NewTabPageStripCoordinator, items: MutableList<StripItem>, view: View) {
            WLog.logEvent("newTab", "strip_close", "tap", item.id)
            coordinator.dismissItem(item, items)
        }
    }
}
