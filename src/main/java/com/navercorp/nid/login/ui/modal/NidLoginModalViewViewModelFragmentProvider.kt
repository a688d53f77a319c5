/*
 * Returns the same fragment it was constructed with on every call, for use as a view model owner
 * producer.
 */
package com.navercorp.nid.login.ui.modal

import androidx.fragment.app.Fragment

internal class NidLoginModalViewViewModelFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
