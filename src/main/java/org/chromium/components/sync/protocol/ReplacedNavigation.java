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

import unnamed.DefaultConstructorMarker;

public final class ReplacedNavigation extends GeneratedMessageLite<ReplacedNavigation, ReplacedNavigation.Builder> implements ReplacedNavigationOrBuilder {
    public static final int URL_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int TRANSITION_FIELD_NUMBER = 3;
    public static final ReplacedNavigation DEFAULT_INSTANCE;
    public static volatile Parser<ReplacedNavigation> PARSER;
    // Presence bits: 1 = url, 2 = timestamp, 4 = transition.
    public int bitField0_;
    public long timestamp_;
    public int transition_;
    public String url_ = "";

    public final void clearTimestamp() {
        this.bitField0_ &= -3;
        this.timestamp_ = 0;
    }

    @Override
    public boolean hasUrl() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public final void setUrl(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.url_ = str;
    }

    public final void setUrlBytes(ByteString byteStringX) {
        this.url_ = byteStringX.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public final void setTransition(SyncEnums.PageTransition pageTransition) {
        this.transition_ = pageTransition.getNumber();
        this.bitField0_ |= 4;
    }

    public final void setTimestamp(long j) {
        this.bitField0_ |= 2;
        this.timestamp_ = j;
    }

    public static ReplacedNavigation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearUrl(ReplacedNavigation replacedNavigation) {
        replacedNavigation.clearUrl();
    }

    public static void clearTransition(ReplacedNavigation replacedNavigation) {
        replacedNavigation.clearTransition();
    }

    public static void clearTimestamp(ReplacedNavigation replacedNavigation) {
        replacedNavigation.clearTimestamp();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public SyncEnums.PageTransition getTransition() {
        SyncEnums.PageTransition pageTransitionForNumber = SyncEnums.PageTransition.forNumber(this.transition_);
        if (pageTransitionForNumber == null) {
            return SyncEnums.PageTransition.LINK;
        }
        return pageTransitionForNumber;
    }

    @Override
    public boolean hasTimestamp() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasTransition() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp_;
    }

    public static void setUrl(ReplacedNavigation replacedNavigation, String str) {
        replacedNavigation.setUrl(str);
    }

    public static void setUrlBytes(ReplacedNavigation replacedNavigation, ByteString byteString) {
        replacedNavigation.setUrlBytes(byteString);
    }

    public static void setTransition(ReplacedNavigation replacedNavigation, SyncEnums.PageTransition pageTransition) {
        replacedNavigation.setTransition(pageTransition);
    }

    public static void setTimestamp(ReplacedNavigation replacedNavigation, long j) {
        replacedNavigation.setTimestamp(j);
    }

    public static ReplacedNavigation getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public final void clearTransition() {
        this.bitField0_ &= -5;
        this.transition_ = 0;
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReplacedNavigation();
            case NEW_BUILDER:
                return new Builder((DefaultConstructorMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "url_", "timestamp_", "transition_", SyncEnums.PageTransition.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReplacedNavigation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final void clearUrl() {
        this.bitField0_ &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    public static ReplacedNavigation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ReplacedNavigation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReplacedNavigation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Builder newBuilder(ReplacedNavigation replacedNavigation) {
        return DEFAULT_INSTANCE.createBuilder(replacedNavigation);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ReplacedNavigation replacedNavigation = new ReplacedNavigation();
        DEFAULT_INSTANCE = replacedNavigation;
        GeneratedMessageLite.registerDefaultInstance(ReplacedNavigation.class, replacedNavigation);
    }

    public static ReplacedNavigation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ReplacedNavigation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ReplacedNavigation parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ReplacedNavigation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ReplacedNavigation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReplacedNavigation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReplacedNavigation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ReplacedNavigation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ReplacedNavigation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ReplacedNavigation parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReplacedNavigation, Builder> implements ReplacedNavigationOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public boolean hasUrl() {
            return super.instance.hasUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return super.instance.getUrlBytes();
        }

        @Override
        public String getUrl() {
            return super.instance.getUrl();
        }

        public Builder clearUrl() {
            super.copyOnWrite();
            ReplacedNavigation.clearUrl(super.instance);
            return this;
        }

        public Builder clearTransition() {
            super.copyOnWrite();
            ReplacedNavigation.clearTransition(super.instance);
            return this;
        }

        public Builder clearTimestamp() {
            super.copyOnWrite();
            ReplacedNavigation.clearTimestamp(super.instance);
            return this;
        }

        public Builder setUrl(String str) {
            super.copyOnWrite();
            ReplacedNavigation.setUrl(super.instance, str);
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            super.copyOnWrite();
            ReplacedNavigation.setUrlBytes(super.instance, byteString);
            return this;
        }

        public Builder setTransition(SyncEnums.PageTransition pageTransition) {
            super.copyOnWrite();
            ReplacedNavigation.setTransition(super.instance, pageTransition);
            return this;
        }

        public Builder setTimestamp(long j) {
            super.copyOnWrite();
            ReplacedNavigation.setTimestamp(super.instance, j);
            return this;
        }

        @Override
        public SyncEnums.PageTransition getTransition() {
            return super.instance.getTransition();
        }

        @Override
        public boolean hasTimestamp() {
            return super.instance.hasTimestamp();
        }

        @Override
        public boolean hasTransition() {
            return super.instance.hasTransition();
        }

        @Override
        public long getTimestamp() {
            return super.instance.getTimestamp();
        }

        public Builder() {
            super(ReplacedNavigation.getDefaultInstanceForBuilder());
        }
    }
}
