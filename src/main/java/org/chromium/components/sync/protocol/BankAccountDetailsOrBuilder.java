/*
 * Read-only accessors shared by BankAccountDetails and its builder for the account number, bank
 * name and account type, each with a presence check.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BankAccountDetailsOrBuilder extends MessageLiteOrBuilder {
    String getAccountNumber();

    ByteString getAccountNumberBytes();

    /**
     * Values with no matching enum constant are returned as ACCOUNT_TYPE_UNSPECIFIED.
     */
    BankAccountDetails.AccountType getAccountType();

    String getBankName();

    ByteString getBankNameBytes();

    boolean hasAccountNumber();

    boolean hasAccountType();

    boolean hasBankName();
}
