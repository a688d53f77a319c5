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

import unnamed.BuilderMarker6;

public final class PasswordSpecificsMetadata extends GeneratedMessageLite<PasswordSpecificsMetadata, PasswordSpecificsMetadata.Builder> implements PasswordSpecificsMetadataOrBuilder {
    public static final PasswordSpecificsMetadata DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 2;
    public static final int ISSUES_FIELD_NUMBER = 4;
    public static volatile Parser<PasswordSpecificsMetadata> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 13;
    public static final int URL_FIELD_NUMBER = 1;
    public int bitField0;
    public boolean enabled;
    public PasswordIssues issues_;
    public long timestamp;
    public int type;
    public String url = "";

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean hasUrl() {
        return (this.bitField0 & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public String getUrl() {
        return this.url;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url);
    }

    private void setUrl(String value) {
        value.getClass();
        this.bitField0 |= 1;
        this.url = value;
    }

    public static void setUrl(PasswordSpecificsMetadata metadata, String value) {
        metadata.setUrl(value);
    }

    private void setUrlBytes(ByteString value) {
        this.url = value.toStringUtf8();
        this.bitField0 |= 1;
    }

    public static void setUrlBytes(PasswordSpecificsMetadata metadata, ByteString value) {
        metadata.setUrlBytes(value);
    }

    private void clearUrl() {
        this.bitField0 &= -2;
        this.url = getDefaultInstance().getUrl();
    }

    public static void clearUrl(PasswordSpecificsMetadata metadata) {
        metadata.clearUrl();
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean getEnabled() {
        return this.enabled;
    }

    private void setEnabled(boolean value) {
        this.bitField0 |= 2;
        this.enabled = value;
    }

    public static void setEnabled(PasswordSpecificsMetadata metadata, boolean value) {
        metadata.setEnabled(value);
    }

    private void clearEnabled() {
        this.bitField0 &= -3;
        this.enabled = false;
    }

    public static void clearEnabled(PasswordSpecificsMetadata metadata) {
        metadata.clearEnabled();
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean hasTimestamp() {
        return (this.bitField0 & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long value) {
        this.bitField0 |= 4;
        this.timestamp = value;
    }

    public static void setTimestamp(PasswordSpecificsMetadata metadata, long value) {
        metadata.setTimestamp(value);
    }

    public final void clearTimestamp() {
        this.bitField0 &= -5;
        this.timestamp = 0;
    }

    public static void clearTimestamp(PasswordSpecificsMetadata metadata) {
        metadata.clearTimestamp();
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean hasIssues() {
        return (this.bitField0 & 8) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public PasswordIssues getIssues() {
        PasswordIssues passwordIssues = this.issues_;
        return passwordIssues == null ? PasswordIssues.getDefaultInstance() : passwordIssues;
    }

    private void setIssues(PasswordIssues value) {
        value.getClass();
        this.issues_ = value;
        this.bitField0 |= 8;
    }

    public static void setIssues(PasswordSpecificsMetadata metadata, PasswordIssues value) {
        metadata.setIssues(value);
    }

    private void mergeIssues(PasswordIssues value) {
        value.getClass();
        PasswordIssues passwordIssues = this.issues_;
        if (passwordIssues == null || passwordIssues == PasswordIssues.getDefaultInstance()) {
            this.issues_ = value;
        } else {
            this.issues_ = PasswordIssues.newBuilder(this.issues_).mergeFrom(value).buildPartial();
        }
        this.bitField0 |= 8;
    }

    public static void mergeIssues(PasswordSpecificsMetadata metadata, PasswordIssues value) {
        metadata.mergeIssues(value);
    }

    private void clearIssues() {
        this.issues_ = null;
        this.bitField0 &= -9;
    }

    public static void clearIssues(PasswordSpecificsMetadata metadata) {
        metadata.clearIssues();
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public boolean hasType() {
        return (this.bitField0 & 16) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
    public int getType() {
        return this.type;
    }

    private void setType(int value) {
        this.bitField0 |= 16;
        this.type = value;
    }

    public static void setType(PasswordSpecificsMetadata metadata, int value) {
        metadata.setType(value);
    }

    private void clearType() {
        this.bitField0 &= -17;
        this.type = 0;
    }

    public static void clearType(PasswordSpecificsMetadata metadata) {
        metadata.clearType();
    }

    public static PasswordSpecificsMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordSpecificsMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordSpecificsMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordSpecificsMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordSpecificsMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PasswordSpecificsMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PasswordSpecificsMetadata parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordSpecificsMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordSpecificsMetadata parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordSpecificsMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PasswordSpecificsMetadata parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PasswordSpecificsMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PasswordSpecificsMetadata prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<PasswordSpecificsMetadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PasswordSpecificsMetadata();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\r\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1009\u0003\r\u1004\u0004", new Object[]{"bitField0", "url", "enabled", "timestamp", "issues_", "type"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PasswordSpecificsMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (PasswordSpecificsMetadata.class) {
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

    static {
        PasswordSpecificsMetadata defaultInstance = new PasswordSpecificsMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PasswordSpecificsMetadata.class, defaultInstance);
    }

    public static PasswordSpecificsMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PasswordSpecificsMetadata, Builder> implements PasswordSpecificsMetadataOrBuilder {
        public Builder() {
            super(PasswordSpecificsMetadata.defaultInstance());
        }

        public Builder(BuilderMarker6 marker) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean hasUrl() {
            return this.instance.hasUrl();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setUrl(this.instance, value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setUrlBytes(this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            PasswordSpecificsMetadata.clearUrl(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean hasEnabled() {
            return this.instance.hasEnabled();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean getEnabled() {
            return this.instance.getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setEnabled(this.instance, value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            PasswordSpecificsMetadata.clearEnabled(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setTimestamp(this.instance, value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            PasswordSpecificsMetadata.clearTimestamp(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean hasIssues() {
            return this.instance.hasIssues();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public PasswordIssues getIssues() {
            return this.instance.getIssues();
        }

        public Builder setIssues(PasswordIssues value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setIssues(this.instance, value);
            return this;
        }

        public Builder setIssues(PasswordIssues.Builder builderForValue) {
            copyOnWrite();
            PasswordSpecificsMetadata.setIssues(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeIssues(PasswordIssues value) {
            copyOnWrite();
            PasswordSpecificsMetadata.mergeIssues(this.instance, value);
            return this;
        }

        public Builder clearIssues() {
            copyOnWrite();
            PasswordSpecificsMetadata.clearIssues(this.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public boolean hasType() {
            return this.instance.hasType();
        }

        @Override // org.chromium.components.sync.protocol.PasswordSpecificsMetadataOrBuilder
        public int getType() {
            return this.instance.getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            PasswordSpecificsMetadata.setType(this.instance, value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            PasswordSpecificsMetadata.clearType(this.instance);
            return this;
        }
    }

    public static PasswordSpecificsMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
