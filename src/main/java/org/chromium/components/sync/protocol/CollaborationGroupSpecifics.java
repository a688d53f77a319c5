package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.SpecificsBuilderTag;

/**
 * Collaboration group specifics.
 */
public final class CollaborationGroupSpecifics extends
    GeneratedMessageLite<
        CollaborationGroupSpecifics, CollaborationGroupSpecifics.Builder> implements
    CollaborationGroupSpecificsOrBuilder {
  public int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  public String name_ = "";
  @java.lang.Override
  public String getName() {
    return name_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * @param value The name to set.
   */
  public final void setName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    name_ = value;
  }
  public final void clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    name_ = getDefaultInstance().getName();
  }
  /**
   * @param value The bytes for name to set.
   */
  public final void setNameBytes(
      com.google.protobuf.ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }
  /**
   * @return Whether the name field is set.
   */
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  public long version_;
  /**
   * @return Whether the version field is set.
   */
  @java.lang.Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The version.
   */
  @java.lang.Override
  public long getVersion() {
    return version_;
  }
  /**
   * @param value The version to set.
   */
  public final void setVersion(long value) {
    bitField0_ |= 0x00000002;
    version_ = value;
  }
  public final void clearVersion() {
    bitField0_ = (bitField0_ & ~0x00000002);
    version_ = 0L;
  }

  public static final int GROUP_ID_FIELD_NUMBER = 3;
  public String groupId_ = "";
  @java.lang.Override
  public String getGroupId() {
    return groupId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * @param value The groupId to set.
   */
  private void setGroupId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    groupId_ = value;
  }
  private void clearGroupId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      com.google.protobuf.ByteString value) {
    groupId_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }
  /**
   * @return Whether the groupId field is set.
   */
  @java.lang.Override
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  // Static accessors used by the Builder.
  public static void clearVersionOf(CollaborationGroupSpecifics specifics) {
    specifics.clearVersion();
  }
  public static void clearNameOf(CollaborationGroupSpecifics specifics) {
    specifics.clearName();
  }
  public static void clearGroupIdOf(CollaborationGroupSpecifics specifics) {
    specifics.clearGroupId();
  }
  public static void setVersionOf(CollaborationGroupSpecifics specifics, long value) {
    specifics.setVersion(value);
  }
  public static void setNameOf(CollaborationGroupSpecifics specifics, String value) {
    specifics.setName(value);
  }
  public static void setNameBytesOf(CollaborationGroupSpecifics specifics,
      com.google.protobuf.ByteString value) {
    specifics.setNameBytes(value);
  }
  public static void setGroupIdOf(CollaborationGroupSpecifics specifics, String value) {
    specifics.setGroupId(value);
  }
  public static void setGroupIdBytesOf(CollaborationGroupSpecifics specifics,
      com.google.protobuf.ByteString value) {
    specifics.setGroupIdBytes(value);
  }
  public static CollaborationGroupSpecifics getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static CollaborationGroupSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CollaborationGroupSpecifics parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollaborationGroupSpecifics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CollaborationGroupSpecifics parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollaborationGroupSpecifics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CollaborationGroupSpecifics parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CollaborationGroupSpecifics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CollaborationGroupSpecifics parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CollaborationGroupSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CollaborationGroupSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CollaborationGroupSpecifics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CollaborationGroupSpecifics parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CollaborationGroupSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for collaboration group specifics.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CollaborationGroupSpecifics, Builder> implements
      CollaborationGroupSpecificsOrBuilder {
    public Builder(SpecificsBuilderTag tag) {
      this();
    }

    public Builder() {
      super(CollaborationGroupSpecifics.getDefaultInstanceForBuilder());
    }


    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      CollaborationGroupSpecifics.setNameOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      CollaborationGroupSpecifics.clearNameOf(instance);
      return this;
    }
    /**
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      CollaborationGroupSpecifics.setNameBytesOf(instance, value);
      return this;
    }
    /**
     * @return Whether the name field is set.
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }

    /**
     * @return Whether the version field is set.
     */
    @java.lang.Override
    public boolean hasVersion() {
      return instance.hasVersion();
    }
    /**
     * @return The version.
     */
    @java.lang.Override
    public long getVersion() {
      return instance.getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(long value) {
      copyOnWrite();
      CollaborationGroupSpecifics.setVersionOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      CollaborationGroupSpecifics.clearVersionOf(instance);
      return this;
    }

    @java.lang.Override
    public String getGroupId() {
      return instance.getGroupId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      CollaborationGroupSpecifics.setGroupIdOf(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearGroupId() {
      copyOnWrite();
      CollaborationGroupSpecifics.clearGroupIdOf(instance);
      return this;
    }
    /**
     * @param value The bytes for groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      CollaborationGroupSpecifics.setGroupIdBytesOf(instance, value);
      return this;
    }
    /**
     * @return Whether the groupId field is set.
     */
    @java.lang.Override
    public boolean hasGroupId() {
      return instance.hasGroupId();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CollaborationGroupSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0_", "name_", "version_", "groupId_"};
        java.lang.String info =
            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1008\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CollaborationGroupSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (CollaborationGroupSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CollaborationGroupSpecifics>(
                      DEFAULT_INSTANCE);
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


  public static final CollaborationGroupSpecifics DEFAULT_INSTANCE = new CollaborationGroupSpecifics();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      CollaborationGroupSpecifics.class, DEFAULT_INSTANCE);
  }

  public static CollaborationGroupSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<CollaborationGroupSpecifics> PARSER;

  public static com.google.protobuf.Parser<CollaborationGroupSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
