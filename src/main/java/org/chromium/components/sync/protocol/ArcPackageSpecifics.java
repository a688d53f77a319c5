package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public  final class ArcPackageSpecifics extends
    GeneratedMessageLite<
        ArcPackageSpecifics, ArcPackageSpecifics.Builder> implements
    ArcPackageSpecificsOrBuilder {
  public ArcPackageSpecifics() {
    packageName_ = "";
  }
  public int bitField0_;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  public java.lang.String packageName_;
  /**
   * @return Whether the packageName field is set.
   */
  @java.lang.Override
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The packageName.
   */
  @java.lang.Override
  public java.lang.String getPackageName() {
    return packageName_;
  }
  /**
   * @return The bytes for packageName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPackageNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
  }
  /**
   * @param value The packageName to set.
   */
  private void setPackageName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    packageName_ = value;
  }
  private void clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    packageName_ = getDefaultInstance().getPackageName();
  }
  /**
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      com.google.protobuf.ByteString value) {
    packageName_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int PACKAGE_VERSION_FIELD_NUMBER = 2;
  public int packageVersion_;
  /**
   * @return Whether the packageVersion field is set.
   */
  @java.lang.Override
  public boolean hasPackageVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The packageVersion.
   */
  @java.lang.Override
  public int getPackageVersion() {
    return packageVersion_;
  }
  /**
   * @param value The packageVersion to set.
   */
  public final void setPackageVersion(int value) {
    bitField0_ |= 0x00000002;
    packageVersion_ = value;
  }
  public final void clearPackageVersion() {
    bitField0_ = (bitField0_ & ~0x00000002);
    packageVersion_ = 0;
  }

  public static final int INSTALL_TIME_FIELD_NUMBER = 3;
  public long installTime_;
  /**
   * @return Whether the installTime field is set.
   */
  @java.lang.Override
  public boolean hasInstallTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The installTime.
   */
  @java.lang.Override
  public long getInstallTime() {
    return installTime_;
  }
  /**
   * @param value The installTime to set.
   */
  public final void setInstallTime(long value) {
    bitField0_ |= 0x00000004;
    installTime_ = value;
  }
  public final void clearInstallTime() {
    bitField0_ = (bitField0_ & ~0x00000004);
    installTime_ = 0L;
  }

  public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 4;
  public long lastUpdateTime_;
  /**
   * @return Whether the lastUpdateTime field is set.
   */
  @java.lang.Override
  public boolean hasLastUpdateTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The lastUpdateTime.
   */
  @java.lang.Override
  public long getLastUpdateTime() {
    return lastUpdateTime_;
  }
  /**
   * @param value The lastUpdateTime to set.
   */
  public final void setLastUpdateTime(long value) {
    bitField0_ |= 0x00000008;
    lastUpdateTime_ = value;
  }
  public final void clearLastUpdateTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    lastUpdateTime_ = 0L;
  }

  public static ArcPackageSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ArcPackageSpecifics parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ArcPackageSpecifics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ArcPackageSpecifics parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ArcPackageSpecifics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ArcPackageSpecifics parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ArcPackageSpecifics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ArcPackageSpecifics parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ArcPackageSpecifics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ArcPackageSpecifics parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ArcPackageSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ArcPackageSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ArcPackageSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ArcPackageSpecifics, Builder> implements
      ArcPackageSpecificsOrBuilder {
    // Construct using org.chromium.components.sync.protocol.ArcPackageSpecifics.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the packageName field is set.
     */
    @java.lang.Override
    public boolean hasPackageName() {
      return super.instance.hasPackageName();
    }
    /**
     * @return The packageName.
     */
    @java.lang.Override
    public java.lang.String getPackageName() {
      return super.instance.getPackageName();
    }
    /**
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      return super.instance.getPackageNameBytes();
    }
    /**
     * @param value The packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageName(
        java.lang.String value) {
      copyOnWrite();
      super.instance.setPackageName(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPackageName() {
      copyOnWrite();
      super.instance.clearPackageName();
      return this;
    }
    /**
     * @param value The bytes for packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      super.instance.setPackageNameBytes(value);
      return this;
    }

    /**
     * @return Whether the packageVersion field is set.
     */
    @java.lang.Override
    public boolean hasPackageVersion() {
      return super.instance.hasPackageVersion();
    }
    /**
     * @return The packageVersion.
     */
    @java.lang.Override
    public int getPackageVersion() {
      return super.instance.getPackageVersion();
    }
    /**
     * @param value The packageVersion to set.
     * @return This builder for chaining.
     */
    public Builder setPackageVersion(int value) {
      copyOnWrite();
      super.instance.setPackageVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPackageVersion() {
      copyOnWrite();
      super.instance.clearPackageVersion();
      return this;
    }

    /**
     * @return Whether the installTime field is set.
     */
    @java.lang.Override
    public boolean hasInstallTime() {
      return super.instance.hasInstallTime();
    }
    /**
     * @return The installTime.
     */
    @java.lang.Override
    public long getInstallTime() {
      return super.instance.getInstallTime();
    }
    /**
     * @param value The installTime to set.
     * @return This builder for chaining.
     */
    public Builder setInstallTime(long value) {
      copyOnWrite();
      super.instance.setInstallTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearInstallTime() {
      copyOnWrite();
      super.instance.clearInstallTime();
      return this;
    }

    /**
     * @return Whether the lastUpdateTime field is set.
     */
    @java.lang.Override
    public boolean hasLastUpdateTime() {
      return super.instance.hasLastUpdateTime();
    }
    /**
     * @return The lastUpdateTime.
     */
    @java.lang.Override
    public long getLastUpdateTime() {
      return super.instance.getLastUpdateTime();
    }
    /**
     * @param value The lastUpdateTime to set.
     * @return This builder for chaining.
     */
    public Builder setLastUpdateTime(long value) {
      copyOnWrite();
      super.instance.setLastUpdateTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLastUpdateTime() {
      copyOnWrite();
      super.instance.clearLastUpdateTime();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new Object[]{"bitField0_", "packageName_", "packageVersion_", "installTime_", "lastUpdateTime_"};
        java.lang.String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new ArcPackageSpecifics();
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
      case GET_PARSER: {
        com.google.protobuf.Parser<ArcPackageSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (ArcPackageSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                    new DefaultInstanceBasedParser<ArcPackageSpecifics>(
                        DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final ArcPackageSpecifics DEFAULT_INSTANCE;
  static {
    ArcPackageSpecifics defaultInstance = new ArcPackageSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
      ArcPackageSpecifics.class, defaultInstance);
  }

  public static ArcPackageSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ArcPackageSpecifics> PARSER;

  public static com.google.protobuf.Parser<ArcPackageSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
