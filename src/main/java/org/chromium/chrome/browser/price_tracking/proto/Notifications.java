package org.chromium.chrome.browser.price_tracking.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.chromium.components.commerce.PriceTracking;

public final class Notifications {
    public static final class PriceDropNotificationPayload extends GeneratedMessageLite<PriceDropNotificationPayload, PriceDropNotificationPayload.Builder> implements PriceDropNotificationPayloadOrBuilder {
        public static final int PRODUCT_NAME_FIELD_NUMBER = 1;
        public static final int DROP_AMOUNT_FIELD_NUMBER = 2;
        public static final int CURRENT_PRICE_FIELD_NUMBER = 3;
        public static final int CURRENCY_CODE_FIELD_NUMBER = 4;
        public static final int PREVIOUS_PRICE_FIELD_NUMBER = 5;
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        public static final PriceDropNotificationPayload DEFAULT_INSTANCE;
        public static volatile Parser<PriceDropNotificationPayload> PARSER;
        public int bitField0_;
        public String productName_ = "";
        public long dropAmount_;
        public PriceTracking.ProductPrice currentPrice_;
        public String currencyCode_ = "";
        public PriceTracking.ProductPrice previousPrice_;
        public long timestamp_;

        public boolean hasProductName() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getProductName() {
            return this.productName_;
        }

        public ByteString getProductNameBytes() {
            return ByteString.copyFromUtf8(this.productName_);
        }

        public final void setProductName(String productName) {
            productName.getClass();
            bitField0_ |= 1;
            productName_ = productName;
        }

        public final void clearProductName() {
            bitField0_ &= ~1;
            productName_ = getDefaultInstance().getProductName();
        }

        public final void setProductNameBytes(ByteString value) {
            productName_ = value.toStringUtf8();
            bitField0_ |= 1;
        }

        public boolean hasDropAmount() {
            return (bitField0_ & 2) != 0;
        }

        public long getDropAmount() {
            return dropAmount_;
        }

        public final void setDropAmount(long value) {
            bitField0_ |= 2;
            dropAmount_ = value;
        }

        public final void clearDropAmount() {
            bitField0_ &= ~2;
            dropAmount_ = 0L;
        }

        public boolean hasCurrentPrice() {
            return (bitField0_ & 8) != 0;
        }

        public PriceTracking.ProductPrice getCurrentPrice() {
            return this.currentPrice_ == null ? PriceTracking.ProductPrice.getInstance() : this.currentPrice_;
        }

        public final void setCurrentPrice(PriceTracking.ProductPrice value) {
            value.getClass();
            this.currentPrice_ = value;
            bitField0_ |= 8;
        }

        public final void clearCurrentPrice() {
            this.currentPrice_ = null;
            bitField0_ &= ~8;
        }

        public final void mergeCurrentPrice(PriceTracking.ProductPrice value) {
            value.getClass();
            PriceTracking.ProductPrice productPrice = this.currentPrice_;
            if (productPrice == null || productPrice == PriceTracking.ProductPrice.getInstance()) {
                this.currentPrice_ = value;
            } else {
                this.currentPrice_ = PriceTracking.ProductPrice.newBuilder(this.currentPrice_).mergeFrom(value).buildPartial();
            }
            bitField0_ |= 8;
        }

        public boolean hasCurrencyCode() {
            return (bitField0_ & 4) != 0;
        }

        public String getCurrencyCode() {
            return this.currencyCode_;
        }

        public ByteString getCurrencyCodeBytes() {
            return ByteString.copyFromUtf8(this.currencyCode_);
        }

        private void setCurrencyCode(String currencyCode) {
            currencyCode.getClass();
            bitField0_ |= 4;
            currencyCode_ = currencyCode;
        }

        private void clearCurrencyCode() {
            bitField0_ &= ~4;
            currencyCode_ = getDefaultInstance().getCurrencyCode();
        }

        private void setCurrencyCodeBytes(ByteString value) {
            currencyCode_ = value.toStringUtf8();
            bitField0_ |= 4;
        }

        public boolean hasPreviousPrice() {
            return (bitField0_ & 16) != 0;
        }

        public PriceTracking.ProductPrice getPreviousPrice() {
            return this.previousPrice_ == null ? PriceTracking.ProductPrice.getInstance() : this.previousPrice_;
        }

