package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class PlusAddressSpecifics extends
    com.google.protobuf.GeneratedMessageLite<
        PlusAddressSpecifics, PlusAddressSpecifics.Builder> implements
    PlusAddressSpecificsOrBuilder {
  public PlusAddressSpecifics() {
    plusAddress_ = "";
    facet_ = "";
  }
  public int bitField0_;
  public static final int PLUS_ADDRESS_FIELD_NUMBER = 1;
  public java.lang.String plusAddress_;
  /**
   * @return Whether the plusAddress field is set.
   */
  @java.lang.Override
  public boolean hasPlusAddress() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The plusAddress.
   */
  @java.lang.Override
  public java.lang.String getPlusAddress() {
    return plusAddress_;
  }
  /**
   * @return The bytes for plusAddress.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlusAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(plusAddress_);
  }
  /**
   * @param value The plusAddress to set.
   */
  public final void setPlusAddress(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    plusAddress_ = value;
  }
  public final void clearPlusAddress() {
    bitField0_ = (bitField0_ & ~0x00000001);
    plusAddress_ = getDefaultInstance().getPlusAddress();
  }
  /**
   * @param value The bytes for plusAddress to set.
   */
  public final void setPlusAddressBytes(
      com.google.protobuf.ByteString value) {
    plusAddress_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int FACET_FIELD_NUMBER = 2;
  public java.lang.String facet_;
  /**
   * @return Whether the facet field is set.
   */
  @java.lang.Override
  public boolean hasFacet() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The facet.
   */
  @java.lang.Override
  public java.lang.String getFacet() {
    return facet_;
  }
  /**
   * @return The bytes for facet.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFacetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(facet_);
  }
  /**
   * @param value The facet to set.
   */
  public final void setFacet(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    facet_ = value;
  }
  public final void clearFacet() {
    bitField0_ = (bitField0_ & ~0x00000002);
    facet_ = getDefaultInstance().getFacet();
  }
  /**
   * @param value The bytes for facet to set.
   */
  public final void setFacetBytes(
      com.google.protobuf.ByteString value) {
    facet_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int PLUS_EMAIL_FIELD_NUMBER = 3;
  public org.chromium.components.sync.protocol.PlusEmail plusEmail_;
  @java.lang.Override
  public boolean hasPlusEmail() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public org.chromium.components.sync.protocol.PlusEmail getPlusEmail() {
    return plusEmail_ == null ? org.chromium.components.sync.protocol.PlusEmail.getDefaultInstance() : plusEmail_;
  }
  public final void setPlusEmail(org.chromium.components.sync.protocol.PlusEmail value) {
    value.getClass();
    plusEmail_ = value;
    bitField0_ |= 0x00000004;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  public final void mergePlusEmail(org.chromium.components.sync.protocol.PlusEmail value) {
    value.getClass();
    if (plusEmail_ != null &&
        plusEmail_ != org.chromium.components.sync.protocol.PlusEmail.getDefaultInstance()) {
      plusEmail_ =
        org.chromium.components.sync.protocol.PlusEmail.newBuilder(plusEmail_).mergeFrom(value).buildPartial();
    } else {
      plusEmail_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  public final void clearPlusEmail() {  plusEmail_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  // Static forwarders through which the Builder changes its instance.
  public static void clearFacetOf(PlusAddressSpecifics specifics) {
    specifics.clearFacet();
  }
  public static void clearPlusEmailOf(PlusAddressSpecifics specifics) {
    specifics.clearPlusEmail();
  }
  public static void clearPlusAddressOf(PlusAddressSpecifics specifics) {
    specifics.clearPlusAddress();
  }
  public static void mergePlusEmailOf(
      PlusAddressSpecifics specifics, org.chromium.components.sync.protocol.PlusEmail email) {
    specifics.mergePlusEmail(email);
  }
  public static void setFacetOf(PlusAddressSpecifics specifics, java.lang.String value) {
    specifics.setFacet(value);
  }
  public static void setFacetBytesOf(
      PlusAddressSpecifics specifics, com.google.protobuf.ByteString value) {
    specifics.setFacetBytes(value);
  }
  public static void setPlusEmailOf(
      PlusAddressSpecifics specifics, org.chromium.components.sync.protocol.PlusEmail email) {
    specifics.setPlusEmail(email);
  }
  public static void setPlusAddressOf(PlusAddressSpecifics specifics, java.lang.String value) {
    specifics.setPlusAddress(value);
  }
  public static void setPlusAddressBytesOf(
      PlusAddressSpecifics specifics, com.google.protobuf.ByteString value) {
    specifics.setPlusAddressBytes(value);
  }

  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusAddressSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.PlusAddressSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.PlusAddressSpecifics, Builder> implements
      org.chromium.components.sync.protocol.PlusAddressSpecificsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the plusAddress field is set.
     */
    @java.lang.Override
    public boolean hasPlusAddress() {
      return super.instance.hasPlusAddress();
    }
    /**
     * @return The plusAddress.
     */
    @java.lang.Override
    public java.lang.String getPlusAddress() {
      return super.instance.getPlusAddress();
    }
    /**
     * @return The bytes for plusAddress.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlusAddressBytes() {
      return super.instance.getPlusAddressBytes();
    }
    /**
     * @param value The plusAddress to set.
     * @return This builder for chaining.
     */
    public Builder setPlusAddress(
        java.lang.String value) {
      super.copyOnWrite();
      PlusAddressSpecifics.setPlusAddressOf(super.instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPlusAddress() {      super.copyOnWrite();
      PlusAddressSpecifics.clearPlusAddressOf(super.instance);
      return this;
    }
    /**
     * @param value The bytes for plusAddress to set.
     * @return This builder for chaining.
     */
    public Builder setPlusAddressBytes(
        com.google.protobuf.ByteString value) {
      super.copyOnWrite();
      PlusAddressSpecifics.setPlusAddressBytesOf(super.instance, value);
      return this;
    }

    /**
     * @return Whether the facet field is set.
     */
    @java.lang.Override
    public boolean hasFacet() {
      return super.instance.hasFacet();
    }
    /**
     * @return The facet.
     */
    @java.lang.Override
    public java.lang.String getFacet() {
      return super.instance.getFacet();
    }
    /**
     * @return The bytes for facet.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFacetBytes() {
      return super.instance.getFacetBytes();
    }
    /**
     * @param value The facet to set.
     * @return This builder for chaining.
     */
    public Builder setFacet(
        java.lang.String value) {
      super.copyOnWrite();
      PlusAddressSpecifics.setFacetOf(super.instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFacet() {      super.copyOnWrite();
      PlusAddressSpecifics.clearFacetOf(super.instance);
      return this;
    }
    /**
     * @param value The bytes for facet to set.
     * @return This builder for chaining.
     */
    public Builder setFacetBytes(
        com.google.protobuf.ByteString value) {
      super.copyOnWrite();
      PlusAddressSpecifics.setFacetBytesOf(super.instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasPlusEmail() {
      return super.instance.hasPlusEmail();
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.PlusEmail getPlusEmail() {
      return super.instance.getPlusEmail();
    }
    public Builder setPlusEmail(org.chromium.components.sync.protocol.PlusEmail value) {
      super.copyOnWrite();
      PlusAddressSpecifics.setPlusEmailOf(super.instance, value);
      return this;
    }
    public Builder setPlusEmail(
        org.chromium.components.sync.protocol.PlusEmail.Builder builderForValue) {
      super.copyOnWrite();
      PlusAddressSpecifics.setPlusEmailOf(
          super.instance, builderForValue.build());
      return this;
    }
    public Builder mergePlusEmail(org.chromium.components.sync.protocol.PlusEmail value) {
      super.copyOnWrite();
      PlusAddressSpecifics.mergePlusEmailOf(super.instance, value);
      return this;
    }
    public Builder clearPlusEmail() {  super.copyOnWrite();
      PlusAddressSpecifics.clearPlusEmailOf(super.instance);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new Object[]{"bitField0_", "plusAddress_", "facet_", "plusEmail_"};
        java.lang.String info =
            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.PlusAddressSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.PlusAddressSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.PlusAddressSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }

  public static final org.chromium.components.sync.protocol.PlusAddressSpecifics DEFAULT_INSTANCE;
  static {
    PlusAddressSpecifics defaultInstance = new PlusAddressSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PlusAddressSpecifics.class, defaultInstance);
  }

  public static org.chromium.components.sync.protocol.PlusAddressSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static org.chromium.components.sync.protocol.PlusAddressSpecifics defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<PlusAddressSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static volatile com.google.protobuf.Parser<PlusAddressSpecifics> PARSER;
}
