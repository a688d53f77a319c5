package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CommitResponse extends GeneratedMessageLite<
    CommitResponse, CommitResponse.Builder> implements
    CommitResponseOrBuilder {
  public static volatile Parser<CommitResponse> PARSER;
  public static final int ENTRY_FIELD_NUMBER = 1;
  public static final CommitResponse DEFAULT_INSTANCE = new CommitResponse();
  public byte memoizedIsInitialized = 2;
  public Internal.ProtobufList<EntryResponse> entries_ = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(CommitResponse.class, DEFAULT_INSTANCE);
  }

  public static CommitResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CommitResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static CommitResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommitResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommitResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommitResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommitResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CommitResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommitResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommitResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommitResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommitResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<CommitResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static accessors used by the builder.
  public static void addAllEntries(
      CommitResponse response, Iterable<? extends EntryResponse> values) {
    response.addAllEntriesInternal(values);
  }

  public static void addEntry(CommitResponse response, int index, EntryResponse value) {
    response.addEntryAt(index, value);
  }

  public static void addEntry(CommitResponse response, EntryResponse value) {
    response.addEntryInternal(value);
  }

  public static void clearEntries(CommitResponse response) {
    response.clearEntriesInternal();
  }

  public static void removeEntry(CommitResponse response, int index) {
    response.removeEntryAt(index);
  }

  public static void setEntry(CommitResponse response, int index, EntryResponse value) {
    response.setEntryAt(index, value);
  }

  public static CommitResponse defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public final void addEntryInternal(EntryResponse value) {
    value.getClass();
    ensureEntriesIsMutable();
    entries_.add(value);
  }

  public final void clearEntriesInternal() {
    entries_ = GeneratedMessageLite.emptyProtobufList();
  }

  public final void ensureEntriesIsMutable() {
    Internal.ProtobufList<EntryResponse> tmp = entries_;
    if (!tmp.isModifiable()) {
      entries_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public EntryResponseOrBuilder getEntriesOrBuilder(
      int index) {
    return entries_.get(index);
  }

  public List<? extends EntryResponseOrBuilder>
      getEntriesOrBuilderList() {
    return entries_;
  }

  @Override
  public List<EntryResponse> getEntryResponseList() {
    return entries_;
  }

  public final void removeEntryAt(int index) {
    ensureEntriesIsMutable();
    entries_.remove(index);
  }

  public final void setEntryAt(
      int index, EntryResponse value) {
    value.getClass();
    ensureEntriesIsMutable();
    entries_.set(index, value);
  }

  @Override
  public EntryResponse getEntryResponse(int index) {
    return entries_.get(index);
  }

  @Override
  public int getEntryResponseCount() {
    return entries_.size();
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CommitResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"entries_", EntryResponse.class};
        String info =
            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<CommitResponse> parser = PARSER;
        if (parser == null) {
          synchronized (CommitResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CommitResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final void addAllEntriesInternal(
      Iterable<? extends EntryResponse> values) {
    ensureEntriesIsMutable();
    AbstractMessageLite.addAll(
        values, entries_);
  }

  public final void addEntryAt(
      int index, EntryResponse value) {
    value.getClass();
    ensureEntriesIsMutable();
    entries_.add(index, value);
  }

  public static final class EntryResponse extends
      GeneratedMessageLite<
          EntryResponse, EntryResponse.Builder> implements
      EntryResponseOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int RESPONSE_TYPE_FIELD_NUMBER = 11;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 6;
    public static final int DATATYPE_SPECIFIC_ERROR_FIELD_NUMBER = 9;
    public static volatile Parser<EntryResponse> PARSER;
    public static final int DEPRECATED_TIME_FIELD_NUMBER = 10;
    public static final EntryResponse DEFAULT_INSTANCE = new EntryResponse();
    public long deprecatedTime_;
    public DatatypeSpecificError datatypeSpecificError_;
    // Presence bits of the optional fields.
    public int bitField;
    public long version_;
    public byte memoizedIsInitialized = 2;
    public int responseType_ = 1;
    public String id_ = "";
    public String errorMessage_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(EntryResponse.class, DEFAULT_INSTANCE);
    }

    // Static accessors used by the builder.
    public static void setErrorMessageBytes(EntryResponse response, ByteString value) {
      response.setErrorMessageBytesInternal(value);
    }

    public static void setId(EntryResponse response, String value) {
      response.setIdInternal(value);
    }

    public static void setIdBytes(EntryResponse response, ByteString value) {
      response.setIdBytesInternal(value);
    }

    public static void setDeprecatedTime(EntryResponse response, long value) {
      response.setDeprecatedTimeInternal(value);
    }

    public static void setResponseType(EntryResponse response, ResponseType value) {
      response.setResponseTypeInternal(value);
    }

    public static void setVersion(EntryResponse response, long value) {
      response.setVersionInternal(value);
    }

    public static EntryResponse defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
    }

    private void clearErrorMessageInternal() {
      bitField = (bitField & ~0x00000008);
      errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearVersionInternal() {
      bitField = (bitField & ~0x00000004);
      version_ = 0L;
    }

    public static EntryResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EntryResponse prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EntryResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EntryResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EntryResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EntryResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EntryResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EntryResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EntryResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EntryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrorMessageInternal(
        String value) {
      value.getClass();
      bitField |= 0x00000008;
      errorMessage_ = value;
    }

    private void setErrorMessageBytesInternal(
        ByteString value) {
      errorMessage_ = value.toStringUtf8();
      bitField |= 0x00000008;
    }

    private void setVersionInternal(long value) {
      bitField |= 0x00000004;
      version_ = value;
    }

    public static void clearDatatypeSpecificError(EntryResponse response) {
      response.clearDatatypeSpecificErrorInternal();
    }

    public static void clearErrorMessage(EntryResponse response) {
      response.clearErrorMessageInternal();
    }

    public static void clearId(EntryResponse response) {
      response.clearIdInternal();
    }

    public static void clearDeprecatedTime(EntryResponse response) {
      response.clearDeprecatedTimeInternal();
    }

    public static void clearResponseType(EntryResponse response) {
      response.clearResponseTypeInternal();
    }

    public static void clearVersion(EntryResponse response) {
      response.clearVersionInternal();
    }

    public static void mergeDatatypeSpecificError(EntryResponse response, DatatypeSpecificError value) {
      response.mergeDatatypeSpecificErrorInternal(value);
    }

    public static void setDatatypeSpecificError(EntryResponse response, DatatypeSpecificError value) {
      response.setDatatypeSpecificErrorInternal(value);
    }

    public static void setErrorMessage(EntryResponse response, String value) {
      response.setErrorMessageInternal(value);
    }

    @Override
    public DatatypeSpecificError getDatatypeSpecificError() {
      return datatypeSpecificError_ == null ? DatatypeSpecificError.getDefaultInstance() : datatypeSpecificError_;
    }

    public final void clearDatatypeSpecificErrorInternal() {
      datatypeSpecificError_ = null;
      bitField = (bitField & ~0x00000020);
    }

    public final void clearIdInternal() {
      bitField = (bitField & ~0x00000002);
      id_ = getDefaultInstance().getId();
    }

    @Override
    public ByteString
        getErrorMessageBytes() {
      return ByteString.copyFromUtf8(errorMessage_);
    }

    public final void clearDeprecatedTimeInternal() {
      bitField = (bitField & ~0x00000010);
      deprecatedTime_ = 0L;
    }

    @Override
    @Deprecated
    public long getDeprecatedTime() {
      return deprecatedTime_;
    }

    public final void clearResponseTypeInternal() {
      bitField = (bitField & ~0x00000001);
      responseType_ = 1;
    }

    public final void mergeDatatypeSpecificErrorInternal(DatatypeSpecificError value) {
      value.getClass();
      datatypeSpecificError_ = datatypeSpecificError_ != null &&
              datatypeSpecificError_ != DatatypeSpecificError.getDefaultInstance()
              ? DatatypeSpecificError.newBuilder(datatypeSpecificError_).mergeFrom(value).buildPartial()
              : value;
      bitField |= 0x00000020;
    }

    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }

    @Override
    public boolean hasId() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public String getId() {
      return id_;
    }

    public final void setDatatypeSpecificErrorInternal(
        DatatypeSpecificError value) {
      value.getClass();
      datatypeSpecificError_ = value;
      bitField |= 0x00000020;
    }

    @Override
    public String getErrorMessage() {
      return errorMessage_;
    }

    @Override
    public long getVersion() {
      return version_;
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new EntryResponse();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField", "id_", "version_", "errorMessage_", "datatypeSpecificError_", "deprecatedTime_", "responseType_", ResponseType.internalGetVerifier()};
          String info =
              "\u0001\u0006\u0000\u0001\u0002\u000b\u0006\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0006\u1008\u0003\u0009\u1009\u0005\n\u1002\u0004\u000b\u180c\u0000";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<EntryResponse> parser = PARSER;
          if (parser == null) {
            synchronized (EntryResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<EntryResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public boolean hasDatatypeSpecificError() {
      return ((bitField & 0x00000020) != 0);
    }

    @Override
    public boolean hasVersion() {
      return ((bitField & 0x00000004) != 0);
    }

    public final void setIdInternal(
        String value) {
      value.getClass();
      bitField |= 0x00000002;
      id_ = value;
    }

    @Override
    public boolean hasErrorMessage() {
      return ((bitField & 0x00000008) != 0);
    }

    public final void setIdBytesInternal(
        ByteString value) {
      id_ = value.toStringUtf8();
      bitField |= 0x00000002;
    }

    public final void setDeprecatedTimeInternal(long value) {
      bitField |= 0x00000010;
      deprecatedTime_ = value;
    }

    @Override
    public boolean hasResponseType() {
      return ((bitField & 0x00000001) != 0);
    }

    public final void setResponseTypeInternal(ResponseType value) {
      responseType_ = value.getNumber();
      bitField |= 0x00000001;
    }

    @Override
    public ResponseType getResponseType() {
      ResponseType result = ResponseType.forNumber(responseType_);
      return result == null ? ResponseType.SUCCESS : result;
    }

    @Override
    @Deprecated
    public boolean hasDeprecatedTime() {
      return ((bitField & 0x00000010) != 0);
    }

    public static final class DatatypeSpecificError extends
        GeneratedMessageLite<
            DatatypeSpecificError, DatatypeSpecificError.Builder> implements
        DatatypeSpecificErrorOrBuilder {
      public static volatile Parser<DatatypeSpecificError> PARSER;
      public static final int SHARING_MESSAGE_ERROR_FIELD_NUMBER = 1;
      public static final int OUTGOING_PASSWORD_SHARING_INVITATION_ERROR_FIELD_NUMBER = 2;
      public static final DatatypeSpecificError DEFAULT_INSTANCE = new DatatypeSpecificError();
      public Object error_;
      public int errorCase_ = 0;

      static {
        GeneratedMessageLite.registerDefaultInstance(DatatypeSpecificError.class, DEFAULT_INSTANCE);
      }

      public static DatatypeSpecificError getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DatatypeSpecificError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static DatatypeSpecificError parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static DatatypeSpecificError parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DatatypeSpecificError parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DatatypeSpecificError parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DatatypeSpecificError parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DatatypeSpecificError parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DatatypeSpecificError parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static DatatypeSpecificError parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DatatypeSpecificError parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DatatypeSpecificError parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DatatypeSpecificError parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static DatatypeSpecificError parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<DatatypeSpecificError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      // Static accessors used by the builder.
      public static void clearError(DatatypeSpecificError error) {
        error.clearErrorInternal();
      }

      public static void clearOutgoingPasswordSharingInvitationError(DatatypeSpecificError error) {
        error.clearOutgoingPasswordSharingInvitationErrorInternal();
      }

      public static void clearSharingMessageError(DatatypeSpecificError error) {
        error.clearSharingMessageErrorInternal();
      }

      public static void mergeOutgoingPasswordSharingInvitationError(
          DatatypeSpecificError error, OutgoingPasswordSharingInvitationCommitError value) {
        error.mergeOutgoingPasswordSharingInvitationErrorInternal(value);
      }

      public static void mergeSharingMessageError(
          DatatypeSpecificError error, SharingMessageCommitError value) {
        error.mergeSharingMessageErrorInternal(value);
      }

      public static void setOutgoingPasswordSharingInvitationError(
          DatatypeSpecificError error, OutgoingPasswordSharingInvitationCommitError value) {
        error.setOutgoingPasswordSharingInvitationErrorInternal(value);
      }

      public static void setSharingMessageError(
          DatatypeSpecificError error, SharingMessageCommitError value) {
        error.setSharingMessageErrorInternal(value);
      }

      public static DatatypeSpecificError defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }

      public final void clearOutgoingPasswordSharingInvitationErrorInternal() {
        if (errorCase_ == 2) {
          errorCase_ = 0;
          error_ = null;
        }
      }

      public final void clearSharingMessageErrorInternal() {
        if (errorCase_ == 1) {
          errorCase_ = 0;
          error_ = null;
        }
      }

      public final void mergeOutgoingPasswordSharingInvitationErrorInternal(
          OutgoingPasswordSharingInvitationCommitError value) {
        value.getClass();
        if (errorCase_ == 2 &&
            error_ != OutgoingPasswordSharingInvitationCommitError.getDefaultInstance()) {
          error_ = OutgoingPasswordSharingInvitationCommitError.newBuilder((OutgoingPasswordSharingInvitationCommitError) error_)
              .mergeFrom(value).buildPartial();
        } else {
          error_ = value;
        }
        errorCase_ = 2;
      }

      public final void mergeSharingMessageErrorInternal(SharingMessageCommitError value) {
        value.getClass();
        if (errorCase_ == 1 &&
            error_ != SharingMessageCommitError.getDefaultInstance()) {
          error_ = SharingMessageCommitError.newBuilder((SharingMessageCommitError) error_)
              .mergeFrom(value).buildPartial();
        } else {
          error_ = value;
        }
        errorCase_ = 1;
      }

      @Override
      public boolean hasSharingMessageError() {
        return errorCase_ == 1;
      }

      @Override
      public OutgoingPasswordSharingInvitationCommitError getOutgoingPasswordSharingInvitationError() {
        if (errorCase_ == 2) {
          return (OutgoingPasswordSharingInvitationCommitError) error_;
        }
        return OutgoingPasswordSharingInvitationCommitError.getDefaultInstance();
      }

      public final void setOutgoingPasswordSharingInvitationErrorInternal(
          OutgoingPasswordSharingInvitationCommitError value) {
        value.getClass();
        this.error_ = value;
        errorCase_ = 2;
      }

      public final void setSharingMessageErrorInternal(SharingMessageCommitError value) {
        value.getClass();
        this.error_ = value;
        errorCase_ = 1;
      }

      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new DatatypeSpecificError();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"error_", "errorCase_", SharingMessageCommitError.class, OutgoingPasswordSharingInvitationCommitError.class};
            String info =
                "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER: {
            Parser<DatatypeSpecificError> parser = PARSER;
            if (parser == null) {
              synchronized (DatatypeSpecificError.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<DatatypeSpecificError>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
      }

      @Override
      public SharingMessageCommitError getSharingMessageError() {
        if (errorCase_ == 1) {
          return (SharingMessageCommitError) error_;
        }
        return SharingMessageCommitError.getDefaultInstance();
      }

      @Override
      public boolean hasOutgoingPasswordSharingInvitationError() {
        return errorCase_ == 2;
      }

      @Override
      public DatatypeErrorCase
      getErrorCase() {
        return DatatypeErrorCase.forNumber(
            errorCase_);
      }

      public final void clearErrorInternal() {
        errorCase_ = 0;
        error_ = null;
      }

      public enum DatatypeErrorCase {
        SHARING_MESSAGE_ERROR(1),
        OUTGOING_PASSWORD_SHARING_INVITATION_ERROR(2),
        DATATYPEERROR_NOT_SET(0);
        public final int value;
        DatatypeErrorCase(int value) {
          this.value = value;
        }

        public static DatatypeErrorCase forNumber(int value) {
          switch (value) {
            case 1: return SHARING_MESSAGE_ERROR;
            case 2: return OUTGOING_PASSWORD_SHARING_INVITATION_ERROR;
            case 0: return DATATYPEERROR_NOT_SET;
            default: return null;
          }
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DatatypeErrorCase valueOf(int value) {
          return forNumber(value);
        }

        public int getNumber() {
          return this.value;
        }
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            DatatypeSpecificError, DatatypeSpecificError.Builder>
          implements
          DatatypeSpecificErrorOrBuilder {

        @Override
        public boolean hasSharingMessageError() {
          return super.instance.hasSharingMessageError();
        }

        @Override
        public OutgoingPasswordSharingInvitationCommitError getOutgoingPasswordSharingInvitationError() {
          return super.instance.getOutgoingPasswordSharingInvitationError();
        }

        public DatatypeSpecificError.Builder clearError() {
          copyOnWrite();
          DatatypeSpecificError.clearError(super.instance);
          return this;
        }

        public DatatypeSpecificError.Builder clearOutgoingPasswordSharingInvitationError() {
          copyOnWrite();
          DatatypeSpecificError.clearOutgoingPasswordSharingInvitationError(super.instance);
          return this;
        }

        public DatatypeSpecificError.Builder clearSharingMessageError() {
          copyOnWrite();
          DatatypeSpecificError.clearSharingMessageError(super.instance);
          return this;
        }

        public DatatypeSpecificError.Builder mergeOutgoingPasswordSharingInvitationError(
            OutgoingPasswordSharingInvitationCommitError value) {
          copyOnWrite();
          DatatypeSpecificError.mergeOutgoingPasswordSharingInvitationError(super.instance, value);
          return this;
        }

        public DatatypeSpecificError.Builder mergeSharingMessageError(SharingMessageCommitError value) {
          copyOnWrite();
          DatatypeSpecificError.mergeSharingMessageError(super.instance, value);
          return this;
        }

        public DatatypeSpecificError.Builder setOutgoingPasswordSharingInvitationError(
            OutgoingPasswordSharingInvitationCommitError.Builder builderForValue) {
          copyOnWrite();
          DatatypeSpecificError.setOutgoingPasswordSharingInvitationError(
              super.instance, builderForValue.build());
          return this;
        }

        public DatatypeSpecificError.Builder setOutgoingPasswordSharingInvitationError(
            OutgoingPasswordSharingInvitationCommitError value) {
          copyOnWrite();
          DatatypeSpecificError.setOutgoingPasswordSharingInvitationError(
              super.instance, value);
          return this;
        }

        public DatatypeSpecificError.Builder setSharingMessageError(
            SharingMessageCommitError.Builder builderForValue) {
          copyOnWrite();
          DatatypeSpecificError.setSharingMessageError(
              super.instance, builderForValue.build());
          return this;
        }

        public DatatypeSpecificError.Builder setSharingMessageError(SharingMessageCommitError value) {
          copyOnWrite();
          DatatypeSpecificError.setSharingMessageError(
              super.instance, value);
          return this;
        }

        @Override
        public SharingMessageCommitError getSharingMessageError() {
          return super.instance.getSharingMessageError();
        }

        @Override
        public boolean hasOutgoingPasswordSharingInvitationError() {
          return super.instance.hasOutgoingPasswordSharingInvitationError();
        }

        @Override
        public DatatypeErrorCase
            getErrorCase() {
          return super.instance.getErrorCase();
        }

        public Builder() {
          super(DatatypeSpecificError.defaultInstanceForBuilder());
        }
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EntryResponse, EntryResponse.Builder>
        implements
        EntryResponseOrBuilder {

      @Override
      public DatatypeSpecificError getDatatypeSpecificError() {
        return super.instance.getDatatypeSpecificError();
      }

      @Override
      public ByteString
          getErrorMessageBytes() {
        return super.instance.getErrorMessageBytes();
      }

      @Override
      @Deprecated
      public long getDeprecatedTime() {
        return super.instance.getDeprecatedTime();
      }

      @Override
      public ByteString
          getIdBytes() {
        return super.instance.getIdBytes();
      }

      @Override
      public boolean hasId() {
        return super.instance.hasId();
      }

      public EntryResponse.Builder clearDatatypeSpecificError() {
        copyOnWrite();
        EntryResponse.clearDatatypeSpecificError(super.instance);
        return this;
      }

      @Override
      public String getId() {
        return super.instance.getId();
      }

      public EntryResponse.Builder clearErrorMessage() {
        copyOnWrite();
        EntryResponse.clearErrorMessage(super.instance);
        return this;
      }

      public EntryResponse.Builder clearId() {
        copyOnWrite();
        EntryResponse.clearId(super.instance);
        return this;
      }

      @Deprecated
      public EntryResponse.Builder clearDeprecatedTimeDeprecated() {
        copyOnWrite();
        EntryResponse.clearDeprecatedTime(super.instance);
        return this;
      }

      public EntryResponse.Builder clearResponseType() {
        copyOnWrite();
        EntryResponse.clearResponseType(super.instance);
        return this;
      }

      public EntryResponse.Builder clearVersion() {
        copyOnWrite();
        EntryResponse.clearVersion(super.instance);
        return this;
      }

      @Override
      public String getErrorMessage() {
        return super.instance.getErrorMessage();
      }

      @Override
      public long getVersion() {
        return super.instance.getVersion();
      }

      @Override
      public boolean hasDatatypeSpecificError() {
        return super.instance.hasDatatypeSpecificError();
      }

      @Override
      public boolean hasVersion() {
        return super.instance.hasVersion();
      }

      public EntryResponse.Builder mergeDatatypeSpecificError(DatatypeSpecificError value) {
        copyOnWrite();
        EntryResponse.mergeDatatypeSpecificError(super.instance, value);
        return this;
      }

      @Override
      public boolean hasErrorMessage() {
        return super.instance.hasErrorMessage();
      }

      public EntryResponse.Builder setDatatypeSpecificError(
          DatatypeSpecificError.Builder builderForValue) {
        copyOnWrite();
        EntryResponse.setDatatypeSpecificError(
            super.instance, builderForValue.build());
        return this;
      }

      public EntryResponse.Builder setDatatypeSpecificError(DatatypeSpecificError value) {
        copyOnWrite();
        EntryResponse.setDatatypeSpecificError(super.instance, value);
        return this;
      }

      public EntryResponse.Builder setErrorMessage(
          String value) {
        copyOnWrite();
        EntryResponse.setErrorMessage(super.instance, value);
        return this;
      }

      @Override
      public boolean hasResponseType() {
        return super.instance.hasResponseType();
      }

      public EntryResponse.Builder setErrorMessageBytes(
          ByteString value) {
        copyOnWrite();
        EntryResponse.setErrorMessageBytes(super.instance, value);
        return this;
      }

      public EntryResponse.Builder setId(
          String value) {
        copyOnWrite();
        EntryResponse.setId(super.instance, value);
        return this;
      }

      public EntryResponse.Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        EntryResponse.setIdBytes(super.instance, value);
        return this;
      }

      @Deprecated
      public EntryResponse.Builder setDeprecatedTime(long value) {
        copyOnWrite();
        EntryResponse.setDeprecatedTime(super.instance, value);
        return this;
      }

      public EntryResponse.Builder setResponseType(ResponseType value) {
        copyOnWrite();
        EntryResponse.setResponseType(super.instance, value);
        return this;
      }

      @Override
      public ResponseType getResponseType() {
        return super.instance.getResponseType();
      }

      public EntryResponse.Builder setVersion(long value) {
        copyOnWrite();
        EntryResponse.setVersion(super.instance, value);
        return this;
      }

      @Deprecated
      @Override
      public boolean hasDeprecatedTime() {
        return super.instance.hasDeprecatedTime();
      }

      public Builder() {
        super(EntryResponse.defaultInstanceForBuilder());
      }
    }

    public interface DatatypeSpecificErrorOrBuilder extends MessageLiteOrBuilder {
      boolean hasSharingMessageError();

      OutgoingPasswordSharingInvitationCommitError getOutgoingPasswordSharingInvitationError();

      SharingMessageCommitError getSharingMessageError();

      boolean hasOutgoingPasswordSharingInvitationError();

      DatatypeSpecificError.DatatypeErrorCase getErrorCase();
    }
  }

  public interface EntryResponseOrBuilder extends
      MessageLiteOrBuilder {

    EntryResponse.DatatypeSpecificError getDatatypeSpecificError();

    ByteString
        getErrorMessageBytes();

    @Deprecated
    long getDeprecatedTime();

    ByteString
        getIdBytes();

    boolean hasId();

    String getId();

    String getErrorMessage();

    long getVersion();

    boolean hasDatatypeSpecificError();

    boolean hasVersion();

    boolean hasErrorMessage();

    boolean hasResponseType();

    ResponseType getResponseType();

    @Deprecated
    boolean hasDeprecatedTime();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommitResponse, CommitResponse.Builder>
      implements
          CommitResponseOrBuilder {

    @Override
    public List<EntryResponse> getEntryResponseList() {
      return Collections.unmodifiableList(
          super.instance.getEntryResponseList());
    }
    @Override
    public EntryResponse getEntryResponse(int index) {
      return super.instance.getEntryResponse(index);
    }
    public CommitResponse.Builder addAllEntries(
        Iterable<? extends EntryResponse> values) {
      copyOnWrite();
      CommitResponse.addAllEntries(
          super.instance, values);
      return this;
    }
    public CommitResponse.Builder addEntry(
        int index, EntryResponse.Builder builderForValue) {
      copyOnWrite();
      CommitResponse.addEntry(super.instance, index,
          builderForValue.build());
      return this;
    }
    public CommitResponse.Builder addEntry(
        int index, EntryResponse value) {
      copyOnWrite();
      CommitResponse.addEntry(super.instance, index, value);
      return this;
    }
    public CommitResponse.Builder addEntry(
        EntryResponse.Builder builderForValue) {
      copyOnWrite();
      CommitResponse.addEntry(super.instance,
          builderForValue.build());
      return this;
    }
    public CommitResponse.Builder addEntry(EntryResponse value) {
      copyOnWrite();
      CommitResponse.addEntry(super.instance, value);
      return this;
    }
    @Override
    public int getEntryResponseCount() {
      return super.instance.getEntryResponseCount();
    }
    public CommitResponse.Builder clearEntries() {
      copyOnWrite();
      CommitResponse.clearEntries(super.instance);
      return this;
    }
    public CommitResponse.Builder removeEntry(int index) {
      copyOnWrite();
      CommitResponse.removeEntry(super.instance, index);
      return this;
    }
    public CommitResponse.Builder setEntry(
        int index, EntryResponse.Builder builderForValue) {
      copyOnWrite();
      CommitResponse.setEntry(super.instance, index,
          builderForValue.build());
      return this;
    }
    public CommitResponse.Builder setEntry(
        int index, EntryResponse value) {
      copyOnWrite();
      CommitResponse.setEntry(super.instance, index, value);
      return this;
    }

    public Builder() {
      super(CommitResponse.defaultInstanceForBuilder());
    }
  }

  public enum ResponseType implements Internal.EnumLite {
    SUCCESS(1),
    CONFLICT(2),
    RETRY(3),
    INVALID_MESSAGE(4),
    OVER_QUOTA(5),
    TRANSIENT_ERROR(6);

    public static final int TRANSIENT_ERROR_VALUE = 6;
    public static final int SUCCESS_VALUE = 1;
    public static final int CONFLICT_VALUE = 2;
    public static final int RETRY_VALUE = 3;
    public static final int INVALID_MESSAGE_VALUE = 4;
    public static final int OVER_QUOTA_VALUE = 5;
    public static final Internal.EnumLiteMap<ResponseType> internalValueMap =
        new Internal.EnumLiteMap<ResponseType>() {
          @Override
          public ResponseType findValueByNumber(int number) {
            return ResponseType.forNumber(number);
          }
        };
    public final int value;

    ResponseType(int value) {
      this.value = value;
    }

    public static ResponseType forNumber(int value) {
      switch (value) {
        case 1: return SUCCESS;
        case 2: return CONFLICT;
        case 3: return RETRY;
        case 4: return INVALID_MESSAGE;
        case 5: return OVER_QUOTA;
        case 6: return TRANSIENT_ERROR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ResponseType> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return ResponseTypeVerifier.INSTANCE;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResponseType valueOf(int value) {
      return forNumber(value);
    }

    @Override
    public final int getNumber() {
      return value;
    }

    public static final class ResponseTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new ResponseTypeVerifier();

      @Override
      public boolean isInRange(int number) {
        return ResponseType.forNumber(number) != null;
      }
    }
  }
}
