/*
 * Encodes, decodes and dispatches the messages of the blink.mojom.HidService interface as Mojo
 * messages. On the calling side, Proxy packs each call's arguments into a params struct,
 * serializes it with a header that carries the method ordinal, and hands it to the message
 * receiver together with a ForwardToCallback object that later checks and decodes the reply and
 * invokes the caller's callback. On the receiving side, Stub checks the header flags, switches on
 * the ordinal, decodes the params struct and calls the implementation, passing in a
 * ProxyToResponder that turns the implementation's answer into a response message tagged with the
 * original request id. MANAGER builds either end for a given Core. The ordinal constants are the
 * shared contract: a request, its forwarder and its responder must all use the same number.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.device.mojom.HidConnection;
import org.chromium.device.mojom.HidConnectionClient;
import org.chromium.device.mojom.HidDeviceInfo;
import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class HidService_Internal {
    /**
     * Factory and descriptor for the interface: it reports the interface name and version and
     * builds a Stub around a local implementation or a Proxy around a message receiver, so callers
     * never construct those classes directly.
     */
    public static final Interface.Manager<HidService, HidService.Proxy> MANAGER = new Interface.Manager<HidService, HidService.Proxy>() {
        @Override
        public String getName() {
            // The fully qualified interface name; both ends of a connection must agree on it, so
            // changing it breaks interoperability.
            return "blink.mojom.HidService";
        }

        @Override
        public int getVersion() {
            // Interface version 0; every struct below likewise accepts only version 0 of its
            // layout.
            return 0;
        }

        @Override
        public Stub buildStub(Core core, HidService impl) {
            return new Stub(core, impl);
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public HidService[] buildArray(int size) {
            return new HidService[size];
        }
    };
    /**
     * Method ordinals written into each message header's type field. ASSOCIATE_INTERFACE is sent
     * without a response, and the other four expect one; the Stub's two accept methods split along
     * that line, so an ordinal must stay in the matching switch.
     */
    public static final int ASSOCIATE_INTERFACE = 0;
    public static final int GET_DEVICES = 1;
    public static final int REQUEST_DEVICE = 2;
    public static final int CONNECT = 3;
    public static final int FORGET = 4;

    /**
     * Empty request body for GET_DEVICES: the struct has no fields, so its wire form is only the
     * 8-byte data header.
     */
    public static final class HidServiceGetDevicesParams extends Struct {
        /**
         * Total encoded size in bytes, data header included; 8 means the header and nothing after
         * it.
         */
        public static final int SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public HidServiceGetDevicesParams() {
            this(0);
        }

        public HidServiceGetDevicesParams(int version) {
            super(8, version);
        }

        /**
         * Returns null for a null decoder; otherwise reads and checks the header and builds the
         * struct with the version found there. Any malformed input surfaces as the decoder's
         * DeserializationException, which the forwarders and the Stub catch.
         */
        public static HidServiceGetDevicesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Raises the decoder's nesting depth before reading and lowers it in the finally
            // block, so the count is restored even when reading throws and nested structs cannot
            // leave it unbalanced.
            decoder.increaseStackDepth();
            try {
                // Checks the size and version in the data header against VERSIONS, where only size
                // 8 with version 0 is listed; for a struct header, elementsOrVersion holds the
                // version.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceGetDevicesParams result = new HidServiceGetDevicesParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, so this overload suits only
         * payloads that carry no handles or interfaces.
         */
        public static HidServiceGetDevicesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceGetDevicesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the default header is the whole encoding because the struct has no fields.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Response body for GET_DEVICES: an 8-byte header followed by one 8-byte pointer to an array
     * of device-info structs, 16 bytes in all.
     */
    public static final class HidServiceGetDevicesResponseParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public HidDeviceInfo[] devices;

        public HidServiceGetDevicesResponseParams() {
            this(0);
        }

        public HidServiceGetDevicesResponseParams(int version) {
            super(16, version);
        }

        public static HidServiceGetDevicesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceGetDevicesResponseParams result = new HidServiceGetDevicesResponseParams(mainDataHeader.elementsOrVersion);
                {
                    // Follows the pointer stored at offset 8; the false flag marks the array as
                    // non-nullable, so a null pointer is a decoding error rather than a null
                    // field.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        // Reads the array header of a pointer array; -1 means no fixed length is
                        // expected, and elementsOrVersion then gives the element count used to
                        // size the Java array.
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.devices = new HidDeviceInfo[si.elementsOrVersion];
                        for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                            {
                                
                                // Each element is an 8-byte pointer after the 8-byte array header,
                                // so element i sits at 8 + 8 * i; for example, the third element
                                // (i = 2) is read from offset 24, and each must be non-null.
                                Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                                result.devices[i1] = HidDeviceInfo.decode(decoder2);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceGetDevicesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceGetDevicesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Encoding mirrors decode: the header first, then the array pointer at offset 8.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // A null Java array is written as a null pointer with the nullable flag false,
            // matching decode, which does not accept a null here.
            if (this.devices == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Starts a pointer array of devices.length entries whose pointer goes in slot 8 of
                // the parent, with -1 again meaning no fixed length.
                Encoder encoder1 = encoder0.encodePointerArray(this.devices.length, 8, -1);
                for (int i0 = 0; i0 < this.devices.length; ++i0) {
                    // Writes each element at 8 + 8 * i from the array start, the same offsets
                    // decode reads; elements are non-nullable too.
                    encoder1.encode((Struct) this.devices[i0], ((8 * i0)) + 8, false);
                }
            }
        }
    }

    /**
     * Receives the GET_DEVICES reply on the calling side, decodes it and passes the device array
     * to the caller's callback.
     */
    public static class HidServiceGetDevicesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final HidService.GetDevices_Response mCallback;

        public HidServiceGetDevicesResponseParamsForwardToCallback(HidService.GetDevices_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Accepts only a header whose type is GET_DEVICES (1) and whose flags are exactly
                // the response flag (2), the value MESSAGE_IS_RESPONSE_FLAG that the responder
                // sets; anything else returns false without touching the callback.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                // Decoding the payload may throw DeserializationException, which is caught below
                // so a malformed reply never reaches the callback.
                HidService_Internal.HidServiceGetDevicesResponseParams response = HidService_Internal.HidServiceGetDevicesResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback runs only after the whole payload has decoded.
                mCallback.call(response.devices);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Stands in for the GET_DEVICES callback on the receiving side: the implementation calls it
     * with its answer, and it sends that answer back as a response message.
     */
    public static class HidServiceGetDevicesResponseParamsProxyToResponder implements HidService.GetDevices_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;
        /**
         * Id taken from the request header; copying it into the response header lets the calling
         * side pair the reply with its request.
         */
        public final long mRequestId;

        public HidServiceGetDevicesResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(HidDeviceInfo[] devices) {
            HidServiceGetDevicesResponseParams _response = new HidServiceGetDevicesResponseParams();
            _response.devices = devices;
            // The header carries the GET_DEVICES ordinal, the response flag and the original
            // request id, the same values ForwardToCallback checks.
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(GET_DEVICES,
                            org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            // Hands the finished response to the receiver that came with the request; the result
            // of accept is not inspected.
            mReceiver.accept(_message);
        }
    }

    /**
     * Request body for REQUEST_DEVICE: two non-nullable pointers to filter arrays, one for filters
     * and one for exclusionFilters.
     */
    public static final class HidServiceRequestDeviceParams extends Struct {
        /**
         * 24 bytes = 8-byte header + filters pointer at offset 8 + exclusionFilters pointer at
         * offset 16.
         */
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public HidDeviceFilter[] filters;
        public HidDeviceFilter[] exclusionFilters;

        public HidServiceRequestDeviceParams() {
            this(0);
        }

        public HidServiceRequestDeviceParams(int version) {
            super(24, version);
        }

        public static HidServiceRequestDeviceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceRequestDeviceParams result = new HidServiceRequestDeviceParams(mainDataHeader.elementsOrVersion);
                {
                    // Decodes the filters array from the pointer at offset 8, element by element,
                    // in the same way as the device arrays above.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.filters = new HidDeviceFilter[si.elementsOrVersion];
                        for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                            {
                                
                                Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                                result.filters[i1] = HidDeviceFilter.decode(decoder2);
                            }
                        }
                    }
                }
                {
                    // The second array's pointer lives at offset 16 of the struct, while its
                    // element offsets are still 8 + 8 * i relative to its own array header.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.exclusionFilters = new HidDeviceFilter[si.elementsOrVersion];
                        for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                            {
                                
                                // Each exclusion filter is non-nullable and decoded at 8 + 8 * i;
                                // for example, i = 0 reads offset 8.
                                Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                                result.exclusionFilters[i1] = HidDeviceFilter.decode(decoder2);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceRequestDeviceParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceRequestDeviceParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            if (this.filters == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.filters.length, 8, -1);
                for (int i0 = 0; i0 < this.filters.length; ++i0) {
                    encoder1.encode((Struct) this.filters[i0], ((8 * i0)) + 8, false);
                }
            }
            // Same null handling as filters, but for the pointer slot at offset 16.
            if (this.exclusionFilters == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // The 16 here is the pointer's slot in the parent struct, not an element offset;
                // element offsets restart at 8 inside the new array.
                Encoder encoder1 = encoder0.encodePointerArray(this.exclusionFilters.length, 16, -1);
                for (int i0 = 0; i0 < this.exclusionFilters.length; ++i0) {
                    encoder1.encode((Struct) this.exclusionFilters[i0], ((8 * i0)) + 8, false);
                }
            }
        }
    }

    /**
     * Response body for REQUEST_DEVICE; its layout is identical to the GET_DEVICES response, a
     * single device array pointer at offset 8.
     */
    public static final class HidServiceRequestDeviceResponseParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public HidDeviceInfo[] devices;

        public HidServiceRequestDeviceResponseParams() {
            this(0);
        }

        public HidServiceRequestDeviceResponseParams(int version) {
            super(16, version);
        }

        public static HidServiceRequestDeviceResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceRequestDeviceResponseParams result = new HidServiceRequestDeviceResponseParams(mainDataHeader.elementsOrVersion);
                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    {
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.devices = new HidDeviceInfo[si.elementsOrVersion];
                        for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                            {
                                
                                Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                                result.devices[i1] = HidDeviceInfo.decode(decoder2);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceRequestDeviceResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceRequestDeviceResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            if (this.devices == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.devices.length, 8, -1);
                for (int i0 = 0; i0 < this.devices.length; ++i0) {
                    encoder1.encode((Struct) this.devices[i0], ((8 * i0)) + 8, false);
                }
            }
        }
    }

    /**
     * Receives the REQUEST_DEVICE reply, decodes it and hands the chosen devices to the caller's
     * callback.
     */
    public static class HidServiceRequestDeviceResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final HidService.RequestDevice_Response mCallback;

        public HidServiceRequestDeviceResponseParamsForwardToCallback(HidService.RequestDevice_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type REQUEST_DEVICE (2) with only the response flag (2) set; the two 2s
                // are an ordinal and a flag that happen to share a value.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                HidService_Internal.HidServiceRequestDeviceResponseParams response = HidService_Internal.HidServiceRequestDeviceResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.devices);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Turns the implementation's REQUEST_DEVICE answer into a response message for the original
     * request.
     */
    public static class HidServiceRequestDeviceResponseParamsProxyToResponder implements HidService.RequestDevice_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;
        public final long mRequestId;

        public HidServiceRequestDeviceResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(HidDeviceInfo[] devices) {
            HidServiceRequestDeviceResponseParams _response = new HidServiceRequestDeviceResponseParams();
            _response.devices = devices;
            // The header carries the REQUEST_DEVICE ordinal, the response flag and the request id
            // copied from the incoming request.
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(REQUEST_DEVICE,
                            org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Request body for CONNECT: a non-nullable string pointer at offset 8 and a non-nullable
     * client interface at offset 16, 24 bytes with the header.
     */
    public static final class HidServiceConnectParams extends Struct {
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public String deviceGuid;
        public HidConnectionClient client;

        public HidServiceConnectParams() {
            this(0);
        }

        public HidServiceConnectParams(int version) {
            super(24, version);
        }

        public static HidServiceConnectParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceConnectParams result = new HidServiceConnectParams(mainDataHeader.elementsOrVersion);
                
                // Reads the device GUID string from the pointer at offset 8; a null pointer fails
                // decoding.
                result.deviceGuid = decoder.readString(8, false);
                
                // Reads the client interface from offset 16 and binds it through
                // HidConnectionClient.MANAGER, so the implementation receives a usable
                // HidConnectionClient.
                result.client = decoder.readServiceInterface(16, false, HidConnectionClient.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceConnectParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceConnectParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            
            // Field order and offsets must match decode exactly: the string at 8, then the
            // interface at 16.
            encoder0.encode(this.deviceGuid, 8, false);
            
            // Encodes the client interface through its manager, so a local implementation can be
            // sent and the receiving side gets a proxy to it.
            encoder0.encode(this.client, 16, false, HidConnectionClient.MANAGER);
        }
    }

    /**
     * Response body for CONNECT: a single interface slot at offset 8 for the resulting
     * HidConnection.
     */
    public static final class HidServiceConnectResponseParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public HidConnection connection;

        public HidServiceConnectResponseParams() {
            this(0);
        }

        public HidServiceConnectResponseParams(int version) {
            super(16, version);
        }

        public static HidServiceConnectResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceConnectResponseParams result = new HidServiceConnectResponseParams(mainDataHeader.elementsOrVersion);
                
                // Unlike the other fields in this file, the connection is nullable (true), so a
                // reply without a connection decodes as null instead of failing.
                result.connection = decoder.readServiceInterface(8, true, HidConnection.MANAGER);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceConnectResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceConnectResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            
            encoder0.encode(this.connection, 8, true, HidConnection.MANAGER);
        }
    }

    /**
     * Receives the CONNECT reply and hands the possibly null connection to the caller's callback.
     */
    public static class HidServiceConnectResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final HidService.Connect_Response mCallback;

        public HidServiceConnectResponseParamsForwardToCallback(HidService.Connect_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type CONNECT (3) with only the response flag (2) set.
                if (!messageWithHeader.getHeader().validateHeader(3, 2)) {
                    return false;
                }
                HidService_Internal.HidServiceConnectResponseParams response = HidService_Internal.HidServiceConnectResponseParams.deserialize(messageWithHeader.getPayload());
                // The connection may be null here because the response field is nullable.
                mCallback.call(response.connection);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the implementation's CONNECT answer back as a response message tagged with the
     * original request id.
     */
    public static class HidServiceConnectResponseParamsProxyToResponder implements HidService.Connect_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;
        public final long mRequestId;

        public HidServiceConnectResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(HidConnection connection) {
            HidServiceConnectResponseParams _response = new HidServiceConnectResponseParams();
            _response.connection = connection;
            // The header carries the CONNECT ordinal, the response flag and the request id from
            // the request.
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(CONNECT,
                            org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Body of the ASSOCIATE_INTERFACE message: one associated-interface slot at offset 8, 16 bytes
     * with the header.
     */
    public static final class HidServiceRegisterClientParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public AssociatedInterfaceNotSupported client;

        public HidServiceRegisterClientParams() {
            this(0);
        }

        public HidServiceRegisterClientParams(int version) {
            super(16, version);
        }

        public static HidServiceRegisterClientParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceRegisterClientParams result = new HidServiceRegisterClientParams(mainDataHeader.elementsOrVersion);
                // Associated interfaces are not supported: the field is read over and left empty.
                decoder.readAssociatedServiceInterfaceNotSupported(8, false);
                // Decoding always yields a null client, so the implementation's
                // bindAssociatedInterface receives null whatever was sent.
                result.client = null;
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceRegisterClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceRegisterClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            
            // Writes the client at offset 8 as non-nullable; the field type is
            // AssociatedInterfaceNotSupported, so no usable interface is carried.
            encoder0.encode(this.client, 8, false);
        }
    }

    /**
     * Empty reply body for FORGET: only the 8-byte header, since the reply signals completion and
     * carries no data.
     */
    public static final class HidServiceForgetResponseParams extends Struct {
        public static final int SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public HidServiceForgetResponseParams() {
            this(0);
        }

        public HidServiceForgetResponseParams(int version) {
            super(8, version);
        }

        public static HidServiceForgetResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceForgetResponseParams result = new HidServiceForgetResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceForgetResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceForgetResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writing the header alone is the full encoding of this fieldless struct.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Receives the FORGET reply and runs the caller's callback once the header checks out.
     */
    public static class HidServiceForgetResponseParamsForwardToCallback extends SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {
        public final HidService.Forget_Response mCallback;

        public HidServiceForgetResponseParamsForwardToCallback(HidService.Forget_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Requires type FORGET (4) with only the response flag (2) set.
                if (!messageWithHeader.getHeader().validateHeader(4, 2)) {
                    return false;
                }
                // The payload is not decoded here, because the reply has no fields; only the
                // header decides whether the callback runs.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Turns the implementation's completion signal for FORGET into an empty response message.
     */
    public static class HidServiceForgetResponseParamsProxyToResponder implements HidService.Forget_Response {
        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mReceiver;
        public final long mRequestId;

        public HidServiceForgetResponseParamsProxyToResponder(
                Core core, org.chromium.mojo.bindings.MessageReceiver receiver, long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // An empty struct still has to be serialized so the reply carries a valid 8-byte
            // header for the calling side.
            HidServiceForgetResponseParams _response = new HidServiceForgetResponseParams();
            ServiceMessage _message =
                    _response.serializeWithHeader(mCore, new MessageHeader(FORGET,
                            org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Request body for FORGET: one non-nullable pointer at offset 8 to the device-info struct to
     * forget.
     */
    public static final class HidServiceForgetParams extends Struct {
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public HidDeviceInfo deviceInfo;

        public HidServiceForgetParams() {
            this(0);
        }

        public HidServiceForgetParams(int version) {
            super(16, version);
        }

        public static HidServiceForgetParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                HidServiceForgetParams result = new HidServiceForgetParams(mainDataHeader.elementsOrVersion);
                
                // Follows the non-nullable pointer at offset 8 and decodes the device info nested
                // behind it.
                Decoder decoder1 = decoder.readPointer(8, false);
                result.deviceInfo = HidDeviceInfo.decode(decoder1);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static HidServiceForgetParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static HidServiceForgetParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            
            // The cast selects the Struct overload of encode, which writes a pointer at offset 8
            // and the device info after it.
            encoder0.encode((Struct) this.deviceInfo, 8, false);
        }
    }

    /**
     * Calling-side implementation of HidService: each method fills a params struct and sends it
     * through the proxy handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements HidService.Proxy {
        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getDevices(GetDevices_Response callback) {
            
            // The request has no arguments, but an empty struct is still sent so the message has a
            // body with a valid header.
            HidServiceGetDevicesParams _message = new HidServiceGetDevicesParams();
            
        
            // Sends with a header holding the ordinal, the expects-response flag and request id 0,
            // and attaches a forwarder that will deliver the decoded reply to the callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(GET_DEVICES, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HidServiceGetDevicesResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestDevice(HidDeviceFilter[] filters, HidDeviceFilter[] exclusionFilters, RequestDevice_Response callback) {
            
            HidServiceRequestDeviceParams _message = new HidServiceRequestDeviceParams();
            
            // The arrays are stored by reference; the encoder requires both to be non-null when
            // the message is serialized.
            _message.filters = filters;
        
            
            _message.exclusionFilters = exclusionFilters;
        
            // Same send pattern as getDevices, with the REQUEST_DEVICE ordinal and its own
            // forwarder, so the reply is decoded as a device array.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(REQUEST_DEVICE, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HidServiceRequestDeviceResponseParamsForwardToCallback(callback));
        }

        @Override
        public void connect(String deviceGuid, HidConnectionClient client, Connect_Response callback) {
            
            HidServiceConnectParams _message = new HidServiceConnectParams();
            
            _message.deviceGuid = deviceGuid;
        
            
            _message.client = client;
        
            // Sends the GUID and client under the CONNECT ordinal; the attached forwarder decodes
            // the nullable connection from the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(CONNECT, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HidServiceConnectResponseParamsForwardToCallback(callback));
        }

        @Override
        public void bindAssociatedInterface(AssociatedInterfaceNotSupported client) {
            
            // The only call here that expects no reply, so it builds no callback forwarder.
            HidServiceRegisterClientParams _message = new HidServiceRegisterClientParams();
            
            _message.client = client;
        
            // Uses accept rather than acceptWithResponder, and the header holds only the ordinal,
            // with no flags and no request id; the Stub handles it in accept.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(ASSOCIATE_INTERFACE)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Simply returns the base handler; every send in this class goes through it to reach
            // the receiver and the Core.
            return super.getProxyHandler();
        }

        @Override
        public void forget(HidDeviceInfo deviceInfo, Forget_Response callback) {
            
            // Wraps the device info in the FORGET request struct; a null deviceInfo cannot be
            // encoded because the field is non-nullable.
            HidServiceForgetParams _message = new HidServiceForgetParams();
            
            _message.deviceInfo = deviceInfo;
        
            // Sends under the FORGET ordinal; the forwarder runs the callback once the empty reply
            // arrives.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(FORGET, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new HidServiceForgetResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receiving-side dispatcher that decodes incoming messages and calls the wrapped HidService
     * implementation; it returns false for any message it cannot check, decode or route.
     */
    public static final class Stub extends Interface.Stub<HidService> {
        public Stub(Core core, HidService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                // Converts the message to one with a parsed header; the header checks below are
                // the first checks applied.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without response.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    // A header with unexpected flags is rejected before any payload is read.
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        // Control messages go to the shared helper, which needs MANAGER to know
                        // which interface this stub serves.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ASSOCIATE_INTERFACE:
                        // Decodes the body even though the client always decodes as null, so a
                        // malformed body still fails and returns false.
                        HidServiceRegisterClientParams data =
                                HidServiceRegisterClientParams.deserialize(messageWithHeader.getPayload());
                        // The implementation receives the null client that decode produced.
                        getImpl().bindAssociatedInterface(data.client);
                        return true;
                    default:
                        // Any other ordinal, including the four that expect a response, is
                        // rejected on this no-response path.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, org.chromium.mojo.bindings.MessageReceiver responder) {
            try {
                // Same parsing as accept, but on the path for messages that expect a reply.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requests must expect a response (1), optionally together with the sync flag (4).
                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    // A request lacking the expects-response flag, or carrying any flag beyond it
                    // and the sync flag, is rejected here.
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // Control requests that expect a reply are answered by the shared helper
                        // through the same responder.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    case GET_DEVICES:
                        // The body is decoded before the implementation is called, so a malformed
                        // header or version fails the request instead of reaching getDevices.
                        HidServiceGetDevicesParams data =
                                HidServiceGetDevicesParams.deserialize(messageWithHeader.getPayload());
                        // The implementation answers through the responder proxy, which keeps the
                        // request id for the reply.
                        getImpl().getDevices(
                                new HidServiceGetDevicesResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case REQUEST_DEVICE:
                        HidServiceRequestDeviceParams data0 =
                                HidServiceRequestDeviceParams.deserialize(messageWithHeader.getPayload());
                        // Passes both decoded filter arrays and a responder proxy that will carry
                        // the chosen devices back under REQUEST_DEVICE.
                        getImpl().requestDevice(
                                data0.filters, data0.exclusionFilters,
                                new HidServiceRequestDeviceResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case CONNECT:
                        HidServiceConnectParams data1 =
                                HidServiceConnectParams.deserialize(messageWithHeader.getPayload());
                        // Passes the GUID, the bound client interface and a responder proxy for
                        // the connection reply.
                        getImpl().connect(
                                data1.deviceGuid, data1.client,
                                new HidServiceConnectResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    case FORGET:
                        HidServiceForgetParams data2 =
                                HidServiceForgetParams.deserialize(messageWithHeader.getPayload());
                        // Passes the decoded device info and a responder proxy that sends the
                        // empty FORGET reply once the implementation calls it.
                        getImpl().forget(
                                data2.deviceInfo,
                                new HidServiceForgetResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    default:
                        // Unknown ordinals, and ASSOCIATE_INTERFACE arriving with a response
                        // expected, are rejected.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in accept, a decoding failure is logged to standard error and the message is
                // refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Instances carry no state; every member is static and reached through the class.
     */
    public HidService_Internal() {}
}
