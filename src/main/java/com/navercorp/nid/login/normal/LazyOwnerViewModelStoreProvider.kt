/*
 * Returns the ViewModelStore of the value FragmentViewModelLazyKt.e yields for the lazy owner,
 * with no fallback.
 */
package com.navercorp.nid.login.normal

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.e(lazy).viewModelStore
}
