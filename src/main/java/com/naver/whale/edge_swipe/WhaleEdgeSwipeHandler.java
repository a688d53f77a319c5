/*
 * Callbacks driven during an edge swipe: a direction check, then begin, repeated scroll, an
 * optional fling, then end or interruption.
 */
package com.naver.whale.edge_swipe;

public interface WhaleEdgeSwipeHandler {
    public boolean canSwipeTo(WhaleScrollDirection direction);
    public void onSwipeBegin(WhaleScrollDirection direction, float x, float y);
    public void onSwipeScroll(float dx, float dy, float tx, float ty,
            float downDiffPosX, float downDiffPosY);
    public boolean onSwipeFling(float vx, float vy, float dx, float dy);
    public void onSwipeEnd();
    public void onSwipeInterrupted();
}
