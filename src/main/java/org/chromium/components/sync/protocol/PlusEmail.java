package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class PlusEmail extends
    com.google.protobuf.GeneratedMessageLite<
        PlusEmail, PlusEmail.Builder> implements
    PlusEmailOrBuilder {
  public PlusEmail() {
    email_ = "";
  }
  public int bitField0_;
  public static final int EMAIL_FIELD_NUMBER = 1;
  public java.lang.String email_;
  /**
   * @return Whether the email field is set.
   */
  @java.lang.Override
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The email.
   */
  @java.lang.Override
  public java.lang.String getEmail() {
    return email_;
  }
  /**
   * @return The bytes for email.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * @param value The email to set.
   */
  public final void setEmail(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    email_ = value;
  }
  private void clearEmail() {
    bitField0_ = (bitField0_ & ~0x00000001);
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * @param value The bytes for email to set.
   */
  public final void setEmailBytes(
      com.google.protobuf.ByteString value) {
    email_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  // Static forwarders through which the Builder changes its instance.
  public static void clearEmailOf(PlusEmail email) {
    email.clearEmail();
  }
  public static void setEmailOf(PlusEmail email, java.lang.String value) {
    email.setEmail(value);
  }
  public static void setEmailBytesOf(PlusEmail email, com.google.protobuf.ByteString value) {
    email.setEmailBytes(value);
  }

  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.PlusEmail parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.PlusEmail prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.PlusEmail, Builder> implements
      org.chromium.components.sync.protocol.PlusEmailOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the email field is set.
     */
    @java.lang.Override
    public boolean hasEmail() {
      return super.instance.hasEmail();
    }
    /**
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
      return super.instance.getEmail();
    }
    /**
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return super.instance.getEmailBytes();
    }
    /**
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        java.lang.String value) {
      super.copyOnWrite();
      PlusEmail.setEmailOf(super.instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearEmail() {      super.copyOnWrite();
      PlusEmail.clearEmailOf(super.instance);
      return this;
    }
    /**
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      super.copyOnWrite();
      PlusEmail.setEmailBytesOf(super.instance, value);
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
        java.lang.Object[] objects = new Object[]{"bitField0_", "email_"};
        java.lang.String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.PlusEmail();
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
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.PlusEmail> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.PlusEmail.class) {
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

  public static final org.chromium.components.sync.protocol.PlusEmail DEFAULT_INSTANCE;
  static {
    PlusEmail defaultInstance = new PlusEmail();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PlusEmail.class, defaultInstance);
  }

  public static org.chromium.components.sync.protocol.PlusEmail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static org.chromium.components.sync.protocol.PlusEmail defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<PlusEmail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static volatile com.google.protobuf.Parser<PlusEmail> PARSER;
}
