package org.chromium.components.sync.protocol;

public final class BookmarkMetadata extends
        com.google.protobuf.GeneratedMessageLite<
                BookmarkMetadata, BookmarkMetadata.Builder>
        implements
        BookmarkMetadataOrBuilder {
  public BookmarkMetadata() {
  }
  public int bitField0_;
  public static final int METADATA_FIELD_NUMBER = 2;
  public EntityMetadata metadata_;
  @java.lang.Override
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public EntityMetadata getMetadata() {
    return metadata_ == null ? EntityMetadata.getDefaultInstance() : metadata_;
  }
  public final void setMetadata(EntityMetadata value) {
    value.getClass();
    metadata_ = value;
    bitField0_ |= 0x00000002;
  }
  // Merges into the current metadata unless it is unset or the default instance.
  public final void mergeMetadata(EntityMetadata value) {
    value.getClass();
    if (metadata_ != null &&
        metadata_ != EntityMetadata.getDefaultInstance()) {
      metadata_ =
          EntityMetadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearMetadata() {
    metadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ID_FIELD_NUMBER = 1;
  public long id_;
  /**
   * @return Whether the id field is set.
   */
  @java.lang.Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * @param value The id to set.
   */
  private void setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = 0L;
  }

  public static BookmarkMetadata parseFrom(
      com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BookmarkMetadata parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookmarkMetadata parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BookmarkMetadata parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BookmarkMetadata parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BookmarkMetadata parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookmarkMetadata parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BookmarkMetadata parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookmarkMetadata parseFrom(
      com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static BookmarkMetadata parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BookmarkMetadata parseFrom(java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static BookmarkMetadata parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BookmarkMetadata prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  BookmarkMetadata, Builder> implements
          BookmarkMetadataOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasMetadata() {
      return super.instance.hasMetadata();
    }
    @java.lang.Override
    public EntityMetadata getMetadata() {
      return super.instance.getMetadata();
    }
    public Builder setMetadata(EntityMetadata value) {
      copyOnWrite();
      super.instance.setMetadata(value);
      return this;
    }
    public Builder setMetadata(
            EntityMetadata.Builder builderForValue) {
      copyOnWrite();
      super.instance.setMetadata(
              builderForValue.build());
      return this;
    }
    public Builder mergeMetadata(EntityMetadata value) {
      copyOnWrite();
      super.instance.mergeMetadata(value);
      return this;
    }
    public Builder clearMetadata() {
      copyOnWrite();
      super.instance.clearMetadata();
      return this;
    }

    /**
     * @return Whether the id field is set.
     */
    @java.lang.Override
    public boolean hasId() {
      return super.instance.hasId();
    }
    /**
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return super.instance.getId();
    }
    /**
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      copyOnWrite();
      super.instance.setId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      super.instance.clearId();
      return this;
    }

  }
  // Answers the lite runtime's requests for instances, builders, message info and the parser.
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001",
                new Object[]{"bitField0_", "id_", "metadata_"});
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case NEW_MUTABLE_INSTANCE: {
        return new BookmarkMetadata();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BookmarkMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (BookmarkMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  public static final BookmarkMetadata DEFAULT_INSTANCE;
  static {
    BookmarkMetadata defaultInstance = new BookmarkMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            BookmarkMetadata.class, defaultInstance);
  }

  public static BookmarkMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<BookmarkMetadata> PARSER;

  public static com.google.protobuf.Parser<BookmarkMetadata> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
