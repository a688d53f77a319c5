/*
 * Shared read access for the message and its Builder: the nested preference, and whether it was
 * set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PriorityPreferenceSpecificsOrBuilder extends MessageLiteOrBuilder {
    PreferenceSpecifics getPreference();

    boolean hasPreference();
}
