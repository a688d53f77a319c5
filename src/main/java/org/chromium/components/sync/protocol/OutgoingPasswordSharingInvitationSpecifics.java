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

import unnamed.BuilderMarker15;

public final class OutgoingPasswordSharingInvitationSpecifics extends GeneratedMessageLite<OutgoingPasswordSharingInvitationSpecifics, OutgoingPasswordSharingInvitationSpecifics.Builder> implements OutgoingPasswordSharingInvitationSpecificsOrBuilder {
    public static final int SENDER_NAME_FIELD_NUMBER = 1;
    public static final int RECIPIENT_EMAIL_FIELD_NUMBER = 2;
    public static final int SENDER_SIGNATURE_FIELD_NUMBER = 3;
    public static final int INVITATION_FIELD_NUMBER = 4;
    public static final int ROLE_FIELD_NUMBER = 6;
    public static final int EXPIRY_DAYS_FIELD_NUMBER = 7;
    public PasswordSharingInvitationData invitation_;
    // One bit per optional field, set while that field holds a value.
    public int presenceBits;
    public String senderName_ = "";
    public String recipientEmail_ = "";
    public ByteString senderSignature_ = ByteString.EMPTY;
    public int role_;
    public int expiryDays_;
    public static final OutgoingPasswordSharingInvitationSpecifics DEFAULT_INSTANCE;
    public static volatile Parser<OutgoingPasswordSharingInvitationSpecifics> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<OutgoingPasswordSharingInvitationSpecifics, Builder> implements OutgoingPasswordSharingInvitationSpecificsOrBuilder {
        public Builder(BuilderMarker15 marker) {
            this();
        }

        public Builder() {
            super(OutgoingPasswordSharingInvitationSpecifics.defaultInstanceForBuilder());
        }

        @Override
        public PasswordSharingInvitationData getInvitation() {
            return this.instance.getInvitation();
        }

        @Override
        public boolean hasRole() {
            return this.instance.hasRole();
        }

        @Override
        public int getRole() {
            return this.instance.getRole();
        }

        @Override
        public boolean hasRecipientEmail() {
            return this.instance.hasRecipientEmail();
        }

        @Override
        public ByteString getRecipientEmailBytes() {
            return this.instance.getRecipientEmailBytes();
        }

        @Override
        public boolean hasExpiryDays() {
            return this.instance.hasExpiryDays();
        }

        public Builder clearInvitation() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearInvitation(this.instance);
            return this;
        }

        @Override
        public String getRecipientEmail() {
            return this.instance.getRecipientEmail();
        }

