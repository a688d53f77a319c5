package org.chromium.components.power_bookmarks;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import org.chromium.components.commerce.PriceTracking.ProductPrice;

public interface ShoppingSpecificsOrBuilder extends MessageLiteOrBuilder {
    long getAmount();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean getFlag();

    String getLocale();

    ByteString getLocaleBytes();

    ProductPrice getPreviousPrice();

    ProductPrice getPrice();

    long getTimestamp();

    String getTitle();

    ByteString getTitleBytes();

    boolean getTracked();

    long getTrackingId();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasAmount();

    boolean hasDescription();

    boolean hasFlag();

    boolean hasLocale();

    boolean hasPreviousPrice();

    boolean hasPrice();

    boolean hasTimestamp();

    boolean hasTitle();

    boolean hasTracked();

    boolean hasTrackingId();

    boolean hasUrl();
}
