package com.navercorp.nid.login.domain.vo

/**
 * The real-name sign-up a login request asks for (its "realname" parameter, upper-cased, matched
 * against [key]); [code] is the value the sign-up page's URL takes. The first commit names only
 * NONE, the plain sign-up.
 */
enum class NidRealNameType(val key: String) {
    NONE("");

    fun code(): String = key.lowercase()

    companion object {
        @JvmStatic
        fun from(value: String?): NidRealNameType {
            val key = value?.trim()?.uppercase() ?: return NONE
            return entries.firstOrNull { it.key == key } ?: NONE
        }
    }
}