        public final void setPreviousPrice(PriceTracking.ProductPrice value) {
            value.getClass();
            this.previousPrice_ = value;
            bitField0_ |= 16;
        }

        public final void clearPreviousPrice() {
            this.previousPrice_ = null;
            bitField0_ &= ~16;
        }

        public final void mergePreviousPrice(PriceTracking.ProductPrice value) {
            value.getClass();
            PriceTracking.ProductPrice productPrice = this.previousPrice_;
            if (productPrice == null || productPrice == PriceTracking.ProductPrice.getInstance()) {
                this.previousPrice_ = value;
            } else {
                this.previousPrice_ = PriceTracking.ProductPrice.newBuilder(this.previousPrice_).mergeFrom(value).buildPartial();
            }
            bitField0_ |= 16;
        }

        public boolean hasTimestamp() {
            return (bitField0_ & 32) != 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public final void setTimestamp(long value) {
            bitField0_ |= 32;
            timestamp_ = value;
        }

        public final void clearTimestamp() {
            bitField0_ &= ~32;
            timestamp_ = 0L;
        }

        public static PriceDropNotificationPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PriceDropNotificationPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PriceDropNotificationPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PriceDropNotificationPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PriceDropNotificationPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PriceDropNotificationPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PriceDropNotificationPayload parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PriceDropNotificationPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PriceDropNotificationPayload parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PriceDropNotificationPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PriceDropNotificationPayload parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PriceDropNotificationPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PriceDropNotificationPayload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            PriceDropNotificationPayload priceDropNotificationPayload = new PriceDropNotificationPayload();
            DEFAULT_INSTANCE = priceDropNotificationPayload;
            GeneratedMessageLite.registerDefaultInstance(PriceDropNotificationPayload.class, priceDropNotificationPayload);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PriceDropNotificationPayload();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1009\u0003\u0004\u1008\u0002\u0005\u1009\u0004\u0006\u1002\u0005", new Object[]{"bitField0_", "productName_", "dropAmount_", "currentPrice_", "currencyCode_", "previousPrice_", "timestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PriceDropNotificationPayload> parser = PARSER;
                    if (parser == null) {
                        synchronized (PriceDropNotificationPayload.class) {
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

        public static PriceDropNotificationPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PriceDropNotificationPayload defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PriceDropNotificationPayload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PriceDropNotificationPayload, Builder> implements PriceDropNotificationPayloadOrBuilder {
            public Builder() {
                super(PriceDropNotificationPayload.DEFAULT_INSTANCE);
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasProductName() {
                return this.instance.hasProductName();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public String getProductName() {
                return this.instance.getProductName();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public ByteString getProductNameBytes() {
                return this.instance.getProductNameBytes();
            }

            public Builder setProductName(String value) {
                this.copyOnWrite();
                this.instance.setProductName(value);
                return this;
            }

            public Builder clearProductName() {
                this.copyOnWrite();
                this.instance.clearProductName();
                return this;
            }

            public Builder setProductNameBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setProductNameBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasDropAmount() {
                return this.instance.hasDropAmount();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public long getDropAmount() {
                return this.instance.getDropAmount();
            }

            public Builder setDropAmount(long value) {
                this.copyOnWrite();
                this.instance.setDropAmount(value);
                return this;
            }

            public Builder clearDropAmount() {
                this.copyOnWrite();
                this.instance.clearDropAmount();
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasCurrentPrice() {
                return this.instance.hasCurrentPrice();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public PriceTracking.ProductPrice getCurrentPrice() {
                return this.instance.getCurrentPrice();
            }

            public Builder setCurrentPrice(PriceTracking.ProductPrice value) {
                this.copyOnWrite();
                this.instance.setCurrentPrice(value);
                return this;
            }

            public Builder setCurrentPrice(PriceTracking.ProductPrice.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setCurrentPrice(builderForValue.build());
                return this;
            }

            public Builder mergeCurrentPrice(PriceTracking.ProductPrice value) {
                this.copyOnWrite();
                this.instance.mergeCurrentPrice(value);
                return this;
            }

            public Builder clearCurrentPrice() {
                this.copyOnWrite();
                this.instance.clearCurrentPrice();
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasCurrencyCode() {
                return this.instance.hasCurrencyCode();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public String getCurrencyCode() {
                return this.instance.getCurrencyCode();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public ByteString getCurrencyCodeBytes() {
                return this.instance.getCurrencyCodeBytes();
            }

            public Builder setCurrencyCode(String value) {
                this.copyOnWrite();
                this.instance.setCurrencyCode(value);
                return this;
            }

            public Builder clearCurrencyCode() {
                this.copyOnWrite();
                this.instance.clearCurrencyCode();
                return this;
            }

            public Builder setCurrencyCodeBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setCurrencyCodeBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasPreviousPrice() {
                return this.instance.hasPreviousPrice();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public PriceTracking.ProductPrice getPreviousPrice() {
                return this.instance.getPreviousPrice();
            }

            public Builder setPreviousPrice(PriceTracking.ProductPrice value) {
                this.copyOnWrite();
                this.instance.setPreviousPrice(value);
                return this;
            }

            public Builder setPreviousPrice(PriceTracking.ProductPrice.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setPreviousPrice(builderForValue.build());
                return this;
            }

            public Builder mergePreviousPrice(PriceTracking.ProductPrice value) {
                this.copyOnWrite();
                this.instance.mergePreviousPrice(value);
                return this;
            }

            public Builder clearPreviousPrice() {
                this.copyOnWrite();
                this.instance.clearPreviousPrice();
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.PriceDropNotificationPayloadOrBuilder
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                this.copyOnWrite();
                this.instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                this.copyOnWrite();
                this.instance.clearTimestamp();
                return this;
            }
        }
    }

    public interface PriceDropNotificationPayloadOrBuilder extends MessageLiteOrBuilder {
        long getDropAmount();

        PriceTracking.ProductPrice getCurrentPrice();

        String getCurrencyCode();

        ByteString getCurrencyCodeBytes();

        PriceTracking.ProductPrice getPreviousPrice();

        long getTimestamp();

        String getProductName();

        ByteString getProductNameBytes();

        boolean hasDropAmount();

        boolean hasCurrentPrice();

        boolean hasCurrencyCode();

        boolean hasPreviousPrice();

        boolean hasTimestamp();

        boolean hasProductName();
    }

    public static final class ChromeNotification extends GeneratedMessageLite<ChromeNotification, ChromeNotification.Builder> implements ChromeNotificationOrBuilder {
        public static final int MESSAGE_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        public static final ChromeNotification DEFAULT_INSTANCE;
        public static volatile Parser<ChromeNotification> PARSER;
        public int bitField0_;
        public ChromeMessage message_;
        public int type_;
        public ByteString payload_ = ByteString.EMPTY;

        public enum NotificationDataType implements Internal.EnumLite {
            NONE(0),
            PRICE_DROP_NOTIFICATION(1);

            public static final int NONE_VALUE = 0;
            public static final int PRICE_DROP_NOTIFICATION_VALUE = 1;
            public static final Internal.EnumLiteMap<NotificationDataType> internalValueMap = new Internal.EnumLiteMap<NotificationDataType>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public NotificationDataType findValueByNumber(int number) {
                    return NotificationDataType.forNumber(number);
                }
            };
            public final int value;

            private NotificationDataType(int value2) {
                this.value = value2;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static NotificationDataType valueOf(int value2) {
                return forNumber(value2);
            }

            public static NotificationDataType forNumber(int value2) {
                if (value2 == 0) {
                    return NONE;
                }
                if (value2 != 1) {
                    return null;
                }
                return PRICE_DROP_NOTIFICATION;
            }

            public static Internal.EnumLiteMap<NotificationDataType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return NotificationDataTypeVerifier.INSTANCE;
            }

            public static final class NotificationDataTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new NotificationDataTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return NotificationDataType.forNumber(number) != null;
                }
            }
        }

        public boolean hasMessage() {
            return (this.bitField0_ & 1) != 0;
        }

        public ChromeMessage getMessage() {
            ChromeMessage chromeMessage = this.message_;
            return chromeMessage == null ? ChromeMessage.defaultInstance() : chromeMessage;
        }

        public final void setMessage(ChromeMessage value) {
            value.getClass();
            this.message_ = value;
            this.bitField0_ |= 1;
        }

        public final void mergeMessage(ChromeMessage value) {
            value.getClass();
            ChromeMessage chromeMessage = this.message_;
            if (chromeMessage == null || chromeMessage == ChromeMessage.defaultInstance()) {
                this.message_ = value;
            } else {
                this.message_ = ChromeMessage.newBuilder(this.message_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public final void clearMessage() {
            this.message_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasType() {
            return (this.bitField0_ & 2) != 0;
        }

        public NotificationDataType getType() {
            NotificationDataType result = NotificationDataType.forNumber(this.type_);
            return result == null ? NotificationDataType.NONE : result;
        }

        public final void setType(NotificationDataType value) {
            this.type_ = value.getNumber();
            this.bitField0_ |= 2;
        }

        public final void clearType() {
            this.bitField0_ &= -3;
            this.type_ = 0;
        }

        public boolean hasPayload() {
            return (this.bitField0_ & 4) != 0;
        }

        public ByteString getPayload() {
            return this.payload_;
        }

        public final void setPayload(ByteString value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.payload_ = value;
        }

        public final void clearPayload() {
            this.bitField0_ &= -5;
            this.payload_ = getDefaultInstance().getPayload();
        }

        public static ChromeNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeNotification parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeNotification parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeNotification parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChromeNotification prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            ChromeNotification chromeNotification = new ChromeNotification();
            DEFAULT_INSTANCE = chromeNotification;
            GeneratedMessageLite.registerDefaultInstance(ChromeNotification.class, chromeNotification);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChromeNotification();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001\u0003\u100a\u0002", new Object[]{"bitField0_", "message_", "type_", NotificationDataType.internalGetVerifier(), "payload_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ChromeNotification> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeNotification.class) {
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

        public static ChromeNotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChromeNotification defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChromeNotification> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChromeNotification, Builder> implements ChromeNotificationOrBuilder {
            public Builder() {
                super(ChromeNotification.DEFAULT_INSTANCE);
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public boolean hasMessage() {
                return this.instance.hasMessage();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public ChromeMessage getMessage() {
                return this.instance.getMessage();
            }

            public Builder setMessage(ChromeMessage value) {
                this.copyOnWrite();
                this.instance.setMessage(value);
                return this;
            }

            public Builder setMessage(ChromeMessage.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setMessage(builderForValue.build());
                return this;
            }

            public Builder mergeMessage(ChromeMessage value) {
                this.copyOnWrite();
                this.instance.mergeMessage(value);
                return this;
            }

            public Builder clearMessage() {
                this.copyOnWrite();
                this.instance.clearMessage();
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public NotificationDataType getType() {
                return this.instance.getType();
            }

            public Builder setType(NotificationDataType value) {
                this.copyOnWrite();
                this.instance.setType(value);
                return this;
            }

            public Builder clearType() {
                this.copyOnWrite();
                this.instance.clearType();
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public boolean hasPayload() {
                return this.instance.hasPayload();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeNotificationOrBuilder
            public ByteString getPayload() {
                return this.instance.getPayload();
            }

            public Builder setPayload(ByteString value) {
                this.copyOnWrite();
                this.instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                this.copyOnWrite();
                this.instance.clearPayload();
                return this;
            }
        }
    }

    public interface ChromeNotificationOrBuilder extends MessageLiteOrBuilder {
        ChromeMessage getMessage();

        ByteString getPayload();

        ChromeNotification.NotificationDataType getType();

        boolean hasMessage();

        boolean hasPayload();

        boolean hasType();
    }

    public static final class ChromeMessage extends GeneratedMessageLite<ChromeMessage, ChromeMessage.Builder> implements ChromeMessageOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int BODY_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int BUTTON_TEXT_FIELD_NUMBER = 4;
        public static final int EXPANDED_VIEW_FIELD_NUMBER = 5;
        public static final ChromeMessage DEFAULT_INSTANCE;
        public static volatile Parser<ChromeMessage> PARSER;
        public int bitField0_;
        public String title_ = "";
        public String body_ = "";
        public String url_ = "";
        public String buttonText_ = "";
        public ExpandedView expandedView_;

        public boolean hasTitle() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public final void setTitle(String title) {
            title.getClass();
            this.bitField0_ |= 1;
            this.title_ = title;
        }

        public final void clearTitle() {
            this.bitField0_ &= -2;
            this.title_ = getDefaultInstance().getTitle();
        }

        public final void setTitleBytes(ByteString value) {
            this.title_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasBody() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getBody() {
            return this.body_;
        }

        public ByteString getBodyBytes() {
            return ByteString.copyFromUtf8(this.body_);
        }

        public final void setBody(String body) {
            body.getClass();
            this.bitField0_ |= 2;
            this.body_ = body;
        }

        public final void clearBody() {
            this.bitField0_ &= -3;
            this.body_ = getDefaultInstance().getBody();
        }

        public final void setBodyBytes(ByteString value) {
            this.body_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public boolean hasUrl() {
            return (this.bitField0_ & 4) != 0;
        }

        public String getUrl() {
            return this.url_;
        }

        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public final void setUrl(String url) {
            url.getClass();
            this.bitField0_ |= 4;
            this.url_ = url;
        }

        public final void clearUrl() {
            this.bitField0_ &= -5;
            this.url_ = getDefaultInstance().getUrl();
        }

        public final void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public boolean hasButtonText() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getButtonText() {
            return this.buttonText_;
        }

        public ByteString getButtonTextBytes() {
            return ByteString.copyFromUtf8(this.buttonText_);
        }

        public final void setButtonText(String buttonText) {
            buttonText.getClass();
            this.bitField0_ |= 8;
            this.buttonText_ = buttonText;
        }

        public final void clearButtonText() {
            this.bitField0_ &= -9;
            this.buttonText_ = getDefaultInstance().getButtonText();
        }

        public final void setButtonTextBytes(ByteString value) {
            this.buttonText_ = value.toStringUtf8();
            this.bitField0_ |= 8;
        }

        public boolean hasExpandedView() {
            return (this.bitField0_ & 16) != 0;
        }

        public ExpandedView getExpandedView() {
            ExpandedView expandedView = this.expandedView_;
            return expandedView == null ? ExpandedView.getDefaultInstance() : expandedView;
        }

        public final void setExpandedView(ExpandedView value) {
            value.getClass();
            this.expandedView_ = value;
            this.bitField0_ |= 16;
        }

        public final void mergeExpandedView(ExpandedView value) {
            value.getClass();
            ExpandedView expandedView = this.expandedView_;
            if (expandedView == null || expandedView == ExpandedView.getDefaultInstance()) {
                this.expandedView_ = value;
            } else {
                this.expandedView_ = ExpandedView.newBuilder(this.expandedView_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        public final void clearExpandedView() {
            this.expandedView_ = null;
            this.bitField0_ &= -17;
        }

        public static ChromeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChromeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChromeMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChromeMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChromeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ChromeMessage prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            ChromeMessage chromeMessage = new ChromeMessage();
            DEFAULT_INSTANCE = chromeMessage;
            GeneratedMessageLite.registerDefaultInstance(ChromeMessage.class, chromeMessage);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChromeMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1009\u0004", new Object[]{"bitField0_", "title_", "body_", "url_", "buttonText_", "expandedView_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ChromeMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChromeMessage.class) {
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

        public static ChromeMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChromeMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChromeMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ChromeMessage, Builder> implements ChromeMessageOrBuilder {
            public Builder() {
                super(ChromeMessage.DEFAULT_INSTANCE);
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public boolean hasTitle() {
                return this.instance.hasTitle();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public String getTitle() {
                return this.instance.getTitle();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public ByteString getTitleBytes() {
                return this.instance.getTitleBytes();
            }

            public Builder setTitle(String value) {
                this.copyOnWrite();
                this.instance.setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                this.copyOnWrite();
                this.instance.clearTitle();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setTitleBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public boolean hasBody() {
                return this.instance.hasBody();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public String getBody() {
                return this.instance.getBody();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public ByteString getBodyBytes() {
                return this.instance.getBodyBytes();
            }

            public Builder setBody(String value) {
                this.copyOnWrite();
                this.instance.setBody(value);
                return this;
            }

            public Builder clearBody() {
                this.copyOnWrite();
                this.instance.clearBody();
                return this;
            }

            public Builder setBodyBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setBodyBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                this.copyOnWrite();
                this.instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                this.copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setUrlBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public boolean hasButtonText() {
                return this.instance.hasButtonText();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public String getButtonText() {
                return this.instance.getButtonText();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public ByteString getButtonTextBytes() {
                return this.instance.getButtonTextBytes();
            }

            public Builder setButtonText(String value) {
                this.copyOnWrite();
                this.instance.setButtonText(value);
                return this;
            }

            public Builder clearButtonText() {
                this.copyOnWrite();
                this.instance.clearButtonText();
                return this;
            }

            public Builder setButtonTextBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setButtonTextBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public boolean hasExpandedView() {
                return this.instance.hasExpandedView();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ChromeMessageOrBuilder
            public ExpandedView getExpandedView() {
                return this.instance.getExpandedView();
            }

            public Builder setExpandedView(ExpandedView value) {
                this.copyOnWrite();
                this.instance.setExpandedView(value);
                return this;
            }

            public Builder setExpandedView(ExpandedView.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setExpandedView(builderForValue.build());
                return this;
            }

            public Builder mergeExpandedView(ExpandedView value) {
                this.copyOnWrite();
                this.instance.mergeExpandedView(value);
                return this;
            }

            public Builder clearExpandedView() {
                this.copyOnWrite();
                this.instance.clearExpandedView();
                return this;
            }
        }
    }

    public interface ChromeMessageOrBuilder extends MessageLiteOrBuilder {
        String getBody();

        ByteString getBodyBytes();

        String getButtonText();

        ByteString getButtonTextBytes();

        ExpandedView getExpandedView();

        String getTitle();

        ByteString getTitleBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasBody();

        boolean hasButtonText();

        boolean hasExpandedView();

        boolean hasTitle();

        boolean hasUrl();
    }

    public static final class ExpandedView extends GeneratedMessageLite<ExpandedView, ExpandedView.Builder> implements ExpandedViewOrBuilder {
        public static final int ACTIONS_FIELD_NUMBER = 1;
        public static final ExpandedView DEFAULT_INSTANCE;
        public static volatile Parser<ExpandedView> PARSER;
        public Internal.ProtobufList<Action> actions_ = GeneratedMessageLite.emptyProtobufList();

        public List<Action> getActionsList() {
            return this.actions_;
        }

        public List<? extends ActionOrBuilder> getActionsOrBuilderList() {
            return this.actions_;
        }

        @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ExpandedViewOrBuilder
        public int getActionsCount() {
            return this.actions_.size();
        }

        @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ExpandedViewOrBuilder
        public Action getActions(int index) {
            return this.actions_.get(index);
        }

        public ActionOrBuilder getActionsOrBuilder(int index) {
            return this.actions_.get(index);
        }

        public final void ensureActionsIsMutable() {
            Internal.ProtobufList<Action> tmp = this.actions_;
            if (!tmp.isModifiable()) {
                this.actions_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setActions(int index, Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.set(index, value);
        }

        public final void addActions(Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.add(value);
        }

        public final void addActions(int index, Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.add(index, value);
        }

        public final void addAllActions(Iterable<? extends Action> values) {
            ensureActionsIsMutable();
            AbstractMessageLite.addAll(values, this.actions_);
        }

        public final void clearActions() {
            this.actions_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeActions(int index) {
            ensureActionsIsMutable();
            this.actions_.remove(index);
        }

        public static ExpandedView parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExpandedView parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExpandedView parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExpandedView parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExpandedView parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExpandedView parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExpandedView parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExpandedView parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExpandedView parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExpandedView parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExpandedView parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExpandedView parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ExpandedView prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            ExpandedView expandedView = new ExpandedView();
            DEFAULT_INSTANCE = expandedView;
            GeneratedMessageLite.registerDefaultInstance(ExpandedView.class, expandedView);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExpandedView();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"actions_", Action.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExpandedView> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExpandedView.class) {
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

        public static ExpandedView getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExpandedView defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExpandedView> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExpandedView, Builder> implements ExpandedViewOrBuilder {
            public Builder() {
                super(ExpandedView.DEFAULT_INSTANCE);
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ExpandedViewOrBuilder
            public List<Action> getActionsList() {
                return Collections.unmodifiableList(this.instance.getActionsList());
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ExpandedViewOrBuilder
            public int getActionsCount() {
                return this.instance.getActionsCount();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ExpandedViewOrBuilder
            public Action getActions(int index) {
                return this.instance.getActions(index);
            }

            public Builder setActions(int index, Action value) {
                this.copyOnWrite();
                this.instance.setActions(index, value);
                return this;
            }

            public Builder setActions(int index, Action.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.setActions(index, builderForValue.build());
                return this;
            }

            public Builder addActions(Action value) {
                this.copyOnWrite();
                this.instance.addActions(value);
                return this;
            }

            public Builder addActions(int index, Action value) {
                this.copyOnWrite();
                this.instance.addActions(index, value);
                return this;
            }

            public Builder addActions(Action.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.addActions(builderForValue.build());
                return this;
            }

            public Builder addActions(int index, Action.Builder builderForValue) {
                this.copyOnWrite();
                this.instance.addActions(index, builderForValue.build());
                return this;
            }

            public Builder addAllActions(Iterable<? extends Action> values) {
                this.copyOnWrite();
                this.instance.addAllActions(values);
                return this;
            }

            public Builder clearActions() {
                this.copyOnWrite();
                this.instance.clearActions();
                return this;
            }

            public Builder removeActions(int index) {
                this.copyOnWrite();
                this.instance.removeActions(index);
                return this;
            }
        }
    }

    public interface ExpandedViewOrBuilder extends MessageLiteOrBuilder {
        Action getActions(int i);

        int getActionsCount();

        List<Action> getActionsList();
    }

    public static final class Action extends GeneratedMessageLite<Action, Action.Builder> implements ActionOrBuilder {
        public static final int URL_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        public static final Action DEFAULT_INSTANCE;
        public static volatile Parser<Action> PARSER;
        public int bitField0_;
        public String url_ = "";
        public String text_ = "";

        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getUrl() {
            return this.url_;
        }

        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public final void setUrl(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.url_ = value;
        }

        public final void clearUrl() {
            this.bitField0_ &= -2;
            this.url_ = getDefaultInstance().getUrl();
        }

        public final void setUrlBytes(ByteString value) {
            this.url_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasText() {
            return (this.bitField0_ & 2) != 0;
        }

        public String getText() {
            return this.text_;
        }

        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        public final void setText(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.text_ = value;
        }

        public final void clearText() {
            this.bitField0_ &= -3;
            this.text_ = getDefaultInstance().getText();
        }

        public final void setTextBytes(ByteString value) {
            this.text_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Action parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Action parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        static {
            Action action = new Action();
            DEFAULT_INSTANCE = action;
            GeneratedMessageLite.registerDefaultInstance(Action.class, action);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Action();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "url_", "text_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Action> parser = PARSER;
                    if (parser == null) {
                        synchronized (Action.class) {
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

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Action defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Action, Builder> implements ActionOrBuilder {
            public Builder() {
                super(Action.DEFAULT_INSTANCE);
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public boolean hasUrl() {
                return this.instance.hasUrl();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public String getUrl() {
                return this.instance.getUrl();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public ByteString getUrlBytes() {
                return this.instance.getUrlBytes();
            }

            public Builder setUrl(String value) {
                this.copyOnWrite();
                this.instance.setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                this.copyOnWrite();
                this.instance.clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setUrlBytes(value);
                return this;
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public boolean hasText() {
                return this.instance.hasText();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public String getText() {
                return this.instance.getText();
            }

            @Override // org.chromium.chrome.browser.price_tracking.proto.Notifications.ActionOrBuilder
            public ByteString getTextBytes() {
                return this.instance.getTextBytes();
            }

            public Builder setText(String value) {
                this.copyOnWrite();
                this.instance.setText(value);
                return this;
            }

            public Builder clearText() {
                this.copyOnWrite();
                this.instance.clearText();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setTextBytes(value);
                return this;
            }
        }
    }

    public interface ActionOrBuilder extends MessageLiteOrBuilder {
        String getText();

        ByteString getTextBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasText();

        boolean hasUrl();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
