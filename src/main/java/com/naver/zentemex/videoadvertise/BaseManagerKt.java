/*
 * Replaces a manager's display container: the old one is always cleared first and the new one is
 * set only if non-null, so passing null just detaches.
 */
package com.naver.zentemex.videoadvertise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseManagerKt {

    public static final void bindDisplayContainer(@NotNull BaseManager manager, @Nullable BaseDisplayContainer displayContainer) {
        manager.clearDisplayContainer();
        if(displayContainer != null) {
            manager.setDisplayContainer(displayContainer);
        }

    }
}
