/*
 * Carries the three bind requests of ShapeDetectionService over a message pipe, one request per
 * detector kind. On the calling side, Proxy wraps each request in a small params struct. It
 * serializes the struct with a header whose type is the method's ordinal and passes it to the
 * pipe's message receiver. On the receiving side, Stub reads the header, checks its flags, decodes
 * the matching params struct and hands the receiver to the implementation. MANAGER builds either
 * end and is passed to the control-message helpers. The ordinal constants are used by both sides,
 * so each message type must map to the same struct on each end.
 */
package org.chromium.shape_detection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ShapeDetectionService_Internal {

    /**
     * Descriptor and factory for the interface. The bindings ask it for the name, version, array,
     * proxy or stub, and Stub passes it to the interface control helpers.
     */
    public static final Interface.Manager<ShapeDetectionService, ShapeDetectionService.Proxy>
            MANAGER =
                    new Interface.Manager<ShapeDetectionService, ShapeDetectionService.Proxy>() {
                        @Override
                        public String getName() {
                            // Name this manager reports for the interface, in module-dot-interface
                            // form.
                            return "shape_detection.mojom.ShapeDetectionService";
                        }

                        @Override
                        public int getVersion() {
                            // Version 0, which matches the single version-0 entry in each params
                            // struct below.
                            return 0;
                        }

                        @Override
                        public ShapeDetectionService[] buildArray(int size) {
                            return new ShapeDetectionService[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, ShapeDetectionService impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type numbers. Proxy writes each one into the header and Stub.accept switches on it,
     * so 0, 1 and 2 must stay the same on both ends and stay apart from the negative control types
     * -1 and -2.
     */
    public static final int BIND_BARCODE_DETECTION_PROVIDER_ORDINAL = 0;

    public static final int BIND_FACE_DETECTION_PROVIDER_ORDINAL = 1;

    public static final int BIND_TEXT_DETECTION_ORDINAL = 2;

    /**
     * Sending end. Each method builds a params struct and pushes it through the handler's message
     * receiver, without waiting for or expecting a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ShapeDetectionService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void bindBarcodeDetectionProvider(
                org.chromium.mojo.bindings.InterfaceRequest<BarcodeDetectionProvider> request) {

            // Wraps the request in the params struct. serializeWithHeader then writes a header
            // whose type is ordinal 0, followed by the 16-byte struct.
            ShapeDetectionServiceBindBarcodeDetectionProviderParams _message =
                    new ShapeDetectionServiceBindBarcodeDetectionProviderParams();
            _message.receiver = request;
            // The boolean returned by accept is discarded, so the caller learns nothing about
            // whether the message was taken.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            BIND_BARCODE_DETECTION_PROVIDER_ORDINAL)));
        }

        @Override
        public void bindFaceDetectionProvider(
                org.chromium.mojo.bindings.InterfaceRequest<FaceDetectionProvider> request) {

            // Same path as bindBarcodeDetectionProvider, but with ordinal 1, so Stub routes the
            // message to bindFaceDetectionProvider.
            ShapeDetectionServiceBindFaceDetectionProviderParams _message =
                    new ShapeDetectionServiceBindFaceDetectionProviderParams();
            _message.receiver = request;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            BIND_FACE_DETECTION_PROVIDER_ORDINAL)));
        }

        @Override
        public void bindTextDetection(
                org.chromium.mojo.bindings.InterfaceRequest<TextDetection> request) {

            // Same path again with ordinal 2, which Stub maps to bindTextDetection.
            ShapeDetectionServiceBindTextDetectionParams _message =
                    new ShapeDetectionServiceBindTextDetectionParams();
            _message.receiver = request;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            BIND_TEXT_DETECTION_ORDINAL)));
        }
    }

    /**
     * Receiving end. It turns incoming messages back into calls on the wrapped implementation and
     * returns false for any message it cannot check, route or decode.
     */
    public static final class Stub extends Interface.Stub<ShapeDetectionService> {

        public Stub(Core core, ShapeDetectionService impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no responder: the control message of type -2 and the three
         * bind calls.
         */
        @Override
        public boolean accept(Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Flag 4 is carried over into the expected flags when set.
                int flags = header.hasFlag(4) ? 4 : 0;
                // The expected flag value here never includes 1, while acceptWithResponder always
                // includes it. A header whose flags do not match is refused before any payload is
                // read.
                if (!header.validateHeader(flags)) return false;
                // The header type selects both the params struct to decode and the implementation
                // method to call.
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    // Decodes the payload, then calls the implementation with the decoded
                    // receiver. It returns true once the call is made and sends nothing back.
                    case BIND_BARCODE_DETECTION_PROVIDER_ORDINAL:
                        {

                            ShapeDetectionServiceBindBarcodeDetectionProviderParams data =
                                    ShapeDetectionServiceBindBarcodeDetectionProviderParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            ((ShapeDetectionService) getImpl())
                                    .bindBarcodeDetectionProvider(data.receiver);
                            return true;
                        }
                    case BIND_FACE_DETECTION_PROVIDER_ORDINAL:
                        {

                            ShapeDetectionServiceBindFaceDetectionProviderParams data =
                                    ShapeDetectionServiceBindFaceDetectionProviderParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            ((ShapeDetectionService) getImpl())
                                    .bindFaceDetectionProvider(data.receiver);
                            return true;
                        }
                    case BIND_TEXT_DETECTION_ORDINAL:
                        {

                            ShapeDetectionServiceBindTextDetectionParams data =
                                    ShapeDetectionServiceBindTextDetectionParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            ((ShapeDetectionService) getImpl()).bindTextDetection(data.receiver);
                            return true;
                        }
                    // Any other type is refused, including -1, which only acceptWithResponder
                    // serves.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. None of the three bind methods has one, so only
         * the control type -1 is served here and ordinals 0 to 2 fall to the default.
         */
        @Override
        public boolean acceptWithResponder(
                Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();

                // Flag 1 is always expected here; flag 4 is added when set.
                int flags = header.hasFlag(4) ? 5 : 1;
                // Example: a header with flag 4 set is checked against 5 (1 plus 4), and one
                // without it is checked against 1.
                if (!header.validateHeader(flags)) return false;
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // The helper builds its answer with the stub's core and MANAGER and sends
                        // it through the given receiver.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload of bindBarcodeDetectionProvider. It is a 16-byte struct: an 8-byte data header
     * followed by the interface request at offset 8.
     */
    public static final class ShapeDetectionServiceBindBarcodeDetectionProviderParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 with size 16 exists, so readAndValidateDataHeader checks incoming headers
         * against that one entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public InterfaceRequest<BarcodeDetectionProvider> receiver;

        public ShapeDetectionServiceBindBarcodeDetectionProviderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ShapeDetectionServiceBindBarcodeDetectionProviderParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding.
         */
        public static ShapeDetectionServiceBindBarcodeDetectionProviderParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static ShapeDetectionServiceBindBarcodeDetectionProviderParams deserializeMessage(
                Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Returns null for a null decoder. The stack depth is raised before reading and lowered in
         * finally, so nested decoding stays balanced even when validation throws.
         */
        public static ShapeDetectionServiceBindBarcodeDetectionProviderParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ShapeDetectionServiceBindBarcodeDetectionProviderParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version taken from the validated header is kept on the result.
                result = new ShapeDetectionServiceBindBarcodeDetectionProviderParams(mainDataHeader.elementsOrVersion);
                // Reads the request at offset 8 with nullable set to false. This is the same
                // offset that encode writes.
                result.receiver = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes at offset 8, matching decode, after getEncoderAtDataOffset has placed the
            // version header.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(receiver, 8, false);
        }
    }

    /**
     * Same 16-byte layout as the barcode params, carrying a face detection request at offset 8.
     */
    public static final class ShapeDetectionServiceBindFaceDetectionProviderParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public InterfaceRequest<FaceDetectionProvider> receiver;

        public ShapeDetectionServiceBindFaceDetectionProviderParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ShapeDetectionServiceBindFaceDetectionProviderParams() {
            this(0);
        }

        public static ShapeDetectionServiceBindFaceDetectionProviderParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static ShapeDetectionServiceBindFaceDetectionProviderParams deserializeMessage(
                Message mess) {
            return decode(new Decoder(mess));
        }

        public static ShapeDetectionServiceBindFaceDetectionProviderParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ShapeDetectionServiceBindFaceDetectionProviderParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ShapeDetectionServiceBindFaceDetectionProviderParams(mainDataHeader.elementsOrVersion);
                result.receiver = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(receiver, 8, false);
        }
    }

    /**
     * Same layout again, carrying a text detection request at offset 8.
     */
    public static final class ShapeDetectionServiceBindTextDetectionParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public InterfaceRequest<TextDetection> receiver;

        public ShapeDetectionServiceBindTextDetectionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ShapeDetectionServiceBindTextDetectionParams() {
            this(0);
        }

        public static ShapeDetectionServiceBindTextDetectionParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static ShapeDetectionServiceBindTextDetectionParams deserializeMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        public static ShapeDetectionServiceBindTextDetectionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            ShapeDetectionServiceBindTextDetectionParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new ShapeDetectionServiceBindTextDetectionParams(mainDataHeader.elementsOrVersion);
                result.receiver = decoder0.readInterfaceRequest(8, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode(receiver, 8, false);
        }
    }

    public ShapeDetectionService_Internal() {}
}
