/*
 * Connects the blink.mojom.ManagedConfigurationService interface to Mojo messages in both
 * directions. On the calling side, Proxy fills a params struct, serializes it under a message
 * header and hands it to the pipe's receiver. On the receiving side, Stub validates the header,
 * decodes the params struct that matches the ordinal and calls the implementation. The get call
 * expects a reply: Stub pairs the responder with the request id in a ProxyToResponder, whose call
 * encodes the response, and the caller's ForwardToCallback decodes it and passes the map to the
 * callback. Subscribing is one-way and carries an observer interface.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

class ManagedConfigurationService_Internal {
    /**
     * These ordinals are the message types that Proxy writes and Stub switches on: get uses 0 and
     * subscribe uses 1.
     */
    public static final int GET_MANAGED_CONFIGURATION_ORDINAL = 0;
    public static final int SUBSCRIBE_TO_MANAGED_CONFIGURATION_ORDINAL = 1;
    /**
     * MANAGER names the interface, reports version 0 and builds the Proxy and Stub below; Stub
     * also hands it to the control-message helpers.
     */
    public static final Interface.Manager<ManagedConfigurationService, ManagedConfigurationService.Proxy> MANAGER = new Interface.Manager<ManagedConfigurationService, ManagedConfigurationService.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.ManagedConfigurationService";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, ManagedConfigurationService managedConfigurationService) {
            return new Stub(core, managedConfigurationService);
        }

        @Override
        public ManagedConfigurationService[] buildArray(int size) {
            return new ManagedConfigurationService[size];
        }
    };

    public ManagedConfigurationService_Internal() {
    }

    /**
     * Maps each incoming ordinal to one method of the implementation. accept takes one-way
     * messages and acceptWithResponder takes requests that need a reply, so each entry point
     * dispatches only its own kind of call.
     */
    public static final class Stub extends Interface.Stub<ManagedConfigurationService> {
        public Stub(Core core, ManagedConfigurationService managedConfigurationService) {
            super(core, managedConfigurationService);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The header must carry flags 0, or 4 when flag 4 is set; a header that fails this
                // check is rejected before anything is decoded.
                if (!header.validateHeader((header.hasFlag(4) ? 4 : 0))) {
                    return false;
                }
                int type = header.getType();
                // Type -2 goes to the pipe control helper and type 1 is subscribe; any other type,
                // including get's 0, is refused here because get needs a responder.
                if (type != -2) {
                    if (type != 1) {
                        return false;
                    }
                    ((ManagedConfigurationService) getImpl()).subscribeToManagedConfiguration(ManagedConfigurationServiceSubscribeToManagedConfigurationParams.decodeFromMessage(serviceMessage.getPayload()).observer);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(ManagedConfigurationService_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Requests on this path must carry flags 1, or 5 when flag 4 is set, so a get
                // message with flags 0 fails validation here.
                if (!header.validateHeader((header.hasFlag(4) ? 5 : 1))) {
                    return false;
                }
                int type = header.getType();
                // Type -1 goes to the control helper together with the responder and type 0 is
                // get; subscribe's type 1 is refused on this path.
                if (type != -1) {
                    if (type != 0) {
                        return false;
                    }
                    ((ManagedConfigurationService) getImpl()).getManagedConfiguration(ManagedConfigurationServiceGetManagedConfigurationParams.decodeFromMessage(serviceMessage.getPayload()).keys, new ManagedConfigurationServiceGetManagedConfigurationResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), ManagedConfigurationService_Internal.MANAGER, serviceMessage, messageReceiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Acts as the caller-side receiver for the reply to one get request and turns that reply back
     * into a callback invocation.
     */
    public static class ManagedConfigurationServiceGetManagedConfigurationResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final ManagedConfigurationService.GetManagedConfiguration_Response mCallback;

        public ManagedConfigurationServiceGetManagedConfigurationResponseParamsForwardToCallback(ManagedConfigurationService.GetManagedConfiguration_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // Accepts only a header with ordinal 0 and flags 2, which is the pair that
                // ProxyToResponder writes on the other end.
                if (!serviceMessage.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // Only the configurations field is passed on, so a null map on the wire reaches
                // the callback as null.
                this.mCallback.call(ManagedConfigurationServiceGetManagedConfigurationResponseParams.decodeFromMessage(serviceMessage.getPayload()).configurations);
                return true;
            } catch (DeserializationException e) {
                // A reply that fails to decode is dropped and the callback is not called.
                return false;
            }
        }
    }

    /**
     * Given to the implementation as its reply callback; it remembers which request to answer and
     * which receiver gets the answer.
     */
    public static class ManagedConfigurationServiceGetManagedConfigurationResponseParamsProxyToResponder implements ManagedConfigurationService.GetManagedConfiguration_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header, so the reply can be matched to its request.
         */
        public final long mRequestId;

        public ManagedConfigurationServiceGetManagedConfigurationResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(Map<String, String> configurations) {
            ManagedConfigurationServiceGetManagedConfigurationResponseParams managedConfigurationServiceGetManagedConfigurationResponseParams = new ManagedConfigurationServiceGetManagedConfigurationResponseParams();
            managedConfigurationServiceGetManagedConfigurationResponseParams.configurations = configurations;
            // The reply header holds ordinal 0, flags 2 and the saved request id, which is what
            // ForwardToCallback checks on the caller side; the result of accept is not checked.
            this.mMessageReceiver.accept(managedConfigurationServiceGetManagedConfigurationResponseParams.serializeWithHeader(this.mCore, new MessageHeader(0, 2, this.mRequestId)));
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements ManagedConfigurationService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void getManagedConfiguration(String[] keys, ManagedConfigurationService.GetManagedConfiguration_Response callback) {
            ManagedConfigurationServiceGetManagedConfigurationParams managedConfigurationServiceGetManagedConfigurationParams = new ManagedConfigurationServiceGetManagedConfigurationParams();
            managedConfigurationServiceGetManagedConfigurationParams.keys = keys;
            // Header (0, 1, 0) is ordinal 0, then 1, then request id 0. Unlike subscribe, it is
            // sent through acceptWithResponder together with a receiver for the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(managedConfigurationServiceGetManagedConfigurationParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new ManagedConfigurationServiceGetManagedConfigurationResponseParamsForwardToCallback(callback));
        }

        @Override
        public void subscribeToManagedConfiguration(ManagedConfigurationObserver managedConfigurationObserver) {
            ManagedConfigurationServiceSubscribeToManagedConfigurationParams managedConfigurationServiceSubscribeToManagedConfigurationParams = new ManagedConfigurationServiceSubscribeToManagedConfigurationParams();
            managedConfigurationServiceSubscribeToManagedConfigurationParams.observer = managedConfigurationObserver;
            // This header carries only ordinal 1 and is sent through accept with no reply receiver, so
            // subscribing never produces a response message.
            getProxyHandler().getMessageReceiver().accept(managedConfigurationServiceSubscribeToManagedConfigurationParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }
    }

    /**
     * Request payload for get: an 8-byte struct header followed by one 8-byte pointer to the keys
     * array, 16 bytes in all.
     */
    public static final class ManagedConfigurationServiceGetManagedConfigurationParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single 16-byte layout, and the decoded struct keeps the version that the header
         * reported.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
        public String[] keys;

        public ManagedConfigurationServiceGetManagedConfigurationParams(int version) {
            super(16, version);
        }

        public ManagedConfigurationServiceGetManagedConfigurationParams() {
            this(0);
        }

        public static ManagedConfigurationServiceGetManagedConfigurationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth rises before the nested reads and falls in finally, so it stays balanced even
            // when decoding throws.
            decoder.increaseStackDepth();
            try {
                ManagedConfigurationServiceGetManagedConfigurationParams managedConfigurationServiceGetManagedConfigurationParams = new ManagedConfigurationServiceGetManagedConfigurationParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The keys pointer is non-nullable, so a null keys array makes readPointer fail
                // with a DeserializationException instead of returning null.
                Decoder arrayDecoder = decoder.readPointer(8, false);
                // -1 sets no required length, so the array header's own element count sizes the
                // result.
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                managedConfigurationServiceGetManagedConfigurationParams.keys = new String[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // Element i sits after the 8-byte array header in 8-byte pointer slots, so i=0
                    // is at offset 8 and i=2 at 24; each string is non-nullable.
                    managedConfigurationServiceGetManagedConfigurationParams.keys[i] = arrayDecoder.readString((i * 8) + 8, false);
                }
                return managedConfigurationServiceGetManagedConfigurationParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps the buffer with an empty handle list, which is enough because this struct holds
         * only strings.
         */
        public static ManagedConfigurationServiceGetManagedConfigurationParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ManagedConfigurationServiceGetManagedConfigurationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            String[] keyArray = this.keys;
            if (keyArray != null) {
                // The array pointer goes into the struct field at offset 8, and each element is
                // then written into the array slot at 8 + 8*i, matching decode.
                Encoder arrayEncoder = structEncoder.encodePointerArray(keyArray.length, 8, -1);
                int i = 0;
                while (true) {
                    String[] currentKeys = this.keys;
                    if (i >= currentKeys.length) {
                        return;
                    }
                    arrayEncoder.encode(currentKeys[i], (i * 8) + 8, false);
                    i++;
                }
            } else {
                structEncoder.encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Reply payload for get: a 16-byte struct whose single nullable pointer at offset 8 refers to
     * a map.
     */
    public static final class ManagedConfigurationServiceGetManagedConfigurationResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
        public Map<String, String> configurations;

        public ManagedConfigurationServiceGetManagedConfigurationResponseParams(int version) {
            super(16, version);
        }

        public ManagedConfigurationServiceGetManagedConfigurationResponseParams() {
            this(0);
        }

        public static ManagedConfigurationServiceGetManagedConfigurationResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManagedConfigurationServiceGetManagedConfigurationResponseParams managedConfigurationServiceGetManagedConfigurationResponseParams = new ManagedConfigurationServiceGetManagedConfigurationResponseParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // Unlike the request's keys, this pointer is nullable, so a missing map decodes to
                // a null field instead of failing.
                Decoder mapDecoder = decoder.readPointer(8, true);
                if (mapDecoder == null) {
                    managedConfigurationServiceGetManagedConfigurationResponseParams.configurations = null;
                } else {
                    // The map arrives as two parallel arrays: keys, then values.
                    mapDecoder.readDataHeaderForMap();
                    // Inside the map, the keys array pointer is at offset 8 and the values array
                    // pointer is at 16.
                    Decoder keysDecoder = mapDecoder.readPointer(8, false);
                    DataHeader keysHeader = keysDecoder.readDataHeaderForPointerArray(-1);
                    String[] keys = new String[keysHeader.elementsOrVersion];
                    int i = 0;
                    for (int i2 = 0; i2 < keysHeader.elementsOrVersion; i2++) {
                        keys[i2] = keysDecoder.readString((i2 * 8) + 8, false);
                    }
                    Decoder valuesDecoder = mapDecoder.readPointer(16, false);
                    // Passing the key count as the expected length rejects a values array of any
                    // other size, so every keys[i] has a matching values[i].
                    DataHeader valuesHeader = valuesDecoder.readDataHeaderForPointerArray(keysHeader.elementsOrVersion);
                    String[] values = new String[valuesHeader.elementsOrVersion];
                    for (int i3 = 0; i3 < valuesHeader.elementsOrVersion; i3++) {
                        values[i3] = valuesDecoder.readString((i3 * 8) + 8, false);
                    }
                    // Pairs are put in array order, so a repeated key keeps the value from its
                    // last position: keys [a, a] with values [1, 2] give {a=2}.
                    managedConfigurationServiceGetManagedConfigurationResponseParams.configurations = new HashMap<>();
                    while (i < keysHeader.elementsOrVersion) {
                        managedConfigurationServiceGetManagedConfigurationResponseParams.configurations.put(keys[i], values[i]);
                        i++;
                    }
                }
                return managedConfigurationServiceGetManagedConfigurationResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ManagedConfigurationServiceGetManagedConfigurationResponseParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ManagedConfigurationServiceGetManagedConfigurationResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            if (this.configurations == null) {
                // A null map is written as a null nullable pointer, which decode turns back into a
                // null field.
                structEncoder.encodeNullPointer(8, true);
                return;
            }
            Encoder mapEncoder = structEncoder.encoderForMap(8);
            int size = this.configurations.size();
            String[] keys = new String[size];
            String[] values = new String[size];
            // One pass over entrySet fills both arrays, so each key lands at the same index as its
            // value; an empty map yields two zero-length arrays.
            int i = 0;
            for (Map.Entry<String, String> next : this.configurations.entrySet()) {
                keys[i] = next.getKey();
                values[i] = next.getValue();
                i++;
            }
            Encoder keysEncoder = mapEncoder.encodePointerArray(size, 8, -1);
            for (int i2 = 0; i2 < size; i2++) {
                keysEncoder.encode(keys[i2], (i2 * 8) + 8, false);
            }
            // The values array is attached at offset 16 of the map, after the keys at offset 8,
            // matching the order in which decode reads them.
            Encoder valuesEncoder = mapEncoder.encodePointerArray(size, 16, -1);
            for (int i3 = 0; i3 < size; i3++) {
                valuesEncoder.encode(values[i3], (i3 * 8) + 8, false);
            }
        }
    }

    /**
     * Subscribe payload: 16 bytes, holding the observer interface at offset 8.
     */
    public static final class ManagedConfigurationServiceSubscribeToManagedConfigurationParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
        public ManagedConfigurationObserver observer;

        public ManagedConfigurationServiceSubscribeToManagedConfigurationParams(int version) {
            super(16, version);
        }

        public ManagedConfigurationServiceSubscribeToManagedConfigurationParams() {
            this(0);
        }

        public static ManagedConfigurationServiceSubscribeToManagedConfigurationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManagedConfigurationServiceSubscribeToManagedConfigurationParams managedConfigurationServiceSubscribeToManagedConfigurationParams = new ManagedConfigurationServiceSubscribeToManagedConfigurationParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The observer is read as a non-nullable interface and built through
                // ManagedConfigurationObserver.MANAGER, giving the object that Stub passes to the
                // implementation.
                managedConfigurationServiceSubscribeToManagedConfigurationParams.observer = (ManagedConfigurationObserver) decoder.readServiceInterface(8, false, ManagedConfigurationObserver.MANAGER);
                return managedConfigurationServiceSubscribeToManagedConfigurationParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ManagedConfigurationServiceSubscribeToManagedConfigurationParams deserialize(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static ManagedConfigurationServiceSubscribeToManagedConfigurationParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the observer at offset 8 with the same MANAGER and non-nullable flag that
            // decode expects.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.observer, 8, false, ManagedConfigurationObserver.MANAGER);
        }
    }
}
