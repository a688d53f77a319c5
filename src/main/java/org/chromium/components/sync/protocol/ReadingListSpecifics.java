package org.chromium.components.sync.protocol;

import unnamed.BuilderMarker;

public final class ReadingListSpecifics extends
    com.google.protobuf.GeneratedMessageLite<
        ReadingListSpecifics, ReadingListSpecifics.Builder> implements
    ReadingListSpecificsOrBuilder {
  public ReadingListSpecifics() {
    entryId_ = "";
    title_ = "";
    url_ = "";
  }

  public enum ReadingListEntryStatus
      implements com.google.protobuf.Internal.EnumLite {
    UNREAD(0),
    READ(1),
    UNSEEN(2),
    ;

    public static final int UNREAD_VALUE = 0;
    public static final int READ_VALUE = 1;
    public static final int UNSEEN_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ReadingListEntryStatus valueOf(int value) {
      return forNumber(value);
    }

    public static ReadingListEntryStatus forNumber(int value) {
      switch (value) {
        case 0: return UNREAD;
        case 1: return READ;
        case 2: return UNSEEN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ReadingListEntryStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final com.google.protobuf.Internal.EnumLiteMap<
        ReadingListEntryStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ReadingListEntryStatus>() {
            @java.lang.Override
            public ReadingListEntryStatus findValueByNumber(int number) {
              return ReadingListEntryStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ReadingListEntryStatusVerifier.INSTANCE;
    }

    public static final class ReadingListEntryStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ReadingListEntryStatusVerifier();
            public boolean isInRange(int number) {
              return ReadingListEntryStatus.forNumber(number) != null;
            }
          }

    public final int value;

    private ReadingListEntryStatus(int value) {
      this.value = value;
    }
  }

  public int bitField0_;
  public static final int ENTRY_ID_FIELD_NUMBER = 1;
  public java.lang.String entryId_;
  @java.lang.Override
  public boolean hasEntryId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @java.lang.Override
  public java.lang.String getEntryId() {
    return entryId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEntryIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(entryId_);
  }
  public final void setEntryId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
    entryId_ = value;
  }
  public final void clearEntryId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    entryId_ = getDefaultInstance().getEntryId();
  }
  public final void setEntryIdBytes(
      com.google.protobuf.ByteString value) {
    entryId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  public java.lang.String title_;
  @java.lang.Override
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  private void setTitle(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
    title_ = value;
  }
  private void clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000002);
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    title_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int URL_FIELD_NUMBER = 3;
  public java.lang.String url_;
  @java.lang.Override
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @java.lang.Override
  public java.lang.String getUrl() {
    return url_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  private void setUrl(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000004;
    url_ = value;
  }
  private void clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    url_ = getDefaultInstance().getUrl();
  }
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    url_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  public int status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  @java.lang.Override
  public org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus getStatus() {
    org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus result = org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus.forNumber(status_);
    return result == null ? org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus.UNREAD : result;
  }
  public final void setStatus(org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus value) {
    status_ = value.getNumber();
    bitField0_ |= 0x00000100;
  }
  private void clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000100);
    status_ = 0;
  }

  public static final int FIRST_READ_TIME_FIELD_NUMBER = 5;
  public long firstReadTime_;
  @java.lang.Override
  public boolean hasFirstReadTime() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @java.lang.Override
  public long getFirstReadTime() {
    return firstReadTime_;
  }
  private void setFirstReadTime(long value) {
    bitField0_ |= 0x00000008;
    firstReadTime_ = value;
  }
  private void clearFirstReadTime() {
    bitField0_ = (bitField0_ & ~0x00000008);
    firstReadTime_ = 0L;
  }

  public static final int PRIORITY_FIELD_NUMBER = 6;
  public int priority_;
  @java.lang.Override
  public boolean hasPriority() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  @java.lang.Override
  public int getPriority() {
    return priority_;
  }
  public final void setPriority(int value) {
    bitField0_ |= 0x00000080;
    priority_ = value;
  }
  public final void clearPriority() {
    bitField0_ = (bitField0_ & ~0x00000080);
    priority_ = 0;
  }

  public static final int CREATION_TIME_FIELD_NUMBER = 7;
  public long creationTime_;
  @java.lang.Override
  public boolean hasCreationTime() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  @java.lang.Override
  public long getCreationTime() {
    return creationTime_;
  }
  public final void setCreationTime(long value) {
    bitField0_ |= 0x00000020;
    creationTime_ = value;
  }
  public final void clearCreationTime() {
    bitField0_ = (bitField0_ & ~0x00000020);
    creationTime_ = 0L;
  }

  public static final int READ_TIME_FIELD_NUMBER = 8;
  public long readTime_;
  @java.lang.Override
  public boolean hasReadTime() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  @java.lang.Override
  public long getReadTime() {
    return readTime_;
  }
  public final void setReadTime(long value) {
    bitField0_ |= 0x00000010;
    readTime_ = value;
  }
  public final void clearReadTime() {
    bitField0_ = (bitField0_ & ~0x00000010);
    readTime_ = 0L;
  }

  public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 9;
  public long lastUpdateTime_;
  @java.lang.Override
  public boolean hasLastUpdateTime() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  @java.lang.Override
  public long getLastUpdateTime() {
    return lastUpdateTime_;
  }
  public final void setLastUpdateTime(long value) {
    bitField0_ |= 0x00000040;
    lastUpdateTime_ = value;
  }
  public final void clearLastUpdateTime() {
    bitField0_ = (bitField0_ & ~0x00000040);
    lastUpdateTime_ = 0L;
  }

  // Static entry points through which the Builder mutates its message instance.
  public static void resetFirstReadTime(ReadingListSpecifics specifics) {
    specifics.clearFirstReadTime();
  }
  public static void resetEntryId(ReadingListSpecifics specifics) {
    specifics.clearEntryId();
  }
  public static void resetPriority(ReadingListSpecifics specifics) {
    specifics.clearPriority();
  }
  public static void resetCreationTime(ReadingListSpecifics specifics) {
    specifics.clearCreationTime();
  }
  public static void resetStatus(ReadingListSpecifics specifics) {
    specifics.clearStatus();
  }
  public static void resetTitle(ReadingListSpecifics specifics) {
    specifics.clearTitle();
  }
  public static void resetReadTime(ReadingListSpecifics specifics) {
    specifics.clearReadTime();
  }
  public static void resetLastUpdateTime(ReadingListSpecifics specifics) {
    specifics.clearLastUpdateTime();
  }
  public static void resetUrl(ReadingListSpecifics specifics) {
    specifics.clearUrl();
  }
  public static void applyFirstReadTime(ReadingListSpecifics specifics, long value) {
    specifics.setFirstReadTime(value);
  }
  public static void applyEntryId(ReadingListSpecifics specifics, java.lang.String value) {
    specifics.setEntryId(value);
  }
  public static void applyEntryIdBytes(ReadingListSpecifics specifics, com.google.protobuf.ByteString value) {
    specifics.setEntryIdBytes(value);
  }
  public static void applyPriority(ReadingListSpecifics specifics, int value) {
    specifics.setPriority(value);
  }
  public static void applyCreationTime(ReadingListSpecifics specifics, long value) {
    specifics.setCreationTime(value);
  }
  public static void applyStatus(ReadingListSpecifics specifics,
      org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus value) {
    specifics.setStatus(value);
  }
  public static void applyTitle(ReadingListSpecifics specifics, java.lang.String value) {
    specifics.setTitle(value);
  }
  public static void applyTitleBytes(ReadingListSpecifics specifics, com.google.protobuf.ByteString value) {
    specifics.setTitleBytes(value);
  }
  public static void applyReadTime(ReadingListSpecifics specifics, long value) {
    specifics.setReadTime(value);
  }
  public static void applyLastUpdateTime(ReadingListSpecifics specifics, long value) {
    specifics.setLastUpdateTime(value);
  }
  public static void applyUrl(ReadingListSpecifics specifics, java.lang.String value) {
    specifics.setUrl(value);
  }
  public static void applyUrlBytes(ReadingListSpecifics specifics, com.google.protobuf.ByteString value) {
    specifics.setUrlBytes(value);
  }

  public static ReadingListSpecifics accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static org.chromium.components.sync.protocol.ReadingListSpecifics parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(org.chromium.components.sync.protocol.ReadingListSpecifics prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        org.chromium.components.sync.protocol.ReadingListSpecifics, Builder> implements
      org.chromium.components.sync.protocol.ReadingListSpecificsOrBuilder {
    public Builder(BuilderMarker marker) {
      this();
    }


    @java.lang.Override
    public boolean hasEntryId() {
      return super.instance.hasEntryId();
    }
    @java.lang.Override
    public java.lang.String getEntryId() {
      return super.instance.getEntryId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEntryIdBytes() {
      return super.instance.getEntryIdBytes();
    }
    public Builder setEntryId(
        java.lang.String value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyEntryId(super.instance, value);
      return this;
    }
    public Builder clearEntryId() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetEntryId(super.instance);
      return this;
    }
    public Builder setEntryIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyEntryIdBytes(super.instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasTitle() {
      return super.instance.hasTitle();
    }
    @java.lang.Override
    public java.lang.String getTitle() {
      return super.instance.getTitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return super.instance.getTitleBytes();
    }
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyTitle(super.instance, value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetTitle(super.instance);
      return this;
    }
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyTitleBytes(super.instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasUrl() {
      return super.instance.hasUrl();
    }
    @java.lang.Override
    public java.lang.String getUrl() {
      return super.instance.getUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return super.instance.getUrlBytes();
    }
    public Builder setUrl(
        java.lang.String value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyUrl(super.instance, value);
      return this;
    }
    public Builder clearUrl() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetUrl(super.instance);
      return this;
    }
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyUrlBytes(super.instance, value);
      return this;
    }

    @java.lang.Override
    public boolean hasStatus() {
      return super.instance.hasStatus();
    }
    @java.lang.Override
    public org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus getStatus() {
      return super.instance.getStatus();
    }
    public Builder setStatus(org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyStatus(super.instance, value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetStatus(super.instance);
      return this;
    }

    @java.lang.Override
    public boolean hasFirstReadTime() {
      return super.instance.hasFirstReadTime();
    }
    @java.lang.Override
    public long getFirstReadTime() {
      return super.instance.getFirstReadTime();
    }
    public Builder setFirstReadTime(long value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyFirstReadTime(super.instance, value);
      return this;
    }
    public Builder clearFirstReadTime() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetFirstReadTime(super.instance);
      return this;
    }

    @java.lang.Override
    public boolean hasPriority() {
      return super.instance.hasPriority();
    }
    @java.lang.Override
    public int getPriority() {
      return super.instance.getPriority();
    }
    public Builder setPriority(int value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyPriority(super.instance, value);
      return this;
    }
    public Builder clearPriority() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetPriority(super.instance);
      return this;
    }

    @java.lang.Override
    public boolean hasCreationTime() {
      return super.instance.hasCreationTime();
    }
    @java.lang.Override
    public long getCreationTime() {
      return super.instance.getCreationTime();
    }
    public Builder setCreationTime(long value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyCreationTime(super.instance, value);
      return this;
    }
    public Builder clearCreationTime() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetCreationTime(super.instance);
      return this;
    }

    @java.lang.Override
    public boolean hasReadTime() {
      return super.instance.hasReadTime();
    }
    @java.lang.Override
    public long getReadTime() {
      return super.instance.getReadTime();
    }
    public Builder setReadTime(long value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyReadTime(super.instance, value);
      return this;
    }
    public Builder clearReadTime() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetReadTime(super.instance);
      return this;
    }

    @java.lang.Override
    public boolean hasLastUpdateTime() {
      return super.instance.hasLastUpdateTime();
    }
    @java.lang.Override
    public long getLastUpdateTime() {
      return super.instance.getLastUpdateTime();
    }
    public Builder setLastUpdateTime(long value) {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.applyLastUpdateTime(super.instance, value);
      return this;
    }
    public Builder clearLastUpdateTime() {
      copyOnWrite();
      org.chromium.components.sync.protocol.ReadingListSpecifics.resetLastUpdateTime(super.instance);
      return this;
    }

    public Builder() {
      super(org.chromium.components.sync.protocol.ReadingListSpecifics.accessDefaultInstance());
    }
  }
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new org.chromium.components.sync.protocol.ReadingListSpecifics();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u180c\u0008\u0005\u1002\u0003\u0006\u1004\u0007\u0007\u1002\u0005\u0008\u1002\u0004\u0009\u1002\u0006",
            new Object[]{"bitField0_", "entryId_", "title_", "url_", "status_", org.chromium.components.sync.protocol.ReadingListSpecifics.ReadingListEntryStatus.internalGetVerifier(), "firstReadTime_", "priority_", "creationTime_", "readTime_", "lastUpdateTime_"});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the parser once, with double-checked locking.
        com.google.protobuf.Parser<org.chromium.components.sync.protocol.ReadingListSpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (org.chromium.components.sync.protocol.ReadingListSpecifics.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<org.chromium.components.sync.protocol.ReadingListSpecifics>(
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


  public static final org.chromium.components.sync.protocol.ReadingListSpecifics DEFAULT_INSTANCE;
  static {
    ReadingListSpecifics defaultInstance = new ReadingListSpecifics();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      org.chromium.components.sync.protocol.ReadingListSpecifics.class, defaultInstance);
  }

  public static org.chromium.components.sync.protocol.ReadingListSpecifics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile com.google.protobuf.Parser<ReadingListSpecifics> PARSER;

  public static com.google.protobuf.Parser<ReadingListSpecifics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
