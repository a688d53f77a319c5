package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AutofillValuableSpecificsOrBuilder extends MessageLiteOrBuilder {
    /**
     * @return Whether the id field is set.
     */
    boolean hasId();
    /**
     * @return The id.
     */
    String getId();
    /**
     * @return The bytes for id.
     */
    ByteString getIdBytes();

    /**
     * @return Whether the loyaltyCard field is set.
     */
    boolean hasLoyaltyCard();
    /**
     * @return The loyaltyCard.
     */
    AutofillValuableSpecifics.LoyaltyCard getLoyaltyCard();

    AutofillValuableSpecifics.ValuableDataCase getValuableDataCase();
}
