/*
 * Resolves CreationExtras in three tiers: the caller's producer if given, else the default extras
 * of the value FragmentViewModelLazyKt.e returns for the lazy owner when it has a default factory,
 * else CreationExtras.Empty.
 */
package com.navercorp.nid.login.normal

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: FragmentViewModelLazyKt
                .e(
                    lazy,
                ).let { it ->
                    (it as? HasDefaultViewModelProviderFactory)
                }?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
