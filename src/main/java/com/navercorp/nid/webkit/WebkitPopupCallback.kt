package com.navercorp.nid.webkit

/** The answer to NidWebkitUtil's "no working WebView" dialog: install it from the market, or not. */
interface WebkitPopupCallback {
    fun onConfirm()

    fun onCancel()
}
