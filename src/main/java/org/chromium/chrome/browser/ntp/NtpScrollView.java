/*
 * Lets this nested scroll view decide whether it takes a vertical fling itself or leaves it to a
 * nested list.
 */
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.widget.FlingNestedScrollView;

public class NtpScrollView extends FlingNestedScrollView {

    public NtpScrollView(@NonNull Context context) {
        this(context, null);
    }

    public NtpScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Upward movement goes to this view only once the nested list is at its top.
    @Override
    public boolean shouldHandleFling(RecyclerView recyclerView, int velocityY) {
        // A positive velocity goes to this view whenever it can scroll that way. Zero always gives
        // false. Example: velocityY -300 with a list that can still scroll up gives false.
        if (velocityY > 0) {
            return canScrollVertically(velocityY);
        } else if (velocityY < 0) {
            return !recyclerView.canScrollVertically(-1)
                    && canScrollVertically(velocityY);
        }
        return false;
    }
}
