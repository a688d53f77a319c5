/*
 * Wire glue for the PresentationController interface. Proxy packs each of its four calls into a
 * params struct, serializes it with an ordinal header and sends it without waiting for a reply.
 * Stub reads the ordinal, decodes the matching struct and calls the implementation with its
 * fields. MANAGER builds both sides and names the interface for control messages. Each params
 * struct uses the same byte offsets in encode and decode, and decode also checks enum ints and
 * non-nullable pointers. No method has a reply, so acceptWithResponder serves only the control id
 * -1.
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
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class PresentationController_Internal {
    /**
     * Factory handed to the bindings: buildProxy wraps the sending end of a pipe and buildStub
     * wraps an implementation on the receiving end. getVersion returns 0, and each params struct
     * lists only version 0.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<PresentationController, PresentationController.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<PresentationController, PresentationController.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PresentationController";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public PresentationController[] buildArray(int size) {
            return new PresentationController[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PresentationController impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Ordinals follow these numbers, not the order of methods in PresentationController.
     * onDefaultPresentationStarted is 1 and onConnectionStateChanged is 2, even though the
     * interface declares them the other way round, and Proxy and Stub must both use these
     * constants.
     */
    public static final int ON_SCREEN_AVAILABILITY_UPDATED_ORDINAL = 0;

    public static final int DEFAULT_PRESENTATION_STARTED_ORDINAL = 1;

    public static final int CONNECTION_STATE_CHANGED_ORDINAL = 2;

    public static final int CONNECTION_CLOSED_ORDINAL = 3;

    public PresentationController_Internal() {}

    /**
     * Client-side implementation: each method builds its params struct, serializes it with a
     * header for its ordinal and hands it to the handler's receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements PresentationController.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Returns exactly what super.getProxyHandler() returns.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onConnectionClosed(PresentationInfo presentationInfo, int reason, String message) {

            // All three arguments go into one struct and leave in a single message with ordinal 3;
            // the result that accept returns is ignored.
            PresentationControllerOnConnectionClosedParams _message = new PresentationControllerOnConnectionClosedParams();
            _message.presentationInfo = presentationInfo;
            _message.reason = reason;
            _message.message = message;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CONNECTION_CLOSED_ORDINAL)));

        }

        @Override
        public void onConnectionStateChanged(PresentationInfo presentationInfo, int newState) {

            // newState is copied as is; the receiving side's decode checks it against
            // PresentationConnectionState.
            PresentationControllerOnConnectionStateChangedParams _message = new PresentationControllerOnConnectionStateChangedParams();
            _message.presentationInfo = presentationInfo;
            _message.newState = newState;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(CONNECTION_STATE_CHANGED_ORDINAL)));

        }

        @Override
        public void onDefaultPresentationStarted(PresentationConnectionResult result) {

            // The whole PresentationConnectionResult, including its interface and request, is
            // serialized into this one message under ordinal 1.
            PresentationControllerOnDefaultPresentationStartedParams _message = new PresentationControllerOnDefaultPresentationStartedParams();
            _message.result = result;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(DEFAULT_PRESENTATION_STARTED_ORDINAL)));

        }

        @Override
        public void onScreenAvailabilityUpdated(org.chromium.url.mojom.Url url, int availability) {

            // Sent with ordinal 0; availability is checked against ScreenAvailability only when
            // the Stub decodes it.
            PresentationControllerOnScreenAvailabilityUpdatedParams _message = new PresentationControllerOnScreenAvailabilityUpdatedParams();
            _message.url = url;
            _message.availability = availability;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(ON_SCREEN_AVAILABILITY_UPDATED_ORDINAL)));

        }

    }

    /**
     * Dispatches incoming messages to impl by ordinal, returning true once impl has been called
     * and false for anything it cannot handle.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<PresentationController> {

        public Stub(Core core, PresentationController impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: flag bit 4 only when the incoming header carries it.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A header that fails validation returns false before any payload is decoded.
                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {

                    case ON_SCREEN_AVAILABILITY_UPDATED_ORDINAL:
                    {

                        // The whole params struct is decoded before impl is called, so a malformed
                        // body throws DeserializationException, which is caught below, and impl is
                        // not called.
                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationControllerOnScreenAvailabilityUpdatedParams data =
                                PresentationControllerOnScreenAvailabilityUpdatedParams.deserializeFromMessage(_messageBody);

                        getImpl().onScreenAvailabilityUpdated(data.url, data.availability);

                        return true;
                    }

                    case DEFAULT_PRESENTATION_STARTED_ORDINAL:
                    {

                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationControllerOnDefaultPresentationStartedParams data =
                                PresentationControllerOnDefaultPresentationStartedParams.deserializeFromMessage(_messageBody);

                        // data.result arrives with its connection and connection request already
                        // read by PresentationConnectionResult.decode.
                        getImpl().onDefaultPresentationStarted(data.result);

                        return true;
                    }

                    case CONNECTION_STATE_CHANGED_ORDINAL:
                    {

                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationControllerOnConnectionStateChangedParams data =
                                PresentationControllerOnConnectionStateChangedParams.deserializeFromMessage(_messageBody);

                        getImpl().onConnectionStateChanged(data.presentationInfo, data.newState);

                        return true;
                    }

                    case CONNECTION_CLOSED_ORDINAL:
                    {

                        Message _messageBody = messageWithHeader.getPayload();
                        PresentationControllerOnConnectionClosedParams data =
                                PresentationControllerOnConnectionClosedParams.deserializeFromMessage(_messageBody);

                        // Arguments are passed in the same order the Proxy packed them: info,
                        // reason, then message.
                        getImpl().onConnectionClosed(data.presentationInfo, data.reason, data.message);

                        return true;
                    }

                    // Interface control message without response.
                    case -2:
                    {
                        // Negative type ids are reserved for control messages, so they cannot
                        // clash with ordinals 0 to 3.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    }

                    // Any other type id returns false, and impl is not called.
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // A DeserializationException is printed to standard error and reported as false
                // rather than thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Expected flags: bit 1 always, plus bit 4 when the incoming header carries it.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) return false;
                switch(header.getType()) {

                    // Interface control message expecting a response.
                    case -1:
                    {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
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
     * 24 bytes: the header, the url pointer at offset 8 and the availability int at 16, padded to
     * 24.
     */
    public static final class PresentationControllerOnScreenAvailabilityUpdatedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public org.chromium.url.mojom.Url url;
        public int availability;

        public PresentationControllerOnScreenAvailabilityUpdatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationControllerOnScreenAvailabilityUpdatedParams() {
            this(0);
        }

        public static PresentationControllerOnScreenAvailabilityUpdatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationControllerOnScreenAvailabilityUpdatedParams result;
            // The finally block lowers the stack depth even when a read throws, so nested decodes
            // such as Url.decode leave the counter balanced.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationControllerOnScreenAvailabilityUpdatedParams(version);

                // The false argument marks url as non-nullable, so an absent url is rejected by
                // the decoder.
                result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));

                // The int is read, then passed to ScreenAvailability's validate and toKnownValue;
                // the field keeps the value as it was read.
                result.availability = decoder0.readInt(16);
                ScreenAvailability.validate(result.availability);
                ScreenAvailability.toKnownValue(result.availability);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the buffer in a Message with an empty handle list before decoding.
         */
        public static PresentationControllerOnScreenAvailabilityUpdatedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationControllerOnScreenAvailabilityUpdatedParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The cast selects the Struct overload of encode; offsets 8 and 16 must match decode.
            encoder0.encode((Struct) this.url, 8, false);
            encoder0.encode(this.availability, 16);
        }

    }

    /**
     * 16 bytes: the header plus one pointer at offset 8 to a separately encoded
     * PresentationConnectionResult.
     */
    public static final class PresentationControllerOnDefaultPresentationStartedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public PresentationConnectionResult result;

        public PresentationControllerOnDefaultPresentationStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationControllerOnDefaultPresentationStartedParams() {
            this(0);
        }

        public static PresentationControllerOnDefaultPresentationStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationControllerOnDefaultPresentationStartedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationControllerOnDefaultPresentationStartedParams(version);

                // The nested decode reads the result's own 32-byte struct through the same
                // decoder, adding one more level of stack depth.
                result.result = PresentationConnectionResult.decode(decoder0.readPointer(8, false));

            } finally {
                decoder0.decreaseStackDepth();
            }
            // result is assigned only inside the try, so a read that throws leaves nothing
            // half-built to return.
            return result;
        }

        public static PresentationControllerOnDefaultPresentationStartedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationControllerOnDefaultPresentationStartedParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Writes only the pointer slot; the nested struct's bytes are laid out by its own
            // encode.
            encoder0.encode((Struct) this.result, 8, false);
        }

    }

    /**
     * 24 bytes: the header, the presentationInfo pointer at 8 and the newState int at 16, padded
     * to 24.
     */
    public static final class PresentationControllerOnConnectionStateChangedParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public PresentationInfo presentationInfo;
        public int newState;

        public PresentationControllerOnConnectionStateChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationControllerOnConnectionStateChangedParams() {
            this(0);
        }

        public static PresentationControllerOnConnectionStateChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationControllerOnConnectionStateChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationControllerOnConnectionStateChangedParams(version);

                result.presentationInfo = PresentationInfo.decode(decoder0.readPointer(8, false));

                // newState goes through PresentationConnectionState's validate and toKnownValue,
                // as the state does in PresentationConnection's params.
                result.newState = decoder0.readInt(16);
                PresentationConnectionState.validate(result.newState);
                PresentationConnectionState.toKnownValue(result.newState);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PresentationControllerOnConnectionStateChangedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationControllerOnConnectionStateChangedParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // The cast selects the Struct overload; offsets 8 and 16 mirror decode.
            encoder0.encode((Struct) this.presentationInfo, 8, false);
            encoder0.encode(this.newState, 16);
        }

    }

    /**
     * 32 bytes: the header, the presentationInfo pointer at 8, the reason int at 16 padded to 24,
     * and the message string pointer at 24.
     */
    public static final class PresentationControllerOnConnectionClosedParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public PresentationInfo presentationInfo;
        public int reason;
        public String message;

        public PresentationControllerOnConnectionClosedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PresentationControllerOnConnectionClosedParams() {
            this(0);
        }

        public static PresentationControllerOnConnectionClosedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PresentationControllerOnConnectionClosedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new PresentationControllerOnConnectionClosedParams(version);

                // Each read names its own offset, so only the offsets, not the order of reads,
                // must match encode.
                result.presentationInfo = PresentationInfo.decode(decoder0.readPointer(8, false));

                result.reason = decoder0.readInt(16);
                PresentationConnectionCloseReason.validate(result.reason);
                PresentationConnectionCloseReason.toKnownValue(result.reason);

                // The false argument marks message as non-nullable, so a missing string is
                // rejected rather than decoded as null.
                result.message = decoder0.readString(24, false);

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PresentationControllerOnConnectionClosedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PresentationControllerOnConnectionClosedParams deserializeFromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Field order and offsets mirror decode: 8, 16, 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode((Struct) this.presentationInfo, 8, false);
            encoder0.encode(this.reason, 16);
            encoder0.encode(this.message, 24, false);
        }

    }

}
