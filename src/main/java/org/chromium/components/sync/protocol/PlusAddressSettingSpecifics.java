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

import unnamed.ConstructorMarker3;

public final class PlusAddressSettingSpecifics
                extends GeneratedMessageLite<
                        PlusAddressSettingSpecifics, PlusAddressSettingSpecifics.Builder>
        implements PlusAddressSettingSpecificsOrBuilder {
    public static volatile Parser<PlusAddressSettingSpecifics> PARSER;
    public static final PlusAddressSettingSpecifics DEFAULT_INSTANCE;
    public int valueCase_ = 0;
    public Object value_;
    public int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    public String name_ = "";

    public enum ValueCase {
        BOOL_VALUE(2),
        STRING_VALUE(3),
        INT_VALUE(4),
        VALUE_NOT_SET(0);
        public final int value;

        private ValueCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ValueCase valueOf(int value) {
            return forNumber(value);
        }

        public static ValueCase forNumber(int value) {
            switch (value) {
                case 0:
                    return VALUE_NOT_SET;
                case 2:
                    return BOOL_VALUE;
                case 3:
                    return STRING_VALUE;
                case 4:
                    return INT_VALUE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static final int BOOL_VALUE_FIELD_NUMBER = 2;

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public boolean hasBoolValue() {
        return this.valueCase_ == 2;
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public boolean getBoolValue() {
        if (this.valueCase_ == 2) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    private void setBoolValue(boolean value) {
        this.valueCase_ = 2;
        this.value_ = Boolean.valueOf(value);
    }

    private void clearBoolValue() {
        if (this.valueCase_ == 2) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    public static final int STRING_VALUE_FIELD_NUMBER = 3;

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public boolean hasStringValue() {
        return this.valueCase_ == 3;
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public String getStringValue() {
        if (this.valueCase_ == 3) {
            return (String) this.value_;
        }
        return "";
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public ByteString getStringValueBytes() {
        String ref = this.valueCase_ == 3 ? (String) this.value_ : "";
        return ByteString.copyFromUtf8(ref);
    }

    private void setStringValue(String value) {
        value.getClass();
        this.valueCase_ = 3;
        this.value_ = value;
    }

    private void clearStringValue() {
        if (this.valueCase_ == 3) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    private void setStringValueBytes(ByteString value) {
        this.value_ = value.toStringUtf8();
        this.valueCase_ = 3;
    }

    public static final int INT_VALUE_FIELD_NUMBER = 4;

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public boolean hasIntValue() {
        return this.valueCase_ == 4;
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public long getIntValue() {
        if (this.valueCase_ == 4) {
            return ((Long) this.value_).longValue();
        }
        return 0L;
    }

    public final void setIntValue(long value) {
        this.valueCase_ = 4;
        this.value_ = Long.valueOf(value);
    }

    private void clearIntValue() {
        if (this.valueCase_ == 4) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    private void clearValue() {
        this.valueCase_ = 0;
        this.value_ = null;
    }

    public static PlusAddressSettingSpecifics parseFrom(ByteBuffer data)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlusAddressSettingSpecifics parseFrom(
                    ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlusAddressSettingSpecifics parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlusAddressSettingSpecifics parseFrom(
                    ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlusAddressSettingSpecifics parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PlusAddressSettingSpecifics parseFrom(
                    byte[] data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlusAddressSettingSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PlusAddressSettingSpecifics parseFrom(
                    InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlusAddressSettingSpecifics parseDelimitedFrom(InputStream input)
                    throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PlusAddressSettingSpecifics parseDelimitedFrom(
                    InputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlusAddressSettingSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PlusAddressSettingSpecifics parseFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
        return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PlusAddressSettingSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlusAddressSettingSpecifics();
            case NEW_BUILDER:
                return new Builder((ConstructorMarker3) null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"value_", "valueCase_", "bitField0_", "name_"};
                String info = "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002:\u0000\u0003;\u0000\u00045\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PlusAddressSettingSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (PlusAddressSettingSpecifics.class) {
                        Parser<PlusAddressSettingSpecifics> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            Parser<PlusAddressSettingSpecifics> defaultInstanceBasedParser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PlusAddressSettingSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Used by the builder to reach the default instance.
    public static PlusAddressSettingSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        PlusAddressSettingSpecifics defaultInstance = new PlusAddressSettingSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlusAddressSettingSpecifics.class, defaultInstance);
    }

    public static Parser<PlusAddressSettingSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PlusAddressSettingSpecifics, Builder>
                    implements PlusAddressSettingSpecificsOrBuilder {
        public Builder() {
            super(PlusAddressSettingSpecifics.accessDefaultInstance());
        }

        public Builder(ConstructorMarker3 unused) {
            this();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public boolean hasName() {
            return super.instance.hasName();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public String getName() {
            return super.instance.getName();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public ByteString getNameBytes() {
            return super.instance.getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setNameFor(super.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            PlusAddressSettingSpecifics.clearNameFor(super.instance);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setNameBytesFor(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public boolean hasBoolValue() {
            return super.instance.hasBoolValue();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public boolean getBoolValue() {
            return super.instance.getBoolValue();
        }

        public Builder setBoolValue(boolean value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setBoolValueFor(super.instance, value);
            return this;
        }

        public Builder clearBoolValue() {
            copyOnWrite();
            PlusAddressSettingSpecifics.clearBoolValueFor(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public boolean hasStringValue() {
            return super.instance.hasStringValue();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public String getStringValue() {
            return super.instance.getStringValue();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public ByteString getStringValueBytes() {
            return super.instance.getStringValueBytes();
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setStringValueFor(super.instance, value);
            return this;
        }

        public Builder clearStringValue() {
            copyOnWrite();
            PlusAddressSettingSpecifics.clearStringValueFor(super.instance);
            return this;
        }

        public Builder setStringValueBytes(ByteString value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setStringValueBytesFor(super.instance, value);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public boolean hasIntValue() {
            return super.instance.hasIntValue();
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public long getIntValue() {
            return super.instance.getIntValue();
        }

        public Builder setIntValue(long value) {
            copyOnWrite();
            PlusAddressSettingSpecifics.setIntValueFor(super.instance, value);
            return this;
        }

        public Builder clearIntValue() {
            copyOnWrite();
            PlusAddressSettingSpecifics.clearIntValueFor(super.instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.PlusAddressSettingSpecificsOrBuilder
        public ValueCase getValueCase() {
            return super.instance.getValueCase();
        }

        public Builder clearValue() {
            copyOnWrite();
            PlusAddressSettingSpecifics.clearValueFor(super.instance);
            return this;
        }
    }

    public static void setNameFor(PlusAddressSettingSpecifics communicatingSpecifics, String value) {
        communicatingSpecifics.setName(value);
    }

    public static void clearNameFor(PlusAddressSettingSpecifics communicatingSpecifics) {
        communicatingSpecifics.clearName();
    }

    public static void setNameBytesFor(PlusAddressSettingSpecifics communicatingSpecifics, ByteString value) {
        communicatingSpecifics.setNameBytes(value);
    }

    public static void setBoolValueFor(PlusAddressSettingSpecifics communicatingSpecifics, boolean value) {
        communicatingSpecifics.setBoolValue(value);
    }

    public static void clearBoolValueFor(PlusAddressSettingSpecifics communicatingSpecifics) {
        communicatingSpecifics.clearBoolValue();
    }

    public static void setStringValueFor(PlusAddressSettingSpecifics communicatingSpecifics, String value) {
        communicatingSpecifics.setStringValue(value);
    }

    public static void clearStringValueFor(PlusAddressSettingSpecifics communicatingSpecifics) {
        communicatingSpecifics.clearStringValue();
    }

    public static void setStringValueBytesFor(
                    PlusAddressSettingSpecifics communicatingSpecifics, ByteString value) {
        communicatingSpecifics.setStringValueBytes(value);
    }

    public static void setIntValueFor(PlusAddressSettingSpecifics communicatingSpecifics, long value) {
        communicatingSpecifics.setIntValue(value);
    }

    public static void clearIntValueFor(PlusAddressSettingSpecifics communicatingSpecifics) {
        communicatingSpecifics.clearIntValue();
    }

    public static void clearValueFor(PlusAddressSettingSpecifics communicatingSpecifics) {
        communicatingSpecifics.clearValue();
    }
}
