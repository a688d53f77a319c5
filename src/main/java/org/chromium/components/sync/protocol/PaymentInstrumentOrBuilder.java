package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PaymentInstrumentOrBuilder extends
    MessageLiteOrBuilder {
  long getInstrumentId();

  boolean hasInstrumentId();

  List<PaymentInstrument.SupportedRail> getSupportedRailsList();
  int getSupportedRailsCount();
  PaymentInstrument.SupportedRail getSupportedRails(int index);

  boolean hasNickname();
  String getNickname();
  ByteString
      getNicknameBytes();

  boolean hasDisplayName();
  String getDisplayName();
  ByteString
      getDisplayNameBytes();

  PaymentInstrument.InstrumentDetailsCase getInstrumentDetailsCase();

  boolean hasBnplIssuerDetails();
  BnplIssuerDetails getBnplIssuerDetails();

  boolean hasWalletMaskedIban();
  WalletMaskedIban getWalletMaskedIban();

  boolean hasBankAccountDetails();
  BankAccountDetails getBankAccountDetails();

  boolean hasEwalletDetails();
  EwalletDetails getEwalletDetails();

  boolean hasDeviceDetails();
  DeviceDetails getDeviceDetails();
}
