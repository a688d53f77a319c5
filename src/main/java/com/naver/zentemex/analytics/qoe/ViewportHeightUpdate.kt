/*
 * Applies one stored viewport height to each Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

internal class ViewportHeightUpdate(
  private val height: Int
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.viewportHeight(height)
  }
}
