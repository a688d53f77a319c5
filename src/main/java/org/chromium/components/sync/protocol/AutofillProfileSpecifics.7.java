/*
 * Defines a protobuf-lite message type and its builder. The builder keeps a message in the
 * inherited instance field and forwards every call to it. Each mutator in the builder first calls
 * copyOnWrite, then applies the change to instance, then returns the builder so calls can be
 * chained. Each read method forwards straight to instance without copying, so reads see every
 * change already made through the same builder. Two of the string-list readers wrap their result
 * in an unmodifiable view, and the other readers return the instance's value directly.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message class extends GeneratedMessageLite, parameterized with itself and its Builder, so
 * the library's shared code can hand back correctly typed messages and builders. It also
 * implements the OrBuilder interface that the Builder shares, so field-reading code can accept
 * either one.
 */
public final  class AutofillProfileSpecifics extends
        GeneratedMessageLite<
        AutofillProfileSpecifics, AutofillProfileSpecifics.Builder> implements
        AutofillProfileSpecificsOrBuilder {
    /**
     * This is a public static final int with a constant initializer, so the Java compiler inlines
     * its value into callers. Changing it therefore means recompiling any code that reads it.
     */
    public static final int PROFILE_FIELD_NUMBER = 78;
    /**
     * The field is public, non-final and has no initializer, so each new message starts with it at
     * zero and code anywhere can assign it directly.
     */
    public int bitField;

    /**
     * The Builder is a static nested class, so it holds no reference to an outer instance. Its
     * only state is the message in the inherited instance field, and its Override getters satisfy
     * the shared OrBuilder interface by reading from that message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
            AutofillProfileSpecifics, AutofillProfileSpecifics.Builder> implements
            AutofillProfileSpecificsOrBuilder {
        /**
         * Clears a field on the wrapped message. Every setter and clear method in this builder
         * repeats the same three steps: copy, change instance, return this.
         */
        public Builder clearFieldOne() {
                    // copyOnWrite has to run before instance is touched. If instance is still
                    // shared with a message already returned from build, changing it in place
                    // would also change that built message.
                    copyOnWrite();
                    instance.clearFieldOne();
                 // Returning the builder itself allows chained calls such as
                 // builder.clearFieldOne().clearFieldTwo().
                 return this;
        }
        /**
         * Clear methods take no arguments, so there is no null or out-of-range input to handle
         * here. The builder's only work is the copy step and the delegation.
         */
        public Builder clearFieldTwo() {
                    copyOnWrite();
                    instance.clearFieldTwo();
                 return this;
        }
        /**
         * Reads one string element by index. The index goes to instance without any check, so
         * out-of-range handling is left to the message's own getter.
         */
        @java.lang.Override
        public java.lang.String getProfileText25(int index) {
            return instance.getProfileText25(index);
        }
        /**
         * Stores a ByteString on the wrapped message. The value is passed along as given, with no
         * check in the builder, so any validation happens in the message's setter.
         */
        public Builder setBytesOne(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesOne(value);
             return this;
        }
        /**
         * Sets one element of a string list at the given index. The builder neither validates
         * index nor resizes anything, and leaves both to the message's setter.
         */
        public Builder setStringAtIndexOne(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexOne(index, value);
             return this;
        }
        /**
         * The return type is the nested VerificationStatus type, which matches the argument type
         * taken by the setEnum methods.
         */
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus26() {
            return instance.getProfileStatus26();
        }
        /**
         * Returns the wrapped message's boolean answer unchanged. The builder keeps no presence
         * flags of its own.
         */
        @java.lang.Override
        public boolean hasProfileFlag27() {
            return instance.hasProfileFlag27();
        }
        /**
         * ByteString is immutable in protobuf, so handing out the message's value directly cannot
         * let a caller change the builder's state through it.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes28() {
            return instance.getProfileBytes28();
        }
        @java.lang.Override
        public boolean hasProfileFlag29() {
            return instance.hasProfileFlag29();
        }
        public Builder setBytesTwo(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesTwo(value);
             return this;
        }
        /**
         * Calling a clear method on a field that is already clear still runs copyOnWrite and
         * delegates. The builder does not skip repeated or redundant calls.
         */
        public Builder clearFieldThree() {
                    copyOnWrite();
                    instance.clearFieldThree();
                 return this;
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes30() {
            return instance.getProfileBytes30();
        }
        /**
         * The Deprecated annotation only produces compiler warnings for callers. The method still
         * copies and clears exactly like the clear methods that are not deprecated.
         */
        @java.lang.Deprecated
        public Builder clearFieldFour() {
                    copyOnWrite();
                    instance.clearFieldFour();
                 return this;
        }
        /**
         * String setters forward the reference unchanged. Java strings are immutable, so nothing
         * the caller does with the string afterward can alter the stored value.
         */
        public Builder setStringOne(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringOne(value);
             return this;
        }
        public Builder setStringTwo(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringTwo(value);
             return this;
        }
        /**
         * Returns a long from the message with no narrowing or conversion in the builder.
         */
        @java.lang.Override
        public long getProfileLong31() {
            return instance.getProfileLong31();
        }
        @java.lang.Override
        public java.lang.String getProfileText32() {
            return instance.getProfileText32();
        }
        /**
         * Sets a VerificationStatus-typed field on the wrapped message. The argument object is
         * forwarded as given, and any null handling is left to the message's setter.
         */
        public Builder setEnumOne(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumOne(value);
             return this;
        }
        /**
         * No method in this builder synchronizes. A builder shared across threads therefore needs
         * outside locking around both its setters and its getters.
         */
        public Builder clearFieldFive() {
                    copyOnWrite();
                    instance.clearFieldFive();
                 return this;
        }
        public Builder clearFieldSix() {
                    copyOnWrite();
                    instance.clearFieldSix();
                 return this;
        }
        public Builder setStringThree(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringThree(value);
             return this;
        }
        public Builder setBytesThree(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesThree(value);
             return this;
        }
        /**
         * Returns the message's VerificationStatus list as given. The string-list getters further
         * down wrap their result in an unmodifiable view, and this one does not.
         */
        @java.lang.Override
        public java.util.List<org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> getProfileStatusList33() {
            return instance.getProfileStatusList33();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus34() {
            return instance.getProfileStatus34();
        }
        /**
         * Indexed ByteString read. The builder adds no bounds check of its own before forwarding
         * index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes35(int index) {
            return instance.getProfileBytes35(index);
        }
        @java.lang.Override
        public boolean hasProfileFlag36() {
            return instance.hasProfileFlag36();
        }
        /**
         * Returns the message's int value directly, with no defaulting or range adjustment in the
         * builder.
         */
        @java.lang.Override
        public int getProfileNumber37() {
            return instance.getProfileNumber37();
        }
        @java.lang.Override
        public boolean hasProfileFlag38() {
            return instance.hasProfileFlag38();
        }
        /**
         * Setters and clear methods can be called in any order before building. Each one acts on
         * instance alone, and no cross-field checks are made here.
         */
        public Builder setStringFour(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringFour(value);
             return this;
        }
        public Builder clearFieldSeven() {
                    copyOnWrite();
                    instance.clearFieldSeven();
                 return this;
        }
        public Builder clearFieldEight() {
                    copyOnWrite();
                    instance.clearFieldEight();
                 return this;
        }
        public Builder setBytesFour(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesFour(value);
             return this;
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes39(int index) {
            return instance.getProfileBytes39(index);
        }
        /**
         * Takes a primitive boolean, so unlike the object-typed setters it can never be handed
         * null. Despite the Deprecated marker, it writes through like the others.
         */
        @java.lang.Deprecated
        public Builder setBooleanOne(boolean value) {
                    copyOnWrite();
                    instance.setBooleanOne(value);
             return this;
        }
        @java.lang.Override
        public int getProfileNumber40() {
            return instance.getProfileNumber40();
        }
        @java.lang.Override
        public java.lang.String getProfileText41() {
            return instance.getProfileText41();
        }
        @java.lang.Override
        public boolean hasProfileFlag42() {
            return instance.hasProfileFlag42();
        }
        @java.lang.Override
        public boolean hasProfileFlag43() {
            return instance.hasProfileFlag43();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes44(int index) {
            return instance.getProfileBytes44(index);
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus45() {
            return instance.getProfileStatus45();
        }
        @java.lang.Override
        public int getProfileNumber46() {
            return instance.getProfileNumber46();
        }
        public Builder setBytesFive(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesFive(value);
             return this;
        }
        public Builder clearFieldNine() {
                    copyOnWrite();
                    instance.clearFieldNine();
                 return this;
        }
        public Builder clearFieldTen() {
                    copyOnWrite();
                    instance.clearFieldTen();
                 return this;
        }
        /**
         * Getters in this builder never call copyOnWrite, because reading does not change
         * instance. Only the methods that change the message need the private copy.
         */
        public Builder setEnumTwo(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumTwo(value);
             return this;
        }
        public Builder setStringAtIndexTwo(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexTwo(index, value);
             return this;
        }
        @java.lang.Override
        public boolean hasProfileFlag47() {
            return instance.hasProfileFlag47();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes48() {
            return instance.getProfileBytes48();
        }
        @java.lang.Override
        public boolean hasProfileFlag49() {
            return instance.hasProfileFlag49();
        }
        /**
         * Reads one VerificationStatus element by index from a repeated value on the message. The
         * index is passed through untouched.
         */
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus50(int index) {
            return instance.getProfileStatus50(index);
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus51() {
            return instance.getProfileStatus51();
        }
        public Builder setEnumThree(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumThree(value);
             return this;
        }
        public Builder clearFieldEleven() {
                    copyOnWrite();
                    instance.clearFieldEleven();
                 return this;
        }
        public Builder clearFieldTwelve() {
                    copyOnWrite();
                    instance.clearFieldTwelve();
                 return this;
        }
        public Builder setBytesSix(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesSix(value);
             return this;
        }
        /**
         * Sets the VerificationStatus at index in a repeated value. As with the string variants,
         * both index and value are forwarded without checks.
         */
        public Builder setEnumAtIndexOne(
                int index, org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumAtIndexOne(index, value);
             return this;
        }
        /**
         * Like getProfileStatusList33, this returns the message's list object without an
         * unmodifiable wrapper. What callers may do with the result depends on the list the
         * message returns.
         */
        @java.lang.Override
        public java.util.List<org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> getProfileStatusList52() {
            return instance.getProfileStatusList52();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes53(int index) {
            return instance.getProfileBytes53(index);
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus54(int index) {
            return instance.getProfileStatus54(index);
        }
        public Builder setStringFive(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringFive(value);
             return this;
        }
        public Builder clearFieldThirteen() {
                    copyOnWrite();
                    instance.clearFieldThirteen();
                 return this;
        }
        /**
         * Also marked deprecated. The annotation on this builder method does not stop the
         * message-side clearFieldFourteen from being called.
         */
        @java.lang.Deprecated
        public Builder clearFieldFourteen() {
                    copyOnWrite();
                    instance.clearFieldFourteen();
                 return this;
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus55(int index) {
            return instance.getProfileStatus55(index);
        }
        public Builder setEnumFour(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumFour(value);
             return this;
        }
        public Builder setStringAtIndexThree(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexThree(index, value);
             return this;
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus56(int index) {
            return instance.getProfileStatus56(index);
        }
        public Builder setBytesSeven(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesSeven(value);
             return this;
        }
        public Builder clearFieldFifteen() {
                    copyOnWrite();
                    instance.clearFieldFifteen();
                 return this;
        }
        public Builder setStringSix(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringSix(value);
             return this;
        }
        public Builder setStringSeven(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringSeven(value);
             return this;
        }
        public Builder setEnumAtIndexTwo(
                int index, org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumAtIndexTwo(index, value);
             return this;
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes57() {
            return instance.getProfileBytes57();
        }
        @java.lang.Override
        public java.lang.String getProfileText58() {
            return instance.getProfileText58();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes59() {
            return instance.getProfileBytes59();
        }
        @java.lang.Override
        public int getProfileNumber60() {
            return instance.getProfileNumber60();
        }
        public Builder setEnumFive(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumFive(value);
             return this;
        }
        public Builder clearFieldSixteen() {
                    copyOnWrite();
                    instance.clearFieldSixteen();
                 return this;
        }
        public Builder setBytesEight(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesEight(value);
             return this;
        }
        public Builder setBytesNine(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesNine(value);
             return this;
        }
        /**
         * Chained use such as builder.setStringAtIndexFour(0, "a").setStringEight("b") works
         * because each setter returns this same builder, not a new one.
         */
        public Builder setStringAtIndexFour(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexFour(index, value);
             return this;
        }
        /**
         * Collections.unmodifiableList makes add, set and remove on the result throw
         * UnsupportedOperationException. The result is a live view of the list the message
         * returned at call time, not a copy.
         */
        @java.lang.Override
        public java.util.List<java.lang.String> getProfileTextList61() {
            return java.util.Collections.unmodifiableList(instance.getProfileTextList61());
        }
        @java.lang.Override
        public boolean hasProfileFlag62() {
            return instance.hasProfileFlag62();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes63() {
            return instance.getProfileBytes63();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes64() {
            return instance.getProfileBytes64();
        }
        @java.lang.Override
        public boolean hasProfileFlag65() {
            return instance.hasProfileFlag65();
        }
        public Builder setStringEight(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringEight(value);
             return this;
        }
        public Builder clearFieldSeventeen() {
                    copyOnWrite();
                    instance.clearFieldSeventeen();
                 return this;
        }
        public Builder setEnumSix(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumSix(value);
             return this;
        }
        public Builder setEnumSeven(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumSeven(value);
             return this;
        }
        public Builder setStringAtIndexFive(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexFive(index, value);
             return this;
        }
        @java.lang.Override
        public java.lang.String getProfileText66() {
            return instance.getProfileText66();
        }
        @java.lang.Override
        public java.lang.String getProfileText67() {
            return instance.getProfileText67();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes68() {
            return instance.getProfileBytes68();
        }
        public Builder setBytesTen(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesTen(value);
             return this;
        }
        public Builder clearFieldEighteen() {
                    copyOnWrite();
                    instance.clearFieldEighteen();
                 return this;
        }
        public Builder setStringNine(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringNine(value);
             return this;
        }
        public Builder setStringTen(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringTen(value);
             return this;
        }
        public Builder setEnumAtIndexThree(
                int index, org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumAtIndexThree(index, value);
             return this;
        }
        @java.lang.Override
        public java.lang.String getProfileText69() {
            return instance.getProfileText69();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus70() {
            return instance.getProfileStatus70();
        }
        /**
         * Wrapped the same way as getProfileTextList61. A caller that needs to change the strings
         * must copy them into its own list, for example with new ArrayList<>(result).
         */
        @java.lang.Override
        public java.util.List<java.lang.String> getProfileTextList71() {
            return java.util.Collections.unmodifiableList(instance.getProfileTextList71());
        }
        @java.lang.Override
        public boolean hasProfileFlag72() {
            return instance.hasProfileFlag72();
        }
        @java.lang.Override
        public java.lang.String getProfileText73() {
            return instance.getProfileText73();
        }
        @java.lang.Override
        public java.lang.String getProfileText74() {
            return instance.getProfileText74();
        }
        @java.lang.Override
        public java.lang.String getProfileText75() {
            return instance.getProfileText75();
        }
        @java.lang.Override
        public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus76() {
            return instance.getProfileStatus76();
        }
        public Builder setEnumEight(
                org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
                    copyOnWrite();
                    instance.setEnumEight(value);
             return this;
        }
        public Builder clearFieldNineteen() {
                    copyOnWrite();
                    instance.clearFieldNineteen();
                 return this;
        }
        @java.lang.Override
        public boolean hasProfileFlag77() {
            return instance.hasProfileFlag77();
        }
        /**
         * Each of two consecutive ByteString setters runs its own copyOnWrite call. The copy step
         * happens once per call, not once per batch of calls.
         */
        public Builder setBytesEleven(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesEleven(value);
             return this;
        }
        public Builder setBytesTwelve(
                com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setBytesTwelve(value);
             return this;
        }
        public Builder setStringAtIndexSix(
                int index, java.lang.String value) {
                    copyOnWrite();
                    instance.setStringAtIndexSix(index, value);
             return this;
        }
        /**
         * Int getter that returns the value from instance unchanged.
         */
        @java.lang.Override
        public int getProfileNumber78() {
            return instance.getProfileNumber78();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString getProfileBytes79() {
            return instance.getProfileBytes79();
        }
        /**
         * Indexed string reads like this one go straight to instance, so they reflect changes made
         * earlier through this builder without needing a build first.
         */
        @java.lang.Override
        public java.lang.String getProfileText80(int index) {
            return instance.getProfileText80(index);
        }
        @java.lang.Override
        public java.lang.String getProfileText81(int index) {
            return instance.getProfileText81(index);
        }
        @java.lang.Override
        public java.lang.String getProfileText82() {
            return instance.getProfileText82();
        }
        /**
         * Final mutator in the builder, following the same copy, write, return-this sequence. Any
         * new setter should keep that order, because writing to instance before copyOnWrite would
         * change an already built message.
         */
        public Builder setStringEleven(
                java.lang.String value) {
                    copyOnWrite();
                    instance.setStringEleven(value);
             return this;
        }
    }
}
