package org.chromium.components.sync.protocol;

public interface BnplIssuerDetailsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the issuerId field is set.
   */
  boolean hasIssuerId();
  /**
   * @return The issuerId.
   */
  java.lang.String getIssuerId();
  /**
   * @return The bytes for issuerId.
   */
  com.google.protobuf.ByteString
      getIssuerIdBytes();

  java.util.List<EligiblePriceRange> 
      getEligiblePriceRangesList();
  EligiblePriceRange getEligiblePriceRanges(int index);
  int getEligiblePriceRangesCount();
}
