/*
 * Holds one navigation entry of a tab as a protobuf-lite message. Each singular field records
 * whether it was set in its own bit of bitField0_, and two repeated fields hold redirect messages
 * and long values. The nested Builder owns a working instance, calls copyOnWrite before every
 * change, and reaches the message's mutators, some of them private, through the static access
 * forwarders. Parsing and serialization are left to GeneratedMessageLite, which drives this class
 * through dynamicMethod to get new instances, builders, the field layout table, the default
 * instance and a lazily created parser. The nested BlockedState enum maps its wire numbers to
 * constants and supplies the verifier used in that table.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Passes itself and its Builder as type arguments to the lite base class, so inherited methods
 * such as toBuilder and the parse helpers return these concrete types without casts.
 */
public final class TabNavigation
        extends GeneratedMessageLite<TabNavigation, TabNavigation.Builder>
        implements TabNavigationOrBuilder {
  /**
   * Wire field numbers exposed as constants. The list covers 2 to 4, 6 to 18 and 20 to 31; the
   * generically named ones are used as they stand, and no accessor in this class refers to any of
   * them.
   */
  public static final int FIELD_NUMBER_2 = 2;
  public static final int FIELD_NUMBER_3 = 3;
  public static final int FIELD_NUMBER_4 = 4;
  public static final int PAGE_TRANSITION_FIELD_NUMBER = 6;
  public static final int REDIRECT_TYPE_FIELD_NUMBER = 7;
  public static final int FIELD_NUMBER_8 = 8;
  public static final int FIELD_NUMBER_9 = 9;
  public static final int FIELD_NUMBER_10 = 10;
  public static final int FIELD_NUMBER_11 = 11;
  public static final int FIELD_NUMBER_12 = 12;
  public static final int FIELD_NUMBER_13 = 13;
  public static final int FIELD_NUMBER_14 = 14;
  public static final int FIELD_NUMBER_15 = 15;
  public static final int FIELD_NUMBER_16 = 16;
  public static final int FIELD_NUMBER_17 = 17;
  public static final int BLOCKED_STATE_FIELD_NUMBER = 18;
  public static final int FIELD_NUMBER_20 = 20;
  public static final int FIELD_NUMBER_21 = 21;
  public static final int FIELD_NUMBER_22 = 22;
  public static final int REDIRECTS_FIELD_NUMBER = 23;
  public static final int FIELD_NUMBER_24 = 24;
  public static final int FIELD_NUMBER_25 = 25;
  public static final int FIELD_NUMBER_26 = 26;
  public static final int PASSWORD_STATE_FIELD_NUMBER = 27;
  public static final int FIELD_NUMBER_28 = 28;
  public static final int FIELD_NUMBER_29 = 29;
  public static final int FIELD_NUMBER_30 = 30;
  public static final int FIELD_NUMBER_31 = 31;

  /**
   * Presence mask shared by all singular fields. Each of the 26 singular fields owns exactly one
   * bit, from 0x00000001 for the virtual URL to 0x02000000 for the extra data, and its has, set
   * and clear methods must all use that same bit. Bits do not follow declaration order: referrer,
   * declared third, uses 0x00400000, while title uses 0x00000004. The redirect and long-value
   * lists have no bit; an empty list stands for unset.
   */
  public int bitField0_;

  /**
   * Initial value is also the value that getVirtualUrl returns while unset, so only hasVirtualUrl
   * can tell "never set" apart from "set to this value".
   */
  public String virtualUrl_ = "";

  @Override
  public boolean hasVirtualUrl() {
    // Presence depends only on the mask, so storing a value equal to the default still counts as
    // set. For example, setVirtualUrl called with the current initial value makes this return
    // true.
    return ((bitField0_ & 0x00000001) != 0);
  }

  @Override
  public String getVirtualUrl() {
    return virtualUrl_;
  }

  @Override
  public ByteString getVirtualUrlBytes() {
    // Encodes the stored String as UTF-8 on each call, producing a new ByteString every time, so a
    // caller that needs the bytes repeatedly can keep the result rather than calling again.
    return ByteString.copyFromUtf8(virtualUrl_);
  }

  public final void setVirtualUrl(
      String value) {
    // Throws NullPointerException for a null argument before the mask or the field is touched, so
    // a rejected call leaves the message exactly as it was.
    value.getClass();
    bitField0_ |= 0x00000001;
    virtualUrl_ = value;
  }

  public final void clearVirtualUrl() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Restores the value held by the default instance rather than a literal, so a cleared field
    // and a never-set field compare and serialize the same.
    virtualUrl_ = getDefaultInstance().getVirtualUrl();
  }

  public final void setVirtualUrlBytes(
      ByteString value) {
    // No explicit null check here. A null ByteString fails inside toStringUtf8 before the bit is
    // set, so state is again unchanged. Bytes that are not valid UTF-8 are decoded with
    // replacement characters rather than rejected.
    virtualUrl_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public String url_ = "";

  @Override
  public boolean hasUrl() {
    // Uses bit 0x00000002; the URL and the virtual URL are independent fields, each with its own
    // bit and value.
    return ((bitField0_ & 0x00000002) != 0);
  }

  @Override
  public String getUrl() {
    return url_;
  }

  @Override
  public ByteString getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }

  public final void setUrl(
      String value) {
    // Same order as setVirtualUrl: null check first, then the presence bit, then the value.
    value.getClass();
    bitField0_ |= 0x00000002;
    url_ = value;
  }

  public final void clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000002);
    url_ = getDefaultInstance().getUrl();
  }

  public final void setUrlBytes(
      ByteString value) {
    url_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public String referrer_ = "";

  @Override
  @Deprecated
  public boolean hasReferrer() {
    // Uses bit 22 (0x00400000) even though the field is declared third; the bit alone links
    // hasReferrer, setReferrer and clearReferrer, so a change to one must be made to all three.
    return ((bitField0_ & 0x00400000) != 0);
  }

  @Override
  @Deprecated
  public String getReferrer() {
    return referrer_;
  }

  @Override
  @Deprecated
  public ByteString getReferrerBytes() {
    return ByteString.copyFromUtf8(referrer_);
  }

  public final void setReferrer(
      String value) {
    value.getClass();
    bitField0_ |= 0x00400000;
    referrer_ = value;
  }

  public final void clearReferrer() {
    bitField0_ = (bitField0_ & ~0x00400000);
    referrer_ = getDefaultInstance().getReferrer();
  }

  public final void setReferrerBytes(
      ByteString value) {
    referrer_ = value.toStringUtf8();
    bitField0_ |= 0x00400000;
  }

  public String title_ = "";

  @Override
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  @Override
  public String getTitle() {
    return title_;
  }

  @Override
  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }

  /**
   * Private, unlike the URL setters. Outside code changes the title only through Builder.setTitle,
   * which reaches this method through accessSetTitle after copyOnWrite.
   */
  private void setTitle(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    title_ = value;
  }

  private void clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000004);
    title_ = getDefaultInstance().getTitle();
  }

  private void setTitleBytes(
      ByteString value) {
    title_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public int transition_;

  @Override
  public boolean hasTransition() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  @Override
  public SyncEnums.PageTransition getTransition() {
    // forNumber yields null for a number with no PageTransition constant, and this getter then
    // falls back to LINK. An unset field holds 0, so its result is whatever constant has number 0,
    // or LINK if none does.
    SyncEnums.PageTransition result = SyncEnums.PageTransition.forNumber(transition_);
    return result == null ? SyncEnums.PageTransition.LINK : result;
  }

  public final void setTransition(SyncEnums.PageTransition value) {
    // A null enum fails in getNumber before the bit is set, leaving the message unchanged.
    transition_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }

  private void clearTransition() {
    bitField0_ = (bitField0_ & ~0x00000008);
    // Resets to 0, the same value a new instance starts with, so cleared and fresh messages match.
    transition_ = 0;
  }

  /**
   * Starts at 1, not 0, and clearRedirectType restores 1, so a new message and a cleared one store
   * the same number.
   */
  public int redirectType_ = 1;

  @Override
  public boolean hasRedirectType() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  @Override
  public SyncEnums.PageTransitionRedirectType getRedirectType() {
    SyncEnums.PageTransitionRedirectType result = SyncEnums.PageTransitionRedirectType.forNumber(redirectType_);
    // The stored int stays as it is; only this getter substitutes CLIENT_REDIRECT when forNumber
    // finds no constant for it.
    return result == null ? SyncEnums.PageTransitionRedirectType.CLIENT_REDIRECT : result;
  }

  private void setRedirectType(SyncEnums.PageTransitionRedirectType value) {
    redirectType_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }

  private void clearRedirectType() {
    // The bit is cleared first and the value reset to the initializer's 1, matching a freshly
    // constructed message.
    bitField0_ = (bitField0_ & ~0x00000010);
    redirectType_ = 1;
  }

  /**
   * Declared seventh but owns the highest bit, 0x02000000.
   */
  public String extraData_ = "";

  @Override
  @Deprecated
  public boolean hasExtraData() {
    return ((bitField0_ & 0x02000000) != 0);
  }

  @Override
  @Deprecated
  public String getExtraData() {
    return extraData_;
  }

  @Override
  @Deprecated
  public ByteString getExtraDataBytes() {
    return ByteString.copyFromUtf8(extraData_);
  }

  /**
   * Private; reachable from outside only through Builder.setExtraData and the accessSetExtraData
   * forwarder.
   */
  private void setExtraData(
      String value) {
    value.getClass();
    bitField0_ |= 0x02000000;
    extraData_ = value;
  }

  private void clearExtraData() {
    bitField0_ = (bitField0_ & ~0x02000000);
    extraData_ = getDefaultInstance().getExtraData();
  }

  private void setExtraDataBytes(
      ByteString value) {
    extraData_ = value.toStringUtf8();
    bitField0_ |= 0x02000000;
  }

  /**
   * Plain int with no enum mapping and an initial value of 1; any int, including negatives, is
   * stored as given.
   */
  public int navigationType_ = 1;

  @Override
  public boolean hasNavigationType() {
    return ((bitField0_ & 0x00002000) != 0);
  }

  @Override
  public int getNavigationType() {
    // Returns 1 while unset because of the initializer, so hasNavigationType is needed to tell
    // that apart from an explicit 1.
    return navigationType_;
  }

  public final void setNavigationType(int value) {
    bitField0_ |= 0x00002000;
    navigationType_ = value;
  }

  public final void clearNavigationType() {
    bitField0_ = (bitField0_ & ~0x00002000);
    // Restores 1, not 0, to stay equal to a fresh instance.
    navigationType_ = 1;
  }

  /**
   * Uses bit 0x00000800 and, like title, has only private mutators, so changes come through the
   * Builder.
   */
  public String sessionId_ = "";

  @Override
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000800) != 0);
  }

  @Override
  public String getSessionId() {
    return sessionId_;
  }

  @Override
  public ByteString getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }

  private void setSessionId(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000800;
    sessionId_ = value;
  }

  private void clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000800);
    sessionId_ = getDefaultInstance().getSessionId();
  }

  private void setSessionIdBytes(
      ByteString value) {
    sessionId_ = value.toStringUtf8();
    bitField0_ |= 0x00000800;
  }

  /**
   * Any long is stored without a range or unit check; 0 while unset.
   */
  public long lastAccessTime_;

  @Override
  public boolean hasLastAccessTime() {
    return ((bitField0_ & 0x00000400) != 0);
  }

  @Override
  public long getLastAccessTime() {
    return lastAccessTime_;
  }

  public final void setLastAccessTime(long value) {
    bitField0_ |= 0x00000400;
    lastAccessTime_ = value;
  }

  /**
   * Private like setLastAccessTime's counterpart path in the Builder; resets both the bit and the
   * value to those of a fresh instance.
   */
  private void clearLastAccessTime() {
    bitField0_ = (bitField0_ & ~0x00000400);
    lastAccessTime_ = 0L;
  }

  /**
   * index_ and tabIndex_ are separate plain ints with separate bits (0x00000020 and 0x00001000);
   * neither setter checks range, so negative values are kept as given.
   */
  public int index_;

  @Override
  public boolean hasIndex() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  @Override
  public int getIndex() {
    return index_;
  }

  public final void setIndex(int value) {
    bitField0_ |= 0x00000020;
    index_ = value;
  }

  public final void clearIndex() {
    bitField0_ = (bitField0_ & ~0x00000020);
    index_ = 0;
  }

  public int tabIndex_;

  @Override
  public boolean hasTabIndex() {
    return ((bitField0_ & 0x00001000) != 0);
  }

  @Override
  public int getTabIndex() {
    return tabIndex_;
  }

  public final void setTabIndex(int value) {
    bitField0_ |= 0x00001000;
    tabIndex_ = value;
  }

  public final void clearTabIndex() {
    bitField0_ = (bitField0_ & ~0x00001000);
    tabIndex_ = 0;
  }

  /**
   * Starts at 0; the getter maps it through forNumber and falls back to PASSWORD_STATE_UNKNOWN for
   * any number with no constant.
   */
  public int passwordState_;

  @Override
  public boolean hasPasswordState() {
    return ((bitField0_ & 0x00008000) != 0);
  }

  @Override
  public SyncEnums.PasswordState getPasswordState() {
    SyncEnums.PasswordState result = SyncEnums.PasswordState.forNumber(passwordState_);
    // Example: a stored number with no PasswordState constant reads back as PASSWORD_STATE_UNKNOWN
    // while hasPasswordState still reports true if it was set.
    return result == null ? SyncEnums.PasswordState.PASSWORD_STATE_UNKNOWN : result;
  }

  private void setPasswordState(SyncEnums.PasswordState value) {
    passwordState_ = value.getNumber();
    bitField0_ |= 0x00008000;
  }

  private void clearPasswordState() {
    bitField0_ = (bitField0_ & ~0x00008000);
    passwordState_ = 0;
  }

  /**
   * Boolean fields pair a value with a bit: isLocked false with hasLocked true means explicitly
   * false, while hasLocked false means never set.
   */
  public boolean locked_;

  @Override
  @Deprecated
  public boolean hasLocked() {
    return ((bitField0_ & 0x00004000) != 0);
  }

  @Override
  @Deprecated
  public boolean isLocked() {
    return locked_;
  }

  public final void setLocked(boolean value) {
    bitField0_ |= 0x00004000;
    locked_ = value;
  }

  public final void clearLocked() {
    bitField0_ = (bitField0_ & ~0x00004000);
    locked_ = false;
  }

  /**
   * Uses bit 0x00010000; clearHidden resets both bit and value to false.
   */
  public boolean hidden_;

  @Override
  @Deprecated
  public boolean hasHidden() {
    return ((bitField0_ & 0x00010000) != 0);
  }

  @Override
  @Deprecated
  public boolean isHidden() {
    return hidden_;
  }

  public final void setHidden(boolean value) {
    bitField0_ |= 0x00010000;
    hidden_ = value;
  }

  public final void clearHidden() {
    bitField0_ = (bitField0_ & ~0x00010000);
    hidden_ = false;
  }

  /**
   * Any long is accepted without a unit or range check; outside code can set it only through the
   * Builder because setTimestamp is private.
   */
  public long timestamp_;

  @Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000040) != 0);
  }

  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  private void setTimestamp(long value) {
    bitField0_ |= 0x00000040;
    timestamp_ = value;
  }

  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000040);
    timestamp_ = 0L;
  }

  /**
   * A separate long from timestamp_, with its own bit 0x00800000; setting one never touches the
   * other.
   */
  public long originalTimestamp_;

  @Override
  @Deprecated
  public boolean hasOriginalTimestamp() {
    return ((bitField0_ & 0x00800000) != 0);
  }

  @Override
  @Deprecated
  public long getOriginalTimestamp() {
    return originalTimestamp_;
  }

  private void setOriginalTimestamp(long value) {
    bitField0_ |= 0x00800000;
    originalTimestamp_ = value;
  }

  private void clearOriginalTimestamp() {
    bitField0_ = (bitField0_ & ~0x00800000);
    originalTimestamp_ = 0L;
  }

  /**
   * Starts at 1, which is STATE_ALLOWED_NUMBER, so a fresh or cleared message reads back as
   * STATE_ALLOWED.
   */
  public int blockedState_ = 1;

  @Override
  @Deprecated
  public boolean hasBlockedState() {
    return ((bitField0_ & 0x00080000) != 0);
  }

  @Override
  @Deprecated
  public BlockedState getBlockedState() {
    BlockedState result = BlockedState.forNumber(blockedState_);
    // Example: a stored 2 returns STATE_BLOCKED, while a stored 7 has no constant, so forNumber
    // gives null and STATE_ALLOWED is returned.
    return result == null ? BlockedState.STATE_ALLOWED : result;
  }

  public final void setBlockedState(BlockedState value) {
    blockedState_ = value.getNumber();
    bitField0_ |= 0x00080000;
  }

  public final void clearBlockedState() {
    bitField0_ = (bitField0_ & ~0x00080000);
    // Resets to 1 rather than 0 so the cleared value maps back to STATE_ALLOWED.
    blockedState_ = 1;
  }

  public boolean isAppUrl_;

  @Override
  @Deprecated
  public boolean hasIsAppUrl() {
    return ((bitField0_ & 0x00200000) != 0);
  }

  @Override
  @Deprecated
  public boolean isAppUrl() {
    return isAppUrl_;
  }

  public final void setIsAppUrl(boolean value) {
    bitField0_ |= 0x00200000;
    isAppUrl_ = value;
  }

  public final void clearIsAppUrl() {
    bitField0_ = (bitField0_ & ~0x00200000);
    isAppUrl_ = false;
  }

  /**
   * saved_, pinned_ and forceReload_ follow the same value-plus-bit pattern, with bits 0x00000200,
   * 0x00000080 and 0x00000100.
   */
  public boolean saved_;

  @Override
  public boolean hasSaved() {
    return ((bitField0_ & 0x00000200) != 0);
  }

  @Override
  public boolean isSaved() {
    return saved_;
  }

  public final void setSaved(boolean value) {
    bitField0_ |= 0x00000200;
    saved_ = value;
  }

  public final void clearSaved() {
    bitField0_ = (bitField0_ & ~0x00000200);
    saved_ = false;
  }

  public boolean pinned_;

  @Override
  public boolean hasPinned() {
    return ((bitField0_ & 0x00000080) != 0);
  }

  @Override
  public boolean isPinned() {
    return pinned_;
  }

  public final void setPinned(boolean value) {
    bitField0_ |= 0x00000080;
    pinned_ = value;
  }

  public final void clearPinned() {
    bitField0_ = (bitField0_ & ~0x00000080);
    pinned_ = false;
  }

  public boolean forceReload_;

  @Override
  public boolean hasForceReload() {
    return ((bitField0_ & 0x00000100) != 0);
  }

  @Override
  public boolean isForceReload() {
    return forceReload_;
  }

  public final void setForceReload(boolean value) {
    bitField0_ |= 0x00000100;
    forceReload_ = value;
  }

  public final void clearForceReload() {
    bitField0_ = (bitField0_ & ~0x00000100);
    forceReload_ = false;
  }

  /**
   * Plain int with no enum mapping and an initial value of 0.
   */
  public int referrerPolicy_;

  @Override
  @Deprecated
  public boolean hasReferrerPolicy() {
    return ((bitField0_ & 0x00100000) != 0);
  }

  @Override
  @Deprecated
  public int getReferrerPolicy() {
    return referrerPolicy_;
  }

  public final void setReferrerPolicy(int value) {
    bitField0_ |= 0x00100000;
    referrerPolicy_ = value;
  }

  public final void clearReferrerPolicy() {
    bitField0_ = (bitField0_ & ~0x00100000);
    referrerPolicy_ = 0;
  }

  public boolean noOpener_;

  @Override
  @Deprecated
  public boolean hasNoOpener() {
    return ((bitField0_ & 0x00020000) != 0);
  }

  @Override
  @Deprecated
  public boolean isNoOpener() {
    return noOpener_;
  }

  public final void setNoOpener(boolean value) {
    bitField0_ |= 0x00020000;
    noOpener_ = value;
  }

  public final void clearNoOpener() {
    bitField0_ = (bitField0_ & ~0x00020000);
    noOpener_ = false;
  }

  /**
   * Starts as the runtime's shared empty list, which is not modifiable; the first mutation swaps
   * in a private copy through ensureRedirectsIsMutable. The list has no presence bit.
   */
  public Internal.ProtobufList<NavigationRedirect> redirects_ =
      GeneratedMessageLite.emptyProtobufList();

  @Override
  @Deprecated
  public List<NavigationRedirect> getRedirectsList() {
    // Returns the backing list itself rather than a copy; the Builder wraps it in an unmodifiable
    // view before handing it out.
    return redirects_;
  }

  @Deprecated
  public List<? extends NavigationRedirectOrBuilder>
      getRedirectsOrBuilderList() {
    // The same list object, typed through the OrBuilder interface each element implements.
    return redirects_;
  }

  @Override
  @Deprecated
  public int getRedirectsCount() {
    return redirects_.size();
  }

  @Override
  @Deprecated
  public NavigationRedirect getRedirects(int index) {
    // Indexes follow the List contract, so an index outside 0 to count minus 1 throws
    // IndexOutOfBoundsException.
    return redirects_.get(index);
  }

  @Deprecated
  public NavigationRedirectOrBuilder getRedirectsOrBuilder(
      int index) {
    return redirects_.get(index);
  }

  // Replaces a shared immutable list with a private mutable copy before the first change.
  public final void ensureRedirectsIsMutable() {
    // Once the list is modifiable, later calls keep it, so a run of adds copies the shared list at
    // most once.
    Internal.ProtobufList<NavigationRedirect> tmp = redirects_;
    if (!tmp.isModifiable()) {
      redirects_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public final void setRedirects(
      int index, NavigationRedirect value) {
    // Null is rejected before the list is copied or changed.
    value.getClass();
    ensureRedirectsIsMutable();
    // The list checks the index only after the copy, so an out-of-range call can still leave a
    // modifiable copy with unchanged contents in place.
    redirects_.set(index, value);
  }

  public final void addRedirects(NavigationRedirect value) {
    value.getClass();
    ensureRedirectsIsMutable();
    redirects_.add(value);
  }

  public final void addRedirects(
      int index, NavigationRedirect value) {
    value.getClass();
    ensureRedirectsIsMutable();
    // Inserting at an index equal to the count appends. Example: with two redirects, add(2, r)
    // appends as the third, while add(3, r) throws.
    redirects_.add(index, value);
  }

  public final void addAllRedirects(
      Iterable<? extends NavigationRedirect> values) {
    ensureRedirectsIsMutable();
    // The library helper appends the iterable's elements, in iteration order, to the end of the
    // now-modifiable list.
    AbstractMessageLite.addAll(
        values, redirects_);
  }

  public final void clearRedirects() {
    // Swaps in the shared empty list instead of clearing in place, so the old list object keeps
    // its contents for anyone still holding it, and the next add makes a fresh copy.
    redirects_ = GeneratedMessageLite.emptyProtobufList();
  }

  public final void removeRedirects(int index) {
    ensureRedirectsIsMutable();
    // Later elements shift left; removing index 0 from [a, b, c] leaves [b, c].
    redirects_.remove(index);
  }

  /**
   * Stores primitive longs in a LongList, so single-element reads and writes avoid boxing. It has
   * no presence bit.
   */
  public Internal.LongList longValues_ = GeneratedMessageLite.emptyLongList();

  @Override
  @Deprecated
  public List<Long> getLongValuesList() {
    // The List<Long> view boxes values as they are read; getLongValues avoids that for single
    // elements.
    return longValues_;
  }

  @Override
  @Deprecated
  public int getLongValuesCount() {
    return longValues_.size();
  }

  @Override
  @Deprecated
  public long getLongValues(int index) {
    // Reads the primitive through getLong; an index out of range throws as with any list.
    return longValues_.getLong(index);
  }

  // Replaces a shared immutable list with a private mutable copy before the first change.
  public final void ensureLongValuesIsMutable() {
    Internal.LongList tmp = longValues_;
    if (!tmp.isModifiable()) {
      // Same copy-on-first-change rule as the redirect list, applied to the long list.
      longValues_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public final void setLongValues(int index, long value) {
    ensureLongValuesIsMutable();
    // Overwrites an existing element only; it cannot grow the list, so an index equal to the count
    // throws.
    longValues_.setLong(index, value);
  }

  public final void addLongValues(long value) {
    ensureLongValuesIsMutable();
    longValues_.addLong(value);
  }

  public final void addAllLongValues(Iterable<? extends Long> values) {
    ensureLongValuesIsMutable();
    AbstractMessageLite.addAll(values, longValues_);
  }

  public final void clearLongValues() {
    // Like clearRedirects, this replaces the list with the shared empty one instead of clearing it
    // in place.
    longValues_ = GeneratedMessageLite.emptyLongList();
  }

  public String userInput_ = "";

  @Override
  @Deprecated
  public boolean hasUserInput() {
    return ((bitField0_ & 0x00040000) != 0);
  }

  @Override
  @Deprecated
  public String getUserInput() {
    return userInput_;
  }

  @Override
  @Deprecated
  public ByteString getUserInputBytes() {
    return ByteString.copyFromUtf8(userInput_);
  }

  public final void setUserInput(String value) {
    // Null check first, then the bit 0x00040000, then the value, so a rejected call changes
    // nothing.
    value.getClass();
    bitField0_ |= 0x00040000;
    userInput_ = value;
  }

  public final void clearUserInput() {
    bitField0_ = (bitField0_ & ~0x00040000);
    userInput_ = getDefaultInstance().getUserInput();
  }

  public final void setUserInputBytes(
      ByteString value) {
    userInput_ = value.toStringUtf8();
    bitField0_ |= 0x00040000;
  }

  /**
   * Null while unset or after clearReplacedNavigation; the getter substitutes the default instance
   * so callers never see null.
   */
  public ReplacedNavigation replacedNavigation_;

  @Override
  @Deprecated
  public boolean hasReplacedNavigation() {
    return ((bitField0_ & 0x01000000) != 0);
  }

  @Override
  @Deprecated
  public ReplacedNavigation getReplacedNavigation() {
    ReplacedNavigation replacedNavigation = replacedNavigation_;
    // Reads the field once into a local, then returns the stored message or the default instance
    // when it is null.
    return replacedNavigation == null ? ReplacedNavigation.getDefaultInstance() : replacedNavigation;
  }

  public final void setReplacedNavigation(ReplacedNavigation value) {
    value.getClass();
    // The value is stored by reference; the bit is set only after the assignment, following the
    // null check.
    replacedNavigation_ = value;
    bitField0_ |= 0x01000000;
  }

  public final void mergeReplacedNavigation(ReplacedNavigation value) {
    value.getClass();
    // An absent current value, or one that is the default instance itself, is replaced by value
    // outright. Otherwise a builder is seeded from the current message and value is merged on top
    // under protobuf merge rules: fields set in value overwrite, repeated fields append, nested
    // messages merge. The test uses reference equality, so a message equal to but distinct from
    // the default instance takes the merge path, with the same outcome.
    if (replacedNavigation_ != null &&
        replacedNavigation_ != ReplacedNavigation.getDefaultInstance()) {
      replacedNavigation_ =
        ReplacedNavigation.newBuilder(replacedNavigation_).mergeFrom(value).buildPartial();
    } else {
      replacedNavigation_ = value;
    }
    // Set in both branches, so after any merge hasReplacedNavigation reports true.
    bitField0_ |= 0x01000000;
  }

  public final void clearReplacedNavigation() {
    // Nulling the field brings the getter back to returning the default instance.
    replacedNavigation_ = null;
    bitField0_ = (bitField0_ & ~0x01000000);
  }

  // Static forwarders used by the Builder.

  public static TabNavigation accessDefaultInstance() {
    // Lets the Builder constructor reach DEFAULT_INSTANCE as its starting prototype.
    return DEFAULT_INSTANCE;
  }

  /**
   * Each forwarder takes the message explicitly and calls the matching instance mutator. The
   * Builder passes its own working instance after copyOnWrite, so the forwarders themselves never
   * copy.
   */
  public static void accessSetVirtualUrl(TabNavigation navigation, String value) {
    navigation.setVirtualUrl(value);
  }

  public static void accessClearVirtualUrl(TabNavigation navigation) {
    navigation.clearVirtualUrl();
  }

  public static void accessSetVirtualUrlBytes(TabNavigation navigation, ByteString value) {
    navigation.setVirtualUrlBytes(value);
  }

  public static void accessSetUrl(TabNavigation navigation, String value) {
    navigation.setUrl(value);
  }

  public static void accessClearUrl(TabNavigation navigation) {
    navigation.clearUrl();
  }

  public static void accessSetUrlBytes(TabNavigation navigation, ByteString value) {
    navigation.setUrlBytes(value);
  }

  public static void accessSetReferrer(TabNavigation navigation, String value) {
    navigation.setReferrer(value);
  }

  public static void accessClearReferrer(TabNavigation navigation) {
    navigation.clearReferrer();
  }

  public static void accessSetReferrerBytes(TabNavigation navigation, ByteString value) {
    navigation.setReferrerBytes(value);
  }

  public static void accessSetTitle(TabNavigation navigation, String value) {
    // Builder.setTitle reaches the private setTitle only through this forwarder, since the Builder
    // calls static members of the enclosing class.
    navigation.setTitle(value);
  }

  public static void accessClearTitle(TabNavigation navigation) {
    navigation.clearTitle();
  }

  public static void accessSetTitleBytes(TabNavigation navigation, ByteString value) {
    navigation.setTitleBytes(value);
  }

  public static void accessSetTransition(TabNavigation navigation, SyncEnums.PageTransition value) {
    navigation.setTransition(value);
  }

  public static void accessClearTransition(TabNavigation navigation) {
    // clearTransition is private; this forwarder is its only route from the Builder.
    navigation.clearTransition();
  }

  public static void accessSetRedirectType(TabNavigation navigation,
      SyncEnums.PageTransitionRedirectType value) {
    navigation.setRedirectType(value);
  }

  public static void accessClearRedirectType(TabNavigation navigation) {
    navigation.clearRedirectType();
  }

  public static void accessSetExtraData(TabNavigation navigation, String value) {
    navigation.setExtraData(value);
  }

  public static void accessClearExtraData(TabNavigation navigation) {
    navigation.clearExtraData();
  }

  public static void accessSetExtraDataBytes(TabNavigation navigation, ByteString value) {
    navigation.setExtraDataBytes(value);
  }

  public static void accessSetNavigationType(TabNavigation navigation, int value) {
    navigation.setNavigationType(value);
  }

  public static void accessClearNavigationType(TabNavigation navigation) {
    navigation.clearNavigationType();
  }

  public static void accessSetSessionId(TabNavigation navigation, String value) {
    navigation.setSessionId(value);
  }

  public static void accessClearSessionId(TabNavigation navigation) {
    navigation.clearSessionId();
  }

  public static void accessSetSessionIdBytes(TabNavigation navigation, ByteString value) {
    navigation.setSessionIdBytes(value);
  }

  public static void accessSetLastAccessTime(TabNavigation navigation, long value) {
    navigation.setLastAccessTime(value);
  }

  public static void accessClearLastAccessTime(TabNavigation navigation) {
    navigation.clearLastAccessTime();
  }

  public static void accessSetIndex(TabNavigation navigation, int value) {
    navigation.setIndex(value);
  }

  public static void accessClearIndex(TabNavigation navigation) {
    navigation.clearIndex();
  }

  public static void accessSetTabIndex(TabNavigation navigation, int value) {
    navigation.setTabIndex(value);
  }

  public static void accessClearTabIndex(TabNavigation navigation) {
    navigation.clearTabIndex();
  }

  public static void accessSetPasswordState(TabNavigation navigation, SyncEnums.PasswordState value) {
    // setPasswordState is private, so this forwarder is how the Builder sets the password state.
    navigation.setPasswordState(value);
  }

  public static void accessClearPasswordState(TabNavigation navigation) {
    navigation.clearPasswordState();
  }

  public static void accessSetLocked(TabNavigation navigation, boolean value) {
    navigation.setLocked(value);
  }

  public static void accessClearLocked(TabNavigation navigation) {
    navigation.clearLocked();
  }

  public static void accessSetHidden(TabNavigation navigation, boolean value) {
    navigation.setHidden(value);
  }

  public static void accessClearHidden(TabNavigation navigation) {
    navigation.clearHidden();
  }

  public static void accessSetTimestamp(TabNavigation navigation, long value) {
    // Forwards to the private setTimestamp, which outside code cannot call on the message
    // directly.
    navigation.setTimestamp(value);
  }

  public static void accessClearTimestamp(TabNavigation navigation) {
    navigation.clearTimestamp();
  }

  public static void accessSetOriginalTimestamp(TabNavigation navigation, long value) {
    navigation.setOriginalTimestamp(value);
  }

  public static void accessClearOriginalTimestamp(TabNavigation navigation) {
    navigation.clearOriginalTimestamp();
  }

  public static void accessSetBlockedState(TabNavigation navigation, BlockedState value) {
    navigation.setBlockedState(value);
  }

  public static void accessClearBlockedState(TabNavigation navigation) {
    navigation.clearBlockedState();
  }

  public static void accessSetIsAppUrl(TabNavigation navigation, boolean value) {
    navigation.setIsAppUrl(value);
  }

  public static void accessClearIsAppUrl(TabNavigation navigation) {
    navigation.clearIsAppUrl();
  }

  public static void accessSetSaved(TabNavigation navigation, boolean value) {
    navigation.setSaved(value);
  }

  public static void accessClearSaved(TabNavigation navigation) {
    navigation.clearSaved();
  }

  public static void accessSetPinned(TabNavigation navigation, boolean value) {
    navigation.setPinned(value);
  }

  public static void accessClearPinned(TabNavigation navigation) {
    navigation.clearPinned();
  }

  public static void accessSetForceReload(TabNavigation navigation, boolean value) {
    navigation.setForceReload(value);
  }

  public static void accessClearForceReload(TabNavigation navigation) {
    navigation.clearForceReload();
  }

  public static void accessSetReferrerPolicy(TabNavigation navigation, int value) {
    navigation.setReferrerPolicy(value);
  }

  public static void accessClearReferrerPolicy(TabNavigation navigation) {
    navigation.clearReferrerPolicy();
  }

  public static void accessSetNoOpener(TabNavigation navigation, boolean value) {
    navigation.setNoOpener(value);
  }

  public static void accessClearNoOpener(TabNavigation navigation) {
    navigation.clearNoOpener();
  }

  public static void accessSetRedirects(TabNavigation navigation, int index, NavigationRedirect value) {
    // Forwards index and value unchanged; index validation and null checks happen in setRedirects.
    navigation.setRedirects(index, value);
  }

  public static void accessAddRedirects(TabNavigation navigation, NavigationRedirect value) {
    navigation.addRedirects(value);
  }

  public static void accessAddRedirects(TabNavigation navigation, int index, NavigationRedirect value) {
    navigation.addRedirects(index, value);
  }

  public static void accessAddAllRedirects(TabNavigation navigation,
      Iterable<? extends NavigationRedirect> values) {
    navigation.addAllRedirects(values);
  }

  public static void accessClearRedirects(TabNavigation navigation) {
    navigation.clearRedirects();
  }

  public static void accessRemoveRedirects(TabNavigation navigation, int index) {
    navigation.removeRedirects(index);
  }

  public static void accessSetLongValues(TabNavigation navigation, int index, long value) {
    navigation.setLongValues(index, value);
  }

  public static void accessAddLongValues(TabNavigation navigation, long value) {
    navigation.addLongValues(value);
  }

  public static void accessAddAllLongValues(TabNavigation navigation, Iterable<? extends Long> values) {
    navigation.addAllLongValues(values);
  }

  public static void accessClearLongValues(TabNavigation navigation) {
    navigation.clearLongValues();
  }

  public static void accessSetUserInput(TabNavigation navigation, String value) {
    navigation.setUserInput(value);
  }

  public static void accessClearUserInput(TabNavigation navigation) {
    navigation.clearUserInput();
  }

  public static void accessSetUserInputBytes(TabNavigation navigation, ByteString value) {
    navigation.setUserInputBytes(value);
  }

  public static void accessSetReplacedNavigation(TabNavigation navigation, ReplacedNavigation value) {
    navigation.setReplacedNavigation(value);
  }

  public static void accessMergeReplacedNavigation(TabNavigation navigation, ReplacedNavigation value) {
    // Merge logic stays in mergeReplacedNavigation; this forwarder only supplies the target
    // instance.
    navigation.mergeReplacedNavigation(value);
  }

  public static void accessClearReplacedNavigation(TabNavigation navigation) {
    navigation.clearReplacedNavigation();
  }

  public static TabNavigation parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype; the runtime
    // creates a new instance from it, fills it from the input and throws
    // InvalidProtocolBufferException on malformed data.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TabNavigation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry overloads let the runtime recognize extensions while parsing; the rest of the
    // path is the same.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TabNavigation parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TabNavigation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TabNavigation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TabNavigation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TabNavigation parseFrom(InputStream input) throws IOException {
    // Consumes the stream to its end, so it suits a stream holding exactly one message; several
    // messages in one stream need parseDelimitedFrom.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TabNavigation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TabNavigation parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, leaving the stream at the
    // next message; returns null if the stream is already at its end before the prefix.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TabNavigation parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TabNavigation parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TabNavigation parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts a builder from the default instance; the first setter copies it, so DEFAULT_INSTANCE
    // itself is never changed.
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TabNavigation prototype) {
    // Seeds the builder with a copy of the prototype's fields; later builder changes do not reach
    // the prototype because every setter copies before writing.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Mutable front end for the message. The inherited instance field holds the message being built:
   * getters read it directly, and each setter calls copyOnWrite first, so a message already
   * returned by build() is never altered. Each setter returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TabNavigation, TabNavigation.Builder> implements
      TabNavigationOrBuilder {
    public Builder() {
      // The starting prototype is the default instance; copyOnWrite replaces it with a private
      // copy before the first change.
      super(TabNavigation.accessDefaultInstance());
    }

    @Override
    public boolean hasVirtualUrl() {
      // Reads go straight to the working instance without copying, so they reflect all changes
      // made so far.
      return instance.hasVirtualUrl();
    }

    @Override
    public String getVirtualUrl() {
      return instance.getVirtualUrl();
    }

    @Override
    public ByteString getVirtualUrlBytes() {
      return instance.getVirtualUrlBytes();
    }

    public Builder setVirtualUrl(
        String value) {
      // copyOnWrite must come before the forwarder call; without it, the change could land in a
      // message that build() has already handed out.
      copyOnWrite();
      TabNavigation.accessSetVirtualUrl(
          instance, value);
      return this;
    }

    public Builder clearVirtualUrl() {
      copyOnWrite();
      TabNavigation.accessClearVirtualUrl(
          instance);
      return this;
    }

    public Builder setVirtualUrlBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetVirtualUrlBytes(
          instance, value);
      return this;
    }

    @Override
    public boolean hasUrl() {
      return instance.hasUrl();
    }

    @Override
    public String getUrl() {
      return instance.getUrl();
    }

    @Override
    public ByteString getUrlBytes() {
      return instance.getUrlBytes();
    }

    public Builder setUrl(
        String value) {
      copyOnWrite();
      TabNavigation.accessSetUrl(
          instance, value);
      return this;
    }

    public Builder clearUrl() {
      copyOnWrite();
      TabNavigation.accessClearUrl(
          instance);
      return this;
    }

    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetUrlBytes(
          instance, value);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasReferrer() {
      return instance.hasReferrer();
    }

    @Override
    @Deprecated
    public String getReferrer() {
      return instance.getReferrer();
    }

    @Override
    @Deprecated
    public ByteString getReferrerBytes() {
      return instance.getReferrerBytes();
    }

    @Deprecated
    public Builder setReferrer(
        String value) {
      copyOnWrite();
      TabNavigation.accessSetReferrer(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearReferrer() {
      copyOnWrite();
      TabNavigation.accessClearReferrer(
          instance);
      return this;
    }

    @Deprecated
    public Builder setReferrerBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetReferrerBytes(
          instance, value);
      return this;
    }

    @Override
    public boolean hasTitle() {
      return instance.hasTitle();
    }

    @Override
    public String getTitle() {
      return instance.getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
      return instance.getTitleBytes();
    }

    public Builder setTitle(
        String value) {
      // Title has a public setter only here on the Builder; the message's own setTitle is private.
      copyOnWrite();
      TabNavigation.accessSetTitle(
          instance, value);
      return this;
    }

    public Builder clearTitle() {
      copyOnWrite();
      TabNavigation.accessClearTitle(
          instance);
      return this;
    }

    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetTitleBytes(
          instance, value);
      return this;
    }

    @Override
    public boolean hasTransition() {
      return instance.hasTransition();
    }

    @Override
    public SyncEnums.PageTransition getTransition() {
      // Inherits the instance's fallback: an unmapped stored number reads as LINK.
      return instance.getTransition();
    }

    public Builder setTransition(SyncEnums.PageTransition value) {
      copyOnWrite();
      TabNavigation.accessSetTransition(
          instance, value);
      return this;
    }

    public Builder clearTransition() {
      copyOnWrite();
      TabNavigation.accessClearTransition(
          instance);
      return this;
    }

    @Override
    public boolean hasRedirectType() {
      return instance.hasRedirectType();
    }

    @Override
    public SyncEnums.PageTransitionRedirectType getRedirectType() {
      return instance.getRedirectType();
    }

    public Builder setRedirectType(SyncEnums.PageTransitionRedirectType value) {
      copyOnWrite();
      TabNavigation.accessSetRedirectType(
          instance, value);
      return this;
    }

    public Builder clearRedirectType() {
      copyOnWrite();
      TabNavigation.accessClearRedirectType(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasExtraData() {
      return instance.hasExtraData();
    }

    @Override
    @Deprecated
    public String getExtraData() {
      return instance.getExtraData();
    }

    @Override
    @Deprecated
    public ByteString getExtraDataBytes() {
      return instance.getExtraDataBytes();
    }

    @Deprecated
    public Builder setExtraData(
        String value) {
      copyOnWrite();
      TabNavigation.accessSetExtraData(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearExtraData() {
      copyOnWrite();
      TabNavigation.accessClearExtraData(
          instance);
      return this;
    }

    @Deprecated
    public Builder setExtraDataBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetExtraDataBytes(
          instance, value);
      return this;
    }

    @Override
    public boolean hasNavigationType() {
      return instance.hasNavigationType();
    }

    @Override
    public int getNavigationType() {
      // Returns 1 while unset, as the instance getter does.
      return instance.getNavigationType();
    }

    public Builder setNavigationType(int value) {
      copyOnWrite();
      TabNavigation.accessSetNavigationType(
          instance, value);
      return this;
    }

    public Builder clearNavigationType() {
      copyOnWrite();
      TabNavigation.accessClearNavigationType(
          instance);
      return this;
    }

    @Override
    public boolean hasSessionId() {
      return instance.hasSessionId();
    }

    @Override
    public String getSessionId() {
      return instance.getSessionId();
    }

    @Override
    public ByteString getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }

    public Builder setSessionId(
        String value) {
      copyOnWrite();
      TabNavigation.accessSetSessionId(
          instance, value);
      return this;
    }

    public Builder clearSessionId() {
      copyOnWrite();
      TabNavigation.accessClearSessionId(
          instance);
      return this;
    }

    public Builder setSessionIdBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetSessionIdBytes(
          instance, value);
      return this;
    }

    @Override
    public boolean hasLastAccessTime() {
      return instance.hasLastAccessTime();
    }

    @Override
    public long getLastAccessTime() {
      return instance.getLastAccessTime();
    }

    public Builder setLastAccessTime(long value) {
      copyOnWrite();
      TabNavigation.accessSetLastAccessTime(
          instance, value);
      return this;
    }

    public Builder clearLastAccessTime() {
      copyOnWrite();
      TabNavigation.accessClearLastAccessTime(
          instance);
      return this;
    }

    @Override
    public boolean hasIndex() {
      return instance.hasIndex();
    }

    @Override
    public int getIndex() {
      return instance.getIndex();
    }

    public Builder setIndex(int value) {
      copyOnWrite();
      TabNavigation.accessSetIndex(
          instance, value);
      return this;
    }

    public Builder clearIndex() {
      copyOnWrite();
      TabNavigation.accessClearIndex(
          instance);
      return this;
    }

    @Override
    public boolean hasTabIndex() {
      return instance.hasTabIndex();
    }

    @Override
    public int getTabIndex() {
      return instance.getTabIndex();
    }

    public Builder setTabIndex(int value) {
      copyOnWrite();
      TabNavigation.accessSetTabIndex(
          instance, value);
      return this;
    }

    public Builder clearTabIndex() {
      copyOnWrite();
      TabNavigation.accessClearTabIndex(
          instance);
      return this;
    }

    @Override
    public boolean hasPasswordState() {
      return instance.hasPasswordState();
    }

    @Override
    public SyncEnums.PasswordState getPasswordState() {
      return instance.getPasswordState();
    }

    public Builder setPasswordState(SyncEnums.PasswordState value) {
      copyOnWrite();
      TabNavigation.accessSetPasswordState(
          instance, value);
      return this;
    }

    public Builder clearPasswordState() {
      copyOnWrite();
      TabNavigation.accessClearPasswordState(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasLocked() {
      return instance.hasLocked();
    }

    @Override
    @Deprecated
    public boolean isLocked() {
      return instance.isLocked();
    }

    @Deprecated
    public Builder setLocked(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetLocked(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearLocked() {
      copyOnWrite();
      TabNavigation.accessClearLocked(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasHidden() {
      return instance.hasHidden();
    }

    @Override
    @Deprecated
    public boolean isHidden() {
      return instance.isHidden();
    }

    @Deprecated
    public Builder setHidden(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetHidden(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearHidden() {
      copyOnWrite();
      TabNavigation.accessClearHidden(
          instance);
      return this;
    }

    @Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }

    @Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }

    public Builder setTimestamp(long value) {
      copyOnWrite();
      TabNavigation.accessSetTimestamp(
          instance, value);
      return this;
    }

    public Builder clearTimestamp() {
      copyOnWrite();
      TabNavigation.accessClearTimestamp(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasOriginalTimestamp() {
      return instance.hasOriginalTimestamp();
    }

    @Override
    @Deprecated
    public long getOriginalTimestamp() {
      return instance.getOriginalTimestamp();
    }

    @Deprecated
    public Builder setOriginalTimestamp(long value) {
      copyOnWrite();
      TabNavigation.accessSetOriginalTimestamp(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearOriginalTimestamp() {
      copyOnWrite();
      TabNavigation.accessClearOriginalTimestamp(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasBlockedState() {
      return instance.hasBlockedState();
    }

    @Override
    @Deprecated
    public BlockedState getBlockedState() {
      // Inherits the fallback to STATE_ALLOWED for unset or unmapped numbers.
      return instance.getBlockedState();
    }

    @Deprecated
    public Builder setBlockedState(BlockedState value) {
      copyOnWrite();
      TabNavigation.accessSetBlockedState(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearBlockedState() {
      copyOnWrite();
      TabNavigation.accessClearBlockedState(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasIsAppUrl() {
      return instance.hasIsAppUrl();
    }

    @Override
    @Deprecated
    public boolean isAppUrl() {
      return instance.isAppUrl();
    }

    @Deprecated
    public Builder setIsAppUrl(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetIsAppUrl(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearIsAppUrl() {
      copyOnWrite();
      TabNavigation.accessClearIsAppUrl(
          instance);
      return this;
    }

    @Override
    public boolean hasSaved() {
      return instance.hasSaved();
    }

    @Override
    public boolean isSaved() {
      return instance.isSaved();
    }

    public Builder setSaved(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetSaved(
          instance, value);
      return this;
    }

    public Builder clearSaved() {
      copyOnWrite();
      TabNavigation.accessClearSaved(
          instance);
      return this;
    }

    @Override
    public boolean hasPinned() {
      return instance.hasPinned();
    }

    @Override
    public boolean isPinned() {
      return instance.isPinned();
    }

    public Builder setPinned(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetPinned(
          instance, value);
      return this;
    }

    public Builder clearPinned() {
      copyOnWrite();
      TabNavigation.accessClearPinned(
          instance);
      return this;
    }

    @Override
    public boolean hasForceReload() {
      return instance.hasForceReload();
    }

    @Override
    public boolean isForceReload() {
      return instance.isForceReload();
    }

    public Builder setForceReload(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetForceReload(
          instance, value);
      return this;
    }

    public Builder clearForceReload() {
      copyOnWrite();
      TabNavigation.accessClearForceReload(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasReferrerPolicy() {
      return instance.hasReferrerPolicy();
    }

    @Override
    @Deprecated
    public int getReferrerPolicy() {
      return instance.getReferrerPolicy();
    }

    @Deprecated
    public Builder setReferrerPolicy(int value) {
      copyOnWrite();
      TabNavigation.accessSetReferrerPolicy(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearReferrerPolicy() {
      copyOnWrite();
      TabNavigation.accessClearReferrerPolicy(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasNoOpener() {
      return instance.hasNoOpener();
    }

    @Override
    @Deprecated
    public boolean isNoOpener() {
      return instance.isNoOpener();
    }

    @Deprecated
    public Builder setNoOpener(boolean value) {
      copyOnWrite();
      TabNavigation.accessSetNoOpener(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearNoOpener() {
      copyOnWrite();
      TabNavigation.accessClearNoOpener(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public List<NavigationRedirect> getRedirectsList() {
      // Wraps the instance's backing list in an unmodifiable view so callers cannot change the
      // working message except through the Builder's methods.
      return Collections.unmodifiableList(
          instance.getRedirectsList());
    }

    @Override
    @Deprecated
    public int getRedirectsCount() {
      return instance.getRedirectsCount();
    }

    @Override
    @Deprecated
    public NavigationRedirect getRedirects(int index) {
      return instance.getRedirects(index);
    }

    @Deprecated
    public Builder setRedirects(
        int index, NavigationRedirect value) {
      copyOnWrite();
      TabNavigation.accessSetRedirects(
          instance, index, value);
      return this;
    }

    @Deprecated
    public Builder setRedirects(
        int index, NavigationRedirect.Builder builderForValue) {
      copyOnWrite();
      // build() is called at this point, so later changes to builderForValue are not reflected in
      // the stored element.
      TabNavigation.accessSetRedirects(
          instance, index, builderForValue.build());
      return this;
    }

    @Deprecated
    public Builder addRedirects(NavigationRedirect value) {
      copyOnWrite();
      TabNavigation.accessAddRedirects(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder addRedirects(
        int index, NavigationRedirect value) {
      copyOnWrite();
      TabNavigation.accessAddRedirects(
          instance, index, value);
      return this;
    }

    @Deprecated
    public Builder addRedirects(
        NavigationRedirect.Builder builderForValue) {
      copyOnWrite();
      // Same snapshot rule: the element is built once, here, and appended to the end.
      TabNavigation.accessAddRedirects(
          instance, builderForValue.build());
      return this;
    }

    @Deprecated
    public Builder addRedirects(
        int index, NavigationRedirect.Builder builderForValue) {
      copyOnWrite();
      TabNavigation.accessAddRedirects(
          instance, index, builderForValue.build());
      return this;
    }

    @Deprecated
    public Builder addAllRedirects(
        Iterable<? extends NavigationRedirect> values) {
      copyOnWrite();
      TabNavigation.accessAddAllRedirects(
          instance, values);
      return this;
    }

    @Deprecated
    public Builder clearRedirects() {
      copyOnWrite();
      // Goes through copyOnWrite like the other setters, so a list already inside a built message
      // keeps its elements.
      TabNavigation.accessClearRedirects(
          instance);
      return this;
    }

    @Deprecated
    public Builder removeRedirects(int index) {
      copyOnWrite();
      TabNavigation.accessRemoveRedirects(
          instance, index);
      return this;
    }

    @Override
    @Deprecated
    public List<Long> getLongValuesList() {
      // Same unmodifiable wrapping as getRedirectsList, here over the long list.
      return Collections.unmodifiableList(
          instance.getLongValuesList());
    }

    @Override
    @Deprecated
    public int getLongValuesCount() {
      return instance.getLongValuesCount();
    }

    @Override
    @Deprecated
    public long getLongValues(int index) {
      return instance.getLongValues(index);
    }

    @Deprecated
    public Builder setLongValues(int index, long value) {
      copyOnWrite();
      // Index rules match the instance method: only an existing position can be overwritten.
      TabNavigation.accessSetLongValues(
          instance, index, value);
      return this;
    }

    @Deprecated
    public Builder addLongValues(long value) {
      copyOnWrite();
      TabNavigation.accessAddLongValues(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder addAllLongValues(
        Iterable<? extends Long> values) {
      copyOnWrite();
      TabNavigation.accessAddAllLongValues(
          instance, values);
      return this;
    }

    @Deprecated
    public Builder clearLongValues() {
      copyOnWrite();
      TabNavigation.accessClearLongValues(
          instance);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasUserInput() {
      return instance.hasUserInput();
    }

    @Override
    @Deprecated
    public String getUserInput() {
      return instance.getUserInput();
    }

    @Override
    @Deprecated
    public ByteString getUserInputBytes() {
      return instance.getUserInputBytes();
    }

    @Deprecated
    public Builder setUserInput(
        String value) {
      copyOnWrite();
      TabNavigation.accessSetUserInput(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearUserInput() {
      copyOnWrite();
      TabNavigation.accessClearUserInput(
          instance);
      return this;
    }

    @Deprecated
    public Builder setUserInputBytes(
        ByteString value) {
      copyOnWrite();
      TabNavigation.accessSetUserInputBytes(
          instance, value);
      return this;
    }

    @Override
    @Deprecated
    public boolean hasReplacedNavigation() {
      return instance.hasReplacedNavigation();
    }

    @Override
    @Deprecated
    public ReplacedNavigation getReplacedNavigation() {
      // Never returns null; an unset field reads as the default instance.
      return instance.getReplacedNavigation();
    }

    @Deprecated
    public Builder setReplacedNavigation(ReplacedNavigation value) {
      copyOnWrite();
      TabNavigation.accessSetReplacedNavigation(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder setReplacedNavigation(
        ReplacedNavigation.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built once at this call; later edits to it are not seen.
      TabNavigation.accessSetReplacedNavigation(
          instance, builderForValue.build());
      return this;
    }

    @Deprecated
    public Builder mergeReplacedNavigation(ReplacedNavigation value) {
      copyOnWrite();
      // Combines the argument with any existing value as described in mergeReplacedNavigation
      // rather than replacing it.
      TabNavigation.accessMergeReplacedNavigation(
          instance, value);
      return this;
    }

    @Deprecated
    public Builder clearReplacedNavigation() {
      copyOnWrite();
      TabNavigation.accessClearReplacedNavigation(
          instance);
      return this;
    }
  }

  /**
   * Single entry point through which GeneratedMessageLite asks for new instances, builders, layout
   * data, the default instance and the parser; arg0 and arg1 are not read by any case here.
   */
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a blank message with the field initializer defaults; the runtime fills it while
        // parsing or copying.
        return new TabNavigation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // The objects array supplies, in the order the layout expects, the enum verifiers and the
        // NavigationRedirect element class needed to read repeated redirects. Each verifier lets
        // the runtime check an enum number with isInRange before storing it.
        Object[] objects = new Object[] {
          "", "", "", "", "",
          SyncEnums.PageTransition.internalGetVerifier(),
          "",
          SyncEnums.PageTransitionRedirectType.internalGetVerifier(),
          "", "", "", "", "", "", "", "", "", "", "",
          BlockedState.internalGetVerifier(),
          "", "", "", "",
          NavigationRedirect.class,
          "", "", "", "",
          SyncEnums.PasswordState.internalGetVerifier(),
          "", "", "", "",
        };
        String info = "";
        // The runtime combines the default instance, the info string and the objects array into
        // the schema it uses for parsing, serialization, equality and hashing.
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Reads the volatile field once into a local, then rechecks under the class lock, so
        // concurrent first calls create just one parser and later calls skip the lock.
        Parser<TabNavigation> parser = PARSER;
        if (parser == null) {
          synchronized (TabNavigation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TabNavigation>(
                      DEFAULT_INSTANCE);
              // Assigned only after construction finishes; because PARSER is volatile, other
              // threads see either null or the complete parser.
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized, so build() and parsing never reject this message for missing
        // required fields.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // The answer is fixed, so there is nothing to memoize and the call is a no-op.
        return null;
      }
    }
    // Reached for any MethodToInvoke constant without a case above.
    throw new UnsupportedOperationException();
  }

  /**
   * Constructed before the static block below runs, so registration receives a complete instance.
   * Its fields keep their initializer values and serve as the defaults used by the getters and
   * clear methods.
   */
  public static final TabNavigation DEFAULT_INSTANCE = new TabNavigation();
  static {
    // Registering under the class lets the runtime find the default instance from the class alone,
    // for example when this message appears nested inside another.
    GeneratedMessageLite.registerDefaultInstance(
        TabNavigation.class, DEFAULT_INSTANCE);
  }

  public static TabNavigation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile makes the parser published by the locked branch in dynamicMethod visible to threads
   * that read it without the lock.
   */
  public static volatile Parser<TabNavigation> PARSER;

  public static Parser<TabNavigation> parser() {
    // getParserForType goes through dynamicMethod with GET_PARSER, so the parser is created on
    // first use and then reused.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Two constants with wire numbers 1 and 2; the message stores only the number and maps it back
   * through forNumber.
   */
  public enum BlockedState
      implements Internal.EnumLite {
    STATE_ALLOWED(1),
    STATE_BLOCKED(2),
    ;

    public static final int STATE_ALLOWED_NUMBER = 1;
    public static final int STATE_BLOCKED_NUMBER = 2;

    /**
     * Returns the wire number given to the constructor, the same value the message stores in
     * blockedState_.
     */
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static BlockedState valueOf(int value) {
      // Kept as an alias; it returns exactly what forNumber returns, null included.
      return forNumber(value);
    }

    public static BlockedState forNumber(int value) {
      // Example: forNumber(2) returns STATE_BLOCKED, while forNumber(0) or forNumber(3) returns
      // null, which the message getter turns into STATE_ALLOWED.
      switch (value) {
        case 1: return STATE_ALLOWED;
        case 2: return STATE_BLOCKED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<BlockedState>
        internalGetValueMap() {
      // Gives the runtime a number-to-constant lookup backed by forNumber.
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        BlockedState> internalValueMap =
          new Internal.EnumLiteMap<BlockedState>() {
            @Override
            public BlockedState findValueByNumber(int number) {
              // Delegates to forNumber, so unknown numbers give null here as well.
              return BlockedState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      // Returns one shared verifier instance rather than creating one per call.
      return BlockedStateVerifier.INSTANCE;
    }

    public static final class BlockedStateVerifier implements
         Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE =
        new BlockedStateVerifier();
      @Override
      public boolean isInRange(int number) {
        // True only for 1 and 2, exactly the numbers forNumber maps; for example isInRange(3) is
        // false.
        return BlockedState.forNumber(number) != null;
      }
    }

    /**
     * Set once by the constructor and returned by getNumber.
     */
    public final int value;

    BlockedState(int value) {
      this.value = value;
    }
  }
}
