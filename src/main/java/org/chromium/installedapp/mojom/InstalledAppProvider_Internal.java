/*
 * Carries filterInstalledApps calls across a message pipe in both directions. On the calling side,
 * Proxy packs the arguments into a params struct and sends it with ordinal 0, marked as expecting
 * a reply. It also registers a ForwardToCallback receiver that decodes the reply struct and hands
 * its array to the caller's callback. On the serving side, Stub validates incoming headers,
 * decodes the params and calls the implementation with a ProxyToResponder; when respond is called,
 * it serializes the result with the original request id and sends it back. MANAGER ties both sides
 * together by building proxies and stubs, and it is the manager passed to the control-message
 * helpers.
 */
package org.chromium.installedapp.mojom;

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
import org.chromium.url.mojom.Url;

class InstalledAppProvider_Internal {
    /**
     * Factory shared by both ends: buildProxy wraps an outgoing message receiver so that method
     * calls become messages, and buildStub wraps a local implementation so that incoming messages
     * become calls. The same instance is passed to the control-message helpers in Stub.
     */
    public static final Interface.Manager<InstalledAppProvider, InstalledAppProvider.Proxy> MANAGER = new Interface.Manager<InstalledAppProvider, InstalledAppProvider.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.InstalledAppProvider";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public InstalledAppProvider[] buildArray(int size) {
            return new InstalledAppProvider[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, InstalledAppProvider impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Message type for filterInstalledApps, used as the request header type and also as the type a
     * reply must carry, so requests and replies stay paired by method.
     */
    public static final int FILTER_INSTALLED_APPS_ORDINAL = 0;

    public InstalledAppProvider_Internal() {}


    public static final class Proxy extends Interface.AbstractProxy implements InstalledAppProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        @Override
        public void filterInstalledApps(RelatedApplication[] relatedApplications, Url manifestUrl, boolean addSavedRelatedApplications, InstalledAppProvider.FilterInstalledApps_Response callback) {
            InstalledAppProviderFilterInstalledAppsParams _message = new InstalledAppProviderFilterInstalledAppsParams();
            _message.relatedApps = relatedApplications;
            _message.manifestUrl = manifestUrl;
            _message.addSavedRelatedApplications = addSavedRelatedApplications;
            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FILTER_INSTALLED_APPS_ORDINAL, 1, 0L)), new InstalledAppProviderFilterInstalledAppsResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Dispatches incoming messages to the implementation by header type: requests that need a
     * reply come through acceptWithResponder, and all others come through accept.
     */
    public static final class Stub extends Interface.Stub<InstalledAppProvider> {
        public Stub(Core core, InstalledAppProvider impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. Only close-pipe control messages are taken. A
         * filterInstalledApps request arriving here falls to the default branch and is rejected,
         * because that method always needs a reply.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is added to the expected flags only when the header already carries it, so
                // the header is validated against 0 or 4 depending on that bit alone.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) { return false; }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed payload is reported on stderr and the message is refused instead of
                // the exception propagating to the caller of accept.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Uses the same scheme as accept, but flag 1 is always required: a header carrying
                // bit 4 is checked against 5 (1 plus 4), and any other header against 1.
                int flags = header.hasFlag(4) ? 5 : 1;
                if(!header.validateHeader(flags)) { return false; }
                switch(header.getType()) {
                    // Decoding happens before the implementation is called, so a payload that
                    // fails to decode never reaches it and is caught below.
                    case FILTER_INSTALLED_APPS_ORDINAL: {
                            // header.getRequestId() is stored as the request id so that the eventual reply
                            // carries the same id. Returning true only means the request was
                            // accepted. The reply goes out when the implementation calls respond.
                            InstalledAppProviderFilterInstalledAppsParams data = InstalledAppProviderFilterInstalledAppsParams.decode(messageWithHeader.getPayload());
                            ((InstalledAppProvider) getImpl()).filterInstalledApps(data.relatedApps, data.manifestUrl, data.addSavedRelatedApplications, new InstalledAppProviderFilterInstalledAppsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
     * Request payload for ordinal 0, laid out in 32 bytes: an 8-byte data header, a pointer to the
     * relatedApps array at offset 8, a pointer to the URL struct at 16, and the boolean in bit 0
     * of the byte at 24.
     */
    public static final class InstalledAppProviderFilterInstalledAppsParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        /**
         * Only one entry, version 0 with size 32, is listed, so readAndValidateDataHeader checks
         * incoming headers against this single layout.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(32, 0)
        };
        public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];
        public RelatedApplication[] relatedApps;
        public Url manifestUrl;
        public boolean addSavedRelatedApplications;
        /**
         * decode passes in the version read from the wire header, so the instance records the
         * version it was decoded from.
         */
        public InstalledAppProviderFilterInstalledAppsParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public InstalledAppProviderFilterInstalledAppsParams() {
            this(0);
        }
        /**
         * Returns null for a null decoder. Otherwise it reads the header and then each field at
         * its fixed offset; errors raised by the decoder propagate to the caller, which Stub
         * catches as DeserializationException.
         */
        public static InstalledAppProviderFilterInstalledAppsParams decode(Decoder decoder0) {
            if (decoder0 == null) { return null; }
            InstalledAppProviderFilterInstalledAppsParams result;
            Decoder decoder1;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new InstalledAppProviderFilterInstalledAppsParams(mainDataVersion);
                // decoder1 points at the array body, and its element count comes from the array
                // header read on the next line.
                decoder1 = decoder0.readPointer(8, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.relatedApps = new RelatedApplication[header.elementsOrVersion];
                // Element i's pointer sits after the array's 8-byte header at 8 + 8*i, so for
                // three apps the pointers are at 8, 16 and 24. Each pointer is followed and
                // decoded as its own RelatedApplication struct.
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                    result.relatedApps[i] = RelatedApplication.decode(decoder2);
                }
                result.manifestUrl = Url.f(decoder0.readPointer(16, false));
                // The boolean occupies bit 0 of the byte at offset 24, the same place encode
                // writes it.
                result.addSavedRelatedApplications = decoder0.readBoolean(24, 0);
            } finally {
                // Pairs with decoder0.increaseStackDepth() above and runs even when decoding throws.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the raw bytes in a Message with an empty list, then decodes through the Message
         * and Decoder overloads.
         */
        public static InstalledAppProviderFilterInstalledAppsParams decode(ByteBuffer mojoMessageData) {
            return decode(new Message(mojoMessageData, new ArrayList<>()));
        }
        public static InstalledAppProviderFilterInstalledAppsParams decode(Message m) {
            return decode(new Decoder(m));
        }
        /**
         * Writes each field at the same offset decode reads it from, so the two methods must
         * change together. The struct header comes from STRUCT_VERSION_HEADER (version 0, size
         * 32).
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION_HEADER);
            if (relatedApps != null) {
                // Allocates a pointer array with relatedApps.length slots of 8 bytes each. Each
                // element is then encoded into slot 8 + 8*i0, matching the decode loop.
                Encoder encoder1 = encoder0.encodePointerArray(relatedApps.length, 8, -1);
                for (int i0 = 0; i0 < relatedApps.length; ++i0) {
                    encoder1.encode(relatedApps[i0], 8 + 8 * i0, false);
                }
            }
            else {
                // A null array is written as a null pointer in its slot rather than as an empty
                // array, so null and empty stay distinct on the wire.
                encoder0.encodeNullPointer(8, false);
            }
            encoder0.encode(manifestUrl, 16, false);
            encoder0.encode(addSavedRelatedApplications, 24, 0);
        }
    }


    /**
     * Reply side of the proxy: the pipe delivers the response message here, where it is validated,
     * decoded and passed to the caller's callback once for each message accepted.
     */
    public static class InstalledAppProviderFilterInstalledAppsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final InstalledAppProvider.FilterInstalledApps_Response mCallback;
        public InstalledAppProviderFilterInstalledAppsResponseParamsForwardToCallback(InstalledAppProvider.FilterInstalledApps_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 2: the message is a response.
                if(!header.validateHeader(FILTER_INSTALLED_APPS_ORDINAL, 2)) { return false; }
                // The validateHeader call above checks both the type (ordinal 0) and flag 2, so a
                // reply for another method is refused before any decoding.
                InstalledAppProviderFilterInstalledAppsResponseParams data = InstalledAppProviderFilterInstalledAppsResponseParams.decode(messageWithHeader.getPayload());
                mCallback.respond(data.installedApps);
                return true;
            } catch (DeserializationException e) {
                // Unlike in Stub, decode failures are not logged here, and the callback is never
                // invoked for that message.
                return false;
            }
        }
    }


    /**
     * Handed to the implementation in place of a plain callback. It remembers the receiver and the
     * request id the reply belongs to, so the implementation can respond later without building
     * messages itself.
     */
    public static class InstalledAppProviderFilterInstalledAppsResponseParamsProxyToResponder implements InstalledAppProvider.FilterInstalledApps_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the incoming request header so that the reply carries the same id.
         */
        public final long mRequestId;

        public InstalledAppProviderFilterInstalledAppsResponseParamsProxyToResponder(Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(RelatedApplication[] installedApps) {
            // Builds the reply with ordinal 0 and flag 2, then sends it on the receiver that was
            // handed to acceptWithResponder. Each call to respond sends a new message, so calling
            // it twice sends two replies.
            InstalledAppProviderFilterInstalledAppsResponseParams _response = new InstalledAppProviderFilterInstalledAppsResponseParams();
            _response.installedApps = installedApps;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(
                            FILTER_INSTALLED_APPS_ORDINAL,
                            2, mRequestId));
            // The boolean result of accept is ignored, so a rejected reply goes unreported here.
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Reply payload of 16 bytes: an 8-byte data header followed by one pointer, at offset 8, to
     * the installedApps array.
     */
    public static final class InstalledAppProviderFilterInstalledAppsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(16, 0)
        };
        public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];
        public RelatedApplication[] installedApps;
        public InstalledAppProviderFilterInstalledAppsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public InstalledAppProviderFilterInstalledAppsResponseParams() {
            this(0);
        }
        /**
         * Mirrors the request decode: a header check, then the pointer array at offset 8 with each
         * element decoded as a RelatedApplication, with the stack depth restored in finally.
         */
        public static InstalledAppProviderFilterInstalledAppsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) { return null; }
            InstalledAppProviderFilterInstalledAppsResponseParams result;
            Decoder decoder1;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new InstalledAppProviderFilterInstalledAppsResponseParams(mainDataVersion);
                decoder1 = decoder0.readPointer(8, false);
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                result.installedApps = new RelatedApplication[header.elementsOrVersion];
                // For an empty reply the array header gives 0 elements, the loop is skipped and
                // installedApps becomes a zero-length array, not null.
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                    result.installedApps[i] = RelatedApplication.decode(decoder2);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static InstalledAppProviderFilterInstalledAppsResponseParams decode(ByteBuffer mojoMessageData) {
            return decode(new Message(mojoMessageData, new ArrayList<>()));
        }
        public static InstalledAppProviderFilterInstalledAppsResponseParams decode(Message m) {
            return decode(new Decoder(m));
        }
        /**
         * Uses the same layout as decode. A null installedApps is encoded as a null pointer at
         * offset 8 instead of as an array.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_VERSION_HEADER);
            if (installedApps != null) {
                Encoder encoder1 = encoder0.encodePointerArray(installedApps.length, 8, -1);
                for (int i0 = 0; i0 < installedApps.length; ++i0) {
                    encoder1.encode(installedApps[i0], 8 + 8 * i0, false);
                }
            }
            else {
                encoder0.encodeNullPointer(8, false);
            }
        }
    }
}
