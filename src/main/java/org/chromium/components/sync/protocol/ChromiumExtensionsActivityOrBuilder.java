/*
 * Read-only accessors that both the message and its builder implement, so callers can read either
 * field and whether it is set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChromiumExtensionsActivityOrBuilder extends
        MessageLiteOrBuilder {
    public ByteString getStringValueBytes();

    public int getIntValue();

    public boolean hasIntValue();

    public String getStringValue();

    public boolean hasStringValue();
}
