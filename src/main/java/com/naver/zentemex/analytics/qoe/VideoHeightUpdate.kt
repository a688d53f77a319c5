/*
 * Applies one stored video height to each Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

internal class VideoHeightUpdate(
  private val height: Int
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.videoHeight(height)
  }
}
