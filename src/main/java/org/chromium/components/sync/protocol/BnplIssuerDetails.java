package org.chromium.components.sync.protocol;

public final class BnplIssuerDetails extends
        com.google.protobuf.GeneratedMessageLite<
            BnplIssuerDetails, BnplIssuerDetails.Builder> implements
        BnplIssuerDetailsOrBuilder {
  public BnplIssuerDetails() {
    issuerId_ = "";
    eligiblePriceRanges_ = emptyProtobufList();
  }
  public int bitField0_;
  public static final int ISSUER_ID_FIELD_NUMBER = 1;
  public java.lang.String issuerId_;
  /**
   * @return Whether the issuerId field is set.
   */
  @java.lang.Override
  public boolean hasIssuerId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The issuerId.
   */
  @java.lang.Override
  public java.lang.String getIssuerId() {
    return issuerId_;
  }
  /**
   * @return The bytes for issuerId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIssuerIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(issuerId_);
  }
  /**
   * @param value The issuerId to set.
   */
  private void setIssuerId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    issuerId_ = value;
  }
  private void clearIssuerId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    issuerId_ = getDefaultInstance().getIssuerId();
  }
  /**
   * @param value The bytes for issuerId to set.
   */
  private void setIssuerIdBytes(
      com.google.protobuf.ByteString value) {
    issuerId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
  }

  public static final int ELIGIBLE_PRICE_RANGES_FIELD_NUMBER = 2;
  public com.google.protobuf.Internal.ProtobufList<EligiblePriceRange> eligiblePriceRanges_;
  @java.lang.Override
  public java.util.List<EligiblePriceRange> getEligiblePriceRangesList() {
    return eligiblePriceRanges_;
  }
  public java.util.List<? extends EligiblePriceRangeOrBuilder>
      getEligiblePriceRangesOrBuilderList() {
    return eligiblePriceRanges_;
  }
  @java.lang.Override
  public int getEligiblePriceRangesCount() {
    return eligiblePriceRanges_.size();
  }
  @java.lang.Override
  public EligiblePriceRange getEligiblePriceRanges(int index) {
    return eligiblePriceRanges_.get(index);
  }
  public EligiblePriceRangeOrBuilder getEligiblePriceRangesOrBuilder(
      int index) {
    return eligiblePriceRanges_.get(index);
  }
  // Replaces a shared, unmodifiable list with a mutable copy before any change.
  private void ensureEligiblePriceRangesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EligiblePriceRange> tmp =
        eligiblePriceRanges_;
    if (!tmp.isModifiable()) {
      eligiblePriceRanges_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setEligiblePriceRanges(
      int index, EligiblePriceRange value) {
    value.getClass();
  ensureEligiblePriceRangesIsMutable();
    eligiblePriceRanges_.set(index, value);
  }
  private void addEligiblePriceRanges(EligiblePriceRange value) {
    value.getClass();
  ensureEligiblePriceRangesIsMutable();
    eligiblePriceRanges_.add(value);
  }
  private void addEligiblePriceRanges(
      int index, EligiblePriceRange value) {
    value.getClass();
  ensureEligiblePriceRangesIsMutable();
    eligiblePriceRanges_.add(index, value);
  }
  private void addAllEligiblePriceRanges(
      java.lang.Iterable<? extends EligiblePriceRange> values) {
    ensureEligiblePriceRangesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, eligiblePriceRanges_);
  }
  private void clearEligiblePriceRanges() {
    eligiblePriceRanges_ = emptyProtobufList();
  }
  private void removeEligiblePriceRanges(int index) {
    ensureEligiblePriceRangesIsMutable();
    eligiblePriceRanges_.remove(index);
  }

  public static BnplIssuerDetails parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BnplIssuerDetails parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BnplIssuerDetails parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BnplIssuerDetails parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BnplIssuerDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BnplIssuerDetails parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BnplIssuerDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BnplIssuerDetails parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BnplIssuerDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BnplIssuerDetails parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BnplIssuerDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BnplIssuerDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BnplIssuerDetails prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BnplIssuerDetails, Builder> implements
      BnplIssuerDetailsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the issuerId field is set.
     */
    @java.lang.Override
    public boolean hasIssuerId() {
      return super.instance.hasIssuerId();
    }
    /**
     * @return The issuerId.
     */
    @java.lang.Override
    public java.lang.String getIssuerId() {
      return super.instance.getIssuerId();
    }
    /**
     * @return The bytes for issuerId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIssuerIdBytes() {
      return super.instance.getIssuerIdBytes();
    }
    /**
     * @param value The issuerId to set.
     * @return This builder for chaining.
     */
    public Builder setIssuerId(
        java.lang.String value) {
      copyOnWrite();
      super.instance.setIssuerId(value);
      return this;
      }
    /**
     * @return This builder for chaining.
     */
    public Builder clearIssuerId() {
      copyOnWrite();
      super.instance.clearIssuerId();
      return this;
    }
    /**
     * @param value The bytes for issuerId to set.
     * @return This builder for chaining.
     */
    public Builder setIssuerIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      super.instance.setIssuerIdBytes(value);
      return this;
      }

    @java.lang.Override
    public java.util.List<EligiblePriceRange> getEligiblePriceRangesList() {
      return java.util.Collections.unmodifiableList(
          super.instance.getEligiblePriceRangesList());
    }
    @java.lang.Override
    public int getEligiblePriceRangesCount() {
      return super.instance.getEligiblePriceRangesCount();
    }
    @java.lang.Override
    public EligiblePriceRange getEligiblePriceRanges(int index) {
      return super.instance.getEligiblePriceRanges(index);
    }
    public Builder setEligiblePriceRanges(
        int index, EligiblePriceRange value) {
      copyOnWrite();
      super.instance.setEligiblePriceRanges(index, value);
      return this;
    }
    public Builder setEligiblePriceRanges(
        int index, EligiblePriceRange.Builder builderForValue) {
      copyOnWrite();
      super.instance.setEligiblePriceRanges(
          index, builderForValue.build());
      return this;
    }
    public Builder addEligiblePriceRanges(EligiblePriceRange value) {
      copyOnWrite();
      super.instance.addEligiblePriceRanges(value);
      return this;
    }
    public Builder addEligiblePriceRanges(
        int index, EligiblePriceRange value) {
      copyOnWrite();
      super.instance.addEligiblePriceRanges(index, value);
      return this;
    }
    public Builder addEligiblePriceRanges(
        EligiblePriceRange.Builder builderForValue) {
      copyOnWrite();
      super.instance.addEligiblePriceRanges(builderForValue.build());
      return this;
    }
    public Builder addEligiblePriceRanges(
        int index, EligiblePriceRange.Builder builderForValue) {
      copyOnWrite();
      super.instance.addEligiblePriceRanges(
          index, builderForValue.build());
      return this;
    }
    public Builder addAllEligiblePriceRanges(
        java.lang.Iterable<? extends EligiblePriceRange> values) {
      copyOnWrite();
      super.instance.addAllEligiblePriceRanges(
          values);
      return this;
    }
    public Builder clearEligiblePriceRanges() {
      copyOnWrite();
      super.instance.clearEligiblePriceRanges();
      return this;
    }
    public Builder removeEligiblePriceRanges(int index) {
      copyOnWrite();
      super.instance.removeEligiblePriceRanges(index);
      return this;
    }

  }
  // Answers the lite runtime's requests for instances, builders, message info and the parser.
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b",
            new Object[]{"bitField0_", "issuerId_", "eligiblePriceRanges_", EligiblePriceRange.class});
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new BnplIssuerDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BnplIssuerDetails> parser = PARSER;
        if (parser == null) {
          synchronized (BnplIssuerDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final BnplIssuerDetails DEFAULT_INSTANCE;
  static {
    BnplIssuerDetails defaultInstance = new BnplIssuerDetails();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BnplIssuerDetails.class, defaultInstance);
  }

  public static BnplIssuerDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<BnplIssuerDetails> PARSER;

  public static com.google.protobuf.Parser<BnplIssuerDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
