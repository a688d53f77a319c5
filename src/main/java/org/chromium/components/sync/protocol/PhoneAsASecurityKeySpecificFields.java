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

import unnamed.ConstructorMarker8;

public final class PhoneAsASecurityKeySpecificFields extends GeneratedMessageLite<PhoneAsASecurityKeySpecificFields, PhoneAsASecurityKeySpecificFields.Builder> implements PhoneAsASecurityKeySpecificFieldsOrBuilder {
    public static final PhoneAsASecurityKeySpecificFields DEFAULT_INSTANCE = new PhoneAsASecurityKeySpecificFields();
    public static final int HANDLE_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int PUBLIC_KEY_FIELD_NUMBER = 2;
    public static volatile Parser<PhoneAsASecurityKeySpecificFields> PARSER = null;
    public static final int SECRET_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 1;
    public int bitField0_;
    public int id_;
    public ByteString handle_ = ByteString.EMPTY;
    public ByteString publicKey_ = ByteString.EMPTY;
    public ByteString secret_ = ByteString.EMPTY;
    public ByteString token_ = ByteString.EMPTY;
    public int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PhoneAsASecurityKeySpecificFields.class, DEFAULT_INSTANCE);
    }

    public PhoneAsASecurityKeySpecificFields() {
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public int getType() {
        return this.type_;
    }

    public final void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    public final void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasPublicKey() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public ByteString getPublicKey() {
        return this.publicKey_;
    }

    public final void setPublicKey(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.publicKey_ = value;
    }

    public final void clearPublicKey() {
        this.bitField0_ &= -3;
        this.publicKey_ = getDefaultInstance().getPublicKey();
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasSecret() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public ByteString getSecret() {
        return this.secret_;
    }

    public final void setSecret(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.secret_ = value;
    }

    public final void clearSecret() {
        this.bitField0_ &= -5;
        this.secret_ = getDefaultInstance().getSecret();
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasHandle() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public ByteString getHandle() {
        return this.handle_;
    }

    public final void setHandle(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.handle_ = value;
    }

    public final void clearHandle() {
        this.bitField0_ &= -17;
        this.handle_ = getDefaultInstance().getHandle();
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasToken() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public ByteString getToken() {
        return this.token_;
    }

    public final void setToken(ByteString value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.token_ = value;
    }

    public final void clearToken() {
        this.bitField0_ &= -33;
        this.token_ = getDefaultInstance().getToken();
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public boolean hasId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 8;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -9;
        this.id_ = 0;
    }

    // Static entry points through which the Builder mutates the message it is building.
    public static void setTypeOn(PhoneAsASecurityKeySpecificFields fields, int value) {
        fields.setType(value);
    }

    public static void clearTypeOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearType();
    }

    public static void setPublicKeyOn(PhoneAsASecurityKeySpecificFields fields, ByteString value) {
        fields.setPublicKey(value);
    }

    public static void clearPublicKeyOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearPublicKey();
    }

    public static void setSecretOn(PhoneAsASecurityKeySpecificFields fields, ByteString value) {
        fields.setSecret(value);
    }

    public static void clearSecretOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearSecret();
    }

    public static void setHandleOn(PhoneAsASecurityKeySpecificFields fields, ByteString value) {
        fields.setHandle(value);
    }

    public static void clearHandleOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearHandle();
    }

    public static void setTokenOn(PhoneAsASecurityKeySpecificFields fields, ByteString value) {
        fields.setToken(value);
    }

    public static void clearTokenOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearToken();
    }

    public static void setIdOn(PhoneAsASecurityKeySpecificFields fields, int value) {
        fields.setId(value);
    }

    public static void clearIdOn(PhoneAsASecurityKeySpecificFields fields) {
        fields.clearId();
    }

    public static PhoneAsASecurityKeySpecificFields defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneAsASecurityKeySpecificFields parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneAsASecurityKeySpecificFields parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneAsASecurityKeySpecificFields parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PhoneAsASecurityKeySpecificFields prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhoneAsASecurityKeySpecificFields, Builder> implements PhoneAsASecurityKeySpecificFieldsOrBuilder {
        public Builder(ConstructorMarker8 marker) {
            this();
        }

        public Builder() {
            super(PhoneAsASecurityKeySpecificFields.defaultInstanceForBuilder());
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasType() {
            return this.instance.hasType();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public int getType() {
            return this.instance.getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setTypeOn(this.instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearTypeOn(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasPublicKey() {
            return this.instance.hasPublicKey();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public ByteString getPublicKey() {
            return this.instance.getPublicKey();
        }

        public Builder setPublicKey(ByteString value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setPublicKeyOn(this.instance, value);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearPublicKeyOn(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasSecret() {
            return this.instance.hasSecret();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public ByteString getSecret() {
            return this.instance.getSecret();
        }

        public Builder setSecret(ByteString value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setSecretOn(this.instance, value);
            return this;
        }

        public Builder clearSecret() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearSecretOn(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasHandle() {
            return this.instance.hasHandle();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public ByteString getHandle() {
            return this.instance.getHandle();
        }

        public Builder setHandle(ByteString value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setHandleOn(this.instance, value);
            return this;
        }

        public Builder clearHandle() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearHandleOn(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasToken() {
            return this.instance.hasToken();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public ByteString getToken() {
            return this.instance.getToken();
        }

        public Builder setToken(ByteString value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setTokenOn(this.instance, value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearTokenOn(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public boolean hasId() {
            return this.instance.hasId();
        }

        @Override // org.chromium.components.sync.protocol.PhoneAsASecurityKeySpecificFieldsOrBuilder
        public int getId() {
            return this.instance.getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.setIdOn(this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            PhoneAsASecurityKeySpecificFields.clearIdOn(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PhoneAsASecurityKeySpecificFields();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100a\u0004\u0005\u100a\u0005\u0006\u1004\u0003", new Object[]{"bitField0_", "type_", "publicKey_", "secret_", "handle_", "token_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PhoneAsASecurityKeySpecificFields.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PhoneAsASecurityKeySpecificFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PhoneAsASecurityKeySpecificFields> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
