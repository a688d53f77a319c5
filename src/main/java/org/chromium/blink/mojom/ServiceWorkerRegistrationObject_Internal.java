/*
 * Connects the three-call ServiceWorkerRegistrationObject interface to Mojo messages. MANAGER
 * builds either a Proxy or a Stub. The Proxy packs each call into its params struct and sends it
 * with the call's ordinal as the header type. The Stub reads that type, decodes the matching
 * params struct and calls the implementation. The ordinals 0, 1 and 2 and each struct's byte
 * layout form the contract both sides must keep; every call is one-way, so acceptWithResponder
 * serves only interface control messages.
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

class ServiceWorkerRegistrationObject_Internal {
    /**
     * Reports the interface name and version 0 and creates the Proxy and Stub below; the Stub
     * passes it to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<
                    ServiceWorkerRegistrationObject, ServiceWorkerRegistrationObject.Proxy>
            MANAGER =
                    new Interface.Manager<
                            ServiceWorkerRegistrationObject,
                            ServiceWorkerRegistrationObject.Proxy>() {

                        @Override
                        public String getName() {
                            return "blink.mojom.ServiceWorkerRegistrationObject";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public ServiceWorkerRegistrationObject[] buildArray(int size) {
                            return new ServiceWorkerRegistrationObject[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, ServiceWorkerRegistrationObject impl) {
                            return new Stub(core, impl);
                        }
                    };
    /**
     * The Proxy's headers and the Stub's switch use the literals 0, 1 and 2 rather than these
     * names, so renumbering a call means changing all three places.
     */
    public static final int SET_SERVICE_WORKER_OBJECTS_ORDINAL = 0;
    public static final int SET_UPDATE_VIA_CACHE_ORDINAL = 1;
    public static final int UPDATE_FOUND_ORDINAL = 2;

    public ServiceWorkerRegistrationObject_Internal() {}

    /**
     * Server side: receives messages for the implementation returned by getImpl and turns each
     * valid one into exactly one interface call.
     */
    public static final class Stub extends Interface.Stub<ServiceWorkerRegistrationObject> {
        public Stub(Core core, ServiceWorkerRegistrationObject serviceWorkerRegistrationObject) {
            super(core, serviceWorkerRegistrationObject);
        }


        /**
         * Returns true once a message is dispatched. It returns false for a header that fails
         * validation, for an unknown type, or for a payload that throws DeserializationException;
         * that exception is printed to stderr instead of propagating.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags follow the message's own bit 4 (4 if set, else 0), so that
                // bit never causes rejection while the others must be clear.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // -2 is outside this interface's ordinals and goes to the shared
                    // run-or-close-pipe handler.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ServiceWorkerRegistrationObject_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // The whole params struct is decoded before the call, so a malformed
                        // payload throws here and the implementation is never invoked with partial
                        // data.
                        ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams setServiceWorkerObjectsParams = ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams.fromMessage(messageWithHeader.getPayload());
                        ((ServiceWorkerRegistrationObject) getImpl()).setServiceWorkerObjects(setServiceWorkerObjectsParams.changedMask, setServiceWorkerObjectsParams.installing, setServiceWorkerObjectsParams.waiting, setServiceWorkerObjectsParams.active);
                        return true;
                    case 1:
                        ServiceWorkerRegistrationObjectSetUpdateViaCacheParams setUpdateViaCacheParams = ServiceWorkerRegistrationObjectSetUpdateViaCacheParams.fromMessage(messageWithHeader.getPayload());
                        ((ServiceWorkerRegistrationObject) getImpl()).setUpdateViaCache(setUpdateViaCacheParams.updateViaCache);
                        return true;
                    case 2:
                        // The decoded struct is discarded; decoding still runs so that a payload
                        // with a bad header throws and updateFound is skipped.
                        ServiceWorkerRegistrationObjectUpdateFoundParams.fromMessage(messageWithHeader.getPayload());
                        ((ServiceWorkerRegistrationObject) getImpl()).updateFound();
                        return true;
                    // Any type not listed above, such as 3, is refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }


        /**
         * Handles messages that expect a reply. Since no call here has a response, only type -1
         * control messages are served; the expected flags are 1, or 5 when bit 4 is set.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    if (header.getType() == -1) {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ServiceWorkerRegistrationObject_Internal.MANAGER, messageWithHeader, messageReceiver);
                    }
                    return false;
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client side: each call is serialized and sent once through the handler's receiver with plain
     * accept, and no responder is registered.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements ServiceWorkerRegistrationObject.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerRegistrationObject
        public void setServiceWorkerObjects(ChangedServiceWorkerObjectsMask changedMask, ServiceWorkerObjectInfo installing, ServiceWorkerObjectInfo waiting, ServiceWorkerObjectInfo active) {
            // Copies the four arguments into the params struct unchanged and sends them with type
            // 0. The three infos are encoded as nullable pointers, and the mask as a required one.
            ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams = new ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams();
            serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.changedMask = changedMask;
            serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.installing = installing;
            serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.waiting = waiting;
            serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.active = active;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override // org.chromium.blink.mojom.ServiceWorkerRegistrationObject
        public void setUpdateViaCache(int updateViaCache) {
            // Sent with header type 1, matching case 1 in the Stub's switch.
            ServiceWorkerRegistrationObjectSetUpdateViaCacheParams serviceWorkerRegistrationObjectSetUpdateViaCacheParams = new ServiceWorkerRegistrationObjectSetUpdateViaCacheParams();
            serviceWorkerRegistrationObjectSetUpdateViaCacheParams.updateViaCache = updateViaCache;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(serviceWorkerRegistrationObjectSetUpdateViaCacheParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        /**
         * Even with no arguments, an empty params struct is serialized so the type-2 message still
         * carries the 8-byte struct header the Stub decodes.
         */
        @Override // org.chromium.blink.mojom.ServiceWorkerRegistrationObject
        public void updateFound() {
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(new ServiceWorkerRegistrationObjectUpdateFoundParams().serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }
    }

    /**
     * Eight bytes is only the struct header: there are no fields, so decode checks the header and
     * encode writes nothing after it.
     */
    public static final class ServiceWorkerRegistrationObjectUpdateFoundParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ServiceWorkerRegistrationObjectUpdateFoundParams() {
            this(0);
        }

        public ServiceWorkerRegistrationObjectUpdateFoundParams(int version) {
            super(8, version);
        }


        /**
         * Wraps the bytes in a Message with an empty handle list, since this struct carries no
         * handles.
         */
        public static ServiceWorkerRegistrationObjectUpdateFoundParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }


        public static ServiceWorkerRegistrationObjectUpdateFoundParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * A null decoder yields null. Otherwise the header is checked against the single 8-byte,
         * version-0 entry, and the depth counter is restored in finally.
         */
        public static ServiceWorkerRegistrationObjectUpdateFoundParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                return new ServiceWorkerRegistrationObjectUpdateFoundParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }


        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Called for its effect of writing the struct header; there are no fields to encode
            // after it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Sixteen bytes: the header, then the updateViaCache int at offset 8, padded to 8 bytes.
     */
    public static final class ServiceWorkerRegistrationObjectSetUpdateViaCacheParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int updateViaCache;

        public ServiceWorkerRegistrationObjectSetUpdateViaCacheParams() {
            this(0);
        }

        public ServiceWorkerRegistrationObjectSetUpdateViaCacheParams(int version) {
            super(16, version);
        }


        public static ServiceWorkerRegistrationObjectSetUpdateViaCacheParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }


        public static ServiceWorkerRegistrationObjectSetUpdateViaCacheParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }


        /**
         * A null decoder yields null; the depth counter is lowered in finally even if reading
         * throws.
         */
        public static ServiceWorkerRegistrationObjectSetUpdateViaCacheParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerRegistrationObjectSetUpdateViaCacheParams serviceWorkerRegistrationObjectSetUpdateViaCacheParams = new ServiceWorkerRegistrationObjectSetUpdateViaCacheParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Read from offset 8, the same offset encode writes.
                serviceWorkerRegistrationObjectSetUpdateViaCacheParams.updateViaCache = decoder.readInt(8);
                ServiceWorkerUpdateViaCache.c(serviceWorkerRegistrationObjectSetUpdateViaCacheParams.updateViaCache);
                ServiceWorkerUpdateViaCache.b(serviceWorkerRegistrationObjectSetUpdateViaCacheParams.updateViaCache);
                return serviceWorkerRegistrationObjectSetUpdateViaCacheParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }


        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Must keep offset 8 in step with decode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.updateViaCache, 8);
        }
    }

    /**
     * Forty bytes: the header plus four 8-byte pointers at offsets 8, 16, 24 and 32. The mask
     * pointer is required, while the three info pointers may be absent.
     */
    public static final class ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams extends Struct {
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public ChangedServiceWorkerObjectsMask changedMask;
        public ServiceWorkerObjectInfo installing;
        public ServiceWorkerObjectInfo waiting;
        public ServiceWorkerObjectInfo active;

        public ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams() {
            this(0);
        }

        public ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams(int version) {
            super(40, version);
        }


        public static ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams deserialize(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }


        public static ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }


        public static ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams = new ServiceWorkerRegistrationObjectSetServiceWorkerObjectsParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The mask pointer is read non-nullable, so an absent mask makes decoding throw;
                // the pointer's decoder is handed to ChangedServiceWorkerObjectsMask.f.
                serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.changedMask = ChangedServiceWorkerObjectsMask.f(decoder.readPointer(8, false));
                // The installing, waiting and active pointers are each read as nullable.
                serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.installing = ServiceWorkerObjectInfo.decode(decoder.readPointer(16, true));
                serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.waiting = ServiceWorkerObjectInfo.decode(decoder.readPointer(24, true));
                serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams.active = ServiceWorkerObjectInfo.decode(decoder.readPointer(32, true));
                return serviceWorkerRegistrationObjectSetServiceWorkerObjectsParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }


        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Writes in the same order, offsets and nullability that decode reads; a mismatch
            // breaks messages between Proxy and Stub.
            Encoder dataEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            dataEncoder.encode(this.changedMask, 8, false);
            dataEncoder.encode(this.installing, 16, true);
            dataEncoder.encode(this.waiting, 24, true);
            dataEncoder.encode(this.active, 32, true);
        }
    }
}
