/*
 * Holds a profile message on the protobuf lite runtime, together with a nested Builder for reading
 * and changing it. The outer class extends GeneratedMessageLite and implements
 * AutofillProfileSpecificsOrBuilder, so a message and its Builder answer the same getter and
 * has-calls. Every getter in Builder reads the wrapped message in this.instance. Every mutator
 * first calls copyOnWrite(), then hands that instance to the outer class's static method of the
 * same name, and returns the Builder so calls can be chained. The text-list getters put their
 * result in an unmodifiable view before returning it.
 */
package org.chromium.components.sync.protocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * The self-referencing type parameters let the GeneratedMessageLite base class return
 * AutofillProfileSpecifics and Builder from its generic methods without casts at the call site.
 */
public final class AutofillProfileSpecifics extends GeneratedMessageLite<AutofillProfileSpecifics, Builder> implements AutofillProfileSpecificsOrBuilder {
    /**
     * A static final int initialised with a literal is a compile-time constant, so javac inlines
     * it into callers; if the value changes, code that reads it must be recompiled or it keeps the
     * old number.
     */
    public static final int FIELD_NUMBER_37 = 37;
    public static final int FIELD_NUMBER_96 = 96;
    /**
     * Public, non-final and mutable from anywhere; it starts at zero on a new instance, and an int
     * offers 32 bits, with bit 31 being the sign bit, so a value with that bit set reads as
     * negative.
     */
    public int fieldPresenceBits;
    /**
     * A second public int of the same kind, giving 32 more bits; a direct write to either field
     * goes straight to the object and does not pass through the Builder's copyOnWrite step.
     */
    public int extraFieldPresenceBits;

    // Reads delegate to the wrapped message; writes copy it first, then change it.
    public static final class Builder extends GeneratedMessageLite.Builder<AutofillProfileSpecifics, Builder> implements AutofillProfileSpecificsOrBuilder {

        @Override
        public String getProfileText83() {
            return ((AutofillProfileSpecifics) this.instance).getProfileText83();
        }

        /**
         * copyOnWrite() must run before the static setter. If build() has already handed out the
         * current instance, it is replaced by a copy first. For example, if m1 = builder.build()
         * and then builder.setSlotHdString("b") runs, m1 keeps its earlier contents. With the two
         * steps swapped, a message already built could change afterwards.
         */
        public Builder setSlotHdString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotHdString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        /**
         * Clearing uses the same copy-then-change path as the setters, and returns the Builder, so
         * builder.clearSlotHc().setSlotHdString(s) runs as one chain on the same Builder.
         */
        public Builder clearSlotHc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotHc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public VerificationStatus getProfileStatus127() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus127();
        }

        /**
         * Takes the enum constant itself rather than its wire number, and passes it on unchanged
         * to the outer class's static setSlotHeStatus.
         */
        public Builder setSlotHeStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotHeStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Override
        public List<String> getProfileTextList128() {
            return Collections.unmodifiableList(((AutofillProfileSpecifics) this.instance).getProfileTextList128());
        }

        /**
         * The index is forwarded as given, so which positions are accepted is decided by the outer
         * class's static setSlotHfStatus; the Builder adds no range check of its own.
         */
        public Builder setSlotHfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotHfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public int getProfileNumber84() {
            return ((AutofillProfileSpecifics) this.instance).getProfileNumber84();
        }

        @Override
        public ByteString getProfileBytes85() {
            return ((AutofillProfileSpecifics) this.instance).getProfileBytes85();
        }

        /**
         * Because ByteString can't be changed after creation, the value stored here can't shift
         * afterwards through some other reference the caller holds.
         */
        public Builder setSlotIbBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotIbBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotIc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotIc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public ByteString getProfileBytes87(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileBytes87(index);
        }

