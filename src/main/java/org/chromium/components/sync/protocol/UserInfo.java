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

import unnamed.UserInfoBuilderMarker;

public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
    public static final int CROSS_USER_SHARING_PUBLIC_KEY_FIELD_NUMBER = 3;
    public static final UserInfo DEFAULT_INSTANCE;
    public static volatile Parser<UserInfo> PARSER = null;
    public static final int USER_DISPLAY_INFO_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public int bitField0;
    public CrossUserSharingPublicKey crossUserSharingPublicKey;
    public UserDisplayInfo userDisplayInfo;
    public String userId = "";

    public boolean hasUserId() {
        return (this.bitField0 & 1) != 0;
    }

    public String getUserId() {
        return this.userId;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId);
    }

    public final void setUserId(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.userId = value;
    }

    private void clearUserId() {
        this.bitField0 &= -2;
        this.userId = getDefaultInstance().getUserId();
    }

    public final void setUserIdBytes(ByteString value) {
        this.userId = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public boolean hasUserDisplayInfo() {
        return (this.bitField0 & 2) != 0;
    }

    public UserDisplayInfo getUserDisplayInfo() {
        UserDisplayInfo userDisplayInfo = this.userDisplayInfo;
        return userDisplayInfo == null ? UserDisplayInfo.getDefaultInstance() : userDisplayInfo;
    }

    public final void setUserDisplayInfo(UserDisplayInfo value) {
        value.getClass();
        this.userDisplayInfo = value;
        this.bitField0 |= 2;
    }

    public final void mergeUserDisplayInfo(UserDisplayInfo value) {
        value.getClass();
        UserDisplayInfo userDisplayInfo = this.userDisplayInfo;
        if (userDisplayInfo == null || userDisplayInfo == UserDisplayInfo.getDefaultInstance()) {
            this.userDisplayInfo = value;
        } else {
            this.userDisplayInfo = UserDisplayInfo.newBuilder(this.userDisplayInfo).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 2;
    }

    public final void clearUserDisplayInfo() {
        this.userDisplayInfo = null;
        this.bitField0 &= -3;
    }

    public boolean hasCrossUserSharingPublicKey() {
        return (this.bitField0 & 4) != 0;
    }

    public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
        CrossUserSharingPublicKey crossUserSharingPublicKey = this.crossUserSharingPublicKey;
        return crossUserSharingPublicKey == null ? CrossUserSharingPublicKey.getDefaultInstance() : crossUserSharingPublicKey;
    }

    private void setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        this.crossUserSharingPublicKey = value;
        this.bitField0 |= 4;
    }

    private void mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
        value.getClass();
        CrossUserSharingPublicKey crossUserSharingPublicKey = this.crossUserSharingPublicKey;
        if (crossUserSharingPublicKey == null || crossUserSharingPublicKey == CrossUserSharingPublicKey.getDefaultInstance()) {
            this.crossUserSharingPublicKey = value;
        } else {
            this.crossUserSharingPublicKey = CrossUserSharingPublicKey.newBuilder(this.crossUserSharingPublicKey).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 4;
    }

    private void clearCrossUserSharingPublicKey() {
        this.crossUserSharingPublicKey = null;
        this.bitField0 &= -5;
    }

    public static void clearCrossUserSharingPublicKey(UserInfo info) {
        info.clearCrossUserSharingPublicKey();
    }

    public static void clearUserDisplayInfo(UserInfo info) {
        info.clearUserDisplayInfo();
    }

    public static void clearUserId(UserInfo info) {
        info.clearUserId();
    }

    public static void mergeCrossUserSharingPublicKey(UserInfo info, CrossUserSharingPublicKey value) {
        info.mergeCrossUserSharingPublicKey(value);
    }

    public static void mergeUserDisplayInfo(UserInfo info, UserDisplayInfo value) {
        info.mergeUserDisplayInfo(value);
    }

    public static void setCrossUserSharingPublicKey(UserInfo info, CrossUserSharingPublicKey value) {
        info.setCrossUserSharingPublicKey(value);
    }

    public static void setUserDisplayInfo(UserInfo info, UserDisplayInfo value) {
        info.setUserDisplayInfo(value);
    }

    public static void setUserId(UserInfo info, String value) {
        info.setUserId(value);
    }

    public static void setUserIdBytes(UserInfo info, ByteString value) {
        info.setUserIdBytes(value);
    }

    public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements UserInfoOrBuilder {
        public Builder(UserInfoBuilderMarker marker) {
            this();
        }

        public Builder() {
            super(UserInfo.builderDefaultInstance());
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public boolean hasUserId() {
            return super.instance.hasUserId();
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public String getUserId() {
            return super.instance.getUserId();
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public ByteString getUserIdBytes() {
            return super.instance.getUserIdBytes();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            UserInfo.setUserId(super.instance, value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            UserInfo.clearUserId(super.instance);
            return this;
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            UserInfo.setUserIdBytes(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public boolean hasUserDisplayInfo() {
            return super.instance.hasUserDisplayInfo();
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public UserDisplayInfo getUserDisplayInfo() {
            return super.instance.getUserDisplayInfo();
        }

        public Builder setUserDisplayInfo(UserDisplayInfo value) {
            copyOnWrite();
            UserInfo.setUserDisplayInfo(super.instance, value);
            return this;
        }

        public Builder setUserDisplayInfo(UserDisplayInfo.Builder builderForValue) {
            copyOnWrite();
            UserInfo.setUserDisplayInfo(super.instance, (UserDisplayInfo) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder mergeUserDisplayInfo(UserDisplayInfo value) {
            copyOnWrite();
            UserInfo.mergeUserDisplayInfo(super.instance, value);
            return this;
        }

        public Builder clearUserDisplayInfo() {
            copyOnWrite();
            UserInfo.clearUserDisplayInfo(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public boolean hasCrossUserSharingPublicKey() {
            return super.instance.hasCrossUserSharingPublicKey();
        }

        @Override // org.chromium.components.sync.protocol.UserInfoOrBuilder
        public CrossUserSharingPublicKey getCrossUserSharingPublicKey() {
            return super.instance.getCrossUserSharingPublicKey();
        }

        public Builder setCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            UserInfo.setCrossUserSharingPublicKey(super.instance, value);
            return this;
        }

        public Builder setCrossUserSharingPublicKey(CrossUserSharingPublicKey.Builder builderForValue) {
            copyOnWrite();
            UserInfo.setCrossUserSharingPublicKey(super.instance, (CrossUserSharingPublicKey) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder mergeCrossUserSharingPublicKey(CrossUserSharingPublicKey value) {
            copyOnWrite();
            UserInfo.mergeCrossUserSharingPublicKey(super.instance, value);
            return this;
        }

        public Builder clearCrossUserSharingPublicKey() {
            copyOnWrite();
            UserInfo.clearCrossUserSharingPublicKey(super.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo();
            case NEW_BUILDER:
                return new Builder((UserInfoBuilderMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0", "userId", "userDisplayInfo", "crossUserSharingPublicKey"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserInfo> p = PARSER;
                if (p == null) {
                    synchronized (UserInfo.class) {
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
        UserInfo defaultInstance = new UserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInfo.class, defaultInstance);
    }

    // Default instance handed to new builders.
    public static UserInfo builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }
}
