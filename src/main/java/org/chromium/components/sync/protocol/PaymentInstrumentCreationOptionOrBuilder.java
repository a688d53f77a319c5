/*
 * Read-only accessors shared by PaymentInstrumentCreationOption and its Builder: an optional id,
 * and a creation option whose only set case is buy-now-pay-later.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentInstrumentCreationOptionOrBuilder extends
    MessageLiteOrBuilder {
  PaymentInstrumentCreationOption.CreationOptionCase getCreationOptionCase();

  boolean hasId();
  String getId();
  ByteString
      getIdBytes();

  boolean hasBuyNowPayLaterOption();
  BnplCreationOption getBuyNowPayLaterOption();
}
