/*
 * Coroutine exception handler for login requests. It turns an uncaught exception into a
 * LoginResult result code and then reports the exception to the callback on the main thread. It
 * writes into the LoginResult it was built with, so that object carries the failure code once the
 * handler has run. No value is returned, and the coroutine's context argument is not used.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import java.io.FileNotFoundException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginExceptionHandler(
    private val loginResult: LoginResult,
    private val callback: NaverLoginConnectionCallBack?,
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The first matching branch wins, and SSLException also catches every other SSL subclass.
        // For example, SSLHandshakeException gives NO_PEER_CERTIFICATE, while a plain IOException
        // matches no branch and gives UNKNOWN_FAIL.
        val result =
            when (exception) {
                is MalformedURLException -> {
                    LoginResult.LoginResultType.CONNECTION_FAIL
                }

                is SSLPeerUnverifiedException,
                is SSLProtocolException,
                is SSLKeyException,
                is SSLHandshakeException,
                is SSLException,
                -> {
                    LoginResult.LoginResultType.NO_PEER_CERTIFICATE
                }

                is SocketTimeoutException -> {
                    LoginResult.LoginResultType.CONNECTION_TIMEOUT
                }

                is SocketException,
                is FileNotFoundException,
                is UnknownHostException,
                -> {
                    LoginResult.LoginResultType.CONNECTION_FAIL
                }

                else -> {
                    LoginResult.LoginResultType.UNKNOWN_FAIL
                }
            }

        // The code is set synchronously, before the callback launch below is even scheduled.
        loginResult.setLoginResultCode(result)
        // A fresh main-thread scope is launched and not awaited, so the callback runs later.
        // Throwables that are not Exceptions, such as Errors, set the code but are never reported.
        CoroutineScope(Dispatchers.Main).launch {
            if (exception is Exception) {
                callback?.onExceptionOccured(exception)
            }
        }
    }
}
