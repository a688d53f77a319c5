package com.naver.nelo.sdk.android.exceptions

/**
 * A stored batch that can't be sent as it is; it is dropped.
 */
internal class InvalidDataException(cause: Throwable) : Exception(cause)
