package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventResponseOrBuilder extends MessageLiteOrBuilder {
}
