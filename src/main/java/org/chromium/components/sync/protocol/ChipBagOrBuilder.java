/*
 * Read accessors that ChipBag and its forwarding Builder both implement.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChipBagOrBuilder extends MessageLiteOrBuilder {
    ByteString getData();

    boolean hasData();
}
