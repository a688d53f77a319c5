/*
 * Matches an Android Uri against a four-part glob of scheme, host, path and query. The constructor
 * turns each part into a bare pattern string plus a two-bit mode packed into matchFlags. matchUri
 * reads those modes back part by part, returning -1 at the first mismatch and 3 when all parts
 * pass.
 */
package com.navercorp.nid.webkit

import android.net.Uri

class UrlFilter @JvmOverloads constructor(scheme: String?, host: String? = null, path: String? = null, query: String? = null) {

    // Two bits per part (scheme, host, path, query): 0 = exact, 1 = prefix, 2 = suffix, 3 = contains/any
    var matchFlags: Int = 0
    /**
     * These initializers run in declaration order after matchFlags is set to 0, and each ORs its
     * bits into it; declaring matchFlags below them would wipe those bits.
     */
    private val schemePattern: String  = parsePattern(scheme, 0)
    private val hostPattern: String  = parsePattern(host, 2)
    private val pathPattern: String  = parsePattern(path, 4)
    private val queryPattern: String  = parsePattern(query, 6)

    /**
     * A leading star gives mode 2 (suffix) and a trailing star gives mode 1 (prefix); both give 3
     * (contains). For example, host "*.portal.example" with shift 2 stores ".portal.example" with
     * mode 2, so the host must end with it. A null or "*" part means any value.
     */
    private fun parsePattern(pattern: String?, shift: Int): String {
        if (pattern == null || pattern == "*") {
            matchFlags = matchFlags or (0b11 shl shift)
            return ""
        }
        var end = pattern.length
        val prefix = pattern.startsWith("*")
        var flags = if (prefix) 2 else 0
        if (pattern.endsWith("*")) {
            flags = flags or 1
            end--
        }
        // With no star at either end the match is exact: the flags stay 0 and the pattern is kept
        // whole.
        if (!prefix && end == pattern.length) {
            return pattern
        }
        matchFlags = matchFlags or (flags shl shift)
        return pattern.substring(if (prefix) 1 else 0, end)
    }

    fun matchUri(uri: Uri): Int {
        if (!matchPart(matchFlags and 0b11, schemePattern, uri.scheme)) {
            return -1
        }
        if (!matchPart((matchFlags shr 2) and 0b11, hostPattern, uri.host)) {
            return -1
        }
        if (!matchPart((matchFlags shr 4) and 0b11, pathPattern, uri.path)) {
            return -1
        }

        val queryGlobBits = (matchFlags shr 6) and 0b11
        // The query is always matched as a substring, whatever its mode; the check is skipped only
        // for a null or "*" query, which then also accepts a URI with no query.
        if (queryGlobBits != 0b11 || queryPattern.isNotEmpty()) {
            val query = uri.query
            if (query == null || query.indexOf(queryPattern) == -1) {
                return -1
            }
        }
        return 0b11
    }

    fun matchUrl(url: String?): Int {
        return matchUri(Uri.parse(url))
    }

    fun matchPart(mode: Int, pattern: String?, value: String?): Boolean {
        if (pattern == null) {
            return false
        }
        // A missing part matches only an any-pattern, so host "*" accepts a URI without a host but
        // "*x*" does not.
        if (value == null) {
            return mode == 0b11 && pattern.isEmpty()
        }
        if (mode == 0b11) {
            return pattern.isEmpty() || value.indexOf(pattern) != -1
        }
        if (mode == 0b10) {
            return value.endsWith(pattern)
        }
        if (mode == 0b01) {
            return value.startsWith(pattern)
        }
        return pattern == value
    }
}
