package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collections;
import java.util.List;

public final class BnplCreationOption extends GeneratedMessageLite<
                BnplCreationOption, BnplCreationOption.Builder>
        implements BnplCreationOptionOrBuilder {
    public BnplCreationOption() {
        text_ = "";
        priceRanges_ = emptyProtobufList();
    }

    public int bitField0_;

    public static final int TEXT_FIELD_NUMBER = 1;
    public String text_;

    @Override
    public boolean hasText() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getText() {
        return text_;
    }

    @Override
    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    public final void setText(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        text_ = value;
    }

    public final void clearText() {
        bitField0_ &= ~0x00000001;
        text_ = getDefaultInstance().getText();
    }

    public final void setTextBytes(ByteString value) {
        text_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int PRICE_RANGES_FIELD_NUMBER = 2;
    public Internal.ProtobufList<EligiblePriceRange> priceRanges_;

    @Override
    public List<EligiblePriceRange> getPriceRangesList() {
        return priceRanges_;
    }

    public List<? extends EligiblePriceRangeOrBuilder> getPriceRangesOrBuilderList() {
        return priceRanges_;
    }

    @Override
    public int getPriceRangesCount() {
        return priceRanges_.size();
    }

    @Override
    public EligiblePriceRange getPriceRanges(int index) {
        return priceRanges_.get(index);
    }

    public EligiblePriceRangeOrBuilder getPriceRangesOrBuilder(
            int index) {
        return priceRanges_.get(index);
    }

    // Swaps a read-only list for a writable copy before it is changed.
    public final void ensurePriceRangesIsMutable() {
        final Internal.ProtobufList<EligiblePriceRange> tmp = priceRanges_;
        if (!tmp.isModifiable()) {
            priceRanges_ = GeneratedMessageLite.mutableCopy(tmp);
         }
    }

    public final void setPriceRanges(
            int index, EligiblePriceRange value) {
        value.getClass();
        ensurePriceRangesIsMutable();
        priceRanges_.set(index, value);
    }

    public final void addPriceRanges(EligiblePriceRange value) {
        value.getClass();
        ensurePriceRangesIsMutable();
        priceRanges_.add(value);
    }

    public final void addPriceRanges(
            int index, EligiblePriceRange value) {
        value.getClass();
        ensurePriceRangesIsMutable();
        priceRanges_.add(index, value);
    }

    public final void addAllPriceRanges(
            Iterable<? extends EligiblePriceRange> values) {
        ensurePriceRangesIsMutable();
        AbstractMessageLite.addAll(
            values, priceRanges_);
    }

    public final void clearPriceRanges() {
        priceRanges_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removePriceRanges(int index) {
        ensurePriceRangesIsMutable();
        priceRanges_.remove(index);
    }

    public static BnplCreationOption parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BnplCreationOption parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BnplCreationOption parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BnplCreationOption parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BnplCreationOption parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BnplCreationOption parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BnplCreationOption parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BnplCreationOption parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BnplCreationOption parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BnplCreationOption parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BnplCreationOption parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BnplCreationOption parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BnplCreationOption prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                BnplCreationOption, Builder> implements
            BnplCreationOptionOrBuilder {
        // Construct using org.chromium.components.sync.protocol.BnplCreationOption.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasText() {
            return super.instance.hasText();
        }

        @Override
        public String getText() {
            return super.instance.getText();
        }

        @Override
        public ByteString getTextBytes() {
            return super.instance.getTextBytes();
        }

        public Builder setText(
                String value) {
            copyOnWrite();
            super.instance.setText(value);
            return this;
        }
        public Builder clearText() {
            copyOnWrite();
            super.instance.clearText();
            return this;
        }
        public Builder setTextBytes(
                ByteString value) {
            copyOnWrite();
            super.instance.setTextBytes(value);
            return this;
        }

        @Override
        public List<EligiblePriceRange> getPriceRangesList() {
            return Collections.unmodifiableList(
                super.instance.getPriceRangesList());
        }
        @Override
        public int getPriceRangesCount() {
            return super.instance.getPriceRangesCount();
        }
        @Override
        public EligiblePriceRange getPriceRanges(int index) {
            return super.instance.getPriceRanges(index);
        }

        public Builder setPriceRanges(
                int index, EligiblePriceRange value) {
            copyOnWrite();
            super.instance.setPriceRanges(index, value);
            return this;
        }
        public Builder setPriceRanges(
                int index, EligiblePriceRange.Builder builderForValue) {
            copyOnWrite();
            super.instance.setPriceRanges(
                index, builderForValue.build());
            return this;
        }
        public Builder addPriceRanges(EligiblePriceRange value) {
            copyOnWrite();
            super.instance.addPriceRanges(value);
            return this;
        }
        public Builder addPriceRanges(
                int index, EligiblePriceRange value) {
            copyOnWrite();
            super.instance.addPriceRanges(index, value);
            return this;
        }
        public Builder addPriceRanges(
                EligiblePriceRange.Builder builderForValue) {
            copyOnWrite();
            super.instance.addPriceRanges(
                builderForValue.build());
            return this;
        }
        public Builder addPriceRanges(
                int index, EligiblePriceRange.Builder builderForValue) {
            copyOnWrite();
            super.instance.addPriceRanges(
                index, builderForValue.build());
            return this;
        }
        public Builder addAllPriceRanges(
                Iterable<? extends EligiblePriceRange> values) {
            copyOnWrite();
            super.instance.addAllPriceRanges(values);
            return this;
        }
        public Builder clearPriceRanges() {
            copyOnWrite();
            super.instance.clearPriceRanges();
            return this;
        }
        public Builder removePriceRanges(int index) {
            copyOnWrite();
            super.instance.removePriceRanges(index);
            return this;
        }
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BnplCreationOption();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"bitField0_", "text_", "priceRanges_", EligiblePriceRange.class};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b";
                return GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BnplCreationOption> parser = PARSER;
                if (parser == null) {
                    synchronized (BnplCreationOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<BnplCreationOption>(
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
        }
        throw new UnsupportedOperationException();
    }

    public static final BnplCreationOption DEFAULT_INSTANCE;
    static {
        BnplCreationOption defaultInstance = new BnplCreationOption();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            BnplCreationOption.class, defaultInstance);
    }

    public static BnplCreationOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static volatile Parser<BnplCreationOption> PARSER;

    public static Parser<BnplCreationOption> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
