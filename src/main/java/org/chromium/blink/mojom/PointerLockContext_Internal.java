/*
 * Carries requestMouseLockChange calls across a mojo message pipe. On the calling side, Proxy
 * packs the flag into a params struct and sends it with acceptWithResponder. A ForwardToCallback
 * receiver waits for the reply struct and passes its int result to the caller. On the serving
 * side, Stub checks the header, decodes the params and calls the implementation with a
 * ProxyToResponder, which encodes the result and sends it back under the request's id. Both ends
 * must agree on ordinal 0, the 16-byte layouts and the header flags each one checks.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class PointerLockContext_Internal {

    /**
     * getName() gives the interface name, h builds a Proxy over a message receiver and i wraps an
     * implementation in a Stub.
     */
    public static final Interface.Manager<PointerLockContext, PointerLockContext.Proxy> MANAGER =
            new Interface.Manager<PointerLockContext, PointerLockContext.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.PointerLockContext";
                }

                public int getVersion() {
                    // Version 0 is reported for the interface as a whole, separate from the
                    // per-struct DataHeader versions below.
                    return 0;
                }

                @Override
                public PointerLockContext[] buildArray(int size) {
                    return new PointerLockContext[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PointerLockContext impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal 0 is the message type for requestMouseLockChange. Proxy writes it into requests,
     * Stub switches on it, and ProxyToResponder reuses it for the reply.
     */
    public static final int REQUEST_MOUSE_LOCK_CHANGE_ORDINAL = 0;

    public static final class Stub extends Interface.Stub<PointerLockContext> {

        public Stub(Core core, PointerLockContext impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder. Only control type -2 is served; a
         * requestMouseLockChange message on this path falls to default and is refused, because it
         * has nowhere to send its result.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is the mojo sync flag. Copying it into the expected flags lets a no-reply
                // message pass whether or not it is sync.
                int flags = header.hasFlag(4) ? 4 : 0;
                // The message is refused before dispatch unless header.validateHeader accepts the computed
                // flags.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                PointerLockContext_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as not
                // accepted, instead of the exception propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply; the flags checked here are 1 or 5, one more than
         * the 0 or 4 that accept checks.
         */
        public boolean acceptWithResponder(
                Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // 1 is the expects-response flag, and 5 adds the sync flag 4; these are the only
                // two values this path accepts.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control type -1 is answered by the helper through the same receiver used for
                    // normal replies.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), PointerLockContext_Internal.MANAGER, messageWithHeader, receiver);
                    case REQUEST_MOUSE_LOCK_CHANGE_ORDINAL:
                        {
                            // A malformed payload throws DeserializationException, which the catch
                            // below turns into false, so the implementation never sees a partly
                            // decoded params struct.
                            PointerLockContextRequestMouseLockChangeParams data =
                                    PointerLockContextRequestMouseLockChangeParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            // The responder keeps header.getRequestId() as its requestId, so its reply
                            // carries the id of this request.
                            this.getImpl()
                                    .requestMouseLockChange(
                                            data.unadjustedMovement,
                                            new PointerLockContextRequestMouseLockChangeResponseParamsProxyToResponder(
                                                    this.getCore(), receiver, header.getRequestId()));
                            // true means the message was dispatched; the reply is sent only when
                            // the implementation later calls onResult.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Same handling as in accept: the error is printed and the message refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy
            implements PointerLockContext.Proxy {

        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestMouseLockChange(
                boolean unadjustedMovement,
                PointerLockContext.RequestMouseLockChange_Response callback) {

            // The flag goes into a fresh params struct; serializeWithHeader encodes it behind a
            // header with type REQUEST_MOUSE_LOCK_CHANGE_ORDINAL, flag 1 to ask for a reply, and
            // request id 0L.
            PointerLockContextRequestMouseLockChangeParams _message =
                    new PointerLockContextRequestMouseLockChangeParams();
            _message.unadjustedMovement = unadjustedMovement;
            // The ForwardToCallback object is registered as the responder, so the reply is decoded
            // there and passed to callback; this method returns before any result exists.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            REQUEST_MOUSE_LOCK_CHANGE_ORDINAL,
                                            1,
                                            0L)),
                            new PointerLockContextRequestMouseLockChangeResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Request struct: a single boolean in the slot at offset 8.
     */
    public static final class PointerLockContextRequestMouseLockChangeParams extends Struct {

        /**
         * 16 bytes is the 8-byte header plus one 8-byte slot, of which only bit 0 of the first
         * byte holds unadjustedMovement.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader VERSION_20 = VERSION_ARRAY[0];

        public boolean unadjustedMovement;

        public PointerLockContextRequestMouseLockChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PointerLockContextRequestMouseLockChangeParams() {
            this(0);
        }

        public static PointerLockContextRequestMouseLockChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                // A null decoder gives null.
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                PointerLockContextRequestMouseLockChangeParams result =
                        new PointerLockContextRequestMouseLockChangeParams(mainDataHeader.elementsOrVersion);

                // unadjustedMovement is bit 0 of the byte at offset 8, the same bit encode writes.
                result.unadjustedMovement = decoder.readBoolean(8, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PointerLockContextRequestMouseLockChangeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PointerLockContextRequestMouseLockChangeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {

            // The offset and bit index here must match decode, or the two ends would read a
            // different flag.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_20);
            encoder0.encode(this.unadjustedMovement, 8, 0);
        }
    }

    /**
     * Reply struct: a single int result at offset 8.
     */
    public static final class PointerLockContextRequestMouseLockChangeResponseParams extends Struct {

        /**
         * 16 bytes is the 8-byte header plus one slot whose first 4 bytes hold the int result.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader VERSION_21 = VERSION_ARRAY[0];

        public int result;

        public PointerLockContextRequestMouseLockChangeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PointerLockContextRequestMouseLockChangeResponseParams() {
            this(0);
        }

        public static PointerLockContextRequestMouseLockChangeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                PointerLockContextRequestMouseLockChangeResponseParams result =
                        new PointerLockContextRequestMouseLockChangeResponseParams(mainDataHeader.elementsOrVersion);

                // The int is read from offset 8, where encode writes it.
                result.result = decoder.readInt(8);
                PointerLockResult.c(result.result);
                PointerLockResult.b(result.result);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PointerLockContextRequestMouseLockChangeResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PointerLockContextRequestMouseLockChangeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_21);
            // The result is written as given, with no value check on this side.
            encoder0.encode(this.result, 8);
        }
    }

    /**
     * Receives the reply to one requestMouseLockChange call and turns it back into a callback
     * invocation.
     */
    public static class PointerLockContextRequestMouseLockChangeResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final PointerLockContext.RequestMouseLockChange_Response mCallback;

        public PointerLockContextRequestMouseLockChangeResponseParamsForwardToCallback(
                PointerLockContext.RequestMouseLockChange_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with type 0 and flags 2 counts as the reply. 2 is the is-response
                // flag without the sync flag, matching the header ProxyToResponder.onResult
                // builds.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                PointerLockContext_Internal
                                .PointerLockContextRequestMouseLockChangeResponseParams
                        response =
                                PointerLockContext_Internal
                                        .PointerLockContextRequestMouseLockChangeResponseParams
                                        .deserializeMessage(messageWithHeader.getPayload());
                // The callback runs only after both the header check and the full decode have
                // succeeded.
                mCallback.onResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A reply that fails to decode is dropped silently: no callback, no log.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. It keeps the Core for serialization, the
     * receiver to send through, and the request id to echo in the reply.
     */
    public static class PointerLockContextRequestMouseLockChangeResponseParamsProxyToResponder
            implements PointerLockContext.RequestMouseLockChange_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PointerLockContextRequestMouseLockChangeResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int result) {
            PointerLockContext_Internal
                            .PointerLockContextRequestMouseLockChangeResponseParams
                    _response =
                            new PointerLockContext_Internal
                                    .PointerLockContextRequestMouseLockChangeResponseParams();
            _response.result = result;
            // The reply header reuses the request's ordinal and carries flags 2, so it passes
            // validateHeader(0, 2) in ForwardToCallback.accept; mRequestId ties the reply to its
            // request.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    REQUEST_MOUSE_LOCK_CHANGE_ORDINAL,
                                    2,
                                    mRequestId));
            // The boolean returned by accept is ignored, so a reply that is not accepted goes
            // unreported here.
            mMessageReceiver.accept(_message);
        }
    }

    public PointerLockContext_Internal() {}
}
