/*
 * Declares five as the maximum number of bookmark items.
 */
package com.naver.whale.omnibox.suggestions;

public final class OmniboxBookmarkCoordinatorKt {
    public static final int maxItems = 5;
}
