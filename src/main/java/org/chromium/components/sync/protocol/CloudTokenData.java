package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class CloudTokenData extends GeneratedMessageLite<CloudTokenData, CloudTokenData.Builder>
    implements CloudTokenDataOrBuilder {

  public CloudTokenData() {
  }

  public int bitField0_;
  public static final int FIRST_FIELD_NUMBER = 1;
  public String firstText_ = "";
  /**
   * @return Whether the first field is set.
   */
  @Override
  public boolean hasFirstText() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The first.
   */
  @Override
  public String getFirstText() {
    return firstText_;
  }
  /**
   * @return The bytes for first.
   */
  @Override
  public com.google.protobuf.ByteString
      getFirstTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstText_);
  }
  /**
   * @param value The first to set.
   */
  public final void setFirstText(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    firstText_ = value;
  }
  public final void clearFirstText() {
    bitField0_ = (bitField0_ & ~0x00000001);
    firstText_ = getDefaultInstance().getFirstText();
  }
  /**
   * @param value The bytes for first to set.
   */
  public final void setFirstTextBytes(
      com.google.protobuf.ByteString value) {
    firstText_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int SECOND_FIELD_NUMBER = 2;
  public int secondNumber_;
  /**
   * @return Whether the second field is set.
   */
  @Override
  public boolean hasSecondNumber() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The second.
   */
  @Override
  public int getSecondNumber() {
    return secondNumber_;
  }
  /**
   * @param value The second to set.
   */
  public final void setSecondNumber(int value) {
    bitField0_ |= 0x00000002;
    secondNumber_ = value;
  }
  public final void clearSecondNumber() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secondNumber_ = 0;
  }

  public static final int THIRD_FIELD_NUMBER = 3;
  public int thirdNumber_;
  /**
   * @return Whether the third field is set.
   */
  @Override
  public boolean hasThirdNumber() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The third.
   */
  @Override
  public int getThirdNumber() {
    return thirdNumber_;
  }
  /**
   * @param value The third to set.
   */
  public final void setThirdNumber(int value) {
    bitField0_ |= 0x00000004;
    thirdNumber_ = value;
  }
  public final void clearThirdNumber() {
    bitField0_ = (bitField0_ & ~0x00000004);
    thirdNumber_ = 0;
  }

  public static final int FOURTH_FIELD_NUMBER = 4;
  public String fourthText_ = "";
  /**
   * @return Whether the fourth field is set.
   */
  @Override
  public boolean hasFourthText() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The fourth.
   */
  @Override
  public String getFourthText() {
    return fourthText_;
  }
  /**
   * @return The bytes for fourth.
   */
  @Override
  public com.google.protobuf.ByteString
      getFourthTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fourthText_);
  }
  /**
   * @param value The fourth to set.
   */
  public final void setFourthText(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    fourthText_ = value;
  }
  public final void clearFourthText() {
    bitField0_ = (bitField0_ & ~0x00000008);
    fourthText_ = getDefaultInstance().getFourthText();
  }
  /**
   * @param value The bytes for fourth to set.
   */
  public final void setFourthTextBytes(
      com.google.protobuf.ByteString value) {
    fourthText_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int FIFTH_FIELD_NUMBER = 5;
  public String fifthText_ = "";
  /**
   * @return Whether the fifth field is set.
   */
  @Override
  public boolean hasFifthText() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The fifth.
   */
  @Override
  public String getFifthText() {
    return fifthText_;
  }
  /**
   * @return The bytes for fifth.
   */
  @Override
  public com.google.protobuf.ByteString
      getFifthTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fifthText_);
  }
  /**
   * @param value The fifth to set.
   */
  public final void setFifthText(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    fifthText_ = value;
  }
  public final void clearFifthText() {
    bitField0_ = (bitField0_ & ~0x00000010);
    fifthText_ = getDefaultInstance().getFifthText();
  }
  /**
   * @param value The bytes for fifth to set.
   */
  public final void setFifthTextBytes(
      com.google.protobuf.ByteString value) {
    fifthText_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static org.chromium.components.sync.protocol.CloudTokenData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.CloudTokenData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.CloudTokenData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.CloudTokenData, Builder> implements
      org.chromium.components.sync.protocol.CloudTokenDataOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the first field is set.
     */
    @Override
    public boolean hasFirstText() {
      return instance.hasFirstText();
    }
    /**
     * @return The first.
     */
    @Override
    public String getFirstText() {
      return instance.getFirstText();
    }
    /**
     * @return The bytes for first.
     */
    @Override
    public com.google.protobuf.ByteString
        getFirstTextBytes() {
      return instance.getFirstTextBytes();
    }
    /**
     * @param value The first to set.
     * @return This builder for chaining.
     */
    public Builder setFirstText(
        String value) {
      copyOnWrite();
      instance.setFirstText(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFirstText() {
      copyOnWrite();
      instance.clearFirstText();
      return this;
    }
    /**
     * @param value The bytes for first to set.
     * @return This builder for chaining.
     */
    public Builder setFirstTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstTextBytes(value);
      return this;
    }

    /**
     * @return Whether the second field is set.
     */
    @Override
    public boolean hasSecondNumber() {
      return instance.hasSecondNumber();
    }
    /**
     * @return The second.
     */
    @Override
    public int getSecondNumber() {
      return instance.getSecondNumber();
    }
    /**
     * @param value The second to set.
     * @return This builder for chaining.
     */
    public Builder setSecondNumber(int value) {
      copyOnWrite();
      instance.setSecondNumber(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSecondNumber() {
      copyOnWrite();
      instance.clearSecondNumber();
      return this;
    }

    /**
     * @return Whether the third field is set.
     */
    @Override
    public boolean hasThirdNumber() {
      return instance.hasThirdNumber();
    }
    /**
     * @return The third.
     */
    @Override
    public int getThirdNumber() {
      return instance.getThirdNumber();
    }
    /**
     * @param value The third to set.
     * @return This builder for chaining.
     */
    public Builder setThirdNumber(int value) {
      copyOnWrite();
      instance.setThirdNumber(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearThirdNumber() {
      copyOnWrite();
      instance.clearThirdNumber();
      return this;
    }

    /**
     * @return Whether the fourth field is set.
     */
    @Override
    public boolean hasFourthText() {
      return instance.hasFourthText();
    }
    /**
     * @return The fourth.
     */
    @Override
    public String getFourthText() {
      return instance.getFourthText();
    }
    /**
     * @return The bytes for fourth.
     */
    @Override
    public com.google.protobuf.ByteString
        getFourthTextBytes() {
      return instance.getFourthTextBytes();
    }
    /**
     * @param value The fourth to set.
     * @return This builder for chaining.
     */
    public Builder setFourthText(
        String value) {
      copyOnWrite();
      instance.setFourthText(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFourthText() {
      copyOnWrite();
      instance.clearFourthText();
      return this;
    }
    /**
     * @param value The bytes for fourth to set.
     * @return This builder for chaining.
     */
    public Builder setFourthTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFourthTextBytes(value);
      return this;
    }

    /**
     * @return Whether the fifth field is set.
     */
    @Override
    public boolean hasFifthText() {
      return instance.hasFifthText();
    }
    /**
     * @return The fifth.
     */
    @Override
    public String getFifthText() {
      return instance.getFifthText();
    }
    /**
     * @return The bytes for fifth.
     */
    @Override
    public com.google.protobuf.ByteString
        getFifthTextBytes() {
      return instance.getFifthTextBytes();
    }
    /**
     * @param value The fifth to set.
     * @return This builder for chaining.
     */
    public Builder setFifthText(
        String value) {
      copyOnWrite();
      instance.setFifthText(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFifthText() {
      copyOnWrite();
      instance.clearFifthText();
      return this;
    }
    /**
     * @param value The bytes for fifth to set.
     * @return This builder for chaining.
     */
    public Builder setFifthTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFifthTextBytes(value);
      return this;
    }

  }
  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.CloudTokenData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "firstText_", "secondNumber_", "thirdNumber_", "fourthText_", "fifthText_"};
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.CloudTokenData> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.CloudTokenData.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final org.chromium.components.sync.protocol.CloudTokenData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CloudTokenData();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CloudTokenData.class, DEFAULT_INSTANCE);
  }

  public static org.chromium.components.sync.protocol.CloudTokenData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<CloudTokenData> PARSER;

  public static com.google.protobuf.Parser<CloudTokenData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
