/*
 * Decides whether a horizontal drag on page content, given its down and current move events,
 * should count as an edge swipe, by overriding the base listener's b check. Screen size, insets,
 * swipe ability and the current tab all come from the SwipeAbilityDelegate, and the status and
 * navigation bar heights come from SystemUiUtilities. A rightward drag from the left 70 px strip
 * is accepted when the delegate or the current tab can go back. A leftward drag from the right
 * strip is accepted when the delegate can go forward.
 */
package com.naver.whale.edge_swipe;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;

import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.util.SystemUiUtilities;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.browser_ui.widget.gesture.SwipeGestureListener;

public class ContentEdgeSwipeRecognizer extends SwipeGestureListener {
    public static final int EDGE_THRESHOLD_PX = 70;
    public final Context context;
    public SwipeAbilityDelegate delegate;

    public ContentEdgeSwipeRecognizer(Context context, SwipeHandler swipeHandler,
            SwipeAbilityDelegate delegate) {
        super(context, swipeHandler);
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public boolean b(MotionEvent initialDownEvent, MotionEvent currentMoveEvent) {
        // The sign of the total horizontal movement picks the case, so a move with no horizontal
        // change matches neither case and ends in false.
        float totalX = currentMoveEvent.getX() - initialDownEvent.getX();
        boolean isForwardSwipe = totalX > 0;
        boolean isBackSwipe = totalX < 0;

        if (delegate.isSwipeDisabled()) return false;

        // In landscape, edge swipes are accepted only while the wing screen is active.
        if (isLandscape() && !WingScreenMediator.getInstance().isWingScreenActive()) return false;

        // A drag that starts above the top boundary is refused, e.g. a top inset of 0 and a status
        // bar of 63 px refuses a down at y 50.
        if (initialDownEvent.getY() < getTopBoundary()) return false;

        // E.g. a down at x 30 moved to x 120 gives totalX 90, a forward swipe from inside the 70
        // px strip, which needs some way back to be accepted.
        if (isForwardSwipe && initialDownEvent.getX() < EDGE_THRESHOLD_PX
                && (delegate.canGoBack() || canTabGoBack())) {
            return true;
        } else if (isBackSwipe && initialDownEvent.getX() > getRightEdgeStart()
                && delegate.canGoForward()) {
            return true;
        }

        return false;
    }

    /**
     * Screen height minus the navigation bar and the bottom inset, e.g. 2000 - (126 + 0) = 1874.
     */
    public final float getUsableHeight() {
        int navBarHeight = SystemUiUtilities.getNavigationBarHeight(context, false);
        return delegate.getScreenHeight()
                - (navBarHeight + delegate.getBottomInset());
    }

    /**
     * The right strip starts 70 px before the delegate's width, e.g. a width of 1080 gives 1010.
     */
    public final float getRightEdgeStart() {
        return delegate.getScreenWidth() - EDGE_THRESHOLD_PX;
    }

    public final float getTopBoundary() {
        return delegate.getTopInset()
                + SystemUiUtilities.getStatusBarHeight(context, false);
    }

    public final boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A missing tab counts as unable to go back.
     */
    public final boolean canTabGoBack() {
        Tab tab = delegate.getCurrentTab();

        return tab != null && tab.canGoBack();
    }

    public interface SwipeAbilityDelegate {
        boolean canGoBack();

        boolean canGoForward();

        Tab getCurrentTab();

        boolean isSwipeDisabled();

        float getBottomInset();

        float getTopInset();

        int getScreenWidth();

        int getScreenHeight();
    }
}
