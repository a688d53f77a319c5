/*
 * Sends an NTrackerNetworkRequest as a single POST over HttpURLConnection and wraps the outcome in
 * an NTrackerNetworkResponse. Any exception during connect, write or read is returned as the error
 * form of the response instead of being thrown. That includes a request whose URL or body is null.
 * The connection and both streams are closed in the finally block whether or not the call
 * succeeds.
 */
package com.navercorp.ntracker.ntrackersdk.network

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.LinkedHashMap
import javax.net.ssl.HttpsURLConnection

class NTrackerHttpsURLConnectionClient : NTrackerNetworkClient {

    override fun execute(request: NTrackerNetworkRequest): NTrackerNetworkResponse {
        var statusCode = 0
        var responseHeaderFields: Map<String, String>
        var responseBody: String? = null

        var urlConnection: HttpURLConnection? = null
        var bufferedInputStream: BufferedInputStream? = null
        var outputStream: OutputStream? = null

        try {
            val url = request.toUrl()!!
            // Both branches hold the same connection object; the cast only checks that an "https"
            // URL really opened an HTTPS connection.
            urlConnection = if ("https".equals(url.protocol)) {
                url.openConnection() as HttpsURLConnection
            } else {
                url.openConnection() as HttpURLConnection
            }

            urlConnection.connectTimeout = request.connectTimeout
            urlConnection.readTimeout = request.readTimeout
            // doOutput must be set before the output stream is requested, or writing the body
            // fails.
            urlConnection.doOutput = true
            urlConnection.requestMethod = "POST"

            val headerFields = request.headers
            for (key in headerFields.keys) {
                urlConnection.setRequestProperty(key, headerFields[key])
            }

            val body = request.body!!

            // In fixed-length mode the declared length must equal the bytes actually written, so
            // the whole body is written in one call.
            urlConnection.setFixedLengthStreamingMode(body.size)
            outputStream = urlConnection.outputStream
            outputStream.write(body)
            outputStream.flush()

            // Reading the status code completes the request and blocks until the response arrives.
            statusCode = urlConnection.responseCode

            val hs: MutableMap<String, String> = LinkedHashMap()
            val httpHeaderFields = urlConnection.headerFields
            for ((key, value) in httpHeaderFields) {
                // The status line is reported under a null key and is skipped. A header with
                // several values is stored as the list's text, such as "[a, b]".
                if (key != null) {
                    hs[key] = if (value.size == 1) value[0] else value.toString()
                }
            }
            responseHeaderFields = hs

            // Only status 200 reads the normal stream. Every other code, including other 2xx
            // codes, reads the error stream.
            bufferedInputStream =
                if (statusCode == HttpURLConnection.HTTP_OK) BufferedInputStream(urlConnection.inputStream) else BufferedInputStream(
                    urlConnection.errorStream
                )
            responseBody = readStream(bufferedInputStream)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return NTrackerNetworkResponse(request, ex)
        } finally {
            // Each close is guarded separately, so a failure in one does not skip the others.
            try {
                outputStream?.close()
            } catch (ignore: IOException) {
            }
            try {
                bufferedInputStream?.close()
            } catch (ignore: IOException) {
            }
            try {
                urlConnection?.disconnect()
            } catch (ignored: Exception) {
            }
        }

        // This line is reached only when no exception occurred, so the header map is always
        // assigned by then.
        return NTrackerNetworkResponse(request, statusCode, responseHeaderFields, responseBody)
    }

    public fun readStream(`is`: InputStream): String {
        val sb = StringBuffer()
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(`is`, Charset.forName("utf-8")))
            // readLines drops line terminators, so a multi-line body comes back joined with no
            // newlines. Read errors are printed and rethrown to execute.
            for (line in reader.readLines()) {
                sb.append(line)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
            }
        }

        return sb.toString()
    }


}
