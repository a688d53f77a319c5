/*
 * Read-only accessors for a tab message and its builder. Single fields such as window id, tab id,
 * title, favicon and timestamps each pair a getter with a has-check. Navigations and long values
 * are repeated lists, read whole, by count or by index.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SessionTabOrBuilder extends MessageLiteOrBuilder {

    int getCurrentNavigationIndex();

    /**
     * Takes an index into the list getNavigationList returns, from 0 to getNavigationCount() - 1.
     */
    TabNavigation getNavigation(int i);

    int getNavigationCount();

    List<TabNavigation> getNavigationList();

    boolean hasWindowId();

    boolean hasTabId();

    boolean hasBrowserType();

    boolean hasCurrentNavigationIndex();

    boolean hasFaviconType();

    int getWindowId();

    SyncEnums.BrowserType getBrowserType();

    boolean hasPinned();

    int getTabId();

    boolean getPinned();

    boolean hasNavigationIndex();

    int getNavigationIndex();

    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasExtraBytes();

    ByteString getExtraBytes();

    SessionTab.FaviconType getFaviconType();

    boolean hasFaviconUrl();

    String getFaviconUrl();

    ByteString getFaviconUrlBytes();

    boolean hasHidden();

    boolean getHidden();

    List<Long> getLongValuesList();

    int getLongValuesCount();

    /**
     * Takes an index from 0 to getLongValuesCount() - 1 into getLongValuesList.
     */
    long getLongValues(int index);

    boolean hasTabPosition();

    int getTabPosition();

    boolean hasLastActiveTime();

    long getLastActiveTime();
}
