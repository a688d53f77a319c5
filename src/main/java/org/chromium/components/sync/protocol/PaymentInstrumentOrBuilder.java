/*
 * Read-only accessors for a payment instrument message: a repeated list of supported rails, a
 * details choice reported by getInstrumentDetailsCase with BNPL issuer, e-wallet and device
 * getters, and optional timestamp, description, reference, bank account and IBAN fields.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PaymentInstrumentOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Valid indexes for getSupportedRails run from zero to one less than this count.
   */
  int getSupportedRailsCount();
  PaymentInstrument.SupportedRail getSupportedRails(int index);

  PaymentInstrument.InstrumentDetailsCase getInstrumentDetailsCase();

  boolean hasBnplIssuerDetails();
  BnplIssuerDetails getBnplIssuerDetails();

  boolean hasEwalletDetails();
  EwalletDetails getEwalletDetails();

  boolean hasDeviceDetails();
  DeviceDetails getDeviceDetails();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    List<PaymentInstrument.SupportedRail> getSupportedRailsList();

    boolean hasReference();

    String getReference();

    ByteString getReferenceBytes();

    boolean hasBankAccount();

    BankAccountDetails getBankAccount();

    boolean hasIban();

    WalletMaskedIban getIban();
}
