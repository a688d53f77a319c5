/*
 * Read-only accessor contract for a navigation record holding URLs, title, transition, timestamps,
 * flags and redirects, in protobuf-lite style for a message and its builder. Optional fields pair
 * a has method, which reports presence, with a getter that yields the field default when absent.
 * String fields add a Bytes getter, and repeated fields offer list, count and index access.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TabNavigationOrBuilder extends MessageLiteOrBuilder {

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

    boolean hasUrl();

    boolean hasVirtualUrl();

    boolean hasTransition();

    boolean hasRedirectType();

    boolean hasPasswordState();

    boolean hasTimestamp();

    @Deprecated
    boolean hasReferrerPolicy();

    boolean hasSessionId();

    SyncEnums.PageTransition getTransition();

    long getTimestamp();

    @Deprecated
    int getReferrerPolicy();

    String getTitle();

    SyncEnums.PageTransitionRedirectType getRedirectType();

    @Deprecated
    TabNavigation.BlockedState getBlockedState();

    SyncEnums.PasswordState getPasswordState();

    /**
     * The Bytes variant gives the UTF-8 encoding of the same string, so it can be passed on
     * without decoding.
     */
    ByteString getUrlBytes();

    @Deprecated
    ByteString getReferrerBytes();

    @Deprecated
    String getReferrer();

    String getVirtualUrl();

    String getUrl();

    ByteString getVirtualUrlBytes();

    boolean hasExtraData();

    String getExtraData();

    ByteString getExtraDataBytes();

    boolean hasNavigationType();

    int getNavigationType();

    String getSessionId();

    ByteString getSessionIdBytes();

    boolean hasLastAccessTime();

    long getLastAccessTime();

    boolean hasIndex();

    int getIndex();

    boolean hasTabIndex();

    int getTabIndex();

    boolean hasLocked();

    /**
     * Boolean fields use an is prefix for the value and has for presence, so isLocked() is false
     * both when unset and when set to false.
     */
    boolean isLocked();

    boolean hasHidden();

    boolean isHidden();

    boolean hasOriginalTimestamp();

    long getOriginalTimestamp();

    boolean hasIsAppUrl();

    boolean isAppUrl();

    boolean hasSaved();

    boolean isSaved();

    boolean hasPinned();

    boolean isPinned();

    boolean hasForceReload();

    boolean isForceReload();

    boolean hasNoOpener();

    boolean isNoOpener();

    /**
     * Repeated message field: the index given to getRedirects must lie from 0 to
     * getRedirectsCount() minus one.
     */
    List<NavigationRedirect> getRedirectsList();

    int getRedirectsCount();

    NavigationRedirect getRedirects(int index);

    /**
     * Repeated 64-bit values come back boxed as List<Long>, while getLongValues(index) returns the
     * primitive long.
     */
    List<Long> getLongValuesList();

    int getLongValuesCount();

    long getLongValues(int index);

    boolean hasUserInput();

    String getUserInput();

    ByteString getUserInputBytes();
}
