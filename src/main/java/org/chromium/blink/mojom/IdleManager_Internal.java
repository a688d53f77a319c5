/*
 * Carries IdleManager calls over mojo message pipes. On the calling side, Proxy.addMonitor packs
 * the monitor into IdleManagerAddMonitorParams and sends it as type 0 with a ForwardToCallback
 * attached. On the serving side, Stub.acceptWithResponder decodes that struct, calls the
 * implementation and gives it a ProxyToResponder tied to the request id. When the implementation
 * answers, ProxyToResponder serializes IdleManagerAddMonitorResponseParams under flag 2, and
 * ForwardToCallback decodes that reply and invokes the caller's callback. MANAGER ties the name,
 * version, proxy and stub together for the bindings.
 */
package org.chromium.blink.mojom;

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

class IdleManager_Internal {
    /**
     * getName() returns the qualified interface name; buildProxy and buildStub wrap a Core into the proxy and the stub.
     */
    public static final Interface.Manager<IdleManager, IdleManager.Proxy> MANAGER = new Interface.Manager<
        IdleManager, IdleManager.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.IdleManager";
        }

        public int getVersion() {
            return IdleManager_Internal.b;
        }

        @Override
        public IdleManager[] buildArray(int size) {
            return new IdleManager[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, IdleManager impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Interface version reported by MANAGER.getVersion(). Each DataHeader array below also accepts
     * only version 0 of its struct.
     */
    public static final int b = 0;

    /**
     * Serving end: decodes incoming messages and calls the IdleManager implementation. Calls that
     * expect a reply arrive through acceptWithResponder, and everything else arrives through
     * accept.
     */
    public static final class Stub extends Interface.Stub<IdleManager> {
        public Stub(Core core, IdleManager impl) {
            super(core, impl);
        }

        // Without a responder only interface control messages are handled.
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value required here is 4 or 0, one less than the 5 or 1 that acceptWithResponder() requires
                // for messages that expect a reply.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Negative types are interface control messages, and -2 is the only one accepted
                // without a responder. addMonitor, type 0, is refused here because it needs a
                // reply.
                switch (type) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(IdleManager_Internal.MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is printed to stderr and reported as not accepted instead of
                // being thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Serves requests that expect a reply: control message -1, and addMonitor, type 0, which
         * Proxy.addMonitor sends.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flag 1, which Proxy.addMonitor sets. With flag 4 also present, the
                // required value becomes 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    case -1:
                        return InterfaceControlMessagesHelper
                                .handleRun(getCore(), IdleManager_Internal.MANAGER, messageWithHeader, responder);
                    case 0:
                        {
                            // h wraps the payload in a Decoder, and f reads the monitor interface
                            // from offset 8.
                            IdleManagerAddMonitorParams data =
                                    IdleManagerAddMonitorParams.h(
                                            messageWithHeader.getPayload());
                            // No reply is sent here. The implementation later calls the responder
                            // wrapper, which carries this request's id so the answer can be
                            // matched to it. Returning true only means the request was dispatched.
                            getImpl()
                            .addMonitor(data.c,
                                    new IdleManagerAddMonitorResponseParamsProxyToResponder(getCore(),
                                            responder, header.getRequestId()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling end of the reply: Proxy.addMonitor attaches one of these to each request, and it
     * turns the response message into a call on the caller's callback.
     */
    public static class IdleManagerAddMonitorResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final IdleManager.AddMonitor_Response b;

        public IdleManagerAddMonitorResponseParamsForwardToCallback(IdleManager.AddMonitor_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 0 with flag 2, the header that ProxyToResponder.call writes.
                if (!header.validateHeader(0, 2)) {
                    return false;
                }
                IdleManagerAddMonitorResponseParams data =
                        IdleManagerAddMonitorResponseParams.h(
                                messageWithHeader.getPayload());
                // Passes on the error code and the state. The state may be null because the
                // response struct decodes it as nullable.
                b.call(data.c, data.d);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode is dropped without calling the callback.
                return false;
            }
        }
    }

    /**
     * Serving end of the reply: holds the core, the responder and the request id captured by
     * Stub.acceptWithResponder until the implementation answers.
     */
    public static class IdleManagerAddMonitorResponseParamsProxyToResponder implements IdleManager.AddMonitor_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public IdleManagerAddMonitorResponseParamsProxyToResponder(Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(int error, IdleState state) {
            IdleManagerAddMonitorResponseParams _response = new IdleManagerAddMonitorResponseParams();
            _response.c = error;
            _response.d = state;
            // The header reuses type 0 and sets flag 2, which ForwardToCallback.accept checks. The
            // request id c ties the reply to its request.
            ServiceMessage _message = _response.serializeWithHeader(
                a, new MessageHeader(0, 2, c));
            b.accept(_message);
        }
    }

    /**
     * Calling end: turns each call into a message and hands it to the message receiver of the
     * proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements IdleManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addMonitor(IdleMonitor monitor, IdleManager.AddMonitor_Response callback) {
            IdleManagerAddMonitorParams _message = new IdleManagerAddMonitorParams();
            _message.c = monitor;
            // Sent with type 0, flag 1 and request id 0 through acceptWithResponder, together with
            // a ForwardToCallback that wraps the callback. The callback runs only when a reply
            // message reaches that receiver.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
            new MessageHeader(0,
                    1,
                    0L)), new IdleManagerAddMonitorResponseParamsForwardToCallback(callback));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Request payload of 16 bytes: the 8-byte header, then the monitor interface in the 8-byte
     * slot at offset 8.
     */
    public static final class IdleManagerAddMonitorParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {
            new DataHeader(d, 0)};
        public static final DataHeader f = e[0];

        public IdleMonitor c;

        public IdleManagerAddMonitorParams(int version) {
            super(d, version);
        }

        public IdleManagerAddMonitorParams() {
            this(0);
        }

        /**
         * g and h are entry points. g wraps raw bytes in a Message with an empty handle list, h
         * wraps a Message in a Decoder, and both end in f.
         */
        public static IdleManagerAddMonitorParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static IdleManagerAddMonitorParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Reads the params from the decoder; a null decoder yields null. */
        @SuppressWarnings("unchecked")
        public static IdleManagerAddMonitorParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                IdleManagerAddMonitorParams result = new IdleManagerAddMonitorParams(
                        decoder0.readAndValidateDataHeader(e).elementsOrVersion);
                // The false marks the monitor as required, not nullable, and must match the false
                // passed in encode().
                result.c = (IdleMonitor) decoder0.readServiceInterface(8, false, IdleMonitor.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /** Writes the fields at their wire offsets. */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
            encoder1.encode(c, 8, false, IdleMonitor.MANAGER);
        }
    }

    /**
     * Response payload of 24 bytes: the 8-byte header, the int error code at offset 8 padded to
     * 16, and the state pointer at 16.
     */
    public static final class IdleManagerAddMonitorResponseParams extends Struct {

        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {
            new DataHeader(e, 0)};
        public static final DataHeader g = f[0];

        public int c;
        public IdleState d;

        public IdleManagerAddMonitorResponseParams(int version) {
            super(e, version);
        }

        public IdleManagerAddMonitorResponseParams() {
            this(0);
        }

        public static IdleManagerAddMonitorResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static IdleManagerAddMonitorResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Reads the params from the decoder; a null decoder yields null. */
        @SuppressWarnings("unchecked")
        public static IdleManagerAddMonitorResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                IdleManagerAddMonitorResponseParams result = new IdleManagerAddMonitorResponseParams(
                        decoder0.readAndValidateDataHeader(f).elementsOrVersion);

                // Offsets 8 and 16 must stay in step with those written in encode() below.
                int _error = decoder0.readInt(8);
                IdleManagerError.c(_error);
                IdleManagerError.b(_error);
                result.c = _error;
                // Read as nullable (true), so the reply may carry no state. This matches the true
                // in encode().
                result.d = IdleState.f(decoder0.readPointer(16, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /** Writes the fields at their wire offsets. */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
            encoder1.encode(c, 8);
            encoder1.encode(d, 16, true);
        }
    }
}