        public Builder clearSenderSignature() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearSenderSignature(this.instance);
            return this;
        }

        public Builder clearSenderName() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearSenderName(this.instance);
            return this;
        }

        public Builder clearRole() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearRole(this.instance);
            return this;
        }

        public Builder clearRecipientEmail() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearRecipientEmail(this.instance);
            return this;
        }

        public Builder clearExpiryDays() {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.invokeClearExpiryDays(this.instance);
            return this;
        }

        @Override
        public ByteString getSenderSignature() {
            return this.instance.getSenderSignature();
        }

        public Builder mergeInvitation(PasswordSharingInvitationData value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applyMergeInvitation(this.instance, value);
            return this;
        }

        public Builder setInvitation(PasswordSharingInvitationData.Builder builderForValue) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetInvitation(this.instance, builderForValue.build());
            return this;
        }

        @Override
        public boolean hasInvitation() {
            return this.instance.hasInvitation();
        }

        public Builder setInvitation(PasswordSharingInvitationData value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetInvitation(this.instance, value);
            return this;
        }

        public Builder setSenderSignatureBytes(ByteString value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetSenderSignatureBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasSenderSignature() {
            return this.instance.hasSenderSignature();
        }

        public Builder setSenderName(String value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetSenderName(this.instance, value);
            return this;
        }

        public Builder setSenderNameBytes(ByteString value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetSenderNameBytes(this.instance, value);
            return this;
        }

        public Builder setRole(int value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetRole(this.instance, value);
            return this;
        }

        public Builder setRecipientEmail(String value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetRecipientEmail(this.instance, value);
            return this;
        }

        public Builder setRecipientEmailBytes(ByteString value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetRecipientEmailBytes(this.instance, value);
            return this;
        }

        public Builder setExpiryDays(int value) {
            copyOnWrite();
            OutgoingPasswordSharingInvitationSpecifics.applySetExpiryDays(this.instance, value);
            return this;
        }

        @Override
        public String getSenderName() {
            return this.instance.getSenderName();
        }

        @Override
        public int getExpiryDays() {
            return this.instance.getExpiryDays();
        }

        @Override
        public ByteString getSenderNameBytes() {
            return this.instance.getSenderNameBytes();
        }

        @Override
        public boolean hasSenderName() {
            return this.instance.hasSenderName();
        }
    }

    static {
        OutgoingPasswordSharingInvitationSpecifics defaultInstance = new OutgoingPasswordSharingInvitationSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OutgoingPasswordSharingInvitationSpecifics.class, defaultInstance);
    }

    @Override
    public boolean hasSenderName() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public String getSenderName() {
        return this.senderName_;
    }

    @Override
    public ByteString getSenderNameBytes() {
        return ByteString.copyFromUtf8(this.senderName_);
    }

    private void setSenderName(String value) {
        value.getClass();
        this.presenceBits |= 1;
        this.senderName_ = value;
    }

    private void clearSenderName() {
        this.presenceBits &= -2;
        this.senderName_ = getDefaultInstance().getSenderName();
    }

    private void setSenderNameBytes(ByteString value) {
        this.senderName_ = value.toStringUtf8();
        this.presenceBits |= 1;
    }

    @Override
    public boolean hasRecipientEmail() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public String getRecipientEmail() {
        return this.recipientEmail_;
    }

    @Override
    public ByteString getRecipientEmailBytes() {
        return ByteString.copyFromUtf8(this.recipientEmail_);
    }

    public final void setRecipientEmail(String value) {
        value.getClass();
        this.presenceBits |= 2;
        this.recipientEmail_ = value;
    }

    public final void clearRecipientEmail() {
        this.presenceBits &= -3;
        this.recipientEmail_ = getDefaultInstance().getRecipientEmail();
    }

    public final void setRecipientEmailBytes(ByteString value) {
        this.recipientEmail_ = value.toStringUtf8();
        this.presenceBits |= 2;
    }

    @Override
    public boolean hasInvitation() {
        return (this.presenceBits & 8) != 0;
    }

    @Override
    public PasswordSharingInvitationData getInvitation() {
        PasswordSharingInvitationData passwordSharingInvitationData = this.invitation_;
        return passwordSharingInvitationData == null ? PasswordSharingInvitationData.getDefaultValue() : passwordSharingInvitationData;
    }

    private void setInvitation(PasswordSharingInvitationData value) {
        value.getClass();
        this.invitation_ = value;
        this.presenceBits |= 8;
    }

    private void mergeInvitation(PasswordSharingInvitationData value) {
        value.getClass();
        PasswordSharingInvitationData passwordSharingInvitationData = this.invitation_;
        if (passwordSharingInvitationData == null || passwordSharingInvitationData == PasswordSharingInvitationData.getDefaultValue()) {
            this.invitation_ = value;
        } else {
            this.invitation_ = (PasswordSharingInvitationData) ((com.google.protobuf.GeneratedMessageLite.Builder) PasswordSharingInvitationData.newBuilder(this.invitation_)).mergeFrom(value).buildPartial();
        }
        this.presenceBits |= 8;
    }

    private void clearInvitation() {
        this.invitation_ = null;
        this.presenceBits &= -9;
    }

    @Override
    public boolean hasSenderSignature() {
        return (this.presenceBits & 4) != 0;
    }

    @Override
    public ByteString getSenderSignature() {
        return this.senderSignature_;
    }

    private void setSenderSignatureBytes(ByteString value) {
        value.getClass();
        this.presenceBits |= 4;
        this.senderSignature_ = value;
    }

    private void clearSenderSignature() {
        this.presenceBits &= -5;
        this.senderSignature_ = getDefaultInstance().getSenderSignature();
    }

    @Override
    public boolean hasRole() {
        return (this.presenceBits & 16) != 0;
    }

    @Override
    public int getRole() {
        return this.role_;
    }

    private void setRole(int value) {
        this.presenceBits |= 16;
        this.role_ = value;
    }

    private void clearRole() {
        this.presenceBits &= -17;
        this.role_ = 0;
    }

    @Override
    public boolean hasExpiryDays() {
        return (this.presenceBits & 32) != 0;
    }

    @Override
    public int getExpiryDays() {
        return this.expiryDays_;
    }

    public final void setExpiryDays(int value) {
        this.presenceBits |= 32;
        this.expiryDays_ = value;
    }

    public final void clearExpiryDays() {
        this.presenceBits &= -33;
        this.expiryDays_ = 0;
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OutgoingPasswordSharingInvitationSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((com.google.protobuf.GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(OutgoingPasswordSharingInvitationSpecifics prototype) {
        return (Builder) ((com.google.protobuf.GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OutgoingPasswordSharingInvitationSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100a\u0002\u0004\u1009\u0003\u0006\u1004\u0004\u0007\u1004\u0005", new Object[]{"presenceBits", "senderName_", "recipientEmail_", "senderSignature_", "invitation_", "role_", "expiryDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OutgoingPasswordSharingInvitationSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (OutgoingPasswordSharingInvitationSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OutgoingPasswordSharingInvitationSpecifics>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static OutgoingPasswordSharingInvitationSpecifics defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static OutgoingPasswordSharingInvitationSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OutgoingPasswordSharingInvitationSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applySetSenderName(OutgoingPasswordSharingInvitationSpecifics thisMessage, String value) {
        thisMessage.setSenderName(value);
    }

    public static void applySetRecipientEmail(OutgoingPasswordSharingInvitationSpecifics thisMessage, String value) {
        thisMessage.setRecipientEmail(value);
    }

    public static void applySetSenderSignatureBytes(OutgoingPasswordSharingInvitationSpecifics thisMessage, ByteString value) {
        thisMessage.setSenderSignatureBytes(value);
    }

    public static void invokeClearSenderName(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearSenderName();
    }

    public static void applySetRole(OutgoingPasswordSharingInvitationSpecifics thisMessage, int value) {
        thisMessage.setRole(value);
    }

    public static void invokeClearRecipientEmail(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearRecipientEmail();
    }

    public static void invokeClearInvitation(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearInvitation();
    }

    public static void invokeClearSenderSignature(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearSenderSignature();
    }

    public static void invokeClearRole(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearRole();
    }

    public static void invokeClearExpiryDays(OutgoingPasswordSharingInvitationSpecifics thisMessage) {
        thisMessage.clearExpiryDays();
    }

    public static void applySetSenderNameBytes(OutgoingPasswordSharingInvitationSpecifics thisMessage, ByteString value) {
        thisMessage.setSenderNameBytes(value);
    }

    public static void applySetExpiryDays(OutgoingPasswordSharingInvitationSpecifics thisMessage, int value) {
        thisMessage.setExpiryDays(value);
    }

    public static void applyMergeInvitation(OutgoingPasswordSharingInvitationSpecifics thisMessage, PasswordSharingInvitationData value) {
        thisMessage.mergeInvitation(value);
    }

    public static void applySetInvitation(OutgoingPasswordSharingInvitationSpecifics thisMessage, PasswordSharingInvitationData value) {
        thisMessage.setInvitation(value);
    }

    public static void applySetRecipientEmailBytes(OutgoingPasswordSharingInvitationSpecifics thisMessage, ByteString value) {
        thisMessage.setRecipientEmailBytes(value);
    }
}
