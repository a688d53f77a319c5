/*
 * Read-only accessors shared by a message and its builder: a guid string with its byte form, and
 * virtual card usage data, each with a presence check.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AutofillWalletUsageSpecificsOrBuilder extends MessageLiteOrBuilder {
    AutofillWalletUsageSpecifics.VirtualCardUsageData getVirtualCardUsageData();

    /**
     * Reports which usage data variant, if any, is currently set.
     */
    AutofillWalletUsageSpecifics.UsageDataTypeCase getUsageDataTypeCase();

    boolean hasVirtualCardUsageData();

    String getGuid();

    ByteString getGuidBytes();

    boolean hasGuid();
}
