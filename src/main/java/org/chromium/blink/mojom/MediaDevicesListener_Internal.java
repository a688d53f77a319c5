/*
 * Implements the message wiring for MediaDevicesListener. Proxy turns an onDevicesChanged call
 * into a serialized params struct with ordinal 0 and sends it one-way. Stub validates incoming
 * messages, decodes that struct and calls the local implementation. MANAGER names the interface,
 * reports version 0 and builds both ends, and Stub also passes it to the interface control
 * helpers. MediaDevicesListenerOnDevicesChangedParams holds the wire layout, and its encode and
 * decode must keep the same offsets, so a change to one has to be mirrored in the other.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class MediaDevicesListener_Internal {
    /**
     * buildProxy wraps a message receiver and buildStub wraps an implementation, each with the
     * Core it is given; the Stub's control-message handling also receives this MANAGER.
     */
    public static final Interface.Manager<MediaDevicesListener, MediaDevicesListener.Proxy>
            MANAGER =
                    new Interface.Manager<MediaDevicesListener, MediaDevicesListener.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.MediaDevicesListener";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public MediaDevicesListener[] buildArray(int size) {
                            return new MediaDevicesListener[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, MediaDevicesListener impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Message type for onDevicesChanged. Proxy sends it and Stub.accept dispatches on it, so both must
     * use this same constant.
     */
    public static final int ON_DEVICES_CHANGED_ORDINAL = 0;

    /**
     * Sender side: each call builds a message and passes it to the handler's receiver, and Proxy
     * declares no fields of its own.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaDevicesListener.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onDevicesChanged(int deviceType, MediaDeviceInfo[] deviceInfos) {
            // The params struct is sent through accept with no responder, so nothing comes back to the
            // caller.
            MediaDevicesListenerOnDevicesChangedParams _message =
                    new MediaDevicesListenerOnDevicesChangedParams();
            // The arguments are stored by reference in the params struct, so the array is
            // serialized as it stands when serializeWithHeader runs.
            _message.deviceType = deviceType;
            _message.devices = deviceInfos;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                                      ON_DEVICES_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiver side: accept handles one-way messages and acceptWithResponder handles messages that
     * expect a reply, and both return false for message types they do not recognise.
     */
    public static final class Stub extends Interface.Stub<MediaDevicesListener> {
        public Stub(Core core, MediaDevicesListener impl) {
            super(core, impl);
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // header.validateHeader must accept 5 when header.hasFlag(4) holds and 1 otherwise. Each is one more
                // than the 4 or 0 used on the one-way path in accept.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                int type = header.getType();
                // Only the control run message (-1) is answered here; onDevicesChanged sent with a
                // responder falls to default and is rejected, because the method has no reply.
                switch (type) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Only DeserializationException is caught: it is printed to standard error and the
                // message is reported as unhandled by returning false, while other exceptions
                // leave the method.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is the one-way control message handled by handleRunOrClosePipe;
                // ON_DEVICES_CHANGED_ORDINAL (0) is the only interface method.
                switch (type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_DEVICES_CHANGED_ORDINAL:
                        // Only the payload is decoded, without the message header, so decoding
                        // starts at the struct's own data header; true is returned after the
                        // implementation call returns.
                        MediaDevicesListenerOnDevicesChangedParams data =
                                MediaDevicesListenerOnDevicesChangedParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        getImpl().onDevicesChanged(data.deviceType, data.devices);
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

    public MediaDevicesListener_Internal() {}

    /**
     * Wire layout of the onDevicesChanged arguments: an 8-byte data header, the int deviceType at
     * offset 8 with 4 bytes of padding, and the devices array pointer at offset 16, which gives
     * STRUCT_SIZE 24 (8 + 8 + 8).
     */
    public static final class MediaDevicesListenerOnDevicesChangedParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0, size 24, is listed. decode hands this list to decoder.readAndValidateDataHeader, and the
         * header's b value becomes the version.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public int deviceType;
        public MediaDeviceInfo[] devices;

        public MediaDevicesListenerOnDevicesChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public MediaDevicesListenerOnDevicesChangedParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list and decodes it through
         * deserializeMessage.
         */
        public static MediaDevicesListenerOnDevicesChangedParams deserializeBuffer(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static MediaDevicesListenerOnDevicesChangedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null rather than an exception; otherwise the header is checked
         * against VERSIONS before any field is read.
         */
        public static MediaDevicesListenerOnDevicesChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // decoder.decreaseStackDepth() sits in the finally block, so it still runs after this call when
            // decoding throws.
            decoder.increaseStackDepth();
            MediaDevicesListenerOnDevicesChangedParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                // The version read from the header, not 0, is given to the constructor, so the
                // result records the version it was sent with.
                result = new MediaDevicesListenerOnDevicesChangedParams(elementsOrVersion);
                {

                    int intValue = decoder.readInt(8);
                    result.deviceType = intValue;
                    org.chromium.blink.mojom.MediaDeviceType.validate(result.deviceType);
                    org.chromium.blink.mojom.MediaDeviceType.toKnownValue(result.deviceType);
                }
                {

                    // The devices pointer is read as non-nullable (false), and its target must be
                    // a pointer array; the -1 here matches the -1 passed to encodePointerArray in
                    // encode.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                    result.devices = new MediaDeviceInfo[si.elementsOrVersion];
                    for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                        // Element pointers follow the 8-byte array header, 8 bytes each: element 0
                        // is at offset 8 and element 3 at 8 + 8 * 3 = 32, and each one is decoded
                        // in turn by MediaDeviceInfo.decode.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i0, false);

                        MediaDeviceInfo intValue = MediaDeviceInfo.decode(decoder2);
                        result.devices[i0] = intValue;
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Fields are written at the same offsets that decode reads: deviceType at 8 and the
            // devices pointer at 16.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            encoder0.encode((int) this.deviceType, 8);

            // A null devices array writes a null pointer at offset 16 and returns early, so
            // nothing else is encoded.
            if (this.devices == null) {
                encoder0.encodeNullPointer(16, false);
                return;
            }
            Encoder encoder1 = encoder0.encodePointerArray(this.devices.length, 16, -1);
            for (int i0 = 0; i0 < this.devices.length; ++i0) {

                // Each device is written as a struct pointer at 8 + 8 * i inside the array, the
                // offsets decode reads, and false marks each element as non-nullable.
                encoder1.encode((Struct) this.devices[i0], 8 + 8 * i0, false);
            }
        }
    }
}
