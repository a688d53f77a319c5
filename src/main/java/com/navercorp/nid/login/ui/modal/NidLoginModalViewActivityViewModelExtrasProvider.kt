/*
 * Supplies CreationExtras for an activity-scoped view model: extras from the caller's producer
 * win, and otherwise the host activity's default extras are used.
 */
package com.navercorp.nid.login.ui.modal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class NidLoginModalViewActivityViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * The fallback calls requireActivity, which throws if the fragment is not attached, so this
     * must run only while the fragment has an activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
