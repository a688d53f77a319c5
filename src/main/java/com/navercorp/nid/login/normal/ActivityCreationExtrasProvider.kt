/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using the caller's producer when one
 * is given and otherwise the hosting activity's default extras.
 */
package com.navercorp.nid.login.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
