package com.navercorp.nid.core.nelo.domain.datasource

import okhttp3.RequestBody

/**
 * Posts one NELO record.
 */
interface NeloRemoteDataSource {
    suspend fun send(requestBody: RequestBody)
}
