/*
 * Defines a protobuf-lite message type and its Builder, through which callers read and change a
 * message one field at a time before building it. Every Builder setter and clear method first
 * calls copyOnWrite, then passes e and the new value to a static helper on ContactInfoSpecifics,
 * and returns the builder so calls can be chained. The read methods implement
 * ContactInfoSpecificsOrBuilder by forwarding straight to e, so they reflect every change made
 * through the builder so far. Many slots can be set two ways: from a finished StringToken, or from
 * a StringToken.Builder that is built at the moment of the call.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The type arguments name this class and its own Builder, which is how GeneratedMessageLite ties a
 * message to the builder class that produces it.
 */
public final class ContactInfoSpecifics
extends GeneratedMessageLite<ContactInfoSpecifics, ContactInfoSpecifics.Builder>
implements ContactInfoSpecificsOrBuilder {
    public int bitField0_;
    public StringToken addressLine_;
    public static final int FIELD_NUMBER = 41;

    // Each mutator copies the message on write, then delegates to a static helper of the outer class.
    public static final class Builder
    extends GeneratedMessageLite.Builder<ContactInfoSpecifics, Builder>
    implements ContactInfoSpecificsOrBuilder {
        /**
         * copyOnWrite has to run before the helper, because it keeps a message returned by an
         * earlier build() from being changed by this write. Returning this allows chains such as
         * setFieldA(a).setFieldC(c).
         */
        public Builder setFieldA(StringToken fieldA) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldA(e, fieldA);
            return this;
        }

        /**
         * Readers go to e without calling copyOnWrite, since they change nothing. The result
         * includes every set and clear already applied through this builder.
         */
        @Override
        public StringToken getStringTokenField66() {
            return e.getStringTokenField66();
        }

        /**
         * Presence checks are forwarded the same way, so the answer is whatever e reports at the
         * moment of the call.
         */
        @Override
        public boolean hasFlag67() {
            return e.hasFlag67();
        }

        @Override
        public StringToken getStringTokenField68() {
            return e.getStringTokenField68();
        }

        @Override
        public StringToken getStringTokenField69() {
            return e.getStringTokenField69();
        }

        /**
         * Clearing also calls copyOnWrite first, so clearing on a builder whose message was
         * already built leaves that built message as it was.
         */
        public Builder clearFieldB() {
            copyOnWrite();
            ContactInfoSpecifics.clearSlotC(e);
            return this;
        }

        /**
         * This method adds no null check of its own, so how a null fieldB is handled is left to
         * assignSlotD.
         */
        public Builder setFieldB(StringToken fieldB) {
            copyOnWrite();
            ContactInfoSpecifics.assignSlotD(e, fieldB);
            return this;
        }

        public Builder setFieldC(StringToken fieldC) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldC(e, fieldC);
            return this;
        }

        /**
         * builder.build() runs after copyOnWrite. If build() throws, the copy has been made but no
         * slot has been assigned. The result is cast to StringToken before it goes to
         * assignFieldD, the same helper that setFieldG uses.
         */
        public Builder setFieldD(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldD(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public StringToken getStringTokenField70() {
            return e.getStringTokenField70();
        }

        public Builder clearFieldC() {
            copyOnWrite();
            ContactInfoSpecifics.clearSlotD(e);
            return this;
        }

        public Builder setFieldE(StringToken fieldE) {
            copyOnWrite();
            ContactInfoSpecifics.assignSlotE(e, fieldE);
            return this;
        }

        /**
         * Shares assignFieldF with setFieldI, which takes a finished StringToken instead of a
         * builder.
         */
        public Builder setFieldF(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldF(e, (StringToken)builder.build());
            return this;
        }

        /**
         * Shares assignFieldD with setFieldD, so whichever of the two runs last decides the stored
         * value. For example, setFieldD(b) followed by setFieldG(t) leaves t.
         */
        public Builder setFieldG(StringToken fieldD) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldD(e, fieldD);
            return this;
        }

        /**
         * Returns this like the setters, so a clear can sit in the same chain as the sets around
         * it.
         */
        public Builder clearFieldD() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldD(e);
            return this;
        }

        public Builder setFieldH(StringToken fieldH) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldH(e, fieldH);
            return this;
        }

        /**
         * Same helper as setFieldF. Passing a value avoids building, whereas setFieldF calls
         * build() on its argument first.
         */
        public Builder setFieldI(StringToken fieldF) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldF(e, fieldF);
            return this;
        }

        /**
         * The builder is built once, at call time. The stored value is what build() returned then,
         * and it reaches assignFieldJ just as setFieldM's argument does.
         */
        public Builder setFieldJ(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldJ(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public StringToken getStringTokenField71() {
            return e.getStringTokenField71();
        }

        public Builder clearFieldE() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldE(e);
            return this;
        }

        public Builder setFieldK(StringToken fieldK) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldK(e, fieldK);
            return this;
        }

        /**
         * Paired with setFieldO, and both end in assignFieldL. The order of calls decides which
         * value remains.
         */
        public Builder setFieldL(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldL(e, (StringToken)builder.build());
            return this;
        }

        /**
         * Value form of setFieldJ. Both call assignFieldJ, so the two methods write through one
         * helper.
         */
        public Builder setFieldM(StringToken fieldJ) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldJ(e, fieldJ);
            return this;
        }

        @Override
        public boolean hasFlag72() {
            return e.hasFlag72();
        }

        @Override
        public StringToken getStringTokenField73() {
            return e.getStringTokenField73();
        }

        @Override
        public boolean hasFlag74() {
            return e.hasFlag74();
        }

        @Override
        public boolean hasFlag75() {
            return e.hasFlag75();
        }

        public Builder clearFieldF() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldF(e);
            return this;
        }

        public Builder setFieldN(StringToken fieldN) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldN(e, fieldN);
            return this;
        }

        public Builder setFieldO(StringToken fieldL) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldL(e, fieldL);
            return this;
        }

        /**
         * Paired with setFieldS through assignFieldP. Because build() runs after copyOnWrite, a
         * failing build() leaves the previous value in place.
         */
        public Builder setFieldP(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldP(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public StringToken getStringTokenField76() {
            return e.getStringTokenField76();
        }

        /**
         * Returns e's ByteString as is. The builder performs no conversion of its own.
         */
        @Override
        public ByteString getBytesField77() {
            return e.getBytesField77();
        }

        @Override
        public StringToken getStringTokenField78() {
            return e.getStringTokenField78();
        }

        public Builder clearFieldG() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldG(e);
            return this;
        }

        public Builder setFieldQ(StringToken fieldO) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldQ(e, fieldO);
            return this;
        }

        /**
         * Built form of setFieldU. Both delegate to assignFieldR.
         */
        public Builder setFieldR(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldR(e, (StringToken)builder.build());
            return this;
        }

        public Builder setFieldS(StringToken fieldP) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldP(e, fieldP);
            return this;
        }

        @Override
        public boolean hasFlag79() {
            return e.hasFlag79();
        }

        @Override
        public StringToken getStringTokenField80() {
            return e.getStringTokenField80();
        }

        public Builder clearFieldH() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldH(e);
            return this;
        }

        public Builder setFieldT(StringToken fieldT) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldT(e, fieldT);
            return this;
        }

        public Builder setFieldU(StringToken fieldR) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldR(e, fieldR);
            return this;
        }

        /**
         * Paired with setFieldY through assignFieldV. As with the other builder-taking setters,
         * the cast result is the only thing passed on, not the builder.
         */
        public Builder setFieldV(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldV(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public StringToken getStringTokenField81() {
            return e.getStringTokenField81();
        }

        public Builder clearFieldI() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldI(e);
            return this;
        }

        public Builder setFieldW(StringToken fieldW) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldW(e, fieldW);
            return this;
        }

        /**
         * Paired with setFieldAA, and both reach assignFieldX.
         */
        public Builder setFieldX(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldX(e, (StringToken)builder.build());
            return this;
        }

        public Builder setFieldY(StringToken fieldV) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldV(e, fieldV);
            return this;
        }

        @Override
        public boolean hasFlag82() {
            return e.hasFlag82();
        }

        @Override
        public boolean hasFlag83() {
            return e.hasFlag83();
        }

        @Override
        public boolean hasFlag84() {
            return e.hasFlag84();
        }

        /**
         * Forwards a primitive long, so this call can never return null.
         */
        @Override
        public long getInt64Field85() {
            return e.getInt64Field85();
        }

        public Builder clearFieldJ() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldJ(e);
            return this;
        }

        public Builder setFieldZ(StringToken fieldZ) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldZ(e, fieldZ);
            return this;
        }

        public Builder setFieldAA(StringToken fieldX) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldX(e, fieldX);
            return this;
        }

        /**
         * Paired with setFieldAE through assignFieldAB.
         */
        public Builder setFieldAB(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAB(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public boolean hasFlag86() {
            return e.hasFlag86();
        }

        @Override
        public StringToken getStringTokenField87() {
            return e.getStringTokenField87();
        }

        public Builder clearFieldK() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldK(e);
            return this;
        }

        /**
         * Takes a value only. No StringToken.Builder form of assignFieldAC2 appears in this
         * builder.
         */
        public Builder setFieldAC2(StringToken fieldAC2) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAC2(e, fieldAC2);
            return this;
        }

        /**
         * Built form of setFieldAG. Both end in assignFieldAD.
         */
        public Builder setFieldAD(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAD(e, (StringToken)builder.build());
            return this;
        }

        public Builder setFieldAE(StringToken fieldAB) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAB(e, fieldAB);
            return this;
        }

        @Override
        public boolean hasFlag88() {
            return e.hasFlag88();
        }

        @Override
        public StringToken getStringTokenField89() {
            return e.getStringTokenField89();
        }

        public Builder clearFieldL() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldL(e);
            return this;
        }

        public Builder setFieldAF(StringToken fieldAF) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAF(e, fieldAF);
            return this;
        }

        public Builder setFieldAG(StringToken fieldAD) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAD(e, fieldAD);
            return this;
        }

        /**
         * Paired with setFieldAK, and both reach assignFieldAH. The last call wins.
         */
        public Builder setFieldAH(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAH(e, (StringToken)builder.build());
            return this;
        }

        /**
         * Returns a plain String rather than a StringToken, unlike most readers in this builder.
         */
        @Override
        public String getStringField90() {
            return e.getStringField90();
        }

        @Override
        public StringToken getStringTokenField91() {
            return e.getStringTokenField91();
        }

        public Builder clearFieldM() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldM(e);
            return this;
        }

        public Builder setFieldAI(StringToken fieldAI) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAI(e, fieldAI);
            return this;
        }

        /**
         * Paired with setFieldAM through assignFieldAJ.
         */
        public Builder setFieldAJ(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAJ(e, (StringToken)builder.build());
            return this;
        }

        public Builder setFieldAK(StringToken fieldAH) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAH(e, fieldAH);
            return this;
        }

        public Builder clearFieldN() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldN(e);
            return this;
        }

        public Builder setFieldAL(StringToken fieldAL) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAL(e, fieldAL);
            return this;
        }

        public Builder setFieldAM(StringToken fieldAJ) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAJ(e, fieldAJ);
            return this;
        }

        /**
         * Built form of setFieldAQ. Both delegate to assignFieldAN.
         */
        public Builder setFieldAN(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAN(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public boolean hasFlag92() {
            return e.hasFlag92();
        }

        /**
         * Another ByteString reader, forwarded unchanged from e.
         */
        @Override
        public ByteString getBytesField93() {
            return e.getBytesField93();
        }

        public Builder clearFieldO() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldO(e);
            return this;
        }

        public Builder setFieldAO(StringToken fieldAO) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAO(e, fieldAO);
            return this;
        }

        /**
         * Writes through assignNickname, the same helper setFieldAS uses with a finished value.
         */
        public Builder setFieldAP(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignNickname(e, (StringToken)builder.build());
            return this;
        }

        public Builder setFieldAQ(StringToken fieldAN) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAN(e, fieldAN);
            return this;
        }

        @Override
        public StringToken getStringTokenField94() {
            return e.getStringTokenField94();
        }

        @Override
        public boolean hasFlag95() {
            return e.hasFlag95();
        }

        @Override
        public boolean hasFlag96() {
            return e.hasFlag96();
        }

        public Builder clearFieldP() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldP(e);
            return this;
        }

        public Builder setFieldAR(StringToken fieldAR) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAR(e, fieldAR);
            return this;
        }

        /**
         * Value form of setFieldAP. Both methods share assignNickname, so one overwrites the
         * other.
         */
        public Builder setFieldAS(StringToken nickname) {
            copyOnWrite();
            ContactInfoSpecifics.assignNickname(e, nickname);
            return this;
        }

        /**
         * Paired with setFieldAW through assignFieldAT.
         */
        public Builder setFieldAT(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAT(e, (StringToken)builder.build());
            return this;
        }

        @Override
        public StringToken getStringTokenField97() {
            return e.getStringTokenField97();
        }

        @Override
        public boolean hasFlag98() {
            return e.hasFlag98();
        }

        @Override
        public StringToken getStringTokenField99() {
            return e.getStringTokenField99();
        }

        /**
         * Forwards e's ByteString without change, like the other bytes readers.
         */
        @Override
        public ByteString getBytesField100() {
            return e.getBytesField100();
        }

        @Override
        public boolean hasFlag101() {
            return e.hasFlag101();
        }

        public Builder clearFieldQ() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldQ(e);
            return this;
        }

        public Builder setFieldAU(StringToken fieldAU) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAU(e, fieldAU);
            return this;
        }

        /**
         * Writes through assignEmailAddress. setFieldAY uses the same helper with a finished
         * StringToken.
         */
        public Builder setFieldAV(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignEmailAddress(e, (StringToken)builder.build());
            return this;
        }

        /**
         * Value form of setFieldAT, and both reach assignFieldAT.
         */
        public Builder setFieldAW(StringToken fieldAT) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAT(e, fieldAT);
            return this;
        }

        @Override
        public String getStringField102() {
            return e.getStringField102();
        }

        @Override
        public boolean hasFlag103() {
            return e.hasFlag103();
        }

        /**
         * Clears follow the same copy-then-delegate order as the setters, so each one is also safe
         * to chain after a build().
         */
        public Builder clearFieldR() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldR(e);
            return this;
        }

        public Builder setFieldAX(StringToken fieldAX) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAX(e, fieldAX);
            return this;
        }

        /**
         * Shares assignEmailAddress with setFieldAV. Whichever runs last decides the stored value.
         */
        public Builder setFieldAY(StringToken fieldAU) {
            copyOnWrite();
            ContactInfoSpecifics.assignEmailAddress(e, fieldAU);
            return this;
        }

        /**
         * Built form only. build() is called before assignFieldAZ, and a throw from it leaves the
         * slot untouched.
         */
        public Builder setFieldAZ(StringToken.Builder builder) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAZ(e, (StringToken)builder.build());
            return this;
        }

        /**
         * Like the other readers, these final getters delegate to e and never call copyOnWrite, so
         * reading between setters costs no copy.
         */
        @Override
        public StringToken getStringTokenField104() {
            return e.getStringTokenField104();
        }

        @Override
        public StringToken getStringTokenField105() {
            return e.getStringTokenField105();
        }

    }

}
