package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TabNavigationOrBuilder extends MessageLiteOrBuilder {
    @Deprecated
    ByteString getUserAgentBytes();

    @Deprecated
    boolean hasUserAgent();

    @Deprecated
    boolean hasPageState();

    @Deprecated
    String getUserAgent();

    ByteString getTitleBytes();

    boolean hasTitle();

    @Deprecated
    boolean hasReferrer();

    @Deprecated
    boolean hasReplacedNavigation();

    @Deprecated
    ReplacedNavigation getReplacedNavigation();

    @Deprecated
    boolean hasBlockedState();

    @Deprecated
    String getPageState();

    @Deprecated
    boolean hasLastAccessed();

    @Deprecated
    int getNavigationRedirectCount();

    @Deprecated
    ByteString getPageStateBytes();

    @Deprecated
    List<NavigationRedirect> getNavigationRedirectList();

    boolean hasUrl();

    boolean hasVirtualUrl();

    boolean hasSearchTerms();

    boolean hasTransition();

    boolean hasRedirectType();

    boolean hasPasswordState();

    boolean hasTimestamp();

    @Deprecated
    boolean hasReferrerPolicy();

    boolean hasSessionId();

    boolean hasPageId();

    @Deprecated
    int getCookieIdsCount();

    @Deprecated
    boolean getIsBackground();

    SyncEnums.PageTransition getTransition();

    boolean hasStatusCode();

    boolean hasNavigationId();

    @Deprecated
    boolean hasIsBackground();

    @Deprecated
    boolean getIsPrerendered();

    boolean getIsRestored();

    boolean hasIsRestored();

    long getTimestamp();

    int getPageId();

    @Deprecated
    int getReferrerPolicy();

    String getTitle();

    SyncEnums.PageTransitionRedirectType getRedirectType();

    @Deprecated
    TabNavigation.BlockedState getBlockedState();

    @Deprecated
    List<Long> getCookieIdsList();

    long getSessionId();

    boolean getIsReload();

    SyncEnums.PasswordState getPasswordState();

    ByteString getUrlBytes();

    @Deprecated
    long getLastAccessed();

    int getStatusCode();

    @Deprecated
    boolean hasIsPrerendered();

    @Deprecated
    ByteString getReferrerBytes();

    @Deprecated
    String getReferrer();

    @Deprecated
    boolean getIsRedirect();

    boolean hasIsReload();

    ByteString getSearchTermsBytes();

    @Deprecated
    NavigationRedirect getNavigationRedirect(int index);

    String getVirtualUrl();

    String getSearchTerms();

    int getNavigationId();

    @Deprecated
    boolean hasIsRedirect();

    String getUrl();

    boolean getIsUserInitiated();

    @Deprecated
    long getCookieId(int index);

    @Deprecated
    boolean getIsSubframe();

    @Deprecated
    boolean hasIsSubframe();

    boolean hasIsUserInitiated();

    ByteString getVirtualUrlBytes();
}
