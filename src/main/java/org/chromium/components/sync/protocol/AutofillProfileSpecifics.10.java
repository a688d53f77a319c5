/*
 * Holds a lite protocol-buffer message for an autofill profile together with its builder. The
 * outer class keeps message state in public fields, such as an int count, a list of strings and a
 * list of ints. It also provides static helpers that the builder calls with its wrapped instance.
 * Every Builder mutator first calls copyOnWrite, then passes the wrapped instance to the matching
 * static helper and returns itself so calls can be chained. Builder getters read the wrapped
 * instance directly, so they see every change made so far through the same builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;

/**
 * Java AutofillProfileSpecifics message.
 */
public final class AutofillProfileSpecifics
        extends GeneratedMessageLite<
                AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {
    /**
     * Compile-time constant with the value 2. Java inlines it into any class that reads it, so
     * changing the value requires recompiling those classes as well.
     */
    public static final int FIELD_COUNT_TAG = 2;
    /**
     * Has no initializer, so it starts at 0 in each new instance. It is public and non-final, so
     * code that writes it directly does not pass through the builder's copyOnWrite step.
     */
    public int count_;
    /**
     * Starts as the library's shared empty ProtobufList. That list is immutable, so it must be
     * replaced by a mutable list before any element can be added.
     */
    public Internal.ProtobufList<String> countryCode_ =
            GeneratedMessageLite.emptyProtobufList();
    /**
     * Primitive int list that stores values without boxing. Like the string list, it begins as the
     * library's shared immutable empty instance.
     */
    public Internal.IntList useCount_ = GeneratedMessageLite.emptyIntList();

    /**
     * Mutators copy the wrapped message on write before delegating to it; getters read it
     * directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
                implements AutofillProfileSpecificsOrBuilder {
        /**
         * copyOnWrite must run before the static helper. This makes the clear apply to an instance
         * owned by this builder, not one that a built message or the default instance may share.
         * Without it, a message built earlier could appear to change afterwards.
         */
        public Builder clearListE1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearListE1(super.instance);
            return this;
        }

        /**
         * Keeps the same copy, delegate, return-this order as the other mutators. Returning the
         * builder lets calls be chained, for example builder.clearListE1().clearListE2().
         */
        public Builder clearListE2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearListE2(super.instance);
            return this;
        }

        /**
         * The ByteString is not checked here; it is forwarded unchanged to the outer class's
         * helper along with the copied instance.
         */
        public Builder setBytesE1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesE1(super.instance, value);
            return this;
        }

        /**
         * Because copyOnWrite runs first, setting this value never changes a message already
         * returned from this builder.
         */
        public Builder setBytesE2(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesE2(super.instance, value);
            return this;
        }

        /**
         * Deprecated, but it still forwards to the instance. Reads skip copyOnWrite because they
         * change nothing, so a getter never triggers a copy.
         */
        @Override
        @java.lang.Deprecated public boolean hasProfileFlag189() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag189();
        }

        /**
         * ByteString is immutable, so the bytes returned here cannot be changed by the caller to
         * alter the builder's state.
         */
        @Override
        @java.lang.Deprecated public ByteString getProfileBytes190() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes190();
        }

        @Override
        @java.lang.Deprecated public boolean hasProfileFlag191() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag191();
        }

        /**
         * Returns the instance's current String. Strings are immutable, so later setters on this
         * builder do not change a String a caller already holds.
         */
        @Override
        public String getProfileText192() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText192();
        }

        @Override
        @java.lang.Deprecated public ByteString getProfileBytes193() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes193();
        }

        /**
         * Returns the primitive int held by the wrapped instance at the moment of the call.
         */
        @Override
        public int getProfileNumber194() {
            return ((AutofillProfileSpecifics) super.instance).getProfileNumber194();
        }

        /**
         * The Iterable is not read here. It goes, together with the copied instance, to the outer
         * helper, which walks its elements.
         */
        public Builder addAllListF1(
                Iterable<String> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllListF1(super.instance, values);
            return this;
        }

        /**
         * Clears through the same copied instance, so lists held by earlier built messages keep
         * their elements.
         */
        public Builder clearListF1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearListF1(super.instance);
            return this;
        }

        /**
         * Reports presence as the wrapped instance sees it, including any changes already made
         * through this builder.
         */
        @Override
        public boolean hasProfileFlag195() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag195();
        }

        public Builder clearListF2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearListF2(super.instance);
            return this;
        }

        /**
         * The enum value is passed on unchanged. The builder does no validation of its own before
         * the helper stores it.
         */
        public Builder setStatusF1(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusF1(super.instance, value);
            return this;
        }

        public Builder setStatusF2(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusF2(super.instance, value);
            return this;
        }

        /**
         * The index goes to the message's getter without any range check here, so the result for
         * an out-of-range index is whatever that getter does.
         */
        @Override
        public VerificationStatus getProfileStatus196(int index) {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus196(index);
        }

        @Override
        public ByteString getProfileBytes197() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes197();
        }

        /**
         * Returns a long read straight from the wrapped instance; no conversion happens in the
         * builder.
         */
        @Override
        public long getProfileNumeric198() {
            return ((AutofillProfileSpecifics) super.instance).getProfileNumeric198();
        }

        @Override
        public ByteString getProfileBytes199() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes199();
        }

        @Override
        public ByteString getProfileBytes200() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes200();
        }

        /**
         * The wildcard accepts any Iterable whose element type is VerificationStatus or a subtype,
         * for example a List<VerificationStatus> or a Set<VerificationStatus>.
         */
        public Builder addAllStatusG1(Iterable<? extends VerificationStatus> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllStatusG1(super.instance, values);
            return this;
        }

        /**
         * Mutator pattern for the G group: copy first, then let the static helper clear the value
         * on the copy.
         */
        public Builder clearValueG1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueG1(super.instance);
            return this;
        }

        public Builder clearValueG2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueG2(super.instance);
            return this;
        }

        /**
         * The String is forwarded unchanged. Any handling of its content is left to the outer
         * helper.
         */
        public Builder setTextG1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextG1(super.instance, value);
            return this;
        }

        public Builder setTextG2(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextG2(super.instance, value);
            return this;
        }

        /**
         * Indexed read from the wrapped instance; the builder adds no bounds check of its own.
         */
        @Override
        public String getProfileText201(int index) {
            return ((AutofillProfileSpecifics) super.instance).getProfileText201(index);
        }

        @Override
        public ByteString
                getProfileBytes202() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes202();
        }

        /**
         * Returns whatever enum value the wrapped instance reports for this field.
         */
        @Override
        public VerificationStatus getProfileStatus203() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus203();
        }

        /**
         * Appends through the outer helper after copyOnWrite, so elements added here are not
         * visible in a message built earlier.
         */
        public Builder addAllStatusH1(Iterable<? extends VerificationStatus> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllStatusH1(super.instance, values);
            return this;
        }

        public Builder clearValueH1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueH1(super.instance);
            return this;
        }

        public Builder clearValueH2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueH2(super.instance);
            return this;
        }

        /**
         * The byte value is stored by the helper on the builder's own copy of the message.
         */
        public Builder setBytesH1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesH1(super.instance, value);
            return this;
        }

        public Builder setBytesH2(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesH2(super.instance, value);
            return this;
        }

        /**
         * Plain read; because it calls no copyOnWrite, calling getters between setters costs no
         * extra copy.
         */
        @Override
        public String getProfileText204() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText204();
        }

        @Override
        public boolean hasProfileFlag205() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag205();
        }

        @Override
        public String getProfileText206() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText206();
        }

        @Override
        public boolean hasProfileFlag207() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag207();
        }

        @Override
        public String getProfileText208() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText208();
        }

        /**
         * Hands the String iterable to the helper for the I-group list; it is not consumed or
         * inspected at this level.
         */
        public Builder addAllListI1(Iterable<String> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllListI1(super.instance, values);
            return this;
        }

        public Builder clearValueI1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueI1(super.instance);
            return this;
        }

        public Builder clearValueI2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueI2(super.instance);
            return this;
        }

        /**
         * Same mutator order as the other status setters: copy, delegate with the enum value, then
         * return the builder.
         */
        public Builder setStatusI1(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusI1(super.instance, value);
            return this;
        }

        public Builder setStatusI2(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusI2(super.instance, value);
            return this;
        }

        @Override
        public ByteString getProfileBytes209() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes209();
        }

        @Override
        public String getProfileText210() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText210();
        }

        /**
         * Presence check read from the instance the builder currently wraps.
         */
        @Override
        public boolean hasProfileFlag211() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag211();
        }

        @Override
        public String getProfileText212() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText212();
        }

        @Override
        public String getProfileText213() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText213();
        }

        /**
         * The J-group bulk add follows the same wildcard rule as the other status bulk adds.
         */
        public Builder addAllStatusJ1(Iterable<? extends VerificationStatus> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllStatusJ1(super.instance, values);
            return this;
        }

        public Builder clearValueJ1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueJ1(super.instance);
            return this;
        }

        public Builder clearValueJ2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueJ2(super.instance);
            return this;
        }

        /**
         * Forwards the String for the J group after copyOnWrite has ensured the target instance is
         * private to this builder.
         */
        public Builder setTextJ1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextJ1(super.instance, value);
            return this;
        }

        public Builder setTextJ2(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextJ2(super.instance, value);
            return this;
        }

        /**
         * Wraps the list in Collections.unmodifiableList, so add or remove calls on the result
         * throw UnsupportedOperationException. The wrapper is a view of the list object at the
         * time of the call, not a copy. A later mutator may make copyOnWrite swap in a new
         * instance, so fetch the list again after changes rather than reusing an older view.
         */
        @Override
        public List<String> getProfileTextList214() {
            return Collections.unmodifiableList(
                    ((AutofillProfileSpecifics) super.instance).getProfileTextList214());
        }

        @Override
        public String getProfileText215() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText215();
        }

        @Override
        public int getProfileNumber216() {
            return ((AutofillProfileSpecifics) super.instance).getProfileNumber216();
        }

        @Override
        public int getProfileNumber217() {
            return ((AutofillProfileSpecifics) super.instance).getProfileNumber217();
        }

        /**
         * Deprecated presence check that still reads the wrapped instance; marking it deprecated
         * does not change what it returns.
         */
        @Override
        @java.lang.Deprecated public boolean hasProfileFlag218() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag218();
        }

        /**
         * Bulk add of strings for the K group. The builder returns itself so further mutators can
         * be chained directly.
         */
        public Builder addAllListK1(Iterable<String> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllListK1(super.instance, values);
            return this;
        }

        public Builder clearValueK1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueK1(super.instance);
            return this;
        }

        public Builder clearValueK2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueK2(super.instance);
            return this;
        }

        /**
         * Stores the ByteString on the copied instance via the outer helper; the argument is not
         * examined here.
         */
        public Builder setBytesK1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesK1(super.instance, value);
            return this;
        }

        public Builder setBytesK2(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesK2(super.instance, value);
            return this;
        }

        @Override
        public String getProfileText219() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText219();
        }

        /**
         * Enum read taken directly from the wrapped instance without copying.
         */
        @Override
        public VerificationStatus getProfileStatus220() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus220();
        }

        @Override
        public ByteString getProfileBytes221() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes221();
        }

        @Override
        public ByteString getProfileBytes222() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes222();
        }

        /**
         * Precedes the L-group clear methods in the file, but declaration order has no effect;
         * only the order in which callers invoke setters and clears matters.
         */
        public Builder setTextL1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextL1(super.instance, value);
            return this;
        }

        public Builder clearValueL1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueL1(super.instance);
            return this;
        }

        public Builder clearValueL2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueL2(super.instance);
            return this;
        }

        public Builder setStatusL1(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusL1(super.instance, value);
            return this;
        }

        public Builder setStatusL2(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusL2(super.instance, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag223() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag223();
        }

        /**
         * The index is passed through unchecked; range handling belongs to the message's own
         * getter.
         */
        @Override
        public VerificationStatus getProfileStatus224(int index) {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus224(index);
        }

        @Override
        public boolean hasProfileFlag225() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag225();
        }

        @Override
        public boolean hasProfileFlag226() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag226();
        }

        /**
         * The M-group byte setter runs copyOnWrite before the write, like every other mutator in
         * the builder.
         */
        public Builder setBytesM1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesM1(super.instance, value);
            return this;
        }

        public Builder clearValueM1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueM1(super.instance);
            return this;
        }

        public Builder clearValueM2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueM2(super.instance);
            return this;
        }

        public Builder setTextM1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextM1(super.instance, value);
            return this;
        }

        public Builder setTextM2(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextM2(super.instance, value);
            return this;
        }

        /**
         * Reads presence from the current instance. It reflects setters and clears already applied
         * through this builder.
         */
        @Override
        public boolean hasProfileFlag227() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag227();
        }

        @Override
        public boolean hasProfileFlag228() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag228();
        }

        /**
         * Indexed enum read. Valid indices depend on the list held by the wrapped instance, not on
         * anything tracked in the builder.
         */
        @Override
        public VerificationStatus getProfileStatus229(int index) {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus229(index);
        }

        @Override
        public VerificationStatus getProfileStatus230() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus230();
        }

        @Override
        public boolean hasProfileFlag231() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag231();
        }

        @Override
        public String getProfileText232() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText232();
        }

        @Override
        public boolean hasProfileFlag233() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag233();
        }

        /**
         * Forwards the N-group String after ensuring the instance being written is owned by this
         * builder.
         */
        public Builder setTextN1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextN1(super.instance, value);
            return this;
        }

        public Builder clearValueN1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueN1(super.instance);
            return this;
        }

        /**
         * Getter placed among the N-group mutators. It still performs only a read and never
         * triggers a copy.
         */
        @Override
        public ByteString getProfileBytes234() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes234();
        }

        public Builder clearValueN2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueN2(super.instance);
            return this;
        }

        /**
         * Byte setter for the N group; the value is handed on as given.
         */
        public Builder setBytesN1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesN1(super.instance, value);
            return this;
        }

        public Builder setBytesN2(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesN2(super.instance, value);
            return this;
        }

        /**
         * Returns the wrapped instance's enum value for this field unchanged.
         */
        @Override
        public VerificationStatus getProfileStatus235() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus235();
        }

        @Override
        public boolean hasProfileFlag236() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag236();
        }

        @Override
        public String getProfileText237() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText237();
        }

        @Override
        public String getProfileText238() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText238();
        }

        @Override
        public String getProfileText239() {
            return ((AutofillProfileSpecifics) super.instance).getProfileText239();
        }

        @Override
        public boolean hasProfileFlag240() {
            return ((AutofillProfileSpecifics) super.instance).hasProfileFlag240();
        }

        @Override
        public ByteString getProfileBytes241() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes241();
        }

        /**
         * Returns an int read straight from the wrapped instance.
         */
        @Override
        public int getProfileNumber242() {
            return ((AutofillProfileSpecifics) super.instance).getProfileNumber242();
        }

        /**
         * Byte setter for the O group, following the same copy-then-delegate order.
         */
        public Builder setBytesO1(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setBytesO1(super.instance, value);
            return this;
        }

        public Builder clearValueO1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueO1(super.instance);
            return this;
        }

        public Builder clearValueO2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueO2(super.instance);
            return this;
        }

        /**
         * Enum setter for the O group. The returned builder allows chaining, for example
         * setStatusO1(a).setStatusO2(b).
         */
        public Builder setStatusO1(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusO1(super.instance, value);
            return this;
        }

        public Builder setStatusO2(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusO2(super.instance, value);
            return this;
        }

        /**
         * Same unmodifiable wrapping as the other text-list getter: reads work, and structural
         * changes through the returned view are refused.
         */
        @Override
        public List<String> getProfileTextList243() {
            return Collections.unmodifiableList(
                    ((AutofillProfileSpecifics) super.instance).getProfileTextList243());
        }

        /**
         * Unlike the two text-list getters, this returns the list exactly as the message's getter
         * provides it, without an unmodifiable wrapper here. Whether callers can change it
         * therefore depends on that getter.
         */
        @Override
        public java.util.List<VerificationStatus> getProfileStatusList244() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatusList244();
        }

        @Override
        public ByteString getProfileBytes245() {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes245();
        }

        /**
         * Indexed ByteString read passed straight to the wrapped instance.
         */
        @Override
        public ByteString getProfileBytes246(int index) {
            return ((AutofillProfileSpecifics) super.instance).getProfileBytes246(index);
        }

        /**
         * Enum setter for the P group. copyOnWrite comes first so earlier built messages keep
         * their values.
         */
        public Builder setStatusP1(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setStatusP1(super.instance, value);
            return this;
        }

        public Builder clearValueP1() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueP1(super.instance);
            return this;
        }

        public Builder clearValueP2() {
            copyOnWrite();
            AutofillProfileSpecifics.clearValueP2(super.instance);
            return this;
        }

        /**
         * String setter for the P group, forwarded unchanged to the outer helper.
         */
        public Builder setTextP1(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextP1(super.instance, value);
            return this;
        }

        public Builder setTextP2(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setTextP2(super.instance, value);
            return this;
        }

        /**
         * Enum getter reading the current wrapped instance.
         */
        @Override
        public VerificationStatus getProfileStatus247() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus247();
        }

        @Override
        public VerificationStatus getProfileStatus248() {
            return ((AutofillProfileSpecifics) super.instance).getProfileStatus248();
        }

        /**
         * Gives the library's builder base the shared default instance as its starting point. Each
         * mutator calls copyOnWrite before writing, so writes through this builder go to a copy it
         * owns rather than to that shared default.
         */
        public Builder() {
            super(AutofillProfileSpecifics.getDefaultInstance());
        }
    }
}
