package com.navercorp.nid.login.normal

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider for ViewModelStoreOwner.
 *
 * Returns the [ViewModelStoreOwner] produced by the [invoker].
 */
internal class ViewModelStoreOwnerProvider(
    private val invoker: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * The invoker runs on every call; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = invoker()
}
