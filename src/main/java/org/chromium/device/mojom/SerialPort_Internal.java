/*
 * Carries calls of the device.mojom.SerialPort interface across a message pipe: each call has a
 * request struct, most also have a reply struct, a Proxy turns local calls into messages and a
 * Stub turns incoming messages back into calls on an implementation. A Proxy method fills a params
 * struct and serializes it under a MessageHeader whose type is one of the *_ID values; calls with
 * a reply go through acceptWithResponder together with a ForwardToCallback receiver. The Stub
 * checks the header, switches on its type, decodes the params and calls the implementation,
 * handing it a ProxyToResponder that holds the request ID. That responder encodes the reply under
 * the same type and ID, and the caller's ForwardToCallback checks the header, decodes the reply
 * and runs the callback. Type numbers, offsets and struct sizes are read on one side exactly as
 * they were written on the other, so they have to change together.
 */
package org.chromium.device.mojom;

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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;

/**
 * Only a namespace for static members: the manager, the message type numbers and nested classes.
 * It keeps no state of its own, and every nested class can be used without an instance of it.
 */
class SerialPort_Internal {
    /**
     * Shared entry point that the bindings use to build proxies, stubs and arrays for SerialPort.
     * The Stub also hands it to InterfaceControlMessagesHelper, so the name and version returned
     * here are what control messages on this pipe report.
     */
    public static final Interface.Manager<SerialPort, SerialPort.Proxy> MANAGER = new Interface.Manager<SerialPort, SerialPort.Proxy>() {
        @Override
        public String getName() {
            // Fully qualified interface name; it has to match the name the peer uses for this
            // interface.
            return "device.mojom.SerialPort";
        }

        // Version 0 matches the single version-0 DataHeader that each params struct below accepts.
        public int getVersion() {
            return 0;
        }

        @Override
        public SerialPort[] buildArray(int size) {
            // Gives the bindings a typed array of the requested length; its slots start as null.
            return new SerialPort[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Each call makes a new Proxy around the given receiver; no proxy is cached or shared.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, SerialPort impl) {
            // The stub keeps the implementation and calls it on the thread that delivers messages
            // to accept or acceptWithResponder.
            return new Stub(core, impl);
        }
    };
    /**
     * Message type numbers, from 0 to 8. Each one is used three times: in the Proxy header, in a
     * Stub switch case and in the reply header that a responder writes and a forwarder checks.
     * Messages 0 and 1 have no reply and reach Stub.accept; messages 2 to 8 have a reply and reach
     * Stub.acceptWithResponder.
     */
    public static final int CLOSE_ID = 8;
    public static final int CONFIGURE_PORT_ID = 6;
    public static final int DRAIN_ID = 3;
    public static final int FLUSH_ID = 2;
    public static final int GET_CONTROL_SIGNALS_ID = 4;
    public static final int GET_PORT_INFO_ID = 7;
    public static final int SET_CONTROL_SIGNALS_ID = 5;
    public static final int START_READING_ID = 1;
    public static final int START_WRITING_ID = 0;

    public SerialPort_Internal() {
    }

    /**
     * Runs on the implementation side: the Stub builds one for each incoming close request, and
     * calling it sends the empty reply back through the receiver that came with the request.
     */
    public static class SerialPortCloseResponseParamsProxyToResponder implements SerialPort.Close_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortCloseResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Type 8 is CLOSE_ID, and flags 2 is the value that
            // SerialPortCloseResponseParamsForwardToCallback.accept requires. The request ID is
            // copied from the incoming header so that the caller's side can match this reply to
            // its pending call.
            MessageHeader header = new MessageHeader(8, 2, this.requestId);
            // The reply struct has no fields, so the serialized body is just its 8-byte data
            // header.
            ServiceMessage message = new SerialPortCloseResponseParams().serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the close reply. The reply carries no data, so accept only checks
     * the header and then runs the user callback once for each message it accepts.
     */
    public static class SerialPortCloseResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.Close_Response callback;

        public SerialPortCloseResponseParamsForwardToCallback(SerialPort.Close_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                // The header has to name type 8 with flags 2; any other type or flags value leaves
                // the callback uncalled.
                if (message.asServiceMessage().getHeader().validateHeader(8, 2)) {
                    this.callback.call();
                    return true;
                }
                // A false result tells the router that this message was not handled by this
                // receiver.
                return false;
            } catch (DeserializationException e) {
                // Header problems raised as DeserializationException end up here, and the callback
                // is not run.
                return false;
            }
        }
    }

    /**
     * Body of the close reply. The only content is the 8-byte data header, so STRUCT_SIZE and
     * VERSIONS both hold 8.
     */
    public static final class SerialPortCloseResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortCloseResponseParams(int version) {
            super(8, version);
        }

        public SerialPortCloseResponseParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, so a struct decoded this way
         * has no handles to pick up.
         */
        public static SerialPortCloseResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortCloseResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives back null and no exception. Otherwise the depth counter goes up for
         * the duration of the read, and the finally block brings it back down even when
         * readAndValidateDataHeader throws.
         */
        public static SerialPortCloseResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    // readAndValidateDataHeader compares the incoming header with VERSIONS and
                    // returns it; its elementsOrVersion becomes the version stored in the new
                    // struct.
                    return new SerialPortCloseResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writing VERSION_HEADER reserves the 8 header bytes; there are no fields after it.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Body of the close request: an 8-byte data header followed by one 8-byte slot, which gives 16
     * bytes, and only bit 0 of byte 8 is used.
     */
    public static final class SerialPortCloseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Read by the Stub and passed as the first argument of the implementation's close method.
         */
        public boolean flush;

        public SerialPortCloseParams(int version) {
            super(16, version);
        }

        public SerialPortCloseParams() {
            this(0);
        }

        public static SerialPortCloseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortCloseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortCloseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortCloseParams result = new SerialPortCloseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // Reads bit 0 of the byte at offset 8, which is the same position that encode
                    // writes, so a true written by the Proxy comes back as true here.
                    result.flush = decoder.readBoolean(8, 0);
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Offset 8 and bit 0 have to match readBoolean in decode; moving the field means
            // changing both calls and, if it no longer fits in the slot, STRUCT_SIZE and VERSIONS
            // as well.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.flush, 8, 0);
        }
    }

    /**
     * Responder for getPortInfo that the Stub passes to the implementation; its accept takes the
     * answer and sends it as a type 7 reply.
     */
    public static class SerialPortGetPortInfoResponseParamsProxyToResponder implements SerialPort.GetPortInfo_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortGetPortInfoResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPort.GetPortInfo_Response
        public void accept(SerialConnectionInfo info) {
            // Type 7 is GET_PORT_INFO_ID. The request ID taken from the incoming call is what lets
            // the caller's router find the waiting ForwardToCallback.
            MessageHeader header = new MessageHeader(7, 2, this.requestId);
            SerialPortGetPortInfoResponseParams _response = new SerialPortGetPortInfoResponseParams();
            _response.info = info;
            // The info value is written as a pointer at offset 8 of the reply body; see
            // SerialPortGetPortInfoResponseParams.encode.
            ServiceMessage message = _response.serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the getPortInfo reply: it checks the header, decodes the body and
     * passes its info field to the user callback.
     */
    public static class SerialPortGetPortInfoResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.GetPortInfo_Response callback;

        public SerialPortGetPortInfoResponseParamsForwardToCallback(SerialPort.GetPortInfo_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(7, 2)) {
                    // Decoding reads only the payload that follows the message header. A payload
                    // that fails to decode throws, the catch below returns false, and the callback
                    // is not called.
                    this.callback.accept(SerialPortGetPortInfoResponseParams.deserializeMessage(messageWithHeader.getPayload()).info);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for getPortInfo: an 8-byte header plus one pointer slot at offset 8 that refers
     * to a SerialConnectionInfo.
     */
    public static final class SerialPortGetPortInfoResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialConnectionInfo info;

        public SerialPortGetPortInfoResponseParams(int version) {
            super(16, version);
        }

        public SerialPortGetPortInfoResponseParams() {
            this(0);
        }

        public static SerialPortGetPortInfoResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortGetPortInfoResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortGetPortInfoResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortGetPortInfoResponseParams result = new SerialPortGetPortInfoResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // The false argument matches the false passed to encode in encode. Change both
                    // together.
                    result.info = SerialConnectionInfo.decode(decoder.readPointer(8, false));
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The info pointer is written at offset 8, and the false flag is the same one that
            // decode passes to readPointer.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.info, 8, false);
        }
    }

    /**
     * getPortInfo takes no arguments, so its request body is just the 8-byte data header.
     */
    public static final class SerialPortGetPortInfoParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortGetPortInfoParams(int version) {
            super(8, version);
        }

        public SerialPortGetPortInfoParams() {
            this(0);
        }

        public static SerialPortGetPortInfoParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortGetPortInfoParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortGetPortInfoParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    return new SerialPortGetPortInfoParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Responder that the Stub passes to the implementation's configure; its accept sends the
     * boolean result back as a type 6 reply.
     */
    public static class SerialPortConfigurePortResponseParamsProxyToResponder implements SerialPort.ConfigurePort_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortConfigurePortResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPort.ConfigurePort_Response
        public void accept(boolean success) {
            // Type 6 is CONFIGURE_PORT_ID, the same number that
            // SerialPortConfigurePortResponseParamsForwardToCallback checks together with flags 2.
            MessageHeader header = new MessageHeader(6, 2, this.requestId);
            SerialPortConfigurePortResponseParams _response = new SerialPortConfigurePortResponseParams();
            _response.success = success;
            ServiceMessage message = _response.serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the configure reply: on a valid type 6 reply it decodes the body
     * and passes the success flag to the callback.
     */
    public static class SerialPortConfigurePortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.ConfigurePort_Response callback;

        public SerialPortConfigurePortResponseParamsForwardToCallback(SerialPort.ConfigurePort_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(6, 2)) {
                    // The boolean is read from bit 0 at offset 8 of the reply payload; see
                    // SerialPortConfigurePortResponseParams.decode.
                    this.callback.accept(SerialPortConfigurePortResponseParams.deserializeMessage(messageWithHeader.getPayload()).success);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for configure: 16 bytes, with success stored in bit 0 of byte 8.
     */
    public static final class SerialPortConfigurePortResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public boolean success;

        public SerialPortConfigurePortResponseParams(int version) {
            super(16, version);
        }

        public SerialPortConfigurePortResponseParams() {
            this(0);
        }

        public static SerialPortConfigurePortResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortConfigurePortResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortConfigurePortResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortConfigurePortResponseParams result = new SerialPortConfigurePortResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // Same position as encode below; if the two disagree, the caller reads a
                    // different bit from the one that was written.
                    result.success = decoder.readBoolean(8, 0);
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.success, 8, 0);
        }
    }

    /**
     * Request body for configure: a 16-byte struct whose slot at offset 8 points to a
     * SerialConnectionOptions.
     */
    public static final class SerialPortConfigurePortParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialConnectionOptions options;

        public SerialPortConfigurePortParams(int version) {
            super(16, version);
        }

        public SerialPortConfigurePortParams() {
            this(0);
        }

        public static SerialPortConfigurePortParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortConfigurePortParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortConfigurePortParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortConfigurePortParams result = new SerialPortConfigurePortParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // SerialConnectionOptions.decode gets the decoder for the pointed-to struct,
                    // and readPointer is passed false in the same way that encode passes false.
                    result.options = SerialConnectionOptions.decode(decoder.readPointer(8, false));
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Encodes the options struct behind a pointer at offset 8; the false flag has to stay
            // equal to the one in decode.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.options, 8, false);
        }
    }

    /**
     * Responder for setControlSignals: it turns the implementation's boolean result into a type 5
     * reply under the caller's request ID.
     */
    public static class SerialPortSetControlSignalsResponseParamsProxyToResponder implements SerialPort.SetControlSignals_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortSetControlSignalsResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPort.SetControlSignals_Response
        public void accept(boolean success) {
            // Type 5 is SET_CONTROL_SIGNALS_ID, the value that the matching forwarder validates
            // together with flags 2.
            MessageHeader header = new MessageHeader(5, 2, this.requestId);
            SerialPortSetControlSignalsResponseParams _response = new SerialPortSetControlSignalsResponseParams();
            _response.success = success;
            ServiceMessage message = _response.serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the setControlSignals reply; it passes on only the decoded success
     * flag.
     */
    public static class SerialPortSetControlSignalsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.SetControlSignals_Response callback;

        public SerialPortSetControlSignalsResponseParamsForwardToCallback(SerialPort.SetControlSignals_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(5, 2)) {
                    // A reply that fails to decode leaves the callback uncalled, because the
                    // exception is caught below and false is returned.
                    this.callback.accept(SerialPortSetControlSignalsResponseParams.deserializeMessage(messageWithHeader.getPayload()).success);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for setControlSignals: 16 bytes, with the result in bit 0 of byte 8, laid out the
     * same way as the configure reply.
     */
    public static final class SerialPortSetControlSignalsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public boolean success;

        public SerialPortSetControlSignalsResponseParams(int version) {
            super(16, version);
        }

        public SerialPortSetControlSignalsResponseParams() {
            this(0);
        }

        public static SerialPortSetControlSignalsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortSetControlSignalsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortSetControlSignalsResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortSetControlSignalsResponseParams result = new SerialPortSetControlSignalsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    result.success = decoder.readBoolean(8, 0);
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.success, 8, 0);
        }
    }

    /**
     * Request body for setControlSignals: a pointer at offset 8 to a SerialHostControlSignals
     * struct.
     */
    public static final class SerialPortSetControlSignalsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialHostControlSignals signals;

        public SerialPortSetControlSignalsParams(int version) {
            super(16, version);
        }

        public SerialPortSetControlSignalsParams() {
            this(0);
        }

        public static SerialPortSetControlSignalsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortSetControlSignalsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortSetControlSignalsParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortSetControlSignalsParams result = new SerialPortSetControlSignalsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // Reads the pointer with false, matching the encode call below.
                    result.signals = SerialHostControlSignals.decode(decoder.readPointer(8, false));
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.signals, 8, false);
        }
    }

    /**
     * Responder for getControlSignals: it wraps the implementation's SerialPortControlSignals in a
     * type 4 reply.
     */
    public static class SerialPortGetControlSignalsResponseParamsProxyToResponder implements SerialPort.GetControlSignals_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortGetControlSignalsResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPort.GetControlSignals_Response
        public void accept(SerialPortControlSignals signals) {
            // Type 4 is GET_CONTROL_SIGNALS_ID, and the request ID is the one taken from the
            // incoming header by the Stub.
            MessageHeader header = new MessageHeader(4, 2, this.requestId);
            SerialPortGetControlSignalsResponseParams _response = new SerialPortGetControlSignalsResponseParams();
            _response.signals = signals;
            ServiceMessage message = _response.serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the getControlSignals reply: it validates type 4 with flags 2,
     * decodes the body and hands its signals field to the callback.
     */
    public static class SerialPortGetControlSignalsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.GetControlSignals_Response callback;

        public SerialPortGetControlSignalsResponseParamsForwardToCallback(SerialPort.GetControlSignals_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (messageWithHeader.getHeader().validateHeader(4, 2)) {
                    // The decoded signals value goes to the callback as it was decoded; the reply
                    // struct reads this pointer with true, unlike the other pointer fields in this
                    // file.
                    this.callback.accept(SerialPortGetControlSignalsResponseParams.deserializeMessage(messageWithHeader.getPayload()).signals);
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for getControlSignals: a pointer at offset 8 to a SerialPortControlSignals
     * struct.
     */
    public static final class SerialPortGetControlSignalsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialPortControlSignals signals;

        public SerialPortGetControlSignalsResponseParams(int version) {
            super(16, version);
        }

        public SerialPortGetControlSignalsResponseParams() {
            this(0);
        }

        public static SerialPortGetControlSignalsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortGetControlSignalsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortGetControlSignalsResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    SerialPortGetControlSignalsResponseParams result = new SerialPortGetControlSignalsResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // Passes true to readPointer where the other pointer reads here pass false;
                    // encode passes the same true, and the two calls must stay equal.
                    result.signals = SerialPortControlSignals.decode(decoder.readPointer(8, true));
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The true flag matches readPointer in decode above.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.signals, 8, true);
        }
    }

    /**
     * getControlSignals has no arguments, so the request body is only the 8-byte data header.
     */
    public static final class SerialPortGetControlSignalsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortGetControlSignalsParams(int version) {
            super(8, version);
        }

        public SerialPortGetControlSignalsParams() {
            this(0);
        }

        public static SerialPortGetControlSignalsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortGetControlSignalsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortGetControlSignalsParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    return new SerialPortGetControlSignalsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Responder for drain. The reply has no fields, so calling it only sends a type 3 header back
     * under the caller's request ID.
     */
    public static class SerialPortDrainResponseParamsProxyToResponder implements SerialPort.Drain_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortDrainResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Type 3 is DRAIN_ID, and flags 2 is what
            // SerialPortDrainResponseParamsForwardToCallback requires before it runs the callback.
            MessageHeader header = new MessageHeader(3, 2, this.requestId);
            ServiceMessage message = new SerialPortDrainResponseParams().serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the drain reply: once the header is accepted it runs the callback,
     * without decoding the empty body.
     */
    public static class SerialPortDrainResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.Drain_Response callback;

        public SerialPortDrainResponseParamsForwardToCallback(SerialPort.Drain_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                if (message.asServiceMessage().getHeader().validateHeader(3, 2)) {
                    this.callback.call();
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for drain: only the 8-byte data header.
     */
    public static final class SerialPortDrainResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortDrainResponseParams(int version) {
            super(8, version);
        }

        public SerialPortDrainResponseParams() {
            this(0);
        }

        public static SerialPortDrainResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortDrainResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortDrainResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    return new SerialPortDrainResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Request body for drain: only the 8-byte data header, because drain takes no arguments.
     */
    public static final class SerialPortDrainParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortDrainParams(int version) {
            super(8, version);
        }

        public SerialPortDrainParams() {
            this(0);
        }

        public static SerialPortDrainParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortDrainParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortDrainParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    return new SerialPortDrainParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Responder for flush; calling it sends an empty type 2 reply back to the caller.
     */
    public static class SerialPortFlushResponseParamsProxyToResponder implements SerialPort.Flush_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortFlushResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }

        @Override
        public void call() {
            // Type 2 is FLUSH_ID, and the request ID is copied from the flush request handled in
            // Stub.acceptWithResponder.
            MessageHeader header = new MessageHeader(2, 2, this.requestId);
            ServiceMessage message = new SerialPortFlushResponseParams().serializeWithHeader(this.core, header);
            this.receiver.accept(message);
        }
    }

    /**
     * Caller-side receiver for the flush reply: it checks for type 2 with flags 2 and then runs
     * the callback.
     */
    public static class SerialPortFlushResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPort.Flush_Response callback;

        public SerialPortFlushResponseParamsForwardToCallback(SerialPort.Flush_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                if (message.asServiceMessage().getHeader().validateHeader(2, 2)) {
                    this.callback.call();
                    return true;
                }
                return false;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for flush: only the 8-byte data header.
     */
    public static final class SerialPortFlushResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public SerialPortFlushResponseParams(int version) {
            super(8, version);
        }

        public SerialPortFlushResponseParams() {
            this(0);
        }

        public static SerialPortFlushResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortFlushResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortFlushResponseParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    return new SerialPortFlushResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Request body for flush: a 32-bit int at offset 8, padded out to the 16-byte struct size.
     */
    public static final class SerialPortFlushParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Holds a SerialPortFlushMode value as a plain int.
         */
        public int mode;

        public SerialPortFlushParams(int version) {
            super(16, version);
        }

        public SerialPortFlushParams() {
            this(0);
        }

        public static SerialPortFlushParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortFlushParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortFlushParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    // A header that is not 16 bytes at version 0 is rejected by
                    // readAndValidateDataHeader before the mode is read.
                    SerialPortFlushParams result = new SerialPortFlushParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // The struct ends up holding the raw int read at offset 8. validate is called
                    // on it before returning, so anything validate throws ends the decode, and
                    // decoder.decreaseStackDepth() still runs in finally.
                    int mode = decoder.readInt(8);
                    result.mode = mode;
                    SerialPortFlushMode.validate(mode);
                    int knownMode = result.mode;
                    SerialPortFlushMode.toKnownValue(knownMode);
                    result.mode = knownMode;
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes the 4-byte int at offset 8, which matches decoder.readInt(8) in decode.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.mode, 8);
        }
    }

    /**
     * Body of message 1 (START_READING_ID): one data pipe producer handle, stored in the handle
     * slot at offset 8.
     */
    public static final class SerialPortStartReadingParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Starts as the invalid-handle singleton, not null, so a struct created but never filled
         * in still encodes a handle value.
         */
        public DataPipe.ProducerHandle producer = InvalidHandle.INSTANCE;

        public SerialPortStartReadingParams(int version) {
            super(16, version);
        }

        public SerialPortStartReadingParams() {
            this(0);
        }

        public static SerialPortStartReadingParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortStartReadingParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortStartReadingParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    // The handle comes from the handle list attached to the message, which is why
                    // deserialize from a bare ByteBuffer, with its empty list, cannot supply one.
                    SerialPortStartReadingParams result = new SerialPortStartReadingParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // The false argument matches the one passed to encode in encode.
                    result.producer = decoder.readProducerHandle(8, false);
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Offset 8 and the false flag must stay the same as in readProducerHandle above.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.producer, 8, false);
        }
    }

    /**
     * Body of message 0 (START_WRITING_ID): one data pipe consumer handle, stored in the handle
     * slot at offset 8.
     */
    public static final class SerialPortStartWritingParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        /**
         * Defaults to the invalid-handle singleton, just as the producer field of the reading
         * params does.
         */
        public DataPipe.ConsumerHandle consumer = InvalidHandle.INSTANCE;

        public SerialPortStartWritingParams(int version) {
            super(16, version);
        }

        public SerialPortStartWritingParams() {
            this(0);
        }

        public static SerialPortStartWritingParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static SerialPortStartWritingParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortStartWritingParams decode(Decoder decoder) {
            if (decoder != null) {
                decoder.increaseStackDepth();
                try {
                    // Header validation comes first; the consumer handle is read from the slot at
                    // offset 8 only after it passes.
                    SerialPortStartWritingParams result = new SerialPortStartWritingParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                    // The false argument matches the one passed to encode in encode.
                    result.consumer = decoder.readConsumerHandle(8, false);
                    return result;
                } finally {
                    decoder.decreaseStackDepth();
                }
            } else {
                return null;
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Uses the same offset and flag as readConsumerHandle in decode.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.consumer, 8, false);
        }
    }

    /**
     * Receiving end of the pipe: it decodes each incoming message and calls the matching method on
     * the implementation given to the constructor.
     */
    public static final class Stub extends Interface.Stub<SerialPort> {
        public Stub(Core core, SerialPort impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply: control type -2 and types 0 and 1. It returns
         * true only when it has handed the message on; an unknown type, a failed header check or a
         * decoding error all give false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The allowed flags are 0, or 4 when bit 4 is already set, so a message that
                // carries flag 1 or 2 fails validation here and is not dispatched.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe together
                    // with MANAGER, and its return value becomes the result of accept.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SerialPort_Internal.MANAGER, messageWithHeader);
                    // Type 0 carries a consumer handle, and it is passed to setReadStream; this is
                    // the counterpart of Proxy.setReadStream, which sends type 0.
                    case 0:
                        SerialPortStartWritingParams writingParams = SerialPortStartWritingParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setReadStream(writingParams.consumer);
                        return true;
                    // Type 1 carries a producer handle for setWriteStream, which matches
                    // Proxy.setWriteStream sending type 1.
                    case 1:
                        SerialPortStartReadingParams readingParams = SerialPortStartReadingParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setWriteStream(readingParams.producer);
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to stderr and false is returned, so the implementation
                // is not called for a payload that fails to decode.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply: control type -1 and types 2 to 8. For each type it
         * builds the matching ProxyToResponder around the given receiver and the header's request
         * ID, so the implementation can answer later.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests must carry flag 1, or 5 when bit 4 is set. A message sent with
                // MessageHeader(type, 1, 0L) by the Proxy passes, while a reply with flags 2 does
                // not.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // The order of the case labels does not matter: default catches any type not
                // listed, whether it lies below -1 or above 8.
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), SerialPort_Internal.MANAGER, messageWithHeader, receiver);
                    // An unknown type returns false and no responder is created, so no reply is
                    // sent.
                    default:
                        return false;
                    // For flush, the mode decoded at offset 8 becomes the first argument.
                    case 2:
                        SerialPortFlushParams flushParams = SerialPortFlushParams.deserializeMessage(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's requestId, which is written into the
                        // reply header.
                        getImpl().flush(flushParams.mode, new SerialPortFlushResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 3:
                        // The result is discarded; the call is still needed, because a bad body
                        // header throws here and the implementation is never reached.
                        SerialPortDrainParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().drain(new SerialPortDrainResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 4:
                        // Like drain, getControlSignals has an empty body that is decoded only so
                        // that it is checked.
                        SerialPortGetControlSignalsParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().getControlSignals(new SerialPortGetControlSignalsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 5:
                        SerialPortSetControlSignalsParams signalsParams = SerialPortSetControlSignalsParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().setControlSignals(signalsParams.signals, new SerialPortSetControlSignalsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 6:
                        SerialPortConfigurePortParams configureParams = SerialPortConfigurePortParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().configure(configureParams.options, new SerialPortConfigurePortResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 7:
                        // The getPortInfo body is empty as well; it is decoded only so that its
                        // header is checked.
                        SerialPortGetPortInfoParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().getPortInfo(new SerialPortGetPortInfoResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case 8:
                        SerialPortCloseParams closeParams = SerialPortCloseParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().close(closeParams.flush, new SerialPortCloseResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                }
            } catch (DeserializationException e) {
                // Same handling as in accept: the error is printed and false is returned, and no
                // responder exists yet, so no reply is sent.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending end of the pipe: each method serializes one params struct and passes it to the
     * receiver held by the proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SerialPort.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void setReadStream(DataPipe.ConsumerHandle consumer) {
            // setReadStream sends type 0 with a StartWriting body; the Stub maps type 0 back to
            // setReadStream, so both sides agree on the number.
            SerialPortStartWritingParams _message = new SerialPortStartWritingParams();
            // The single-argument header has no request ID, and the message goes through plain
            // accept because there is no reply to wait for.
            _message.consumer = consumer;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void setWriteStream(DataPipe.ProducerHandle producer) {
            // setWriteStream sends type 1 with a StartReading body, which the Stub maps back to
            // setWriteStream.
            SerialPortStartReadingParams _message = new SerialPortStartReadingParams();
            _message.producer = producer;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void flush(int mode, SerialPort.Flush_Response callback) {
            SerialPortFlushParams _message = new SerialPortFlushParams();
            // Request ID 0 is written here, and the responder on the other side echoes back
            // whatever request ID arrives in this header.
            _message.mode = mode;
            // The forwarder is registered with the request, so the callback runs only when a type
            // 2 reply with flags 2 comes back and is accepted.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new SerialPortFlushResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void drain(SerialPort.Drain_Response callback) {
            SerialPortDrainParams _message = new SerialPortDrainParams();
            // Drain sends an empty body of 8 bytes; its callback runs with no arguments once the
            // type 3 reply arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3, 1, 0L)), new SerialPortDrainResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void getControlSignals(SerialPort.GetControlSignals_Response callback) {
            SerialPortGetControlSignalsParams _message = new SerialPortGetControlSignalsParams();
            // The reply to this type 4 request is decoded by
            // SerialPortGetControlSignalsResponseParams, whose pointer is read with the true flag.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4, 1, 0L)), new SerialPortGetControlSignalsResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void setControlSignals(SerialHostControlSignals signals, SerialPort.SetControlSignals_Response callback) {
            SerialPortSetControlSignalsParams _message = new SerialPortSetControlSignalsParams();
            _message.signals = signals;
            // The signals struct is encoded behind a pointer at offset 8 and read back on the Stub
            // side with readPointer(8, false).
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5, 1, 0L)), new SerialPortSetControlSignalsResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void configure(SerialConnectionOptions options, SerialPort.ConfigurePort_Response callback) {
            SerialPortConfigurePortParams _message = new SerialPortConfigurePortParams();
            _message.options = options;
            // The callback receives the success flag decoded from bit 0 of byte 8 of the type 6
            // reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6, 1, 0L)), new SerialPortConfigurePortResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void getPortInfo(SerialPort.GetPortInfo_Response callback) {
            SerialPortGetPortInfoParams _message = new SerialPortGetPortInfoParams();
            // Type 7 request with an empty body; the SerialConnectionInfo arrives in the reply and
            // is handed to the callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7, 1, 0L)), new SerialPortGetPortInfoResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.device.mojom.SerialPort
        public void close(boolean flush, SerialPort.Close_Response callback) {
            SerialPortCloseParams _message = new SerialPortCloseParams();
            _message.flush = flush;
            // The flush flag is encoded in bit 0 of byte 8, and the Stub passes it as the first
            // argument to the implementation's close.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8, 1, 0L)), new SerialPortCloseResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the handler that the Proxy methods above use for both the message receiver
            // and the Core.
            return super.getProxyHandler();
        }
    }
}
