/*
 * Coroutine exception handler for plain API responses. It classifies an uncaught exception into a
 * ResponseData status and then reports the exception to the callback on the main thread. The
 * status is written into the ResponseData it was built with, so whoever holds that object sees the
 * failure. It mirrors LoginExceptionHandler, except that a malformed URL gets its own status here.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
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

internal class ResponseExceptionHandler(
    private val responseData: ResponseData,
    private val callback: CommonConnectionCallBack?,
) :
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler,
    ),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The first match wins. SSLException covers all its subclasses, so any SSL failure gives
        // NO_PEER_CERTIFICATE. An exception outside every listed type, such as
        // IllegalStateException, gives EXCEPTION_FAIL.
        val result =
            when (exception) {
                is MalformedURLException -> {
                    ResponseData.ResponseDataStat.URL_ERROR
                }

                is SSLPeerUnverifiedException,
                is SSLProtocolException,
                is SSLKeyException,
                is SSLHandshakeException,
                is SSLException,
                -> {
                    ResponseData.ResponseDataStat.NO_PEER_CERTIFICATE
                }

                is SocketTimeoutException -> {
                    ResponseData.ResponseDataStat.CONNECTION_TIMEOUT
                }

                is SocketException,
                is FileNotFoundException,
                is UnknownHostException,
                ->
                    ResponseData.ResponseDataStat.CONNECTION_FAIL

                else -> {
                    ResponseData.ResponseDataStat.EXCEPTION_FAIL
                }
            }

        // mStat is set before the launch below, so it is already in place when the callback runs.
        responseData.mStat = result

        // The callback runs asynchronously in a new main-thread scope. Non-Exception throwables
        // update mStat without any callback.
        CoroutineScope(Dispatchers.Main).launch {
            if (exception is Exception) {
                callback?.onExceptionOccured(exception)
            }
        }
    }
}
