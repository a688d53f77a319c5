package org.chromium.components.sync.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.RedirectConstructorMarker;

public final class NavigationRedirect extends
        GeneratedMessageLite<
                NavigationRedirect, NavigationRedirect.Builder> implements
        NavigationRedirectOrBuilder {
    public NavigationRedirect() {
        url_ = "";
    }
    public int bitField0_;
    public static final int URL_FIELD_NUMBER = 1;
    public java.lang.String url_;
    /**
     * <code>optional string url = 1;</code>
     * @return Whether the url field is set.
     */
    @Override
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string url = 1;</code>
     * @return The url.
     */
    @Override
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>optional string url = 1;</code>
     * @return The bytes for url.
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>optional string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrl(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      url_ = value;
    }
    /**
     * <code>optional string url = 1;</code>
     */
    private void clearUrl() {
      bitField0_ = (bitField0_ & ~0x00000001);
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>optional string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      url_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    // Static entry points through which the Builder changes its message.
    public static void clearUrl(NavigationRedirect redirect) {
      redirect.clearUrl();
    }
    public static void setUrl(NavigationRedirect redirect, java.lang.String s) {
      redirect.setUrl(s);
    }
    public static void setUrlBytes(NavigationRedirect redirect, com.google.protobuf.ByteString string) {
      redirect.setUrlBytes(string);
    }
    public static NavigationRedirect internalGetDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static NavigationRedirect parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static NavigationRedirect parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationRedirect parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static NavigationRedirect parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationRedirect parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NavigationRedirect parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationRedirect parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static NavigationRedirect parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NavigationRedirect parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static NavigationRedirect parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NavigationRedirect parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static NavigationRedirect parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }
    public static Builder newBuilder(NavigationRedirect prototype) {
      return DEFAULT_INSTANCE.createBuilder(
          prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                NavigationRedirect, Builder> implements
            NavigationRedirectOrBuilder {
      // Called from gf0 with a null marker.
      public Builder(RedirectConstructorMarker marker) {
        this();
      }

      public Builder() {
        super(NavigationRedirect.internalGetDefaultInstance());
      }


      /**
       * <code>optional string url = 1;</code>
       * @return Whether the url field is set.
       */
      @Override
      public boolean hasUrl() {
        return this.instance.hasUrl();
      }
      /**
       * <code>optional string url = 1;</code>
       * @return The url.
       */
      @Override
      public java.lang.String getUrl() {
        return this.instance.getUrl();
      }
      /**
       * <code>optional string url = 1;</code>
       * @return The bytes for url.
       */
      @Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return this.instance.getUrlBytes();
      }
      /**
       * <code>optional string url = 1;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        NavigationRedirect.setUrl(this.instance, value);
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        NavigationRedirect.clearUrl(this.instance);
        return this;
      }
      /**
       * <code>optional string url = 1;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        NavigationRedirect.setUrlBytes(this.instance, value);
        return this;
      }
    }
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NavigationRedirect();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "url_"};
          String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NavigationRedirect> parser = PARSER;
          if (parser == null) {
            synchronized (NavigationRedirect.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NavigationRedirect>(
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final NavigationRedirect DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NavigationRedirect();
      GeneratedMessageLite.registerDefaultInstance(
        NavigationRedirect.class, DEFAULT_INSTANCE);
    }
    public static NavigationRedirect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<NavigationRedirect> PARSER;

    public static com.google.protobuf.Parser<NavigationRedirect> parser() {
      return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }
  }
