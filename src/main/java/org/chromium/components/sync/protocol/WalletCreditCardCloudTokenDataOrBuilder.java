package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WalletCreditCardCloudTokenDataOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * 
     * @return Whether the tokenReference field is set.
     */
    boolean hasTokenReference();
    /**
     * 
     * @return The tokenReference.
     */
    String getTokenReference();
    /**
     * 
     * @return The bytes for tokenReference.
     */
    ByteString getTokenReferenceBytes();

    /**
     * 
     * @return Whether the requestorId field is set.
     */
    boolean hasRequestorId();
    /**
     * 
     * @return The requestorId.
     */
    String getRequestorId();
    /**
     * 
     * @return The bytes for requestorId.
     */
    ByteString getRequestorIdBytes();

    /**
     * 
     * @return Whether the status field is set.
     */
    boolean hasStatus();
    /**
     * 
     * @return The status.
     */
    int getStatus();

    /**
     * 
     * @return Whether the version field is set.
     */
    boolean hasVersion();
    /**
     * 
     * @return The version.
     */
    int getVersion();

    /**
     * 
     * @return Whether the displayName field is set.
     */
    boolean hasDisplayName();
    /**
     * 
     * @return The displayName.
     */
    String getDisplayName();
    /**
     * 
     * @return The bytes for displayName.
     */
    ByteString getDisplayNameBytes();

    /**
     * 
     * @return Whether the instrumentId field is set.
     */
    boolean hasInstrumentId();
    /**
     * 
     * @return The instrumentId.
     */
    String getInstrumentId();
    /**
     * 
     * @return The bytes for instrumentId.
     */
    ByteString getInstrumentIdBytes();
}
