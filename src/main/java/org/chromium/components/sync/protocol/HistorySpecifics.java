/*
 * Defines a protobuf-lite message that carries one history record: 23 singular fields whose
 * presence is tracked in one int bit mask, three repeated lists of redirect entries, categories
 * and strings, and the nested message types RedirectEntry, PageTransition and Category, each with
 * its own Builder and read-only interface. Callers get a Builder from newBuilder, whose mutators
 * call copyOnWrite and then static accessors that reach the message's own setters, which write the
 * field and set its presence bit. Parsing goes through GeneratedMessageLite with each class's
 * DEFAULT_INSTANCE, and the runtime calls dynamicMethod for new instances, builders, the schema
 * and a lazily created parser.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import unnamed.BuilderConstructorTag2;

/**
 * Every singular-field setter writes the value and sets one bit of bitField0_, and every clear
 * resets the value and clears that bit, so each hasX reads the bit rather than comparing the value
 * with a default. The three lists carry no presence bit; their only state is their contents.
 * Instance mutators are either public final or private, and the Builder reaches them through the
 * static accessors that take the message as their first argument.
 */
public final class HistorySpecifics extends GeneratedMessageLite<HistorySpecifics, HistorySpecifics.Builder> implements HistorySpecificsOrBuilder {
   /**
    * Twenty-six field-number constants with values 1 through 26 and no gaps; the class has the
    * same count of data fields, 23 presence-tracked singular fields plus three lists.
    */
   public static final int FIELD_NUMBER_SEVEN = 7;
   public static final int FIELD_NUMBER_FOUR = 4;
   public static final int FIELD_NUMBER_FIVE = 5;
   public static final int FIELD_NUMBER_EIGHT = 8;
   public static final int FIELD_NUMBER_NINE = 9;
   public static final int FIELD_NUMBER_TEN = 10;
   public static final int FIELD_NUMBER_ELEVEN = 11;
   public static final int FIELD_NUMBER_TWELVE = 12;
   public static final int FIELD_NUMBER_THIRTEEN = 13;
   public static final int FIELD_NUMBER_TWO = 2;
   public static final int FIELD_NUMBER_NINETEEN = 19;
   public static final int FIELD_NUMBER_FOURTEEN = 14;
   public static final int FIELD_NUMBER_ONE = 1;
   public static final int FIELD_NUMBER_THREE = 3;
   public static final int FIELD_NUMBER_TWENTY = 20;
   public static final int FIELD_NUMBER_SIX = 6;
   public static final int FIELD_NUMBER_FIFTEEN = 15;
   public static final int FIELD_NUMBER_SIXTEEN = 16;
   public static final int FIELD_NUMBER_TWENTY_ONE = 21;
   public static final int FIELD_NUMBER_TWENTY_TWO = 22;
   public static final int FIELD_NUMBER_SEVENTEEN = 17;
   public static final int FIELD_NUMBER_EIGHTEEN = 18;
   public static final int FIELD_NUMBER_TWENTY_THREE = 23;
   public static final int FIELD_NUMBER_TWENTY_FOUR = 24;
   public static final int FIELD_NUMBER_TWENTY_FIVE = 25;
   public static final int FIELD_NUMBER_TWENTY_SIX = 26;
   /**
    * Stays null until the first GET_PARSER request in dynamicMethod. It is volatile so that the
    * double-checked locking there publishes a fully constructed parser to other threads, and the
    * second check under the class lock makes sure only one parser is ever stored.
    */
   public static volatile Parser<HistorySpecifics> PARSER;
   /**
    * Shared empty message used as the template for newBuilder and every parseFrom overload, and as
    * the source of reset values in the string clear methods. It is assigned before the static
    * block below registers it, because static initializers run in the order they are written.
    * Every caller sees this same object, so nothing may change its fields.
    */
   public static final HistorySpecifics DEFAULT_INSTANCE = new HistorySpecifics();
   /**
    * Singular fields start at Java defaults (false, 0, 0L), and a zero here does not mean unset,
    * since presence lives only in bitField0_. For example, after setVisitCount(0), getVisitCount()
    * returns 0 and hasVisitCount() returns true.
    */
   public boolean archived_;
   public boolean starred_;
   public long timestamp_;
   public int visitCount_;
   public long startTime_;
   public boolean hidden_;
   /**
    * Null until a transition is set or merged, and set back to null by clearPageTransition.
    * Readers go through getPageTransition, which substitutes the shared default transition, so
    * they never receive null.
    */
   public PageTransition pageTransition_;
   public long lastVisit_;
   public long timeUsec_;
   public int rank_;
   public int position_;
   /**
    * Enum fields are stored as their raw numbers: setPasswordState writes value.getNumber(), and
    * getPasswordState converts back with forNumber, so a number with no matching constant is kept
    * here and only mapped to the UNKNOWN constant when read.
    */
   public int passwordState_;
   public long duration_;
   public long endTime_;
   public boolean deleted_;
   /**
    * Presence bits, one per singular field: 1 sequence, 2 url, 4 archived, 8 starred, 16 hidden,
    * 32 pageTransition, 64 lastVisit, 128 timestamp, 256 timeUsec, 512 duration, 1024 browserType,
    * 2048 visitCount, 4096 rank, 8192 endTime, 16384 modifiedTime, 32768 startTime, 65536
    * position, 131072 title, 262144 passwordState, 524288 deviceName, 1048576 clientId, 2097152
    * deleted and 4194304 syncId. Bits above 4194304 are never set.
    */
   public int bitField0_;
   /**
    * Holds the raw number written by setBrowserType; getBrowserType maps numbers that forNumber
    * does not recognise to BROWSER_TYPE_UNKNOWN instead of returning null.
    */
   public int browserType_;
   public long modifiedTime_;
   public long sequence_;
   /**
    * String fields start empty and never hold null, because the String setters reject null through
    * getClass() and the ByteString setters store the decoded result of toStringUtf8.
    */
   public String url_ = "";
   /**
    * Repeated fields start as the library's shared empty list, which refuses modification;
    * ensureRedirectsIsMutable swaps in a private mutable copy before the first add, set or remove
    * touches it.
    */
   public Internal.ProtobufList<RedirectEntry> redirects_ = GeneratedMessageLite.emptyProtobufList();
   public String title_ = "";
   public String deviceName_ = "";
   public String clientId_ = "";
   public Internal.ProtobufList<Category> categories_ = GeneratedMessageLite.emptyProtobufList();
   /**
    * Tags are kept as decoded Strings; addTagBytes converts the bytes before adding, and
    * getTagsBytes encodes the chosen element again on each read.
    */
   public Internal.ProtobufList<String> tags_ = GeneratedMessageLite.emptyProtobufList();
   public String syncId_ = "";

   static {
      // Registers the default instance with the runtime so that class-based lookups inside
      // GeneratedMessageLite can find it; this relies on DEFAULT_INSTANCE having already been
      // assigned above.
      GeneratedMessageLite.registerDefaultInstance(HistorySpecifics.class, DEFAULT_INSTANCE);
   }

   // Static accessors through which the builder updates its message instance.
   public static void clearSyncId(HistorySpecifics specifics) {
      specifics.clearSyncId();
   }

   public static void setClientIdBytes(HistorySpecifics specifics, ByteString value) {
      specifics.setClientIdBytes(value);
   }

   public static void clearBrowserType(HistorySpecifics specifics) {
      specifics.clearBrowserType();
   }

   /**
    * Delegates to the instance's setTag, which copies a shared tag list before replacing the
    * element at index; it is reached from Builder.setTag after copyOnWrite.
    */
   public static void setTag(HistorySpecifics specifics, int index, String value) {
      specifics.setTag(index, value);
   }

   /**
    * Builders are created through the default instance, so each new builder starts with every
    * presence bit clear and all three lists empty.
    */
   public static HistorySpecifics.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static void clearCategories(HistorySpecifics specifics) {
      specifics.clearCategories();
   }

   public static void setModifiedTime(HistorySpecifics specifics, long value) {
      specifics.setModifiedTime(value);
   }

