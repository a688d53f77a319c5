/*
 * Records one stored ZenteMexException on each Event it is invoked with.
 */
package com.naver.zentemex.analytics.qoe

import com.naver.zentemex.player.ZenteMexException

internal class ErrorUpdate(
  private val error: ZenteMexException
) : (Event) -> Unit {

  override fun invoke(event: Event) {
    event.error(error)
  }
}
