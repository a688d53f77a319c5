/*
 * Reveals the find-ID button once the people API succeeds and the modal is in find-ID mode,
 * cancelling any toast still on screen. The button's click goes through the companion handler. It
 * sends a click event, asks the activity view model to switch to the find-ID modal, then closes
 * this one.
 */
package com.navercorp.nid.login.ui.modal

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.navercorp.nid.login.domain.vo.NidModalViewType
import com.navercorp.nid.nclicks.NidNClicks

internal class NidLoginModalViewInitObserver4(
    private val modalView: NidLoginModalView
) : Function1<Boolean, Unit> {

    override fun invoke(isPeopleAPiSucceed: Boolean) {
        // A failed call, or a modal not in find-ID mode, leaves the button untouched.
        if (isPeopleAPiSucceed && modalView.isFindIdModal) {
            modalView.toast?.cancel()

            modalView.binding.findIdButton.setVisibility(View.VISIBLE)
            modalView.binding.findIdButton.setOnClickListener { onFindIdClick(modalView, it) }
            modalView.binding.findIdButton.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
            // Focus leaving the login form now moves to the find-ID button.
            modalView.binding.loginForm.setNextFocusViewId(modalView.binding.findIdButton.id)
        }
    }

    companion object {
        @JvmStatic
        internal fun onFindIdClick(modalView: NidLoginModalView, view: View) {
            NidNClicks.send("modallog.passwordless")
            modalView.activityViewModel.onTransaction(NidModalViewType.FIND_ID)
            modalView.dismissAllowingStateLoss()
        }
    }
}
