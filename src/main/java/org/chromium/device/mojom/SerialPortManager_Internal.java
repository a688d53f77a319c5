/*
 * Carries SerialPortManager calls over Mojo message pipes. A Proxy call fills a params struct and
 * serializes it behind a MessageHeader whose type is the method ordinal, then sends it. For
 * getDevices and openPort it also registers a ForwardToCallback receiver that decodes the reply
 * for the caller's response object. Stub validates incoming headers, dispatches on the type,
 * decodes the params and calls the implementation, passing a ProxyToResponder that encodes the
 * result under the same type and request id. addClient is one-way and arrives through accept,
 * while the two reply-bearing calls arrive through acceptWithResponder.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

class SerialPortManager_Internal {
    /**
     * Message type values. The literals 0, 1 and 2 that Proxy writes into each MessageHeader and
     * that Stub and the response forwarders check equal these, so both sides must agree: for
     * example, an openPort reply must carry type 2.
     */
    public static final int SET_CLIENT_ORDINAL = 0;
    public static final int GET_DEVICES_ORDINAL = 1;
    public static final int OPEN_PORT_ORDINAL = 2;
    /**
     * Factory and metadata for this interface: builds a Stub around an implementation or a Proxy
     * around a pipe receiver, and Stub passes it to the control-message helper.
     */
    public static final Interface.Manager<SerialPortManager, SerialPortManager.Proxy> manager = new Interface.Manager<SerialPortManager, SerialPortManager.Proxy>() {
        @Override
        public Stub buildStub(Core core, SerialPortManager serialPortManager) {
            // Each call wraps the given implementation in a new Stub.
            return new Stub(core, serialPortManager);
        }

        @Override
        public SerialPortManager[] buildArray(int size) {
            return new SerialPortManager[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public String getName() {
            // Name reported for this interface; getVersion below reports 0.
            return "device.mojom.SerialPortManager";
        }

        @Override
        public int getVersion() {
            return 0;
        }
    };

    public SerialPortManager_Internal() {
    }

    /**
     * Client-side half: each method only encodes its arguments and pushes the message into the
     * receiver held by the proxy handler.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SerialPortManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.device.mojom.SerialPortManager
        public void addClient(SerialPortManagerClient serialPortManagerClient) {
            // SetClient goes out as type 0 with no flags and without a responder, so no reply is
            // routed back to this caller; Stub handles it only in accept.
            SerialPortManagerSetClientParams serialPortManagerSetClientParams = new SerialPortManagerSetClientParams();
            serialPortManagerSetClientParams.client = serialPortManagerClient;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(serialPortManagerSetClientParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.device.mojom.SerialPortManager
        public void openPort(UnguessableToken unguessableToken, boolean useAlternatePath, SerialConnectionOptions serialConnectionOptions, SerialPortClient serialPortClient, SerialPortConnectionWatcher serialPortConnectionWatcher, OpenPort_Response openPort_Response) {
            // The five arguments map one-to-one onto OpenPortParams fields. encode marks token,
            // options and client as non-nullable and watcher as nullable.
            SerialPortManagerOpenPortParams serialPortManagerOpenPortParams = new SerialPortManagerOpenPortParams();
            serialPortManagerOpenPortParams.token = unguessableToken;
            serialPortManagerOpenPortParams.useAlternatePath = useAlternatePath;
            serialPortManagerOpenPortParams.options = serialConnectionOptions;
            serialPortManagerOpenPortParams.client = serialPortClient;
            serialPortManagerOpenPortParams.watcher = serialPortConnectionWatcher;
            // Header (2, 1, 0L) is type 2 with flag 1, which Stub requires in acceptWithResponder.
            // The reply is routed to a ForwardToCallback that wraps openPort_Response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(serialPortManagerOpenPortParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new SerialPortManagerOpenPortResponseParamsForwardToCallback(openPort_Response));
        }

        @Override // org.chromium.device.mojom.SerialPortManager
        public void getDevices(SerialPortManager.GetDevices_Response getDevices_Response) {
            // GetDevices has no arguments, but an empty params struct is still sent to carry the
            // type 1, flag 1 header and its 8-byte data header.
            SerialPortManagerGetDevicesParams serialPortManagerGetDevicesParams = new SerialPortManagerGetDevicesParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(serialPortManagerGetDevicesParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new SerialPortManagerGetDevicesResponseParamsForwardToCallback(getDevices_Response));
        }
    }

    /**
     * Server-side half: turns incoming messages back into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<SerialPortManager> {
        public Stub(Core core, SerialPortManager serialPortManager) {
            super(core, serialPortManager);
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                // A DeserializationException from header or payload decoding lands in the catch
                // below and makes this return false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A request that wants a reply must carry flag 1. If flag 4 is also set, the
                // expected set becomes 5 (1 | 4), so the header is accepted with or without that
                // bit.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Type -1 is handed, together with the responder, to
                // InterfaceControlMessagesHelper.handleRun using this interface's manager.
                if (type == -1) {
                    return InterfaceControlMessagesHelper.handleRun(getCore(), SerialPortManager_Internal.manager, messageWithHeader, messageReceiver);
                }
                // Only types 1 (getDevices) and 2 (openPort) are served here. Type 0, the one-way
                // addClient, is refused on this path and accepted only by accept below.
                if (type != 1) {
                    if (type != 2) {
                        return false;
                    }
                    // The ProxyToResponder captures the request id from this header so that the
                    // reply goes out under the same id.
                    SerialPortManagerOpenPortParams deserializeMessage = SerialPortManagerOpenPortParams.deserializeMessage(messageWithHeader.getPayload());
                    ((SerialPortManager) getImpl()).openPort(deserializeMessage.token, deserializeMessage.useAlternatePath, deserializeMessage.options, deserializeMessage.client, deserializeMessage.watcher, new SerialPortManagerOpenPortResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                // The decoded struct has no fields and is discarded. Decoding still runs so that a
                // malformed payload throws and the call is refused before getDevices runs.
                SerialPortManagerGetDevicesParams.deserializeMessage(messageWithHeader.getPayload());
                ((SerialPortManager) getImpl()).getDevices(new SerialPortManagerGetDevicesResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                return true;
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.Interface.Stub, org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A one-way message must carry no flags (0), or only flag 4 (4).
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 goes to InterfaceControlMessagesHelper.handleRunOrClosePipe with this
                // interface's manager; no responder exists on this path.
                if (type == -2) {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(SerialPortManager_Internal.manager, messageWithHeader);
                }
                // Only type 0, addClient, is handled without a responder; any other type is
                // refused.
                if (type != 0) {
                    return false;
                }
                SerialPortManagerSetClientParams deserializeMessage = SerialPortManagerSetClientParams.deserializeMessage(messageWithHeader.getPayload());
                ((SerialPortManager) getImpl()).addClient(deserializeMessage.client);
                return true;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Installed by Proxy.openPort as the responder: it receives the reply message and hands the
     * decoded port to the caller's callback.
     */
    public static class SerialPortManagerOpenPortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPortManager.OpenPort_Response callback;

        public SerialPortManagerOpenPortResponseParamsForwardToCallback(SerialPortManager.OpenPort_Response openPort_Response) {
            this.callback = openPort_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // The reply must be type 2 with flag 2, which is what
                // SerialPortManagerOpenPortResponseParamsProxyToResponder writes. Anything else is
                // refused without invoking the callback.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                this.callback.accept(SerialPortManagerOpenPortResponseParams.deserializeMessage(messageWithHeader.getPayload()).port);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its openPort callback. Calling accept sends the result back
     * through the receiver the request arrived on.
     */
    public static class SerialPortManagerOpenPortResponseParamsProxyToResponder implements SerialPortManager.OpenPort_Response {
        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Copied from the incoming request header and written back into the reply header.
         */
        public final long requestId;

        public SerialPortManagerOpenPortResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPortManager.OpenPort_Response
        public void accept(SerialPort serialPort) {
            SerialPortManagerOpenPortResponseParams serialPortManagerOpenPortResponseParams = new SerialPortManagerOpenPortResponseParams();
            serialPortManagerOpenPortResponseParams.port = serialPort;
            // Header (2, 2, requestId) keeps the request's type, sets flag 2 and echoes the id,
            // matching the check in the openPort forwarder. A null port can be sent because the
            // response struct encodes port as nullable.
            this.receiver.accept(serialPortManagerOpenPortResponseParams.serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId)));
        }
    }

    public static class SerialPortManagerGetDevicesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SerialPortManager.GetDevices_Response callback;

        public SerialPortManagerGetDevicesResponseParamsForwardToCallback(SerialPortManager.GetDevices_Response getDevices_Response) {
            this.callback = getDevices_Response;
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Same check as the openPort forwarder but for getDevices: the reply must be type
                // 1 with flag 2.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                this.callback.accept(SerialPortManagerGetDevicesResponseParams.deserializeMessage(messageWithHeader.getPayload()).devices);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    public static class SerialPortManagerGetDevicesResponseParamsProxyToResponder implements SerialPortManager.GetDevices_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SerialPortManagerGetDevicesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override // org.chromium.device.mojom.SerialPortManager.GetDevices_Response
        public void accept(SerialPortInfo[] serialPortInfoArr) {
            SerialPortManagerGetDevicesResponseParams serialPortManagerGetDevicesResponseParams = new SerialPortManagerGetDevicesResponseParams();
            serialPortManagerGetDevicesResponseParams.devices = serialPortInfoArr;
            // Type 1 with flag 2 and the echoed request id is exactly what the getDevices
            // forwarder accepts.
            this.receiver.accept(serialPortManagerGetDevicesResponseParams.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId)));
        }
    }

    /**
     * Payload of addClient: 16 bytes, made of the 8-byte data header plus one 8-byte slot at
     * offset 8 for the client interface.
     */
    public static final class SerialPortManagerSetClientParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialPortManagerClient client;

        public static SerialPortManagerSetClientParams deserialize(ByteBuffer byteBuffer) {
            // Wraps the raw bytes in a Message with an empty handle list, then decodes it through
            // deserializeMessage.
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The client is written non-nullable at offset 8, the same offset and nullability that
            // decode reads.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.client, 8, false, SerialPortManagerClient.MANAGER);
        }

        /**
         * version comes from the decoded data header on the decode path and is 0 for instances
         * built with the no-argument constructor.
         */
        public SerialPortManagerSetClientParams(int version) {
            super(16, version);
        }

        public SerialPortManagerSetClientParams() {
            this(0);
        }

        public static SerialPortManagerSetClientParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortManagerSetClientParams decode(Decoder decoder) {
            // A null decoder yields null rather than an exception.
            if (decoder == null) {
                return null;
            }
            // Depth is raised before reading and lowered in finally, so it is restored even when
            // readAndValidateDataHeader or readServiceInterface throws.
            decoder.increaseStackDepth();
            try {
                // The data header must match an entry of VERSIONS; its elementsOrVersion becomes
                // the struct's version.
                SerialPortManagerSetClientParams serialPortManagerSetClientParams = new SerialPortManagerSetClientParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                serialPortManagerSetClientParams.client = (SerialPortManagerClient) decoder.readServiceInterface(8, false, SerialPortManagerClient.MANAGER);
                return serialPortManagerSetClientParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Payload of getDevices: only the 8-byte data header, with no fields.
     */
    public static final class SerialPortManagerGetDevicesParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public static SerialPortManagerGetDevicesParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Nothing follows, but the call still writes the struct's data header.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }

        public SerialPortManagerGetDevicesParams(int version) {
            super(8, version);
        }

        public SerialPortManagerGetDevicesParams() {
            this(0);
        }

        public static SerialPortManagerGetDevicesParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortManagerGetDevicesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Decoding only validates the header against VERSIONS; the result carries nothing
                // but its version.
                return new SerialPortManagerGetDevicesParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Reply of getDevices: 16 bytes, made of the data header plus one pointer at offset 8 to an
     * array of SerialPortInfo pointers.
     */
    public static final class SerialPortManagerGetDevicesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialPortInfo[] devices;

        public static SerialPortManagerGetDevicesResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // A null devices array is written as a null pointer at offset 8, declared
            // non-nullable, and no array follows.
            if (this.devices == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // Element i's pointer sits at 8 + 8*i because the array's own 8-byte header comes
            // first; with three devices the slots are 8, 16 and 24.
            Encoder encoder1 = encoder0.encodePointerArray(this.devices.length, 8, -1);
            int i = 0;
            while (true) {
                SerialPortInfo[] serialPortInfoArr = this.devices;
                if (i >= serialPortInfoArr.length) {
                    return;
                }
                encoder1.encode(serialPortInfoArr[i], (i * 8) + 8, false);
                i++;
            }
        }

        public SerialPortManagerGetDevicesResponseParams(int version) {
            super(16, version);
        }

        public SerialPortManagerGetDevicesResponseParams() {
            this(0);
        }

        public static SerialPortManagerGetDevicesResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortManagerGetDevicesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialPortManagerGetDevicesResponseParams serialPortManagerGetDevicesResponseParams = new SerialPortManagerGetDevicesResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The array pointer is read non-nullable from offset 8, where encode put it.
                Decoder decoder1 = decoder.readPointer(8, false);
                // -1 is the same length argument encode passes; the header's elementsOrVersion is
                // the element count that sizes devices.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                serialPortManagerGetDevicesResponseParams.devices = new SerialPortInfo[header.elementsOrVersion];
                for (int i = 0; i < header.elementsOrVersion; i++) {
                    // Each element is read non-nullable from 8 + 8*i, mirroring encode, and
                    // decoded into its own SerialPortInfo.
                    serialPortManagerGetDevicesResponseParams.devices[i] = SerialPortInfo.decode(decoder1.readPointer((i * 8) + 8, false));
                }
                return serialPortManagerGetDevicesResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Payload of openPort: 48 bytes, an 8-byte header and then five 8-byte slots. They hold the
     * token pointer at 8, the boolean at bit 0 of 16, the options pointer at 24, the client
     * interface at 32 and the watcher interface at 40.
     */
    public static final class SerialPortManagerOpenPortParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        public static final DataHeader[] VERSIONS = {new DataHeader(48, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialPortClient client;
        public SerialPortConnectionWatcher watcher;
        public SerialConnectionOptions options;
        public UnguessableToken token;
        public boolean useAlternatePath;

        public static SerialPortManagerOpenPortParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            encoder0.encode(this.token, 8, false);
            // The boolean takes bit 0 of the byte at offset 16; no other field here shares that
            // slot.
            encoder0.encode(this.useAlternatePath, 16, 0);
            encoder0.encode(this.options, 24, false);
            encoder0.encode(this.client, 32, false, SerialPortClient.MANAGER);
            // watcher is the only field encoded as nullable, so openPort can be called without
            // one; decode reads it with the same flag at offset 40.
            encoder0.encode(this.watcher, 40, true, SerialPortConnectionWatcher.MANAGER);
        }

        public SerialPortManagerOpenPortParams(int version) {
            super(48, version);
        }

        public SerialPortManagerOpenPortParams() {
            this(0);
        }

        public static SerialPortManagerOpenPortParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortManagerOpenPortParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialPortManagerOpenPortParams serialPortManagerOpenPortParams = new SerialPortManagerOpenPortParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Fields are read at the offsets and with the nullability that encode wrote them.
                // A nested decode error propagates and aborts the whole struct.
                serialPortManagerOpenPortParams.token = UnguessableToken.decode(decoder.readPointer(8, false));
                serialPortManagerOpenPortParams.useAlternatePath = decoder.readBoolean(16, 0);
                serialPortManagerOpenPortParams.options = SerialConnectionOptions.decode(decoder.readPointer(24, false));
                serialPortManagerOpenPortParams.client = (SerialPortClient) decoder.readServiceInterface(32, false, SerialPortClient.MANAGER);
                serialPortManagerOpenPortParams.watcher = (SerialPortConnectionWatcher) decoder.readServiceInterface(40, true, SerialPortConnectionWatcher.MANAGER);
                return serialPortManagerOpenPortParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Reply of openPort: the data header plus one SerialPort interface at offset 8, encoded and
     * decoded as nullable.
     */
    public static final class SerialPortManagerOpenPortResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];
        public SerialPort port;

        public static SerialPortManagerOpenPortResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserializeMessage(new Message(byteBuffer, new ArrayList()));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The port is written nullable, so an implementation can reply with no port.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.port, 8, true, SerialPort.MANAGER);
        }

        public SerialPortManagerOpenPortResponseParams(int version) {
            super(16, version);
        }

        public SerialPortManagerOpenPortResponseParams() {
            this(0);
        }

        public static SerialPortManagerOpenPortResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static SerialPortManagerOpenPortResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SerialPortManagerOpenPortResponseParams serialPortManagerOpenPortResponseParams = new SerialPortManagerOpenPortResponseParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The nullable read matches the nullable encode, so a null port decodes to null
                // rather than failing.
                serialPortManagerOpenPortResponseParams.port = (SerialPort) decoder.readServiceInterface(8, true, SerialPort.MANAGER);
                return serialPortManagerOpenPortResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }
}
