/*
 * Read access to the nested preference, shared by the message and its builder, so callers can
 * query either one.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OsPriorityPreferenceSpecificsOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasSpecifics();
  PreferenceSpecifics getSpecifics();
}
