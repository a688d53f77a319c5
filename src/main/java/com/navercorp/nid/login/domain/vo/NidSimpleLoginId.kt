/*
 * Holds one account's full ID, login flags and token creation timestamp.
 */
package com.navercorp.nid.login.domain.vo

data class NidSimpleLoginId(
    val fullId: String,
    val isLoggedIn: Boolean,
    val hasSimpleLoginToken: Boolean,
    val tokenCreatedTimeStamp: Long
)
