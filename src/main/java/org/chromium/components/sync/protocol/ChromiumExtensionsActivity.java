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

import unnamed.ChromiumExtensionsActivityBuilderTag;

public final class ChromiumExtensionsActivity extends
        GeneratedMessageLite<ChromiumExtensionsActivity, ChromiumExtensionsActivity.Builder> implements
        ChromiumExtensionsActivityOrBuilder {
    public int bitField;
    public static final int STRING_VALUE_FIELD_NUMBER = 1;
    public static final int INT_VALUE_FIELD_NUMBER = 2;
    public int intValue;
    public String stringValue_ = "";
    public static final ChromiumExtensionsActivity DEFAULT_INSTANCE;
    public static volatile Parser<ChromiumExtensionsActivity> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChromiumExtensionsActivity.class, DEFAULT_INSTANCE = new ChromiumExtensionsActivity());
    }

    @Override
    public ByteString getStringValueBytes() {
        return ByteString.copyFromUtf8(this.stringValue_);
    }

    @Override
    public int getIntValue() {
        return this.intValue;
    }

    @Override
    public boolean hasIntValue() {
        return (this.bitField & 2) != 0;
    }

    public final void setIntValue(int n) {
        this.bitField |= 2;
        this.intValue = n;
    }

    public final void clearIntValue() {
        this.bitField &= 0xFFFFFFFD;
        this.intValue = 0;
    }

    @Override
    public String getStringValue() {
        return this.stringValue_;
    }

    @Override
    public boolean hasStringValue() {
        return (this.bitField & 1) != 0;
    }

    public final void setStringValue(String string) {
        if (string == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.stringValue_ = string;
    }

    public final void setStringValueBytes(ByteString byteString) {
        this.stringValue_ = byteString.toStringUtf8();
        this.bitField |= 1;
    }

    public final void clearStringValue() {
        this.bitField &= 0xFFFFFFFE;
        this.stringValue_ = ChromiumExtensionsActivity.getDefaultInstance().getStringValue();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", new Object[]{"bitField", "stringValue_", "intValue"});
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChromiumExtensionsActivity> parser = PARSER;
                if (parser == null) {
                    synchronized (ChromiumExtensionsActivity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return parser;
                    }
                }
                return parser;
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: 
        }
        return new ChromiumExtensionsActivity();
    }

    public static ChromiumExtensionsActivity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChromiumExtensionsActivity parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChromiumExtensionsActivity parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ChromiumExtensionsActivity parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChromiumExtensionsActivity parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ChromiumExtensionsActivity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChromiumExtensionsActivity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChromiumExtensionsActivity parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChromiumExtensionsActivity parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChromiumExtensionsActivity parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ChromiumExtensionsActivity parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ChromiumExtensionsActivity parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChromiumExtensionsActivity parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChromiumExtensionsActivity chromiumExtensionsActivity) {
        return DEFAULT_INSTANCE.createBuilder(chromiumExtensionsActivity);
    }

    public static Parser<ChromiumExtensionsActivity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearIntValue(ChromiumExtensionsActivity activity) {
        activity.clearIntValue();
    }

    public static void clearStringValue(ChromiumExtensionsActivity activity) {
        activity.clearStringValue();
    }

    public static void setIntValue(ChromiumExtensionsActivity activity, int n) {
        activity.setIntValue(n);
    }

    public static void setStringValue(ChromiumExtensionsActivity activity, String string) {
        activity.setStringValue(string);
    }

    public static void setStringValueBytes(ChromiumExtensionsActivity activity, ByteString byteString) {
        activity.setStringValueBytes(byteString);
    }

    public static ChromiumExtensionsActivity accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<ChromiumExtensionsActivity, Builder>
    implements ChromiumExtensionsActivityOrBuilder {
        // Tag-parameter constructor used when the message creates its own builder.
        public Builder(ChromiumExtensionsActivityBuilderTag tag) {
            this();
        }

        @Override
        public ByteString getStringValueBytes() {
            return this.instance.getStringValueBytes();
        }

        @Override
        public int getIntValue() {
            return this.instance.getIntValue();
        }

        @Override
        public boolean hasIntValue() {
            return this.instance.hasIntValue();
        }

        public Builder clearIntValue() {
            this.copyOnWrite();
            ChromiumExtensionsActivity.clearIntValue(this.instance);
            return this;
        }

        public Builder setIntValue(int n) {
            this.copyOnWrite();
            ChromiumExtensionsActivity.setIntValue(this.instance, n);
            return this;
        }

        @Override
        public String getStringValue() {
            return this.instance.getStringValue();
        }

        @Override
        public boolean hasStringValue() {
            return this.instance.hasStringValue();
        }

        public Builder clearStringValue() {
            this.copyOnWrite();
            ChromiumExtensionsActivity.clearStringValue(this.instance);
            return this;
        }

        public Builder setStringValue(String string) {
            this.copyOnWrite();
            ChromiumExtensionsActivity.setStringValue(this.instance, string);
            return this;
        }

        public Builder setStringValueBytes(ByteString byteString) {
            this.copyOnWrite();
            ChromiumExtensionsActivity.setStringValueBytes(this.instance, byteString);
            return this;
        }

        public Builder() {
            super(ChromiumExtensionsActivity.accessDefaultInstance());
        }
    }

}
