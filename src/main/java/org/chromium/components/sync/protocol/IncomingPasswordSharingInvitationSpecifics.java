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

import unnamed.BuilderMarker7;

public final class IncomingPasswordSharingInvitationSpecifics extends
        GeneratedMessageLite<IncomingPasswordSharingInvitationSpecifics, IncomingPasswordSharingInvitationSpecifics.Builder> implements
        IncomingPasswordSharingInvitationSpecificsOrBuilder {
    public IncomingPasswordSharingInvitationSpecifics() {
        senderEmail_ = "";
        encryptedKey_ = ByteString.EMPTY;

    }

    public int bitField0_;
    public static final int SENDER_EMAIL_FIELD_NUMBER = 1;
    public String senderEmail_;
    /**
     * @return Whether the senderEmail field is set.
     */
    @Override
    public boolean hasSenderEmail() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The senderEmail.
     */
    @Override
    public String getSenderEmail() {
        return senderEmail_;
    }
    /**
     * @return The bytes for senderEmail.
     */
    @Override
    public ByteString getSenderEmailBytes() {
        return ByteString.copyFromUtf8(senderEmail_);
    }
    /**
     * @param value The senderEmail to set.
     */
    private void setSenderEmail(
        String value) {
        value.getClass();
      bitField0_ |= 0x00000001;
      senderEmail_ = value;
    }
    /**
     * @param value The bytes for senderEmail to set.
     */
    private void setSenderEmailBytes(
        ByteString value) {
      senderEmail_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    private void clearSenderEmail() {
      bitField0_ = (bitField0_ & ~0x00000001);
      senderEmail_ = getDefaultInstance().getSenderEmail();
    }

    public static final int SENDER_INFO_FIELD_NUMBER = 2;
    public UserInfo senderInfo_;
    /**
     * @return Whether the senderInfo field is set.
     */
    @Override
    public boolean hasSenderInfo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The senderInfo, or the default instance when unset.
     */
    @Override
    public UserInfo getSenderInfo() {
      return senderInfo_ == null ? UserInfo.getDefaultInstance() : senderInfo_;
    }
    public final void setSenderInfo(UserInfo value) {
      value.getClass();
    senderInfo_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * Merges into the current senderInfo, or sets it when it is unset.
     */
    public final void mergeSenderInfo(UserInfo value) {
      value.getClass();
    if (senderInfo_ != null &&
          senderInfo_ != UserInfo.getDefaultInstance()) {
        senderInfo_ =
          UserInfo.newBuilder(senderInfo_)
              .mergeFrom(value)
              .buildPartial();
      } else {
        senderInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearSenderInfo() {
      senderInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ENCRYPTED_KEY_FIELD_NUMBER = 3;
    public ByteString encryptedKey_;
    /**
     * @return Whether the encryptedKey field is set.
     */
    @Override
    public boolean hasEncryptedKey() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The encryptedKey.
     */
    @Override
    public ByteString getEncryptedKey() {
      return encryptedKey_;
    }
    /**
     * @param value The encryptedKey to set.
     */
    public final void setEncryptedKey(ByteString value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      encryptedKey_ = value;
      }
    public final void clearEncryptedKey() {
      bitField0_ = (bitField0_ & ~0x00000004);
      encryptedKey_ = getDefaultInstance().getEncryptedKey();
    }

    public static final int INVITATION_DATA_FIELD_NUMBER = 4;
    public PasswordSharingInvitationData invitationData_;
    /**
     * @return Whether the invitationData field is set.
     */
    @Override
    public boolean hasInvitationData() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The invitationData, or the default value when unset.
     */
    @Override
    public PasswordSharingInvitationData getInvitationData() {
      return invitationData_ == null ? PasswordSharingInvitationData.getDefaultValue() : invitationData_;
    }
    public final void setInvitationData(PasswordSharingInvitationData value) {
      value.getClass();
    invitationData_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * Merges into the current invitationData, or sets it when it is unset.
     */
    public final void mergeInvitationData(PasswordSharingInvitationData value) {
      value.getClass();
    if (invitationData_ != null &&
          invitationData_ != PasswordSharingInvitationData.getDefaultValue()) {
        invitationData_ =
          PasswordSharingInvitationData.newBuilder(invitationData_).mergeFrom(value).buildPartial();
      } else {
        invitationData_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    public final void clearInvitationData() {  invitationData_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int INVITATION_STATUS_FIELD_NUMBER = 6;
    public int invitationStatus_;
    /**
     * @return Whether the invitationStatus field is set.
     */
    @Override
    public boolean hasInvitationStatus() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The invitationStatus.
     */
    @Override
    public int getInvitationStatus() {
      return invitationStatus_;
    }
    /**
     * @param value The invitationStatus to set.
     */
    public final void setInvitationStatus(int value) {
      bitField0_ |= 0x00000010;
      invitationStatus_ = value;
    }
    public final void clearInvitationStatus() {
      bitField0_ = (bitField0_ & ~0x00000010);
      invitationStatus_ = 0;
    }

    // Static entry points through which the Builder mutates its instance.
    public static void applySetSenderEmail(IncomingPasswordSharingInvitationSpecifics specifics, String value) {
      specifics.setSenderEmail(value);
    }

    public static void applySetSenderEmailBytes(IncomingPasswordSharingInvitationSpecifics specifics, ByteString value) {
      specifics.setSenderEmailBytes(value);
    }

    public static void applySetInvitationStatus(IncomingPasswordSharingInvitationSpecifics specifics, int value) {
      specifics.setInvitationStatus(value);
    }

    public static void applySetSenderInfo(IncomingPasswordSharingInvitationSpecifics specifics, UserInfo value) {
      specifics.setSenderInfo(value);
    }

    public static void applyClearInvitationData(IncomingPasswordSharingInvitationSpecifics specifics) {
      specifics.clearInvitationData();
    }

    public static void applyClearEncryptedKey(IncomingPasswordSharingInvitationSpecifics specifics) {
      specifics.clearEncryptedKey();
    }

    public static void applyClearSenderEmail(IncomingPasswordSharingInvitationSpecifics specifics) {
      specifics.clearSenderEmail();
    }

    public static void applyClearInvitationStatus(IncomingPasswordSharingInvitationSpecifics specifics) {
      specifics.clearInvitationStatus();
    }

    public static void applyClearSenderInfo(IncomingPasswordSharingInvitationSpecifics specifics) {
      specifics.clearSenderInfo();
    }

    public static void applyMergeInvitationData(IncomingPasswordSharingInvitationSpecifics specifics,
        PasswordSharingInvitationData value) {
      specifics.mergeInvitationData(value);
    }

    public static void applyMergeSenderInfo(IncomingPasswordSharingInvitationSpecifics specifics, UserInfo value) {
      specifics.mergeSenderInfo(value);
    }

    public static void applySetInvitationData(IncomingPasswordSharingInvitationSpecifics specifics,
        PasswordSharingInvitationData value) {
      specifics.setInvitationData(value);
    }

    public static void applySetEncryptedKey(IncomingPasswordSharingInvitationSpecifics specifics, ByteString value) {
      specifics.setEncryptedKey(value);
    }

    /**
     * @param data The bytes to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * @param data The bytes to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * @param data The bytes to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * @param data The bytes to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * @param data The bytes to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * @param data The bytes to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * @param input The input stream to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * @param input The input stream to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * @param input The input stream to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * @param input The input stream to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * @param input The input stream to parse from.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    /**
     * @param input The input stream to parse from.
     * @param extensionRegistry The extension registry.
     * @return A newly parsed message.
     */
    public static IncomingPasswordSharingInvitationSpecifics parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IncomingPasswordSharingInvitationSpecifics prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          IncomingPasswordSharingInvitationSpecifics, Builder> implements
        IncomingPasswordSharingInvitationSpecificsOrBuilder {
      // Used by dynamicMethod; the marker argument is ignored.
      public Builder(BuilderMarker7 marker) {
        this();
      }

      public Builder() {
        super(defaultInstance());
      }


      /**
       * @return Whether the senderEmail field is set.
       */
      @Override
      public boolean hasSenderEmail() {
        return super.instance.hasSenderEmail();
      }
      /**
       * @return The senderEmail.
       */
      @Override
      public String getSenderEmail() {
        return super.instance.getSenderEmail();
      }
      /**
       * @return The bytes for senderEmail.
       */
      @Override
      public ByteString getSenderEmailBytes() {
        return super.instance.getSenderEmailBytes();
      }
      /**
       * @param value The senderEmail to set.
       * @return This builder for chaining.
       */
      public Builder setSenderEmail(
          String value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetSenderEmail(super.instance, value);
        return this;
      }
      /**
       * @param value The bytes for senderEmail to set.
       * @return This builder for chaining.
       */
      public Builder setSenderEmailBytes(
          ByteString value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetSenderEmailBytes(super.instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSenderEmail() {  copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyClearSenderEmail(super.instance);
        return this;
      }

      @Override
      public boolean hasSenderInfo() {
        return super.instance.hasSenderInfo();
      }
      @Override
      public UserInfo getSenderInfo() {
        return super.instance.getSenderInfo();
      }
      public Builder setSenderInfo(UserInfo value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetSenderInfo(super.instance, value);
        return this;
        }
      public Builder setSenderInfo(
          UserInfo.Builder builderForValue) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetSenderInfo(super.instance, builderForValue.build());
        return this;
      }
      public Builder mergeSenderInfo(UserInfo value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyMergeSenderInfo(super.instance, value);
        return this;
      }
      public Builder clearSenderInfo() {  copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyClearSenderInfo(super.instance);
        return this;
      }

      /**
       * @return Whether the encryptedKey field is set.
       */
      @Override
      public boolean hasEncryptedKey() {
        return super.instance.hasEncryptedKey();
      }
      /**
       * @return The encryptedKey.
       */
      @Override
      public ByteString getEncryptedKey() {
        return super.instance.getEncryptedKey();
      }
      /**
       * @param value The bytes for encryptedKey to set.
       * @return This builder for chaining.
       */
      public Builder setEncryptedKey(ByteString value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetEncryptedKey(super.instance, value);
        return this;
        }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEncryptedKey() {  copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyClearEncryptedKey(super.instance);
        return this;
      }

      @Override
      public boolean hasInvitationData() {
        return super.instance.hasInvitationData();
      }
      @Override
      public PasswordSharingInvitationData getInvitationData() {
        return super.instance.getInvitationData();
      }
      public Builder setInvitationData(PasswordSharingInvitationData value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetInvitationData(super.instance, value);
        return this;
        }
      public Builder setInvitationData(
          PasswordSharingInvitationData.Builder builderForValue) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetInvitationData(super.instance, builderForValue.build());
        return this;
      }
      public Builder mergeInvitationData(PasswordSharingInvitationData value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyMergeInvitationData(super.instance, value);
        return this;
      }
      public Builder clearInvitationData() {  copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyClearInvitationData(super.instance);
        return this;
      }

      /**
       * @return Whether the invitationStatus field is set.
       */
      @Override
      public boolean hasInvitationStatus() {
        return super.instance.hasInvitationStatus();
      }
      /**
       * @return The invitationStatus.
       */
      @Override
      public int getInvitationStatus() {
        return super.instance.getInvitationStatus();
      }
      /**
       * @param value The invitationStatus to set.
       * @return This builder for chaining.
       */
      public Builder setInvitationStatus(int value) {
        copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applySetInvitationStatus(super.instance, value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearInvitationStatus() {  copyOnWrite();
        IncomingPasswordSharingInvitationSpecifics.applyClearInvitationStatus(super.instance);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dynamically invoked methods / accessors / delegates.
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new IncomingPasswordSharingInvitationSpecifics();
        case NEW_BUILDER:
          return new Builder(null);
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u100a\u0002\u0004\u1009\u0003\u0006\u1004\u0004",
              new Object[]{"bitField0_", "senderEmail_", "senderInfo_", "encryptedKey_", "invitationData_", "invitationStatus_"});
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<IncomingPasswordSharingInvitationSpecifics> 
          parser = PARSER;
          if (parser == null) {
            synchronized (IncomingPasswordSharingInvitationSpecifics.class) {
          parser = PARSER;
          if (parser == null) {
            parser = 
                      new DefaultInstanceBasedParser<IncomingPasswordSharingInvitationSpecifics>(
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


    public static final IncomingPasswordSharingInvitationSpecifics DEFAULT_INSTANCE;
    static {
      IncomingPasswordSharingInvitationSpecifics defaultInstance = new IncomingPasswordSharingInvitationSpecifics();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        IncomingPasswordSharingInvitationSpecifics.class, defaultInstance);
    }

    public static IncomingPasswordSharingInvitationSpecifics defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static IncomingPasswordSharingInvitationSpecifics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<IncomingPasswordSharingInvitationSpecifics> PARSER;

    public static Parser<IncomingPasswordSharingInvitationSpecifics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }
