/*
 * Applies one stored video width to each Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

internal class VideoWidthUpdate(
  private val width: Int
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.videoWidth(width)
  }
}
