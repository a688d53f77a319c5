/*
 * Chooses extras for a lazily created view model. The caller's producer comes first, then the
 * owner's default creation extras if it offers defaults, and finally CreationExtras.Empty, so the
 * result is never null.
 */
package com.navercorp.nid.login.ui.modal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class NidLoginModalViewViewModelLazyExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val produced = extrasProducer?.invoke()
        if (produced != null) {
            return produced
        }
        // Falls back to the owner's default extras, then to empty extras
        val owner = ownerLazy.value
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        if (extras != null) {
            return extras
        }
        return CreationExtras.Empty
    }
}
