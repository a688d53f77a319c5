/*
 * Lets an implementer hand out its TabThumbnailStack of back and forward tab thumbnails.
 */
package com.naver.whale.edge_swipe;

public interface TabSwipeable {
    public TabThumbnailStack getThumbnailStack();
}
