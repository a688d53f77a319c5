package org.chromium.chrome.browser.tab.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AccessMarker;

/**
 * Generated classes to represent Shopping related data stored in
 * PersistedTabData.
 */
public final class ShoppingPersistedTabData {
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class ShoppingPersistedTabDataProto extends
        GeneratedMessageLite<
            ShoppingPersistedTabDataProto,
            ShoppingPersistedTabDataProto.Builder> implements
        ShoppingPersistedTabDataProtoOrBuilder {
        public int bitField0;
        public static final int FIELD1_FIELD_NUMBER = 1;
        public long field1;
        @Override
        public boolean hasField1() {
            return ((bitField0 & 0x00000001) != 0);
        }
        @Override
        public long getField1() {
            return field1;
        }
        public final void setField1(long value) {
            bitField0 |= 0x00000001;
            field1 = value;
        }
        public final void clearField1() {
            bitField0 = (bitField0 & ~0x00000001);
            field1 = 0L;
        }
        public static void setField1(ShoppingPersistedTabDataProto proto, long value) {
            proto.setField1(value);
        }
        public static void clearField1(ShoppingPersistedTabDataProto proto) {
            proto.clearField1();
        }

        public static final int FIELD2_FIELD_NUMBER = 2;
        public long field2;
        @Override
        public boolean hasField2() {
            return ((bitField0 & 0x00000002) != 0);
        }
        @Override
        public long getField2() {
            return field2;
        }
        public final void setField2(long value) {
            bitField0 |= 0x00000002;
            field2 = value;
        }
        public final void clearField2() {
            bitField0 = (bitField0 & ~0x00000002);
            field2 = 0L;
        }
        public static void setField2(ShoppingPersistedTabDataProto proto, long value) {
            proto.setField2(value);
        }
        public static void clearField2(ShoppingPersistedTabDataProto proto) {
            proto.clearField2();
        }

        public static final int FIELD3_FIELD_NUMBER = 3;
        public String field3_ = "";
        @Override
        public boolean hasField3() {
            return ((bitField0 & 0x00000004) != 0);
        }
        @Override
        public String getField3() {
            return field3_;
        }
        @Override
        public ByteString
                getField3Bytes() {
            return ByteString.copyFromUtf8(field3_);
        }
        public final void setField3(
                String value) {
            value.getClass();
    bitField0 |= 0x00000004;
            field3_ = value;
        }
        public final void setField3Bytes(
                ByteString value) {
            field3_ = value.toStringUtf8();
            bitField0 |= 0x00000004;
        }
        public final void clearField3() {
            bitField0 = (bitField0 & ~0x00000004);
            field3_ = getDefaultInstance().getField3();
        }
        public static void setField3(ShoppingPersistedTabDataProto proto, String value) {
            proto.setField3(value);
        }
        public static void setField3Bytes(ShoppingPersistedTabDataProto proto, ByteString value) {
            proto.setField3Bytes(value);
        }
        public static void clearField3(ShoppingPersistedTabDataProto proto) {
            proto.clearField3();
        }

        public static final int FIELD4_FIELD_NUMBER = 4;
        public long field4;
        @Override
        public boolean hasField4() {
            return ((bitField0 & 0x00000010) != 0);
        }
        @Override
        public long getField4() {
            return field4;
        }
        public final void setField4(long value) {
            bitField0 |= 0x00000010;
            field4 = value;
        }
        public final void clearField4() {
            bitField0 = (bitField0 & ~0x00000010);
            field4 = 0L;
        }
        public static void setField4(ShoppingPersistedTabDataProto proto, long value) {
            proto.setField4(value);
        }
        public static void clearField4(ShoppingPersistedTabDataProto proto) {
            proto.clearField4();
        }

        public static final int FIELD5_FIELD_NUMBER = 5;
        public long field5;
        @Override
        public boolean hasField5() {
            return ((bitField0 & 0x00000008) != 0);
        }
        @Override
        public long getField5() {
            return field5;
        }
        public final void setField5(long value) {
            bitField0 |= 0x00000008;
            field5 = value;
        }
        public final void clearField5() {
            bitField0 = (bitField0 & ~0x00000008);
            field5 = 0L;
        }
        public static void setField5(ShoppingPersistedTabDataProto proto, long value) {
            proto.setField5(value);
        }
        public static void clearField5(ShoppingPersistedTabDataProto proto) {
            proto.clearField5();
        }

        public static final int FIELD6_FIELD_NUMBER = 6;
        public String field6_ = "";
        @Override
        public boolean hasField6() {
            return ((bitField0 & 0x00000020) != 0);
        }
        @Override
        public String getField6() {
            return field6_;
        }
        @Override
        public ByteString
                getField6Bytes() {
            return ByteString.copyFromUtf8(field6_);
        }
        public final void setField6(
                String value) {
            value.getClass();
    bitField0 |= 0x00000020;
            field6_ = value;
        }
        public final void setField6Bytes(
                ByteString value) {
            field6_ = value.toStringUtf8();
            bitField0 |= 0x00000020;
        }
        public final void clearField6() {
            bitField0 = (bitField0 & ~0x00000020);
            field6_ = getDefaultInstance().getField6();
        }
        public static void setField6(ShoppingPersistedTabDataProto proto, String value) {
            proto.setField6(value);
        }
        public static void setField6Bytes(ShoppingPersistedTabDataProto proto, ByteString value) {
            proto.setField6Bytes(value);
        }
        public static void clearField6(ShoppingPersistedTabDataProto proto) {
            proto.clearField6();
        }

        public static final int FIELD7_FIELD_NUMBER = 7;
        public String field7_ = "";
        @Override
        public boolean hasField7() {
            return ((bitField0 & 0x00000040) != 0);
        }
        @Override
        public String getField7() {
            return field7_;
        }
        @Override
        public ByteString
                getField7Bytes() {
            return ByteString.copyFromUtf8(field7_);
        }
        public final void setField7(
                String value) {
            value.getClass();
    bitField0 |= 0x00000040;
            field7_ = value;
        }
        public final void setField7Bytes(
                ByteString value) {
            field7_ = value.toStringUtf8();
            bitField0 |= 0x00000040;
        }
        public final void clearField7() {
            bitField0 = (bitField0 & ~0x00000040);
            field7_ = getDefaultInstance().getField7();
        }
        public static void setField7(ShoppingPersistedTabDataProto proto, String value) {
            proto.setField7(value);
        }
        public static void setField7Bytes(ShoppingPersistedTabDataProto proto, ByteString value) {
            proto.setField7Bytes(value);
        }
        public static void clearField7(ShoppingPersistedTabDataProto proto) {
            proto.clearField7();
        }

        public static final int FIELD8_FIELD_NUMBER = 8;
        public boolean field8;
        @Override
        @Deprecated
        public boolean hasField8() {
            return ((bitField0 & 0x00000080) != 0);
        }
        @Override
        @Deprecated
        public boolean getField8() {
            return field8;
        }
        public final void setField8(boolean value) {
            bitField0 |= 0x00000080;
            field8 = value;
        }
        public final void clearField8() {
            bitField0 = (bitField0 & ~0x00000080);
            field8 = false;
        }
        public static void setField8(ShoppingPersistedTabDataProto proto, boolean value) {
            proto.setField8(value);
        }
        public static void clearField8(ShoppingPersistedTabDataProto proto) {
            proto.clearField8();
        }

        public static final int FIELD9_FIELD_NUMBER = 9;
        public String field9_ = "";
        @Override
        public boolean hasField9() {
            return ((bitField0 & 0x00000100) != 0);
        }
        @Override
        public String getField9() {
            return field9_;
        }
        @Override
        public ByteString
                getField9Bytes() {
            return ByteString.copyFromUtf8(field9_);
        }
        public final void setField9(
                String value) {
            value.getClass();
    bitField0 |= 0x00000100;
            field9_ = value;
        }
        public final void setField9Bytes(
                ByteString value) {
            field9_ = value.toStringUtf8();
            bitField0 |= 0x00000100;
        }
        public final void clearField9() {
            bitField0 = (bitField0 & ~0x00000100);
            field9_ = getDefaultInstance().getField9();
        }
        public static void setField9(ShoppingPersistedTabDataProto proto, String value) {
            proto.setField9(value);
        }
        public static void setField9Bytes(ShoppingPersistedTabDataProto proto, ByteString value) {
            proto.setField9Bytes(value);
        }
        public static void clearField9(ShoppingPersistedTabDataProto proto) {
            proto.clearField9();
        }

        public static final int FIELD10_FIELD_NUMBER = 10;
        public String field10_ = "";
        @Override
        public boolean hasField10() {
            return ((bitField0 & 0x00000200) != 0);
        }
        @Override
        public String getField10() {
            return field10_;
        }
        @Override
        public ByteString
                getField10Bytes() {
            return ByteString.copyFromUtf8(field10_);
        }
        public final void setField10(
                String value) {
            value.getClass();
    bitField0 |= 0x00000200;
            field10_ = value;
        }
        public final void setField10Bytes(
                ByteString value) {
            field10_ = value.toStringUtf8();
            bitField0 |= 0x00000200;
        }
        public final void clearField10() {
            bitField0 = (bitField0 & ~0x00000200);
            field10_ = getDefaultInstance().getField10();
        }
        public static void setField10(ShoppingPersistedTabDataProto proto, String value) {
            proto.setField10(value);
        }
        public static void setField10Bytes(ShoppingPersistedTabDataProto proto, ByteString value) {
            proto.setField10Bytes(value);
        }
        public static void clearField10(ShoppingPersistedTabDataProto proto) {
            proto.clearField10();
        }

        public static ShoppingPersistedTabDataProto parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShoppingPersistedTabDataProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShoppingPersistedTabDataProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShoppingPersistedTabDataProto parseDelimitedFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ShoppingPersistedTabDataProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ShoppingPersistedTabDataProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ShoppingPersistedTabDataProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    ShoppingPersistedTabDataProto, Builder> implements
                ShoppingPersistedTabDataProtoOrBuilder {
            public Builder(AccessMarker marker) {
                this();
            }

            // Construct using ShoppingPersistedTabDataProto.newBuilder()
            public Builder() {
                super(ShoppingPersistedTabDataProto.defaultInstance());
            }


            @Override
            public boolean hasField1() {
                return super.instance.hasField1();
            }
            @Override
            public long getField1() {
                return super.instance.getField1();
            }
            public Builder setField1(long value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField1(super.instance, value);
                return this;
            }
            public Builder clearField1() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField1(super.instance);
                return this;
            }

            @Override
            public boolean hasField2() {
                return super.instance.hasField2();
            }
            @Override
            public long getField2() {
                return super.instance.getField2();
            }
            public Builder setField2(long value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField2(super.instance, value);
                return this;
            }
            public Builder clearField2() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField2(super.instance);
                return this;
            }

