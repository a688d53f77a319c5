/*
 * Builds ContactInfoSpecifics protobuf-lite messages through the nested Builder. Each Builder
 * mutator first calls copyOnWrite(), then passes the builder's current message, super.instance, to
 * a static helper on the outer class, and returns the builder so calls can be chained. The
 * Builder's getter and has-methods write nothing and forward straight to that same instance, so
 * they report whatever the builder holds at that moment. The FromBuilder setter variants first
 * build the StringToken.Builder they are given, then store the resulting message through the same
 * helper as the plain setter. The outer class also exposes one int constant.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ContactInfoSpecifics extends GeneratedMessageLite<ContactInfoSpecifics, ContactInfoSpecifics.Builder> implements ContactInfoSpecificsOrBuilder {

    /**
     * Mutable front for a single message. The message lives in the inherited instance field and is
     * changed in place by the outer class's static helpers. The Builder declares no fields of its
     * own, so all of its state lives in that one instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ContactInfoSpecifics, Builder> implements ContactInfoSpecificsOrBuilder {

        /**
         * Reads go straight to the instance without calling copyOnWrite, because a read cannot
         * disturb a message that build() has already handed out.
         */
        @Override
        public int getInt32Field24() {
            return ((ContactInfoSpecifics)super.instance).getInt32Field24();
        }

        /**
         * copyOnWrite must come first. After build(), the instance is shared with the returned
         * message, and copyOnWrite swaps in a private copy so that the reset below leaves the
         * earlier message unchanged.
         */
        public Builder clearSlot1() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot1((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Stores the token through the outer class's static helper. Returning this lets calls
         * chain, for example builder.setTokenSlot1(a).setTokenSlot2(b).clearSlot1().
         */
        public Builder setTokenSlot1(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Same shape as setTokenSlot1 but writes through assignTokenSlot2. Each setter targets its
         * own helper, so a call leaves every other slot as it was.
         */
        public Builder setTokenSlot2(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot2((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Mutates through resetSlot2 only after copyOnWrite, for the same reason as clearSlot1: a
         * message already returned by build() must keep its value.
         */
        public Builder clearSlot2() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot2((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Forwards to the instance without a copy step, so the result reflects every setter called
         * on this builder so far.
         */
        @Override
        public StringToken getStringTokenField25() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField25();
        }

        /**
         * Writes through assignTokenSlot3. Without the copyOnWrite call before it, a message built
         * earlier from this builder would change along with it.
         */
        public Builder setTokenSlot3(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot3((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * builderForValue.build() runs at call time, so the stored token is a snapshot. Later
         * edits to builderForValue do not reach this message, because the lite builder copies on
         * write after build(). A null builderForValue throws NullPointerException at build(),
         * after copyOnWrite has already run but before anything is stored.
         */
        public Builder setTokenSlot4FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot4((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Returns this rather than a new builder, so chained calls keep editing the same instance.
         */
        public Builder clearSlot3() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot3((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Builds its argument first and then stores the result through assignTokenSlot5, the same
         * helper setTokenSlot5 uses.
         */
        public Builder setTokenSlot5FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot5((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Shares assignTokenSlot4 with setTokenSlot4FromBuilder, which differs only in building
         * its argument first. A change to one should be matched in the other.
         */
        public Builder setTokenSlot4(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot4((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder clearSlot4() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot4((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot5(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot5((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Stores a snapshot of builderForValue through assignTokenSlot6, the helper shared with
         * setTokenSlot6.
         */
        public Builder setTokenSlot6FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot6((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        public Builder clearSlot5() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot5((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot7FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot7((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Plain-value form of setTokenSlot6FromBuilder. The caller supplies an already built
         * StringToken, so no build() call happens here.
         */
        public Builder setTokenSlot6(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot6((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Java String values are immutable, so callers cannot alter the builder's data through the
         * returned reference.
         */
        @Override
        public String getStringField26() {
            return ((ContactInfoSpecifics)super.instance).getStringField26();
        }

        public Builder clearSlot6() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot6((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Writes through assignTokenSlot7 after copyOnWrite, matching every other mutator in this
         * Builder.
         */
        public Builder setTokenSlot7(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot7((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot8FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot8((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Forwards a boolean read to the instance. Like the other getters, it needs no copyOnWrite
         * and can be called between setters to inspect the state mid-build.
         */
        @Override
        public boolean hasFlag27() {
            return ((ContactInfoSpecifics)super.instance).hasFlag27();
        }

        @Override
        public boolean hasFlag28() {
            return ((ContactInfoSpecifics)super.instance).hasFlag28();
        }

        public Builder clearSlot7() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot7((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * As with the other FromBuilder variants, the argument's build() result is stored, not the
         * builder itself.
         */
        public Builder setTokenSlot9FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot9((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        public Builder setTokenSlot8(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot8((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder clearSlot8() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot8((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot9(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot9((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot10FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot10((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Returns the 64-bit value held by the instance unchanged. No narrowing occurs on the way
         * out.
         */
        @Override
        public long getInt64Field29() {
            return ((ContactInfoSpecifics)super.instance).getInt64Field29();
        }

        @Override
        public StringToken getStringTokenField30() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField30();
        }

        @Override
        public boolean hasFlag31() {
            return ((ContactInfoSpecifics)super.instance).hasFlag31();
        }

        @Override
        public StringToken getStringTokenField32() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField32();
        }

        @Override
        public boolean hasFlag33() {
            return ((ContactInfoSpecifics)super.instance).hasFlag33();
        }

        /**
         * The outer class's resetSlot9 does the work. This method only guards the shared instance
         * and enables chaining.
         */
        public Builder clearSlot9() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot9((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Builds the given StringToken.Builder and stores the result through assignTokenSlot11.
         */
        public Builder setTokenSlot11FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot11((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        public Builder setTokenSlot10(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot10((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public StringToken getStringTokenField34() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField34();
        }

        @Override
        public boolean hasFlag35() {
            return ((ContactInfoSpecifics)super.instance).hasFlag35();
        }

        @Override
        public StringToken getStringTokenField36() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField36();
        }

        public Builder clearSlot10() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot10((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot11(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot11((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Takes a 64-bit long, so an int argument widens with no loss. For example,
         * setInt64Slot1(7) passes 7L to assignInt64Slot1.
         */
        public Builder setInt64Slot1(long value) {
            copyOnWrite();
            ContactInfoSpecifics.assignInt64Slot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag37() {
            return ((ContactInfoSpecifics)super.instance).hasFlag37();
        }

        @Override
        public boolean hasFlag38() {
            return ((ContactInfoSpecifics)super.instance).hasFlag38();
        }

        @Override
        public StringToken getStringTokenField39() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField39();
        }

        @Override
        public long getInt64Field40() {
            return ((ContactInfoSpecifics)super.instance).getInt64Field40();
        }

        @Override
        public boolean hasFlag41() {
            return ((ContactInfoSpecifics)super.instance).hasFlag41();
        }

        /**
         * Resets through resetSlot11. Like every clear method here, it is guarded by copyOnWrite
         * so that messages built earlier are not changed.
         */
        public Builder clearSlot11() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot11((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot12FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot12((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Builds builderForValue once, here, and stores that message through assignTokenSlot13.
         */
        public Builder setTokenSlot13FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot13((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        @Override
        public boolean hasFlag42() {
            return ((ContactInfoSpecifics)super.instance).hasFlag42();
        }

        @Override
        public StringToken getStringTokenField43() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField43();
        }

        @Override
        public StringToken getStringTokenField44() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField44();
        }

        public Builder clearSlot12() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot12((ContactInfoSpecifics)super.instance);
            return this;
        }

        /**
         * Stores the given token through assignTokenSlot12, the helper shared with
         * setTokenSlot12FromBuilder.
         */
        public Builder setTokenSlot12(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot12((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot13(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot13((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag45() {
            return ((ContactInfoSpecifics)super.instance).hasFlag45();
        }

        public Builder clearSlot13() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot13((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot14FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot14((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Java String values are immutable, so the stored text cannot be changed later through the
         * caller's argument.
         */
        public Builder setStringSlot1(String value) {
            copyOnWrite();
            ContactInfoSpecifics.assignStringSlot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag46() {
            return ((ContactInfoSpecifics)super.instance).hasFlag46();
        }

        @Override
        public boolean hasFlag47() {
            return ((ContactInfoSpecifics)super.instance).hasFlag47();
        }

        public Builder clearSlot14() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot14((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot14(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot14((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * ByteString is immutable, so the caller cannot change the stored bytes afterwards through
         * the value it passed in.
         */
        public Builder setBytesSlot1(ByteString value) {
            copyOnWrite();
            ContactInfoSpecifics.assignBytesSlot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public StringToken getStringTokenField48() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField48();
        }

        @Override
        public StringToken getStringTokenField49() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField49();
        }

        public Builder clearSlot15() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot15((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot15(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot15((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot16FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot16((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Takes a 32-bit int, so a long argument needs an explicit cast that keeps only its low 32
         * bits. For example, (int) 4294967297L is 1, because 4294967297 equals 2^32 plus 1.
         */
        public Builder setInt32Slot1(int value) {
            copyOnWrite();
            ContactInfoSpecifics.assignInt32Slot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public int getInt32Field50() {
            return ((ContactInfoSpecifics)super.instance).getInt32Field50();
        }

        @Override
        public StringToken getStringTokenField51() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField51();
        }

        @Override
        public StringToken getStringTokenField52() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField52();
        }

        @Override
        public boolean hasFlag53() {
            return ((ContactInfoSpecifics)super.instance).hasFlag53();
        }

        /**
         * Resets through resetSlot16 after copyOnWrite. The return value lets a clear be chained
         * with setters such as setTokenSlot16.
         */
        public Builder clearSlot16() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot16((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot17(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot17((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot16(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot16((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Takes a primitive boolean, so no null can reach assignBoolSlot1 through this method.
         */
        public Builder setBoolSlot1(boolean value) {
            copyOnWrite();
            ContactInfoSpecifics.assignBoolSlot1((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag54() {
            return ((ContactInfoSpecifics)super.instance).hasFlag54();
        }

        @Override
        public boolean hasFlag55() {
            return ((ContactInfoSpecifics)super.instance).hasFlag55();
        }

        @Override
        public boolean hasFlag56() {
            return ((ContactInfoSpecifics)super.instance).hasFlag56();
        }

        public Builder clearSlot17() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot17((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot18(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot18((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot19FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot19((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Same pattern as setStringSlot1 but writes through assignStringSlot2. The two string
         * setters write through separate helpers.
         */
        public Builder setStringSlot2(String value) {
            copyOnWrite();
            ContactInfoSpecifics.assignStringSlot2((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag57() {
            return ((ContactInfoSpecifics)super.instance).hasFlag57();
        }

        public Builder clearSlot18() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot18((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot20(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot20((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot19(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot19((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Writes the immutable ByteString through assignBytesSlot2 after copyOnWrite. This is the
         * second bytes setter and is separate from setBytesSlot1.
         */
        public Builder setBytesSlot2(ByteString value) {
            copyOnWrite();
            ContactInfoSpecifics.assignBytesSlot2((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag58() {
            return ((ContactInfoSpecifics)super.instance).hasFlag58();
        }

        @Override
        public StringToken getStringTokenField59() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField59();
        }

        @Override
        public boolean hasFlag60() {
            return ((ContactInfoSpecifics)super.instance).hasFlag60();
        }

        @Override
        public StringToken getStringTokenField61() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField61();
        }

        @Override
        public boolean hasFlag62() {
            return ((ContactInfoSpecifics)super.instance).hasFlag62();
        }

        /**
         * Resets through resetSlot19. The copyOnWrite step is what keeps earlier build() results
         * unchanged.
         */
        public Builder clearSlot19() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot19((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot21(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot21((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot22FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot22((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        /**
         * Same 32-bit rule as setInt32Slot1 applies: wider values must be cast by the caller and
         * lose their high bits.
         */
        public Builder setInt32Slot2(int value) {
            copyOnWrite();
            ContactInfoSpecifics.assignInt32Slot2((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Guarded by copyOnWrite like every mutator here, then resets through resetSlot20 and
         * returns this.
         */
        public Builder clearSlot20() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot20((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot23(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot23((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        public Builder setTokenSlot22(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot22((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Builds builderForValue now, so the token stored through assignTokenSlot24 does not
         * follow later edits to that builder.
         */
        public Builder setTokenSlot24FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot24((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }

        @Override
        public boolean hasFlag63() {
            return ((ContactInfoSpecifics)super.instance).hasFlag63();
        }

        @Override
        public boolean hasFlag64() {
            return ((ContactInfoSpecifics)super.instance).hasFlag64();
        }

        @Override
        public StringToken getStringTokenField65() {
            return ((ContactInfoSpecifics)super.instance).getStringTokenField65();
        }

        /**
         * Resets through resetSlot21. Reads made afterwards through this builder's getters see the
         * new state at once.
         */
        public Builder clearSlot21() {
            copyOnWrite();
            ContactInfoSpecifics.resetSlot21((ContactInfoSpecifics)super.instance);
            return this;
        }

        public Builder setTokenSlot25(StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot25((ContactInfoSpecifics)super.instance, value);
            return this;
        }

        /**
         * Last mutator of the Builder. It builds its argument and stores the snapshot through
         * assignTokenSlot26, after copyOnWrite.
         */
        public Builder setTokenSlot26FromBuilder(StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignTokenSlot26((ContactInfoSpecifics)super.instance, (StringToken) builderForValue.build());
            return this;
        }
    }

    /**
     * Compile-time constant, so Java inlines the value 17 into callers. Changing it requires those
     * callers to be recompiled.
     */
    public static final int FIELD_NUMBER_17 = 17;
}
