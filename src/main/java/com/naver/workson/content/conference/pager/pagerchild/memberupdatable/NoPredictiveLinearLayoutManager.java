/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * runs only simple animations when rows change. The variant value never alters the result, because
 * every branch returns false.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoPredictiveLinearLayoutManager extends LinearLayoutManager {
    public final int variant;

    public NoPredictiveLinearLayoutManager(int orientation, int variant, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
        this.variant = variant;
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
