/*
 * A FrameLayout subclass that adds no behavior, only the two constructors used from code and from
 * XML inflation.
 */
package com.naver.whale.bottomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomLayoutContainer extends FrameLayout {

    public BottomLayoutContainer(Context context) {
        super(context);
    }

    public BottomLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
