// Stand-in for Chromium's org.chromium.mojo.bindings.MessageReceiverWithResponder: also takes a
// request together with the receiver of its response.
package org.chromium.mojo.bindings;

public interface MessageReceiverWithResponder extends MessageReceiver {
    boolean acceptWithResponder(Message message, MessageReceiver responder);
}
