/*
 * Runs a Retrofit call and folds its outcome into NidApiResult, so callers branch on one sealed
 * type instead of catching exceptions. HTTP and socket errors become Failure, while parse errors,
 * unknown hosts and anything else become Exception; each caught error is first reported through
 * NidNelo.
 */
package com.navercorp.nid.base.network.response

import androidx.annotation.Keep
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.squareup.moshi.JsonDataException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps every outcome of execute to a result, except cancellation, which is rethrown; the last
 * branch catches any other Throwable.
 */
@Keep
internal suspend inline fun <T : Any> handleApi(
    crossinline execute: suspend () -> Response<T>
): NidApiResult<T> {
    return try {
        val response = execute()
        val body = response.body()

        // A 2xx response whose body is null, such as a 204, is not a Success; it becomes a Failure
        // that carries the real status code.
        if (response.isSuccessful && body != null) {
            NidApiResult.Success(body)
        } else {
            // string() reads the error body to its end, so the stream can't be read again
            // afterwards.
            NidApiResult.Failure(
                response.code(),
                response.message(),
                response.errorBody()?.string()
            )
        }
    } catch (e: HttpException) {
        NidNelo.error(TAG, "handleApi() - catch HttpException", e)
        NidApiResult.Failure(e.code(), e.message(), null)
    } catch (e: SocketTimeoutException) {
        NidNelo.error(TAG, "handleApi() - catch SocketTimeoutException", e)
        // -1 marks a failure that got no HTTP response, so it can't be mistaken for a real status
        // code.
        NidApiResult.Failure(-1, "SocketTimeoutException", null)
    } catch (e: SocketException) {
        NidNelo.error(TAG, "handleApi() - catch SocketException", e)
        NidApiResult.Failure(-1, "SocketException", null)
    } catch (e: JSONException) {
        NidNelo.error(TAG, "handleApi() - catch JSONException", e)
        NidApiResult.Exception(e)
    } catch (e: JsonDataException) {
        NidNelo.error(TAG, "handleApi() - catch JsonDataException", e)
        NidLog.d(TAG, "handleApi() | ${e.printStackTrace()}")
        NidApiResult.Exception(e)
    } catch (e: UnknownHostException) {
        NidNelo.error(TAG, "handleApi() - catch UnknownHostException", e)
        NidLog.d(TAG, "handleApi() | ${e.printStackTrace()}")
        NidApiResult.Exception(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        NidNelo.error(TAG, "handleApi() - catch Exception", Exception(e))
        NidApiResult.Exception(e)
    }
}

/**
 * Tag for the NidNelo and NidLog entries written by handleApi.
 */
@PublishedApi
internal const val TAG = "NidApiResult"
