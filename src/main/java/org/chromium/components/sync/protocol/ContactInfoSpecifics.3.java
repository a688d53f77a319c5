package org.chromium.components.sync.protocol;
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

public final class ContactInfoSpecifics extends GeneratedMessageLite<ContactInfoSpecifics, ContactInfoSpecifics.Builder> implements ContactInfoSpecificsOrBuilder {
    public long longField;
    public String stringField = "";

    public interface StringTokenOrBuilder extends MessageLiteOrBuilder {

        boolean hasMetadata();

        ContactInfoSpecifics.TokenMetadata getMetadata();

        String getValue();

        boolean hasValue();

        ByteString
            getValueBytes();
    }

    public  static final class StringToken extends
            GeneratedMessageLite<
                StringToken, StringToken.Builder> implements
            StringTokenOrBuilder {
        // Presence bits: 1 = value, 2 = metadata.
        public int bitField0_;
        public static final int TOKEN_METADATA_FIELD_NUMBER = 2;
        public ContactInfoSpecifics.TokenMetadata metadata_;

        @Override
        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ContactInfoSpecifics.TokenMetadata getMetadata() {
            return metadata_ == null ? ContactInfoSpecifics.TokenMetadata.defaultTokenMetadata() : metadata_;
        }

        public final void setMetadata(ContactInfoSpecifics.TokenMetadata value) {
            value.getClass();
          metadata_ = value;
          bitField0_ |= 0x00000002;
          }

        // Merges into the current metadata unless it is unset or the default instance.
        public final void mergeMetadata(ContactInfoSpecifics.TokenMetadata value) {
            value.getClass();
            ContactInfoSpecifics.TokenMetadata metadata = metadata_;
            if (metadata != null && metadata != ContactInfoSpecifics.TokenMetadata.defaultTokenMetadata()) {
                metadata_ = (ContactInfoSpecifics.TokenMetadata) ((ContactInfoSpecifics.TokenMetadata.Builder)
                        ContactInfoSpecifics.TokenMetadata.newBuilder(metadata_).mergeFrom(value)).buildPartial();
            } else {
                metadata_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearMetadata() {
          metadata_ = null;
          bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int VALUE_FIELD_NUMBER = 1;
        public String value_ = "";

        @Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public String getValue() {
            return value_;
        }

        @Override
        public ByteString
            getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }

        private void setValue(
            String value) {
            value.getClass();
          bitField0_ |= 0x00000001;
          value_ = value;
          }

        private void clearValue() {
          bitField0_ = (bitField0_ & ~0x00000001);
          value_ = getDefaultInstance().getValue();
        }

        private void setValueBytes(
            ByteString value) {
          value_ = value.toStringUtf8();
          bitField0_ |= 0x00000001;
        }

        // Static helpers through which the builder mutates its message.
        public static void accessClearMetadata(StringToken token) {
            token.clearMetadata();
        }

        public static void accessClearValue(StringToken token) {
            token.clearValue();
        }

        public static void accessMergeMetadata(StringToken token, ContactInfoSpecifics.TokenMetadata metadata) {
            token.mergeMetadata(metadata);
        }

        public static void accessSetMetadata(StringToken token, ContactInfoSpecifics.TokenMetadata metadata) {
            token.setMetadata(metadata);
        }

        public static void accessSetValue(StringToken token, String s) {
            token.setValue(s);
        }

        public static void accessSetValueBytes(StringToken token, ByteString string) {
            token.setValueBytes(string);
        }

        public static ContactInfoSpecifics.StringToken getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static ContactInfoSpecifics.StringToken.Builder newBuilder() {
          return (ContactInfoSpecifics.StringToken.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static ContactInfoSpecifics.StringToken.Builder newBuilder(ContactInfoSpecifics.StringToken prototype) {
          return (ContactInfoSpecifics.StringToken.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StringToken parseDelimitedFrom(InputStream input) throws IOException {
            return (StringToken) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StringToken parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StringToken) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringToken parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringToken parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringToken parseFrom(CodedInputStream input) throws IOException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringToken parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringToken parseFrom(InputStream input) throws IOException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StringToken parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StringToken parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringToken parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StringToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StringToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (StringToken) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    ContactInfoSpecifics.StringToken, ContactInfoSpecifics.StringToken.Builder> implements
                ContactInfoSpecifics.StringTokenOrBuilder {
            public Builder() {
                super(StringToken.defaultInstance());
            }


            @Override
            public boolean hasMetadata() {
                return ((ContactInfoSpecifics.StringToken) super.instance).hasMetadata();
            }

            @Override
            public ContactInfoSpecifics.TokenMetadata getMetadata() {
                return ((ContactInfoSpecifics.StringToken) super.instance).getMetadata();
            }

            public Builder setMetadata(ContactInfoSpecifics.TokenMetadata value) {
                copyOnWrite();
                StringToken.accessSetMetadata((StringToken) super.instance, value);
                return this;
              }

            public Builder setMetadata(
                ContactInfoSpecifics.TokenMetadata.Builder builderForValue) {
                copyOnWrite();
                  StringToken.accessSetMetadata((StringToken) super.instance,
                    (ContactInfoSpecifics.TokenMetadata) ((GeneratedMessageLite.Builder) builderForValue).build());
                  return this;
                }

            public Builder mergeMetadata(ContactInfoSpecifics.TokenMetadata value) {
                copyOnWrite();
                StringToken.accessMergeMetadata((StringToken) super.instance, value);
                return this;
              }

            public Builder clearMetadata() {
                copyOnWrite();
                StringToken.accessClearMetadata((StringToken) super.instance);
                return this;
              }

            @Override
            public boolean hasValue() {
                return ((ContactInfoSpecifics.StringToken) super.instance).hasValue();
            }

            @Override
            public String getValue() {
                return ((ContactInfoSpecifics.StringToken) super.instance).getValue();
            }

            @Override
            public ByteString
                getValueBytes() {
                return ((ContactInfoSpecifics.StringToken) super.instance).getValueBytes();
            }

            public Builder setValue(
                String value) {
                copyOnWrite();
                StringToken.accessSetValue((StringToken) super.instance, value);
                return this;
              }

            public Builder clearValue() {
                copyOnWrite();
                StringToken.accessClearValue((StringToken) super.instance);
                return this;
              }

            public Builder setValueBytes(
                ByteString value) {
                copyOnWrite();
                StringToken.accessSetValueBytes((StringToken) super.instance, value);
                return this;
              }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StringToken();
            }
            case NEW_BUILDER: {
                return new StringToken.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "value_", "metadata_"};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ContactInfoSpecifics.StringToken> parser = PARSER;
                if (parser == null) {
                    synchronized (StringToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new  GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
              return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
              return null;
            }
            }
            throw new UnsupportedOperationException();
        }

        public static final ContactInfoSpecifics.StringToken DEFAULT_INSTANCE = new StringToken();
        static {
          GeneratedMessageLite.registerDefaultInstance(
            StringToken.class, DEFAULT_INSTANCE);
        }

        public static ContactInfoSpecifics.StringToken defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<StringToken> PARSER;

        public static com.google.protobuf.Parser<StringToken> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

    static public final class Builder extends
            GeneratedMessageLite.Builder<
                ContactInfoSpecifics, ContactInfoSpecifics.Builder> implements
            ContactInfoSpecificsOrBuilder {

        public Builder clearFieldAA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldAA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldAB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldAC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignGivenName((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldAD(
            String value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAD((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder clearFieldBA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldBA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldBB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldBB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldBCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignHomePhone((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder setFieldBD(
            ByteString value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldBD((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public long getInt64Field1() {
            return ((ContactInfoSpecifics) super.instance).getInt64Field1();
        }

        public Builder clearFieldCA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldCA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldCB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldCB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldCC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignHomePhone((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldCDLong(long value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldCDLong((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag2() {
            return ((ContactInfoSpecifics) super.instance).hasFlag2();
        }

        public Builder clearFieldDA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldDA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldDB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldDB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldDCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignWorkPhone((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder setFieldDDLong(long value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldDDLong((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public StringToken getStringTokenField3() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField3();
        }

        public Builder clearFieldEA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldEA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldEB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldEB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldEC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignWorkPhone((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldEDLong(long value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldEDLong((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public StringToken getStringTokenField4() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField4();
        }

        @Override
        public boolean hasFlag5() {
            return ((ContactInfoSpecifics) super.instance).hasFlag5();
        }

        @Override
        public boolean hasFlag6() {
            return ((ContactInfoSpecifics) super.instance).hasFlag6();
        }

        public Builder clearFieldFA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldFA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldFB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldFB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldFCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAC((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder setFieldFDLong(long value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldFDLong((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public StringToken getStringTokenField7() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField7();
        }

        public Builder clearFieldGA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldGA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldGB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldGB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldGC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldAC((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public long getInt64Field8() {
            return ((ContactInfoSpecifics) super.instance).getInt64Field8();
        }

        @Override
        public boolean hasFlag9() {
            return ((ContactInfoSpecifics) super.instance).hasFlag9();
        }

        public Builder clearFieldHA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldHA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldHB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldHB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldHCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldBC((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        @Override
        public boolean hasFlag10() {
            return ((ContactInfoSpecifics) super.instance).hasFlag10();
        }

        public Builder clearFieldIA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldIA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldIB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldIB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldIC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldBC((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag11() {
            return ((ContactInfoSpecifics) super.instance).hasFlag11();
        }

        @Override
        public boolean hasFlag12() {
            return ((ContactInfoSpecifics) super.instance).hasFlag12();
        }

        @Override
        public boolean hasFlag13() {
            return ((ContactInfoSpecifics) super.instance).hasFlag13();
        }

        @Override
        public StringToken getStringTokenField14() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField14();
        }

        public Builder clearFieldJA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldJA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldJB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldJB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldJCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldCC((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }

        public Builder clearFieldKA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldKA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldKB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldKB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldKC(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldCC((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag15() {
            return ((ContactInfoSpecifics) super.instance).hasFlag15();
        }

        @Override
        public boolean hasFlag16() {
            return ((ContactInfoSpecifics) super.instance).hasFlag16();
        }

        @Override
        public AddressType getAddressTypeField17() {
            return ((ContactInfoSpecifics) super.instance).getAddressTypeField17();
        }

        @Override
        public StringToken getStringTokenField18() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField18();
        }

        public Builder clearFieldLA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldLA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldLB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldLB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldLCType(AddressType value) {
            copyOnWrite();
            ContactInfoSpecifics.assignAddressTypeField((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        @Override
        public boolean hasFlag19() {
            return ((ContactInfoSpecifics) super.instance).hasFlag19();
        }

        @Override
        public boolean hasFlag20() {
            return ((ContactInfoSpecifics) super.instance).hasFlag20();
        }

        @Override
        public boolean hasFlag21() {
            return ((ContactInfoSpecifics) super.instance).hasFlag21();
        }

        @Override
        public boolean hasFlag22() {
            return ((ContactInfoSpecifics) super.instance).hasFlag22();
        }

        @Override
        public StringToken getStringTokenField23() {
            return ((ContactInfoSpecifics) super.instance).getStringTokenField23();
        }

        public Builder clearFieldMA() {
            copyOnWrite();
            ContactInfoSpecifics.clearFieldMA((ContactInfoSpecifics) super.instance);
            return this;
        }

        public Builder setFieldMB(ContactInfoSpecifics.StringToken value) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldMB((ContactInfoSpecifics) super.instance, value);
            return this;
        }

        public Builder setFieldMCBuilder(
            ContactInfoSpecifics.StringToken.Builder builderForValue) {
            copyOnWrite();
            ContactInfoSpecifics.assignFieldMC((ContactInfoSpecifics) super.instance,
                (ContactInfoSpecifics.StringToken) ((GeneratedMessageLite.Builder) builderForValue).build());
            return this;
        }
    }

}
