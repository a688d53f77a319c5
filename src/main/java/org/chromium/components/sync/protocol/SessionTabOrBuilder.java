package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SessionTabOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    long getLegacyTimestamps(int i);

    @Deprecated
    int getLegacyTimestampsCount();

    @Deprecated
    List<Long> getLegacyTimestampsList();

    int getCurrentNavigationIndex();

    @Deprecated
    SessionTab.FaviconType getLegacyFaviconType();

    TabNavigation getNavigation(int i);

    int getNavigationCount();

    List<TabNavigation> getNavigationList();

    long getTabId();

    @Deprecated
    boolean hasLegacyTimestamp();

    boolean hasUserAgentOverride();

    boolean hasWindowId();

    boolean hasTabId();

    boolean hasBrowserType();

    @Deprecated
    ByteString getLegacyExtensionAppIdBytes();

    @Deprecated
    boolean hasLegacyFlag();

    boolean hasSessionId();

    boolean hasUserAgent();

    boolean hasCurrentNavigationIndex();

    @Deprecated
    boolean hasLegacyFaviconType();

    long getTimestampMs();

    @Deprecated
    ByteString getLegacyUserAgentBytes();

    String getExtensionAppId();

    ByteString getExtensionAppIdBytes();

    boolean hasFaviconType();

    int getTabGroupId();

    @Deprecated
    String getLegacyUserAgent();

    boolean hasTabGroupId();

    int getTabVisualIndex();

    int getWindowId();

    int getSessionId();

    SyncEnums.BrowserType getBrowserType();

    boolean hasTabVisualIndex();

    boolean hasExtensionAppId();

    boolean hasTimestampMs();

    boolean hasPinned();
}
