/*
 * Read-only accessors shared by SessionWindow and its Builder, which forwards each call to the
 * message it wraps.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SessionWindowOrBuilder extends MessageLiteOrBuilder {
    /**
     * SessionWindow returns TYPE_TABBED when the stored number matches no enum constant.
     */
    SyncEnums.BrowserType getBrowserType();

    int getSelectedTabIndex();

    int getTab(int i);

    int getTabCount();

    List<Integer> getTabList();

    int getWindowId();

    boolean hasBrowserType();

    boolean hasSelectedTabIndex();

    boolean hasWindowId();
}
