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

import unnamed.AccessMarker;

public final class WebApkIconInfo extends GeneratedMessageLite<WebApkIconInfo, WebApkIconInfo.Builder> implements WebApkIconInfoOrBuilder {
    public int bitField0_;
    public static final int SIZE_FIELD_NUMBER = 1;
    public int size_;
    public static final int URL_FIELD_NUMBER = 2;
    public String url_ = "";
    public static final int PURPOSE_FIELD_NUMBER = 3;
    public int purpose_;
    public static final WebApkIconInfo DEFAULT_INSTANCE = new WebApkIconInfo();
    public static volatile Parser<WebApkIconInfo> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(WebApkIconInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WebApkIconInfo, Builder> implements WebApkIconInfoOrBuilder {
        // Accessor constructor; the marker argument is always null.
        public Builder(AccessMarker marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public boolean hasSize() {
            return this.instance.hasSize();
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public int getSize() {
            return this.instance.getSize();
        }

        public Builder setSize(int value) {
            copyOnWrite();
            WebApkIconInfo.setSizeOf(this.instance, value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            WebApkIconInfo.clearSizeOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public String getUrl() {
            return this.instance.getUrl();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            WebApkIconInfo.setUrlOf(this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            WebApkIconInfo.clearUrlOf(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            WebApkIconInfo.setUrlBytesOf(this.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public boolean hasPurpose() {
            return this.instance.hasPurpose();
        }

        @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
        public Purpose getPurpose() {
            return this.instance.getPurpose();
        }

        public Builder setPurpose(Purpose value) {
            copyOnWrite();
            WebApkIconInfo.setPurposeOf(this.instance, value);
            return this;
        }

        public Builder clearPurpose() {
            copyOnWrite();
            WebApkIconInfo.clearPurposeOf(this.instance);
            return this;
        }

        public Builder() {
            super(WebApkIconInfo.getDefaultInstanceForBuilder());
        }
    }

    public enum Purpose implements Internal.EnumLite {
        UNSPECIFIED(0),
        ANY(1),
        MASKABLE(2),
        MONOCHROME(3);
        
        public static final int UNSPECIFIED_VALUE = 0;
        public static final int ANY_VALUE = 1;
        public static final int MASKABLE_VALUE = 2;
        public static final int MONOCHROME_VALUE = 3;
        public static final Internal.EnumLiteMap<Purpose> VALUE_MAP = new Internal.EnumLiteMap<Purpose>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Purpose findValueByNumber(int number) {
                return Purpose.forNumber(number);
            }
        };
        public final int value;

        public static Purpose[] allValues() {
            return new Purpose[]{UNSPECIFIED, ANY, MASKABLE, MONOCHROME};
        }

        @Override // com.google.protobuf.Internal.EnumLite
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
            return VALUE_MAP;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PurposeVerifier.INSTANCE;
        }

        private Purpose(int value) {
            this.value = value;
        }

        public static final class PurposeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PurposeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return Purpose.forNumber(number) != null;
            }
        }
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public boolean hasSize() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public int getSize() {
        return this.size_;
    }

    public final void setSize(int value) {
        this.bitField0_ |= 1;
        this.size_ = value;
    }

    public final void clearSize() {
        this.bitField0_ &= -2;
        this.size_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public boolean hasUrl() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public String getUrl() {
        return this.url_;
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

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrlBytes(ByteString value) {
        this.url_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public boolean hasPurpose() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.WebApkIconInfoOrBuilder
    public Purpose getPurpose() {
        Purpose result = Purpose.forNumber(this.purpose_);
        return result == null ? Purpose.UNSPECIFIED : result;
    }

    public final void setPurpose(Purpose value) {
        this.purpose_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearPurpose() {
        this.bitField0_ &= -5;
        this.purpose_ = 0;
    }

    public static WebApkIconInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebApkIconInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebApkIconInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebApkIconInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebApkIconInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebApkIconInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebApkIconInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WebApkIconInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebApkIconInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebApkIconInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebApkIconInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebApkIconInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WebApkIconInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WebApkIconInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u180c\u0002",
                        new Object[]{"bitField0_", "size_", "url_", "purpose_", Purpose.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebApkIconInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WebApkIconInfo.class) {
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

    public static WebApkIconInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WebApkIconInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WebApkIconInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setSizeOf(WebApkIconInfo obj, int value) {
        obj.setSize(value);
    }

    public static void clearSizeOf(WebApkIconInfo obj) {
        obj.clearSize();
    }

    public static void setUrlOf(WebApkIconInfo obj, String value) {
        obj.setUrl(value);
    }

    public static void clearUrlOf(WebApkIconInfo obj) {
        obj.clearUrl();
    }

    public static void setUrlBytesOf(WebApkIconInfo obj, ByteString value) {
        obj.setUrlBytes(value);
    }

    public static void setPurposeOf(WebApkIconInfo obj, Purpose value) {
        obj.setPurpose(value);
    }

    public static void clearPurposeOf(WebApkIconInfo obj) {
        obj.clearPurpose();
    }
}
