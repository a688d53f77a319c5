/*
 * Sends one HTTP POST whose JSON body is gzip-compressed, and returns the response body as text. A
 * status of 200 returns the body. Any other status throws ResponseErrorException carrying the
 * status and the body text. Malformed URLs and I/O failures are logged and wrapped in
 * ConnectErrorException. The streams are closed in the finally block whatever the outcome, and
 * errors while closing are only logged.
 */
package com.naver.nelo.sdk.android.utils

import com.naver.nelo.sdk.android.exceptions.ConnectErrorException
import com.naver.nelo.sdk.android.exceptions.ResponseErrorException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.zip.GZIPOutputStream

object HttpRequestUtils {
    /**
     * Kept as its own method, so every connection in postRequest is opened through this one call.
     */
    fun openConnection(url:URL): HttpURLConnection {
        return url.openConnection() as HttpURLConnection
    }

    @Throws(ConnectErrorException::class, ResponseErrorException::class)
    fun postRequest(urlString:String?, body:String?) : String {

        lateinit var urlConnection:HttpURLConnection
        var inputStream:InputStream? = null

        var outputStream:OutputStream? = null
        var responseCode:Int = 0
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            val url = URL(urlString)

            urlConnection = openConnection(url)
            urlConnection.run {
                requestMethod = "POST"     // GET POST PUT DELETE등이 올 수 있는데 까먹지 말고 대문자로!
                connectTimeout = 5000      // 5000 mileSecond
                readTimeout = 5000
                setRequestProperty("User-Agent", System.getProperty("http.agent"))
                setRequestProperty("Accept", "application/json")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Content-Encoding", "gzip")
                // A chunk length of 0 picks the default size, so the body is streamed without a
                // Content-Length being computed first.
                setChunkedStreamingMode(0)
            }


            urlConnection.doInput = true // inputStream 지정
            urlConnection.doOutput = true // outputStream 지정
            urlConnection.useCaches = false // cache를 사용하지 않도록 지정

            outputStream = urlConnection.outputStream

            // Buffer of 4096 bytes with sync flush on; this wraps the connection's own output
            // stream, so bytes go straight onto the wire.
            val gZipOutputStream = GZIPOutputStream(outputStream,4096,true)

            // A null body still produces a valid gzip stream with only a header and trailer, which
            // means an empty payload.
            body?.let{

                val buffer = body.toByteArray()

                gZipOutputStream.write(buffer)

            }
            gZipOutputStream.flush()
            // Closing writes the gzip trailer and also closes the connection's output stream; the
            // request body is incomplete without it.
            gZipOutputStream.close()



            urlConnection.connect() // 연결

            // Reading the status sends the request if it has not gone yet, and waits for the
            // response headers.
            responseCode = urlConnection.responseCode // OK, ERROR등의 응답이 온다.

            // Every status other than 200, including other 2xx codes, is read from the error
            // stream, which can be null.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.errorStream // 에러 발생시의 스트림 등록
            } else  {
                // 정상 실행 시
                inputStream = urlConnection.inputStream // inputStream으로 선언한 변수에 연결한 곳에 값이 온다.
            }

            // 연결을 저장할 버퍼 생성

            // 연결시 버퍼 사이즈로 지정한 사이즈 만큼 버퍼를 읽어온다.
            var bytes:Int = 1024
            val inputData = ByteArray(bytes)

            while(true) {
                // A null stream counts as end of data, so the response text is empty.
                val size = inputStream?.read(inputData) ?: -1

                if(size == -1){
                    break
                }

                byteArrayOutputStream.write(inputData, 0, size)
            }
            // Decodes with the platform's default charset.
            val responseText = byteArrayOutputStream.toString()
            RuntimeUtils.logger.warn("http_code: $responseCode, ret_content: $responseText")
            return if (responseCode == HttpURLConnection.HTTP_OK) {
                responseText
            } else {
                val exceptionMsg = java.lang.String.format(
                    "flush failure\nURL '%s'\nresponse '%s'\nresponse code is '%s'",
                    urlString, responseText, responseCode
                )
                throw ResponseErrorException(exceptionMsg, responseCode)
            }
        } catch (mue: MalformedURLException) {
            RuntimeUtils.logger.error("postRequest, MalformedURLException", mue)
            throw ConnectErrorException(mue)
        } catch (e:IOException) {
            RuntimeUtils.logger.error("postRequest, io exception", e)
            throw ConnectErrorException(e)
        } catch (e: ResponseErrorException) {
            RuntimeUtils.logger.error("postRequest, response error", e)
            throw e
        } catch (e:Exception) {
            RuntimeUtils.logger.error("postRequest, unknow error", e)
            throw e
        } finally {
        // Runs on success and on every throw; a failure while closing one stream skips closing the
        // streams after it.
        try { 
            // 자원 해제
            byteArrayOutputStream.close()
            inputStream?.close()
            outputStream?.close()
            } catch (e:IOException) {
                RuntimeUtils.logger.error("postRequest, close error", e)
            }
        }
    }

}