   /**
    * Starts a builder from the default instance and merges the prototype into it, so the builder
    * begins with every field and list entry the prototype holds, and later changes made through
    * the builder go to the builder's own instance.
    */
   public static HistorySpecifics.Builder newBuilder(HistorySpecifics prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static void clearDeviceName(HistorySpecifics specifics) {
      specifics.clearDeviceName();
   }

   public static void setRank(HistorySpecifics specifics, int value) {
      specifics.setRank(value);
   }

   /**
    * Reads the whole stream as one message; malformed input raises InvalidProtocolBufferException,
    * an IOException subtype, and fields absent from the input keep their defaults with their
    * presence bits clear.
    */
   public static HistorySpecifics parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static void clearDeleted(HistorySpecifics specifics) {
      specifics.clearDeleted();
   }

   public static void setEndTime(HistorySpecifics specifics, long value) {
      specifics.setEndTime(value);
   }

   /**
    * The registry overloads let the parser resolve extensions; the overloads without one parse as
    * if with an empty registry.
    */
   public static HistorySpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static void clearPosition(HistorySpecifics specifics) {
      specifics.clearPosition();
   }

   public static void setDuration(HistorySpecifics specifics, long value) {
      specifics.setDuration(value);
   }

   public static HistorySpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static void clearUrl(HistorySpecifics specifics) {
      specifics.clearUrl();
   }

   public static void setSequence(HistorySpecifics specifics, long value) {
      specifics.setSequence(value);
   }

   public static HistorySpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void clearTimeUsec(HistorySpecifics specifics) {
      specifics.clearTimeUsec();
   }

   public static void setVisitCount(HistorySpecifics specifics, int value) {
      specifics.setVisitCount(value);
   }

   /**
    * Reads from the current position of an already open CodedInputStream, so the caller keeps
    * control of its limits and of what follows the message.
    */
   public static HistorySpecifics parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static void clearTimestamp(HistorySpecifics specifics) {
      specifics.clearTimestamp();
   }

   /**
    * Returns the same object as getDefaultInstance; the Builder constructors call this name to get
    * their starting instance.
    */
   public static HistorySpecifics defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static HistorySpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static void clearLastVisit(HistorySpecifics specifics) {
      specifics.clearLastVisit();
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages written
    * one after another can be read back from one stream.
    */
   public static HistorySpecifics parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static void clearTitle(HistorySpecifics specifics) {
      specifics.clearTitle();
   }

   public static HistorySpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static void clearPageTransition(HistorySpecifics specifics) {
      specifics.clearPageTransition();
   }

   public static HistorySpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static void clearStartTime(HistorySpecifics specifics) {
      specifics.clearStartTime();
   }

   public static HistorySpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void clearPasswordState(HistorySpecifics specifics) {
      specifics.clearPasswordState();
   }

   public static HistorySpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static void clearStarred(HistorySpecifics specifics) {
      specifics.clearStarred();
   }

   public static HistorySpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void clearHidden(HistorySpecifics specifics) {
      specifics.clearHidden();
   }

   /**
    * Returns the parser from dynamicMethod's GET_PARSER case; after the first call it is the same
    * object every time.
    */
   public static Parser<HistorySpecifics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void clearArchived(HistorySpecifics specifics) {
      specifics.clearArchived();
   }

   public static void clearRedirects(HistorySpecifics specifics) {
      specifics.clearRedirects();
   }

   public static void clearClientId(HistorySpecifics specifics) {
      specifics.clearClientId();
   }

   /**
    * -4194305 is the complement of 4194304, the syncId bit, so the AND clears only that bit; for
    * example a mask of 4194304 | 2 becomes 2, leaving the url bit set.
    */
   private void clearSyncId() {
      this.bitField0_ &= -4194305;
      // Restores the value the shared default instance holds rather than a literal, so a cleared
      // field reads the same as one that was never set.
      this.syncId_ = getDefaultInstance().getSyncId();
   }

   public static void clearTags(HistorySpecifics specifics) {
      specifics.clearTags();
   }

   public static void clearModifiedTime(HistorySpecifics specifics) {
      specifics.clearModifiedTime();
   }

   public static void clearRank(HistorySpecifics specifics) {
      specifics.clearRank();
   }

   public static void clearEndTime(HistorySpecifics specifics) {
      specifics.clearEndTime();
   }

   public static void clearDuration(HistorySpecifics specifics) {
      specifics.clearDuration();
   }

   public static void clearSequence(HistorySpecifics specifics) {
      specifics.clearSequence();
   }

   public static void clearVisitCount(HistorySpecifics specifics) {
      specifics.clearVisitCount();
   }

   /**
    * Delegates to the instance method that merges into an existing non-default transition;
    * Builder.mergePageTransition calls it after copyOnWrite.
    */
   public static void mergePageTransition(HistorySpecifics specifics, PageTransition value) {
      specifics.mergePageTransition(value);
   }

   /**
    * Delegates to removeCategory, which copies a shared list before removing; an index outside 0
    * to size-1 throws IndexOutOfBoundsException.
    */
   public static void removeCategory(HistorySpecifics specifics, int index) {
      specifics.removeCategory(index);
   }

   public static void removeRedirect(HistorySpecifics specifics, int index) {
      specifics.removeRedirect(index);
   }

   public static void setSyncId(HistorySpecifics specifics, String value) {
      specifics.setSyncId(value);
   }

   public static void setSyncIdBytes(HistorySpecifics specifics, ByteString value) {
      specifics.setSyncIdBytes(value);
   }

   public static void setBrowserType(HistorySpecifics specifics, SyncEnums.BrowserType value) {
      specifics.setBrowserType(value);
   }

   public static void setCategory(HistorySpecifics specifics, int index, Category value) {
      specifics.setCategory(index, value);
   }

   public static void setDeviceName(HistorySpecifics specifics, String value) {
      specifics.setDeviceName(value);
   }

   public static void setDeviceNameBytes(HistorySpecifics specifics, ByteString value) {
      specifics.setDeviceNameBytes(value);
   }

   public static void setDeleted(HistorySpecifics specifics, boolean value) {
      specifics.setDeleted(value);
   }

   public static void setPosition(HistorySpecifics specifics, int value) {
      specifics.setPosition(value);
   }

   public static void setUrl(HistorySpecifics specifics, String value) {
      specifics.setUrl(value);
   }

   public static void setUrlBytes(HistorySpecifics specifics, ByteString value) {
      specifics.setUrlBytes(value);
   }

   public static void setTimeUsec(HistorySpecifics specifics, long value) {
      specifics.setTimeUsec(value);
   }

   private void clearRank() {
      // -4097 is the complement of 4096, so only the rank bit is cleared: a mask of 4096 | 64
      // becomes 64, keeping lastVisit present.
      this.bitField0_ &= -4097;
      this.rank_ = 0;
   }

   public static void setTimestamp(HistorySpecifics specifics, long value) {
      specifics.setTimestamp(value);
   }

   public static void setLastVisit(HistorySpecifics specifics, long value) {
      specifics.setLastVisit(value);
   }

   public static void setTitle(HistorySpecifics specifics, String value) {
      specifics.setTitle(value);
   }

   public static void addAllCategories(HistorySpecifics specifics, Iterable<? extends Category> values) {
      specifics.addAllCategories(values);
   }

   public static void setTitleBytes(HistorySpecifics specifics, ByteString value) {
      specifics.setTitleBytes(value);
   }

   public static void addAllRedirects(HistorySpecifics specifics, Iterable<? extends RedirectEntry> values) {
      specifics.addAllRedirects(values);
   }

   public static void setPageTransition(HistorySpecifics specifics, PageTransition value) {
      specifics.setPageTransition(value);
   }

   private void setRank(int value) {
      // The bit is set whatever the value, so setRank(0) makes hasRank() true even though
      // getRank() returns the same 0 as an unset field.
      this.bitField0_ |= 4096;
      this.rank_ = value;
   }

   public static void addAllTags(HistorySpecifics specifics, Iterable<String> values) {
      specifics.addAllTags(values);
   }

   public static void setStartTime(HistorySpecifics specifics, long value) {
      specifics.setStartTime(value);
   }

   public static void addCategory(HistorySpecifics specifics, int index, Category value) {
      specifics.addCategory(index, value);
   }

   public static void setPasswordState(HistorySpecifics specifics, SyncEnums.PasswordState value) {
      specifics.setPasswordState(value);
   }

   public static void addCategory(HistorySpecifics specifics, Category value) {
      specifics.addCategory(value);
   }

   public static void setStarred(HistorySpecifics specifics, boolean value) {
      specifics.setStarred(value);
   }

   public static void addRedirect(HistorySpecifics specifics, int index, RedirectEntry value) {
      specifics.addRedirect(index, value);
   }

   public static void setHidden(HistorySpecifics specifics, boolean value) {
      specifics.setHidden(value);
   }

   public static void addRedirect(HistorySpecifics specifics, RedirectEntry value) {
      specifics.addRedirect(value);
   }

   public static void setArchived(HistorySpecifics specifics, boolean value) {
      specifics.setArchived(value);
   }

   public static HistorySpecifics getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addTag(HistorySpecifics specifics, String value) {
      specifics.addTag(value);
   }

   public static void setRedirect(HistorySpecifics specifics, int index, RedirectEntry value) {
      specifics.setRedirect(index, value);
   }

   public static void addTagBytes(HistorySpecifics specifics, ByteString value) {
      specifics.addTagBytes(value);
   }

   public static void setClientId(HistorySpecifics specifics, String value) {
      specifics.setClientId(value);
   }

   // Merges into an existing non-default transition, otherwise replaces it.
   public final void mergePageTransition(PageTransition value) {
      // Rejects null before touching any state: getClass() throws NullPointerException, so a
      // failed call leaves both the field and its bit unchanged.
      value.getClass();
      PageTransition transition = this.pageTransition_;
      // Merging happens only onto a stored transition that is neither null nor the shared default;
      // in either of those two cases the argument is stored as it is.
      if (transition != null && transition != PageTransition.getDefaultInstance()) {
         // Builds a new transition in which fields set in value override the stored ones and
         // fields set only in the stored transition survive. Example: stored coreType set and
         // chainStart true, value with only chainEnd true, result has all three set. buildPartial
         // skips the initialization check, which this type always passes anyway.
         this.pageTransition_ = PageTransition.newBuilder(this.pageTransition_).mergeFrom(value).buildPartial();
      } else {
         this.pageTransition_ = value;
      }
      // The bit is set on both branches, so hasPageTransition() is true after any merge, even when
      // value has no fields set.
      this.bitField0_ |= 32;
   }

   @Override
   public int getRedirectsCount() {
      return this.redirects_.size();
   }

   @Override
   public ByteString getDeviceNameBytes() {
      // Nothing is cached: each call encodes deviceName_ to UTF-8 and returns a new ByteString.
      return ByteString.copyFromUtf8(this.deviceName_);
   }

   @Override
   public boolean hasClientId() {
      // 1048576 is 1 << 20, the clientId bit; other bits in the mask have no effect on the result.
      return (this.bitField0_ & 1048576) != 0;
   }

   @Override
   public boolean getHidden() {
      return this.hidden_;
   }

   @Override
   public boolean hasArchived() {
      return (this.bitField0_ & 4) != 0;
   }

   @Override
   public boolean hasStartTime() {
      return (this.bitField0_ & 32768) != 0;
   }

   @Override
   public boolean hasLastVisit() {
      return (this.bitField0_ & 64) != 0;
   }

   @Override
   public int getTagsCount() {
      return this.tags_.size();
   }

   @Override
   public String getTitle() {
      return this.title_;
   }

   @Override
   public boolean hasPosition() {
      return (this.bitField0_ & 65536) != 0;
   }

   @Override
   public long getSequence() {
      return this.sequence_;
   }

   /**
    * Makes the list mutable first, then appends the values in iteration order;
    * AbstractMessageLite.addAll throws NullPointerException when it meets a null element.
    */
   public final void addAllCategories(Iterable<? extends Category> values) {
      this.ensureCategoriesIsMutable();
      AbstractMessageLite.addAll(values, this.categories_);
   }

   @Override
   public boolean hasModifiedTime() {
      return (this.bitField0_ & 16384) != 0;
   }

   public final void addAllRedirects(Iterable<? extends RedirectEntry> values) {
      this.ensureRedirectsIsMutable();
      AbstractMessageLite.addAll(values, this.redirects_);
   }

   @Override
   public long getTimeUsec() {
      return this.timeUsec_;
   }

   public final void addAllTags(Iterable<String> values) {
      this.ensureTagsIsMutable();
      AbstractMessageLite.addAll(values, this.tags_);
   }

   @Override
   public boolean getDeleted() {
      return this.deleted_;
   }

   @Override
   public boolean getStarred() {
      return this.starred_;
   }

   @Override
   public Category getCategories(int index) {
      // The index must lie in 0 to size-1; otherwise the list throws IndexOutOfBoundsException.
      return this.categories_.get(index);
   }

   public final void addCategory(int index, Category value) {
      // Null is rejected before the list is copied or changed, so a failed call leaves the
      // categories as they were.
      value.getClass();
      this.ensureCategoriesIsMutable();
      // Inserts at index and shifts later entries one place right; an index equal to the current
      // size appends.
      this.categories_.add(index, value);
   }

   public final void addCategory(Category value) {
      value.getClass();
      this.ensureCategoriesIsMutable();
      this.categories_.add(value);
   }

   public final void addRedirect(int index, RedirectEntry value) {
      value.getClass();
      this.ensureRedirectsIsMutable();
      this.redirects_.add(index, value);
   }

   @Override
   public boolean hasSyncId() {
      return (this.bitField0_ & 4194304) != 0;
   }

   @Override
   public boolean hasRank() {
      return (this.bitField0_ & 4096) != 0;
   }

   @Override
   public boolean hasPasswordState() {
      return (this.bitField0_ & 262144) != 0;
   }

   public final void addRedirect(RedirectEntry value) {
      value.getClass();
      this.ensureRedirectsIsMutable();
      this.redirects_.add(value);
   }

   @Override
   public String getTags(int index) {
      return this.tags_.get(index);
   }

   @Override
   public boolean hasDeviceName() {
      return (this.bitField0_ & 524288) != 0;
   }

   /**
    * Appends to the end; a null value throws NullPointerException from getClass() before the list
    * is copied.
    */
   public final void addTag(String value) {
      value.getClass();
      this.ensureTagsIsMutable();
      this.tags_.add(value);
   }

   /**
    * The list is made mutable first, because the shared empty list and other unmodifiable lists
    * refuse removal; later entries shift one place left.
    */
   public final void removeCategory(int index) {
      this.ensureCategoriesIsMutable();
      this.categories_.remove(index);
   }

   @Override
   public int getPosition() {
      return this.position_;
   }

   @Override
   public String getUrl() {
      return this.url_;
   }

   /**
    * No getClass check is needed here, since a null value throws from toStringUtf8 before add is
    * reached; the decoded String is what gets stored.
    */
   public final void addTagBytes(ByteString value) {
      this.ensureTagsIsMutable();
      this.tags_.add(value.toStringUtf8());
   }

   public final void removeRedirect(int index) {
      this.ensureRedirectsIsMutable();
      this.redirects_.remove(index);
   }

   @Override
   public String getSyncId() {
      return this.syncId_;
   }

   public final void setSyncId(String value) {
      // The null check comes before the bit is set, so a rejected value leaves hasSyncId()
      // unchanged.
      value.getClass();
      this.bitField0_ |= 4194304;
      this.syncId_ = value;
   }

   @Override
   public boolean getArchived() {
      return this.archived_;
   }

   @Override
   public int getVisitCount() {
      return this.visitCount_;
   }

   public final void clearBrowserType() {
      this.bitField0_ &= -1025;
      this.browserType_ = 0;
   }

   public final void setSyncIdBytes(ByteString value) {
      // Decodes before setting the bit, so a null value throws with the mask untouched. Only the
      // decoded String is kept, so bytes that are not valid UTF-8 need not come back unchanged
      // from getSyncIdBytes.
      this.syncId_ = value.toStringUtf8();
      this.bitField0_ |= 4194304;
   }

   public final void clearCategories() {
      // Replaces the list with the shared empty list instead of clearing it in place, so a list
      // handed out earlier by getCategoriesList keeps its entries; no presence bit is involved.
      this.categories_ = GeneratedMessageLite.emptyProtobufList();
   }

   public final void setBrowserType(SyncEnums.BrowserType value) {
      // A null value throws NullPointerException at getNumber() before the bit is set; the stored
      // int is the enum's wire number.
      this.browserType_ = value.getNumber();
      this.bitField0_ |= 1024;
   }

   @Override
   public PageTransition getPageTransition() {
      // Substitutes the shared default when nothing is stored, so callers never get null but
      // cannot tell set from unset here; hasPageTransition answers that.
      PageTransition transition = this.pageTransition_;
      if (transition == null) {
         transition = PageTransition.getDefaultInstance();
      }

      return transition;
   }

   public final void clearDeviceName() {
      this.bitField0_ &= -524289;
      this.deviceName_ = getDefaultInstance().getDeviceName();
   }

   public final void setCategory(int index, Category value) {
      // Replaces the element at an existing position; unlike addCategory, index must be below the
      // current size.
      value.getClass();
      this.ensureCategoriesIsMutable();
      this.categories_.set(index, value);
   }

   public final void clearDeleted() {
      this.bitField0_ &= -2097153;
      // Clearing both value and bit differs from setDeleted(false), which leaves the bit set so
      // hasDeleted() still returns true.
      this.deleted_ = false;
   }

   public final void setDeviceName(String value) {
      value.getClass();
      this.bitField0_ |= 524288;
      this.deviceName_ = value;
   }

   @Override
   public boolean hasDeleted() {
      return (this.bitField0_ & 2097152) != 0;
   }

   @Override
   public List<RedirectEntry> getRedirectsList() {
      // Returns the message's own list object; the Builder wraps it in an unmodifiable view before
      // handing it out.
      return this.redirects_;
   }

   public final void clearPosition() {
      this.bitField0_ &= -65537;
      this.position_ = 0;
   }

   public final void setDeviceNameBytes(ByteString value) {
      this.deviceName_ = value.toStringUtf8();
      this.bitField0_ |= 524288;
   }

   @Override
   public boolean hasSequence() {
      // The sequence field uses the lowest bit, 1, so clearSequence uses -2, the complement of 1.
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public List<Category> getCategoriesList() {
      return this.categories_;
   }

   @Override
   public boolean hasEndTime() {
      return (this.bitField0_ & 8192) != 0;
   }

   public final void clearUrl() {
      this.bitField0_ &= -3;
      this.url_ = getDefaultInstance().getUrl();
   }

   public final void setDeleted(boolean value) {
      this.bitField0_ |= 2097152;
      this.deleted_ = value;
   }

   public final void clearTimeUsec() {
      this.bitField0_ &= -257;
      this.timeUsec_ = 0L;
   }

   public final void setPosition(int value) {
      this.bitField0_ |= 65536;
      this.position_ = value;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp_;
   }

   @Override
   public boolean hasHidden() {
      return (this.bitField0_ & 16) != 0;
   }

   @Override
   public SyncEnums.BrowserType getBrowserType() {
      // forNumber returns null for a number with no constant, which can happen when the raw int
      // came from parsed input; that case is reported as BROWSER_TYPE_UNKNOWN.
      SyncEnums.BrowserType type = SyncEnums.BrowserType.forNumber(this.browserType_);
      if (type == null) {
         type = SyncEnums.BrowserType.BROWSER_TYPE_UNKNOWN;
      }

      return type;
   }

   public final void clearTimestamp() {
      this.bitField0_ &= -129;
      this.timestamp_ = 0L;
   }

   public final void setUrl(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.url_ = value;
   }

   @Override
   public ByteString getSyncIdBytes() {
      return ByteString.copyFromUtf8(this.syncId_);
   }

   public final void clearLastVisit() {
      this.bitField0_ &= -65;
      this.lastVisit_ = 0L;
   }

   public final void setUrlBytes(ByteString value) {
      this.url_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   public final void clearTitle() {
      this.bitField0_ &= -131073;
      this.title_ = getDefaultInstance().getTitle();
   }

   public final void setTimeUsec(long value) {
      this.bitField0_ |= 256;
      this.timeUsec_ = value;
   }

   @Override
   public long getLastVisit() {
      return this.lastVisit_;
   }

   @Override
   public boolean hasTimeUsec() {
      return (this.bitField0_ & 256) != 0;
   }

   public final void clearPageTransition() {
      // Drops the stored transition and clears bit 32 (the mask -33 is its complement), so the
      // next getPageTransition returns the shared default and the next merge stores its argument
      // directly.
      this.pageTransition_ = null;
      this.bitField0_ &= -33;
   }

   public final void setTimestamp(long value) {
      this.bitField0_ |= 128;
      this.timestamp_ = value;
   }

   @Override
   public int getRank() {
      return this.rank_;
   }

   @Override
   public RedirectEntry getRedirects(int index) {
      return this.redirects_.get(index);
   }

   public final void clearStartTime() {
      this.bitField0_ &= -32769;
      this.startTime_ = 0L;
   }

   public final void setLastVisit(long value) {
      this.bitField0_ |= 64;
      this.lastVisit_ = value;
   }

   public final void clearPasswordState() {
      this.bitField0_ &= -262145;
      this.passwordState_ = 0;
   }

   public final void setTitle(String value) {
      value.getClass();
      this.bitField0_ |= 131072;
      this.title_ = value;
   }

   @Override
   public boolean hasStarred() {
      return (this.bitField0_ & 8) != 0;
   }

   public final void clearStarred() {
      this.bitField0_ &= -9;
      this.starred_ = false;
   }

   public final void setTitleBytes(ByteString value) {
      this.title_ = value.toStringUtf8();
      this.bitField0_ |= 131072;
   }

   /**
    * Single entry point through which GeneratedMessageLite asks this type for new instances,
    * builders, its schema, its default instance and its parser; arg0 and arg1 are not read by any
    * case shown here.
    */
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         // A fresh, empty message that the runtime fills while parsing or copies into when a
         // builder needs a private instance.
         return new HistorySpecifics();
      case NEW_BUILDER:
         // The tag argument is not read by the Builder constructor, so null is passed.
         return new HistorySpecifics.Builder(null);
      case BUILD_MESSAGE_INFO:
         // Schema description built from the default instance and an object array that includes
         // RedirectEntry.class and Category.class for the repeated message fields and verifiers
         // from SyncEnums that the runtime uses to check enum numbers.
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RedirectEntry.class, "", "", "", "", "", SyncEnums.BrowserType.internalGetVerifier(), "", "", "", "", "", "", "", "", SyncEnums.PasswordState.internalGetVerifier(), "", "", "", "", "", "", "", "", Category.class, "", ""});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Double-checked locking: the unsynchronized read covers the common case, and the second
         // read under the class lock stops two threads from both creating a parser.
         Parser<HistorySpecifics> parser = PARSER;
         if (parser == null) {
            synchronized (HistorySpecifics.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HistorySpecifics>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports the message as initialized (the byte 1), so build() never fails its
         // initialization check for this type.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         // Nothing is stored, since the answer returned above never changes.
         return null;
      default:
         // Any operation not handled above is refused with UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }
   }

   public final void clearHidden() {
      this.bitField0_ &= -17;
      this.hidden_ = false;
   }

   public final void setPageTransition(PageTransition value) {
      value.getClass();
      // Replaces the whole stored transition, unlike mergePageTransition, which keeps fields the
      // argument does not set.
      this.pageTransition_ = value;
      this.bitField0_ |= 32;
   }

   public final void clearArchived() {
      this.bitField0_ &= -5;
      this.archived_ = false;
   }

   public final void setStartTime(long value) {
      this.bitField0_ |= 32768;
      this.startTime_ = value;
   }

   public final void clearRedirects() {
      // Like clearCategories, swaps in the shared empty list rather than emptying the current one
      // in place.
      this.redirects_ = GeneratedMessageLite.emptyProtobufList();
   }

   public final void setPasswordState(SyncEnums.PasswordState value) {
      this.passwordState_ = value.getNumber();
      this.bitField0_ |= 262144;
   }

   @Override
   public SyncEnums.PasswordState getPasswordState() {
      // Numbers without a matching constant are reported as PASSWORD_STATE_UNKNOWN, while
      // passwordState_ keeps the original number.
      SyncEnums.PasswordState state = SyncEnums.PasswordState.forNumber(this.passwordState_);
      if (state == null) {
         state = SyncEnums.PasswordState.PASSWORD_STATE_UNKNOWN;
      }

      return state;
   }

   public final void clearClientId() {
      this.bitField0_ &= -1048577;
      this.clientId_ = getDefaultInstance().getClientId();
   }

   public final void setStarred(boolean value) {
      this.bitField0_ |= 8;
      this.starred_ = value;
   }

   @Override
   public long getStartTime() {
      return this.startTime_;
   }

   public final void clearTags() {
      this.tags_ = GeneratedMessageLite.emptyProtobufList();
   }

   public final void setHidden(boolean value) {
      this.bitField0_ |= 16;
      this.hidden_ = value;
   }

   @Override
   public boolean hasTimestamp() {
      return (this.bitField0_ & 128) != 0;
   }

   @Override
   public int getCategoriesCount() {
      return this.categories_.size();
   }

   @Override
   public long getEndTime() {
      return this.endTime_;
   }

   public final void clearModifiedTime() {
      this.bitField0_ &= -16385;
      this.modifiedTime_ = 0L;
   }

   public final void setArchived(boolean value) {
      this.bitField0_ |= 4;
      this.archived_ = value;
   }

   @Override
   public boolean hasUrl() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   @Override
   public boolean hasVisitCount() {
      return (this.bitField0_ & 2048) != 0;
   }

   public final void setRedirect(int index, RedirectEntry value) {
      value.getClass();
      this.ensureRedirectsIsMutable();
      this.redirects_.set(index, value);
   }

   @Override
   public long getModifiedTime() {
      return this.modifiedTime_;
   }

   public final void clearEndTime() {
      this.bitField0_ &= -8193;
      this.endTime_ = 0L;
   }

   public final void setClientId(String value) {
      value.getClass();
      this.bitField0_ |= 1048576;
      this.clientId_ = value;
   }

   @Override
   public String getClientId() {
      return this.clientId_;
   }

   public final void clearDuration() {
      this.bitField0_ &= -513;
      this.duration_ = 0L;
   }

   public final void setClientIdBytes(ByteString value) {
      this.clientId_ = value.toStringUtf8();
      this.bitField0_ |= 1048576;
   }

   @Override
   public boolean hasBrowserType() {
      return (this.bitField0_ & 1024) != 0;
   }

   public final void clearSequence() {
      this.bitField0_ &= -2;
      this.sequence_ = 0L;
   }

   public final void setTag(int index, String value) {
      value.getClass();
      this.ensureTagsIsMutable();
      this.tags_.set(index, value);
   }

   @Override
   public boolean hasDuration() {
      return (this.bitField0_ & 512) != 0;
   }

   public final void clearVisitCount() {
      this.bitField0_ &= -2049;
      this.visitCount_ = 0;
   }

   public final void setModifiedTime(long value) {
      this.bitField0_ |= 16384;
      this.modifiedTime_ = value;
   }

   /**
    * Copies only when the current list refuses modification, so a run of adds copies at most once,
    * and the copy belongs to this instance alone.
    */
   public final void ensureCategoriesIsMutable() {
      Internal.ProtobufList<Category> categories = this.categories_;
      if (!categories.isModifiable()) {
         this.categories_ = GeneratedMessageLite.mutableCopy(categories);
      }
   }

   public final void ensureRedirectsIsMutable() {
      Internal.ProtobufList<RedirectEntry> redirects = this.redirects_;
      if (!redirects.isModifiable()) {
         this.redirects_ = GeneratedMessageLite.mutableCopy(redirects);
      }
   }

   public final void setEndTime(long value) {
      this.bitField0_ |= 8192;
      this.endTime_ = value;
   }

   @Override
   public String getDeviceName() {
      return this.deviceName_;
   }

   public final void ensureTagsIsMutable() {
      Internal.ProtobufList<String> tags = this.tags_;
      if (!tags.isModifiable()) {
         this.tags_ = GeneratedMessageLite.mutableCopy(tags);
      }
   }

   public final void setDuration(long value) {
      this.bitField0_ |= 512;
      this.duration_ = value;
   }

   /**
    * Returns the stored Category itself, typed as its read-only interface; no copy is made.
    */
   public CategoryOrBuilder getCategoryOrBuilder(int index) {
      return this.categories_.get(index);
   }

   public final void setSequence(long value) {
      this.bitField0_ |= 1;
      this.sequence_ = value;
   }

   @Override
   public ByteString getClientIdBytes() {
      return ByteString.copyFromUtf8(this.clientId_);
   }

   /**
    * The same list object as getCategoriesList, typed through the read-only interface.
    */
   public List<? extends CategoryOrBuilder> getCategoryOrBuilderList() {
      return this.categories_;
   }

   public final void setVisitCount(int value) {
      this.bitField0_ |= 2048;
      this.visitCount_ = value;
   }

   public RedirectEntryOrBuilder getRedirectsOrBuilder(int index) {
      return this.redirects_.get(index);
   }

   @Override
   public boolean hasTitle() {
      return (this.bitField0_ & 131072) != 0;
   }

   @Override
   public long getDuration() {
      return this.duration_;
   }

   @Override
   public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
   }

   /**
    * The same list object as getRedirectsList, typed through the read-only interface.
    */
   public List<? extends RedirectEntryOrBuilder> getRedirectsOrBuilderList() {
      return this.redirects_;
   }

   @Override
   public ByteString getTagsBytes(int index) {
      // Encodes the chosen tag to UTF-8 on each call; an out-of-range index throws from get before
      // any encoding.
      return ByteString.copyFromUtf8(this.tags_.get(index));
   }

   @Override
   public boolean hasPageTransition() {
      return (this.bitField0_ & 32) != 0;
   }

   @Override
   public List<String> getTagsList() {
      return this.tags_;
   }

   /**
    * Nested message for one redirect entry with a timestamp, url, title, an ignored flag and an
    * enum type, using presence bits 1, 2, 4, 8 and 16 in that order. Its String setters and clears
    * are private and are reached only through the static accessors, which its Builder calls after
    * copyOnWrite.
    */
   public static final class RedirectEntry extends GeneratedMessageLite<RedirectEntry, RedirectEntry.Builder> implements RedirectEntryOrBuilder {
      public static final int FIELD_NUMBER_FOUR = 4;
      public static final int FIELD_NUMBER_ONE = 1;
      public static final int FIELD_NUMBER_TWO = 2;
      public static final int FIELD_NUMBER_THREE = 3;
      public static final int FIELD_NUMBER_FIVE = 5;
      /**
       * Lazily created by this class's own GET_PARSER case under a lock on RedirectEntry.class;
       * volatile for the same publication reason as the outer PARSER.
       */
      public static volatile Parser<RedirectEntry> PARSER;
      public static final RedirectEntry DEFAULT_INSTANCE = new RedirectEntry();
      public boolean ignored_;
      public int bitField0_;
      public long timestamp_;
      public String url_ = "";
      public String title_ = "";
      /**
       * type_ starts at 1 rather than 0, and clearType restores 1, so an unset type reads back
       * through getType as whatever forNumber(1) returns, or CLIENT_REDIRECT if that is null.
       */
      public int type_ = 1;

      static {
         GeneratedMessageLite.registerDefaultInstance(RedirectEntry.class, DEFAULT_INSTANCE);
      }

      public static void setTitleBytes(RedirectEntry entry, ByteString value) {
         entry.setTitleBytes(value);
      }

      public static void setUrl(RedirectEntry entry, String value) {
         entry.setUrl(value);
      }

      public static void setUrlBytes(RedirectEntry entry, ByteString value) {
         entry.setUrlBytes(value);
      }

      public static RedirectEntry defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearTitle() {
         // -5 is the complement of 4, the title bit, so only that bit is cleared.
         this.bitField0_ &= -5;
         this.title_ = getDefaultInstance().getTitle();
      }

      private void clearUrl() {
         // -3 is the complement of 2, the url bit; the string is reset from the default instance.
         this.bitField0_ &= -3;
         this.url_ = getDefaultInstance().getUrl();
      }

      public static RedirectEntry getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static RedirectEntry.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      public static RedirectEntry.Builder newBuilder(RedirectEntry prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static RedirectEntry parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RedirectEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RedirectEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RedirectEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RedirectEntry parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RedirectEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RedirectEntry parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static RedirectEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RedirectEntry parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RedirectEntry parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RedirectEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RedirectEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<RedirectEntry> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setTitle(String value) {
         // The null check comes before the bit is set, so a rejected value leaves hasTitle() as it
         // was.
         value.getClass();
         this.bitField0_ |= 4;
         this.title_ = value;
      }

      private void setTitleBytes(ByteString value) {
         // Decodes first and sets bit 4 afterwards, so a null argument throws with the mask
         // unchanged.
         this.title_ = value.toStringUtf8();
         this.bitField0_ |= 4;
      }

      private void setUrl(String value) {
         value.getClass();
         this.bitField0_ |= 2;
         this.url_ = value;
      }

      private void setUrlBytes(ByteString value) {
         this.url_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public static void clearIgnored(RedirectEntry entry) {
         entry.clearIgnored();
      }

      public static void clearTimestamp(RedirectEntry entry) {
         entry.clearTimestamp();
      }

      public static void clearType(RedirectEntry entry) {
         entry.clearType();
      }

      public static void clearTitle(RedirectEntry entry) {
         entry.clearTitle();
      }

      public static void clearUrl(RedirectEntry entry) {
         entry.clearUrl();
      }

      public static void setIgnored(RedirectEntry entry, boolean value) {
         entry.setIgnored(value);
      }

      public static void setTimestamp(RedirectEntry entry, long value) {
         entry.setTimestamp(value);
      }

      public static void setType(RedirectEntry entry, SyncEnums.PageTransitionRedirectType value) {
         entry.setType(value);
      }

      public static void setTitle(RedirectEntry entry, String value) {
         entry.setTitle(value);
      }

      public final void clearIgnored() {
         // -9 is the complement of 8, the ignored bit.
         this.bitField0_ &= -9;
         this.ignored_ = false;
      }

      public final void clearTimestamp() {
         // Timestamp uses the lowest bit, so -2 clears bit 1 only.
         this.bitField0_ &= -2;
         this.timestamp_ = 0L;
      }

      public final void clearType() {
         // -17 is the complement of 16; the value goes back to 1, the same start value as type_,
         // not to 0.
         this.bitField0_ &= -17;
         this.type_ = 1;
      }

      @Override
      public boolean hasTimestamp() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public boolean hasType() {
         return (this.bitField0_ & 16) != 0;
      }

      public final void setIgnored(boolean value) {
         this.bitField0_ |= 8;
         this.ignored_ = value;
      }

      public final void setTimestamp(long value) {
         this.bitField0_ |= 1;
         this.timestamp_ = value;
      }

      public final void setType(SyncEnums.PageTransitionRedirectType value) {
         // A null value throws at getNumber() before bit 16 is set.
         this.type_ = value.getNumber();
         this.bitField0_ |= 16;
      }

      @Override
      public ByteString getUrlBytes() {
         return ByteString.copyFromUtf8(this.url_);
      }

      @Override
      public boolean hasUrl() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public String getTitle() {
         return this.title_;
      }

      @Override
      public String getUrl() {
         return this.url_;
      }

      /**
       * Same dispatch as the outer message's dynamicMethod, returning RedirectEntry instances,
       * builders, schema and parser.
       */
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RedirectEntry();
         case NEW_BUILDER:
            return new RedirectEntry.Builder(null);
         case BUILD_MESSAGE_INFO:
            // The only non-string entry in the array is the verifier for
            // SyncEnums.PageTransitionRedirectType, which the runtime uses to check the enum
            // number of the type field.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", SyncEnums.PageTransitionRedirectType.internalGetVerifier()});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<RedirectEntry> parser = PARSER;
            if (parser == null) {
               synchronized (RedirectEntry.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RedirectEntry>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports initialized, so build() on a RedirectEntry.Builder never fails its
            // initialization check.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      @Override
      public boolean getIgnored() {
         return this.ignored_;
      }

      @Override
      public SyncEnums.PageTransitionRedirectType getType() {
         // Unknown numbers, including any read from parsed input, are reported as CLIENT_REDIRECT;
         // type_ itself is left as it was.
         SyncEnums.PageTransitionRedirectType type = SyncEnums.PageTransitionRedirectType.forNumber(this.type_);
         if (type == null) {
            type = SyncEnums.PageTransitionRedirectType.CLIENT_REDIRECT;
         }

         return type;
      }

      @Override
      public boolean hasTitle() {
         return (this.bitField0_ & 4) != 0;
      }

      @Override
      public long getTimestamp() {
         return this.timestamp_;
      }

      @Override
      public ByteString getTitleBytes() {
         return ByteString.copyFromUtf8(this.title_);
      }

      @Override
      public boolean hasIgnored() {
         return (this.bitField0_ & 8) != 0;
      }

      /**
       * Each mutator calls copyOnWrite before the static accessor, so a RedirectEntry already
       * returned by build keeps its values; getters read the current instance directly without
       * copying.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<RedirectEntry, RedirectEntry.Builder> implements RedirectEntryOrBuilder {
         /**
          * The tag is not read; dynamicMethod's NEW_BUILDER case passes null and this simply runs
          * the no-argument constructor.
          */
         public Builder(BuilderConstructorTag2 tag) {
            this();
         }

         @Override
         public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
         }

         @Override
         public boolean hasType() {
            return this.instance.hasType();
         }

         public RedirectEntry.Builder clearIgnored() {
            this.copyOnWrite();
            RedirectEntry.clearIgnored(this.instance);
            return this;
         }

         @Override
         public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
         }

         public RedirectEntry.Builder clearTimestamp() {
            this.copyOnWrite();
            RedirectEntry.clearTimestamp(this.instance);
            return this;
         }

         @Override
         public boolean hasUrl() {
            return this.instance.hasUrl();
         }

         public RedirectEntry.Builder clearType() {
            this.copyOnWrite();
            RedirectEntry.clearType(this.instance);
            return this;
         }

         public RedirectEntry.Builder clearTitle() {
            this.copyOnWrite();
            RedirectEntry.clearTitle(this.instance);
            return this;
         }

         public RedirectEntry.Builder clearUrl() {
            this.copyOnWrite();
            RedirectEntry.clearUrl(this.instance);
            return this;
         }

         public RedirectEntry.Builder setIgnored(boolean value) {
            this.copyOnWrite();
            RedirectEntry.setIgnored(this.instance, value);
            return this;
         }

         @Override
         public String getTitle() {
            return this.instance.getTitle();
         }

         @Override
         public String getUrl() {
            return this.instance.getUrl();
         }

         public RedirectEntry.Builder setTimestamp(long value) {
            this.copyOnWrite();
            RedirectEntry.setTimestamp(this.instance, value);
            return this;
         }

         @Override
         public boolean getIgnored() {
            return this.instance.getIgnored();
         }

         @Override
         public SyncEnums.PageTransitionRedirectType getType() {
            return this.instance.getType();
         }

         public RedirectEntry.Builder setType(SyncEnums.PageTransitionRedirectType value) {
            this.copyOnWrite();
            RedirectEntry.setType(this.instance, value);
            return this;
         }

         public RedirectEntry.Builder setTitle(String value) {
            this.copyOnWrite();
            RedirectEntry.setTitle(this.instance, value);
            return this;
         }

         @Override
         public boolean hasTitle() {
            return this.instance.hasTitle();
         }

         public RedirectEntry.Builder setTitleBytes(ByteString value) {
            this.copyOnWrite();
            RedirectEntry.setTitleBytes(this.instance, value);
            return this;
         }

         @Override
         public long getTimestamp() {
            return this.instance.getTimestamp();
         }

         @Override
         public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
         }

         @Override
         public boolean hasIgnored() {
            return this.instance.hasIgnored();
         }

         public RedirectEntry.Builder setUrl(String value) {
            this.copyOnWrite();
            RedirectEntry.setUrl(this.instance, value);
            return this;
         }

         public RedirectEntry.Builder setUrlBytes(ByteString value) {
            this.copyOnWrite();
            RedirectEntry.setUrlBytes(this.instance, value);
            return this;
         }

         /**
          * Starts from RedirectEntry's shared default instance, so every field begins unset and
          * type reads as the default described above.
          */
         public Builder() {
            super(RedirectEntry.defaultInstance());
         }
      }
   }

   /**
    * Read-only view implemented by both RedirectEntry and its Builder, so code that only reads can
    * take either one.
    */
   public interface RedirectEntryOrBuilder extends MessageLiteOrBuilder {
      boolean hasTimestamp();

      boolean hasType();

      ByteString getUrlBytes();

      boolean hasUrl();

      String getTitle();

      String getUrl();

      boolean getIgnored();

      SyncEnums.PageTransitionRedirectType getType();

      boolean hasTitle();

      long getTimestamp();

      ByteString getTitleBytes();

      boolean hasIgnored();
   }

   /**
    * Nested message with an enum core type and four flags: coreType uses bit 1, chainStart 2,
    * chainEnd 4, forwardBack 8 and fromAddressBar 16. Instances are stored in the outer message's
    * pageTransition_ and combined there by mergePageTransition.
    */
   public static final class PageTransition extends GeneratedMessageLite<PageTransition, PageTransition.Builder> implements PageTransitionOrBuilder {
      public static final int FIELD_NUMBER_FOUR = 4;
      public static final int FIELD_NUMBER_ONE = 1;
      public static final int FIELD_NUMBER_TWO = 2;
      public static final int FIELD_NUMBER_THREE = 3;
      public static final int FIELD_NUMBER_FIVE = 5;
      public static volatile Parser<PageTransition> PARSER;
      public static final PageTransition DEFAULT_INSTANCE = new PageTransition();
      public boolean forwardBack_;
      public boolean fromAddressBar_;
      public int bitField0_;
      /**
       * Raw enum number, starting at 0; getCoreType maps it back and falls back to LINK when
       * forNumber finds no constant.
       */
      public int coreType_;
      public boolean chainStart_;
      public boolean chainEnd_;

      static {
         GeneratedMessageLite.registerDefaultInstance(PageTransition.class, DEFAULT_INSTANCE);
      }

      public static void setFromAddressBar(PageTransition transition, boolean value) {
         transition.setFromAddressBar(value);
      }

      public static PageTransition defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static PageTransition getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static PageTransition.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      public static PageTransition.Builder newBuilder(PageTransition prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static PageTransition parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PageTransition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PageTransition parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PageTransition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PageTransition parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static PageTransition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PageTransition parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static PageTransition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static PageTransition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PageTransition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static PageTransition parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static PageTransition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<PageTransition> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public static void clearChainStart(PageTransition transition) {
         transition.clearChainStart();
      }

      public static void clearCoreType(PageTransition transition) {
         transition.clearCoreType();
      }

      public static void clearChainEnd(PageTransition transition) {
         transition.clearChainEnd();
      }

      public static void clearForwardBack(PageTransition transition) {
         transition.clearForwardBack();
      }

      public static void clearFromAddressBar(PageTransition transition) {
         transition.clearFromAddressBar();
      }

      public static void setChainStart(PageTransition transition, boolean value) {
         transition.setChainStart(value);
      }

      public static void setCoreType(PageTransition transition, SyncEnums.PageTransition value) {
         transition.setCoreType(value);
      }

      public static void setChainEnd(PageTransition transition, boolean value) {
         transition.setChainEnd(value);
      }

      public static void setForwardBack(PageTransition transition, boolean value) {
         transition.setForwardBack(value);
      }

      @Override
      public boolean hasChainEnd() {
         return (this.bitField0_ & 4) != 0;
      }

      public final void clearChainStart() {
         // -3 is the complement of 2, so only the chainStart bit is cleared.
         this.bitField0_ &= -3;
         this.chainStart_ = false;
      }

      public final void clearCoreType() {
         // -2 clears bit 1, the coreType bit, and the stored number returns to 0.
         this.bitField0_ &= -2;
         this.coreType_ = 0;
      }

      @Override
      public SyncEnums.PageTransition getCoreType() {
         // Numbers with no constant are reported as LINK, so an unset and an unrecognised core
         // type may read the same; hasCoreType tells whether one was written.
         SyncEnums.PageTransition coreType = SyncEnums.PageTransition.forNumber(this.coreType_);
         if (coreType == null) {
            coreType = SyncEnums.PageTransition.LINK;
         }

         return coreType;
      }

      public final void clearChainEnd() {
         this.bitField0_ &= -5;
         this.chainEnd_ = false;
      }

      public final void clearForwardBack() {
         this.bitField0_ &= -9;
         this.forwardBack_ = false;
      }

      public final void clearFromAddressBar() {
         this.bitField0_ &= -17;
         this.fromAddressBar_ = false;
      }

      @Override
      public boolean hasChainStart() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public boolean hasFromAddressBar() {
         return (this.bitField0_ & 16) != 0;
      }

      @Override
      public boolean getChainEnd() {
         return this.chainEnd_;
      }

      @Override
      public boolean getChainStart() {
         return this.chainStart_;
      }

      @Override
      public boolean getFromAddressBar() {
         return this.fromAddressBar_;
      }

      public final void setChainStart(boolean value) {
         this.bitField0_ |= 2;
         this.chainStart_ = value;
      }

      public final void setCoreType(SyncEnums.PageTransition value) {
         // Stores the enum's number; a null value throws at getNumber() before bit 1 is set.
         this.coreType_ = value.getNumber();
         this.bitField0_ |= 1;
      }

      public final void setChainEnd(boolean value) {
         this.bitField0_ |= 4;
         this.chainEnd_ = value;
      }

      public final void setForwardBack(boolean value) {
         this.bitField0_ |= 8;
         this.forwardBack_ = value;
      }

      public final void setFromAddressBar(boolean value) {
         this.bitField0_ |= 16;
         this.fromAddressBar_ = value;
      }

      @Override
      public boolean hasCoreType() {
         return (this.bitField0_ & 1) != 0;
      }

      /**
       * Same dispatch as the outer message, returning PageTransition instances, builders, schema
       * and parser.
       */
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PageTransition();
         case NEW_BUILDER:
            return new PageTransition.Builder(null);
         case BUILD_MESSAGE_INFO:
            // The array includes the verifier for SyncEnums.PageTransition, which the runtime uses
            // to check the core type number while parsing.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SyncEnums.PageTransition.internalGetVerifier(), "", "", "", ""});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<PageTransition> parser = PARSER;
            if (parser == null) {
               synchronized (PageTransition.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PageTransition>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always initialized, which is why mergePageTransition can use buildPartial and get
            // the same result as build.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      @Override
      public boolean hasForwardBack() {
         return (this.bitField0_ & 8) != 0;
      }

      @Override
      public boolean getForwardBack() {
         return this.forwardBack_;
      }

      /**
       * Builder for PageTransition; it can be passed to the outer Builder's setPageTransition,
       * which calls build on it and stores the resulting snapshot.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<PageTransition, PageTransition.Builder> implements PageTransitionOrBuilder {
         /**
          * The tag is not read; dynamicMethod passes null and this delegates to the no-argument
          * constructor.
          */
         public Builder(BuilderConstructorTag2 tag) {
            this();
         }

         @Override
         public boolean hasChainEnd() {
            return this.instance.hasChainEnd();
         }

         @Override
         public SyncEnums.PageTransition getCoreType() {
            return this.instance.getCoreType();
         }

         @Override
         public boolean hasChainStart() {
            return this.instance.hasChainStart();
         }

         @Override
         public boolean hasFromAddressBar() {
            return this.instance.hasFromAddressBar();
         }

         @Override
         public boolean getChainEnd() {
            return this.instance.getChainEnd();
         }

         @Override
         public boolean getChainStart() {
            return this.instance.getChainStart();
         }

         @Override
         public boolean getFromAddressBar() {
            return this.instance.getFromAddressBar();
         }

         public PageTransition.Builder clearChainStart() {
            this.copyOnWrite();
            PageTransition.clearChainStart(this.instance);
            return this;
         }

         public PageTransition.Builder clearCoreType() {
            this.copyOnWrite();
            PageTransition.clearCoreType(this.instance);
            return this;
         }

         public PageTransition.Builder clearChainEnd() {
            this.copyOnWrite();
            PageTransition.clearChainEnd(this.instance);
            return this;
         }

         public PageTransition.Builder clearForwardBack() {
            this.copyOnWrite();
            PageTransition.clearForwardBack(this.instance);
            return this;
         }

         public PageTransition.Builder clearFromAddressBar() {
            this.copyOnWrite();
            PageTransition.clearFromAddressBar(this.instance);
            return this;
         }

         public PageTransition.Builder setChainStart(boolean value) {
            this.copyOnWrite();
            PageTransition.setChainStart(this.instance, value);
            return this;
         }

         @Override
         public boolean hasCoreType() {
            return this.instance.hasCoreType();
         }

         public PageTransition.Builder setCoreType(SyncEnums.PageTransition value) {
            this.copyOnWrite();
            PageTransition.setCoreType(this.instance, value);
            return this;
         }

         public PageTransition.Builder setChainEnd(boolean value) {
            this.copyOnWrite();
            PageTransition.setChainEnd(this.instance, value);
            return this;
         }

         public PageTransition.Builder setForwardBack(boolean value) {
            this.copyOnWrite();
            PageTransition.setForwardBack(this.instance, value);
            return this;
         }

         public PageTransition.Builder setFromAddressBar(boolean value) {
            this.copyOnWrite();
            PageTransition.setFromAddressBar(this.instance, value);
            return this;
         }

         @Override
         public boolean hasForwardBack() {
            return this.instance.hasForwardBack();
         }

         @Override
         public boolean getForwardBack() {
            return this.instance.getForwardBack();
         }

         /**
          * Starts from PageTransition's shared default instance, so every flag begins unset and
          * false.
          */
         public Builder() {
            super(PageTransition.defaultInstance());
         }
      }
   }

   /**
    * Nested message with a string id (bit 1) and an int kind (bit 2). Unlike the other nested
    * types it has no enum field, so its schema array carries no verifier, and its id setters and
    * clears are private, reached only through the static accessors.
    */
   public static final class Category extends GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
      public static final int FIELD_NUMBER_TWO = 2;
      public static volatile Parser<Category> PARSER;
      public static final int FIELD_NUMBER_ONE = 1;
      public static final Category DEFAULT_INSTANCE = new Category();
      public int bitField0_;
      /**
       * A plain int with no enum mapping, so getKind returns whatever number was set or parsed.
       */
      public int kind_;
      public String id_ = "";

      static {
         GeneratedMessageLite.registerDefaultInstance(Category.class, DEFAULT_INSTANCE);
      }

      public static Category.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      public static Category.Builder newBuilder(Category prototype) {
         return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Category parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Category parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Category parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Category parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Category parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Category parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Category parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Category parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Category parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Category parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Category parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Category parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Category> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Null is rejected by getClass() before bit 1 is set, so a failed call leaves hasId()
       * unchanged.
       */
      private void setId(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.id_ = value;
      }

      private void setIdBytes(ByteString value) {
         // Decodes before setting the bit; a null argument throws from toStringUtf8 with the mask
         // untouched.
         this.id_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      public static void clearId(Category category) {
         category.clearId();
      }

      public static void clearKind(Category category) {
         category.clearKind();
      }

      public static void setId(Category category, String value) {
         category.setId(value);
      }

      public static void setIdBytes(Category category, ByteString value) {
         category.setIdBytes(value);
      }

      public static void setKind(Category category, int value) {
         category.setKind(value);
      }

      public static Category defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearId() {
         // -2 clears only bit 1; id is reset from the default instance.
         this.bitField0_ &= -2;
         this.id_ = getDefaultInstance().getId();
      }

      private void clearKind() {
         // -3 is the complement of 2, the kind bit; kind returns to 0.
         this.bitField0_ &= -3;
         this.kind_ = 0;
      }

      public static Category getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public final void setKind(int value) {
         // Sets the bit for any value, so setKind(0) still makes hasKind() true.
         this.bitField0_ |= 2;
         this.kind_ = value;
      }

      @Override
      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public String getId() {
         return this.id_;
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Category();
         case NEW_BUILDER:
            return new Category.Builder(null);
         case BUILD_MESSAGE_INFO:
            // The array holds only strings here, since Category has neither nested message fields
            // nor enum fields.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<Category> parser = PARSER;
            if (parser == null) {
               synchronized (Category.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Category>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always initialized, so the outer Builder's addCategory overloads that call build on
            // a Category.Builder cannot fail that check.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      @Override
      public boolean hasKind() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public int getKind() {
         return this.kind_;
      }

      @Override
      public ByteString getIdBytes() {
         return ByteString.copyFromUtf8(this.id_);
      }

      /**
       * Each mutator calls copyOnWrite before delegating to the static accessor, so Category
       * values already built keep their contents; getters read the current instance without
       * copying.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<Category, Category.Builder> implements CategoryOrBuilder {
         public Builder(BuilderConstructorTag2 tag) {
            this();
         }

         public Category.Builder clearId() {
            this.copyOnWrite();
            Category.clearId(this.instance);
            return this;
         }

         public Category.Builder clearKind() {
            this.copyOnWrite();
            Category.clearKind(this.instance);
            return this;
         }

         public Category.Builder setId(String value) {
            this.copyOnWrite();
            Category.setId(this.instance, value);
            return this;
         }

         public Category.Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            Category.setIdBytes(this.instance, value);
            return this;
         }

         public Category.Builder setKind(int value) {
            this.copyOnWrite();
            Category.setKind(this.instance, value);
            return this;
         }

         @Override
         public boolean hasId() {
            return this.instance.hasId();
         }

         @Override
         public String getId() {
            return this.instance.getId();
         }

         @Override
         public boolean hasKind() {
            return this.instance.hasKind();
         }

         @Override
         public int getKind() {
            return this.instance.getKind();
         }

         @Override
         public ByteString getIdBytes() {
            return this.instance.getIdBytes();
         }

         public Builder() {
            // Starts from Category's shared default instance, with id and kind both unset.
            super(Category.defaultInstance());
         }
      }
   }

   /**
    * Read-only view implemented by both Category and its Builder; the outer message hands out its
    * categories typed through it.
    */
   public interface CategoryOrBuilder extends MessageLiteOrBuilder {
      boolean hasId();

      String getId();

      boolean hasKind();

      int getKind();

      ByteString getIdBytes();
   }

   /**
    * Builder for the outer message: every mutator calls copyOnWrite and then the matching static
    * accessor, and every getter forwards to the current instance. Overloads that take a nested
    * Builder call build on it first, so later changes to that nested builder do not reach this
    * message.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<HistorySpecifics, HistorySpecifics.Builder> implements HistorySpecificsOrBuilder {
      public Builder(BuilderConstructorTag2 tag) {
         this();
      }

      public HistorySpecifics.Builder clearStartTime() {
         // copyOnWrite runs before any change so that a message already returned by build is not
         // altered by later calls on this builder.
         this.copyOnWrite();
         HistorySpecifics.clearStartTime(this.instance);
         return this;
      }

      @Override
      public int getRedirectsCount() {
         // Reads go straight to the current instance and never copy, so getters are cheap and can
         // be called at any time.
         return this.instance.getRedirectsCount();
      }

      public HistorySpecifics.Builder clearPasswordState() {
         this.copyOnWrite();
         HistorySpecifics.clearPasswordState(this.instance);
         return this;
      }

      @Override
      public ByteString getDeviceNameBytes() {
         return this.instance.getDeviceNameBytes();
      }

      public HistorySpecifics.Builder clearStarred() {
         this.copyOnWrite();
         HistorySpecifics.clearStarred(this.instance);
         return this;
      }

      @Override
      public boolean hasClientId() {
         return this.instance.hasClientId();
      }

      public HistorySpecifics.Builder clearHidden() {
         this.copyOnWrite();
         HistorySpecifics.clearHidden(this.instance);
         return this;
      }

      @Override
      public boolean getHidden() {
         return this.instance.getHidden();
      }

      @Override
      public boolean hasArchived() {
         return this.instance.hasArchived();
      }

      @Override
      public boolean hasStartTime() {
         return this.instance.hasStartTime();
      }

      public HistorySpecifics.Builder clearArchived() {
         this.copyOnWrite();
         HistorySpecifics.clearArchived(this.instance);
         return this;
      }

      @Override
      public boolean hasLastVisit() {
         return this.instance.hasLastVisit();
      }

      public HistorySpecifics.Builder clearRedirects() {
         this.copyOnWrite();
         HistorySpecifics.clearRedirects(this.instance);
         return this;
      }

      @Override
      public int getTagsCount() {
         return this.instance.getTagsCount();
      }

      @Override
      public String getTitle() {
         return this.instance.getTitle();
      }

      public HistorySpecifics.Builder clearClientId() {
         this.copyOnWrite();
         HistorySpecifics.clearClientId(this.instance);
         return this;
      }

      @Override
      public boolean hasPosition() {
         return this.instance.hasPosition();
      }

      public HistorySpecifics.Builder clearTags() {
         this.copyOnWrite();
         HistorySpecifics.clearTags(this.instance);
         return this;
      }

      public HistorySpecifics.Builder clearModifiedTime() {
         this.copyOnWrite();
         HistorySpecifics.clearModifiedTime(this.instance);
         return this;
      }

      @Override
      public long getSequence() {
         return this.instance.getSequence();
      }

      public HistorySpecifics.Builder clearRank() {
         this.copyOnWrite();
         HistorySpecifics.clearRank(this.instance);
         return this;
      }

      @Override
      public boolean hasModifiedTime() {
         return this.instance.hasModifiedTime();
      }

      public HistorySpecifics.Builder clearEndTime() {
         this.copyOnWrite();
         HistorySpecifics.clearEndTime(this.instance);
         return this;
      }

      @Override
      public long getTimeUsec() {
         return this.instance.getTimeUsec();
      }

      public HistorySpecifics.Builder clearDuration() {
         this.copyOnWrite();
         HistorySpecifics.clearDuration(this.instance);
         return this;
      }

      @Override
      public boolean getDeleted() {
         return this.instance.getDeleted();
      }

      @Override
      public boolean getStarred() {
         return this.instance.getStarred();
      }

      @Override
      public Category getCategories(int index) {
         return this.instance.getCategories(index);
      }

      public HistorySpecifics.Builder clearSequence() {
         this.copyOnWrite();
         HistorySpecifics.clearSequence(this.instance);
         return this;
      }

      public HistorySpecifics.Builder clearVisitCount() {
         this.copyOnWrite();
         HistorySpecifics.clearVisitCount(this.instance);
         return this;
      }

      public HistorySpecifics.Builder mergePageTransition(PageTransition value) {
         this.copyOnWrite();
         // Goes through the instance's mergePageTransition, so an existing non-default transition
         // is merged into rather than replaced.
         HistorySpecifics.mergePageTransition(this.instance, value);
         return this;
      }

      @Override
      public boolean hasSyncId() {
         return this.instance.hasSyncId();
      }

      @Override
      public boolean hasRank() {
         return this.instance.hasRank();
      }

      @Override
      public boolean hasPasswordState() {
         return this.instance.hasPasswordState();
      }

      public HistorySpecifics.Builder removeCategory(int index) {
         this.copyOnWrite();
         // An out-of-range index throws IndexOutOfBoundsException from the list after copyOnWrite
         // has already run.
         HistorySpecifics.removeCategory(this.instance, index);
         return this;
      }

      @Override
      public String getTags(int index) {
         return this.instance.getTags(index);
      }

      @Override
      public boolean hasDeviceName() {
         return this.instance.hasDeviceName();
      }

      public HistorySpecifics.Builder removeRedirect(int index) {
         this.copyOnWrite();
         HistorySpecifics.removeRedirect(this.instance, index);
         return this;
      }

      @Override
      public int getPosition() {
         return this.instance.getPosition();
      }

      @Override
      public String getUrl() {
         return this.instance.getUrl();
      }

      public HistorySpecifics.Builder setSyncId(String value) {
         this.copyOnWrite();
         HistorySpecifics.setSyncId(this.instance, value);
         return this;
      }

      @Override
      public String getSyncId() {
         return this.instance.getSyncId();
      }

      public HistorySpecifics.Builder setSyncIdBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.setSyncIdBytes(this.instance, value);
         return this;
      }

      @Override
      public boolean getArchived() {
         return this.instance.getArchived();
      }

      @Override
      public int getVisitCount() {
         return this.instance.getVisitCount();
      }

      public HistorySpecifics.Builder setBrowserType(SyncEnums.BrowserType value) {
         this.copyOnWrite();
         HistorySpecifics.setBrowserType(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setCategory(int index, Category.Builder builderForValue) {
         this.copyOnWrite();
         // build() takes a snapshot of the Category builder at this moment; changing that builder
         // later does not alter the stored element.
         HistorySpecifics.setCategory(this.instance, index, builderForValue.build());
         return this;
      }

      @Override
      public PageTransition getPageTransition() {
         return this.instance.getPageTransition();
      }

      public HistorySpecifics.Builder setCategory(int index, Category value) {
         this.copyOnWrite();
         HistorySpecifics.setCategory(this.instance, index, value);
         return this;
      }

      public HistorySpecifics.Builder setDeviceName(String value) {
         this.copyOnWrite();
         HistorySpecifics.setDeviceName(this.instance, value);
         return this;
      }

      @Override
      public boolean hasDeleted() {
         return this.instance.hasDeleted();
      }

      @Override
      public List<RedirectEntry> getRedirectsList() {
         // Wrapped as a read-only view so callers change redirects only through the builder's add,
         // set and remove methods, which copy as needed.
         return Collections.unmodifiableList(this.instance.getRedirectsList());
      }

      public HistorySpecifics.Builder setDeviceNameBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.setDeviceNameBytes(this.instance, value);
         return this;
      }

      @Override
      public boolean hasSequence() {
         return this.instance.hasSequence();
      }

      @Override
      public List<Category> getCategoriesList() {
         // Read-only view of the current instance's categories; modifying calls on it throw
         // UnsupportedOperationException.
         return Collections.unmodifiableList(this.instance.getCategoriesList());
      }

      @Override
      public boolean hasEndTime() {
         return this.instance.hasEndTime();
      }

      public HistorySpecifics.Builder setDeleted(boolean value) {
         this.copyOnWrite();
         HistorySpecifics.setDeleted(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setPosition(int value) {
         this.copyOnWrite();
         HistorySpecifics.setPosition(this.instance, value);
         return this;
      }

      @Override
      public long getTimestamp() {
         return this.instance.getTimestamp();
      }

      @Override
      public boolean hasHidden() {
         return this.instance.hasHidden();
      }

      @Override
      public SyncEnums.BrowserType getBrowserType() {
         return this.instance.getBrowserType();
      }

      public HistorySpecifics.Builder setUrl(String value) {
         this.copyOnWrite();
         HistorySpecifics.setUrl(this.instance, value);
         return this;
      }

      @Override
      public ByteString getSyncIdBytes() {
         return this.instance.getSyncIdBytes();
      }

      public HistorySpecifics.Builder addAllCategories(Iterable<? extends Category> values) {
         this.copyOnWrite();
         HistorySpecifics.addAllCategories(this.instance, values);
         return this;
      }

      public HistorySpecifics.Builder setUrlBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.setUrlBytes(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder addAllRedirects(Iterable<? extends RedirectEntry> values) {
         this.copyOnWrite();
         HistorySpecifics.addAllRedirects(this.instance, values);
         return this;
      }

      public HistorySpecifics.Builder setTimeUsec(long value) {
         this.copyOnWrite();
         HistorySpecifics.setTimeUsec(this.instance, value);
         return this;
      }

      @Override
      public long getLastVisit() {
         return this.instance.getLastVisit();
      }

      @Override
      public boolean hasTimeUsec() {
         return this.instance.hasTimeUsec();
      }

      public HistorySpecifics.Builder addAllTags(Iterable<String> values) {
         this.copyOnWrite();
         HistorySpecifics.addAllTags(this.instance, values);
         return this;
      }

      public HistorySpecifics.Builder setTimestamp(long value) {
         this.copyOnWrite();
         HistorySpecifics.setTimestamp(this.instance, value);
         return this;
      }

      @Override
      public int getRank() {
         return this.instance.getRank();
      }

      @Override
      public RedirectEntry getRedirects(int index) {
         return this.instance.getRedirects(index);
      }

      public HistorySpecifics.Builder addCategory(int index, Category.Builder builderForValue) {
         this.copyOnWrite();
         // The index is checked by the list after build() has run, so an invalid index throws
         // after the nested builder has already been built.
         HistorySpecifics.addCategory(this.instance, index, builderForValue.build());
         return this;
      }

      public HistorySpecifics.Builder setLastVisit(long value) {
         this.copyOnWrite();
         HistorySpecifics.setLastVisit(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder addCategory(int index, Category value) {
         this.copyOnWrite();
         HistorySpecifics.addCategory(this.instance, index, value);
         return this;
      }

      public HistorySpecifics.Builder setTitle(String value) {
         this.copyOnWrite();
         HistorySpecifics.setTitle(this.instance, value);
         return this;
      }

      @Override
      public boolean hasStarred() {
         return this.instance.hasStarred();
      }

      public HistorySpecifics.Builder addCategory(Category.Builder builderForValue) {
         this.copyOnWrite();
         HistorySpecifics.addCategory(this.instance, builderForValue.build());
         return this;
      }

      public HistorySpecifics.Builder setTitleBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.setTitleBytes(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder addCategory(Category value) {
         this.copyOnWrite();
         HistorySpecifics.addCategory(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setPageTransition(PageTransition.Builder builderForValue) {
         this.copyOnWrite();
         // Replaces the whole transition with a snapshot of the builder; mergePageTransition is
         // the variant that keeps already stored fields.
         HistorySpecifics.setPageTransition(this.instance, builderForValue.build());
         return this;
      }

      public HistorySpecifics.Builder addRedirect(int index, RedirectEntry.Builder builderForValue) {
         this.copyOnWrite();
         // Inserts at index and shifts later redirects right; an index equal to the size appends,
         // a larger one throws IndexOutOfBoundsException.
         HistorySpecifics.addRedirect(this.instance, index, builderForValue.build());
         return this;
      }

      public HistorySpecifics.Builder setPageTransition(PageTransition value) {
         this.copyOnWrite();
         HistorySpecifics.setPageTransition(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder addRedirect(int index, RedirectEntry value) {
         this.copyOnWrite();
         HistorySpecifics.addRedirect(this.instance, index, value);
         return this;
      }

      public HistorySpecifics.Builder setStartTime(long value) {
         this.copyOnWrite();
         HistorySpecifics.setStartTime(this.instance, value);
         return this;
      }

      @Override
      public SyncEnums.PasswordState getPasswordState() {
         return this.instance.getPasswordState();
      }

      public HistorySpecifics.Builder addRedirect(RedirectEntry.Builder builderForValue) {
         this.copyOnWrite();
         HistorySpecifics.addRedirect(this.instance, builderForValue.build());
         return this;
      }

      public HistorySpecifics.Builder setPasswordState(SyncEnums.PasswordState value) {
         this.copyOnWrite();
         HistorySpecifics.setPasswordState(this.instance, value);
         return this;
      }

      @Override
      public long getStartTime() {
         return this.instance.getStartTime();
      }

      public HistorySpecifics.Builder addRedirect(RedirectEntry value) {
         this.copyOnWrite();
         HistorySpecifics.addRedirect(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setStarred(boolean value) {
         this.copyOnWrite();
         HistorySpecifics.setStarred(this.instance, value);
         return this;
      }

      @Override
      public boolean hasTimestamp() {
         return this.instance.hasTimestamp();
      }

      @Override
      public int getCategoriesCount() {
         return this.instance.getCategoriesCount();
      }

      @Override
      public long getEndTime() {
         return this.instance.getEndTime();
      }

      public HistorySpecifics.Builder addTag(String value) {
         this.copyOnWrite();
         HistorySpecifics.addTag(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setHidden(boolean value) {
         this.copyOnWrite();
         HistorySpecifics.setHidden(this.instance, value);
         return this;
      }

      @Override
      public boolean hasUrl() {
         return this.instance.hasUrl();
      }

      @Override
      public ByteString getTitleBytes() {
         return this.instance.getTitleBytes();
      }

      @Override
      public boolean hasVisitCount() {
         return this.instance.hasVisitCount();
      }

      public HistorySpecifics.Builder addTagBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.addTagBytes(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder setArchived(boolean value) {
         this.copyOnWrite();
         HistorySpecifics.setArchived(this.instance, value);
         return this;
      }

      @Override
      public long getModifiedTime() {
         return this.instance.getModifiedTime();
      }

      public HistorySpecifics.Builder clearSyncId() {
         this.copyOnWrite();
         HistorySpecifics.clearSyncId(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setRedirect(int index, RedirectEntry.Builder builderForValue) {
         this.copyOnWrite();
         // Replaces an existing redirect with a snapshot built from the given builder; the index
         // must be below the current size.
         HistorySpecifics.setRedirect(this.instance, index, builderForValue.build());
         return this;
      }

      @Override
      public String getClientId() {
         return this.instance.getClientId();
      }

      public HistorySpecifics.Builder clearBrowserType() {
         this.copyOnWrite();
         HistorySpecifics.clearBrowserType(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setRedirect(int index, RedirectEntry value) {
         this.copyOnWrite();
         HistorySpecifics.setRedirect(this.instance, index, value);
         return this;
      }

      @Override
      public boolean hasBrowserType() {
         return this.instance.hasBrowserType();
      }

      public HistorySpecifics.Builder clearCategories() {
         this.copyOnWrite();
         HistorySpecifics.clearCategories(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setClientId(String value) {
         this.copyOnWrite();
         HistorySpecifics.setClientId(this.instance, value);
         return this;
      }

      @Override
      public boolean hasDuration() {
         return this.instance.hasDuration();
      }

      public HistorySpecifics.Builder clearDeviceName() {
         this.copyOnWrite();
         HistorySpecifics.clearDeviceName(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setClientIdBytes(ByteString value) {
         this.copyOnWrite();
         HistorySpecifics.setClientIdBytes(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder clearDeleted() {
         this.copyOnWrite();
         HistorySpecifics.clearDeleted(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setTag(int index, String value) {
         this.copyOnWrite();
         HistorySpecifics.setTag(this.instance, index, value);
         return this;
      }

      public HistorySpecifics.Builder clearPosition() {
         this.copyOnWrite();
         HistorySpecifics.clearPosition(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setModifiedTime(long value) {
         this.copyOnWrite();
         HistorySpecifics.setModifiedTime(this.instance, value);
         return this;
      }

      @Override
      public String getDeviceName() {
         return this.instance.getDeviceName();
      }

      public HistorySpecifics.Builder clearUrl() {
         this.copyOnWrite();
         HistorySpecifics.clearUrl(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setRank(int value) {
         this.copyOnWrite();
         HistorySpecifics.setRank(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder clearTimeUsec() {
         this.copyOnWrite();
         HistorySpecifics.clearTimeUsec(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setEndTime(long value) {
         this.copyOnWrite();
         HistorySpecifics.setEndTime(this.instance, value);
         return this;
      }

      @Override
      public ByteString getClientIdBytes() {
         return this.instance.getClientIdBytes();
      }

      public HistorySpecifics.Builder clearTimestamp() {
         this.copyOnWrite();
         HistorySpecifics.clearTimestamp(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setDuration(long value) {
         this.copyOnWrite();
         HistorySpecifics.setDuration(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder clearLastVisit() {
         this.copyOnWrite();
         HistorySpecifics.clearLastVisit(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setSequence(long value) {
         this.copyOnWrite();
         HistorySpecifics.setSequence(this.instance, value);
         return this;
      }

      public HistorySpecifics.Builder clearTitle() {
         this.copyOnWrite();
         HistorySpecifics.clearTitle(this.instance);
         return this;
      }

      public HistorySpecifics.Builder setVisitCount(int value) {
         this.copyOnWrite();
         HistorySpecifics.setVisitCount(this.instance, value);
         return this;
      }

      @Override
      public boolean hasTitle() {
         return this.instance.hasTitle();
      }

      @Override
      public long getDuration() {
         return this.instance.getDuration();
      }

      @Override
      public ByteString getUrlBytes() {
         return this.instance.getUrlBytes();
      }

      public HistorySpecifics.Builder clearPageTransition() {
         this.copyOnWrite();
         HistorySpecifics.clearPageTransition(this.instance);
         return this;
      }

      @Override
      public ByteString getTagsBytes(int index) {
         return this.instance.getTagsBytes(index);
      }

      @Override
      public boolean hasPageTransition() {
         return this.instance.hasPageTransition();
      }

      @Override
      public List<String> getTagsList() {
         // Read-only view of the current tags; use addTag, addAllTags, setTag or clearTags on the
         // builder to change them.
         return Collections.unmodifiableList(this.instance.getTagsList());
      }

      /**
       * Starts from the outer message's shared default instance, so every presence bit is clear
       * and all lists are empty.
       */
      public Builder() {
         super(HistorySpecifics.defaultInstance());
      }
   }

   /**
    * Read-only view implemented by both PageTransition and its Builder, so code that only reads a
    * transition can accept either.
    */
   public interface PageTransitionOrBuilder extends MessageLiteOrBuilder {
      boolean hasChainEnd();

      SyncEnums.PageTransition getCoreType();

      boolean hasChainStart();

      boolean hasFromAddressBar();

      boolean getChainEnd();

      boolean getChainStart();

      boolean getFromAddressBar();

      boolean hasCoreType();

      boolean hasForwardBack();

      boolean getForwardBack();
   }
}
