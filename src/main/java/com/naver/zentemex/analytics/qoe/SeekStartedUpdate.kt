/*
 * Sets the seek's media time on the Event, then marks it as seeking.
 */
package com.naver.zentemex.analytics.qoe

internal class SeekStartedUpdate(
  private val mediaTime: Long
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.mediaTime = mediaTime
    event.seeking(true)
  }
}
