/*
 * Carries EyeDropperChooser calls over mojo messages in both directions. On the calling side
 * Proxy.choose sends an empty params struct with a request header and registers
 * EyeDropperChooserChooseResponseParamsForwardToCallback, which decodes the reply into success and
 * color and calls the caller's Choose_Response. On the implementing side Stub.acceptWithResponder
 * checks the header, decodes the params and hands the implementation a ProxyToResponder, whose
 * onResult serializes a response struct tagged with the request's id back to the responder. The
 * manager ties together the name, the version and the proxy and stub builders.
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

//Implementation detail.
class EyeDropperChooser_Internal {

    
    /**
     * Stub passes this instance to InterfaceControlMessagesHelper for both control message types
     * it handles.
     */
    public static final Interface.Manager<EyeDropperChooser, EyeDropperChooser.Proxy> manager =
            new Interface.Manager<EyeDropperChooser, EyeDropperChooser.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.EyeDropperChooser";
        }

        public int getVersion() {
            // The interface reports version 0, and each struct below likewise lists only version 0
            // in STRUCT_VERSIONS.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, EyeDropperChooser impl) {
            return new Stub(core, impl);
        }

        @Override
        public EyeDropperChooser[] buildArray(int size) {
            // Returns an array of nulls of the given size; a negative size throws
            // NegativeArraySizeException.
            return new EyeDropperChooser[size];
        }
    };

    /**
     * Used as the request header ordinal in Proxy.choose and matched in Stub.acceptWithResponder. ProxyToResponder
     * writes a literal 0 for the reply, so the two must stay equal.
     */
    public static final int CHOOSE_ORDINAL = 0;


    /**
     * Turns each choose call into a message sent to the proxy handler's receiver; it declares no
     * fields of its own.
     */
    public static final class Proxy extends Interface.AbstractProxy implements EyeDropperChooser.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }


        @Override
        public void choose(EyeDropperChooser.Choose_Response callback) {

            // The params struct has no fields, so the header carries the whole call. Its 1 is the
            // value Stub.acceptWithResponder checks with k when f(4) is false.
            EyeDropperChooserChooseParams _message = new EyeDropperChooserChooseParams();
            (this).getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader((this).getProxyHandler().getCore(), new MessageHeader(CHOOSE_ORDINAL, 1, 0L)),
                    new EyeDropperChooserChooseResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Request payload of choose: it has no fields, so it is only the 8-byte data header.
     */
    public static final class EyeDropperChooserChooseParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(8, 0)
        };

        public static final DataHeader STRUCT_VERSION = EyeDropperChooserChooseParams.STRUCT_VERSIONS[0];

        public EyeDropperChooserChooseParams(int version) {
            super(8, version);
        }

        public EyeDropperChooserChooseParams() {
            this(0);
        }

        public static EyeDropperChooserChooseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is still validated against STRUCT_VERSIONS, even though nothing else
                // is read from the payload.
                int localDataHeaderVersion = decoder.readAndValidateDataHeader( STRUCT_VERSIONS).elementsOrVersion;
                EyeDropperChooserChooseParams result = new EyeDropperChooserChooseParams(localDataHeaderVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static EyeDropperChooserChooseParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(
                    data, new ArrayList<>()));
        }

        public static EyeDropperChooserChooseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the 8-byte header is the whole encoding, so the returned sub-encoder is not
            // kept.
            encoder.getEncoderAtDataOffset(STRUCT_VERSION);
        }

    }

    /**
     * Acts as the responder for a single choose call on the calling side and passes the decoded
     * reply to mCallback.
     */
    public static class EyeDropperChooserChooseResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final EyeDropperChooser.Choose_Response mCallback;

        public EyeDropperChooserChooseResponseParamsForwardToCallback(
                EyeDropperChooser.Choose_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply must carry type 0, the choose ordinal, and flags 2, the same values
                // ProxyToResponder writes into its MessageHeader; any other header is refused
                // before the payload is decoded.
                if (!messageWithHeader.getHeader().validateHeader(
                        0, 2)) {
                    return false;
                }
                // mCallback runs only after the payload decodes; if decoding throws a
                // DeserializationException, accept returns false and the callback is never called.
                EyeDropperChooserChooseResponseParams response =
                        EyeDropperChooserChooseResponseParams.decodeMessage(messageWithHeader.getPayload());
                (mCallback).onResult(response.success,
                        response.color

                );
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply payload: the 8-byte header, success as bit 0 of byte 8, and color as the int in bytes
     * 12 to 15, which pads the struct to 16 bytes. For success true and color 0x00FF00, byte 8
     * holds 1 and bytes 12 to 15 hold 0x00FF00.
     */
    public static final class EyeDropperChooserChooseResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(16, 0)
        };

        public static final DataHeader STRUCT_VERSION = EyeDropperChooserChooseResponseParams.STRUCT_VERSIONS[0];

        public boolean success;

        public int color;

        public EyeDropperChooserChooseResponseParams(int version) {
            super(16, version);
        }

        public EyeDropperChooserChooseResponseParams() {
            this(0);
        }

        public static EyeDropperChooserChooseResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                int localDataHeaderVersion = decoder.readAndValidateDataHeader( STRUCT_VERSIONS).elementsOrVersion;
                EyeDropperChooserChooseResponseParams result = new EyeDropperChooserChooseResponseParams(localDataHeaderVersion);
                
                    // readBoolean(8, 0) takes bit 0 of byte 8, the same byte and bit that encode
                    // writes with encode(success, 8, 0).
                    result.success = decoder.readBoolean(
                        8, 0);
                
                    result.color = decoder.readInt(12);
                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static EyeDropperChooserChooseResponseParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(
                    data, new ArrayList<>()));
        }

        public static EyeDropperChooserChooseResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION);
            
                // These offsets and this bit must stay equal to the ones in decode, or a reply
                // would decode with the wrong success or color.
                encoder0.encode(success, 8, 0);
            
                
                encoder0.encode(color, 12);
            
        }

    }

    /**
     * Receives messages for an EyeDropperChooser implementation: accept takes messages sent
     * without a responder, and acceptWithResponder takes those sent with one.
     */
    public static final class Stub extends Interface.Stub<EyeDropperChooser> {

        public Stub(Core core, EyeDropperChooser impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed here are 4 when the header has flag 4 and 0 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Without a responder only interface control messages are handled.
                switch(header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                EyeDropperChooser_Internal.manager, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and the message is refused, not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are one more than in accept: 4 + 1 = 5 with flag 4 and 1
                // without it, and 1 is the flag that Proxy.choose sets.
                if (!header.validateHeader(header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // -1 goes through the helper together with the responder. accept handles only -2,
                    // with no responder.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                EyeDropperChooser_Internal.manager, messageWithHeader, receiver);
                    case CHOOSE_ORDINAL: {

                        // The decoded params are not kept, but the decode still checks the
                        // payload, and a DeserializationException from it returns false before
                        // choose is called.
                        EyeDropperChooserChooseParams.decodeMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is kept as requestId and written as the third header value of
                        // the reply, so the reply carries the same value as the request.
                        getImpl().choose(new EyeDropperChooserChooseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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
     * Given to the implementation as its Choose_Response; it keeps the core, receiver and request
     * id from the incoming call so that onResult can address the reply.
     */
    public static class EyeDropperChooserChooseResponseParamsProxyToResponder implements EyeDropperChooser.Choose_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public EyeDropperChooserChooseResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }


        @Override
        public void onResult(
                boolean success, 
                
                int color
        ) {
            // The reply header uses type 0 and flags 2, which ForwardToCallback.accept checks,
            // plus the request's id.
            EyeDropperChooserChooseResponseParams _response = new EyeDropperChooserChooseResponseParams();
            
            _response.success = success;
            
            _response.color = color;
            
            ServiceMessage _result =
                    (_response).serializeWithHeader(core,
                    new MessageHeader(
                            0,
                            2,
                            requestId));
            // The return value of accept is ignored, so a refused reply is not reported back to the
            // implementation.
            this.receiver.accept(_result);
        }


    }


    /**
     * Nothing in this class needs an instance, because every member is static.
     */
    public EyeDropperChooser_Internal() {}
}
