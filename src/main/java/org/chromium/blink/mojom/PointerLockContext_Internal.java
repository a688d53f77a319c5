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
     * l() gives the interface name, h builds a Proxy over a message receiver and i wraps an
     * implementation in a Stub.
     */
    public static final Interface.Manager<PointerLockContext, PointerLockContext.Proxy> MANAGER =
            new Interface.Manager<PointerLockContext, PointerLockContext.Proxy>() {

                @Override
                public String l() {
                    return "blink.mojom.PointerLockContext";
                }

                public int m() {
                    return 0;
                }

                @Override
                public PointerLockContext[] g(int size) {
                    return new PointerLockContext[size];
                }

                @Override
                public Proxy h(
                        Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub i(Core core, PointerLockContext impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal 0 is shared by the request header, the stub's dispatch and the reply header, so all
     * three must agree.
     */
    public static final int REQUEST_MOUSE_LOCK_CHANGE_ORDINAL = 0;

    public static final class Stub extends Interface.Stub<PointerLockContext> {

        public Stub(Core core, PointerLockContext impl) {
            super(core, impl);
        }

        /**
         * Path for messages that expect no reply: only control ordinal -2 is accepted, so a
         * requestMouseLockChange request arriving this way returns false.
         */
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                int flags = header.f(4) ? 4 : 0;
                // The message is refused before dispatch unless header.k accepts the computed
                // flags.
                if (!header.k(flags)) {
                    return false;
                }
                switch (header.e()) {
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                PointerLockContext_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed payload is logged to stderr and reported as unhandled instead of
                // being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply; the flags checked here are 1 or 5, one more than
         * the 0 or 4 that i3 checks.
         */
        public boolean my(
                Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                int flags = header.f(4) ? 5 : 1;
                if (!header.k(flags)) {
                    return false;
                }
                switch (header.e()) {
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                this.YF(), PointerLockContext_Internal.MANAGER, messageWithHeader, receiver);
                    case REQUEST_MOUSE_LOCK_CHANGE_ORDINAL:
                        {
                            PointerLockContextRequestMouseLockChangeParams data =
                                    PointerLockContextRequestMouseLockChangeParams.deserializeMessage(
                                            messageWithHeader.e());
                            // The responder keeps header.c() as its requestId, so its reply
                            // carries the id of this request.
                            this.a()
                                    .requestMouseLockChange(
                                            data.unadjustedMovement,
                                            new PointerLockContextRequestMouseLockChangeResponseParamsProxyToResponder(
                                                    this.YF(), receiver, header.c()));
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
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

            PointerLockContextRequestMouseLockChangeParams _message =
                    new PointerLockContextRequestMouseLockChangeParams();
            _message.unadjustedMovement = unadjustedMovement;
            // The reply is routed to a ForwardToCallback wrapping callback, which is where
            // onResult finally runs.
            this.a()
                    .e()
                    .my(
                            _message.e(
                                    this.a().YF(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            REQUEST_MOUSE_LOCK_CHANGE_ORDINAL,
                                            1,
                                            0L)),
                            new PointerLockContextRequestMouseLockChangeResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class PointerLockContextRequestMouseLockChangeParams extends Struct {

        /**
         * Layout: 8-byte header plus the one-byte unadjustedMovement at offset 8, padded to a full
         * 8-byte word, giving 16.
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
                return null;
            }
            decoder.d();
            try {
                DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
                PointerLockContextRequestMouseLockChangeParams result =
                        new PointerLockContextRequestMouseLockChangeParams(mainDataHeader.b);

                result.unadjustedMovement = decoder.k(8, 0);
                return result;
            } finally {
                decoder.b();
            }
        }

        public static PointerLockContextRequestMouseLockChangeParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PointerLockContextRequestMouseLockChangeParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {

            Encoder encoder0 = encoder.i0(VERSION_20);
            encoder0.D(this.unadjustedMovement, 8, 0);
        }
    }

    public static final class PointerLockContextRequestMouseLockChangeResponseParams extends Struct {

        /**
         * Layout: 8-byte header plus the 4-byte result at offset 8, padded to a full 8-byte word,
         * giving 16.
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
            decoder.d();
            try {
                DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);
                PointerLockContextRequestMouseLockChangeResponseParams result =
                        new PointerLockContextRequestMouseLockChangeResponseParams(mainDataHeader.b);

                result.result = decoder.I(8);
                // Both PointerLockResult checks run before the struct is returned, so anything
                // they throw leaves through the finally block.
                PointerLockResult.c(result.result);
                PointerLockResult.b(result.result);
                return result;
            } finally {
                decoder.b();
            }
        }

        public static PointerLockContextRequestMouseLockChangeResponseParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PointerLockContextRequestMouseLockChangeResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void a(Encoder encoder) {

            Encoder encoder0 = encoder.i0(VERSION_21);
            encoder0.r(this.result, 8);
        }
    }

    /**
     * Receives the reply to one requestMouseLockChange call and passes the decoded result to the
     * caller's callback.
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
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.a();
                // The values checked here are REQUEST_MOUSE_LOCK_CHANGE_ORDINAL and the 2 that the
                // ProxyToResponder writes into its reply header; changing one side requires
                // changing the other.
                if (!messageWithHeader.d().l(0, 2)) {
                    return false;
                }
                PointerLockContext_Internal
                                .PointerLockContextRequestMouseLockChangeResponseParams
                        response =
                                PointerLockContext_Internal
                                        .PointerLockContextRequestMouseLockChangeResponseParams
                                        .deserializeMessage(messageWithHeader.e());
                mCallback.onResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A reply that fails to decode is dropped silently, and mCallback is never called
                // for that request.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback; each onResult call builds one reply addressed
     * to mRequestId.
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
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.e(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    REQUEST_MOUSE_LOCK_CHANGE_ORDINAL,
                                    2,
                                    mRequestId));
            // The boolean returned by i3 is ignored, so a reply that is not accepted goes
            // unreported here.
            mMessageReceiver.i3(_message);
        }
    }

    public PointerLockContext_Internal() {}
}
