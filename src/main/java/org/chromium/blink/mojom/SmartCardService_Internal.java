package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.SmartCardCreateContextResult;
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

/**
 * Wire form of SmartCardService: one request with empty params, answered by a response carrying a
 * single result.
 */
class SmartCardService_Internal {
    public static final int b = 0;

    /**
     * Manager naming the interface "blink.mojom.SmartCardService" at version 0 and building its
     * Proxy and Stub.
     */
    public static final Interface.Manager<SmartCardService, SmartCardService.Proxy> MANAGER =
            new Interface.Manager<SmartCardService, SmartCardService.Proxy>() {
                @Override
                public String l() {
                    return "blink.mojom.SmartCardService";
                }

                @Override
                public int m() {
                    return 0;
                }

                @Override
                public SmartCardService[] g(int size) {
                    return new SmartCardService[size];
                }

                @Override
                public Proxy h(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, SmartCardService impl) {
                    return new Stub(core, impl);
                }
            };

    public static final class Proxy extends Interface.AbstractProxy implements SmartCardService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void GC(SmartCardService.CreateContext_Response callback) {
            // The leading 0 in the header must agree with case 0 in Stub.my. The reply is handed
            // to the forwarder, which passes it to the callback.
            SmartCardServiceCreateContextParams _message = new SmartCardServiceCreateContextParams();
            a().e()
                    .my(_message.e(a().YF(), new MessageHeader(0, 1, 0L)),
                            new SmartCardServiceCreateContextResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<SmartCardService> {
        public Stub(Core core, SmartCardService impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                SmartCardService_Internal.MANAGER, messageWithHeader);
                    default:
                        break;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed and reported as unhandled instead of propagating.
                System.err.println(e.toString());
                return false;
            }
            return false;
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                // Ordinal -1 is an interface control message, 0 is the context request.
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                YF(), SmartCardService_Internal.MANAGER, messageWithHeader, receiver);
                    case 0:
                        // The params have no fields, so the result is dropped. A body that fails
                        // to decode ends in the catch below and never reaches the implementation.
                        SmartCardServiceCreateContextParams.h(messageWithHeader.e());
                        // header.c() becomes the responder's request id, so the reply answers this
                        // message. Nothing is sent until the implementation calls the responder.
                        a().GC(
                                new SmartCardServiceCreateContextResponseParamsProxyToResponder(
                                        YF(), receiver, header.c()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public SmartCardService_Internal() {}

    /**
     * Request params: an 8-byte struct holding only its header and no fields.
     */
    public static final class SmartCardServiceCreateContextParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {
                new DataHeader(8, 0)
        };
        public static final DataHeader e = d[0];

        public SmartCardServiceCreateContextParams(int version) {
            super(c, version);
        }

        public SmartCardServiceCreateContextParams() {
            this(0);
        }

        public static SmartCardServiceCreateContextParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SmartCardServiceCreateContextParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The version comes from the incoming header, not a fixed
         * 0. b() sits in finally so it always follows d(), even when decoding throws.
         */
        public static SmartCardServiceCreateContextParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            SmartCardServiceCreateContextParams result;
            try {
                DataHeader mainDataHeader = decoder0.e(d);
                result = new SmartCardServiceCreateContextParams(mainDataHeader.b);
            } finally {
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            encoder.i0(e);
        }
    }

    /**
     * Response params: 24 bytes, an 8-byte header followed by a 16-byte slot for the result at
     * offset 8.
     */
    public static final class SmartCardServiceCreateContextResponseParams extends Struct {
        public static final int d = 24;
        public static final DataHeader[] e = new DataHeader[] {
                new DataHeader(24, 0)
        };
        public static final DataHeader f = e[0];

        public SmartCardCreateContextResult c;

        public SmartCardServiceCreateContextResponseParams(int version) {
            super(d, version);
        }

        public SmartCardServiceCreateContextResponseParams() {
            this(0);
        }

        public static SmartCardServiceCreateContextResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static SmartCardServiceCreateContextResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static SmartCardServiceCreateContextResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.d();
            SmartCardServiceCreateContextResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.e(e);
                result = new SmartCardServiceCreateContextResponseParams(mainDataHeader.b);
                // Offset 8 must match the one a() writes the result at.
                result.c = SmartCardCreateContextResult.decode(decoder0, 8);
            } finally {
                decoder0.b();
            }
            return result;
        }

        @Override
        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(f);
            // Same offset 8 that f reads the result from.
            encoder0.A(c, 8, false);
        }
    }

    /**
     * Sends the implementation's result back through the receiver given to Stub.my, tagged with
     * that message's request id.
     */
    public static class SmartCardServiceCreateContextResponseParamsProxyToResponder
            implements SmartCardService.CreateContext_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public SmartCardServiceCreateContextResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.a = core;
            this.b = receiver;
            this.c = requestId;
        }

        @Override
        public void call(SmartCardCreateContextResult result) {
            SmartCardServiceCreateContextResponseParams _response =
                    new SmartCardServiceCreateContextResponseParams();
            _response.c = result;
            // Header (0, 2, c) carries the same 0 as the request and the 2 that the forwarder's
            // l(0, 2) check requires.
            ServiceMessage _message = _response.e(
                    a,
                    new MessageHeader(0, 2, c));
            // The return value of the send is ignored.
            b.i3(_message);
        }
    }

    /**
     * Proxy side of the reply: decodes the response and passes its result to the caller's
     * callback.
     */
    public static class SmartCardServiceCreateContextResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final SmartCardService.CreateContext_Response b;

        public SmartCardServiceCreateContextResponseParamsForwardToCallback(
                SmartCardService.CreateContext_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                // Replies that fail the l(0, 2) check are refused before decoding.
                if (!messageWithHeader.d().l(0, 2)) {
                    return false;
                }
                SmartCardServiceCreateContextResponseParams response =
                        SmartCardServiceCreateContextResponseParams.h(
                                messageWithHeader.e());

                // The callback runs only after a full decode. On a decode error false is returned
                // and the callback is never called.
                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }
}
