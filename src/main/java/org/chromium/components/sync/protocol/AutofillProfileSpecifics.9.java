/*
 * Defines a protobuf-lite message class and its nested Builder, which reads and writes the
 * message's fields. The Builder holds one wrapped `instance` of the message. Each read method
 * returns that instance's value directly. Each write method calls `copyOnWrite()` first, then
 * hands `instance` and the argument to a static mutator on the outer class, and returns the
 * builder so calls can be chained. Every mutation goes through that shared `instance`, and
 * `copyOnWrite()` must run before it for the change to stay private to this builder.
 */
package org.chromium.components.sync.protocol;

/**
 * Extends GeneratedMessageLite with its own type and its Builder as type arguments, so inherited
 * methods such as building and parsing return these concrete types. It implements the same
 * OrBuilder interface as Builder, so code that only reads can take either one.
 */
public final class AutofillProfileSpecifics
        extends com.google.protobuf.GeneratedMessageLite<
                AutofillProfileSpecifics, AutofillProfileSpecifics.Builder>
        implements AutofillProfileSpecificsOrBuilder {
  /**
   * Holds the parser for this message type. It is volatile, so once any thread stores a parser
   * there, other threads reading the field see that same object rather than a stale null.
   */
  public static volatile com.google.protobuf.Parser<AutofillProfileSpecifics> PARSER;
  // Protobuf field number.
  public static final int FIFTEENTH_FIELD_NUMBER = 15;

  // Every setter copies the message on write, then changes the builder's own instance.
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AutofillProfileSpecifics, Builder> implements
      AutofillProfileSpecificsOrBuilder {

    /**
     * Getters like this one forward to `instance` with no copy. They therefore see every change
     * made through this builder's setters so far, without calling build().
     */
    @Override
    public java.lang.String getProfileText134() {
      return instance.getProfileText134();
    }

    @Override
    public java.lang.String getProfileText135() {
      return instance.getProfileText135();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes136() {
      return instance.getProfileBytes136();
    }

    /**
     * Returning `this` allows chaining, for example `builder.clearSlotDb().clearSlotDc()`, where
     * both clears act on the same wrapped instance.
     */
    public Builder clearSlotDb() {
      // `copyOnWrite()` has to come before the static mutator. If `instance` has already been
      // handed out by build(), it is copied first, so the built message is never changed by later
      // builder calls.
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotDb(instance);
      return this;
    }

    public Builder clearSlotDc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotDc(instance);
      return this;
    }

    /**
     * The ByteString is passed on as given. Any check on it belongs to the static mutator, not to
     * this builder.
     */
    public Builder setSlotDdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotDdBytes(instance, value);
      return this;
    }

    /**
     * Takes a VerificationStatus enum constant and stores it through the static mutator for this
     * slot.
     */
    public Builder setSlotDeStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotDeStatus(instance, value);
      return this;
    }

    /**
     * Writes to one position of a repeated string field. `index` is forwarded unchecked, so the
     * allowed range is whatever the static mutator enforces.
     */
    public Builder setSlotDfAt(
        int index, java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotDfAt(instance, index, value);
      return this;
    }

    @Override
    public java.lang.String getProfileText140() {
      return instance.getProfileText140();
    }

    /**
     * Wraps the instance's list in `Collections.unmodifiableList`, so a caller that tries to add
     * or remove through the returned list gets an UnsupportedOperationException instead of
     * changing the message.
     */
    @Override
    public java.util.List<java.lang.String> getProfileTextList137() {
      return java.util.Collections.unmodifiableList(instance.getProfileTextList137());
    }

    /**
     * Indexed read of a repeated bytes field. The index goes straight to the instance.
     */
    @Override
    public com.google.protobuf.ByteString getProfileBytes138(int index) {
      return instance.getProfileBytes138(index);
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes139() {
      return instance.getProfileBytes139();
    }

    /**
     * Hands over the whole Iterable in one call, so a single `copyOnWrite()` covers the batch
     * instead of one copy check per element.
     */
    public Builder addAllSlotEa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotEa(instance, values);
      return this;
    }

    public Builder clearSlotEb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotEb(instance);
      return this;
    }

    public Builder clearSlotEc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotEc(instance);
      return this;
    }

    public Builder setSlotEdStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotEdStatus(instance, value);
      return this;
    }

    public Builder setSlotEeString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotEeString(instance, value);
      return this;
    }

    public Builder setSlotEfString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotEfString(instance, value);
      return this;
    }

    /**
     * Unlike the string-list getters at 137 and 153, this returns the instance's list as is,
     * without an unmodifiableList wrapper.
     */
    @Override
    public java.util.List<org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> getProfileStatusList141() {
      return instance.getProfileStatusList141();
    }

    @Override
    public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus142() {
      return instance.getProfileStatus142();
    }

    /**
     * The `? extends VerificationStatus` bound lets callers pass any Iterable typed to the enum,
     * such as a List or a Set of statuses.
     */
    public Builder addAllSlotFa(
        java.lang.Iterable<? extends org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotFa(instance, values);
      return this;
    }

    public Builder clearSlotFb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotFb(instance);
      return this;
    }

    public Builder clearSlotFc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotFc(instance);
      return this;
    }

    /**
     * Three consecutive bytes setters follow. Each one targets its own slot, so swapping their
     * calls would store data in the wrong field.
     */
    public Builder setSlotFdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotFdBytes(instance, value);
      return this;
    }

    public Builder setSlotFeBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotFeBytes(instance, value);
      return this;
    }

    public Builder setSlotFfBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotFfBytes(instance, value);
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes143(int index) {
      return instance.getProfileBytes143(index);
    }

    /**
     * Returns a primitive int, so a caller never gets null here.
     */
    @Override
    public int getProfileNumber144() {
      return instance.getProfileNumber144();
    }

    /**
     * Same batch-append pattern as addAllSlotEa, this time on the Ga slot.
     */
    public Builder addAllSlotGa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotGa(instance, values);
      return this;
    }

    public Builder clearSlotGb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotGb(instance);
      return this;
    }

    public Builder clearSlotGc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotGc(instance);
      return this;
    }

    public Builder setSlotGdString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotGdString(instance, value);
      return this;
    }

    public Builder setSlotGeStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotGeStatus(instance, value);
      return this;
    }

    /**
     * Takes a primitive long, so null cannot reach the mutator through this setter.
     */
    public Builder setSlotGfLong(long value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotGfLong(instance, value);
      return this;
    }

    /**
     * A has-method reports whether the field is present. This is how a field explicitly set to its
     * default value can be told apart from one that was never set.
     */
    @Override
    public boolean hasProfileFlag145() {
      return instance.hasProfileFlag145();
    }

    /**
     * Returns a single String from a repeated field by position. Use getProfileTextList-style
     * methods to read the whole list.
     */
    @Override
    public java.lang.String getProfileText146(int index) {
      return instance.getProfileText146(index);
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes147() {
      return instance.getProfileBytes147();
    }

    @Override
    public boolean hasProfileFlag148() {
      return instance.hasProfileFlag148();
    }

    @Override
    public boolean hasProfileFlag149() {
      return instance.hasProfileFlag149();
    }

    @Override
    public java.lang.String getProfileText150() {
      return instance.getProfileText150();
    }

    /**
     * Appends every string from `values` to the Ha slot under one copy-on-write step.
     */
    public Builder addAllSlotHa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotHa(instance, values);
      return this;
    }

    public Builder clearSlotHb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotHb(instance);
      return this;
    }

    public Builder clearSlotHc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotHc(instance);
      return this;
    }

    public Builder setSlotHdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotHdBytes(instance, value);
      return this;
    }

    public Builder setSlotHeString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotHeString(instance, value);
      return this;
    }

    public Builder setSlotHfLong(long value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotHfLong(instance, value);
      return this;
    }

    /**
     * Forwards an int read to the instance. The builder keeps no cached copy.
     */
    @Override
    public int getProfileNumber151() {
      return instance.getProfileNumber151();
    }

    @Override
    public boolean hasProfileFlag152() {
      return instance.hasProfileFlag152();
    }

    /**
     * Also wrapped in `Collections.unmodifiableList`, like getProfileTextList137, so the message
     * can only be changed through the builder's own methods.
     */
    @Override
    public java.util.List<java.lang.String> getProfileTextList153() {
      return java.util.Collections.unmodifiableList(instance.getProfileTextList153());
    }

    @Override
    public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus154() {
      return instance.getProfileStatus154();
    }

    /**
     * Batch-appends status values to the Ia slot. The same bounded wildcard is used as in
     * addAllSlotFa.
     */
    public Builder addAllSlotIa(
        java.lang.Iterable<? extends org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotIa(instance, values);
      return this;
    }

    public Builder clearSlotIb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotIb(instance);
      return this;
    }

    public Builder clearSlotIc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotIc(instance);
      return this;
    }

    public Builder setSlotIdStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotIdStatus(instance, value);
      return this;
    }

    public Builder setSlotIeString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotIeString(instance, value);
      return this;
    }

    @java.lang.Deprecated public Builder setSlotIfLong(long value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotIfLong(instance, value);
      return this;
    }

    @Override
    public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus155() {
      return instance.getProfileStatus155();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes156() {
      return instance.getProfileBytes156();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes157() {
      return instance.getProfileBytes157();
    }

    @Override
    public java.lang.String getProfileText158() {
      return instance.getProfileText158();
    }

    @Override
    public boolean hasProfileFlag159() {
      return instance.hasProfileFlag159();
    }

    public Builder addAllSlotJa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllSlotJa(instance, values);
      return this;
    }

    public Builder clearSlotJb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotJb(instance);
      return this;
    }

    /**
     * Deprecated like setSlotIfLong. Clearing still goes through `copyOnWrite()` first.
     */
    @java.lang.Deprecated public Builder clearSlotJc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearSlotJc(instance);
      return this;
    }

    public Builder setSlotJdStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotJdStatus(instance, value);
      return this;
    }

    public Builder setSlotJeBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setSlotJeBytes(instance, value);
      return this;
    }

    @Override
    public java.lang.String getProfileText160() {
      return instance.getProfileText160();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes161() {
      return instance.getProfileBytes161();
    }

    @Override
    public boolean hasProfileFlag162() {
      return instance.hasProfileFlag162();
    }

    @Override
    public boolean hasProfileFlag163() {
      return instance.hasProfileFlag163();
    }

    @Override
    public int getProfileNumber164() {
      return instance.getProfileNumber164();
    }

    /**
     * A deprecated read that returns the instance's long value unchanged.
     */
    @Override
    @java.lang.Deprecated public long getProfileNumeric165() {
      return instance.getProfileNumeric165();
    }

    /**
     * From here on, builder method names no longer match the static mutator names. For example,
     * SlotKa calls addAllListA1. The pairing is fixed only by these calls, so renaming either side
     * means updating both.
     */
    public Builder addAllSlotKa(
        java.lang.Iterable<? extends org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllListA1(instance, values);
      return this;
    }

    /**
     * SlotKb clears ListA1 and SlotKc clears ListA2. Mixing up the two calls would clear the wrong
     * list.
     */
    public Builder clearSlotKb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListA1(instance);
      return this;
    }

    public Builder clearSlotKc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListA2(instance);
      return this;
    }

    /**
     * Routes the Kd string to setStringA1 on the instance.
     */
    public Builder setSlotKdString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStringA1(instance, value);
      return this;
    }

    public Builder setSlotKeStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStatusA1(instance, value);
      return this;
    }

    @Override
    public int getProfileNumber166() {
      return instance.getProfileNumber166();
    }

    /**
     * Returns the instance's status list directly, with no unmodifiable wrapper, the same as
     * getProfileStatusList141.
     */
    @Override
    public java.util.List<org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> getProfileStatusList167() {
      return instance.getProfileStatusList167();
    }

    /**
     * Batch append into ListB1 through one copy-on-write step.
     */
    public Builder addAllSlotLa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllListB1(instance, values);
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes168() {
      return instance.getProfileBytes168();
    }

    public Builder clearSlotLb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListB1(instance);
      return this;
    }

    public Builder clearSlotLc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListB2(instance);
      return this;
    }

    /**
     * SlotLd goes to setBytesB1 and SlotLe goes to setBytesB2. The order of the pairing determines
     * which field receives each value.
     */
    public Builder setSlotLdBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setBytesB1(instance, value);
      return this;
    }

    public Builder setSlotLeBytes(com.google.protobuf.ByteString value) {
      copyOnWrite();
      AutofillProfileSpecifics.setBytesB2(instance, value);
      return this;
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes169() {
      return instance.getProfileBytes169();
    }

    /**
     * A deprecated String getter that forwards to the instance without changing its value.
     */
    @Override
    @java.lang.Deprecated public java.lang.String getProfileText170() {
      return instance.getProfileText170();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes171() {
      return instance.getProfileBytes171();
    }

    @Override
    public boolean hasProfileFlag172() {
      return instance.hasProfileFlag172();
    }

    @Override
    public boolean hasProfileFlag173() {
      return instance.hasProfileFlag173();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes174() {
      return instance.getProfileBytes174();
    }

    @Override
    public java.lang.String getProfileText175() {
      return instance.getProfileText175();
    }

    @Override
    public boolean hasProfileFlag176() {
      return instance.hasProfileFlag176();
    }

    /**
     * Appends statuses into ListC1, which is the ListC-group counterpart of addAllSlotKa.
     */
    public Builder addAllSlotMa(
        java.lang.Iterable<? extends org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllListC1(instance, values);
      return this;
    }

    public Builder clearSlotMb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListC1(instance);
      return this;
    }

    public Builder clearSlotMc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListC2(instance);
      return this;
    }

    /**
     * SlotMd writes StatusC1 and SlotMe writes StatusC2, so the two setters fill separate status
     * slots.
     */
    public Builder setSlotMdStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStatusC1(instance, value);
      return this;
    }

    public Builder setSlotMeStatus(org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStatusC2(instance, value);
      return this;
    }

    @Override
    public int getProfileNumber177() {
      return instance.getProfileNumber177();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes178() {
      return instance.getProfileBytes178();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes179() {
      return instance.getProfileBytes179();
    }

    @Override
    public com.google.protobuf.ByteString getProfileBytes180() {
      return instance.getProfileBytes180();
    }

    @Override
    public boolean hasProfileFlag181() {
      return instance.hasProfileFlag181();
    }

    /**
     * Appends strings into ListD1 under one copy-on-write step.
     */
    public Builder addAllSlotNa(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllListD1(instance, values);
      return this;
    }

    public Builder clearSlotNb() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListD1(instance);
      return this;
    }

    /**
     * Deprecated clear of ListD2. It is still copy-on-write guarded, like the non-deprecated
     * clearSlotNb above it.
     */
    @java.lang.Deprecated public Builder clearSlotNc() {
      copyOnWrite();
      AutofillProfileSpecifics.clearListD2(instance);
      return this;
    }

    /**
     * SlotNd maps to setStringD1 and SlotNe to setStringD2.
     */
    public Builder setSlotNdString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStringD1(instance, value);
      return this;
    }

    public Builder setSlotNeString(java.lang.String value) {
      copyOnWrite();
      AutofillProfileSpecifics.setStringD2(instance, value);
      return this;
    }

    @Override
    public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus182() {
      return instance.getProfileStatus182();
    }

    @Override
    public int getProfileNumber183() {
      return instance.getProfileNumber183();
    }

    @Override
    public boolean hasProfileFlag184() {
      return instance.hasProfileFlag184();
    }

    /**
     * Indexed read of a repeated status field. The index is forwarded unchanged.
     */
    @Override
    public org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus getProfileStatus185(int index) {
      return instance.getProfileStatus185(index);
    }

    @Override
    public boolean hasProfileFlag186() {
      return instance.hasProfileFlag186();
    }

    @Override
    public boolean hasProfileFlag187() {
      return instance.hasProfileFlag187();
    }

    @Override
    public java.lang.String getProfileText188(int index) {
      return instance.getProfileText188(index);
    }

    /**
     * Last batch setter here. It forwards to addAllListE1 with the same copy-then-mutate order
     * used throughout the Builder.
     */
    public Builder addAllSlotOa(
        java.lang.Iterable<? extends org.chromium.components.sync.protocol.AutofillProfileSpecifics.VerificationStatus> values) {
      copyOnWrite();
      AutofillProfileSpecifics.addAllListE1(instance, values);
      return this;
    }

  }
}
