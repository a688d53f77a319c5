/*
 * Returns the host activity's ViewModelStore, so view models found through it live as long as the
 * activity rather than the fragment.
 */
package com.navercorp.nid.login.ui.modal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NidLoginModalViewActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
