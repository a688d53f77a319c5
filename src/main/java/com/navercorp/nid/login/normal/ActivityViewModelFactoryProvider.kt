/*
 * Returns the hosting activity's default ViewModel factory on each call, and requireActivity
 * throws if the fragment is not attached.
 */
package com.navercorp.nid.login.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
