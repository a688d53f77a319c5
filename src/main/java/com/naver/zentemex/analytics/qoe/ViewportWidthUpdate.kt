/*
 * Applies one stored viewport width to each Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

internal class ViewportWidthUpdate(
  private val width: Int
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.viewportWidth(width)
  }
}
