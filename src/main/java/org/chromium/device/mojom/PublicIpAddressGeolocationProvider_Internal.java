/*
 * Carries PublicIpAddressGeolocationProvider calls over a message pipe. On the calling side, Proxy
 * packs createGeolocation's three arguments into the params struct and sends it as a message of
 * type 0 with no responder. On the receiving side, Stub.accept checks the header, decodes the same
 * struct and calls the wrapped implementation, while control messages go to
 * InterfaceControlMessagesHelper. MANAGER ties these together: it names the interface, reports
 * version 0 and builds the Proxy and Stub instances.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.MutablePartialNetworkTrafficAnnotationTag;

class PublicIpAddressGeolocationProvider_Internal {
    /**
     * This same instance is exposed as PublicIpAddressGeolocationProvider.MANAGER and is handed to
     * InterfaceControlMessagesHelper by both Stub methods.
     */
    public static final Interface.Manager<PublicIpAddressGeolocationProvider, PublicIpAddressGeolocationProvider.Proxy> MANAGER = new Interface.Manager<PublicIpAddressGeolocationProvider, PublicIpAddressGeolocationProvider.Proxy>() {
        @Override
        public String getName() {
            return "device.mojom.PublicIpAddressGeolocationProvider";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, PublicIpAddressGeolocationProvider publicIpAddressGeolocationProvider) {
            return new Stub(core, publicIpAddressGeolocationProvider);
        }

        @Override
        public PublicIpAddressGeolocationProvider[] buildArray(int size) {
            return new PublicIpAddressGeolocationProvider[size];
        }
    };
    /**
     * Proxy writes this value as the literal 0 in its MessageHeader, and Stub.accept compares
     * incoming types against it, so the two must stay equal.
     */
    public static final int CREATE_GEOLOCATION_ORDINAL = 0;

    public PublicIpAddressGeolocationProvider_Internal() {
    }

    /**
     * Calling-side object with no fields of its own; each call is turned into one outgoing message
     * through the handler kept by AbstractProxy.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PublicIpAddressGeolocationProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        @Override // org.chromium.device.mojom.PublicIpAddressGeolocationProvider
        public void createGeolocation(MutablePartialNetworkTrafficAnnotationTag mutablePartialNetworkTrafficAnnotationTag, InterfaceRequest<Geolocation> interfaceRequest, int clientId) {
            // Builds the params struct and sends it through accept rather than
            // acceptWithResponder, because the call has no reply. The header type 0 must equal
            // CREATE_GEOLOCATION_ORDINAL. Nothing is validated here: clientId is first checked
            // when the receiving side decodes the message.
            PublicIpAddressGeolocationProviderCreateGeolocationParams publicIpAddressGeolocationProviderCreateGeolocationParams = new PublicIpAddressGeolocationProviderCreateGeolocationParams();
            publicIpAddressGeolocationProviderCreateGeolocationParams.tag = mutablePartialNetworkTrafficAnnotationTag;
            publicIpAddressGeolocationProviderCreateGeolocationParams.receiver = interfaceRequest;
            publicIpAddressGeolocationProviderCreateGeolocationParams.clientId = clientId;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(publicIpAddressGeolocationProviderCreateGeolocationParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wraps an implementation and turns incoming messages into calls on it. The one interface
     * method arrives through accept, and replying control messages arrive through
     * acceptWithResponder.
     */
    public static final class Stub extends Interface.Stub<PublicIpAddressGeolocationProvider> {
        public Stub(Core core, PublicIpAddressGeolocationProvider publicIpAddressGeolocationProvider) {
            super(core, publicIpAddressGeolocationProvider);
        }

        /**
         * Only type -1 control messages are handled here. createGeolocation has no reply and is
         * dispatched only by accept. Decode failures are printed to stderr and reported as false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The flags value expected by validateHeader is 5 when hasFlag(4) is true and 1
                // otherwise; a failed check falls through to return false.
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    int type = header.getType();
                    if (type == -1) {
                        return InterfaceControlMessagesHelper.handleRun(getCore(), PublicIpAddressGeolocationProvider_Internal.MANAGER, serviceMessage, messageReceiver);
                    }
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // The expected flags are 4 when hasFlag(4) is true and 0 otherwise; any other
                // header is rejected before its type is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // There are three outcomes: type 0 decodes the params and calls the
                // implementation, type -2 goes to handleRunOrClosePipe, and any other type returns
                // false.
                if (type != -2) {
                    if (type != CREATE_GEOLOCATION_ORDINAL) {
                        return false;
                    }
                    // If decoding throws DeserializationException, for example from the header
                    // check or the clientId validation, createGeolocation is not called and the
                    // catch below returns false.
                    PublicIpAddressGeolocationProviderCreateGeolocationParams params = PublicIpAddressGeolocationProviderCreateGeolocationParams.deserialize(serviceMessage.getPayload());
                    ((PublicIpAddressGeolocationProvider) getImpl()).createGeolocation(params.tag, params.receiver, params.clientId);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(PublicIpAddressGeolocationProvider_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                // Errors are printed to stderr rather than rethrown, so the caller only sees
                // false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of createGeolocation's arguments: a 24-byte struct with the tag pointer at offset
     * 8, the receiver handle at 16 and clientId at 20. The field declaration order below does not
     * affect this layout; encode and decode fix it.
     */
    public static final class PublicIpAddressGeolocationProviderCreateGeolocationParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];
        public InterfaceRequest<Geolocation> receiver;
        public int clientId;
        public MutablePartialNetworkTrafficAnnotationTag tag;

        public final void encode(Encoder encoder) {
            Encoder encoderI0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // tag and receiver are written with false, marking them as not nullable; the handle at
            // 16 and the int at 20 share the 8 bytes after the tag pointer.
            encoderI0.encode(this.tag, 8, false);
            encoderI0.encode(this.receiver, 16, false);
            encoderI0.encode(this.clientId, 20);
        }

        public PublicIpAddressGeolocationProviderCreateGeolocationParams(int version) {
            super(24, version);
        }

        public PublicIpAddressGeolocationProviderCreateGeolocationParams() {
            this(0);
        }

        public static PublicIpAddressGeolocationProviderCreateGeolocationParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PublicIpAddressGeolocationProviderCreateGeolocationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static PublicIpAddressGeolocationProviderCreateGeolocationParams decode(Decoder decoder) {
            // A null decoder yields null rather than an exception.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // The header is checked against VERSION_HEADERS before any field is read, and its
                // version becomes the struct's version.
                PublicIpAddressGeolocationProviderCreateGeolocationParams publicIpAddressGeolocationProviderCreateGeolocationParams = new PublicIpAddressGeolocationProviderCreateGeolocationParams(decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
                publicIpAddressGeolocationProviderCreateGeolocationParams.tag = MutablePartialNetworkTrafficAnnotationTag.decode(decoder.readPointer(8, false));
                publicIpAddressGeolocationProviderCreateGeolocationParams.receiver = decoder.readInterfaceRequest(16, false);
                // clientId is stored raw, then passed to GeolocationClientId.validate and
                // normalize; if validate throws, the half-filled struct is dropped along with the
                // exception.
                int value = decoder.readInt(20);
                publicIpAddressGeolocationProviderCreateGeolocationParams.clientId = value;
                GeolocationClientId.validate(value);
                publicIpAddressGeolocationProviderCreateGeolocationParams.clientId = GeolocationClientId.normalize(publicIpAddressGeolocationProviderCreateGeolocationParams.clientId);
                return publicIpAddressGeolocationProviderCreateGeolocationParams;
            } finally {
                // Runs even when a read or validate throws, so the decoder's depth stays balanced
                // for the caller.
                decoder.decreaseStackDepth();
            }
        }
    }
}
