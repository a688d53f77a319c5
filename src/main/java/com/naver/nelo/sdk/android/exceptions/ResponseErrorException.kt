/*
 * An Exception that carries an integer statusCode alongside its message.
 */
package com.naver.nelo.sdk.android.exceptions

internal class ResponseErrorException(message: String, val statusCode: Int): Exception(message)
