package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ProductComparison extends
        GeneratedMessageLite<ProductComparison, ProductComparison.Builder> implements
        ProductComparisonOrBuilder {
public ProductComparison() {
  name_ = "";
}
public int bitField0_;
public static final int NAME_FIELD_NUMBER = 1;
public java.lang.String name_;
/**
 * <code>optional string name = 1;</code>
 * @return Whether the name field is set.
 */
@Override
public boolean hasName() {
  return ((bitField0_ & 0x00000001) != 0);
}
/**
 * <code>optional string name = 1;</code>
 * @return The name.
 */
@Override
public java.lang.String getName() {
  return name_;
}
/**
 * <code>optional string name = 1;</code>
 * @return The bytes for name.
 */
@Override
public com.google.protobuf.ByteString
    getNameBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(name_);
}
/**
 * <code>optional string name = 1;</code>
 * @param value The name to set.
 */
private void setName(
    java.lang.String value) {
  value.getClass();
  bitField0_ |= 0x00000001;
  name_ = value;
}
/**
 * <code>optional string name = 1;</code>
 */
private void clearName() {
  bitField0_ = (bitField0_ & ~0x00000001);
  name_ = getDefaultInstance().getName();
}
/**
 * <code>optional string name = 1;</code>
 * @param value The bytes for name to set.
 */
private void setNameBytes(
    com.google.protobuf.ByteString value) {
  name_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
}

public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    java.nio.ByteBuffer data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    java.nio.ByteBuffer data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(java.io.InputStream input)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparison parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparison parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparison parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(org.chromium.components.sync.protocol.ProductComparison prototype) {
  return DEFAULT_INSTANCE.createBuilder(prototype);
}

public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      org.chromium.components.sync.protocol.ProductComparison, Builder> implements
    org.chromium.components.sync.protocol.ProductComparisonOrBuilder {
  // Construct using org.chromium.components.sync.protocol.ProductComparison.newBuilder()
  public Builder() {
    super(DEFAULT_INSTANCE);
  }


  /**
   * <code>optional string name = 1;</code>
   * @return Whether the name field is set.
   */
  @Override
  public boolean hasName() {
    return super.instance.hasName();
  }
  /**
   * <code>optional string name = 1;</code>
   * @return The name.
   */
  @Override
  public java.lang.String getName() {
    return super.instance.getName();
  }
  /**
   * <code>optional string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return super.instance.getNameBytes();
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The name to set.
   * @return This builder for chaining.
   */
  public Builder setName(
      java.lang.String value) {
    copyOnWrite();
    super.instance.setName(value);
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearName() {
    copyOnWrite();
    super.instance.clearName();
    return this;
  }
  /**
   * <code>optional string name = 1;</code>
   * @param value The bytes for name to set.
   * @return This builder for chaining.
   */
  public Builder setNameBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    super.instance.setNameBytes(value);
    return this;
  }

}
@Override
public final Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case BUILD_MESSAGE_INFO: {
      Object[] objects = new Object[]{"bitField0_", "name_"};
      String info =
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
      return newMessageInfo(
          DEFAULT_INSTANCE, info, objects);
    }
    case NEW_MUTABLE_INSTANCE: {
      return new ProductComparison();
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
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.ProductComparison> parser = PARSER;
        if (parser == null) {
          synchronized (ProductComparison.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductComparison>(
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
  }
  throw new UnsupportedOperationException();
}


public static final org.chromium.components.sync.protocol.ProductComparison DEFAULT_INSTANCE = new ProductComparison();
static {
  registerDefaultInstance(
      ProductComparison.class, DEFAULT_INSTANCE);
}

public static org.chromium.components.sync.protocol.ProductComparison getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

public static volatile com.google.protobuf.Parser<ProductComparison> PARSER;

public static com.google.protobuf.Parser<ProductComparison> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
