package com.naver.zentemex.offline

/**
 * 매니저의 상태를 변경하고, 리스너 및 핸들러에 전파한다.
 * [state] 값이 원래 값과 다른 경우에만 모든 수신자에게 Notify 한다.
 *
 * @property state 새로운 상태 값
 * @property handler 다운로드 이벤트 핸들러
 */
internal class NotifyStateChangedAndSetTask(
    private val state: DownloadManager.State,
    private val handler: DownloadManager.DownloadEventHandler
) : () -> Unit {

    override fun invoke() = applyState()

    private fun applyState() {
        // getAndSet swaps atomically, so the compared value is exactly the one replaced. Setting
        // the same state again notifies no one.
        DownloadManager.state.getAndSet(state).also { prevState ->
            if (prevState != state) {
                notifyListeners(prevState)
                notifyHandler(state)
            }
        }
    }

    private fun notifyListeners(prevState: DownloadManager.State) {
        DownloadManager.listeners.forEach {
            it.onStateChanged(prevState, state)
        }
    }

    private fun notifyHandler(state: DownloadManager.State) {
        // The handler learns whether the new state is ACTIVE, then refreshes.
        handler.onActiveChanged(state == DownloadManager.State.ACTIVE)
        handler.refresh()
    }
}
