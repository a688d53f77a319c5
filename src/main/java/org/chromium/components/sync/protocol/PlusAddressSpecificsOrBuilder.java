package org.chromium.components.sync.protocol;

public interface PlusAddressSpecificsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the plusAddress field is set.
   */
  boolean hasPlusAddress();
  /**
   * @return The plusAddress.
   */
  java.lang.String getPlusAddress();
  /**
   * @return The bytes for plusAddress.
   */
  com.google.protobuf.ByteString
      getPlusAddressBytes();

  /**
   * @return Whether the facet field is set.
   */
  boolean hasFacet();
  /**
   * @return The facet.
   */
  java.lang.String getFacet();
  /**
   * @return The bytes for facet.
   */
  com.google.protobuf.ByteString
      getFacetBytes();

  boolean hasPlusEmail();
  org.chromium.components.sync.protocol.PlusEmail getPlusEmail();
}
