/*
 * Applies one stored volume level to each Event it is invoked on.
 */
package com.naver.zentemex.analytics.qoe

internal class VolumeUpdate(
  private val volume: Int
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.volume(volume)
  }
}
