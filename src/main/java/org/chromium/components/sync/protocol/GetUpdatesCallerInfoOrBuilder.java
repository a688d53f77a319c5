/*
 * Read access to the enabled flag, implemented by GetUpdatesCallerInfo and its Builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUpdatesCallerInfoOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasEnabled();

    boolean getEnabled();
}
