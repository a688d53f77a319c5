package org.chromium.components.commerce;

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

import unnamed.ConstructorMarker6;

public final class PriceTracking {

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static final class PriceDropNotificationPayload
      extends GeneratedMessageLite<PriceDropNotificationPayload, PriceDropNotificationPayload.Builder>
      implements PriceDropNotificationPayloadOrBuilder {
    public int bitField;
    public static final int TITLE_FIELD_NUMBER = 1;
    public String title_ = "";

    @Override
    public boolean hasTitle2() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public String getTitle2() {
      return title_;
    }

    @Override
    public ByteString getTitleBytes2() {
      return ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
        String value) {
      value.getClass();
      bitField |= 0x00000001;
      title_ = value;
    }

    private void clearTitle() {
      bitField = (bitField & ~0x00000001);
      title_ = getDefaultInstance().getTitle2();
    }

    private void setTitleBytes(
        ByteString value) {
      title_ = value.toStringUtf8();
      bitField |= 0x00000001;
    }

    public static final int URL_FIELD_NUMBER = 2;
    public String url_ = "";

    @Override
    public boolean hasUrl() {
      return ((bitField & 0x00000004) != 0);
    }

    @Override
    public String getUrl() {
      return url_;
    }

    @Override
    public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }

    private void setUrl(
        String value) {
      value.getClass();
      bitField |= 0x00000004;
      url_ = value;
    }

    private void clearUrl() {
      bitField = (bitField & ~0x00000004);
      url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(
        ByteString value) {
      url_ = value.toStringUtf8();
      bitField |= 0x00000004;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public long timestamp_;

    @Override
    public boolean hasLastUpdateTime() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public long getLastUpdateTime() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField |= 0x00000002;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField = (bitField & ~0x00000002);
      timestamp_ = 0L;
    }

    public static final int PREVIOUS_PRICE_FIELD_NUMBER = 4;
    public ProductPrice previousPrice_;

    @Override
    public boolean hasPrice() {
      return ((bitField & 0x00000008) != 0);
    }

    @Override
    public ProductPrice getPrice() {
      return previousPrice_ == null ? ProductPrice.getDefaultInstance() : previousPrice_;
    }

    private void setPreviousPrice(ProductPrice value) {
      value.getClass();
      previousPrice_ = value;
      bitField |= 0x00000008;
    }

    private void mergePreviousPrice(ProductPrice value) {
      value.getClass();
      if (previousPrice_ != null &&
          previousPrice_ != ProductPrice.getDefaultInstance()) {
        previousPrice_ =
            ProductPrice.newBuilder(previousPrice_).mergeFrom(value).buildPartial();
      } else {
        previousPrice_ = value;
      }
      bitField |= 0x00000008;
    }

    private void clearPreviousPrice() {
      previousPrice_ = null;
      bitField = (bitField & ~0x00000008);
    }

    public static final int CURRENT_PRICE_FIELD_NUMBER = 5;
    public ProductPrice currentPrice_;

    @Override
    public boolean hasCurrentPrice() {
      return ((bitField & 0x00000010) != 0);
    }

    @Override
    public ProductPrice getCurrentPrice() {
      return currentPrice_ == null ? ProductPrice.getDefaultInstance() : currentPrice_;
    }

    private void setCurrentPrice(ProductPrice value) {
      value.getClass();
      currentPrice_ = value;
      bitField |= 0x00000010;
    }

    private void mergeCurrentPrice(ProductPrice value) {
      value.getClass();
      if (currentPrice_ != null &&
          currentPrice_ != ProductPrice.getDefaultInstance()) {
        currentPrice_ =
            ProductPrice.newBuilder(currentPrice_).mergeFrom(value).buildPartial();
      } else {
        currentPrice_ = value;
      }
      bitField |= 0x00000010;
    }

    private void clearCurrentPrice() {
      currentPrice_ = null;
      bitField = (bitField & ~0x00000010);
    }

    public static final int OFFER_ID_FIELD_NUMBER = 6;
    public long offerId_;

    @Override
    public boolean hasValidUntil() {
      return ((bitField & 0x00000020) != 0);
    }

    @Override
    public long getValidUntil() {
      return offerId_;
    }

    private void setOfferId(long value) {
      bitField |= 0x00000020;
      offerId_ = value;
    }

    private void clearOfferId() {
      bitField = (bitField & ~0x00000020);
      offerId_ = 0L;
    }

    public static final PriceDropNotificationPayload DEFAULT_INSTANCE = new PriceDropNotificationPayload();
    public static volatile Parser<PriceDropNotificationPayload> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(PriceDropNotificationPayload.class, DEFAULT_INSTANCE);
    }

    public static PriceDropNotificationPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceDropNotificationPayload getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceDropNotificationPayload.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PriceDropNotificationPayload.Builder newBuilder(PriceDropNotificationPayload prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PriceDropNotificationPayload parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceDropNotificationPayload parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceDropNotificationPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceDropNotificationPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceDropNotificationPayload parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceDropNotificationPayload parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceDropNotificationPayload parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceDropNotificationPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceDropNotificationPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceDropNotificationPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceDropNotificationPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceDropNotificationPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PriceDropNotificationPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessSetUrl(PriceDropNotificationPayload payload, String value) {
      payload.setUrl(value);
    }

    public static void accessSetUrlBytes(PriceDropNotificationPayload payload, ByteString value) {
      payload.setUrlBytes(value);
    }

    public static void accessSetTimestamp(PriceDropNotificationPayload payload, long value) {
      payload.setTimestamp(value);
    }

    public static void accessSetCurrentPrice(PriceDropNotificationPayload payload, ProductPrice value) {
      payload.setCurrentPrice(value);
    }

    public static void accessSetOfferId(PriceDropNotificationPayload payload, long value) {
      payload.setOfferId(value);
    }

    public static void accessSetTitle(PriceDropNotificationPayload payload, String value) {
      payload.setTitle(value);
    }

    public static void accessSetTitleBytes(PriceDropNotificationPayload payload, ByteString value) {
      payload.setTitleBytes(value);
    }

    public static void accessClearPreviousPrice(PriceDropNotificationPayload payload) {
      payload.clearPreviousPrice();
    }

    public static void accessClearUrl(PriceDropNotificationPayload payload) {
      payload.clearUrl();
    }

    public static void accessClearTimestamp(PriceDropNotificationPayload payload) {
      payload.clearTimestamp();
    }

    public static void accessClearCurrentPrice(PriceDropNotificationPayload payload) {
      payload.clearCurrentPrice();
    }

    public static void accessClearOfferId(PriceDropNotificationPayload payload) {
      payload.clearOfferId();
    }

    public static void accessClearTitle(PriceDropNotificationPayload payload) {
      payload.clearTitle();
    }

    public static void accessMergePreviousPrice(PriceDropNotificationPayload payload, ProductPrice value) {
      payload.mergePreviousPrice(value);
    }

    public static void accessMergeCurrentPrice(PriceDropNotificationPayload payload, ProductPrice value) {
      payload.mergeCurrentPrice(value);
    }

    public static void accessSetPreviousPrice(PriceDropNotificationPayload payload, ProductPrice value) {
      payload.setPreviousPrice(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PriceDropNotificationPayload, PriceDropNotificationPayload.Builder>
        implements PriceDropNotificationPayloadOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(PriceDropNotificationPayload.getInstance());
      }

      @Override
      public boolean hasTitle2() {
        return instance.hasTitle2();
      }

      @Override
      public String getTitle2() {
        return instance.getTitle2();
      }

      @Override
      public ByteString getTitleBytes2() {
        return instance.getTitleBytes2();
      }

      public Builder setTitle(
          String value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetTitle(instance, value);
        return this;
      }

      public Builder clearTitle() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearTitle(instance);
        return this;
      }

      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetTitleBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasUrl() {
        return instance.hasUrl();
      }

      @Override
      public String getUrl() {
        return instance.getUrl();
      }

      @Override
      public ByteString getUrlBytes() {
        return instance.getUrlBytes();
      }

      public Builder setUrl(
          String value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetUrl(instance, value);
        return this;
      }

      public Builder clearUrl() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearUrl(instance);
        return this;
      }

      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetUrlBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasLastUpdateTime() {
        return instance.hasLastUpdateTime();
      }

      @Override
      public long getLastUpdateTime() {
        return instance.getLastUpdateTime();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetTimestamp(instance, value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearTimestamp(instance);
        return this;
      }

      @Override
      public boolean hasPrice() {
        return instance.hasPrice();
      }

      @Override
      public ProductPrice getPrice() {
        return instance.getPrice();
      }

      public Builder setPreviousPrice(ProductPrice value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetPreviousPrice(instance, value);
        return this;
      }

      public Builder setPreviousPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetPreviousPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergePreviousPrice(ProductPrice value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessMergePreviousPrice(instance, value);
        return this;
      }

      public Builder clearPreviousPrice() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearPreviousPrice(instance);
        return this;
      }

