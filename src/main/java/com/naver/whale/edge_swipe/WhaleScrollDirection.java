/*
 * Swipe directions sent to the handler; UNKNOWN means none chosen yet.
 */
package com.naver.whale.edge_swipe;

public enum WhaleScrollDirection {
    UNKNOWN,
    LEFT,
    RIGHT,
    DOWN,
    UP
}