            @Override
            public boolean hasField3() {
                return super.instance.hasField3();
            }
            @Override
            public String getField3() {
                return super.instance.getField3();
            }
            @Override
            public ByteString
                    getField3Bytes() {
                return super.instance.getField3Bytes();
            }
            public Builder setField3(
                    String value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField3(super.instance, value);
                return this;
            }
            public Builder clearField3() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField3(super.instance);
                return this;
            }
            public Builder setField3Bytes(
                    ByteString value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField3Bytes(super.instance, value);
                return this;
            }

            @Override
            public boolean hasField4() {
                return super.instance.hasField4();
            }
            @Override
            public long getField4() {
                return super.instance.getField4();
            }
            public Builder setField4(long value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField4(super.instance, value);
                return this;
            }
            public Builder clearField4() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField4(super.instance);
                return this;
            }

            @Override
            public boolean hasField5() {
                return super.instance.hasField5();
            }
            @Override
            public long getField5() {
                return super.instance.getField5();
            }
            public Builder setField5(long value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField5(super.instance, value);
                return this;
            }
            public Builder clearField5() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField5(super.instance);
                return this;
            }

            @Override
            public boolean hasField6() {
                return super.instance.hasField6();
            }
            @Override
            public String getField6() {
                return super.instance.getField6();
            }
            @Override
            public ByteString
                    getField6Bytes() {
                return super.instance.getField6Bytes();
            }
            public Builder setField6(
                    String value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField6(super.instance, value);
                return this;
            }
            public Builder clearField6() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField6(super.instance);
                return this;
            }
            public Builder setField6Bytes(
                    ByteString value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField6Bytes(super.instance, value);
                return this;
            }

            @Override
            public boolean hasField7() {
                return super.instance.hasField7();
            }
            @Override
            public String getField7() {
                return super.instance.getField7();
            }
            @Override
            public ByteString
                    getField7Bytes() {
                return super.instance.getField7Bytes();
            }
            public Builder setField7(
                    String value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField7(super.instance, value);
                return this;
            }
            public Builder clearField7() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField7(super.instance);
                return this;
            }
            public Builder setField7Bytes(
                    ByteString value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField7Bytes(super.instance, value);
                return this;
            }

            @Override
            @Deprecated
            public boolean hasField8() {
                return super.instance.hasField8();
            }
            @Override
            @Deprecated
            public boolean getField8() {
                return super.instance.getField8();
            }
            @Deprecated
            public Builder setField8(boolean value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField8(super.instance, value);
                return this;
            }
            @Deprecated
            public Builder clearField8() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField8(super.instance);
                return this;
            }

            @Override
            public boolean hasField9() {
                return super.instance.hasField9();
            }
            @Override
            public String getField9() {
                return super.instance.getField9();
            }
            @Override
            public ByteString
                    getField9Bytes() {
                return super.instance.getField9Bytes();
            }
            public Builder setField9(
                    String value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField9(super.instance, value);
                return this;
            }
            public Builder clearField9() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField9(super.instance);
                return this;
            }
            public Builder setField9Bytes(
                    ByteString value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField9Bytes(super.instance, value);
                return this;
            }

            @Override
            public boolean hasField10() {
                return super.instance.hasField10();
            }
            @Override
            public String getField10() {
                return super.instance.getField10();
            }
            @Override
            public ByteString
                    getField10Bytes() {
                return super.instance.getField10Bytes();
            }
            public Builder setField10(
                    String value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField10(super.instance, value);
                return this;
            }
            public Builder clearField10() {
                copyOnWrite();
                ShoppingPersistedTabDataProto.clearField10(super.instance);
                return this;
            }
            public Builder setField10Bytes(
                    ByteString value) {
                copyOnWrite();
                ShoppingPersistedTabDataProto.setField10Bytes(super.instance, value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ShoppingPersistedTabDataProto();
                }
                case NEW_BUILDER: {
                    return new Builder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1002\u0004\u0005\u1002\u0003\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u1007\u0007\u0009\u1008\u0008\n\u1008\u0009",
                        new Object[]{"bitField0", "field1", "field2", "field3_", "field4", "field5", "field6_", "field7_", "field8", "field9_", "field10_"});
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ShoppingPersistedTabDataProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShoppingPersistedTabDataProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static final ShoppingPersistedTabDataProto DEFAULT_INSTANCE;
        static {
            ShoppingPersistedTabDataProto defaultInstance = new ShoppingPersistedTabDataProto();
            DEFAULT_INSTANCE = defaultInstance;
            // Registers the default instance with the protobuf runtime.
            GeneratedMessageLite.registerDefaultInstance(ShoppingPersistedTabDataProto.class, defaultInstance);
        }

        public static ShoppingPersistedTabDataProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ShoppingPersistedTabDataProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile Parser<ShoppingPersistedTabDataProto> PARSER;
        public static Parser<ShoppingPersistedTabDataProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ShoppingPersistedTabDataProtoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasField1();
        long getField1();

        boolean hasField2();
        long getField2();

        boolean hasField3();
        String getField3();
        ByteString
                getField3Bytes();

        boolean hasField4();
        long getField4();

        boolean hasField5();
        long getField5();

        boolean hasField6();
        String getField6();
        ByteString
                getField6Bytes();

        boolean hasField7();
        String getField7();
        ByteString
                getField7Bytes();

        @Deprecated()
        boolean hasField8();
        @Deprecated()
        boolean getField8();

        boolean hasField9();
        String getField9();
        ByteString
                getField9Bytes();

        boolean hasField10();
        String getField10();
        ByteString
                getField10Bytes();
    }
}
