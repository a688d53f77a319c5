package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LinkedAppIconInfo extends
        GeneratedMessageLite<LinkedAppIconInfo, LinkedAppIconInfo.Builder> implements
        LinkedAppIconInfoOrBuilder {
    public int bitField;
    public static final int URL_FIELD_NUMBER = 1;
    public String url_ = "";
    @Override
    public boolean hasUrl() {
        return ((bitField & 0x00000001) != 0);
    }
    @Override
    public String getUrl() {
        return url_;
    }
    @Override
    public ByteString
        getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    private void setUrl(
        String value) {
        if (value == null) {
            throw null;
        }
        bitField |= 0x00000001;
        url_ = value;
    }
    private void clearUrl() {
        bitField = (bitField & ~0x00000001);
        url_ = getDefaultInstance().getUrl();
    }
    private void setUrlBytes(
        ByteString value) {
        url_ = value.toStringUtf8();
        bitField |= 0x00000001;
    }

    public static final int SIZE_FIELD_NUMBER = 2;
    public int size_;
    @Override
    public boolean hasSize() {
        return ((bitField & 0x00000002) != 0);
    }
    @Override
    public int getSize() {
        return size_;
    }
    /**
     * @param value The size to set.
     */
    private void setSize(int value) {
      bitField |= 0x00000002;
      size_ = value;
    }
    private void clearSize() {
      bitField = (bitField & ~0x00000002);
      size_ = 0;
    }

    public static LinkedAppIconInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LinkedAppIconInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LinkedAppIconInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LinkedAppIconInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LinkedAppIconInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LinkedAppIconInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LinkedAppIconInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LinkedAppIconInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LinkedAppIconInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LinkedAppIconInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LinkedAppIconInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LinkedAppIconInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LinkedAppIconInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                LinkedAppIconInfo, Builder> implements
            LinkedAppIconInfoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the url field is set.
         */
        @Override
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }
        /**
         * @return The url.
         */
        @Override
        public String getUrl() {
            return super.instance.getUrl();
        }
        /**
         * @return The bytes for url.
         */
        @Override
        public ByteString
            getUrlBytes() {
            return super.instance.getUrlBytes();
        }
        /**
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            this.instance.setUrl(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            this.instance.clearUrl();
            return this;
        }
        /**
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            this.instance.setUrlBytes(value);
            return this;
        }

        @Override
        public boolean hasSize() {
            return super.instance.hasSize();
        }
        @Override
        public int getSize() {
            return super.instance.getSize();
        }
        /**
         * @param value The size to set.
         * @return This builder for chaining.
         */
        public Builder setSize(int value) {
            copyOnWrite();
            this.instance.setSize(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSize() {
            copyOnWrite();
            this.instance.clearSize();
            return this;
        }
    }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField", "url_", "size_"};
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }

      case NEW_MUTABLE_INSTANCE: {
        return new LinkedAppIconInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LinkedAppIconInfo> parser = PARSER;
        if (parser == null) {
          synchronized (LinkedAppIconInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
  public static final LinkedAppIconInfo DEFAULT_INSTANCE;
  static {
    LinkedAppIconInfo defaultInstance = new LinkedAppIconInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LinkedAppIconInfo.class, defaultInstance);
  }

  public static LinkedAppIconInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<LinkedAppIconInfo> PARSER;

  public static Parser<LinkedAppIconInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
