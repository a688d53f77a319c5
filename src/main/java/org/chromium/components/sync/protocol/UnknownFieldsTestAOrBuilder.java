/*
 * Defines the read view of the single boolean field, shared by the message and its Builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnknownFieldsTestAOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasValue();
  boolean getValue();
}
