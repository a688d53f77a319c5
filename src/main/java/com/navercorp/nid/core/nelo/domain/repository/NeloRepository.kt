package com.navercorp.nid.core.nelo.domain.repository

import org.json.JSONObject

/**
 * Sends the login SDK's log records to NELO, one level each.
 */
interface NeloRepository {
    suspend fun debug(message: String)

    suspend fun info(message: String)

    suspend fun warn(message: String)

    suspend fun error(message: String, e: Exception?)

    /** The fields that every record carries. */
    @Throws(Exception::class)
    fun defaultField(): JSONObject
}
