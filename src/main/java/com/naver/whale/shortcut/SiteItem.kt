/*
 * Name and URL spec of one bookmark row shown in the lists.
 */
package com.naver.whale.shortcut

data class SiteItem(
        val siteName: String,
        val siteUrl: String
)
