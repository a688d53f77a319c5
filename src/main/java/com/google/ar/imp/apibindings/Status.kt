/*
 * Sealed result type: plain success, success carrying an Int, or an error whose message is its
 * details.
 */
package com.google.ar.imp.apibindings

sealed class Status<T> {
  object Success : Status<Nothing>()
  data class SuccessWithValue(val data: Int) : Status<Int>()
  sealed class Error(val message: String) : Status<Nothing>() {
    data class NotFound(val details: String) : Error(details)
    data class InvalidArgument(val details: String) : Error(details)
  }
}
