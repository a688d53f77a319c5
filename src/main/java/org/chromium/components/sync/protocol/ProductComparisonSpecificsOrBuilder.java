/*
 * Read-only accessors for a protobuf-lite product comparison message: each has method reports
 * whether a field is set, the matching get method returns its value, and the tag and name strings
 * can also be read as ByteString.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductComparisonSpecificsOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasTag();
  java.lang.String getTag();
  com.google.protobuf.ByteString
      getTagBytes();

  boolean hasName();
  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  boolean hasCreationTimeUsec();
  long getCreationTimeUsec();

  boolean hasUpdateTimeUsec();
  long getUpdateTimeUsec();

  boolean hasProductComparison();
  org.chromium.components.sync.protocol.ProductComparison getProductComparison();

  java.util.List<org.chromium.components.sync.protocol.ComparisonData> 
      getComparisonDataList();
  /**
   * Valid indexes run from zero to getComparisonDataCount() minus one, the same elements as
   * getComparisonDataList().
   */
  org.chromium.components.sync.protocol.ComparisonData getComparisonData(int index);
  int getComparisonDataCount();

  boolean hasProductItem();
  org.chromium.components.sync.protocol.ProductComparisonItem getProductItem();

  public org.chromium.components.sync.protocol.ProductComparisonSpecifics.EntityCase getEntityCase();
}
