/*
 * Holds an immutable snapshot of five tab-overview display values. DEFAULT is the starting state,
 * with every flag false and page zero.
 */
package com.naver.whale.taboverview

data class OverviewStatus(
    val isToOverviewColor: Boolean,
    val page: Int,
    val isOverviewStick: Boolean,
    val isRecentViewShown: Boolean,
    val isScrollTop: Boolean
) {

    companion object {
        /**
         * Shared starting instance; since the data class is immutable, callers use copy to derive
         * changed states.
         */
        val DEFAULT = OverviewStatus(false, 0, false, false, false)
    }

    override fun toString(): String {
        return "OverviewStatus(isToOverviewColor=$isToOverviewColor, page=$page, isOverviewStick=$isOverviewStick, isRecentViewShown=$isRecentViewShown, isScrollTop=$isScrollTop)"
    }

}
