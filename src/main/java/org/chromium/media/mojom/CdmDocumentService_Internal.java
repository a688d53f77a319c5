/*
 * Carries each CdmDocumentService call across a Mojo message pipe in both directions. On the
 * calling side, Proxy packs the arguments into a params struct and sends it with a header asking
 * for a reply. It attaches a ForwardToCallback receiver that decodes the response params and calls
 * the caller's callback. On the serving side, Stub validates the header, decodes the params by
 * message type and calls the implementation with a ProxyToResponder; that object serializes the
 * answer as a response carrying the original request id. Message types 0 and 1 tie each method's
 * request and response structs together, so ids, offsets and flags must match on both sides.
 */
package org.chromium.media.mojom;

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

class CdmDocumentService_Internal {
    /**
     * The binding layer asks this object for the interface name and version, and for Proxy or Stub
     * objects wrapping a message receiver or an implementation.
     */
    public static final Interface.Manager<CdmDocumentService, CdmDocumentService.Proxy>
            MANAGER =
                    new Interface.Manager<CdmDocumentService, CdmDocumentService.Proxy>() {

                        @Override
                        public String getName() {
                            // The fully qualified interface name reported to the binding layer.
                            return "media.mojom.CdmDocumentService";
                        }

                        @Override
                        public int getVersion() {
                            // Version 0; every struct below also lists only a version-0 header.
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, CdmDocumentService impl) {
                            return new Stub(core, impl);
                        }

                        // Lets generic code create typed arrays of the interface.
                        @Override
                        public CdmDocumentService[] buildArray(int size) {
                            return new CdmDocumentService[size];
                        }
                    };

    /**
     * Message type of challengePlatform, used in its request and response headers and as the
     * Stub's switch label.
     */
    public static final int CHALLENGE_PLATFORM_ID = 0;

    /**
     * Request payload of challengePlatform.
     */
    public static final class CdmDocumentServiceChallengePlatformParams extends Struct {

        /**
         * An 8-byte header plus two 8-byte string pointers at offsets 8 and 16.
         */
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(24, 0),
                };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public String serviceId;

        public String challenge;

        public CdmDocumentServiceChallengePlatformParams(int version) {
            super(SIZE, version);
        }

        public CdmDocumentServiceChallengePlatformParams() {
            this(0);
        }

        public static CdmDocumentServiceChallengePlatformParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list before decoding; these fields are
         * plain data with no handles.
         */
        public static CdmDocumentServiceChallengePlatformParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * A null decoder yields null; otherwise both strings are read with nullable false. The
         * stack depth is restored in finally even when a read throws.
         */
        public static CdmDocumentServiceChallengePlatformParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            CdmDocumentServiceChallengePlatformParams result;
            decoder.increaseStackDepth();
            try {
                // The version from the incoming header becomes the object's version.
                result = new CdmDocumentServiceChallengePlatformParams(
                        decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    result.serviceId = decoder.readString(8, false);
                }
                {
                    result.challenge = decoder.readString(16, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Same offsets as the reads in deserialize; changing one side alone breaks the wire
            // layout.
            structEncoder.encode(this.serviceId, 8, false);
            structEncoder.encode(this.challenge, 16, false);
        }
    }

    /**
     * Response payload, filled on the serving side and read by the forwarding receiver.
     */
    public static final class CdmDocumentServiceChallengePlatformResponseParams extends Struct {

        /**
         * Header 8 bytes, the boolean in byte 8, then three string pointers at 16, 24 and 32: 32 +
         * 8 = 40.
         */
        public static final int SIZE = 40;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(40, 0),
                };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public boolean success;

        public String signedData;

        public String signedDataSignature;

        public String platformKeyCertificate;

        public CdmDocumentServiceChallengePlatformResponseParams(int version) {
            super(SIZE, version);
        }

        public CdmDocumentServiceChallengePlatformResponseParams() {
            this(0);
        }

        public static CdmDocumentServiceChallengePlatformResponseParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return deserialize(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static CdmDocumentServiceChallengePlatformResponseParams deserialize(
                ByteBuffer data) {
            return deserialize(
                    new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        /**
         * Reads success first, then the three strings with nullable false; the stack depth is
         * restored in finally.
         */
        public static CdmDocumentServiceChallengePlatformResponseParams deserialize(
                org.chromium.mojo.bindings.Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            CdmDocumentServiceChallengePlatformResponseParams result;
            decoder.increaseStackDepth();
            try {
                result =
                        new CdmDocumentServiceChallengePlatformResponseParams(
                                decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    // Bit 0 of the byte at offset 8; the rest of that 8-byte slot is padding
                    // before the pointer at 16.
                    result.success = decoder.readBoolean(8, 0);
                }
                {
                    result.signedData = decoder.readString(16, false);
                }
                {
                    result.signedDataSignature = decoder.readString(24, false);
                }
                {
                    result.platformKeyCertificate = decoder.readString(32, false);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Writes bit 0 of byte 8; the strings follow at the offsets deserialize reads.
            structEncoder.encode(this.success, 8, 0);
            structEncoder.encode(this.signedData, 16, false);
            structEncoder.encode(this.signedDataSignature, 24, false);
            structEncoder.encode(this.platformKeyCertificate, 32, false);
        }
    }

    /**
     * Receives the reply to a challengePlatform request and turns it back into a callback call;
     * returning false reports a message it could not use.
     */
    public static class CdmDocumentServiceChallengePlatformResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        /**
         * The caller's callback, called at most once per accepted message.
         */
        public final CdmDocumentService.ChallengePlatform_Response mCallback;

        public CdmDocumentServiceChallengePlatformResponseParamsForwardToCallback(
                CdmDocumentService.ChallengePlatform_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // Requires message type 0 and flag 2, the response marker, so a reply for the
                // other method or a non-response is refused without touching the callback.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // getPayload leaves out the message header, so decoding starts at the params
                // struct's own data header.
                CdmDocumentServiceChallengePlatformResponseParams response =
                        CdmDocumentServiceChallengePlatformResponseParams.deserialize(
                                messageWithHeader.getPayload());
                // Reached only after a full decode, so the callback never sees a partly read
                // response.
                mCallback.onChallengePlatformResponse(
                        response.success,
                        response.signedData,
                        response.signedDataSignature,
                        response.platformKeyCertificate);
                return true;
            } catch (DeserializationException e) {
                // A malformed payload is reported as false instead of being thrown to the caller.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback on the serving side; it holds the core, the
     * reply receiver and the request id from the incoming header.
     */
    public static class CdmDocumentServiceChallengePlatformResponseParamsProxyToResponder
            implements CdmDocumentService.ChallengePlatform_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied from the request header; every reply built by this object carries it.
         */
        public final long mRequestId;

        public CdmDocumentServiceChallengePlatformResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onChallengePlatformResponse(
                boolean success,
                String signedData,
                String signedDataSignature,
                String platformKeyCertificate) {
            // Copies the four answer values into a fresh response struct, in the order the
            // forwarding receiver hands them to the caller's callback.
            CdmDocumentServiceChallengePlatformResponseParams _response =
                    new CdmDocumentServiceChallengePlatformResponseParams();
            _response.success = success;
            _response.signedData = signedData;
            _response.signedDataSignature = signedDataSignature;
            _response.platformKeyCertificate = platformKeyCertificate;
            // Flag 2 marks the message as a response.
            ServiceMessage _message =
                    _response
                            .serializeWithHeader(
                                    mCore,
                                    new MessageHeader(
                                            CHALLENGE_PLATFORM_ID,
                                            2,
                                            mRequestId));
            // Sends the reply, whose header echoes mRequestId so the requesting side can match it
            // to the call that is waiting.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Message type of getStorageId, one after challengePlatform.
     */
    public static final int GET_STORAGE_ID_ID = 1;

    /**
     * Request payload of getStorageId, carrying only the version int.
     */
    public static final class CdmDocumentServiceGetStorageIdParams extends Struct {

        /**
         * An 8-byte header plus a 4-byte int at offset 8, padded to 16.
         */
        public static final int SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0),
                };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public int version;

        public CdmDocumentServiceGetStorageIdParams(int version) {
            super(SIZE, version);
        }

        public CdmDocumentServiceGetStorageIdParams() {
            this(0);
        }

        public static CdmDocumentServiceGetStorageIdParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public static CdmDocumentServiceGetStorageIdParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * A null decoder yields null; otherwise reads the header and the int, restoring the stack
         * depth in finally.
         */
        public static CdmDocumentServiceGetStorageIdParams deserialize(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            CdmDocumentServiceGetStorageIdParams result;
            decoder.increaseStackDepth();
            try {
                result = new CdmDocumentServiceGetStorageIdParams(
                        decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    // A four-byte int read straight from the struct body, with no pointer
                    // involved.
                    result.version = decoder.readInt(8);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Mirrors the read at offset 8.
            structEncoder.encode(this.version, 8);
        }
    }

    public static final class CdmDocumentServiceGetStorageIdResponseParams extends Struct {

        /**
         * Header 8 bytes, the int at 8 padded to the 8-byte boundary, and the byte-array pointer
         * at 16: 16 + 8 = 24.
         */
        public static final int SIZE = 24;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(24, 0),
                };
        public static final DataHeader VERSION_HEADER = VERSIONS[0];

        public int version;

        public byte[] storageId;

        public CdmDocumentServiceGetStorageIdResponseParams(int version) {
            super(SIZE, version);
        }

        public CdmDocumentServiceGetStorageIdResponseParams() {
            this(0);
        }

        public static CdmDocumentServiceGetStorageIdResponseParams deserialize(Message message) {
            return deserialize(new Decoder(message));
        }

        public static CdmDocumentServiceGetStorageIdResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static CdmDocumentServiceGetStorageIdResponseParams deserialize(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            CdmDocumentServiceGetStorageIdResponseParams result;
            decoder.increaseStackDepth();
            try {
                result =
                        new CdmDocumentServiceGetStorageIdResponseParams(
                                decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {
                    result.version = decoder.readInt(8);
                }
                {
                    // The storage id arrives as a byte array through the pointer at offset 16,
                    // matching the encode call below.
                    result.storageId = decoder.readBytes(16, 0, -1);
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
            // Same offsets as deserialize: the int at 8 and the byte array at 16.
            structEncoder.encode(this.version, 8);
            structEncoder.encode(this.storageId, 16, 0, -1);
        }
    }

    /**
     * Reply side of getStorageId, with the same checks as the challengePlatform forwarder but for
     * message type 1.
     */
    public static class CdmDocumentServiceGetStorageIdResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
        public final CdmDocumentService.GetStorageId_Response mCallback;

        public CdmDocumentServiceGetStorageIdResponseParamsForwardToCallback(
                CdmDocumentService.GetStorageId_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // Type 1 with response flag 2; anything else returns false and the callback is not
                // called.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                CdmDocumentServiceGetStorageIdResponseParams response =
                        CdmDocumentServiceGetStorageIdResponseParams.deserialize(
                                messageWithHeader.getPayload());
                mCallback.onStorageIdResponse(response.version, response.storageId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side callback for getStorageId; builds the response struct and sends it under type 1
     * with the stored request id.
     */
    public static class CdmDocumentServiceGetStorageIdResponseParamsProxyToResponder
            implements CdmDocumentService.GetStorageId_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CdmDocumentServiceGetStorageIdResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Packs version and storageId into a fresh response struct and sends it under
         * GET_STORAGE_ID_ID with the saved request id.
         */
        @Override
        public void onStorageIdResponse(int version, byte[] storageId) {
            CdmDocumentServiceGetStorageIdResponseParams _response =
                    new CdmDocumentServiceGetStorageIdResponseParams();
            _response.version = version;
            _response.storageId = storageId;
            // Flag 2 marks the message as a response.
            ServiceMessage _message =
                    _response
                            .serializeWithHeader(
                                    mCore,
                                    new MessageHeader(
                                            GET_STORAGE_ID_ID,
                                            2,
                                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client side: each method turns its arguments into a params struct and sends it, and the
     * reply is routed to a ForwardToCallback built around the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements CdmDocumentService.Proxy {

        /**
         * AbstractProxy keeps the core and receiver, and each method reads them back through
         * getProxyHandler().
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void challengePlatform(
                String serviceId, String challenge, CdmDocumentService.ChallengePlatform_Response callback) {
            // The arguments are only copied into the struct here; serializing and sending happen
            // together in the chained call that follows.
            CdmDocumentServiceChallengePlatformParams _message =
                    new CdmDocumentServiceChallengePlatformParams();
            _message.serviceId = serviceId;
            _message.challenge = challenge;
            // Flag 1 asks for a response.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message
                                    .serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(
                                                    CHALLENGE_PLATFORM_ID,
                                                    1,
                                                    0)),
                            new CdmDocumentServiceChallengePlatformResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Same request path as challengePlatform, under message type 1 with a GetStorageIdParams
         * payload.
         */
        @Override
        public void getStorageId(int version, CdmDocumentService.GetStorageId_Response callback) {
            CdmDocumentServiceGetStorageIdParams _message =
                    new CdmDocumentServiceGetStorageIdParams();
            _message.version = version;
            // Flag 1 asks for a response.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message
                                    .serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(
                                                    GET_STORAGE_ID_ID,
                                                    1,
                                                    0)),
                            new CdmDocumentServiceGetStorageIdResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Serving side: decodes incoming messages and calls the implementation obtained from
     * getImpl().
     */
    public static final class Stub
            extends Interface.Stub<CdmDocumentService> {

        public Stub(Core core, CdmDocumentService impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. Both interface methods expect replies, so every
         * type except the control type -2 is refused here.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // If the header carries bit 4, that bit is kept in the expected flags so its
                // presence alone does not fail validateHeader; otherwise no flags are expected.
                int flags =
                        messageWithHeader.getHeader().hasFlag(4)
                                ? 4
                                : 0;
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message that runs a request or closes the pipe.
                    case -2:
                        // Delegated to the shared helper, which gets MANAGER to identify this
                        // interface.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; receiver is where that reply is sent.
         */
        @Override
        public boolean acceptWithResponder(
                org.chromium.mojo.bindings.Message message,
                MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // The expected flags are 1 (reply wanted), or 5 when bit 4 is also set, since 1 |
                // 4 = 5.
                int flags =
                        messageWithHeader.getHeader().hasFlag(4)
                                ? 5
                                : 1;
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message that runs a request.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    // Decodes the params, then gives the implementation a ProxyToResponder bound
                    // to this receiver and the incoming request id, so the reply goes back to the
                    // right caller whenever the implementation answers.
                    case CHALLENGE_PLATFORM_ID:
                        {
                            CdmDocumentServiceChallengePlatformParams data =
                                    CdmDocumentServiceChallengePlatformParams
                                            .deserialize(
                                                    messageWithHeader
                                                            .getPayload());
                            getImpl()
                                    .challengePlatform(
                                            data.serviceId, data.challenge,
                                            new CdmDocumentServiceChallengePlatformResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    // Same dispatch for getStorageId; returning true only means the message was
                    // taken, not that a reply has been sent yet.
                    case GET_STORAGE_ID_ID:
                        {
                            CdmDocumentServiceGetStorageIdParams data =
                                    CdmDocumentServiceGetStorageIdParams
                                            .deserialize(
                                                    messageWithHeader
                                                            .getPayload());
                            getImpl()
                                    .getStorageId(
                                            data.version,
                                            new CdmDocumentServiceGetStorageIdResponseParamsProxyToResponder(
                                                    getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    // Unknown message types are refused.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public CdmDocumentService_Internal() {}
}
