/*
 * Extends the support library's LinearLayoutManager, passing constructor arguments through to it
 * and overriding one inherited method with a constant result.
 */
package com.naver.whale.whaleon.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        // The Context argument is dropped here; only the orientation and reverse-layout flag reach
        // the superclass.
        super(orientation, reverseLayout);
    }

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Always reports false for this layout manager option.
    @Override
    public boolean D() {
        return false;
    }
}
