package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface InvalidationSpecificFieldsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the name field is set.
   */
  boolean hasName();
  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return A list containing the values.
   */
  List<Integer> getValuesList();
  /**
   * @return The count of values.
   */
  int getValuesCount();
  /**
   * @param index The index of the element to return.
   * @return The values at the given index.
   */
  int getValues(int index);
}
