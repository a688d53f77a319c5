package com.navercorp.nid.webkit

import com.navercorp.nid.webkit.listeners.OnFilteredUrlListener
import com.navercorp.nid.webkit.listeners.UrlPredicate

/** URL filters and predicates with their listeners, tried in the order they were added. */
class NidFilterSet {
    private val entries = mutableListOf<Pair<UrlPredicate, OnFilteredUrlListener>>()

    fun addFilter(filter: UrlFilter, listener: OnFilteredUrlListener) {
        addPredicate(object : UrlPredicate {
            override fun test(url: String): Boolean = filter.matchUrl(url) >= 0
        }, listener)
    }

    fun addPredicate(predicate: UrlPredicate, listener: OnFilteredUrlListener) {
        entries.add(predicate to listener)
    }

    /** True when a matching listener handled url. */
    fun handle(url: String): Boolean = entries.any { (predicate, listener) -> predicate.test(url) && listener.onFilteredUrl(url) }
}
