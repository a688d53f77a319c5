/*
 * Forwards a previous and new manager state pair to every listener without changing any stored
 * state.
 */
package com.naver.zentemex.offline

/**
 * 매니저의 상태 변경 사항을 전파하는 Task
 */
internal class NotifyStateChangedTask(
    private val previousState: DownloadManager.State,
    private val newState: DownloadManager.State
) : () -> Unit {

    override fun invoke() = notifyListeners()

    private fun notifyListeners() {
        DownloadManager.listeners.forEach {
            it.onStateChanged(previousState, newState)
        }
    }
}
