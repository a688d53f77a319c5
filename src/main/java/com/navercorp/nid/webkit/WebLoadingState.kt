package com.navercorp.nid.webkit

/** The loading states a login web view reports to its listener and filters by. */
enum class WebLoadingState {
    Initial,
    PageStarted,
    PageFinished,
    Destroyed,
}
