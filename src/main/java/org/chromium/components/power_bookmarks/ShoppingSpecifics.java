package org.chromium.components.power_bookmarks;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConstructorMarker;
import org.chromium.components.commerce.PriceTracking.ProductPrice;

public final class ShoppingSpecifics extends GeneratedMessageLite<ShoppingSpecifics, ShoppingSpecifics.Builder>
        implements ShoppingSpecificsOrBuilder {
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int AMOUNT_FIELD_NUMBER = 4;
    public static final int FLAG_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    public static final int LOCALE_FIELD_NUMBER = 8;
    public static final int PREVIOUS_PRICE_FIELD_NUMBER = 9;
    public static final int TRACKING_ID_FIELD_NUMBER = 10;
    public static final int TRACKED_FIELD_NUMBER = 11;
    public static volatile Parser<ShoppingSpecifics> PARSER;

    // Presence bits of the optional fields.
    public int bitField0_;
    public String title_ = "";
    public String url_ = "";
    public ProductPrice price_;
    public long amount_;
    public boolean flag_;
    public long timestamp_;
    public String description_ = "";
    public String locale_ = "";
    public ProductPrice previousPrice_;
    public long trackingId_;
    public boolean tracked_;

    public static com.google.protobuf.Parser<ShoppingSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ShoppingSpecifics accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShoppingSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShoppingSpecifics.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ShoppingSpecifics.Builder newBuilder(ShoppingSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShoppingSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShoppingSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShoppingSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShoppingSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShoppingSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShoppingSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShoppingSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShoppingSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShoppingSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShoppingSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShoppingSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShoppingSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearTrackedOf(ShoppingSpecifics specifics) {
        specifics.clearTracked();
    }

    public static void clearDescriptionOf(ShoppingSpecifics specifics) {
        specifics.clearDescription();
    }

    public static void clearPriceOf(ShoppingSpecifics specifics) {
        specifics.clearPrice();
    }

    public static void clearUrlOf(ShoppingSpecifics specifics) {
        specifics.clearUrl();
    }

    public static void clearFlagOf(ShoppingSpecifics specifics) {
        specifics.clearFlag();
    }

    public static void clearTrackingIdOf(ShoppingSpecifics specifics) {
        specifics.clearTrackingId();
    }

    public static void clearLocaleOf(ShoppingSpecifics specifics) {
        specifics.clearLocale();
    }

    public static void clearTimestampOf(ShoppingSpecifics specifics) {
        specifics.clearTimestamp();
    }

    public static void clearPreviousPriceOf(ShoppingSpecifics specifics) {
        specifics.clearPreviousPrice();
    }

    public static void clearAmountOf(ShoppingSpecifics specifics) {
        specifics.clearAmount();
    }

    public static void clearTitleOf(ShoppingSpecifics specifics) {
        specifics.clearTitle();
    }

    public static void mergePriceOf(ShoppingSpecifics specifics, ProductPrice price) {
        specifics.mergePrice(price);
    }

    public static void mergePreviousPriceOf(ShoppingSpecifics specifics, ProductPrice price) {
        specifics.mergePreviousPrice(price);
    }

    public static void setTrackedOf(ShoppingSpecifics specifics, boolean value) {
        specifics.setTracked(value);
    }

    public static void setDescriptionOf(ShoppingSpecifics specifics, String value) {
        specifics.setDescription(value);
    }

    public static void setDescriptionBytesOf(ShoppingSpecifics specifics, ByteString value) {
        specifics.setDescriptionBytes(value);
    }

    public static void setPriceOf(ShoppingSpecifics specifics, ProductPrice price) {
        specifics.setPrice(price);
    }

    public static void setUrlOf(ShoppingSpecifics specifics, String value) {
        specifics.setUrl(value);
    }

    public static void setUrlBytesOf(ShoppingSpecifics specifics, ByteString value) {
        specifics.setUrlBytes(value);
    }

    public static void setFlagOf(ShoppingSpecifics specifics, boolean value) {
        specifics.setFlag(value);
    }

    public static void setTrackingIdOf(ShoppingSpecifics specifics, long value) {
        specifics.setTrackingId(value);
    }

    public static void setLocaleOf(ShoppingSpecifics specifics, String value) {
        specifics.setLocale(value);
    }

    public static void setLocaleBytesOf(ShoppingSpecifics specifics, ByteString value) {
        specifics.setLocaleBytes(value);
    }

    public static void setTimestampOf(ShoppingSpecifics specifics, long value) {
        specifics.setTimestamp(value);
    }

    public static void setPreviousPriceOf(ShoppingSpecifics specifics, ProductPrice price) {
        specifics.setPreviousPrice(price);
    }

    public static void setAmountOf(ShoppingSpecifics specifics, long value) {
        specifics.setAmount(value);
    }

    public static void setTitleOf(ShoppingSpecifics specifics, String value) {
        specifics.setTitle(value);
    }

    public static void setTitleBytesOf(ShoppingSpecifics specifics, ByteString value) {
        specifics.setTitleBytes(value);
    }

    private void setTitle(String value) {
        value.getClass();
        bitField0_ |= 1;
        title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        title_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    private void clearTitle() {
        bitField0_ &= ~1;
        title_ = getDefaultInstance().getTitle();
    }

    private void setUrl(String value) {
        value.getClass();
        bitField0_ |= 2;
        url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        url_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    private void clearUrl() {
        bitField0_ &= ~2;
        url_ = getDefaultInstance().getUrl();
    }

    public final void setPrice(ProductPrice value) {
        value.getClass();
        price_ = value;
        bitField0_ |= 4;
    }

    public final void mergePrice(ProductPrice value) {
        value.getClass();
        ProductPrice price = this.price_;
        if (price != null && price != ProductPrice.getDefaultInstance()) {
            this.price_ = ProductPrice.newBuilder(this.price_).mergeFrom(value).buildPartial();
        } else {
            this.price_ = value;
        }
        bitField0_ |= 4;
    }

    private void clearPrice() {
        price_ = null;
        bitField0_ &= ~4;
    }

    private void setAmount(long value) {
        bitField0_ |= 8;
        amount_ = value;
    }

    private void clearAmount() {
        bitField0_ &= ~8;
        amount_ = 0L;
    }

    public final void setFlag(boolean value) {
        bitField0_ |= 0x10;
        flag_ = value;
    }

    public final void clearFlag() {
        bitField0_ &= ~0x10;
        flag_ = false;
    }

    private void setTimestamp(long value) {
        bitField0_ |= 0x20;
        timestamp_ = value;
    }

    private void clearTimestamp() {
        bitField0_ &= ~0x20;
        timestamp_ = 0L;
    }

    private void setDescription(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        description_ = value.toStringUtf8();
        bitField0_ |= 0x40;
    }

    private void clearDescription() {
        bitField0_ &= ~0x40;
        description_ = getDefaultInstance().getDescription();
    }

    private void setLocale(String value) {
        value.getClass();
        bitField0_ |= 0x80;
        locale_ = value;
    }

    private void setLocaleBytes(ByteString value) {
        locale_ = value.toStringUtf8();
        bitField0_ |= 0x80;
    }

    private void clearLocale() {
        bitField0_ &= ~0x80;
        locale_ = getDefaultInstance().getLocale();
    }

    public final void setPreviousPrice(ProductPrice value) {
        value.getClass();
        previousPrice_ = value;
        bitField0_ |= 0x100;
    }

    public final void mergePreviousPrice(ProductPrice value) {
        value.getClass();
        ProductPrice price = previousPrice_;
        if (price != null && price != ProductPrice.getDefaultInstance()) {
            previousPrice_ = ProductPrice.newBuilder(previousPrice_).mergeFrom(value).buildPartial();
        } else {
            previousPrice_ = value;
        }
        bitField0_ |= 0x100;
    }

    private void clearPreviousPrice() {
        previousPrice_ = null;
        bitField0_ &= ~0x100;
    }

    public final void setTrackingId(long value) {
        bitField0_ |= 0x200;
        trackingId_ = value;
    }

    public final void clearTrackingId() {
        bitField0_ &= ~0x200;
        trackingId_ = 0L;
    }

    public final void setTracked(boolean value) {
        bitField0_ |= 0x400;
        tracked_ = value;
    }

    public final void clearTracked() {
        bitField0_ &= ~0x400;
        tracked_ = false;
    }

    @Override
    public boolean hasTitle() {
        return (bitField0_ & 1) != 0;
    }

    @Override
    public String getTitle() {
        return title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    @Override
    public boolean hasUrl() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public String getUrl() {
        return url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    @Override
    public boolean hasPrice() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public ProductPrice getPrice() {
        ProductPrice price = this.price_;
        return price == null ? ProductPrice.getDefaultInstance() : price;
    }

    @Override
    public boolean hasAmount() {
        return (bitField0_ & 8) != 0;
    }

    @Override
    public long getAmount() {
        return amount_;
    }

    @Override
    @Deprecated
    public boolean hasFlag() {
        return (bitField0_ & 0x10) != 0;
    }

    @Override
    @Deprecated
    public boolean getFlag() {
        return flag_;
    }

    @Override
    public boolean hasTimestamp() {
        return (bitField0_ & 0x20) != 0;
    }

    @Override
    public long getTimestamp() {
        return timestamp_;
    }

    @Override
    public boolean hasDescription() {
        return (bitField0_ & 0x40) != 0;
    }

    @Override
    public String getDescription() {
        return description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    @Override
    public boolean hasLocale() {
        return (bitField0_ & 0x80) != 0;
    }

    @Override
    public String getLocale() {
        return locale_;
    }

    @Override
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    @Override
    public boolean hasPreviousPrice() {
        return (bitField0_ & 0x100) != 0;
    }

    @Override
    public ProductPrice getPreviousPrice() {
        ProductPrice price = previousPrice_;
        return price == null ? ProductPrice.getDefaultInstance() : price;
    }

    @Override
    public boolean hasTrackingId() {
        return (bitField0_ & 0x200) != 0;
    }

    @Override
    public long getTrackingId() {
        return trackingId_;
    }

    @Override
    public boolean hasTracked() {
        return (bitField0_ & 0x400) != 0;
    }

    @Override
    public boolean getTracked() {
        return tracked_;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            ShoppingSpecifics, Builder> implements
        ShoppingSpecificsOrBuilder {
        // Construct using ShoppingSpecifics.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod, which always passes null.
        public Builder(ConstructorMarker marker) {
            this();
        }

        @Override
        public boolean hasTitle() {
            return instance.hasTitle();
        }
        public ShoppingSpecifics.Builder setTitle(java.lang.String value) {
            copyOnWrite();
            ShoppingSpecifics.setTitleOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearTitle() {
            copyOnWrite();
            ShoppingSpecifics.clearTitleOf(instance);
            return this;
        }
        @Override
        public java.lang.String getTitle() {
            return instance.getTitle();
        }
        @Override
        public com.google.protobuf.ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }
        public ShoppingSpecifics.Builder setTitleBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            ShoppingSpecifics.setTitleBytesOf(instance, value);
            return this;
        }

        @Override
        public boolean hasUrl() {
            return instance.hasUrl();
        }
        public ShoppingSpecifics.Builder setUrl(java.lang.String value) {
            copyOnWrite();
            ShoppingSpecifics.setUrlOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearUrl() {
            copyOnWrite();
            ShoppingSpecifics.clearUrlOf(instance);
            return this;
        }
        @Override
        public java.lang.String getUrl() {
            return instance.getUrl();
        }
        @Override
        public com.google.protobuf.ByteString getUrlBytes() {
            return instance.getUrlBytes();
        }
        public ShoppingSpecifics.Builder setUrlBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            ShoppingSpecifics.setUrlBytesOf(instance, value);
            return this;
        }

        @Override
        public boolean hasPrice() {
            return instance.hasPrice();
        }
        public ShoppingSpecifics.Builder setPrice(
                ProductPrice.Builder builderForValue) {
            copyOnWrite();
            ShoppingSpecifics.setPriceOf(
                instance, builderForValue.build());
            return this;
        }
        public ShoppingSpecifics.Builder setPrice(ProductPrice value) {
            copyOnWrite();
            ShoppingSpecifics.setPriceOf(
                instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder mergePrice(ProductPrice value) {
            copyOnWrite();
            ShoppingSpecifics.mergePriceOf(
                instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearPrice() {
            copyOnWrite();
            ShoppingSpecifics.clearPriceOf(instance);
            return this;
        }
        @Override
        public ProductPrice getPrice() {
            return instance.getPrice();
        }

        @Deprecated @Override
        public boolean hasFlag() {
            return instance.hasFlag();
        }
        @Deprecated public ShoppingSpecifics.Builder setFlag(boolean value) {
            copyOnWrite();
            ShoppingSpecifics.setFlagOf(instance, value);
            return this;
        }
        @Deprecated
        public ShoppingSpecifics.Builder clearFlag() {
            copyOnWrite();
            ShoppingSpecifics.clearFlagOf(instance);
            return this;
        }
        @Deprecated @Override
        public boolean getFlag() {
            return instance.getFlag();
        }

        @Override
        public boolean hasTrackingId() {
            return instance.hasTrackingId();
        }
        public ShoppingSpecifics.Builder setTrackingId(long value) {
            copyOnWrite();
            ShoppingSpecifics.setTrackingIdOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearTrackingId() {
            copyOnWrite();
            ShoppingSpecifics.clearTrackingIdOf(instance);
            return this;
        }
        @Override
        public long getTrackingId() {
            return instance.getTrackingId();
        }

        @Override
        public boolean hasDescription() {
            return instance.hasDescription();
        }
        public ShoppingSpecifics.Builder setDescription(java.lang.String value) {
            copyOnWrite();
            ShoppingSpecifics.setDescriptionOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearDescription() {
            copyOnWrite();
            ShoppingSpecifics.clearDescriptionOf(instance);
            return this;
        }
        @Override
        public java.lang.String getDescription() {
            return instance.getDescription();
        }
        @Override
        public com.google.protobuf.ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        public ShoppingSpecifics.Builder setDescriptionBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            ShoppingSpecifics.setDescriptionBytesOf(instance, value);
            return this;
        }

        @Override
        public boolean hasLocale() {
            return instance.hasLocale();
        }
        public ShoppingSpecifics.Builder setLocale(java.lang.String value) {
            copyOnWrite();
            ShoppingSpecifics.setLocaleOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearLocale() {
            copyOnWrite();
            ShoppingSpecifics.clearLocaleOf(instance);
            return this;
        }
        @Override
        public java.lang.String getLocale() {
            return instance.getLocale();
        }
        @Override
        public com.google.protobuf.ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }
        public ShoppingSpecifics.Builder setLocaleBytes(
            com.google.protobuf.ByteString value) {
            copyOnWrite();
            ShoppingSpecifics.setLocaleBytesOf(instance, value);
            return this;
        }

        @Override
        public boolean hasAmount() {
            return instance.hasAmount();
        }
        public ShoppingSpecifics.Builder setAmount(long value) {
            copyOnWrite();
            ShoppingSpecifics.setAmountOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearAmount() {
            copyOnWrite();
            ShoppingSpecifics.clearAmountOf(instance);
            return this;
        }
        @Override
        public long getAmount() {
            return instance.getAmount();
        }

        @Override
        public boolean hasPreviousPrice() {
            return instance.hasPreviousPrice();
        }
        public ShoppingSpecifics.Builder setPreviousPrice(
            ProductPrice.Builder builderForValue) {
            copyOnWrite();
            ShoppingSpecifics.setPreviousPriceOf(instance, builderForValue.build());
            return this;
        }
        public ShoppingSpecifics.Builder setPreviousPrice(ProductPrice value) {
            copyOnWrite();
            ShoppingSpecifics.setPreviousPriceOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder mergePreviousPrice(ProductPrice value) {
            copyOnWrite();
            ShoppingSpecifics.mergePreviousPriceOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearPreviousPrice() {
            copyOnWrite();
            ShoppingSpecifics.clearPreviousPriceOf(instance);
            return this;
        }
        @Override
        public ProductPrice getPreviousPrice() {
            return instance.getPreviousPrice();
        }

        @Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }
        public ShoppingSpecifics.Builder setTimestamp(long value) {
            copyOnWrite();
            ShoppingSpecifics.setTimestampOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearTimestamp() {
            copyOnWrite();
            ShoppingSpecifics.clearTimestampOf(instance);
            return this;
        }
        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }

        @Override
        public boolean hasTracked() {
            return instance.hasTracked();
        }
        public ShoppingSpecifics.Builder setTracked(boolean value) {
            copyOnWrite();
            ShoppingSpecifics.setTrackedOf(instance, value);
            return this;
        }
        public ShoppingSpecifics.Builder clearTracked() {
            copyOnWrite();
            ShoppingSpecifics.clearTrackedOf(instance);
            return this;
        }
        @Override
        public boolean getTracked() {
            return instance.getTracked();
        }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new Object[]{"bitField0_", "title_", "url_", "price_", "amount_", "flag_", "timestamp_", "description_", "locale_", "previousPrice_", "trackingId_", "tracked_"};
            java.lang.String info = "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0007\u1008\u0006\u0008\u1008\u0007\u0009\u1009\u0008\n\u1002\u0009\u000b\u1007\n";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE,
                info,
                objects);
        }
            case NEW_MUTABLE_INSTANCE: {
            return new ShoppingSpecifics();
        }
            case NEW_BUILDER: {
            return new Builder(null);
            }
            case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
            com.google.protobuf.Parser<ShoppingSpecifics> parser = PARSER;
            if (parser == null) {
                synchronized (ShoppingSpecifics.class) {
                parser = PARSER;
                if (parser == null) {
                    parser =
                        new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ShoppingSpecifics>(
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


    public static final ShoppingSpecifics DEFAULT_INSTANCE;
    static {
        ShoppingSpecifics defaultInstance = new ShoppingSpecifics();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            ShoppingSpecifics.class, defaultInstance);
    }

}
