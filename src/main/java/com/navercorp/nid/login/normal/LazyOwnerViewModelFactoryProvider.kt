/*
 * Uses the default factory of the value FragmentViewModelLazyKt.e returns for the lazy owner when
 * it implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own default
 * factory, so a factory is always returned.
 */
package com.navercorp.nid.login.normal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        FragmentViewModelLazyKt
            .e(
                lazy,
            ).let {
                (it as? HasDefaultViewModelProviderFactory)
            }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
