package com.naver.workson

object WorksOnUIDelegate {
    private var currentDelegate: UiDelegate? = null

    @JvmStatic
    fun getUiDelegate(): UiDelegate {
        // Never returns null: with no delegate set, a no-op UiDelegate is created and kept for
        // later calls.
        var delegate = currentDelegate
        if (delegate == null) {
            delegate = object : UiDelegate() {}
            currentDelegate?.setAccountChangeListener(null)
            currentDelegate = delegate
        }
        return delegate
    }

    /**
     * WhaleOn 사용 시 적용되는 UI Delegate 를 지정합니다. 자세한 구현내용은 [UiDelegate]를 참고하세요.
     *
     * 이전 Delegate 의 AccountChangeListener 는 해제됩니다.
     */
    @JvmStatic
    fun setDelegate(delegate: UiDelegate?) {
        currentDelegate?.setAccountChangeListener(null)
        currentDelegate = delegate
        // A null delegate just clears the current one; only a non-null delegate receives the
        // shared listener.
        delegate?.setAccountChangeListener(AccountChangeProvider.get())
    }
}
