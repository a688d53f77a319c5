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

import unnamed.ConstructorMarker;

public final class SessionSpecifics extends GeneratedMessageLite<SessionSpecifics, SessionSpecifics.Builder> implements SessionSpecificsOrBuilder {
    // Presence bits: 1 session tag, 2 header, 4 tab, 8 tab node id.
    public int bitField0_;
    public static final int SESSION_TAG_FIELD_NUMBER = 1;
    public String sessionTag_ = "";
    public static final int HEADER_FIELD_NUMBER = 2;
    public SessionHeader header_;
    public static final int TAB_FIELD_NUMBER = 3;
    public SessionTab tab_;
    public static final int TAB_NODE_ID_FIELD_NUMBER = 4;
    public int tabNodeId_ = -1;
    public static final SessionSpecifics DEFAULT_INSTANCE = new SessionSpecifics();
    public static volatile Parser<SessionSpecifics> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionSpecifics.class, DEFAULT_INSTANCE);
    }

    public final void clearSessionTag() {
        this.bitField0_ &= -2;
        this.sessionTag_ = getDefaultInstance().getSessionTag();
    }

    private void clearHeader() {
        this.header_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTab() {
        this.tab_ = null;
        this.bitField0_ &= -5;
    }

    public final void clearTabNodeId() {
        this.bitField0_ &= -9;
        this.tabNodeId_ = -1;
    }

    public final void setSessionTag(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.sessionTag_ = str;
    }

    public final void setSessionTagBytes(ByteString byteString) {
        this.sessionTag_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setHeader(SessionHeader sessionHeader) {
        sessionHeader.getClass();
        this.header_ = sessionHeader;
        this.bitField0_ |= 2;
    }

    public final void mergeHeader(SessionHeader sessionHeader) {
        sessionHeader.getClass();
        SessionHeader sessionHeader2 = this.header_;
        this.header_ = (sessionHeader2 == null || sessionHeader2 == SessionHeader.defaultInstance()) ? sessionHeader : SessionHeader.newBuilder(this.header_).mergeFrom(sessionHeader).buildPartial();
        this.bitField0_ |= 2;
    }

    public final void setTab(SessionTab sessionTab) {
        sessionTab.getClass();
        this.tab_ = sessionTab;
        this.bitField0_ |= 4;
    }

    public final void mergeTab(SessionTab sessionTab) {
        sessionTab.getClass();
        SessionTab sessionTab2 = this.tab_;
        this.tab_ = (sessionTab2 == null || sessionTab2 == SessionTab.getDefaultInstance()) ? sessionTab : SessionTab.newBuilder(this.tab_).mergeFrom(sessionTab).buildPartial();
        this.bitField0_ |= 4;
    }

    public final void setTabNodeId(int i) {
        this.bitField0_ |= 8;
        this.tabNodeId_ = i;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public boolean hasSessionTag() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public String getSessionTag() {
        return this.sessionTag_;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public ByteString getSessionTagBytes() {
        return ByteString.copyFromUtf8(this.sessionTag_);
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public boolean hasHeader() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public SessionHeader getHeader() {
        SessionHeader sessionHeader = this.header_;
        return sessionHeader == null ? SessionHeader.defaultInstance() : sessionHeader;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public boolean hasTab() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public SessionTab getTab() {
        SessionTab sessionTab = this.tab_;
        return sessionTab == null ? SessionTab.getDefaultInstance() : sessionTab;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public boolean hasTabNodeId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
    public int getTabNodeId() {
        return this.tabNodeId_;
    }

    public static SessionSpecifics parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SessionSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SessionSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SessionSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SessionSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SessionSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionSpecifics sessionSpecifics) {
        return DEFAULT_INSTANCE.createBuilder(sessionSpecifics);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionSpecifics, Builder> implements SessionSpecificsOrBuilder {
        public Builder() {
            super(SessionSpecifics.defaultInstance());
        }

        public Builder(ConstructorMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasSessionTag() {
            return this.instance.hasSessionTag();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public String getSessionTag() {
            return this.instance.getSessionTag();
        }

        public Builder setSessionTag(String str) {
            copyOnWrite();
            SessionSpecifics.applySetSessionTag(this.instance, str);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public ByteString getSessionTagBytes() {
            return this.instance.getSessionTagBytes();
        }

        public Builder setSessionTagBytes(ByteString byteString) {
            copyOnWrite();
            SessionSpecifics.applySetSessionTagBytes(this.instance, byteString);
            return this;
        }

        public Builder clearSessionTag() {
            copyOnWrite();
            SessionSpecifics.applyClearSessionTag(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasHeader() {
            return this.instance.hasHeader();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public SessionHeader getHeader() {
            return this.instance.getHeader();
        }

        public Builder setHeader(SessionHeader sessionHeader) {
            copyOnWrite();
            SessionSpecifics.applySetHeader(this.instance, sessionHeader);
            return this;
        }

        public Builder setHeader(SessionHeader.Builder builder) {
            copyOnWrite();
            SessionSpecifics.applySetHeader(this.instance, builder.build());
            return this;
        }

        public Builder mergeHeader(SessionHeader sessionHeader) {
            copyOnWrite();
            SessionSpecifics.applyMergeHeader(this.instance, sessionHeader);
            return this;
        }

        public Builder clearHeader() {
            copyOnWrite();
            SessionSpecifics.applyClearHeader(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasTab() {
            return this.instance.hasTab();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public SessionTab getTab() {
            return this.instance.getTab();
        }

        public Builder setTab(SessionTab sessionTab) {
            copyOnWrite();
            SessionSpecifics.applySetTab(this.instance, sessionTab);
            return this;
        }

        public Builder setTab(SessionTab.Builder builder) {
            copyOnWrite();
            SessionSpecifics.applySetTab(this.instance, builder.build());
            return this;
        }

        public Builder mergeTab(SessionTab sessionTab) {
            copyOnWrite();
            SessionSpecifics.applyMergeTab(this.instance, sessionTab);
            return this;
        }

        public Builder clearTab() {
            copyOnWrite();
            SessionSpecifics.applyClearTab(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasTabNodeId() {
            return this.instance.hasTabNodeId();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public int getTabNodeId() {
            return this.instance.getTabNodeId();
        }

        public Builder setTabNodeId(int i) {
            copyOnWrite();
            SessionSpecifics.applySetTabNodeId(this.instance, i);
            return this;
        }

        public Builder clearTabNodeId() {
            copyOnWrite();
            SessionSpecifics.applyClearTabNodeId(this.instance);
            return this;
        }
    }

    // Protobuf-lite dispatch: instances, builders, message info, default instance and parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0003", new Object[]{"bitField0_", "sessionTag_", "header_", "tab_", "tabNodeId_"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionSpecifics();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SessionSpecifics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SessionSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applySetSessionTag(SessionSpecifics sessionSpecifics, String str) {
        sessionSpecifics.setSessionTag(str);
    }

    public static void applySetSessionTagBytes(SessionSpecifics sessionSpecifics, ByteString byteString) {
        sessionSpecifics.setSessionTagBytes(byteString);
    }

    public static void applyClearSessionTag(SessionSpecifics sessionSpecifics) {
        sessionSpecifics.clearSessionTag();
    }

    public static void applySetHeader(SessionSpecifics sessionSpecifics, SessionHeader sessionHeader) {
        sessionSpecifics.setHeader(sessionHeader);
    }

    public static void applyMergeHeader(SessionSpecifics sessionSpecifics, SessionHeader sessionHeader) {
        sessionSpecifics.mergeHeader(sessionHeader);
    }

    public static void applyClearHeader(SessionSpecifics sessionSpecifics) {
        sessionSpecifics.clearHeader();
    }

    public static void applySetTab(SessionSpecifics sessionSpecifics, SessionTab sessionTab) {
        sessionSpecifics.setTab(sessionTab);
    }

    public static void applyMergeTab(SessionSpecifics sessionSpecifics, SessionTab sessionTab) {
        sessionSpecifics.mergeTab(sessionTab);
    }

    public static void applyClearTab(SessionSpecifics sessionSpecifics) {
        sessionSpecifics.clearTab();
    }

    public static void applySetTabNodeId(SessionSpecifics sessionSpecifics, int i) {
        sessionSpecifics.setTabNodeId(i);
    }

    public static void applyClearTabNodeId(SessionSpecifics sessionSpecifics) {
        sessionSpecifics.clearTabNodeId();
    }
}
