/*
 * Defines the base page hosted by OverviewPageAdapter: a FrameLayout with empty onBind, onUnbind
 * and onBrowserUnlocked hooks for subclasses to override. It also provides a Creator that turns a
 * view type into a page through its delegate.
 */
package com.naver.whale.taboverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OverviewPageView extends FrameLayout {
    public OverviewPageView(@NonNull Context context) {
        super(context);
    }

    public OverviewPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverviewPageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onUnbind() {
    }

    public void onBind() {
    }

    public void onBrowserUnlocked() {
    }

    public static class Creator {
        public interface CreatorDelegate {
            OverviewPageView createNormalPage(ViewGroup parent);

            OverviewPageView createIncognitoPage(ViewGroup parent);
        }

        public CreatorDelegate delegate;

        public Creator(CreatorDelegate delegate) {
            this.delegate = delegate;
        }

        /**
         * View type 1 yields a normal page and every other value yields an incognito page, so with
         * pages [0, 1] position 0 is incognito and position 1 is normal.
         */
        public OverviewPageView create(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return delegate.createNormalPage(parent);
            }
            return delegate.createIncognitoPage(parent);
        }
    }
}
