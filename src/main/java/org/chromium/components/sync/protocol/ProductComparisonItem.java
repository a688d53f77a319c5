package org.chromium.components.sync.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ProductComparisonItem extends
        GeneratedMessageLite<ProductComparisonItem, ProductComparisonItem.Builder> implements
        ProductComparisonItemOrBuilder {
public ProductComparisonItem() {
  name_ = "";
  url_ = "";
  title_ = "";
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
public final void setName(
    java.lang.String value) {
  value.getClass();
  bitField0_ |= 0x00000001;
  name_ = value;
}
/**
 * <code>optional string name = 1;</code>
 */
public final void clearName() {
  bitField0_ = (bitField0_ & ~0x00000001);
  name_ = getDefaultInstance().getName();
}
/**
 * <code>optional string name = 1;</code>
 * @param value The bytes for name to set.
 */
public final void setNameBytes(
    com.google.protobuf.ByteString value) {
  name_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
}

public static final int URL_FIELD_NUMBER = 2;
public java.lang.String url_;
/**
 * <code>optional string url = 2;</code>
 * @return Whether the url field is set.
 */
@Override
public boolean hasUrl() {
  return ((bitField0_ & 0x00000002) != 0);
}
/**
 * <code>optional string url = 2;</code>
 * @return The url.
 */
@Override
public java.lang.String getUrl() {
  return url_;
}
/**
 * <code>optional string url = 2;</code>
 * @return The bytes for url.
 */
@Override
public com.google.protobuf.ByteString
    getUrlBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(url_);
}
/**
 * <code>optional string url = 2;</code>
 * @param value The url to set.
 */
private void setUrl(
    java.lang.String value) {
  value.getClass();
  bitField0_ |= 0x00000002;
  url_ = value;
}
/**
 * <code>optional string url = 2;</code>
 */
private void clearUrl() {
  bitField0_ = (bitField0_ & ~0x00000002);
  url_ = getDefaultInstance().getUrl();
}
/**
 * <code>optional string url = 2;</code>
 * @param value The bytes for url to set.
 */
private void setUrlBytes(
    com.google.protobuf.ByteString value) {
  url_ = value.toStringUtf8();
  bitField0_ |= 0x00000002;
}

public static final int POSITION_FIELD_NUMBER = 3;
public UniquePosition position_;
/**
 * <code>optional UniquePosition position = 3;</code>
 */
@Override
public boolean hasPosition() {
  return ((bitField0_ & 0x00000004) != 0);
}
/**
 * <code>optional UniquePosition position = 3;</code>
 */
@Override
public UniquePosition getPosition() {
  return position_ == null ? UniquePosition.getDefaultInstance() : position_;
}
/**
 * <code>optional UniquePosition position = 3;</code>
 */
private void setPosition(org.chromium.components.sync.protocol.UniquePosition value) {
  value.getClass();
  position_ = value;
  bitField0_ |= 0x00000004;
  }
/**
 * <code>optional UniquePosition position = 3;</code>
 */
private void mergePosition(org.chromium.components.sync.protocol.UniquePosition value) {
  value.getClass();
  if (position_ != null &&
      position_ != org.chromium.components.sync.protocol.UniquePosition.getDefaultInstance()) {
    position_ =
      org.chromium.components.sync.protocol.UniquePosition.newBuilder(position_).mergeFrom(value).buildPartial();
  } else {
    position_ = value;
  }
  bitField0_ |= 0x00000004;
}
/**
 * <code>optional UniquePosition position = 3;</code>
 */
private void clearPosition() {  position_ = null;
  bitField0_ = (bitField0_ & ~0x00000004);
}

public static final int TITLE_FIELD_NUMBER = 4;
public java.lang.String title_;
/**
 * <code>optional string title = 4;</code>
 * @return Whether the title field is set.
 */
@Override
public boolean hasTitle() {
  return ((bitField0_ & 0x00000008) != 0);
}
/**
 * <code>optional string title = 4;</code>
 * @return The title.
 */
@Override
public java.lang.String getTitle() {
  return title_;
}
/**
 * <code>optional string title = 4;</code>
 * @return The bytes for title.
 */
@Override
public com.google.protobuf.ByteString
    getTitleBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(title_);
}
/**
 * <code>optional string title = 4;</code>
 * @param value The title to set.
 */
private void setTitle(
    java.lang.String value) {
  value.getClass();
  bitField0_ |= 0x00000008;
  title_ = value;
}
/**
 * <code>optional string title = 4;</code>
 */
private void clearTitle() {
  bitField0_ = (bitField0_ & ~0x00000008);
  title_ = getDefaultInstance().getTitle();
}
/**
 * <code>optional string title = 4;</code>
 * @param value The bytes for title to set.
 */
private void setTitleBytes(
    com.google.protobuf.ByteString value) {
  title_ = value.toStringUtf8();
  bitField0_ |= 0x00000008;
}

