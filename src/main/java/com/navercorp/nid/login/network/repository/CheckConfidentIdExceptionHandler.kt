/*
 * Acts as a coroutine exception handler: any uncaught exception in a coroutine that has it in its
 * context goes to handleCheckConfidentIdException along with the stored callback.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.callback.NidCheckConfidentIdCallback
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckConfidentIdExceptionHandler(private val callback: NidCheckConfidentIdCallback) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Starts a new coroutine on the Main dispatcher in a fresh scope, which is not tied to the
        // job that failed.
        CoroutineScope(Dispatchers.Main).launch {
            handleCheckConfidentIdException(callback, exception)
        }
    }
}
