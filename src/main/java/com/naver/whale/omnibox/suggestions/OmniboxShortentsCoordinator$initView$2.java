/*
 * Vertical, non-reversed linear layout manager that refuses scrolling on both axes, so the
 * RecyclerView it is installed on in bind never scrolls its own items.
 */
package com.naver.whale.omnibox.suggestions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class OmniboxShortentsCoordinator$initView$2 extends LinearLayoutManager {
    public OmniboxShortentsCoordinator$initView$2(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public boolean canScrollVertically() {
        return false;
    }

    public boolean canScrollHorizontally() {
        return false;
    }
}
