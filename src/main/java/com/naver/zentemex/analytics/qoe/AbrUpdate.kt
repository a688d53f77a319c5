/*
 * Applies a stored, nullable ABR flag to any Event passed in.
 */
package com.naver.zentemex.analytics.qoe

internal class AbrUpdate(
  private val abr: Boolean?
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.abr(abr)
  }
}
