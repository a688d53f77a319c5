package unnamed

/** Told which button of the in-app browser's navigation bar (NidWebBrowserNavigationView) was tapped. */
interface ViewResizeListener {
    fun onBackButtonTapped()

    fun onForwardButtonTapped()

    fun onRefreshButtonTapped()

    fun onExitButtonTapped()
}
