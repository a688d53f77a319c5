package com.navercorp.nid.webkit.listeners

/** Called with a URL that a filter or predicate matched; true when the URL was handled. */
interface OnFilteredUrlListener {
    fun onFilteredUrl(url: String): Boolean
}
