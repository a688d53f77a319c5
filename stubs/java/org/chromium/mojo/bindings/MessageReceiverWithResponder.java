// Stand-in for Chromium's org.chromium.mojo.bindings.MessageReceiverWithResponder: also takes a
// request together with the receiver of its response (acceptWithResponder, short name my).
package org.chromium.mojo.bindings;

public interface MessageReceiverWithResponder extends MessageReceiver {
    default boolean acceptWithResponder(Message message, MessageReceiver responder) {
        return my(message, responder);
    }

    default boolean my(Message message, MessageReceiver responder) {
        return acceptWithResponder(message, responder);
    }
}
