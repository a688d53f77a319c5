package com.navercorp.nid.webkit.js

/**
 * A JavaScript interface that the login WebView hands to its pages; its methods carry
 * NidAbsJSInterface with the name the page calls.
 */
interface OnNidJavaScriptInterface
