/*
 * Read-only accessors implemented by UnknownFieldsTestB and its Builder, which forwards each call
 * to its instance.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnknownFieldsTestBOrBuilder extends MessageLiteOrBuilder {
    boolean getFirstFlag();

    boolean getSecondFlag();

    boolean hasFirstFlag();

    boolean hasSecondFlag();
}
