package com.navercorp.nid.webkit.annotation

/**
 * Names the JavaScript function that a method of a login page's JS interface answers to.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class NidAbsJSInterface(val name: String)
