package com.naver.whale.taboverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.ObserverList;

/**
 * 탭 오버뷰에서 사용하는 네스티드 스크롤뷰.
 * <p>
 * 스크롤 변경과 스크롤 정지 상태 변경을 {@link #addScrollListener(OnScrollChangedListener)}로
 * 등록한 리스너에 알린다.
 * <p>
 * 자식 {@link RecyclerView}가 위로 더 스크롤할 수 없으면 양쪽의 중첩 스크롤을 멈춘다.
 */
public class OverviewNestedScrollView extends NestedScrollView {
    public static final int SCROLL_THRESHOLD_PX = 5;

    public final ObserverList<OnScrollChangedListener> scrollListeners = new ObserverList<>();

    /**
     * Null until the first touch event; onScrollChanged never reports idle before then.
     */
    @Nullable
    public Boolean touching = null;
    /**
     * Starts true, so the first change listeners hear is to false.
     */
    public boolean scrollIdle = true;
    /**
     * Scroll offset at the last ACTION_DOWN; null until the first one.
     */
    @Nullable
    public Integer touchDownScrollY = null;

    public OverviewNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public OverviewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverviewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownScrollY = getScrollY();
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_SCROLL:
                touching = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                touching = false;
                // On release or cancel, idle is forced to true if the view is scrolling, whether
                // or not its offset moved since touch down: a drag released without a fling, and a
                // touch that stopped a fling, both bring no further scroll callback.
                if (!scrollIdle && touchDownScrollY != null) {
                    scrollIdle = true;
                    for (OnScrollChangedListener listener : scrollListeners) {
                        listener.onScrollIdleChanged(true);
                    }
                }
                break;
        }
        // Touch state is set before super dispatches, so scroll callbacks caused by this event
        // already see it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 리스너를 추가한다.
     *
     * @param listener 내부 스크롤 콜백
     */
    public void addScrollListener(@NonNull OnScrollChangedListener listener) {
        scrollListeners.addObserver(listener);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Sends the untyped call to the typed overload, so touch scrolls get the same top check.
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : scrollListeners) {
            listener.onScrolled(this, l, t, oldl, oldt);
        }
        // Idle means a step of at most 5 px with no finger down. Example: a 3 px step after
        // release is idle. A 6 px step is not, and neither is any step while touching.
        boolean scrollIdle = Math.abs(t - oldt) <= SCROLL_THRESHOLD_PX &&
                touching != null && !touching;
        if (scrollIdle != this.scrollIdle) {
            this.scrollIdle = scrollIdle;
            for (OnScrollChangedListener listener : scrollListeners) {
                listener.onScrollIdleChanged(scrollIdle);
            }
        }
    }

    /**
     * 리스너를 삭제한다.
     *
     * @param listener 제거할 리스너
     */
    public void removeScrollListener(@NonNull OnScrollChangedListener listener) {
        scrollListeners.removeObserver(listener);
    }

    /**
     * 위로 스크롤할 때 리스트가 더 올라갈 수 없으면 양쪽의 관성(non-touch) 중첩 스크롤을 멈추고,
     * 그 외에는 중첩 스크롤 부모에게 전달한다.
     */
    public void onNestedPreScroll(@NonNull View target, int dx, int dy,
            @NonNull int[] consumed, int type) {
        // The nested child must be a RecyclerView; any other target throws ClassCastException.
        RecyclerView list = (RecyclerView) target;
        boolean beyondTop = false;
        // Only upward scrolls (dy < 0) can reach the top. The list counts as at its top if it
        // cannot scroll up.
        if (dy < 0) {
            if (!list.canScrollVertically(dy)) {
                beyondTop = true;
            }
        }
        if (beyondTop) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            list.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        } else {
            // This view scrolls nothing itself here; only ancestors can fill consumed.
            dispatchNestedPreScroll(dx, dy, consumed, null, type);
        }
    }

    /**
     * 스크롤 변경과 스크롤 정지 상태 변경을 받는 리스너.
     */
    public interface OnScrollChangedListener {
        /**
         * {@link NestedScrollView#onScrollChanged(int, int, int, int)} 시점에 호출된다.
         *
         * @param nestedScrollView 스크롤된 뷰
         * @param l                left scroll amount
         * @param t                top scroll amount
         * @param oldl             old left
         * @param oldt             old top
         */
        void onScrolled(OverviewNestedScrollView nestedScrollView, int l, int t, int oldl, int oldt);

        /**
         * 스크롤 정지 여부가 바뀌면 호출된다.
         * 스크롤 변화량이 작고 터치 중이 아닐 때 정지로 본다.
         */
        void onScrollIdleChanged(boolean scrollIdle);
    }
}
