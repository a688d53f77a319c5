/*
 * Read-only view of the single preference field, implemented by OsPreferenceSpecifics and its
 * Builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OsPreferenceSpecificsOrBuilder extends MessageLiteOrBuilder {
    PreferenceSpecifics getPreference();

    boolean hasPreference();
}
