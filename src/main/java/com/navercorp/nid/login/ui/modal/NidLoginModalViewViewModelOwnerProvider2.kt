/*
 * Forwards each call to the wrapped owner producer and returns its result unchanged, with no
 * caching.
 */
package com.navercorp.nid.login.ui.modal

import androidx.lifecycle.ViewModelStoreOwner

internal class NidLoginModalViewViewModelOwnerProvider2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
