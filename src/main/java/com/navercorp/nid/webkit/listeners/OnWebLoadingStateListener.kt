package com.navercorp.nid.webkit.listeners

import com.navercorp.nid.webkit.WebLoadingState

/** Receives a login web view's loading state and progress for its current URL. */
interface OnWebLoadingStateListener {
    fun onWebLoadingStateChanged(url: String, state: WebLoadingState, progress: Int)
}
