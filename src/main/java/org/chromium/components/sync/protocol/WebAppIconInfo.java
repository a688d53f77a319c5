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
import java.nio.ByteBuffer;

import unnamed.DefaultConstructorMarker6;

public final class WebAppIconInfo extends GeneratedMessageLite<WebAppIconInfo, WebAppIconInfo.Builder> implements WebAppIconInfoOrBuilder {
    public int bitField0_;
    public static final int PURPOSE_FIELD_NUMBER = 3;
    public int purpose_ = 0;
    public static final int SIZE_FIELD_NUMBER = 1;
    public int size_ = 0;
    public static final int URL_FIELD_NUMBER = 2;
    public String url_ = "";
    public static final WebAppIconInfo DEFAULT_INSTANCE = new WebAppIconInfo();
    public static volatile Parser<WebAppIconInfo> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(WebAppIconInfo.class, DEFAULT_INSTANCE);
    }

    public enum Purpose implements Internal.EnumLite {
        UNSPECIFIED(0),
        ANY(1),
        MASKABLE(2),
        MONOCHROME(3);
        
        public static final int ANY_VALUE = 1;
        public static final int MASKABLE_VALUE = 2;
        public static final int MONOCHROME_VALUE = 3;
        public static final int UNSPECIFIED_VALUE = 0;
        public static final Internal.EnumLiteMap<Purpose> internalValueMap = new Internal.EnumLiteMap<Purpose>() {
            @Override
            public Purpose findValueByNumber(int number) {
                return Purpose.forNumber(number);
            }
        };
        public final int value;

        Purpose(int value) {
            this.value = value;
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Purpose valueOf(int value) {
            return forNumber(value);
        }

        public static Purpose forNumber(int value) {
            if (value == 0) {
                return UNSPECIFIED;
            }
            if (value == 1) {
                return ANY;
            }
            if (value == 2) {
                return MASKABLE;
            }
            if (value != 3) {
                return null;
            }
            return MONOCHROME;
        }

        public static Internal.EnumLiteMap<Purpose> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class PurposeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PurposeVerifier();

            public boolean isInRange(int number) {
                return Purpose.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PurposeVerifier.INSTANCE;
        }
    }

    private void setSize(int value) {
        this.bitField0_ |= 1;
        this.size_ = value;
    }

    private void clearSize() {
        this.bitField0_ &= -2;
        this.size_ = 0;
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.url_ = value;
    }

    private void clearUrl() {
        this.bitField0_ &= -3;
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearPurpose() {
        this.bitField0_ &= -5;
        this.purpose_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public boolean hasSize() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public int getSize() {
        return this.size_;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public boolean hasUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public boolean hasPurpose() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
    public Purpose getPurpose() {
        Purpose result = Purpose.forNumber(this.purpose_);
        return result == null ? Purpose.UNSPECIFIED : result;
    }

    public final void setPurpose(Purpose value) {
        this.purpose_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    public static WebAppIconInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAppIconInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAppIconInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAppIconInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAppIconInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAppIconInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAppIconInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebAppIconInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebAppIconInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WebAppIconInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebAppIconInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebAppIconInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WebAppIconInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WebAppIconInfo, Builder> implements WebAppIconInfoOrBuilder {
        public Builder(DefaultConstructorMarker6 marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public boolean hasSize() {
            return this.instance.hasSize();
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public int getSize() {
            return this.instance.getSize();
        }

        public Builder setSize(int value) {
            copyOnWrite();
            this.instance.setSize(value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            this.instance.clearSize();
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            this.instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            this.instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            this.instance.setUrlBytes(value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public boolean hasPurpose() {
            return this.instance.hasPurpose();
        }

        @Override // org.chromium.components.sync.protocol.WebAppIconInfoOrBuilder
        public Purpose getPurpose() {
            return this.instance.getPurpose();
        }

        public Builder setPurpose(Purpose value) {
            copyOnWrite();
            this.instance.setPurpose(value);
            return this;
        }

        public Builder clearPurpose() {
            copyOnWrite();
            this.instance.clearPurpose();
            return this;
        }

        public Builder() {
            super(WebAppIconInfo.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WebAppIconInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "size_", "url_", "purpose_", Purpose.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebAppIconInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WebAppIconInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static WebAppIconInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WebAppIconInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
