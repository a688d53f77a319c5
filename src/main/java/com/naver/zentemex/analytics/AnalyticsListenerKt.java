/*
 * Picks a snippet's effective code: V0() when e1() returns 100, and e1() itself otherwise.
 */
package com.naver.zentemex.analytics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsListenerKt {
    public static final int getEffectiveCode(@NotNull EventSnippet snippet) {
        return snippet.e1() == 100 ? snippet.V0() : snippet.e1();
    }
}
