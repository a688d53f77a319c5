/*
 * Forwards a login error, delivered as a pair of nullable strings, to the fragment's error
 * display.
 */
package com.navercorp.nid.login.normal

import kotlin.Pair

internal class LoginErrorObserver(private val fragment: NidNormalLoginFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // Only the Pair type is checked at runtime here; its element types are not.
        result as Pair<String?, String?>
        fragment.showLoginError(result.first, result.second)
    }

}
