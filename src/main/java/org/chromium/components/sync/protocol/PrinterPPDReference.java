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
            return ((PrinterPPDReference) this.e).getPpdUrl();
        }

        @Override
        public ByteString getPpdUrlBytes() {
            return ((PrinterPPDReference) this.e).getPpdUrlBytes();
        }

        public Builder setPpdUrl(String value) {
            Rz0();
            PrinterPPDReference.setPpdUrl((PrinterPPDReference) this.e, value);
            return this;
        }

        public Builder setPpdUrlBytes(ByteString value) {
            Rz0();
            PrinterPPDReference.setPpdUrlBytes((PrinterPPDReference) this.e, value);
            return this;
        }

        public Builder clearPpdUrl() {
            Rz0();
            PrinterPPDReference.clearPpdUrl((PrinterPPDReference) this.e);
            return this;
        }

        @Override
        public boolean hasPpdUrl() {
            return ((PrinterPPDReference) this.e).hasPpdUrl();
        }

        @Override
        @Deprecated
        public boolean hasMakeAndModel() {
            return ((PrinterPPDReference) this.e).hasMakeAndModel();
        }

        @Override
        @Deprecated
        public String getMakeAndModel() {
            return ((PrinterPPDReference) this.e).getMakeAndModel();
        }

        @Override
        @Deprecated
        public ByteString getMakeAndModelBytes() {
            return ((PrinterPPDReference) this.e).getMakeAndModelBytes();
        }

        @Deprecated
        public Builder setMakeAndModel(String value) {
            Rz0();
            PrinterPPDReference.setMakeAndModel((PrinterPPDReference) this.e, value);
            return this;
        }

        @Deprecated
        public Builder clearMakeAndModel() {
            Rz0();
            PrinterPPDReference.clearMakeAndModel((PrinterPPDReference) this.e);
            return this;
        }

        @Deprecated
        public Builder setMakeAndModelBytes(ByteString value) {
            Rz0();
            PrinterPPDReference.setMakeAndModelBytes((PrinterPPDReference) this.e, value);
            return this;
        }

        @Override
        @Deprecated
        public boolean hasPpdPath() {
            return ((PrinterPPDReference) this.e).hasPpdPath();
        }

        @Override
        @Deprecated
        public String getPpdPath() {
            return ((PrinterPPDReference) this.e).getPpdPath();
        }

        @Override
        @Deprecated
        public ByteString getPpdPathBytes() {
            return ((PrinterPPDReference) this.e).getPpdPathBytes();
        }

        @Deprecated
        public Builder setPpdPath(String value) {
            Rz0();
            PrinterPPDReference.setPpdPath((PrinterPPDReference) this.e, value);
            return this;
        }

        @Deprecated
        public Builder clearPpdPath() {
            Rz0();
            PrinterPPDReference.clearPpdPath((PrinterPPDReference) this.e);
            return this;
        }

        @Deprecated
        public Builder setPpdPathBytes(ByteString value) {
            Rz0();
            PrinterPPDReference.setPpdPathBytes((PrinterPPDReference) this.e, value);
            return this;
        }

        @Override
        public boolean hasPpdFilePath() {
            return ((PrinterPPDReference) this.e).hasPpdFilePath();
        }

        @Override
        public String getPpdFilePath() {
            return ((PrinterPPDReference) this.e).getPpdFilePath();
        }

        @Override
        public ByteString getPpdFilePathBytes() {
            return ((PrinterPPDReference) this.e).getPpdFilePathBytes();
        }

        public Builder setPpdFilePath(String value) {
            Rz0();
            PrinterPPDReference.setPpdFilePath((PrinterPPDReference) this.e, value);
            return this;
        }

        public Builder clearPpdFilePath() {
            Rz0();
            PrinterPPDReference.clearPpdFilePath((PrinterPPDReference) this.e);
            return this;
        }

        public Builder setPpdFilePathBytes(ByteString value) {
            Rz0();
            PrinterPPDReference.setPpdFilePathBytes((PrinterPPDReference) this.e, value);
            return this;
        }

        @Override
        public boolean hasCustom() {
            return ((PrinterPPDReference) this.e).hasCustom();
        }

        @Override
        public boolean isCustom() {
            return ((PrinterPPDReference) this.e).isCustom();
        }

        public Builder setCustom(boolean value) {
            Rz0();
            PrinterPPDReference.setCustom((PrinterPPDReference) this.e, value);
            return this;
        }

        public Builder clearCustom() {
            Rz0();
            PrinterPPDReference.clearCustom((PrinterPPDReference) this.e);
            return this;
        }
    }

    static {
        PrinterPPDReference printerPPDReference = new PrinterPPDReference();
        DEFAULT_INSTANCE = printerPPDReference;
        GeneratedMessageLite.oA0(PrinterPPDReference.class, printerPPDReference);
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
        return ByteString.x(this.ppdUrl_);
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
        this.ppdUrl_ = value.p0();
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
        return ByteString.x(this.makeAndModel_);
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
        this.makeAndModel_ = value.p0();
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
        return ByteString.x(this.ppdPath_);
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
        this.ppdPath_ = value.p0();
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
        return ByteString.x(this.ppdFilePath_);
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
        this.ppdFilePath_ = value.p0();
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
        return (PrinterPPDReference) GeneratedMessageLite.eA0(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinterPPDReference) GeneratedMessageLite.fA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinterPPDReference) GeneratedMessageLite.Yz0(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinterPPDReference) GeneratedMessageLite.Zz0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinterPPDReference) GeneratedMessageLite.gA0(DEFAULT_INSTANCE, data);
    }

    public static PrinterPPDReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinterPPDReference) GeneratedMessageLite.hA0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(InputStream input) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterPPDReference parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinterPPDReference parseFrom(CodedInputStream input) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, input);
    }

    public static PrinterPPDReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinterPPDReference) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).GK();
    }

    public static Builder newBuilder(PrinterPPDReference prototype) {
        return (Builder) ((GeneratedMessageLite) DEFAULT_INSTANCE).F80(prototype);
    }

    // Answers the protobuf runtime's generic requests for this message type.
    public final Object gf0(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case b:
                return Byte.valueOf((byte) 1);
            case e:
                return null;
            case f:
                return GeneratedMessageLite.Sz0(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case j:
                return new PrinterPPDReference();
            case k:
                return new Builder(null);
            case m:
                return DEFAULT_INSTANCE;
            case n:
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
