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

import unnamed.UserDisplayInfoBuilderMarker;

public final class UserDisplayInfo extends GeneratedMessageLite<UserDisplayInfo, UserDisplayInfo.Builder> implements UserDisplayInfoOrBuilder {
    public static final UserDisplayInfo DEFAULT_INSTANCE;
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int FULL_NAME_FIELD_NUMBER = 1;
    public static volatile Parser<UserDisplayInfo> PARSER = null;
    public static final int PROFILE_IMAGE_URL_FIELD_NUMBER = 3;
    public int bitField0;
    public String fullName = "";
    public String email = "";
    public String profileImageUrl = "";

    public boolean hasFullName() {
        return (this.bitField0 & 1) != 0;
    }

    public String getFullName() {
        return this.fullName;
    }

    public ByteString getFullNameBytes() {
        return ByteString.copyFromUtf8(this.fullName);
    }

    private void setFullName(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.fullName = value;
    }

    private void clearFullName() {
        this.bitField0 &= -2;
        this.fullName = getDefaultInstance().getFullName();
    }

    private void setFullNameBytes(ByteString value) {
        this.fullName = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public boolean hasEmail() {
        return (this.bitField0 & 2) != 0;
    }

    public String getEmail() {
        return this.email;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email);
    }

    private void setEmail(String value) {
        value.getClass();
        this.bitField0 |= 2;
        this.email = value;
    }

    private void clearEmail() {
        this.bitField0 &= -3;
        this.email = getDefaultInstance().getEmail();
    }

    private void setEmailBytes(ByteString value) {
        this.email = value.toStringUtf8();
        this.bitField0 |= 2;
    }

    public boolean hasProfileImageUrl() {
        return (this.bitField0 & 4) != 0;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public ByteString getProfileImageUrlBytes() {
        return ByteString.copyFromUtf8(this.profileImageUrl);
    }

    public final void setProfileImageUrl(String value) {
        value.getClass();
        this.bitField0 |= 4;
        this.profileImageUrl = value;
    }

    public final void clearProfileImageUrl() {
        this.bitField0 &= -5;
        this.profileImageUrl = getDefaultInstance().getProfileImageUrl();
    }

    public final void setProfileImageUrlBytes(ByteString value) {
        this.profileImageUrl = value.toStringUtf8();
        this.bitField0 |= 4;
    }

    public static void clearEmail(UserDisplayInfo info) {
        info.clearEmail();
    }

    public static void clearFullName(UserDisplayInfo info) {
        info.clearFullName();
    }

    public static void clearProfileImageUrl(UserDisplayInfo info) {
        info.clearProfileImageUrl();
    }

    public static void setEmail(UserDisplayInfo info, String value) {
        info.setEmail(value);
    }

    public static void setEmailBytes(UserDisplayInfo info, ByteString value) {
        info.setEmailBytes(value);
    }

    public static void setFullName(UserDisplayInfo info, String value) {
        info.setFullName(value);
    }

    public static void setFullNameBytes(UserDisplayInfo info, ByteString value) {
        info.setFullNameBytes(value);
    }

    public static void setProfileImageUrl(UserDisplayInfo info, String value) {
        info.setProfileImageUrl(value);
    }

    public static void setProfileImageUrlBytes(UserDisplayInfo info, ByteString value) {
        info.setProfileImageUrlBytes(value);
    }

    public static UserDisplayInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDisplayInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDisplayInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDisplayInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDisplayInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDisplayInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDisplayInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDisplayInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDisplayInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDisplayInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDisplayInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDisplayInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserDisplayInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserDisplayInfo, Builder> implements UserDisplayInfoOrBuilder {
        public Builder(UserDisplayInfoBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(UserDisplayInfo.builderDefaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public boolean hasFullName() {
            return super.instance.hasFullName();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public String getFullName() {
            return super.instance.getFullName();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public ByteString getFullNameBytes() {
            return super.instance.getFullNameBytes();
        }

        public Builder setFullName(String value) {
            copyOnWrite();
            UserDisplayInfo.setFullName(super.instance, value);
            return this;
        }

        public Builder clearFullName() {
            copyOnWrite();
            UserDisplayInfo.clearFullName(super.instance);
            return this;
        }

        public Builder setFullNameBytes(ByteString value) {
            copyOnWrite();
            UserDisplayInfo.setFullNameBytes(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public boolean hasEmail() {
            return super.instance.hasEmail();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public String getEmail() {
            return super.instance.getEmail();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public ByteString getEmailBytes() {
            return super.instance.getEmailBytes();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            UserDisplayInfo.setEmail(super.instance, value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            UserDisplayInfo.clearEmail(super.instance);
            return this;
        }

        public Builder setEmailBytes(ByteString value) {
            copyOnWrite();
            UserDisplayInfo.setEmailBytes(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public boolean hasProfileImageUrl() {
            return super.instance.hasProfileImageUrl();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public String getProfileImageUrl() {
            return super.instance.getProfileImageUrl();
        }

        @Override // org.chromium.components.sync.protocol.UserDisplayInfoOrBuilder
        public ByteString getProfileImageUrlBytes() {
            return super.instance.getProfileImageUrlBytes();
        }

        public Builder setProfileImageUrl(String value) {
            copyOnWrite();
            UserDisplayInfo.setProfileImageUrl(super.instance, value);
            return this;
        }

        public Builder clearProfileImageUrl() {
            copyOnWrite();
            UserDisplayInfo.clearProfileImageUrl(super.instance);
            return this;
        }

        public Builder setProfileImageUrlBytes(ByteString value) {
            copyOnWrite();
            UserDisplayInfo.setProfileImageUrlBytes(super.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDisplayInfo();
            case NEW_BUILDER:
                return new Builder((UserDisplayInfoBuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0", "fullName", "email", "profileImageUrl"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDisplayInfo> p = PARSER;
                if (p == null) {
                    synchronized (UserDisplayInfo.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UserDisplayInfo defaultInstance = new UserDisplayInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserDisplayInfo.class, defaultInstance);
    }

    // Default instance handed to new builders.
    public static UserDisplayInfo builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserDisplayInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserDisplayInfo> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }
}
