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

public final class PrinterPPDReference extends GeneratedMessageLite<PrinterPPDReference, PrinterPPDReference.Builder> implements PrinterPPDReferenceOrBuilder {
    public static final PrinterPPDReference DEFAULT_INSTANCE;
    public static final int CUSTOM_FIELD_NUMBER = 5;
    public static final int MAKE_AND_MODEL_FIELD_NUMBER = 2;
    public static final int PPD_PATH_FIELD_NUMBER = 3;
    public static final int PPD_FILE_PATH_FIELD_NUMBER = 4;
    public static final int PPD_URL_FIELD_NUMBER = 1;
    public static volatile Parser<PrinterPPDReference> PARSER;
    public int bitField0_;
    public boolean custom_;
    public String ppdUrl_ = "";
    public String makeAndModel_ = "";
    public String ppdPath_ = "";
    public String ppdFilePath_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PrinterPPDReference, Builder> implements PrinterPPDReferenceOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(PrinterPPDReference.DEFAULT_INSTANCE);
        }

        @Override
        public String getPpdUrl() {
            return this.instance.getPpdUrl();
        }

        @Override
        public ByteString getPpdUrlBytes() {
            return this.instance.getPpdUrlBytes();
        }

        public Builder setPpdUrl(String value) {
            copyOnWrite();
            PrinterPPDReference.setPpdUrl(this.instance, value);
            return this;
        }

        public Builder setPpdUrlBytes(ByteString value) {
            copyOnWrite();
            PrinterPPDReference.setPpdUrlBytes(this.instance, value);
            return this;
        }

        public Builder clearPpdUrl() {
            copyOnWrite();
            PrinterPPDReference.clearPpdUrl(this.instance);
            return this;
        }

        @Override
        public boolean hasPpdUrl() {
            return this.instance.hasPpdUrl();
        }

        @Override
        @Deprecated
        public boolean hasMakeAndModel() {
            return this.instance.hasMakeAndModel();
        }

        @Override
        @Deprecated
        public String getMakeAndModel() {
            return this.instance.getMakeAndModel();
        }

        @Override
        @Deprecated
        public ByteString getMakeAndModelBytes() {
            return this.instance.getMakeAndModelBytes();
        }

        @Deprecated
        public Builder setMakeAndModel(String value) {
            copyOnWrite();
            PrinterPPDReference.setMakeAndModel(this.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearMakeAndModel() {
            copyOnWrite();
            PrinterPPDReference.clearMakeAndModel(this.instance);
            return this;
        }

        @Deprecated
        public Builder setMakeAndModelBytes(ByteString value) {
            copyOnWrite();
            PrinterPPDReference.setMakeAndModelBytes(this.instance, value);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasPpdPath() {
            return this.instance.hasPpdPath();
        }

        @Override
        @Deprecated
        public String getPpdPath() {
            return this.instance.getPpdPath();
        }

        @Override
        @Deprecated
        public ByteString getPpdPathBytes() {
            return this.instance.getPpdPathBytes();
        }

        @Deprecated
        public Builder setPpdPath(String value) {
            copyOnWrite();
            PrinterPPDReference.setPpdPath(this.instance, value);
            return this;
        }

        @Deprecated
        public Builder clearPpdPath() {
            copyOnWrite();
            PrinterPPDReference.clearPpdPath(this.instance);
            return this;
        }

        @Deprecated
        public Builder setPpdPathBytes(ByteString value) {
            copyOnWrite();
            PrinterPPDReference.setPpdPathBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasPpdFilePath() {
            return this.instance.hasPpdFilePath();
        }

        @Override
        public String getPpdFilePath() {
            return this.instance.getPpdFilePath();
        }

        @Override
        public ByteString getPpdFilePathBytes() {
            return this.instance.getPpdFilePathBytes();
        }

        public Builder setPpdFilePath(String value) {
            copyOnWrite();
            PrinterPPDReference.setPpdFilePath(this.instance, value);
            return this;
        }

        public Builder clearPpdFilePath() {
            copyOnWrite();
            PrinterPPDReference.clearPpdFilePath(this.instance);
            return this;
        }

        public Builder setPpdFilePathBytes(ByteString value) {
            copyOnWrite();
            PrinterPPDReference.setPpdFilePathBytes(this.instance, value);
            return this;
        }

        @Override
        public boolean hasCustom() {
            return this.instance.hasCustom();
        }

        @Override
        public boolean isCustom() {
            return this.instance.isCustom();
        }

        public Builder setCustom(boolean value) {
            copyOnWrite();
            PrinterPPDReference.setCustom(this.instance, value);
            return this;
        }

        public Builder clearCustom() {
            copyOnWrite();
            PrinterPPDReference.clearCustom(this.instance);
            return this;
        }
    }

    static {
        PrinterPPDReference printerPPDReference = new PrinterPPDReference();
        DEFAULT_INSTANCE = printerPPDReference;
        GeneratedMessageLite.registerDefaultInstance(PrinterPPDReference.class, printerPPDReference);
    }

    public PrinterPPDReference() {
    }

    // Static entry points through which the Builder mutates the message it wraps.
    public static void setPpdUrl(PrinterPPDReference reference, String value) {
        reference.setPpdUrl(value);
    }

    public static void setPpdUrlBytes(PrinterPPDReference reference, ByteString value) {
        reference.setPpdUrlBytes(value);
    }

    public static void clearPpdUrl(PrinterPPDReference reference) {
        reference.clearPpdUrl();
    }

    public static void setMakeAndModel(PrinterPPDReference reference, String value) {
        reference.setMakeAndModel(value);
    }

    public static void setMakeAndModelBytes(PrinterPPDReference reference, ByteString value) {
        reference.setMakeAndModelBytes(value);
    }

    public static void clearMakeAndModel(PrinterPPDReference reference) {
        reference.clearMakeAndModel();
    }

    public static void setPpdPath(PrinterPPDReference reference, String value) {
        reference.setPpdPath(value);
    }

    public static void setPpdPathBytes(PrinterPPDReference reference, ByteString value) {
        reference.setPpdPathBytes(value);
    }

    public static void clearPpdPath(PrinterPPDReference reference) {
        reference.clearPpdPath();
    }

    public static void setPpdFilePath(PrinterPPDReference reference, String value) {
        reference.setPpdFilePath(value);
    }

    public static void setPpdFilePathBytes(PrinterPPDReference reference, ByteString value) {
        reference.setPpdFilePathBytes(value);
    }

    public static void clearPpdFilePath(PrinterPPDReference reference) {
        reference.clearPpdFilePath();
    }

    public static void setCustom(PrinterPPDReference reference, boolean value) {
        reference.setCustom(value);
    }

    public static void clearCustom(PrinterPPDReference reference) {
        reference.clearCustom();
    }

    public static PrinterPPDReference getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getPpdUrl() {
        return this.ppdUrl_;
    }

    @Override
    public ByteString getPpdUrlBytes() {
        return ByteString.copyFromUtf8(this.ppdUrl_);
    }

    public final void setPpdUrl(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.ppdUrl_ = value;
    }

    public final void clearPpdUrl() {
        this.bitField0_ &= -2;
        this.ppdUrl_ = getDefaultInstance().getPpdUrl();
    }

    public final void setPpdUrlBytes(ByteString value) {
        this.ppdUrl_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasPpdUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    @Deprecated
    public boolean hasMakeAndModel() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    @Deprecated
    public String getMakeAndModel() {
        return this.makeAndModel_;
    }

    @Override
    @Deprecated
    public ByteString getMakeAndModelBytes() {
        return ByteString.copyFromUtf8(this.makeAndModel_);
    }

    public final void setMakeAndModel(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.makeAndModel_ = value;
    }

    public final void clearMakeAndModel() {
        this.bitField0_ &= -3;
        this.makeAndModel_ = getDefaultInstance().getMakeAndModel();
    }

    public final void setMakeAndModelBytes(ByteString value) {
        this.makeAndModel_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    @Deprecated
    public boolean hasPpdPath() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    @Deprecated
    public String getPpdPath() {
        return this.ppdPath_;
    }

    @Override
    @Deprecated
    public ByteString getPpdPathBytes() {
        return ByteString.copyFromUtf8(this.ppdPath_);
    }

    public final void setPpdPath(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.ppdPath_ = value;
    }

    public final void clearPpdPath() {
        this.bitField0_ &= -5;
        this.ppdPath_ = getDefaultInstance().getPpdPath();
    }

    public final void setPpdPathBytes(ByteString value) {
        this.ppdPath_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    @Override
    public boolean hasPpdFilePath() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public String getPpdFilePath() {
        return this.ppdFilePath_;
    }

    @Override
    public ByteString getPpdFilePathBytes() {
        return ByteString.copyFromUtf8(this.ppdFilePath_);
    }

    public final void setPpdFilePath(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.ppdFilePath_ = value;
    }

    public final void clearPpdFilePath() {
        this.bitField0_ &= -9;
        this.ppdFilePath_ = getDefaultInstance().getPpdFilePath();
    }

    public final void setPpdFilePathBytes(ByteString value) {
        this.ppdFilePath_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override
    public boolean hasCustom() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean isCustom() {
        return this.custom_;
    }

    public final void setCustom(boolean value) {
        this.bitField0_ |= 16;
        this.custom_ = value;
    }

    public final void clearCustom() {
        this.bitField0_ &= -17;
        this.custom_ = false;
    }

    public static PrinterPPDReference parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterPPDReference parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinterPPDReference prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Answers the protobuf runtime's generic requests for this message type.
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004", new Object[]{"bitField0_", "ppdUrl_", "makeAndModel_", "ppdPath_", "ppdFilePath_", "custom_"});
            case NEW_MUTABLE_INSTANCE:
                return new PrinterPPDReference();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinterPPDReference> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinterPPDReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PrinterPPDReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinterPPDReference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
