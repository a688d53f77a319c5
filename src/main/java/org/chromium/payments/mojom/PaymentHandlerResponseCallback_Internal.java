/*
 * Implements the messaging for PaymentHandlerResponseCallback. Proxy turns each call into a
 * message: it fills a one-field params struct, serializes it under the method's ordinal and passes
 * it to the message receiver without a responder. Stub does the reverse: it validates the header,
 * switches on the ordinal, deserializes the matching params struct and calls the implementation.
 * The ordinal constants tie the two sides together, so the proxy and the stub must use the same
 * value for each method. MANAGER exposes the interface name, the version, and factories for
 * proxies, stubs and arrays.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

class PaymentHandlerResponseCallback_Internal {
    /**
     * Interface.Manager that PaymentHandlerResponseCallback.MANAGER points to, which lets the
     * bindings build a Proxy or Stub for this interface.
     */
    public static final Interface.Manager<PaymentHandlerResponseCallback, PaymentHandlerResponseCallback.Proxy> MANAGER =
            new Interface.Manager<PaymentHandlerResponseCallback, PaymentHandlerResponseCallback.Proxy>() {

                @Override
                public String getName() {
                    // The name identifies the interface to the bindings and must be the same on
                    // both ends of a pipe.
                    return "payments.mojom.PaymentHandlerResponseCallback";
                }

                @Override
                public int getVersion() {
                    // Version 0 is the only interface version handled here.
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, PaymentHandlerResponseCallback impl) {
                    return new Stub(core, impl);
                }

                @Override
                public PaymentHandlerResponseCallback[] buildArray(int size) {
                    return new PaymentHandlerResponseCallback[size];
                }
            };

    /**
     * Message type for onAbortPaymentResponse; the proxy writes it into the header and the stub's
     * switch matches it, so renumbering one side alone would route messages to the wrong method.
     */
    public static final int ABORT_PAYMENT_ORDINAL = 0;




    public static final int CAN_MAKE_PAYMENT_ORDINAL = 1;




    public static final int PAYMENT_REQUEST_ORDINAL = 2;

    public PaymentHandlerResponseCallback_Internal() {}




    /**
     * Client side: each method sends a message and returns at once, because none of the three
     * methods expects a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PaymentHandlerResponseCallback.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }


        @Override
        public void onAbortPaymentResponse(boolean paymentAborted) {
                // The single argument is wrapped in its params struct so that it can be serialized
                // with a data header.
                PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams _message = new PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams();

                
                _message.paymentAborted = paymentAborted;
                


                // accept is used rather than acceptWithResponder because no response is awaited;
                // the header carries ABORT_PAYMENT_ORDINAL so the stub can choose the handler.
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(ABORT_PAYMENT_ORDINAL)));    }




        @Override
        public void onCanMakePaymentResponse(CanMakePaymentResponse response) {
                PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams _message = new PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams();

                
                _message.response = response;
                


                // Same pattern as the abort call, with CAN_MAKE_PAYMENT_ORDINAL selecting
                // onCanMakePaymentResponse on the receiving side.
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CAN_MAKE_PAYMENT_ORDINAL)));    }




        @Override
        public void onPaymentRequestResponse(PaymentHandlerResponse response) {
                PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams _message = new PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams();

                
                _message.response = response;
                


                // Same pattern again, with PAYMENT_REQUEST_ORDINAL; the nested
                // PaymentHandlerResponse is serialized as part of the params struct.
                getProxyHandler().getMessageReceiver().accept(
                        _message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(PAYMENT_REQUEST_ORDINAL)));    }





    }

    /**
     * Receiving side: decodes incoming messages and forwards them to the
     * PaymentHandlerResponseCallback given to the constructor.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<PaymentHandlerResponseCallback> {
        public Stub(Core core, PaymentHandlerResponseCallback impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply and returns true only when a known ordinal was
         * decoded and dispatched.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags for validateHeader depend on whether flag 4 is set on the
                // header; a header that fails validation is rejected before any payload is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0))  {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 is not a method of this interface and is passed to
                    // InterfaceControlMessagesHelper.handleRunOrClosePipe along with MANAGER.
                    case -2:

                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case ABORT_PAYMENT_ORDINAL:
                    {


                        // Deserialization is finished before the implementation is called, so a
                        // malformed payload throws here and the callback is never invoked.
                        PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams data =
                                PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams.deserializeFromMessage(
                                        messageWithHeader.getPayload());
                            getImpl().onAbortPaymentResponse(data.paymentAborted);
                        return true;
                    }

                    case CAN_MAKE_PAYMENT_ORDINAL:
                    {


                        PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams data =
                                PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams.deserializeFromMessage(
                                        messageWithHeader.getPayload());
                            getImpl().onCanMakePaymentResponse(data.response);
                        return true;
                    }

                    case PAYMENT_REQUEST_ORDINAL:
                    {


                        PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams data =
                                PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams.deserializeFromMessage(
                                        messageWithHeader.getPayload());
                            getImpl().onPaymentRequestResponse(data.response);
                        return true;
                    }

                    // An ordinal outside 0 to 2 returns false and is not dispatched.
                    default:
                        return false;
                }
            }  catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; since none of this interface's methods has one,
         * only control messages can succeed here.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected values differ from accept's 4 and 0, so a message whose flags do
                // not match the path it arrived on fails validation.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1))  {
                    return false;
                }
                switch(header.getType()) {
                    // Type -1 goes to InterfaceControlMessagesHelper.handleRun, which receives the
                    // responder; every other type falls through to false.
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        getCore(),
                                        MANAGER,
                                        messageWithHeader,
                                        receiver);
                    default:
                        break;
                }
                return false;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of onAbortPaymentResponse's argument: a single boolean stored in the first data
     * byte.
     */
    public static final class PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 16 bytes is the 8-byte header plus one 8-byte slot, the same size as the other two
         * params structs.
         */
        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSION_HEADERS[0];

        public boolean paymentAborted;


        public PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams() {
            this(0);
        }

        public static PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
        * Deserializes a PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams struct from the given message.
        */
        public static PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams result = new PaymentHandlerResponseCallbackOnResponseForAbortPaymentParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

                
                // readBoolean(8, 0) reads bit 0 of the byte at offset 8, and encode writes the
                // same bit.
                result.paymentAborted = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            encoder0.encode(this.paymentAborted, 8, 0);
        }


    }

    public static final class PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSION_HEADERS[0];

        /**
         * A response must be present: both decode and encode use a non-nullable pointer at offset
         * 8.
         */
        public CanMakePaymentResponse response;


        public PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams() {
            this(0);
        }

        public static PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
        * Deserializes a PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams struct from the given message.
        */
        public static PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams result = new PaymentHandlerResponseCallbackOnResponseForCanMakePaymentParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

                
                
                // The pointer is read as non-nullable, so a message without a
                // CanMakePaymentResponse fails here instead of giving a null response.
                result.response = CanMakePaymentResponse.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            encoder0.encode(this.response, 8, false);
        }


    }

    public static final class PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSION_HEADERS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)};
        public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSION_HEADERS[0];

        /**
         * Holds the full payment response, decoded through PaymentHandlerResponse.decode from the
         * pointer at offset 8.
         */
        public PaymentHandlerResponse response;


        public PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams() {
            this(0);
        }

        public static PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        /**
        * Deserializes a PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams struct from the given message.
        */
        public static PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams result = new PaymentHandlerResponseCallbackOnResponseForPaymentRequestParams(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

                
                
                // Also non-nullable; PaymentHandlerResponse.decode then runs one level deeper on
                // the same decoder's stack depth.
                result.response = PaymentHandlerResponse.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            
            encoder0.encode(this.response, 8, false);
        }


    }

}
