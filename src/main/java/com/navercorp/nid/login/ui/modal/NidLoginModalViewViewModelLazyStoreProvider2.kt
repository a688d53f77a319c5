/*
 * Gives the lazily resolved owner's ViewModelStore, resolving the owner only when first invoked.
 */
package com.navercorp.nid.login.ui.modal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class NidLoginModalViewViewModelLazyStoreProvider2(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
