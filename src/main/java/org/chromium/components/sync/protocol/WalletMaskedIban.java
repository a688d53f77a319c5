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

/**
 * Protocol buffer for holding a masked IBAN.
 */
public final class WalletMaskedIban extends
        GeneratedMessageLite<
            WalletMaskedIban,
            WalletMaskedIban.Builder> implements
        WalletMaskedIbanOrBuilder {
    public WalletMaskedIban() {
        value_ = "";
        prefix_ = "";
        suffix_ = "";
        label_ = "";
    }
    public int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    public String value_;

    @Override
    public String getValue() {
        return value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }
    /**
     * @param value The value to set.
     */
    private void setValueField(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        value_ = value;
    }

    private void clearValueField() {
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = getDefaultInstance().getValue();
    }
    /**
     * @param value The bytes for value to set.
     */
    private void setValueBytesField(
            ByteString value) {
        value_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    /**
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static final int PREFIX_FIELD_NUMBER = 2;
    public String prefix_;

    @Override
    public String getPrefix() {
        return prefix_;
    }

    @Override
    public ByteString getPrefixBytes() {
        return ByteString.copyFromUtf8(prefix_);
    }
    /**
     * @param value The value to set.
     */
    public final void setPrefixField(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        prefix_ = value;
    }

    public final void clearPrefixField() {
        bitField0_ = (bitField0_ & ~0x00000002);
        prefix_ = getDefaultInstance().getPrefix();
    }
    /**
     * @param value The bytes for prefix to set.
     */
    public final void setPrefixBytesField(
            ByteString value) {
        prefix_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    /**
     * @return Whether the prefix field is set.
     */
    @Override
    public boolean hasPrefix() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    public int length_;

    @Override
    public int getLength() {
        return length_;
    }
    /**
     * @param value The value to set.
     */
    public final void setLengthField(int value) {

        bitField0_ |= 0x00000008;
        length_ = value;
    }

    public final void clearLengthField() {
        bitField0_ = (bitField0_ & ~0x00000008);
        length_ = 0;
    }
    /**
     * @return Whether the length field is set.
     */
    @Override
    public boolean hasLength() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public static final int SUFFIX_FIELD_NUMBER = 4;
    public String suffix_;

    @Override
    public String getSuffix() {
        return suffix_;
    }

    @Override
    public ByteString getSuffixBytes() {
        return ByteString.copyFromUtf8(suffix_);
    }
    /**
     * @param value The value to set.
     */
    private void setSuffixField(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        suffix_ = value;
    }

    private void clearSuffixField() {
        bitField0_ = (bitField0_ & ~0x00000004);
        suffix_ = getDefaultInstance().getSuffix();
    }
    /**
     * @param value The bytes for suffix to set.
     */
    private void setSuffixBytesField(
            ByteString value) {
        suffix_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }
    /**
     * @return Whether the suffix field is set.
     */
    @Override
    public boolean hasSuffix() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public static final int LABEL_FIELD_NUMBER = 5;
    public String label_;

    @Override
    public String getLabel() {
        return label_;
    }

    @Override
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(label_);
    }
    /**
     * @param value The value to set.
     */
    private void setLabelField(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        label_ = value;
    }

    private void clearLabelField() {
        bitField0_ = (bitField0_ & ~0x00000010);
        label_ = getDefaultInstance().getLabel();
    }
    /**
     * @param value The bytes for label to set.
     */
    private void setLabelBytesField(
            ByteString value) {
        label_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }
    /**
     * @return Whether the label field is set.
     */
    @Override
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public static WalletMaskedIban parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletMaskedIban parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletMaskedIban parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletMaskedIban parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletMaskedIban parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletMaskedIban parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletMaskedIban parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WalletMaskedIban parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletMaskedIban parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletMaskedIban parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WalletMaskedIban parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WalletMaskedIban parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WalletMaskedIban prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void clearValueOf(WalletMaskedIban iban) {
        iban.clearValueField();
    }

    public static void clearLengthOf(WalletMaskedIban iban) {
        iban.clearLengthField();
    }

    public static void clearLabelOf(WalletMaskedIban iban) {
        iban.clearLabelField();
    }

    public static void clearPrefixOf(WalletMaskedIban iban) {
        iban.clearPrefixField();
    }

    public static void clearSuffixOf(WalletMaskedIban iban) {
        iban.clearSuffixField();
    }

    public static void setValueOf(WalletMaskedIban iban, String value) {
        iban.setValueField(value);
    }

    public static void setValueBytesOf(WalletMaskedIban iban, ByteString value) {
        iban.setValueBytesField(value);
    }

    public static void setLengthOf(WalletMaskedIban iban, int value) {
        iban.setLengthField(value);
    }

    public static void setLabelOf(WalletMaskedIban iban, String value) {
        iban.setLabelField(value);
    }

    public static void setLabelBytesOf(WalletMaskedIban iban, ByteString value) {
        iban.setLabelBytesField(value);
    }

    public static void setPrefixOf(WalletMaskedIban iban, String value) {
        iban.setPrefixField(value);
    }

    public static void setPrefixBytesOf(WalletMaskedIban iban, ByteString value) {
        iban.setPrefixBytesField(value);
    }

    public static void setSuffixOf(WalletMaskedIban iban, String value) {
        iban.setSuffixField(value);
    }

    public static void setSuffixBytesOf(WalletMaskedIban iban, ByteString value) {
        iban.setSuffixBytesField(value);
    }

    /**
     * Protocol buffer for holding a masked IBAN.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                WalletMaskedIban, Builder> implements
            WalletMaskedIbanOrBuilder {
        // Construct using org.chromium.components.sync.protocol.WalletMaskedIban.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getValue() {
            return super.instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return super.instance.getValueBytes();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(
                String value) {
            copyOnWrite();
            WalletMaskedIban.setValueOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearValue() {
            copyOnWrite();
            WalletMaskedIban.clearValueOf(
                    super.instance);
            return this;
        }
        /**
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueBytes(
                ByteString value) {
            copyOnWrite();
            WalletMaskedIban.setValueBytesOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return Whether the value field is set.
         */
        @Override
        public boolean hasValue() {
            return super.instance.hasValue();
        }

        @Override
        public String getPrefix() {
            return super.instance.getPrefix();
        }

        @Override
        public ByteString getPrefixBytes() {
            return super.instance.getPrefixBytes();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setPrefix(
                String value) {
            copyOnWrite();
            WalletMaskedIban.setPrefixOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPrefix() {
            copyOnWrite();
            WalletMaskedIban.clearPrefixOf(
                    super.instance);
            return this;
        }
        /**
         * @param value The bytes for prefix to set.
         * @return This builder for chaining.
         */
        public Builder setPrefixBytes(
                ByteString value) {
            copyOnWrite();
            WalletMaskedIban.setPrefixBytesOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return Whether the prefix field is set.
         */
        @Override
        public boolean hasPrefix() {
            return super.instance.hasPrefix();
        }

        @Override
        public int getLength() {
            return super.instance.getLength();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setLength(int value) {
            copyOnWrite();
            WalletMaskedIban.setLengthOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLength() {
            copyOnWrite();
            WalletMaskedIban.clearLengthOf(
                    super.instance);
            return this;
        }
        /**
         * @return Whether the length field is set.
         */
        @Override
        public boolean hasLength() {
            return super.instance.hasLength();
        }

        @Override
        public String getSuffix() {
            return super.instance.getSuffix();
        }

        @Override
        public ByteString getSuffixBytes() {
            return super.instance.getSuffixBytes();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setSuffix(
                String value) {
            copyOnWrite();
            WalletMaskedIban.setSuffixOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSuffix() {
            copyOnWrite();
            WalletMaskedIban.clearSuffixOf(
                    super.instance);
            return this;
        }
        /**
         * @param value The bytes for suffix to set.
         * @return This builder for chaining.
         */
        public Builder setSuffixBytes(
                ByteString value) {
            copyOnWrite();
            WalletMaskedIban.setSuffixBytesOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return Whether the suffix field is set.
         */
        @Override
        public boolean hasSuffix() {
            return super.instance.hasSuffix();
        }

        @Override
        public String getLabel() {
            return super.instance.getLabel();
        }

        @Override
        public ByteString getLabelBytes() {
            return super.instance.getLabelBytes();
        }
        /**
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setLabel(
                String value) {
            copyOnWrite();
            WalletMaskedIban.setLabelOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLabel() {
            copyOnWrite();
            WalletMaskedIban.clearLabelOf(
                    super.instance);
            return this;
        }
        /**
         * @param value The bytes for label to set.
         * @return This builder for chaining.
         */
        public Builder setLabelBytes(
                ByteString value) {
            copyOnWrite();
            WalletMaskedIban.setLabelBytesOf(
                    super.instance,
                    value);
            return this;
        }
        /**
         * @return Whether the label field is set.
         */
        @Override
        public boolean hasLabel() {
            return super.instance.hasLabel();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "value_", "prefix_", "length_", "suffix_", "label_"};
                String info =
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0003\u0004\u1008\u0002\u0005\u1008\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new WalletMaskedIban();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<WalletMaskedIban> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletMaskedIban.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<WalletMaskedIban>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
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


    public static final WalletMaskedIban DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WalletMaskedIban();
        registerDefaultInstance(
            WalletMaskedIban.class, DEFAULT_INSTANCE);
    }

    public static WalletMaskedIban getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<WalletMaskedIban> PARSER;

    public static Parser<WalletMaskedIban> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