      @Override
      public boolean hasCurrentPrice() {
        return instance.hasCurrentPrice();
      }

      @Override
      public ProductPrice getCurrentPrice() {
        return instance.getCurrentPrice();
      }

      public Builder setCurrentPrice(ProductPrice value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetCurrentPrice(instance, value);
        return this;
      }

      public Builder setCurrentPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetCurrentPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeCurrentPrice(ProductPrice value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessMergeCurrentPrice(instance, value);
        return this;
      }

      public Builder clearCurrentPrice() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearCurrentPrice(instance);
        return this;
      }

      @Override
      public boolean hasValidUntil() {
        return instance.hasValidUntil();
      }

      @Override
      public long getValidUntil() {
        return instance.getValidUntil();
      }

      public Builder setOfferId(long value) {
        copyOnWrite();
        PriceDropNotificationPayload.accessSetOfferId(instance, value);
        return this;
      }

      public Builder clearOfferId() {
        copyOnWrite();
        PriceDropNotificationPayload.accessClearOfferId(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PriceDropNotificationPayload();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0002\u0003\u0002\u0004\u0009\u0005\u1009\u0004\u0006\u0002",
              new Object[]{"bitField", "title_", "url_", "timestamp_", "previousPrice_", "currentPrice_", "offerId_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PriceDropNotificationPayload> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (PriceDropNotificationPayload.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface PriceDropNotificationPayloadOrBuilder extends MessageLiteOrBuilder {
    boolean hasTitle2();

    String getTitle2();

    ByteString getTitleBytes2();

    boolean hasUrl();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasLastUpdateTime();

    long getLastUpdateTime();

    boolean hasPrice();

    ProductPrice getPrice();

    boolean hasCurrentPrice();

    ProductPrice getCurrentPrice();

    boolean hasValidUntil();

    long getValidUntil();
  }

  public static final class ProductReviews
      extends GeneratedMessageLite<ProductReviews, ProductReviews.Builder>
      implements ProductReviewsOrBuilder {
    public int bitField;
    public static final int REVIEW_COUNT_FIELD_NUMBER = 1;
    public int reviewCount_;

    @Override
    public boolean hasReviewCount() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public int getReviewCount() {
      return reviewCount_;
    }

    public final void setReviewCount(int value) {
      bitField |= 0x00000001;
      reviewCount_ = value;
    }

    public final void clearReviewCount() {
      bitField = (bitField & ~0x00000001);
      reviewCount_ = 0;
    }

    public static final int AVERAGE_RATING_FIELD_NUMBER = 2;
    public float averageRating_;

    @Override
    public boolean hasAverageRating() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public float getAverageRating() {
      return averageRating_;
    }

    public final void setAverageRating(float value) {
      bitField |= 0x00000002;
      averageRating_ = value;
    }

    public final void clearAverageRating() {
      bitField = (bitField & ~0x00000002);
      averageRating_ = 0F;
    }

    public static final ProductReviews DEFAULT_INSTANCE = new ProductReviews();
    public static volatile Parser<ProductReviews> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(ProductReviews.class, DEFAULT_INSTANCE);
    }

    public static ProductReviews getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductReviews getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductReviews.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductReviews.Builder newBuilder(ProductReviews prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductReviews parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductReviews parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductReviews parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductReviews parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductReviews parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductReviews parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductReviews parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductReviews parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductReviews parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductReviews parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductReviews parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductReviews parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProductReviews> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessClearAverageRating(ProductReviews reviews) {
      reviews.clearAverageRating();
    }

    public static void accessClearReviewCount(ProductReviews reviews) {
      reviews.clearReviewCount();
    }

    public static void accessSetAverageRating(ProductReviews reviews, float value) {
      reviews.setAverageRating(value);
    }

    public static void accessSetReviewCount(ProductReviews reviews, int value) {
      reviews.setReviewCount(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ProductReviews, ProductReviews.Builder>
        implements ProductReviewsOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(ProductReviews.getInstance());
      }

      @Override
      public boolean hasReviewCount() {
        return instance.hasReviewCount();
      }

      @Override
      public int getReviewCount() {
        return instance.getReviewCount();
      }

      public Builder setReviewCount(int value) {
        copyOnWrite();
        ProductReviews.accessSetReviewCount(instance, value);
        return this;
      }

      public Builder clearReviewCount() {
        copyOnWrite();
        ProductReviews.accessClearReviewCount(instance);
        return this;
      }

      @Override
      public boolean hasAverageRating() {
        return instance.hasAverageRating();
      }

      @Override
      public float getAverageRating() {
        return instance.getAverageRating();
      }

      public Builder setAverageRating(float value) {
        copyOnWrite();
        ProductReviews.accessSetAverageRating(instance, value);
        return this;
      }

      public Builder clearAverageRating() {
        copyOnWrite();
        ProductReviews.accessClearAverageRating(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductReviews();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1001\u0001",
              new Object[]{"bitField", "reviewCount_", "averageRating_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ProductReviews> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (ProductReviews.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface ProductReviewsOrBuilder extends MessageLiteOrBuilder {
    boolean hasReviewCount();

    int getReviewCount();

    boolean hasAverageRating();

    float getAverageRating();
  }

  public static final class ProductPrice
      extends GeneratedMessageLite<ProductPrice, ProductPrice.Builder>
      implements ProductPriceOrBuilder {
    public int bitField;
    public static final int CURRENCY_CODE_FIELD_NUMBER = 1;
    public String currencyCode_ = "";

    @Override
    public boolean hasCurrencyCode() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public String getCurrencyCode() {
      return currencyCode_;
    }

    @Override
    public ByteString getCurrencyCodeBytes() {
      return ByteString.copyFromUtf8(currencyCode_);
    }

    public final void setCurrencyCode(
        String value) {
      value.getClass();
      bitField |= 0x00000001;
      currencyCode_ = value;
    }

    public final void clearCurrencyCode() {
      bitField = (bitField & ~0x00000001);
      currencyCode_ = getDefaultInstance().getCurrencyCode();
    }

    public final void setCurrencyCodeBytes(
        ByteString value) {
      currencyCode_ = value.toStringUtf8();
      bitField |= 0x00000001;
    }

    public static final int AMOUNT_MICROS_FIELD_NUMBER = 2;
    public long amountMicros_;

    @Override
    public boolean hasAmountMicros() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public long getAmountMicros() {
      return amountMicros_;
    }

    public final void setAmountMicros(long value) {
      bitField |= 0x00000002;
      amountMicros_ = value;
    }

    public final void clearAmountMicros() {
      bitField = (bitField & ~0x00000002);
      amountMicros_ = 0L;
    }

    public static final ProductPrice DEFAULT_INSTANCE = new ProductPrice();
    public static volatile Parser<ProductPrice> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(ProductPrice.class, DEFAULT_INSTANCE);
    }

    public static ProductPrice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductPrice getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductPrice.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductPrice.Builder newBuilder(ProductPrice prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductPrice parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPrice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPrice parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPrice parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPrice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPrice parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPrice parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPrice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProductPrice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessClearAmountMicros(ProductPrice price) {
      price.clearAmountMicros();
    }

    public static void accessClearCurrencyCode(ProductPrice price) {
      price.clearCurrencyCode();
    }

    public static void accessSetAmountMicros(ProductPrice price, long value) {
      price.setAmountMicros(value);
    }

    public static void accessSetCurrencyCode(ProductPrice price, String value) {
      price.setCurrencyCode(value);
    }

    public static void accessSetCurrencyCodeBytes(ProductPrice price, ByteString value) {
      price.setCurrencyCodeBytes(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ProductPrice, ProductPrice.Builder>
        implements ProductPriceOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(ProductPrice.getInstance());
      }

      @Override
      public boolean hasCurrencyCode() {
        return instance.hasCurrencyCode();
      }

      @Override
      public String getCurrencyCode() {
        return instance.getCurrencyCode();
      }

      @Override
      public ByteString getCurrencyCodeBytes() {
        return instance.getCurrencyCodeBytes();
      }

      public Builder setCurrencyCode(
          String value) {
        copyOnWrite();
        ProductPrice.accessSetCurrencyCode(instance, value);
        return this;
      }

      public Builder clearCurrencyCode() {
        copyOnWrite();
        ProductPrice.accessClearCurrencyCode(instance);
        return this;
      }

      public Builder setCurrencyCodeBytes(
          ByteString value) {
        copyOnWrite();
        ProductPrice.accessSetCurrencyCodeBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasAmountMicros() {
        return instance.hasAmountMicros();
      }

      @Override
      public long getAmountMicros() {
        return instance.getAmountMicros();
      }

      public Builder setAmountMicros(long value) {
        copyOnWrite();
        ProductPrice.accessSetAmountMicros(instance, value);
        return this;
      }

      public Builder clearAmountMicros() {
        copyOnWrite();
        ProductPrice.accessClearAmountMicros(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductPrice();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001",
              new Object[]{"bitField", "currencyCode_", "amountMicros_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ProductPrice> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (ProductPrice.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface ProductPriceOrBuilder extends MessageLiteOrBuilder {
    boolean hasCurrencyCode();

    String getCurrencyCode();

    ByteString getCurrencyCodeBytes();

    boolean hasAmountMicros();

    long getAmountMicros();
  }

  public static final class ProductPriceUpdate
      extends GeneratedMessageLite<ProductPriceUpdate, ProductPriceUpdate.Builder>
      implements ProductPriceUpdateOrBuilder {
    public int bitField;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public long timestamp_;

    @Override
    public boolean hasLastUpdateTime() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public long getLastUpdateTime() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField |= 0x00000001;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField = (bitField & ~0x00000001);
      timestamp_ = 0L;
    }

    public static final int OLD_PRICE_FIELD_NUMBER = 2;
    public ProductPrice oldPrice_;

    @Override
    public boolean hasOldPrice() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public ProductPrice getOldPrice() {
      return oldPrice_ == null ? ProductPrice.getDefaultInstance() : oldPrice_;
    }

    public final void setOldPrice(ProductPrice value) {
      value.getClass();
      oldPrice_ = value;
      bitField |= 0x00000002;
    }

    public final void mergeOldPrice(ProductPrice value) {
      value.getClass();
      if (oldPrice_ != null &&
          oldPrice_ != ProductPrice.getDefaultInstance()) {
        oldPrice_ =
            ProductPrice.newBuilder(oldPrice_).mergeFrom(value).buildPartial();
      } else {
        oldPrice_ = value;
      }
      bitField |= 0x00000002;
    }

    public final void clearOldPrice() {
      oldPrice_ = null;
      bitField = (bitField & ~0x00000002);
    }

    public static final int NEW_PRICE_FIELD_NUMBER = 3;
    public ProductPrice newPrice_;

    @Override
    public boolean hasNewPrice() {
      return ((bitField & 0x00000004) != 0);
    }

    @Override
    public ProductPrice getNewPrice() {
      return newPrice_ == null ? ProductPrice.getDefaultInstance() : newPrice_;
    }

    public final void setNewPrice(ProductPrice value) {
      value.getClass();
      newPrice_ = value;
      bitField |= 0x00000004;
    }

    public final void mergeNewPrice(ProductPrice value) {
      value.getClass();
      if (newPrice_ != null &&
          newPrice_ != ProductPrice.getDefaultInstance()) {
        newPrice_ =
            ProductPrice.newBuilder(newPrice_).mergeFrom(value).buildPartial();
      } else {
        newPrice_ = value;
      }
      bitField |= 0x00000004;
    }

    public final void clearNewPrice() {
      newPrice_ = null;
      bitField = (bitField & ~0x00000004);
    }

    public static final ProductPriceUpdate DEFAULT_INSTANCE = new ProductPriceUpdate();
    public static volatile Parser<ProductPriceUpdate> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(ProductPriceUpdate.class, DEFAULT_INSTANCE);
    }

    public static ProductPriceUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductPriceUpdate getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ProductPriceUpdate.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductPriceUpdate.Builder newBuilder(ProductPriceUpdate prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProductPriceUpdate parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPriceUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPriceUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPriceUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPriceUpdate parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPriceUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPriceUpdate parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProductPriceUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProductPriceUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPriceUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProductPriceUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProductPriceUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProductPriceUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessClearNewPrice(ProductPriceUpdate update) {
      update.clearNewPrice();
    }

    public static void accessClearTimestamp(ProductPriceUpdate update) {
      update.clearTimestamp();
    }

    public static void accessClearOldPrice(ProductPriceUpdate update) {
      update.clearOldPrice();
    }

    public static void accessMergeNewPrice(ProductPriceUpdate update, ProductPrice value) {
      update.mergeNewPrice(value);
    }

    public static void accessMergeOldPrice(ProductPriceUpdate update, ProductPrice value) {
      update.mergeOldPrice(value);
    }

    public static void accessSetNewPrice(ProductPriceUpdate update, ProductPrice value) {
      update.setNewPrice(value);
    }

    public static void accessSetTimestamp(ProductPriceUpdate update, long value) {
      update.setTimestamp(value);
    }

    public static void accessSetOldPrice(ProductPriceUpdate update, ProductPrice value) {
      update.setOldPrice(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ProductPriceUpdate, ProductPriceUpdate.Builder>
        implements ProductPriceUpdateOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(ProductPriceUpdate.getInstance());
      }

      @Override
      public boolean hasLastUpdateTime() {
        return instance.hasLastUpdateTime();
      }

      @Override
      public long getLastUpdateTime() {
        return instance.getLastUpdateTime();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        ProductPriceUpdate.accessSetTimestamp(instance, value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        ProductPriceUpdate.accessClearTimestamp(instance);
        return this;
      }

      @Override
      public boolean hasOldPrice() {
        return instance.hasOldPrice();
      }

      @Override
      public ProductPrice getOldPrice() {
        return instance.getOldPrice();
      }

      public Builder setOldPrice(ProductPrice value) {
        copyOnWrite();
        ProductPriceUpdate.accessSetOldPrice(instance, value);
        return this;
      }

      public Builder setOldPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        ProductPriceUpdate.accessSetOldPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeOldPrice(ProductPrice value) {
        copyOnWrite();
        ProductPriceUpdate.accessMergeOldPrice(instance, value);
        return this;
      }

      public Builder clearOldPrice() {
        copyOnWrite();
        ProductPriceUpdate.accessClearOldPrice(instance);
        return this;
      }

      @Override
      public boolean hasNewPrice() {
        return instance.hasNewPrice();
      }

      @Override
      public ProductPrice getNewPrice() {
        return instance.getNewPrice();
      }

      public Builder setNewPrice(ProductPrice value) {
        copyOnWrite();
        ProductPriceUpdate.accessSetNewPrice(instance, value);
        return this;
      }

      public Builder setNewPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        ProductPriceUpdate.accessSetNewPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeNewPrice(ProductPrice value) {
        copyOnWrite();
        ProductPriceUpdate.accessMergeNewPrice(instance, value);
        return this;
      }

      public Builder clearNewPrice() {
        copyOnWrite();
        ProductPriceUpdate.accessClearNewPrice(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProductPriceUpdate();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u1009\u0001\u0003\u1009\u0002",
              new Object[]{"bitField", "timestamp_", "oldPrice_", "newPrice_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ProductPriceUpdate> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (ProductPriceUpdate.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface ProductPriceUpdateOrBuilder extends MessageLiteOrBuilder {
    boolean hasLastUpdateTime();

    long getLastUpdateTime();

    boolean hasOldPrice();

    ProductPrice getOldPrice();

    boolean hasNewPrice();

    ProductPrice getNewPrice();
  }

  public static final class PriceSummary
      extends GeneratedMessageLite<PriceSummary, PriceSummary.Builder>
      implements PriceSummaryOrBuilder {
    public int bitField;
    public static final int CONDITION_FIELD_NUMBER = 1;
    public int condition_;

    @Override
    public boolean hasCondition() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public PriceSummary.ProductOfferCondition getCondition() {
      PriceSummary.ProductOfferCondition result = PriceSummary.ProductOfferCondition.forNumber(condition_);
      return result == null ? PriceSummary.ProductOfferCondition.CONDITION_UNKNOWN : result;
    }

    public final void setCondition(PriceSummary.ProductOfferCondition value) {
      condition_ = value.getNumber();
      bitField |= 0x00000001;
    }

    public final void clearCondition() {
      bitField = (bitField & ~0x00000001);
      condition_ = 0;
    }

    public static final int MIN_PRICE_FIELD_NUMBER = 2;
    public ProductPrice minPrice_;

    @Override
    public boolean hasMinPrice() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public ProductPrice getMinPrice() {
      return minPrice_ == null ? ProductPrice.getDefaultInstance() : minPrice_;
    }

    public final void setMinPrice(ProductPrice value) {
      value.getClass();
      minPrice_ = value;
      bitField |= 0x00000002;
    }

    public final void mergeMinPrice(ProductPrice value) {
      value.getClass();
      if (minPrice_ != null &&
          minPrice_ != ProductPrice.getDefaultInstance()) {
        minPrice_ =
            ProductPrice.newBuilder(minPrice_).mergeFrom(value).buildPartial();
      } else {
        minPrice_ = value;
      }
      bitField |= 0x00000002;
    }

    public final void clearMinPrice() {
      minPrice_ = null;
      bitField = (bitField & ~0x00000002);
    }

    public static final int MAX_PRICE_FIELD_NUMBER = 3;
    public ProductPrice maxPrice_;

    @Override
    public boolean hasMaxPrice() {
      return ((bitField & 0x00000004) != 0);
    }

    @Override
    public ProductPrice getMaxPrice() {
      return maxPrice_ == null ? ProductPrice.getDefaultInstance() : maxPrice_;
    }

    public final void setMaxPrice(ProductPrice value) {
      value.getClass();
      maxPrice_ = value;
      bitField |= 0x00000004;
    }

    public final void mergeMaxPrice(ProductPrice value) {
      value.getClass();
      if (maxPrice_ != null &&
          maxPrice_ != ProductPrice.getDefaultInstance()) {
        maxPrice_ =
            ProductPrice.newBuilder(maxPrice_).mergeFrom(value).buildPartial();
      } else {
        maxPrice_ = value;
      }
      bitField |= 0x00000004;
    }

    public final void clearMaxPrice() {
      maxPrice_ = null;
      bitField = (bitField & ~0x00000004);
    }

    public static final int IS_DISCOUNTED_FIELD_NUMBER = 4;
    public boolean isDiscounted_;

    @Override
    public boolean hasDiscounted() {
      return ((bitField & 0x00000008) != 0);
    }

    @Override
    public boolean isDiscounted() {
      return isDiscounted_;
    }

    public final void setIsDiscounted(boolean value) {
      bitField |= 0x00000008;
      isDiscounted_ = value;
    }

    public final void clearIsDiscounted() {
      bitField = (bitField & ~0x00000008);
      isDiscounted_ = false;
    }

    public static final PriceSummary DEFAULT_INSTANCE = new PriceSummary();
    public static volatile Parser<PriceSummary> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(PriceSummary.class, DEFAULT_INSTANCE);
    }

    public static PriceSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceSummary getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceSummary.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PriceSummary.Builder newBuilder(PriceSummary prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PriceSummary parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceSummary parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceSummary parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PriceSummary> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessSetMinPrice(PriceSummary summary, ProductPrice value) {
      summary.setMinPrice(value);
    }

    public static void accessClearCondition(PriceSummary summary) {
      summary.clearCondition();
    }

    public static void accessClearMaxPrice(PriceSummary summary) {
      summary.clearMaxPrice();
    }

    public static void accessClearIsDiscounted(PriceSummary summary) {
      summary.clearIsDiscounted();
    }

    public static void accessClearMinPrice(PriceSummary summary) {
      summary.clearMinPrice();
    }

    public static void accessMergeMaxPrice(PriceSummary summary, ProductPrice value) {
      summary.mergeMaxPrice(value);
    }

    public static void accessMergeMinPrice(PriceSummary summary, ProductPrice value) {
      summary.mergeMinPrice(value);
    }

    public static void accessSetCondition(PriceSummary summary, ProductOfferCondition value) {
      summary.setCondition(value);
    }

    public static void accessSetMaxPrice(PriceSummary summary, ProductPrice value) {
      summary.setMaxPrice(value);
    }

    public static void accessSetIsDiscounted(PriceSummary summary, boolean value) {
      summary.setIsDiscounted(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PriceSummary, PriceSummary.Builder>
        implements PriceSummaryOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(PriceSummary.getInstance());
      }

      @Override
      public boolean hasCondition() {
        return instance.hasCondition();
      }

      @Override
      public PriceSummary.ProductOfferCondition getCondition() {
        return instance.getCondition();
      }

      public Builder setCondition(PriceSummary.ProductOfferCondition value) {
        copyOnWrite();
        PriceSummary.accessSetCondition(instance, value);
        return this;
      }

      public Builder clearCondition() {
        copyOnWrite();
        PriceSummary.accessClearCondition(instance);
        return this;
      }

      @Override
      public boolean hasMinPrice() {
        return instance.hasMinPrice();
      }

      @Override
      public ProductPrice getMinPrice() {
        return instance.getMinPrice();
      }

      public Builder setMinPrice(ProductPrice value) {
        copyOnWrite();
        PriceSummary.accessSetMinPrice(instance, value);
        return this;
      }

      public Builder setMinPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        PriceSummary.accessSetMinPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeMinPrice(ProductPrice value) {
        copyOnWrite();
        PriceSummary.accessMergeMinPrice(instance, value);
        return this;
      }

      public Builder clearMinPrice() {
        copyOnWrite();
        PriceSummary.accessClearMinPrice(instance);
        return this;
      }

      @Override
      public boolean hasMaxPrice() {
        return instance.hasMaxPrice();
      }

      @Override
      public ProductPrice getMaxPrice() {
        return instance.getMaxPrice();
      }

      public Builder setMaxPrice(ProductPrice value) {
        copyOnWrite();
        PriceSummary.accessSetMaxPrice(instance, value);
        return this;
      }

      public Builder setMaxPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        PriceSummary.accessSetMaxPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeMaxPrice(ProductPrice value) {
        copyOnWrite();
        PriceSummary.accessMergeMaxPrice(instance, value);
        return this;
      }

      public Builder clearMaxPrice() {
        copyOnWrite();
        PriceSummary.accessClearMaxPrice(instance);
        return this;
      }

      @Override
      public boolean hasDiscounted() {
        return instance.hasDiscounted();
      }

      @Override
      public boolean isDiscounted() {
        return instance.isDiscounted();
      }

      public Builder setIsDiscounted(boolean value) {
        copyOnWrite();
        PriceSummary.accessSetIsDiscounted(instance, value);
        return this;
      }

      public Builder clearIsDiscounted() {
        copyOnWrite();
        PriceSummary.accessClearIsDiscounted(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PriceSummary();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u0007",
              new Object[]{"bitField", "condition_", "minPrice_", "maxPrice_", "isDiscounted_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PriceSummary> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (PriceSummary.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public enum ProductOfferCondition
        implements Internal.EnumLite {
      CONDITION_UNKNOWN(0),
      CONDITION_ANY(1),
      CONDITION_NEW(2),
      ;

      public static final int CONDITION_UNKNOWN_VALUE = 0;
      public static final int CONDITION_ANY_VALUE = 1;
      public static final int CONDITION_NEW_VALUE = 2;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static ProductOfferCondition valueOf(int value) {
        return forNumber(value);
      }

      public static ProductOfferCondition forNumber(int value) {
        switch (value) {
          case 0: return CONDITION_UNKNOWN;
          case 1: return CONDITION_ANY;
          case 2: return CONDITION_NEW;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ProductOfferCondition>
          internalGetValueMap() {
        return internalValueMap;
      }

      public static final Internal.EnumLiteMap<
          ProductOfferCondition> internalValueMap =
            new Internal.EnumLiteMap<ProductOfferCondition>() {
              @Override
              public ProductOfferCondition findValueByNumber(int number) {
                return ProductOfferCondition.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          getVerifier() {
        return ProductOfferConditionVerifier.INSTANCE;
      }

      public static final class ProductOfferConditionVerifier implements
          Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ProductOfferConditionVerifier();

        @Override
        public boolean isInRange(int number) {
          return ProductOfferCondition.forNumber(number) != null;
        }
      }

      public final int value;

      ProductOfferCondition(int value) {
        this.value = value;
      }
    }
  }

  public interface PriceSummaryOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasCondition();

    PriceSummary.ProductOfferCondition getCondition();

    boolean hasMinPrice();

    ProductPrice getMinPrice();

    boolean hasMaxPrice();

    ProductPrice getMaxPrice();

    boolean hasDiscounted();

    boolean isDiscounted();
  }

  public static final class BuyableProduct
      extends GeneratedMessageLite<BuyableProduct, BuyableProduct.Builder>
      implements BuyableProductOrBuilder {
    public int bitField;
    public static final int TITLE_FIELD_NUMBER = 1;
    public String title_ = "";

    @Override
    public boolean hasTitle() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public String getTitle() {
      return title_;
    }

    @Override
    public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }

    private void setTitle(
        String value) {
      value.getClass();
      bitField |= 0x00000001;
      title_ = value;
    }

    private void clearTitle() {
      bitField = (bitField & ~0x00000001);
      title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(
        ByteString value) {
      title_ = value.toStringUtf8();
      bitField |= 0x00000001;
    }

    public static final int PRODUCT_ID_FIELD_NUMBER = 2;
    public String productId_ = "";

    @Override
    public boolean hasProductId() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public String getProductId() {
      return productId_;
    }

    @Override
    public ByteString getProductIdBytes() {
      return ByteString.copyFromUtf8(productId_);
    }

    public final void setProductId(
        String value) {
      value.getClass();
      bitField |= 0x00000002;
      productId_ = value;
    }

    public final void clearProductId() {
      bitField = (bitField & ~0x00000002);
      productId_ = getDefaultInstance().getProductId();
    }

    public final void setProductIdBytes(
        ByteString value) {
      productId_ = value.toStringUtf8();
      bitField |= 0x00000002;
    }

    public static final int LAST_UPDATE_TIME_FIELD_NUMBER = 3;
    public long lastUpdateTime_;

    @Override
    public boolean hasLastUpdateTime() {
      return ((bitField & 0x00000010) != 0);
    }

    @Override
    public long getLastUpdateTime() {
      return lastUpdateTime_;
    }

    private void setLastUpdateTime(long value) {
      bitField |= 0x00000010;
      lastUpdateTime_ = value;
    }

    private void clearLastUpdateTime() {
      bitField = (bitField & ~0x00000010);
      lastUpdateTime_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 4;
    public ProductPrice price_;

    @Override
    public boolean hasPrice() {
      return ((bitField & 0x00000004) != 0);
    }

    @Override
    public ProductPrice getPrice() {
      return price_ == null ? ProductPrice.getDefaultInstance() : price_;
    }

    private void setPrice(ProductPrice value) {
      value.getClass();
      price_ = value;
      bitField |= 0x00000004;
    }

    private void mergePrice(ProductPrice value) {
      value.getClass();
      if (price_ != null &&
          price_ != ProductPrice.getDefaultInstance()) {
        price_ =
            ProductPrice.newBuilder(price_).mergeFrom(value).buildPartial();
      } else {
        price_ = value;
      }
      bitField |= 0x00000004;
    }

    private void clearPrice() {
      price_ = null;
      bitField = (bitField & ~0x00000004);
    }

    public static final int MERCHANT_NAME_FIELD_NUMBER = 5;
    public String merchantName_ = "";

    @Override
    public boolean hasMerchantName() {
      return ((bitField & 0x00000040) != 0);
    }

    @Override
    public String getMerchantName() {
      return merchantName_;
    }

    @Override
    public ByteString getMerchantNameBytes() {
      return ByteString.copyFromUtf8(merchantName_);
    }

    public final void setMerchantName(
        String value) {
      value.getClass();
      bitField |= 0x00000040;
      merchantName_ = value;
    }

    public final void clearMerchantName() {
      bitField = (bitField & ~0x00000040);
      merchantName_ = getDefaultInstance().getMerchantName();
    }

    public final void setMerchantNameBytes(
        ByteString value) {
      merchantName_ = value.toStringUtf8();
      bitField |= 0x00000040;
    }

    public static final int PRODUCT_URL_FIELD_NUMBER = 6;
    public String productUrl_ = "";

    @Override
    public boolean hasProductUrl() {
      return ((bitField & 0x00000080) != 0);
    }

    @Override
    public String getProductUrl() {
      return productUrl_;
    }

    @Override
    public ByteString getProductUrlBytes() {
      return ByteString.copyFromUtf8(productUrl_);
    }

    public final void setProductUrl(
        String value) {
      value.getClass();
      bitField |= 0x00000080;
      productUrl_ = value;
    }

    public final void clearProductUrl() {
      bitField = (bitField & ~0x00000080);
      productUrl_ = getDefaultInstance().getProductUrl();
    }

    public final void setProductUrlBytes(
        ByteString value) {
      productUrl_ = value.toStringUtf8();
      bitField |= 0x00000080;
    }

    public static final int REFERENCE_TYPE_FIELD_NUMBER = 7;
    public int referenceType_;

    @Override
    public boolean hasReferenceType() {
      return ((bitField & 0x00000008) != 0);
    }

    @Override
    public BuyableProduct.ProductReferenceType getReferenceType() {
      BuyableProduct.ProductReferenceType result = BuyableProduct.ProductReferenceType.forNumber(referenceType_);
      return result == null ? BuyableProduct.ProductReferenceType.UNKNOWN : result;
    }

    public final void setReferenceType(BuyableProduct.ProductReferenceType value) {
      referenceType_ = value.getNumber();
      bitField |= 0x00000008;
    }

    public final void clearReferenceType() {
      bitField = (bitField & ~0x00000008);
      referenceType_ = 0;
    }

    public static final int REVIEWS_FIELD_NUMBER = 8;
    public ProductReviews reviews_;

    @Override
    public boolean hasReviews() {
      return ((bitField & 0x00000400) != 0);
    }

    @Override
    public ProductReviews getReviews() {
      return reviews_ == null ? ProductReviews.getDefaultInstance() : reviews_;
    }

    public final void setReviews(ProductReviews value) {
      value.getClass();
      reviews_ = value;
      bitField |= 0x00000400;
    }

    public final void mergeReviews(ProductReviews value) {
      value.getClass();
      if (reviews_ != null &&
          reviews_ != ProductReviews.getDefaultInstance()) {
        reviews_ =
            ProductReviews.newBuilder(reviews_).mergeFrom(value).buildPartial();
      } else {
        reviews_ = value;
      }
      bitField |= 0x00000400;
    }

    public final void clearReviews() {
      reviews_ = null;
      bitField = (bitField & ~0x00000400);
    }

    public static final int CATEGORY_DATA_FIELD_NUMBER = 9;
    public ProductCategoryOuterClass.CategoryData categoryData_;

    @Override
    public boolean hasCategoryData() {
      return ((bitField & 0x00000100) != 0);
    }

    @Override
    public ProductCategoryOuterClass.CategoryData getCategoryData() {
      return categoryData_ == null ? ProductCategoryOuterClass.CategoryData.getDefaultInstance() : categoryData_;
    }

    public final void setCategoryData(ProductCategoryOuterClass.CategoryData value) {
      value.getClass();
      categoryData_ = value;
      bitField |= 0x00000100;
    }

    public final void mergeCategoryData(ProductCategoryOuterClass.CategoryData value) {
      value.getClass();
      if (categoryData_ != null &&
          categoryData_ != ProductCategoryOuterClass.CategoryData.getDefaultInstance()) {
        categoryData_ =
            ProductCategoryOuterClass.CategoryData.newBuilder(categoryData_).mergeFrom(value).buildPartial();
      } else {
        categoryData_ = value;
      }
      bitField |= 0x00000100;
    }

    public final void clearCategoryData() {
      categoryData_ = null;
      bitField = (bitField & ~0x00000100);
    }

    public static final int PRICE_SUMMARIES_FIELD_NUMBER = 10;
    public Internal.ProtobufList<PriceSummary> priceSummaries_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public List<PriceSummary> getPriceSummariesList() {
      return priceSummaries_;
    }

    public List<? extends PriceSummaryOrBuilder>
        getPriceSummariesOrBuilderList() {
      return priceSummaries_;
    }

    @Override
    public int getPriceSummariesCount() {
      return priceSummaries_.size();
    }

    @Override
    public PriceSummary getPriceSummaries(int index) {
      return priceSummaries_.get(index);
    }

    public PriceSummaryOrBuilder getPriceSummariesOrBuilder(
        int index) {
      return priceSummaries_.get(index);
    }

    public final void ensurePriceSummariesIsMutable() {
      Internal.ProtobufList<PriceSummary> tmp = priceSummaries_;
      if (!tmp.isModifiable()) {
        priceSummaries_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public final void setPriceSummaries(
        int index, PriceSummary value) {
      value.getClass();
      ensurePriceSummariesIsMutable();
      priceSummaries_.set(index, value);
    }

    public final void addPriceSummaries(PriceSummary value) {
      value.getClass();
      ensurePriceSummariesIsMutable();
      priceSummaries_.add(value);
    }

    public final void addPriceSummaries(
        int index, PriceSummary value) {
      value.getClass();
      ensurePriceSummariesIsMutable();
      priceSummaries_.add(index, value);
    }

    public final void addAllPriceSummaries(
        Iterable<? extends PriceSummary> values) {
      ensurePriceSummariesIsMutable();
      AbstractMessageLite.addAll(
          values, priceSummaries_);
    }

    public final void clearPriceSummaries() {
      priceSummaries_ = GeneratedMessageLite.emptyProtobufList();
    }

    public final void removePriceSummaries(int index) {
      ensurePriceSummariesIsMutable();
      priceSummaries_.remove(index);
    }

    public static final int VALID_UNTIL_FIELD_NUMBER = 12;
    public long validUntil_;

    @Override
    public boolean hasValidUntil() {
      return ((bitField & 0x00000020) != 0);
    }

    @Override
    public long getValidUntil() {
      return validUntil_;
    }

    private void setValidUntil(long value) {
      bitField |= 0x00000020;
      validUntil_ = value;
    }

    private void clearValidUntil() {
      bitField = (bitField & ~0x00000020);
      validUntil_ = 0L;
    }

    public static final int PRICE_DISPLAY_RECOMMENDATION_FIELD_NUMBER = 11;
    public int priceDisplayRecommendation_;

    @Override public boolean hasPriceDisplayRecommendation() {
      return ((bitField & 0x00000200) != 0);
    }

    @Override public BuyableProduct.PriceDisplayRecommendation getPriceDisplayRecommendation() {
      BuyableProduct.PriceDisplayRecommendation result = BuyableProduct.PriceDisplayRecommendation.forNumber(priceDisplayRecommendation_);
      return result == null ? BuyableProduct.PriceDisplayRecommendation.RECOMMENDATION_UNSPECIFIED : result;
    }

    public final void setPriceDisplayRecommendation(BuyableProduct.PriceDisplayRecommendation value) {
      priceDisplayRecommendation_ = value.getNumber();
      bitField |= 0x00000200;
    }

    public final void clearPriceDisplayRecommendation() {
      bitField = (bitField & ~0x00000200);
      priceDisplayRecommendation_ = 0;
    }

    public static final BuyableProduct DEFAULT_INSTANCE = new BuyableProduct();
    public static volatile Parser<BuyableProduct> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(BuyableProduct.class, DEFAULT_INSTANCE);
    }

    public static BuyableProduct getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static BuyableProduct getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static BuyableProduct.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static BuyableProduct.Builder newBuilder(BuyableProduct prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BuyableProduct parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyableProduct parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyableProduct parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyableProduct parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyableProduct parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyableProduct parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyableProduct parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BuyableProduct parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BuyableProduct parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyableProduct parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BuyableProduct parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BuyableProduct parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BuyableProduct> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessClearPriceDisplayRecommendation(BuyableProduct product) {
      product.clearPriceDisplayRecommendation();
    }

    public static void accessClearPriceSummaries(BuyableProduct product) {
      product.clearPriceSummaries();
    }

    public static void accessClearValidUntil(BuyableProduct product) {
      product.clearValidUntil();
    }

    public static void accessClearReviews(BuyableProduct product) {
      product.clearReviews();
    }

    public static void accessClearReferenceType(BuyableProduct product) {
      product.clearReferenceType();
    }

    public static void accessClearTitle(BuyableProduct product) {
      product.clearTitle();
    }

    public static void accessMergeCategoryData(BuyableProduct product, ProductCategoryOuterClass.CategoryData value) {
      product.mergeCategoryData(value);
    }

    public static void accessMergePrice(BuyableProduct product, ProductPrice value) {
      product.mergePrice(value);
    }

    public static void accessMergeReviews(BuyableProduct product, ProductReviews value) {
      product.mergeReviews(value);
    }

    public static void accessRemovePriceSummaries(BuyableProduct product, int index) {
      product.removePriceSummaries(index);
    }

    public static void accessSetCategoryData(BuyableProduct product, ProductCategoryOuterClass.CategoryData value) {
      product.setCategoryData(value);
    }

    public static void accessSetMerchantName(BuyableProduct product, String value) {
      product.setMerchantName(value);
    }

    public static void accessSetMerchantNameBytes(BuyableProduct product, ByteString value) {
      product.setMerchantNameBytes(value);
    }

    public static void accessSetPrice(BuyableProduct product, ProductPrice value) {
      product.setPrice(value);
    }

    public static void accessSetProductUrl(BuyableProduct product, String value) {
      product.setProductUrl(value);
    }

    public static void accessSetProductUrlBytes(BuyableProduct product, ByteString value) {
      product.setProductUrlBytes(value);
    }

    public static void accessSetProductId(BuyableProduct product, String value) {
      product.setProductId(value);
    }

    public static void accessSetProductIdBytes(BuyableProduct product, ByteString value) {
      product.setProductIdBytes(value);
    }

    public static void accessSetLastUpdateTime(BuyableProduct product, long value) {
      product.setLastUpdateTime(value);
    }

    public static void accessSetPriceDisplayRecommendation(BuyableProduct product,
        PriceDisplayRecommendation value) {
      product.setPriceDisplayRecommendation(value);
    }

    public static void accessSetPriceSummaries(BuyableProduct product, int index, PriceSummary value) {
      product.setPriceSummaries(index, value);
    }

    public static void accessSetValidUntil(BuyableProduct product, long value) {
      product.setValidUntil(value);
    }

    public static void accessSetReviews(BuyableProduct product, ProductReviews value) {
      product.setReviews(value);
    }

    public static void accessSetReferenceType(BuyableProduct product, ProductReferenceType value) {
      product.setReferenceType(value);
    }

    public static void accessSetTitle(BuyableProduct product, String value) {
      product.setTitle(value);
    }

    public static void accessSetTitleBytes(BuyableProduct product, ByteString value) {
      product.setTitleBytes(value);
    }

    public static void accessAddAllPriceSummaries(BuyableProduct product, Iterable<? extends PriceSummary> values) {
      product.addAllPriceSummaries(values);
    }

    public static void accessAddPriceSummaries(BuyableProduct product, int index, PriceSummary value) {
      product.addPriceSummaries(index, value);
    }

    public static void accessAddPriceSummaries(BuyableProduct product, PriceSummary value) {
      product.addPriceSummaries(value);
    }

    public static void accessClearCategoryData(BuyableProduct product) {
      product.clearCategoryData();
    }

    public static void accessClearMerchantName(BuyableProduct product) {
      product.clearMerchantName();
    }

    public static void accessClearPrice(BuyableProduct product) {
      product.clearPrice();
    }

    public static void accessClearProductUrl(BuyableProduct product) {
      product.clearProductUrl();
    }

    public static void accessClearProductId(BuyableProduct product) {
      product.clearProductId();
    }

    public static void accessClearLastUpdateTime(BuyableProduct product) {
      product.clearLastUpdateTime();
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<BuyableProduct, BuyableProduct.Builder>
        implements BuyableProductOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(BuyableProduct.getInstance());
      }

      @Override
      public boolean hasTitle() {
        return instance.hasTitle();
      }

      @Override
      public String getTitle() {
        return instance.getTitle();
      }

      @Override
      public ByteString getTitleBytes() {
        return instance.getTitleBytes();
      }

      public Builder setTitle(
          String value) {
        copyOnWrite();
        BuyableProduct.accessSetTitle(instance, value);
        return this;
      }

      public Builder clearTitle() {
        copyOnWrite();
        BuyableProduct.accessClearTitle(instance);
        return this;
      }

      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        BuyableProduct.accessSetTitleBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasProductId() {
        return instance.hasProductId();
      }

      @Override
      public String getProductId() {
        return instance.getProductId();
      }

      @Override
      public ByteString getProductIdBytes() {
        return instance.getProductIdBytes();
      }

      public Builder setProductId(
          String value) {
        copyOnWrite();
        BuyableProduct.accessSetProductId(instance, value);
        return this;
      }

      public Builder clearProductId() {
        copyOnWrite();
        BuyableProduct.accessClearProductId(instance);
        return this;
      }

      public Builder setProductIdBytes(
          ByteString value) {
        copyOnWrite();
        BuyableProduct.accessSetProductIdBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasLastUpdateTime() {
        return instance.hasLastUpdateTime();
      }

      @Override
      public long getLastUpdateTime() {
        return instance.getLastUpdateTime();
      }

      public Builder setLastUpdateTime(long value) {
        copyOnWrite();
        BuyableProduct.accessSetLastUpdateTime(instance, value);
        return this;
      }

      public Builder clearLastUpdateTime() {
        copyOnWrite();
        BuyableProduct.accessClearLastUpdateTime(instance);
        return this;
      }

      @Override
      public boolean hasPrice() {
        return instance.hasPrice();
      }

      @Override
      public ProductPrice getPrice() {
        return instance.getPrice();
      }

      public Builder setPrice(ProductPrice value) {
        copyOnWrite();
        BuyableProduct.accessSetPrice(instance, value);
        return this;
      }

      public Builder setPrice(
          ProductPrice.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessSetPrice(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergePrice(ProductPrice value) {
        copyOnWrite();
        BuyableProduct.accessMergePrice(instance, value);
        return this;
      }

      public Builder clearPrice() {
        copyOnWrite();
        BuyableProduct.accessClearPrice(instance);
        return this;
      }

      @Override
      public boolean hasMerchantName() {
        return instance.hasMerchantName();
      }

      @Override
      public String getMerchantName() {
        return instance.getMerchantName();
      }

      @Override
      public ByteString getMerchantNameBytes() {
        return instance.getMerchantNameBytes();
      }

      public Builder setMerchantName(
          String value) {
        copyOnWrite();
        BuyableProduct.accessSetMerchantName(instance, value);
        return this;
      }

      public Builder clearMerchantName() {
        copyOnWrite();
        BuyableProduct.accessClearMerchantName(instance);
        return this;
      }

      public Builder setMerchantNameBytes(
          ByteString value) {
        copyOnWrite();
        BuyableProduct.accessSetMerchantNameBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasProductUrl() {
        return instance.hasProductUrl();
      }

      @Override
      public String getProductUrl() {
        return instance.getProductUrl();
      }

      @Override
      public ByteString getProductUrlBytes() {
        return instance.getProductUrlBytes();
      }

      public Builder setProductUrl(
          String value) {
        copyOnWrite();
        BuyableProduct.accessSetProductUrl(instance, value);
        return this;
      }

      public Builder clearProductUrl() {
        copyOnWrite();
        BuyableProduct.accessClearProductUrl(instance);
        return this;
      }

      public Builder setProductUrlBytes(
          ByteString value) {
        copyOnWrite();
        BuyableProduct.accessSetProductUrlBytes(instance, value);
        return this;
      }

      @Override
      public boolean hasReferenceType() {
        return instance.hasReferenceType();
      }

      @Override
      public BuyableProduct.ProductReferenceType getReferenceType() {
        return instance.getReferenceType();
      }

      public Builder setReferenceType(BuyableProduct.ProductReferenceType value) {
        copyOnWrite();
        BuyableProduct.accessSetReferenceType(instance, value);
        return this;
      }

      public Builder clearReferenceType() {
        copyOnWrite();
        BuyableProduct.accessClearReferenceType(instance);
        return this;
      }

      @Override
      public boolean hasReviews() {
        return instance.hasReviews();
      }

      @Override
      public ProductReviews getReviews() {
        return instance.getReviews();
      }

      public Builder setReviews(ProductReviews value) {
        copyOnWrite();
        BuyableProduct.accessSetReviews(instance, value);
        return this;
      }

      public Builder setReviews(
          ProductReviews.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessSetReviews(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeReviews(ProductReviews value) {
        copyOnWrite();
        BuyableProduct.accessMergeReviews(instance, value);
        return this;
      }

      public Builder clearReviews() {
        copyOnWrite();
        BuyableProduct.accessClearReviews(instance);
        return this;
      }

      @Override
      public boolean hasCategoryData() {
        return instance.hasCategoryData();
      }

      @Override
      public ProductCategoryOuterClass.CategoryData getCategoryData() {
        return instance.getCategoryData();
      }

      public Builder setCategoryData(ProductCategoryOuterClass.CategoryData value) {
        copyOnWrite();
        BuyableProduct.accessSetCategoryData(instance, value);
        return this;
      }

      public Builder setCategoryData(
          ProductCategoryOuterClass.CategoryData.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessSetCategoryData(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeCategoryData(ProductCategoryOuterClass.CategoryData value) {
        copyOnWrite();
        BuyableProduct.accessMergeCategoryData(instance, value);
        return this;
      }

      public Builder clearCategoryData() {
        copyOnWrite();
        BuyableProduct.accessClearCategoryData(instance);
        return this;
      }

      @Override
      public List<PriceSummary> getPriceSummariesList() {
        return Collections.unmodifiableList(
            instance.getPriceSummariesList());
      }

      @Override
      public int getPriceSummariesCount() {
        return instance.getPriceSummariesCount();
      }

      @Override
      public PriceSummary getPriceSummaries(int index) {
        return instance.getPriceSummaries(index);
      }

      public Builder setPriceSummaries(
          int index, PriceSummary value) {
        copyOnWrite();
        BuyableProduct.accessSetPriceSummaries(instance, index, value);
        return this;
      }

      public Builder setPriceSummaries(
          int index, PriceSummary.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessSetPriceSummaries(instance,
            index, builderForValue.build());
        return this;
      }

      public Builder addPriceSummaries(PriceSummary value) {
        copyOnWrite();
        BuyableProduct.accessAddPriceSummaries(instance, value);
        return this;
      }

      public Builder addPriceSummaries(
          int index, PriceSummary value) {
        copyOnWrite();
        BuyableProduct.accessAddPriceSummaries(instance,
            index, value);
        return this;
      }

      public Builder addPriceSummaries(
          PriceSummary.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessAddPriceSummaries(instance,
            builderForValue.build());
        return this;
      }

      public Builder addPriceSummaries(
          int index, PriceSummary.Builder builderForValue) {
        copyOnWrite();
        BuyableProduct.accessAddPriceSummaries(instance,
            index, builderForValue.build());
        return this;
      }

      public Builder addAllPriceSummaries(
          Iterable<? extends PriceSummary> values) {
        copyOnWrite();
        BuyableProduct.accessAddAllPriceSummaries(instance,
            values);
        return this;
      }

      public Builder clearPriceSummaries() {
        copyOnWrite();
        BuyableProduct.accessClearPriceSummaries(instance);
        return this;
      }

      public Builder removePriceSummaries(int index) {
        copyOnWrite();
        BuyableProduct.accessRemovePriceSummaries(instance, index);
        return this;
      }

      @Override
      public boolean hasValidUntil() {
        return instance.hasValidUntil();
      }

      @Override
      public long getValidUntil() {
        return instance.getValidUntil();
      }

      public Builder setValidUntil(long value) {
        copyOnWrite();
        BuyableProduct.accessSetValidUntil(instance, value);
        return this;
      }

      public Builder clearValidUntil() {
        copyOnWrite();
        BuyableProduct.accessClearValidUntil(instance);
        return this;
      }

      @Override public boolean hasPriceDisplayRecommendation() {
        return instance.hasPriceDisplayRecommendation();
      }

      @Override public BuyableProduct.PriceDisplayRecommendation getPriceDisplayRecommendation() {
        return instance.getPriceDisplayRecommendation();
      }

      public Builder setPriceDisplayRecommendation(BuyableProduct.PriceDisplayRecommendation value) {
        copyOnWrite();
        BuyableProduct.accessSetPriceDisplayRecommendation(instance, value);
        return this;
      }

      public Builder clearPriceDisplayRecommendation() {
        copyOnWrite();
        BuyableProduct.accessClearPriceDisplayRecommendation(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BuyableProduct();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1002\u0004\u0004\u1009\u0002\u0005\u1008\u0006\u0006\u1008\u0007\u0007\u180c\u0003\u0008\u1009\n\u0009\u1009\u0008\n\u001b\u000b\u180c\u0009\u000c\u1002\u0005",
              new Object[]{"bitField", "title_", "productId_", "lastUpdateTime_", "price_", "merchantName_", "productUrl_", "referenceType_", BuyableProduct.ProductReferenceType.getVerifier(), "reviews_", "categoryData_", "priceSummaries_", PriceSummary.class, "priceDisplayRecommendation_", BuyableProduct.PriceDisplayRecommendation.getVerifier(), "validUntil_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BuyableProduct> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (BuyableProduct.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public enum ProductReferenceType
        implements Internal.EnumLite {
      UNKNOWN(0),
      MAIN_PRODUCT(1),
      ;

      public static final int UNKNOWN_VALUE = 0;
      public static final int MAIN_PRODUCT_VALUE = 1;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static ProductReferenceType valueOf(int value) {
        return forNumber(value);
      }

      public static ProductReferenceType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return MAIN_PRODUCT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ProductReferenceType>
          internalGetValueMap() {
        return internalValueMap;
      }

      public static final Internal.EnumLiteMap<
          ProductReferenceType> internalValueMap =
            new Internal.EnumLiteMap<ProductReferenceType>() {
              @Override
              public ProductReferenceType findValueByNumber(int number) {
                return ProductReferenceType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          getVerifier() {
        return ProductReferenceTypeVerifier.INSTANCE;
      }

      public static final class ProductReferenceTypeVerifier implements
          Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ProductReferenceTypeVerifier();

        @Override
        public boolean isInRange(int number) {
          return ProductReferenceType.forNumber(number) != null;
        }
      }

      public final int value;

      ProductReferenceType(int value) {
        this.value = value;
      }
    }

    public enum PriceDisplayRecommendation
        implements Internal.EnumLite {
      RECOMMENDATION_UNSPECIFIED(0),
      RECOMMENDATION_SHOW_RANGE(1),
      RECOMMENDATION_SHOW_RANGE_LOWER_BOUND(2),
      RECOMMENDATION_SHOW_RANGE_UPPER_BOUND(3),
      RECOMMENDATION_SHOW_PRICE_UNDETERMINED(4),
      RECOMMENDATION_SHOW_SINGLE_PRICE(5),
      ;

      public static final int RECOMMENDATION_UNSPECIFIED_VALUE = 0;
      public static final int RECOMMENDATION_SHOW_RANGE_VALUE = 1;
      public static final int RECOMMENDATION_SHOW_RANGE_LOWER_BOUND_VALUE = 2;
      public static final int RECOMMENDATION_SHOW_RANGE_UPPER_BOUND_VALUE = 3;
      public static final int RECOMMENDATION_SHOW_PRICE_UNDETERMINED_VALUE = 4;
      public static final int RECOMMENDATION_SHOW_SINGLE_PRICE_VALUE = 5;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static PriceDisplayRecommendation valueOf(int value) {
        return forNumber(value);
      }

      public static PriceDisplayRecommendation forNumber(int value) {
        switch (value) {
          case 0: return RECOMMENDATION_UNSPECIFIED;
          case 1: return RECOMMENDATION_SHOW_RANGE;
          case 2: return RECOMMENDATION_SHOW_RANGE_LOWER_BOUND;
          case 3: return RECOMMENDATION_SHOW_RANGE_UPPER_BOUND;
          case 4: return RECOMMENDATION_SHOW_PRICE_UNDETERMINED;
          case 5: return RECOMMENDATION_SHOW_SINGLE_PRICE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<PriceDisplayRecommendation>
          internalGetValueMap() {
        return internalValueMap;
      }

      public static final Internal.EnumLiteMap<
          PriceDisplayRecommendation> internalValueMap =
            new Internal.EnumLiteMap<PriceDisplayRecommendation>() {
              @Override
              public PriceDisplayRecommendation findValueByNumber(int number) {
                return PriceDisplayRecommendation.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          getVerifier() {
        return PriceDisplayRecommendationVerifier.INSTANCE;
      }

      public static final class PriceDisplayRecommendationVerifier implements
          Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new PriceDisplayRecommendationVerifier();

        @Override
        public boolean isInRange(int number) {
          return PriceDisplayRecommendation.forNumber(number) != null;
        }
      }

      public final int value;

      PriceDisplayRecommendation(int value) {
        this.value = value;
      }
    }
  }

  public interface BuyableProductOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasProductId();

    String getProductId();

    ByteString getProductIdBytes();

    boolean hasLastUpdateTime();

    long getLastUpdateTime();

    boolean hasPrice();

    ProductPrice getPrice();

    boolean hasMerchantName();

    String getMerchantName();

    ByteString getMerchantNameBytes();

    boolean hasProductUrl();

    String getProductUrl();

    ByteString getProductUrlBytes();

    boolean hasReferenceType();

    BuyableProduct.ProductReferenceType getReferenceType();

    boolean hasReviews();

    ProductReviews getReviews();

    boolean hasCategoryData();

    ProductCategoryOuterClass.CategoryData getCategoryData();

    List<PriceSummary>
        getPriceSummariesList();

    PriceSummary getPriceSummaries(int index);

    int getPriceSummariesCount();

    boolean hasValidUntil();

    long getValidUntil();

    boolean hasPriceDisplayRecommendation();

    BuyableProduct.PriceDisplayRecommendation getPriceDisplayRecommendation();
  }

  public static final class PriceTrackingData
      extends GeneratedMessageLite<PriceTrackingData, PriceTrackingData.Builder>
      implements PriceTrackingDataOrBuilder {
    public int bitField;
    public static final int PRODUCT_FIELD_NUMBER = 1;
    public BuyableProduct product_;

    @Override
    public boolean hasProduct() {
      return ((bitField & 0x00000001) != 0);
    }

    @Override
    public BuyableProduct getProduct() {
      return product_ == null ? BuyableProduct.getDefaultInstance() : product_;
    }

    public final void setProduct(BuyableProduct value) {
      value.getClass();
      product_ = value;
      bitField |= 0x00000001;
    }

    public final void mergeProduct(BuyableProduct value) {
      value.getClass();
      if (product_ != null &&
          product_ != BuyableProduct.getDefaultInstance()) {
        product_ =
            BuyableProduct.newBuilder(product_).mergeFrom(value).buildPartial();
      } else {
        product_ = value;
      }
      bitField |= 0x00000001;
    }

    public final void clearProduct() {
      product_ = null;
      bitField = (bitField & ~0x00000001);
    }

    public static final int PRICE_UPDATE_FIELD_NUMBER = 2;
    public ProductPriceUpdate priceUpdate_;

    @Override
    public boolean hasPriceUpdate() {
      return ((bitField & 0x00000002) != 0);
    }

    @Override
    public ProductPriceUpdate getPriceUpdate() {
      return priceUpdate_ == null ? ProductPriceUpdate.getDefaultInstance() : priceUpdate_;
    }

    public final void setPriceUpdate(ProductPriceUpdate value) {
      value.getClass();
      priceUpdate_ = value;
      bitField |= 0x00000002;
    }

    public final void mergePriceUpdate(ProductPriceUpdate value) {
      value.getClass();
      if (priceUpdate_ != null &&
          priceUpdate_ != ProductPriceUpdate.getDefaultInstance()) {
        priceUpdate_ =
            ProductPriceUpdate.newBuilder(priceUpdate_).mergeFrom(value).buildPartial();
      } else {
        priceUpdate_ = value;
      }
      bitField |= 0x00000002;
    }

    public final void clearPriceUpdate() {
      priceUpdate_ = null;
      bitField = (bitField & ~0x00000002);
    }

    public static final PriceTrackingData DEFAULT_INSTANCE = new PriceTrackingData();
    public static volatile Parser<PriceTrackingData> PARSER;

    static {
      GeneratedMessageLite.registerDefaultInstance(PriceTrackingData.class, DEFAULT_INSTANCE);
    }

    public static PriceTrackingData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceTrackingData getInstance() {
      return DEFAULT_INSTANCE;
    }

    public static PriceTrackingData.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static PriceTrackingData.Builder newBuilder(PriceTrackingData prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PriceTrackingData parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceTrackingData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceTrackingData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceTrackingData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceTrackingData parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceTrackingData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceTrackingData parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PriceTrackingData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PriceTrackingData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceTrackingData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PriceTrackingData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PriceTrackingData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PriceTrackingData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the builder changes the message.
    public static void accessClearProduct(PriceTrackingData data) {
      data.clearProduct();
    }

    public static void accessClearPriceUpdate(PriceTrackingData data) {
      data.clearPriceUpdate();
    }

    public static void accessMergeProduct(PriceTrackingData data, BuyableProduct value) {
      data.mergeProduct(value);
    }

    public static void accessMergePriceUpdate(PriceTrackingData data, ProductPriceUpdate value) {
      data.mergePriceUpdate(value);
    }

    public static void accessSetProduct(PriceTrackingData data, BuyableProduct value) {
      data.setProduct(value);
    }

    public static void accessSetPriceUpdate(PriceTrackingData data, ProductPriceUpdate value) {
      data.setPriceUpdate(value);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<PriceTrackingData, PriceTrackingData.Builder>
        implements PriceTrackingDataOrBuilder {
      public Builder(ConstructorMarker6 marker) {
        this();
      }

      public Builder() {
        super(PriceTrackingData.getInstance());
      }

      @Override
      public boolean hasProduct() {
        return instance.hasProduct();
      }

      @Override
      public BuyableProduct getProduct() {
        return instance.getProduct();
      }

      public Builder setProduct(BuyableProduct value) {
        copyOnWrite();
        PriceTrackingData.accessSetProduct(instance, value);
        return this;
      }

      public Builder setProduct(
          BuyableProduct.Builder builderForValue) {
        copyOnWrite();
        PriceTrackingData.accessSetProduct(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergeProduct(BuyableProduct value) {
        copyOnWrite();
        PriceTrackingData.accessMergeProduct(instance, value);
        return this;
      }

      public Builder clearProduct() {
        copyOnWrite();
        PriceTrackingData.accessClearProduct(instance);
        return this;
      }

      @Override
      public boolean hasPriceUpdate() {
        return instance.hasPriceUpdate();
      }

      @Override
      public ProductPriceUpdate getPriceUpdate() {
        return instance.getPriceUpdate();
      }

      public Builder setPriceUpdate(ProductPriceUpdate value) {
        copyOnWrite();
        PriceTrackingData.accessSetPriceUpdate(instance, value);
        return this;
      }

      public Builder setPriceUpdate(
          ProductPriceUpdate.Builder builderForValue) {
        copyOnWrite();
        PriceTrackingData.accessSetPriceUpdate(instance,
            builderForValue.build());
        return this;
      }

      public Builder mergePriceUpdate(ProductPriceUpdate value) {
        copyOnWrite();
        PriceTrackingData.accessMergePriceUpdate(instance, value);
        return this;
      }

      public Builder clearPriceUpdate() {
        copyOnWrite();
        PriceTrackingData.accessClearPriceUpdate(instance);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PriceTrackingData();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
              new Object[]{"bitField", "product_", "priceUpdate_"});
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PriceTrackingData> defaultInstanceParser = PARSER;
          if (defaultInstanceParser == null) {
            synchronized (PriceTrackingData.class) {
              defaultInstanceParser = PARSER;
              if (defaultInstanceParser == null) {
                defaultInstanceParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = defaultInstanceParser;
              }
            }
          }
          return defaultInstanceParser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }

  public interface PriceTrackingDataOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasProduct();

    BuyableProduct getProduct();

    boolean hasPriceUpdate();

    ProductPriceUpdate getPriceUpdate();
  }
}
