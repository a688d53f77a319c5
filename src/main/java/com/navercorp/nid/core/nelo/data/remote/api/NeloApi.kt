package com.navercorp.nid.core.nelo.data.remote.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The NELO collector's log endpoint.
 */
interface NeloApi {
    @POST("_store")
    suspend fun send(@Body requestBody: RequestBody)
}
