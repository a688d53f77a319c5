/*
 * Java bindings for the blink.mojom.SerialService message interface: the Proxy turns each method
 * call into a serialized message whose header type is the method's ordinal, and the Stub decodes
 * inbound messages and calls a SerialService implementation. Each method has a params struct for
 * its request body, and each method with a reply has a response params struct. A ProxyToResponder
 * class lets the service side send that reply, and a ForwardToCallback class lets the caller side
 * check and decode it before running the user's callback. setClient is one-way and has no reply
 * types. Encode and decode in every struct must agree on offsets, nullability and sizes, and the
 * header type numbers must agree with the ordinals.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.bluetooth.mojom.Uuid;
import org.chromium.device.mojom.SerialConnectionOptions;
import org.chromium.device.mojom.SerialPort;
import org.chromium.device.mojom.SerialPortClient;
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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * A holder for static nested types and constants; it keeps no state, so an instance of it carries
 * nothing.
 */
class SerialService_Internal {
    /**
     * Ordinals are the message type numbers. The MessageHeaders below use the literal values 0 to
     * 4 rather than these constants, so any renumbering must change both places.
     */
    public static final int getPortsOrdinal = 1;
    /**
     * Shared factory for this interface. The Stub passes it to the control-message helpers, and
     * callers use it to build a Proxy around a sending receiver or a Stub around an
     * implementation.
     */
    public static final Interface.Manager<SerialService, SerialService.Proxy> manager = new Interface.Manager<SerialService, SerialService.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SerialService";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public SerialService[] buildArray(int size) {
            return new SerialService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            // The Proxy sends every call through the given receiver. The Stub wraps impl so that
            // inbound messages reach it.
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, SerialService impl) {
            return new Stub(core, impl);
        }
    };
    public static final int openPortOrdinal = 3;
    public static final int requestPortOrdinal = 2;
    public static final int setClientOrdinal = 0;
    public static final int forgetPortOrdinal = 4;

    public SerialService_Internal() {
    }

    /**
     * Service-side reply handle passed to forgetPort. The implementation calls call() when it is
     * done, and that sends an empty reply carrying the request ID of the message being answered.
     */
    public static class SerialServiceForgetPortResponseParamsProxyToResponder implements SerialService.ForgetPort_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialServiceForgetPortResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.SerialService.ForgetPort_Response
        public void call() {
            // Type 4 is the forgetPort ordinal, and flag 2 marks the message as a response. The
            // body is the empty 8-byte reply struct.
            ServiceMessage message = new SerialServiceForgetPortResponseParams().serializeWithHeader(this.core, new MessageHeader(4, 2, this.requestId));
            // The boolean returned by accept is discarded, so a failed send is not reported back
            // to the implementation.
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver that the Proxy attaches to a forgetPort request. It checks the reply
     * header and then runs the user's callback.
     */
    public static class SerialServiceForgetPortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialService.ForgetPort_Response callback;

        public SerialServiceForgetPortResponseParamsForwardToCallback(SerialService.ForgetPort_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                // The reply must have type 4 and the response flag. Any other header returns
                // false, and the callback is not run.
                if (!message.asServiceMessage().getHeader().validateHeader(4, 2)) {
                    return false;
                }
                // The payload is never decoded, because the reply struct has no fields. Only the
                // header check decides whether the callback fires.
                this.callback.call();
                return true;
            } catch (DeserializationException e) {
                // A malformed message surfaces as DeserializationException. It is turned into
                // false here instead of propagating to the caller.
                return false;
            }
        }
    }

    /**
     * Empty reply body. STRUCT_SIZE 8 is the data header alone, with no field slots after it.
     */
    public static final class SerialServiceForgetPortResponseParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 8;

        public SerialServiceForgetPortResponseParams() {
            // The no-argument constructors in this file build version 0, which is the only version
            // listed in each VERSION_ARRAY.
            this(0);
        }

        public SerialServiceForgetPortResponseParams(int version) {
            // This 8, STRUCT_SIZE and the size inside VERSION_HEADER all describe one layout, so
            // they must change together.
            super(8, version);
        }

        /**
         * Returns null for a null decoder. readPointer yields a null decoder for a nullable null
         * pointer, so the decode methods can take such a result directly.
         */
        public static SerialServiceForgetPortResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() are paired. The finally keeps them paired even when reading the header
            // throws.
            decoder.increaseStackDepth();
            try {
                // For a struct header, elementsOrVersion holds the version that was read, and it
                // becomes the version of the new object.
                return new SerialServiceForgetPortResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceForgetPortResponseParams decodeBuffer(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list, then decodes from the
            // start of that buffer.
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceForgetPortResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Only the 8-byte header is reserved. With no fields, the returned encoder is not
            // used.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Request body for forgetPort: the header plus one 8-byte pointer slot for the token, 16 bytes
     * in all.
     */
    public static final class SerialServiceForgetPortParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public UnguessableToken token;

        public SerialServiceForgetPortParams() {
            this(0);
        }

        public SerialServiceForgetPortParams(int version) {
            super(16, version);
        }

        public static SerialServiceForgetPortParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceForgetPortParams result = new SerialServiceForgetPortParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Passing false makes the token pointer at offset 8 non-nullable, so a null token
                // throws DeserializationException instead of decoding as null.
                result.token = UnguessableToken.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceForgetPortParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceForgetPortParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The token is written at offset 8 with the same non-nullable flag that decode uses.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.token, 8, false);
        }
    }

    /**
     * Service-side reply handle for openPort. It wraps the port the implementation supplies in a
     * reply struct and sends it under the saved request ID.
     */
    public static class SerialServiceOpenPortResponseParamsProxyToResponder implements SerialService.OpenPort_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialServiceOpenPortResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.SerialService.OpenPort_Response
        public void call(SerialPort port) {
            SerialServiceOpenPortResponseParams _response = new SerialServiceOpenPortResponseParams();
            _response.port = port;
            // Type 3 is the openPort ordinal, and flag 2 marks the message as a reply. The port
            // may be null because the reply field is nullable.
            ServiceMessage message = _response.serializeWithHeader(this.core, new MessageHeader(3, 2, this.requestId));
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for openPort replies. It validates the header, decodes the body and
     * passes the port to the callback.
     */
    public static class SerialServiceOpenPortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialService.OpenPort_Response callback;

        public SerialServiceOpenPortResponseParamsForwardToCallback(SerialService.OpenPort_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                // decodeMessage is given only the payload, so the struct header is read at offset
                // 0 of the body. The decoded port, which may be null, goes to the callback.
                this.callback.call(SerialServiceOpenPortResponseParams.decodeMessage(messageWithHeader.getPayload()).port);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for openPort: the 8-byte header plus one 8-byte interface slot for the port, 16
     * bytes in all.
     */
    public static final class SerialServiceOpenPortResponseParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public SerialPort port;

        public SerialServiceOpenPortResponseParams() {
            this(0);
        }

        public SerialServiceOpenPortResponseParams(int version) {
            super(16, version);
        }

        public static SerialServiceOpenPortResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceOpenPortResponseParams result = new SerialServiceOpenPortResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // port is read with true, whereas the request fields in this file use false. encode()
                // below passes the same true, so decode and encode must change together.
                result.port = (SerialPort) decoder.readServiceInterface(8, true, SerialPort.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceOpenPortResponseParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceOpenPortResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.port, 8, true, SerialPort.MANAGER);
        }
    }

    /**
     * Request body for openPort, carrying the token, the connection options and the client
     * interface. All three fields are written and read as non-nullable.
     */
    public static final class SerialServiceOpenPortParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        /**
         * 32 bytes is an 8-byte header followed by three 8-byte slots: token at 8, options at 16
         * and client at 24. The offsets in decode and encode() must match these.
         */
        public static final int STRUCT_SIZE = 32;
        public SerialPortClient client;
        public SerialConnectionOptions options;
        public UnguessableToken token;

        public SerialServiceOpenPortParams() {
            this(0);
        }

        public SerialServiceOpenPortParams(int version) {
            super(32, version);
        }

        public static SerialServiceOpenPortParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceOpenPortParams result = new SerialServiceOpenPortParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Fields are read in slot order 8, 16 and 24. A null pointer in either of the
                // first two slots throws DeserializationException.
                result.token = UnguessableToken.f(decoder.readPointer(8, false));
                result.options = SerialConnectionOptions.decode(decoder.readPointer(16, false));
                // The client is an interface handle. It is read through SerialPortClient.MANAGER,
                // so the decoder returns an object of that interface type, which the cast relies
                // on.
                result.client = (SerialPortClient) decoder.readServiceInterface(24, false, SerialPortClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceOpenPortParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceOpenPortParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // encoder0 writes into the data area that follows the header. Each field goes to the
            // same offset, and with the same flag, that decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.token, 8, false);
            encoder0.encode(this.options, 16, false);
            encoder0.encode(this.client, 24, false, SerialPortClient.MANAGER);
        }
    }

    /**
     * Service-side reply handle for requestPort. It sends the chosen port info, or null, back
     * under the saved request ID.
     */
    public static class SerialServiceRequestPortResponseParamsProxyToResponder implements SerialService.RequestPort_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialServiceRequestPortResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.SerialService.RequestPort_Response
        public void call(SerialPortInfo port) {
            SerialServiceRequestPortResponseParams _response = new SerialServiceRequestPortResponseParams();
            _response.port = port;
            // Type 2 is the requestPort ordinal, and flag 2 marks the message as a reply.
            ServiceMessage message = _response.serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId));
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for requestPort replies. It returns false on a wrong header or a
     * decoding failure, and then the callback is skipped.
     */
    public static class SerialServiceRequestPortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialService.RequestPort_Response callback;

        public SerialServiceRequestPortResponseParamsForwardToCallback(SerialService.RequestPort_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                // Only the port field of the decoded reply is passed on, and it can be null.
                this.callback.call(SerialServiceRequestPortResponseParams.decodeMessage(messageWithHeader.getPayload()).port);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for requestPort: the header plus one nullable 8-byte pointer to the port info, 16
     * bytes in all.
     */
    public static final class SerialServiceRequestPortResponseParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public SerialPortInfo port;

        public SerialServiceRequestPortResponseParams() {
            this(0);
        }

        public SerialServiceRequestPortResponseParams(int version) {
            super(16, version);
        }

        public static SerialServiceRequestPortResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceRequestPortResponseParams result = new SerialServiceRequestPortResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // As with the OpenPort reply, port is read with true and written with true in encode().
                // Keep the two in step.
                result.port = SerialPortInfo.f(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceRequestPortResponseParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceRequestPortResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.port, 8, true);
        }
    }

    /**
     * Request body for requestPort, 24 bytes: the header, then two pointer slots, with filters at
     * 8 and the Bluetooth service class IDs at 16.
     */
    public static final class SerialServiceRequestPortParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 24;
        public Uuid[] allowedBluetoothServiceClassIds;
        public SerialPortFilter[] filters;

        public SerialServiceRequestPortParams() {
            this(0);
        }

        public SerialServiceRequestPortParams(int version) {
            super(24, version);
        }

        public static SerialServiceRequestPortParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceRequestPortParams result = new SerialServiceRequestPortParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The filters array pointer is read as non-nullable, so a missing array throws
                // DeserializationException.
                Decoder decoder1 = decoder.readPointer(8, false);
                // Passing -1 demands no fixed length. For an array header, elementsOrVersion is
                // the element count, which sizes the Java array.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.filters = new SerialPortFilter[si.elementsOrVersion];
                for (int i1 = 0; i1 < si.elementsOrVersion; i1++) {
                    // Element pointers follow the 8-byte array header in 8-byte slots: element 0
                    // is at 8 and element 2 at 24. Each element is non-nullable.
                    Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                    result.filters[i1] = SerialPortFilter.f(decoder2);
                }
                // The same pattern repeats for the Uuid array at offset 16, with each element
                // decoded through Uuid.decode.
                Decoder idsDecoder = decoder.readPointer(16, false);
                DataHeader idsHeader = idsDecoder.readDataHeaderForPointerArray(-1);
                result.allowedBluetoothServiceClassIds = new Uuid[idsHeader.elementsOrVersion];
                for (int i2 = 0; i2 < idsHeader.elementsOrVersion; i2++) {
                    Decoder idDecoder = idsDecoder.readPointer((i2 * 8) + 8, false);
                    result.allowedBluetoothServiceClassIds[i2] = Uuid.decode(idDecoder);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceRequestPortParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceRequestPortParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            SerialPortFilter[] filters = this.filters;
            // A null filters array goes through encodeNullPointer at offset 8, while an empty one writes a
            // zero-length array through Z. The two encodings differ on the wire.
            if (filters != null) {
                // encodePointerArray reserves filters.length pointer slots behind an array header,
                // points offset 8 at the new array and returns an encoder for it.
                Encoder encoder1 = encoder0.encodePointerArray(filters.length, 8, -1);
                int i0 = 0;
                while (true) {
                    // Each pass reads this.filters again, so both the length checked and the
                    // element written come from the field rather than from the local copy.
                    SerialPortFilter[] currentFilters = this.filters;
                    if (i0 >= currentFilters.length) {
                        break;
                    }
                    // Element i is written to (i * 8) + 8, the same slot decode reads it from.
                    // Elements are written as non-nullable.
                    encoder1.encode(currentFilters[i0], (i0 * 8) + 8, false);
                    i0++;
                }
            } else {
                encoder0.encodeNullPointer(8, false);
            }
            Uuid[] ids = this.allowedBluetoothServiceClassIds;
            // A null ids array writes a null pointer at 16 and ends encode. Otherwise the array is
            // written with the same layout as filters.
            if (ids == null) {
                encoder0.encodeNullPointer(16, false);
                return;
            }
            Encoder encoder2 = encoder0.encodePointerArray(ids.length, 16, -1);
            int i1 = 0;
            while (true) {
                Uuid[] currentIds = this.allowedBluetoothServiceClassIds;
                if (i1 < currentIds.length) {
                    // With two ids, the elements land at offsets 8 and 16 of the array. The method
                    // returns once i1 reaches the length.
                    encoder2.encode(currentIds[i1], (i1 * 8) + 8, false);
                    i1++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Service-side reply handle for getPorts. It sends the supplied port info array back under the
     * saved request ID.
     */
    public static class SerialServiceGetPortsResponseParamsProxyToResponder implements SerialService.GetPorts_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialServiceGetPortsResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.blink.mojom.SerialService.GetPorts_Response
        public void call(SerialPortInfo[] ports) {
            SerialServiceGetPortsResponseParams _response = new SerialServiceGetPortsResponseParams();
            _response.ports = ports;
            // Type 1 is the getPorts ordinal, and flag 2 marks the message as a reply.
            ServiceMessage message = _response.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId));
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for getPorts replies. It hands the decoded ports array to the callback.
     */
    public static class SerialServiceGetPortsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialService.GetPorts_Response callback;

        public SerialServiceGetPortsResponseParamsForwardToCallback(SerialService.GetPorts_Response callback) {
            this.callback = callback;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                // A reply whose ports pointer or element pointers are null fails decoding, so the
                // callback runs only with a fully present array.
                this.callback.call(SerialServiceGetPortsResponseParams.decodeMessage(messageWithHeader.getPayload()).ports);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for getPorts: the header plus one 8-byte pointer to an array of port info
     * pointers, 16 bytes in all.
     */
    public static final class SerialServiceGetPortsResponseParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public SerialPortInfo[] ports;

        public SerialServiceGetPortsResponseParams() {
            this(0);
        }

        public SerialServiceGetPortsResponseParams(int version) {
            super(16, version);
        }

        public static SerialServiceGetPortsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceGetPortsResponseParams result = new SerialServiceGetPortsResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The array pointer and each element are non-nullable. With three ports, the
                // elements are read at offsets 8, 16 and 24 of the array.
                Decoder decoder1 = decoder.readPointer(8, false);
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.ports = new SerialPortInfo[si.elementsOrVersion];
                for (int i0 = 0; i0 < si.elementsOrVersion; i0++) {
                    Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                    result.ports[i0] = SerialPortInfo.f(decoder2);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceGetPortsResponseParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceGetPortsResponseParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            SerialPortInfo[] ports = this.ports;
            // A null ports array goes through encodeNullPointer and returns early. An empty one is written as a
            // zero-length array, so null and empty stay distinct.
            if (ports == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // The array is sized from the local ports, and then each slot i is filled at (i * 8) +
            // 8.
            Encoder encoder1 = encoder0.encodePointerArray(ports.length, 8, -1);
            int i0 = 0;
            while (true) {
                SerialPortInfo[] currentPorts = this.ports;
                if (i0 < currentPorts.length) {
                    encoder1.encode(currentPorts[i0], (i0 * 8) + 8, false);
                    i0++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Request body for getPorts. It has no fields, so it is just the 8-byte header.
     */
    public static final class SerialServiceGetPortsParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 8;

        public SerialServiceGetPortsParams() {
            this(0);
        }

        public SerialServiceGetPortsParams(int version) {
            super(8, version);
        }

        public static SerialServiceGetPortsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new SerialServiceGetPortsParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceGetPortsParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceGetPortsParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Only the header is reserved, and nothing follows it.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Body of the one-way setClient call: a single interface slot at offset 8, 16 bytes in all.
     */
    public static final class SerialServiceSetClientParams extends Struct {
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public static final int STRUCT_SIZE = 16;
        public SerialServiceClient client;

        public SerialServiceSetClientParams() {
            this(0);
        }

        public SerialServiceSetClientParams(int version) {
            super(16, version);
        }

        public static SerialServiceSetClientParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialServiceSetClientParams result = new SerialServiceSetClientParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The only field is the client interface at offset 8, read through
                // SerialServiceClient.MANAGER. encode() writes it at the same offset with the same
                // flag.
                result.client = (SerialServiceClient) decoder.readServiceInterface(8, false, SerialServiceClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SerialServiceSetClientParams decodeBuffer(ByteBuffer data) {
            return decodeMessage(new Message(data, new ArrayList()));
        }

        public static SerialServiceSetClientParams decodeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The client is written through SerialServiceClient.MANAGER so that its handle can be
            // transferred in the message.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.client, 8, false, SerialServiceClient.MANAGER);
        }
    }

    /**
     * Service-side entry point. The pipe hands one-way messages to accept and request messages to
     * acceptWithResponder, and each decodes the body and calls the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<SerialService> {
        public Stub(Core core, SerialService impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Passing 4 when the sync bit is set makes the expected flags follow that bit, so
                // a one-way message is checked against flags 0 or 4.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is the run-or-close-pipe control message. It is handled by the helper
                // using the shared manager, not by the implementation.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(SerialService_Internal.manager, messageWithHeader);
                }
                // setClient, type 0, is the only method accepted here. Ordinals 1 to 4 and any
                // unknown type return false on this path.
                if (type != 0) {
                    return false;
                }
                ((SerialService) getImpl()).setClient(SerialServiceSetClientParams.decodeMessage(messageWithHeader.getPayload()).client);
                return true;
            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This checks 5 or 1 where accept() checks 4 or 0. Type -1 goes to the control helper.
                // Types 1 to 4 are dispatched with a responder that carries the request ID from
                // this header. An unknown type returns false without calling the implementation.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                if (type == -1) {
                    // Type -1 is the run control message. The helper answers it through the same
                    // responder that method replies use.
                    return InterfaceControlMessagesHelper.handleRun(getCore(), SerialService_Internal.manager, messageWithHeader, responder);
                }
                if (type == 1) {
                    // Decoding validates the struct header and throws if the body is malformed.
                    // The decoded object itself is not used.
                    SerialServiceGetPortsParams.decodeMessage(messageWithHeader.getPayload());
                    ((SerialService) getImpl()).getPorts(new SerialServiceGetPortsResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                    return true;
                } else if (type == 2) {
                    SerialServiceRequestPortParams data = SerialServiceRequestPortParams.decodeMessage(messageWithHeader.getPayload());
                    ((SerialService) getImpl()).requestPort(data.filters, data.allowedBluetoothServiceClassIds, new SerialServiceRequestPortResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                    return true;
                } else if (type == 3) {
                    SerialServiceOpenPortParams openPortData = SerialServiceOpenPortParams.decodeMessage(messageWithHeader.getPayload());
                    ((SerialService) getImpl()).openPort(openPortData.token, openPortData.options, openPortData.client, new SerialServiceOpenPortResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                    return true;
                } else if (type != 4) {
                    return false;
                } else {
                    ((SerialService) getImpl()).forgetPort(SerialServiceForgetPortParams.decodeMessage(messageWithHeader.getPayload()).token, new SerialServiceForgetPortResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                    return true;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side implementation. Each method fills a params struct, serializes it under a header
     * holding its ordinal, and sends it. Methods with replies use flag 1 and attach a
     * ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SerialService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.SerialService
        public void getPorts(SerialService.GetPorts_Response callback) {
            SerialServiceGetPortsParams _message = new SerialServiceGetPortsParams();
            // Flag 1 marks that a response is expected. The forwarder is the receiver to which the
            // reply message is later delivered.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new SerialServiceGetPortsResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.SerialService
        public void requestPort(SerialPortFilter[] filters, Uuid[] allowedBluetoothServiceClassIds, SerialService.RequestPort_Response callback) {
            SerialServiceRequestPortParams _message = new SerialServiceRequestPortParams();
            _message.filters = filters;
            _message.allowedBluetoothServiceClassIds = allowedBluetoothServiceClassIds;
            // Null arrays are allowed here, since encode writes them as null pointers.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new SerialServiceRequestPortResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.blink.mojom.SerialService
        public void openPort(UnguessableToken token, SerialConnectionOptions options, SerialPortClient client, SerialService.OpenPort_Response callback) {
            SerialServiceOpenPortParams _message = new SerialServiceOpenPortParams();
            _message.token = token;
            _message.options = options;
            _message.client = client;
            // The client handle is moved into the message when it is encoded, together with the
            // token and options.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0)), new SerialServiceOpenPortResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.SerialService
        public void setClient(SerialServiceClient client) {
            SerialServiceSetClientParams _message = new SerialServiceSetClientParams();
            _message.client = client;
            // setClient is the only call sent with the one-argument MessageHeader and through accept
            // rather than acceptWithResponder. No forwarder is attached, so no reply is ever delivered for it.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.SerialService
        public void forgetPort(UnguessableToken token, SerialService.ForgetPort_Response callback) {
            SerialServiceForgetPortParams _message = new SerialServiceForgetPortParams();
            _message.token = token;
            // Type 4 is the forgetPort ordinal. The forwarder runs the callback once a valid empty
            // reply arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4, 1, 0)), new SerialServiceForgetPortResponseParamsForwardToCallback(callback));
        }
    }
}
