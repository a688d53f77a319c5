package com.naver.whale.omnibox.suggestions

import androidx.recyclerview.widget.LinearLayoutManager

// LinearLayoutManager does not use the context it is given here.
class OmniboxShortentsCoordinatorInitView2(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(null, orientation, reverseLayout) {
  /**
   * Scrolling is off in both directions, so this list never scrolls on its own.
   */
  override fun canScrollVertically(): Boolean {
    return false
  }

  override fun canScrollHorizontally(): Boolean {
    return false
  }
}
