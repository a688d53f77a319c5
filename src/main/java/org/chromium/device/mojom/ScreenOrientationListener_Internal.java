/*
 * Carries the isAutoRotateEnabledByUser request and its boolean reply over a message pipe. The
 * Proxy sends an empty params struct with header type 0 and flags 1 through acceptWithResponder,
 * paired with a ForwardToCallback receiver. On the other end, Stub.acceptWithResponder decodes the
 * request and hands the implementation a ProxyToResponder that remembers the request id. When the
 * implementation calls onAutoRotateResult, that object sends a response struct with type 0, flags
 * 2 and the same id. On the calling side, ForwardToCallback.accept checks that type and flags
 * pair, decodes the boolean and passes it to the caller's callback.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ScreenOrientationListener_Internal {
    /**
     * This same instance is exposed as ScreenOrientationListener.MANAGER and is handed to
     * InterfaceControlMessagesHelper by both Stub methods.
     */
    public static final Interface.Manager<ScreenOrientationListener, ScreenOrientationListener.Proxy> MANAGER = new Interface.Manager<ScreenOrientationListener, ScreenOrientationListener.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.ScreenOrientationListener";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, ScreenOrientationListener screenOrientationListener) {
            return new Stub(core, screenOrientationListener);
        }

        @Override
        public ScreenOrientationListener[] buildArray(int size) {
            return new ScreenOrientationListener[size];
        }
    };
    /**
     * Request and response headers built in this file write this value as the literal 0, and Stub
     * compares incoming types against it, so they must stay equal.
     */
    public static final int IS_AUTO_ROTATE_ENABLED_BY_USER_ORDINAL = 0;

    public ScreenOrientationListener_Internal() {
    }

    /**
     * Calling-side object with no fields of its own: its one method serializes the request and
     * registers a wrapper around the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ScreenOrientationListener.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.device.mojom.ScreenOrientationListener
        public void isAutoRotateEnabledByUser(ScreenOrientationListener.IsAutoRotateEnabledByUser_Response isAutoRotateEnabledByUser_Response) {
            // MessageHeader(0, 1, 0L) sets type 0, flags 1 and request id 0. The ForwardToCallback
            // wrapper is the responder given to acceptWithResponder, so the caller's callback is
            // reached only through that wrapper's accept.
            getProxyHandler().getMessageReceiver().acceptWithResponder(new ScreenOrientationListenerIsAutoRotateEnabledByUserParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback(isAutoRotateEnabledByUser_Response));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Calling-side receiver for the reply: it holds the caller's callback, and each response
     * message it accepts becomes one onAutoRotateResult call on that callback.
     */
    public static class ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ScreenOrientationListener.IsAutoRotateEnabledByUser_Response mCallback;

        public ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsForwardToCallback(ScreenOrientationListener.IsAutoRotateEnabledByUser_Response isAutoRotateEnabledByUser_Response) {
            this.mCallback = isAutoRotateEnabledByUser_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // Expects type 0 and flags 2, the pair written by
                // ProxyToResponder.onAutoRotateResult; any other header returns false without
                // calling the callback.
                if (serviceMessage.getHeader().validateHeader(0, 2)) {
                    this.mCallback.onAutoRotateResult(ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams.deserialize(serviceMessage.getPayload()).enabled);
                    return true;
                }
                return false;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Wraps an implementation and turns incoming messages into calls on it. The request that needs
     * a reply arrives through acceptWithResponder, whose messageReceiver argument is where that
     * reply is later sent.
     */
    public static final class Stub extends Interface.Stub<ScreenOrientationListener> {
        public Stub(Core core, ScreenOrientationListener screenOrientationListener) {
            super(core, screenOrientationListener);
        }

        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags are 5 when hasFlag(4) is true and 1 otherwise; a mismatch
                // rejects the message before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Type 0 is the request, and type -1 is a control message answered through
                // handleRun with the same responder; any other type returns false.
                if (type != -1) {
                    if (type != IS_AUTO_ROTATE_ENABLED_BY_USER_ORDINAL) {
                        return false;
                    }
                    // The decoded struct is discarded because it has no fields; the call only
                    // checks the payload header and throws DeserializationException if the check
                    // fails. The request id from the incoming header is kept in the
                    // ProxyToResponder so that the reply carries it back.
                    ScreenOrientationListenerIsAutoRotateEnabledByUserParams.deserialize(serviceMessage.getPayload());
                    ((ScreenOrientationListener) getImpl()).isAutoRotateEnabledByUser(new ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), ScreenOrientationListener_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                // Decode failures are printed to stderr and reported as false, so the
                // implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Ordinal 0 is never accepted here because it is dispatched only by acceptWithResponder, which has a
         * responder. Only type -2 control messages pass.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags are 4 when hasFlag(4) is true and 0 otherwise, and the type
                // must then be -2 for the message to be handled.
                if (header.validateHeader(header.hasFlag(4) ? 4 : 0) && header.getType() == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(ScreenOrientationListener_Internal.MANAGER, serviceMessage);
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload: an 8-byte struct with no fields, so encode only writes the data header and
     * decode only checks it.
     */
    public static final class ScreenOrientationListenerIsAutoRotateEnabledByUserParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public ScreenOrientationListenerIsAutoRotateEnabledByUserParams(int version) {
            super(8, version);
        }

        public ScreenOrientationListenerIsAutoRotateEnabledByUserParams() {
            this(0);
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is checked against VERSION_HEADERS, and its version field becomes the
                // new struct's version.
                return new ScreenOrientationListenerIsAutoRotateEnabledByUserParams(decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Response payload: a 16-byte struct whose only field, enabled, is stored as bit 0 of the byte
     * at offset 8.
     */
    public static final class ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];
        public boolean enabled;

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.enabled, 8, 0);
        }

        public ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams(int version) {
            super(16, version);
        }

        public ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams() {
            this(0);
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams screenOrientationListenerIsAutoRotateEnabledByUserResponseParams = new ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams(decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                // Reads offset 8, bit 0, the same position that encode writes, so the two must
                // change together.
                screenOrientationListenerIsAutoRotateEnabledByUserResponseParams.enabled = decoder.readBoolean(8, 0);
                return screenOrientationListenerIsAutoRotateEnabledByUserResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Reply callback given to the implementation on the receiving side. It captures the core, the
     * responder and the incoming request id so that onAutoRotateResult can build the matching
     * reply.
     */
    public static class ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsProxyToResponder implements ScreenOrientationListener.IsAutoRotateEnabledByUser_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.device.mojom.ScreenOrientationListener.IsAutoRotateEnabledByUser_Response
        public void onAutoRotateResult(boolean enabled) {
            // Each call serializes a fresh response struct and sends it through accept, with
            // header type 0, flags 2 and the saved request id, which is the pair that
            // ForwardToCallback checks for.
            ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams screenOrientationListenerIsAutoRotateEnabledByUserResponseParams = new ScreenOrientationListenerIsAutoRotateEnabledByUserResponseParams();
            screenOrientationListenerIsAutoRotateEnabledByUserResponseParams.enabled = enabled;
            this.mMessageReceiver.accept(screenOrientationListenerIsAutoRotateEnabledByUserResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }
}
