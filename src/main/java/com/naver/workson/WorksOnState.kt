/*
 * Keeps the last reported service state. A report equal to the stored one is ignored, and a change
 * is stored and then passed to the UI delegate.
 */
package com.naver.workson

object WorksOnState {
    /**
     * 현재 WhaleOn의 상태를 나타냅니다.
     */
    @JvmStatic
    @WorksOnStateType
    var serviceState = WorksOnStateType.WORKS_ON_NOT_STARTED
        private set

    @JvmStatic
    fun notifyConferenceStatus(@WorksOnStateType state: Int) {
        if (serviceState != state) {
            serviceState = state
            WorksOnUIDelegate.getUiDelegate().onWorksOnStateChanged(state)
        }
    }
}
