package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientStatus extends GeneratedMessageLite<ClientStatus, ClientStatus.Builder>
    implements ClientStatusOrBuilder {

  public ClientStatus() {
  }

  public int bitField0_;
  public static final int FIRST_FIELD_NUMBER = 1;
  public boolean firstFlag_;
  /**
   * @return Whether the first field is set.
   */
  @java.lang.Deprecated @Override
  public boolean hasFirst() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The first.
   */
  @java.lang.Deprecated @Override
  public boolean getFirst() {
    return firstFlag_;
  }
  /**
   * @param value The first to set.
   */
  public final void setFirst(boolean value) {
    bitField0_ |= 0x00000001;
    firstFlag_ = value;
  }
  public final void clearFirst() {
    bitField0_ = (bitField0_ & ~0x00000001);
    firstFlag_ = false;
  }

  public static final int SECOND_FIELD_NUMBER = 2;
  public boolean secondFlag_;
  /**
   * @return Whether the second field is set.
   */
  @Override
  public boolean hasSecond() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The second.
   */
  @Override
  public boolean getSecond() {
    return secondFlag_;
  }
  /**
   * @param value The second to set.
   */
  public final void setSecond(boolean value) {
    bitField0_ |= 0x00000002;
    secondFlag_ = value;
  }
  public final void clearSecond() {
    bitField0_ = (bitField0_ & ~0x00000002);
    secondFlag_ = false;
  }

  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static org.chromium.components.sync.protocol.ClientStatus parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ClientStatus parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.ClientStatus prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.ClientStatus, Builder> implements
      org.chromium.components.sync.protocol.ClientStatusOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the first field is set.
     */
    @java.lang.Deprecated @Override
    public boolean hasFirst() {
      return instance.hasFirst();
    }
    /**
     * @return The first.
     */
    @java.lang.Deprecated @Override
    public boolean getFirst() {
      return instance.getFirst();
    }
    /**
     * @param value The first to set.
     * @return This builder for chaining.
     */
    @java.lang.Deprecated
    public Builder setFirst(boolean value) {
      copyOnWrite();
      instance.setFirst(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    @java.lang.Deprecated
    public Builder clearFirst() {
      copyOnWrite();
      instance.clearFirst();
      return this;
    }

    /**
     * @return Whether the second field is set.
     */
    @Override
    public boolean hasSecond() {
      return instance.hasSecond();
    }
    /**
     * @return The second.
     */
    @Override
    public boolean getSecond() {
      return instance.getSecond();
    }
    /**
     * @param value The second to set.
     * @return This builder for chaining.
     */
    public Builder setSecond(boolean value) {
      copyOnWrite();
      instance.setSecond(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSecond() {
      copyOnWrite();
      instance.clearSecond();
      return this;
    }

  }
  @java.lang.Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.ClientStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "firstFlag_", "secondFlag_"};
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.ClientStatus> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.ClientStatus.class) {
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


  public static final org.chromium.components.sync.protocol.ClientStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ClientStatus();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ClientStatus.class, DEFAULT_INSTANCE);
  }

  public static org.chromium.components.sync.protocol.ClientStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ClientStatus> PARSER;

  public static com.google.protobuf.Parser<ClientStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