        public Builder setSlotIdBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotIdBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotIeString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotIeString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag90() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag90();
        }

        /**
         * Both the position and the new text go to the static setSlotIfString in one call, after
         * the instance has been made private to this Builder.
         */
        public Builder setSlotIfString(int index, String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotIfString((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public ByteString getProfileBytes94() {
            return ((AutofillProfileSpecifics) this.instance).getProfileBytes94();
        }

        public Builder setSlotJbStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotJbStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotJc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotJc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public String getProfileText91(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileText91(index);
        }

        public Builder setSlotJdStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotJdStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotJeBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotJeBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        /**
         * Same indexed pattern as the other status setters: copy, then forward index and enum
         * together. An out-of-range index is handled, or rejected, by the static method, not by
         * the Builder.
         */
        public Builder setSlotJfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotJfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public VerificationStatus getProfileStatus93() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus93();
        }

        @Override
        public VerificationStatus getProfileStatus95(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus95(index);
        }

        public Builder setSlotKbStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotKbStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotKc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotKc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotKdStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotKdStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotKeStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotKeStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotKfString(int index, String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotKfString((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag97() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag97();
        }

        public Builder setSlotLbString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotLbString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotLc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotLc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotLdString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotLdString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotLeString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotLeString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotLfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotLfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public String getProfileText129(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileText129(index);
        }

        public Builder setSlotMbBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotMbBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotMc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotMc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public boolean hasProfileFlag102() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag102();
        }

        public Builder setSlotMdBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotMdBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotMeString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotMeString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotMfString(int index, String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotMfString((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public List<String> getProfileTextList99() {
            return Collections.unmodifiableList(((AutofillProfileSpecifics) this.instance).getProfileTextList99());
        }

        @Override
        public List<VerificationStatus> getProfileStatusList101() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatusList101();
        }

        @Override
        public String getProfileText103(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileText103(index);
        }

        public Builder setSlotNbStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotNbStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotNc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotNc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotNdStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotNdStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotNeBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotNeBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotNfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotNfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public VerificationStatus getProfileStatus131() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus131();
        }

        public Builder setSlotObString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotObString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotOc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotOc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotOdString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotOdString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotOeStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotOeStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotOfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotOfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public String getProfileText132() {
            return ((AutofillProfileSpecifics) this.instance).getProfileText132();
        }

        public Builder setSlotPbBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotPbBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder clearSlotPc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotPc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public boolean hasProfileFlag86() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag86();
        }

        public Builder setSlotPdString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotPdString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotPeBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotPeBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotPfString(int index, String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotPfString((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag120() {
            // Presence read for this field, taken from the instance without copying; it is safe to
            // call between mutators in a chain.
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag120();
        }

        /**
         * Clears one field. Any earlier build() result is left as it was, because copyOnWrite
         * replaces the shared instance before the clear runs.
         */
        public Builder clearSlotQb() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotQb((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder clearSlotQc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotQc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotQdBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotQdBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotQeStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotQeStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotQfStatus(int index, VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotQfStatus((AutofillProfileSpecifics) this.instance, index, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag118() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag118();
        }

        /**
         * Accepts any Iterable, such as a List or a Set. The whole batch goes through one
         * copyOnWrite call rather than one per element, and is appended by the outer class's
         * static addAllSlotRa.
         */
        public Builder addAllSlotRa(Iterable<String> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllSlotRa((AutofillProfileSpecifics) this.instance, values);
            return this;
        }

        public Builder clearSlotRb() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotRb((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder clearSlotRc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotRc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        /**
         * Appends one value per call. Calling it twice with the same status forwards both calls to
         * the static add method, and the Builder does nothing to drop duplicates.
         */
        public Builder addSlotRdStatus(VerificationStatus value) {
            copyOnWrite();
            AutofillProfileSpecifics.addSlotRdStatus((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Override
        public List<String> getProfileTextList116() {
            return Collections.unmodifiableList(((AutofillProfileSpecifics) this.instance).getProfileTextList116());
        }

        @Override
        public String getProfileText126(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileText126(index);
        }

        /**
         * Adds a single string through the same copy-then-forward path; to add several at once,
         * use one of the addAll methods.
         */
        public Builder addSlotReString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.addSlotReString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Deprecated
        public Builder addSlotRfString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.addSlotRfString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag100() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag100();
        }

        /**
         * Bulk form for strings: one copyOnWrite, then the Iterable goes whole to the static
         * addAllSlotSa. An empty Iterable still triggers the copy.
         */
        public Builder addAllSlotSa(Iterable<String> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllSlotSa((AutofillProfileSpecifics) this.instance, values);
            return this;
        }

        public Builder clearSlotSb() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotSb((AutofillProfileSpecifics) this.instance);
            return this;
        }

        @Override
        public List<VerificationStatus> getProfileStatusList122() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatusList122();
        }

        @Override
        @Deprecated
        public String getProfileText123() {
            return ((AutofillProfileSpecifics) this.instance).getProfileText123();
        }

        public Builder clearSlotSc() {
            copyOnWrite();
            AutofillProfileSpecifics.clearSlotSc((AutofillProfileSpecifics) this.instance);
            return this;
        }

        public Builder setSlotSdString(String value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotSdString((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        public Builder setSlotSeBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotSeBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Deprecated
        public Builder setSlotSfBytes(ByteString value) {
            copyOnWrite();
            AutofillProfileSpecifics.setSlotSfBytes((AutofillProfileSpecifics) this.instance, value);
            return this;
        }

        @Override
        public boolean hasProfileFlag107() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag107();
        }

        @Override
        public VerificationStatus getProfileStatus92() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus92();
        }

        @Override
        public String getProfileText121() {
            return ((AutofillProfileSpecifics) this.instance).getProfileText121();
        }

        @Override
        public VerificationStatus getProfileStatus124() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus124();
        }

        @Override
        public String getProfileText133() {
            return ((AutofillProfileSpecifics) this.instance).getProfileText133();
        }

        @Override
        public ByteString getProfileBytes104(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileBytes104(index);
        }

        @Override
        public boolean hasProfileFlag125() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag125();
        }

        /**
         * The wildcard bound lets a List<VerificationStatus>, or an Iterable of any subtype, be
         * passed without conversion; elements are handed over in one batch after a single
         * copyOnWrite.
         */
        public Builder addAllSlotTa(Iterable<? extends VerificationStatus> values) {
            copyOnWrite();
            AutofillProfileSpecifics.addAllSlotTa((AutofillProfileSpecifics) this.instance, values);
            return this;
        }

        @Override
        public boolean hasProfileFlag114() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag114();
        }

        @Override
        public boolean hasProfileFlag130() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag130();
        }

        @Override
        public VerificationStatus getProfileStatus96() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus96();
        }

        @Override
        public VerificationStatus getProfileStatus108() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus108();
        }

        @Override
        public String getProfileText117(int index) {
            return ((AutofillProfileSpecifics) this.instance).getProfileText117(index);
        }

        @Override
        public VerificationStatus getProfileStatus112() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus112();
        }

        @Override
        public VerificationStatus getProfileStatus113() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatus113();
        }

        @Override
        public int getProfileNumber115() {
            return ((AutofillProfileSpecifics) this.instance).getProfileNumber115();
        }

        @Override
        public boolean hasProfileFlag89() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag89();
        }

        @Override
        public boolean hasProfileFlag110() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag110();
        }

        @Override
        public boolean hasProfileFlag111() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag111();
        }

        @Override
        public List<VerificationStatus> getProfileStatusList109() {
            return ((AutofillProfileSpecifics) this.instance).getProfileStatusList109();
        }

        @Override
        public List<String> getProfileTextList98() {
            return Collections.unmodifiableList(((AutofillProfileSpecifics) this.instance).getProfileTextList98());
        }

        @Override
        @Deprecated
        public boolean hasProfileFlag106() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag106();
        }

        @Override
        public int getProfileNumber119() {
            return ((AutofillProfileSpecifics) this.instance).getProfileNumber119();
        }

        @Override
        public boolean hasProfileFlag88() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag88();
        }

        @Override
        public boolean hasProfileFlag105() {
            return ((AutofillProfileSpecifics) this.instance).hasProfileFlag105();
        }
    }
}
