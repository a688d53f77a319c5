/*
 * Shared read view of the id; hasId reports presence, separate from getId's value.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentsCustomerDataOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasId();
  String getId();
  ByteString
      getIdBytes();
}
