/*
 * Applies a stored, possibly null, video track number to a given Event.
 */
package com.naver.zentemex.analytics.qoe

internal class VideoTrackUpdate(
  private val trackNumber: Int?
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.videoTrackNumber(trackNumber)
  }
}
