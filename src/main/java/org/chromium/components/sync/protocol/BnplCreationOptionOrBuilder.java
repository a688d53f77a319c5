/*
 * Read-only accessors shared by the message and its builder: a text value with a presence flag and
 * an ordered list of price ranges.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BnplCreationOptionOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * True once text is set, even to an empty string; false again after clearText.
     */
    boolean hasText();

    String getText();

    ByteString
        getTextBytes();

    List<EligiblePriceRange> 
        getPriceRangesList();

    EligiblePriceRange getPriceRanges(int index);

    int getPriceRangesCount();
}
