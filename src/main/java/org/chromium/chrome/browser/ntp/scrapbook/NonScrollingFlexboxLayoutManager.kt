/*
 * Lays out items with the Flexbox layout manager but reports that neither direction can scroll, so
 * the list never scrolls by itself.
 */
package org.chromium.chrome.browser.ntp.scrapbook

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager

class NonScrollingFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
