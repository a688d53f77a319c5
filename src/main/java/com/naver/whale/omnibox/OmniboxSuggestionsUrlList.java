/*
 * List of search suggestions that watches every touch with a gesture detector while keeping normal
 * list handling, and hides the attached URL bar's keyboard on a vertical fling. setUrlBar must be
 * called before flings have any effect.
 */
package com.naver.whale.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.chromium.ui.KeyboardVisibilityDelegate;

/**
 * 통합검색 suggestion 창
 */
public class OmniboxSuggestionsUrlList extends ListView {
    public final GestureDetector gestureDetector;
    public final int swipeThreshold = 10;
    public UrlBarWhale urlBar;

    public OmniboxSuggestionsUrlList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when both events exist and a URL bar is attached. It hides
                // the keyboard if the keyboard is showing and the vertical distance exceeds 10 px:
                // a move from y 100 to y 115 qualifies.
                if (e1 != null &&
                        e2 != null &&
                        urlBar != null) {
                    if (Math.abs(e1.getY() - e2.getY()) > swipeThreshold &&
                            KeyboardVisibilityDelegate.getInstance()
                                    .isKeyboardShowing(context, urlBar)) {
                        KeyboardVisibilityDelegate.getInstance().hideKeyboard(urlBar);
                    }
                    return true;
                }
                return false;
            }
        });
        gestureDetector.setOnDoubleTapListener(null);
    }

    public void setUrlBar(UrlBarWhale urlBar) {
        this.urlBar = urlBar;
    }

    public void showList() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            // Resets to the first row only when the list goes from hidden to visible.
            if (getSelectedItemPosition() != 0) {
                setSelection(0);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes; the result comes from the normal dispatch, so list scrolling
        // and taps are unaffected.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void layoutChildren() {
        // linearLayout 하위 서제션의 seleced를 직접 해주어야 함
        super.layoutChildren();
        // Outside touch mode, such as during key navigation, the selected row is marked selected
        // directly so its child views show the selection.
        if (!isInTouchMode()) {
            if (getSelectedView() != null) {
                getSelectedView().setSelected(true);
            }
        }
    }
}
