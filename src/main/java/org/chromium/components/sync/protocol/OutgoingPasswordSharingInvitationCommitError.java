package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final  class OutgoingPasswordSharingInvitationCommitError extends
        GeneratedMessageLite<
            OutgoingPasswordSharingInvitationCommitError,
            OutgoingPasswordSharingInvitationCommitError.Builder>
        implements
        OutgoingPasswordSharingInvitationCommitErrorOrBuilder {
  public enum ErrorCode
      implements Internal.EnumLite {
    /**
     * UNKNOWN = 0;
     */
    UNKNOWN(0),
    /**
     * PUBLIC_KEY_VERSION_MISMATCH = 1;
     */
    PUBLIC_KEY_VERSION_MISMATCH(1),
    /**
     * NOT_FAMILY_MEMBER = 2;
     */
    NOT_FAMILY_MEMBER(2),
    ;

    /**
     * UNKNOWN = 0;
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * PUBLIC_KEY_VERSION_MISMATCH = 1;
     */
    public static final int PUBLIC_KEY_VERSION_MISMATCH_VALUE = 1;
    /**
     * NOT_FAMILY_MEMBER = 2;
     */
    public static final int NOT_FAMILY_MEMBER_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorCode valueOf(int value) {
      return forNumber(value);
    }

    public static ErrorCode forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PUBLIC_KEY_VERSION_MISMATCH;
        case 2: return NOT_FAMILY_MEMBER;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ErrorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        ErrorCode> internalValueMap =
          new Internal.EnumLiteMap<ErrorCode>() {
            @Override
            public ErrorCode findValueByNumber(int number) {
              return ErrorCode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return ErrorCodeVerifier.INSTANCE;
    }

    public static final class ErrorCodeVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                INSTANCE = new ErrorCodeVerifier();
            @Override
            public boolean isInRange(int number) {
              return ErrorCode.forNumber(number) != null;
            }
          };

    public final int value;

    private ErrorCode(int value) {
      this.value = value;
    }

  }

  public int bitField0;
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  public int errorCode;
  @Override
  public boolean hasErrorCode() {
    return ((bitField0 & 0x00000001) != 0);
  }
  // Unrecognized numbers read as UNKNOWN.
  @Override
  public ErrorCode getErrorCode() {
    ErrorCode result = ErrorCode.forNumber(errorCode);
    return result == null ? ErrorCode.UNKNOWN : result;
  }
  public final void setErrorCode(ErrorCode value) {
    errorCode = value.getNumber();
    bitField0 |= 0x00000001;
    }
  private void clearErrorCode() {
    bitField0 = (bitField0 & ~0x00000001);
    errorCode = 0;
  }

  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OutgoingPasswordSharingInvitationCommitError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OutgoingPasswordSharingInvitationCommitError prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OutgoingPasswordSharingInvitationCommitError, Builder> implements
      OutgoingPasswordSharingInvitationCommitErrorOrBuilder {
    // Construct using org.chromium.components.sync.protocol.OutgoingPasswordSharingInvitationCommitError.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasErrorCode() {
      return instance.hasErrorCode();
    }
    @Override
    public ErrorCode getErrorCode() {
      return instance.getErrorCode();
    }
    public Builder setErrorCode(ErrorCode value) {
      copyOnWrite();
      instance.setErrorCode(value);
      return this;
    }
    public Builder clearErrorCode() {  copyOnWrite();
      instance.clearErrorCode();
      return this;
    }

  }
  // Operations the protobuf runtime asks of this message type.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new OutgoingPasswordSharingInvitationCommitError();
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField0", "errorCode", ErrorCode.internalGetVerifier()};
        String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OutgoingPasswordSharingInvitationCommitError> parser = PARSER;
        if (parser == null) {
          synchronized (OutgoingPasswordSharingInvitationCommitError.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OutgoingPasswordSharingInvitationCommitError>(DEFAULT_INSTANCE);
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


  public static final OutgoingPasswordSharingInvitationCommitError DEFAULT_INSTANCE;
  static {
    OutgoingPasswordSharingInvitationCommitError defaultInstance = new OutgoingPasswordSharingInvitationCommitError();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        OutgoingPasswordSharingInvitationCommitError.class, defaultInstance);
  }

  public static OutgoingPasswordSharingInvitationCommitError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<OutgoingPasswordSharingInvitationCommitError> PARSER;

  public static Parser<OutgoingPasswordSharingInvitationCommitError> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