public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    java.nio.ByteBuffer data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    java.nio.ByteBuffer data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(java.io.InputStream input)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static org.chromium.components.sync.protocol.ProductComparisonItem parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(org.chromium.components.sync.protocol.ProductComparisonItem prototype) {
  return DEFAULT_INSTANCE.createBuilder(prototype);
}

public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
      org.chromium.components.sync.protocol.ProductComparisonItem, Builder> implements
    org.chromium.components.sync.protocol.ProductComparisonItemOrBuilder {
  // Construct using org.chromium.components.sync.protocol.ProductComparisonItem.newBuilder()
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

  /**
   * <code>optional string url = 2;</code>
   * @return Whether the url field is set.
   */
  @Override
  public boolean hasUrl() {
    return super.instance.hasUrl();
  }
  /**
   * <code>optional string url = 2;</code>
   * @return The url.
   */
  @Override
  public java.lang.String getUrl() {
    return super.instance.getUrl();
  }
  /**
   * <code>optional string url = 2;</code>
   * @return The bytes for url.
   */
  @Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return super.instance.getUrlBytes();
  }
  /**
   * <code>optional string url = 2;</code>
   * @param value The url to set.
   * @return This builder for chaining.
   */
  public Builder setUrl(
      java.lang.String value) {
    copyOnWrite();
    super.instance.setUrl(value);
    return this;
  }
  /**
   * <code>optional string url = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearUrl() {
    copyOnWrite();
    super.instance.clearUrl();
    return this;
  }
  /**
   * <code>optional string url = 2;</code>
   * @param value The bytes for url to set.
   * @return This builder for chaining.
   */
  public Builder setUrlBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    super.instance.setUrlBytes(value);
    return this;
  }

  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  @Override
  public boolean hasPosition() {
    return super.instance.hasPosition();
  }
  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  @Override
  public org.chromium.components.sync.protocol.UniquePosition getPosition() {
    return super.instance.getPosition();
  }
  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  public Builder setPosition(org.chromium.components.sync.protocol.UniquePosition value) {
    copyOnWrite();
    super.instance.setPosition(value);
    return this;
    }
  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  public Builder setPosition(
      org.chromium.components.sync.protocol.UniquePosition.Builder builderForValue) {
    copyOnWrite();
    super.instance.setPosition(builderForValue.build());
    return this;
  }
  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  public Builder mergePosition(org.chromium.components.sync.protocol.UniquePosition value) {
    copyOnWrite();
    super.instance.mergePosition(value);
    return this;
  }
  /**
   * <code>optional UniquePosition position = 3;</code>
   */
  public Builder clearPosition() {  copyOnWrite();
    super.instance.clearPosition();
    return this;
  }

  /**
   * <code>optional string title = 4;</code>
   * @return Whether the title field is set.
   */
  @Override
  public boolean hasTitle() {
    return super.instance.hasTitle();
  }
  /**
   * <code>optional string title = 4;</code>
   * @return The title.
   */
  @Override
  public java.lang.String getTitle() {
    return super.instance.getTitle();
  }
  /**
   * <code>optional string title = 4;</code>
   * @return The bytes for title.
   */
  @Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return super.instance.getTitleBytes();
  }
  /**
   * <code>optional string title = 4;</code>
   * @param value The title to set.
   * @return This builder for chaining.
   */
  public Builder setTitle(
      java.lang.String value) {
    copyOnWrite();
    super.instance.setTitle(value);
    return this;
  }
  /**
   * <code>optional string title = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearTitle() {
    copyOnWrite();
    super.instance.clearTitle();
    return this;
  }
  /**
   * <code>optional string title = 4;</code>
   * @param value The bytes for title to set.
   * @return This builder for chaining.
   */
  public Builder setTitleBytes(
      com.google.protobuf.ByteString value) {
    copyOnWrite();
    super.instance.setTitleBytes(value);
    return this;
  }

}
@Override
public final Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case BUILD_MESSAGE_INFO: {
      Object[] objects = new Object[]{"bitField0_", "name_", "url_", "position_", "title_"};
      String info =
          "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1008\u0003";
      return newMessageInfo(
          DEFAULT_INSTANCE, info, objects);
    }
    case NEW_MUTABLE_INSTANCE: {
      return new ProductComparisonItem();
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
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.ProductComparisonItem> parser = PARSER;
        if (parser == null) {
          synchronized (ProductComparisonItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductComparisonItem>(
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


public static final org.chromium.components.sync.protocol.ProductComparisonItem DEFAULT_INSTANCE = new ProductComparisonItem();
static {
  registerDefaultInstance(
      ProductComparisonItem.class, DEFAULT_INSTANCE);
}

public static org.chromium.components.sync.protocol.ProductComparisonItem getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

public static volatile com.google.protobuf.Parser<ProductComparisonItem> PARSER;

public static com.google.protobuf.Parser<ProductComparisonItem> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
