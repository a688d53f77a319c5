/*
 * Moves focus after a login-failure signal; a false argument does nothing. With accessibility on,
 * the ID field takes focus and any current error message is announced one second later. Without
 * accessibility, the ID field takes focus when it is blank, and the password field does when an ID
 * is present.
 */
package com.navercorp.nid.login.ui.modal

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.utils.NidSystemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class NidLoginModalViewInitObserver5(
    private val modalView: NidLoginModalView
) : Function1<Boolean, Unit> {

    override fun invoke(unit: Boolean) {
        if (unit) {
            if (NidSystemInfo.isAccessibilityEnabled) {
                modalView.binding.loginForm.focusIdField()
                // The message is read once, here, so the announcement uses this value even if it
                // changes during the delay.
                val errorMessage = modalView.loginViewModel.getErrorMessage().value

                if (errorMessage != null) {
                    // The scope is created on the spot and not stored, so closing the modal does
                    // not cancel the pending announcement.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000L)
                        try {
                            modalView.binding.root.announceForAccessibility(errorMessage)
                        } catch (e: Throwable) {
                            // If the binding cannot be reached after the delay, the Throwable is
                            // sent to the error log instead of propagating.
                            NidNelo.error(
                                "NidLoginModalView::NidLoginModalViewBinding is null",
                                e
                            )
                        }
                    }
                }
            } else {
                NidLog.i(
                    "NidLoginModalView",
                    "로그인 실패 시 ID 영역으로 포커싱, ID값이 있으면 패스워드 영역으로 포커싱"
                )
                if (modalView.binding.loginForm.getLoginId().isBlank()) {
                    modalView.binding.loginForm.focusIdField()
                } else {
                    modalView.binding.loginForm.focusPasswordField()
                }
            }
        }
    }
}
