/*
 * Read access to the enabled flag, shared by DeviceDetails and its Builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceDetailsOrBuilder extends MessageLiteOrBuilder {
    boolean hasEnabled();

    boolean getEnabled();
}
