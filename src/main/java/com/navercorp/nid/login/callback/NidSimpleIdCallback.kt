package com.navercorp.nid.login.callback

/**
 * Told by a simple-login list row that the user picked an id to log in with, or asked to delete
 * it (isLoggedInId: the id is the one now logged in, so its token goes too).
 */
interface NidSimpleIdCallback {
    fun onSelectId(id: String)

    fun onDeleteId(id: String, isLoggedInId: Boolean)
}
