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
        this.sessionTag_ = byteString.p0();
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
        this.header_ = (sessionHeader2 == null || sessionHeader2 == SessionHeader.defaultInstance()) ? sessionHeader : SessionHeader.newBuilder(this.header_).mergeFrom(sessionHeader).Oz0();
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
        this.tab_ = (sessionTab2 == null || sessionTab2 == SessionTab.getDefaultInstance()) ? sessionTab : SessionTab.newBuilder(this.tab_).mergeFrom(sessionTab).Oz0();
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
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SessionSpecifics parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SessionSpecifics parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SessionSpecifics parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(InputStream inputStream) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionSpecifics parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SessionSpecifics parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionSpecifics parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SessionSpecifics parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SessionSpecifics parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SessionSpecifics) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.GK();
    }

    public static Builder newBuilder(SessionSpecifics sessionSpecifics) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(sessionSpecifics);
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
            return ((SessionSpecifics) this.e).hasSessionTag();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public String getSessionTag() {
            return ((SessionSpecifics) this.e).getSessionTag();
        }

        public Builder setSessionTag(String str) {
            Rz0();
            SessionSpecifics.applySetSessionTag(this.e, str);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public ByteString getSessionTagBytes() {
            return ((SessionSpecifics) this.e).getSessionTagBytes();
        }

        public Builder setSessionTagBytes(ByteString byteString) {
            Rz0();
            SessionSpecifics.applySetSessionTagBytes(this.e, byteString);
            return this;
        }

        public Builder clearSessionTag() {
            Rz0();
            SessionSpecifics.applyClearSessionTag(this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasHeader() {
            return ((SessionSpecifics) this.e).hasHeader();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public SessionHeader getHeader() {
            return ((SessionSpecifics) this.e).getHeader();
        }

        public Builder setHeader(SessionHeader sessionHeader) {
            Rz0();
            SessionSpecifics.applySetHeader(this.e, sessionHeader);
            return this;
        }

        public Builder setHeader(SessionHeader.Builder builder) {
            Rz0();
            SessionSpecifics.applySetHeader(this.e, (SessionHeader) builder.Nz0());
            return this;
        }

        public Builder mergeHeader(SessionHeader sessionHeader) {
            Rz0();
            SessionSpecifics.applyMergeHeader(this.e, sessionHeader);
            return this;
        }

        public Builder clearHeader() {
            Rz0();
            SessionSpecifics.applyClearHeader(this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasTab() {
            return ((SessionSpecifics) this.e).hasTab();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public SessionTab getTab() {
            return ((SessionSpecifics) this.e).getTab();
        }

        public Builder setTab(SessionTab sessionTab) {
            Rz0();
            SessionSpecifics.applySetTab(this.e, sessionTab);
            return this;
        }

        public Builder setTab(SessionTab.Builder builder) {
            Rz0();
            SessionSpecifics.applySetTab(this.e, (SessionTab) builder.Nz0());
            return this;
        }

        public Builder mergeTab(SessionTab sessionTab) {
            Rz0();
            SessionSpecifics.applyMergeTab(this.e, sessionTab);
            return this;
        }

        public Builder clearTab() {
            Rz0();
            SessionSpecifics.applyClearTab(this.e);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public boolean hasTabNodeId() {
            return ((SessionSpecifics) this.e).hasTabNodeId();
        }

        @Override // org.chromium.components.sync.protocol.SessionSpecificsOrBuilder
        public int getTabNodeId() {
            return ((SessionSpecifics) this.e).getTabNodeId();
        }

        public Builder setTabNodeId(int i) {
            Rz0();
            SessionSpecifics.applySetTabNodeId(this.e, i);
            return this;
        }

        public Builder clearTabNodeId() {
            Rz0();
            SessionSpecifics.applyClearTabNodeId(this.e);
            return this;
        }
    }

    // Protobuf-lite dispatch: instances, builders, message info, default instance and parser.
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case b:
                return (byte) 1;
            case e:
                return null;
            case f:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case j:
                return new SessionSpecifics();
            case k:
                return new Builder(null);
            case m:
                return DEFAULT_INSTANCE;
            case n:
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
