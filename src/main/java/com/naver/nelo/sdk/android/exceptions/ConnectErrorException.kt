package com.naver.nelo.sdk.android.exceptions

/**
 * The collector could not be reached (bad URL, I/O failure); the logs stay stored for the next flush.
 */
internal class ConnectErrorException(cause: Throwable) : Exception(cause)
