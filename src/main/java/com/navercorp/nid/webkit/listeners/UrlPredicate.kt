package com.navercorp.nid.webkit.listeners

/** Decides whether a URL goes to its OnFilteredUrlListener. */
interface UrlPredicate {
    fun test(url: String): Boolean
}
