/*
 * LinearLayoutManager with the same constructors, whose only change is turning off predictive item
 * animations.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LinearLayoutManagerWrapper(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass when items change.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
