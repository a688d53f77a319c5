/*
 * Holds the wire side of the lock manager interface: one params struct per method, a stub that
 * decodes incoming messages and calls the implementation, and a proxy that encodes calls into
 * messages. requestLock, id 0, is sent without a responder. queryState, id 1, is sent with one.
 * Its answer comes back as a second message: ProxyToResponder builds it on the implementation's
 * side, and ForwardToCallback decodes it for the caller. The reply reuses method id 1 and copies
 * the incoming header's request id.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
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

class LockManager_Internal {
    /**
     * LockManager.MANAGER exposes this object, and Stub hands it to the control-message helpers.
     */
    public static final Interface.Manager<LockManager, LockManager.Proxy> MANAGER =
            new Interface.Manager<LockManager, LockManager.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.LockManager";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Stub buildStub(Core core, LockManager impl) {
                    return new Stub(core, impl);
                }

               @Override
               public Proxy buildProxy(Core core,
                              MessageReceiverWithResponder messageReceiver) {
                   return new Proxy(core, messageReceiver);
               }

               @Override
               public LockManager[] buildArray(int size) {
                   return new LockManager[size];
               }
            };
    /**
     * The method ids are the header type values the Stub switches on, while control messages use
     * -1 and -2.
     */
    public static final int QUERY_STATE_METHOD_ID = 1;
    public static final int REQUEST_LOCK_METHOD_ID = 0;

    public LockManager_Internal() {}

    public static final class LockManagerQueryStateParams extends Struct {

        /**
         * The body is only the 8-byte header, because queryState takes no arguments.
         */
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public LockManagerQueryStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static LockManagerQueryStateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            LockManagerQueryStateParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
                // Nothing follows the header, so decoding only validates it.
                result = new LockManagerQueryStateParams(si0.elementsOrVersion);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static LockManagerQueryStateParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a message into an instance of this struct.
         */
        public static LockManagerQueryStateParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // The returned encoder is not kept, since there are no fields; the call still reserves
            // the 8-byte header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }

        public LockManagerQueryStateParams() {
            this(0);
        }
    }

    public static final class LockManagerQueryStateResponseParams extends Struct {

        /**
         * The body is an 8-byte header plus two array pointers, at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public LockInfo[] requested;

        public LockInfo[] held;

        public LockManagerQueryStateResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static LockManagerQueryStateResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            LockManagerQueryStateResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LockManagerQueryStateResponseParams(si0.elementsOrVersion);

            {

			Decoder decoder1 = decoder0.readPointer(8, false);
			// Passing -1 accepts an array of any length. Each element is a further pointer to a
			// LockInfo struct.
			DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.requested = new LockInfo[si1.elementsOrVersion];
			for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

			// Element i's pointer lies at 8 + 8 * i from the array start, after its 8-byte header,
			// so element 1 is at 16.
			Decoder decoder2 = decoder1.readPointer(
                i1 * 8 + 8, false);
				// LockInfo.decode runs its own mode check, so one bad element makes the whole
				// response fail to decode.
				result.requested[i1] = LockInfo.decode(decoder2);
			}

            }
            {

			// held is laid out exactly like requested, starting from the pointer at offset 16.
			Decoder decoder1 = decoder0.readPointer(16, false);
			DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            result.held = new LockInfo[si1.elementsOrVersion];
			for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

			Decoder decoder2 = decoder1.readPointer(
                i1 * 8 + 8, false);
				result.held[i1] = LockInfo.decode(decoder2);
			}

            }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static LockManagerQueryStateResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a message into an instance of this struct.
         */
        public static LockManagerQueryStateResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);


			// A null array becomes a null pointer. Otherwise each slot of the pointer array gets a
			// struct pointer to one LockInfo.
			if (this.requested == null) {
				encoder0.encodeNullPointer(8, false);
			} else {
				Encoder encoder1 = encoder0.encodePointerArray(this.requested.length, 8, -1);
				for (int i0 = 0; i0 < this.requested.length; ++i0) {

            encoder1.encode(this.requested[i0], i0 * 8 + 8, false);

				}
			}



			if (this.held == null) {
				encoder0.encodeNullPointer(16, false);
			} else {
				// held goes through the same steps as requested, with its array pointer at offset
				// 16.
				Encoder encoder1 = encoder0.encodePointerArray(this.held.length, 16, -1);
				for (int i0 = 0; i0 < this.held.length; ++i0) {

            encoder1.encode(this.held[i0], i0 * 8 + 8, false);

				}
			}


        }

        public LockManagerQueryStateResponseParams() {
            this(0);
        }
    }

    /**
     * Used on the calling side: it receives the reply message and passes the decoded arrays to the
     * caller's callback.
     */
    public static class LockManagerQueryStateResponseParamsForwardToCallback extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final LockManager.QueryState_Response mCallback;

        public LockManagerQueryStateResponseParamsForwardToCallback(LockManager.QueryState_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Returns false without calling the callback when
         * messageWithHeader.getHeader().validateHeader(QUERY_STATE_METHOD_ID, 2) is false or the body throws
         * DeserializationException. Unlike the Stub, this path prints nothing.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type QUERY_STATE_METHOD_ID with flags 2 is exactly the header ProxyToResponder
                // writes into its reply.
                if (!messageWithHeader.getHeader().validateHeader(QUERY_STATE_METHOD_ID, 2)) {
                    return false;
                }
                LockManagerQueryStateResponseParams response =
                        LockManagerQueryStateResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // The callback receives the decoded arrays directly; a malformed reply never
                // reaches it.
                mCallback.respond(

                    response.requested,

                    response.held);
                return true;
            } catch (DeserializationException e) {
                return false;
            }

        }
    }

    /**
     * Used on the implementation's side. The implementation calls respond when it has an answer,
     * and this class turns the two arrays into a reply message.
     */
    public static class LockManagerQueryStateResponseParamsProxyToResponder implements  LockManager.QueryState_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * This is the request id Stub.acceptWithResponder read from the incoming header; it is
         * written back into the reply header.
         */
        public final long mRequestId;

        public LockManagerQueryStateResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(
        LockInfo[] requested, LockInfo[] held) {
            LockManagerQueryStateResponseParams _response = new LockManagerQueryStateResponseParams();

            _response.requested = requested;

            _response.held = held;

            // The struct is encoded behind a header with type QUERY_STATE_METHOD_ID, flags 2 and
            // mRequestId, which is the form ForwardToCallback.accept checks for.
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    QUERY_STATE_METHOD_ID,
                                    2, mRequestId));
            // The reply goes to the receiver that acceptWithResponder was given, and its boolean
            // result is ignored.
            mMessageReceiver.accept(_message);
        }
    }

    public static final class LockManagerRequestLockParams extends Struct {

        /**
         * The layout is name's pointer at 8, then mode and wait as two 4-byte ints sharing the
         * slot at 16 (offsets 16 and 20), then request at 24, so 24 + 8 = 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public String name;

        public int mode;

        @LockManager.WaitMode.EnumType
        public int wait;

        public AssociatedInterfaceNotSupported request;

        public LockManagerRequestLockParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static LockManagerRequestLockParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            LockManagerRequestLockParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LockManagerRequestLockParams(si0.elementsOrVersion);

            result.name = decoder0.readString(8, false);

            result.mode = decoder0.readInt(16);
            LockMode.validate(result.mode);
            LockMode.unwrap(result.mode);

            result.wait = decoder0.readInt(20);
            // A wait value outside 0..2 throws here, so requestLock is never called with it.
            LockManager.WaitMode.validate(result.wait);
            LockManager.WaitMode.unwrap(result.wait);

            // Associated interface requests are not supported; the request is dropped.
            decoder0.readAssociatedServiceInterfaceNotSupported(24, false);
            result.request = null;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static LockManagerRequestLockParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a message into an instance of this struct.
         */
        public static LockManagerRequestLockParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.name, 8, false);


		encoder0.encode(this.mode, 16);


		encoder0.encode(this.wait, 20);



            encoder0.encode(this.request, 24, false);

        }

        public LockManagerRequestLockParams() {
            this(0);
        }
    }

    /**
     * Decodes incoming messages by header type and forwards each one to the LockManager returned
     * by getImpl().
     */
    public static final class Stub extends Interface.Stub<LockManager> {

        public Stub(Core core, LockManager impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0, or 4 when the header already has flag 4, so flag 1
                // decides whether the message passes.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {
                    case REQUEST_LOCK_METHOD_ID:
                    // Decoding checks name, mode and wait before the implementation runs, and
                    // request is always null at this point.
                    LockManagerRequestLockParams data = LockManagerRequestLockParams.deserialize(messageWithHeader.getPayload());
                        ((LockManager) getImpl()).requestLock(

                                data.name,

                                data.mode,

                                data.wait,

                                data.request);
                        // Returning true only reports that the message was handled, because
                        // requestLock sends no reply.
                        return true;
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure, including an invalid enum value, is printed and returns false,
                // and the implementation is not called.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages that come with a responder are checked against flags 1, or 5 when flag
                // 4 is present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    case QUERY_STATE_METHOD_ID:
                    // The decoded params are discarded because they hold no fields. The call still
                    // throws on a malformed body before queryState runs.
                    LockManagerQueryStateParams.deserialize(messageWithHeader.getPayload());
                        ((LockManager) getImpl()).queryState(
                                new LockManagerQueryStateResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, receiver);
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
     * On the client side, each method packs its arguments into the matching params struct and
     * sends it through the proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements LockManager.Proxy {
        public Proxy(Core core,
              MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void queryState(LockManager.QueryState_Response callback) {
            LockManagerQueryStateParams _message = new LockManagerQueryStateParams();


            // Sent with flags 1 and request id 0. The attached ForwardToCallback decodes the reply
            // and calls callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                                    QUERY_STATE_METHOD_ID,
                                    1, 0L)),
                    new LockManagerQueryStateResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestLock(
        String name, int mode, @LockManager.WaitMode.EnumType int wait, AssociatedInterfaceNotSupported request) {
            LockManagerRequestLockParams _params = new LockManagerRequestLockParams();
            _params.name = name;

            _params.mode = mode;

            _params.wait = wait;

            _params.request = request;

            // Sent with accept and a header holding only the method id, so no responder is
            // attached.
            getProxyHandler().getMessageReceiver().accept(_params.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REQUEST_LOCK_METHOD_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

}
