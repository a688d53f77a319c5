/*
 * Wire-level bindings for FontUniqueNameLookup, an interface with two calls, ordinals 0 and 1,
 * that take no arguments and each expect a reply. On the calling side, Proxy serializes an empty
 * params struct under a header for the ordinal and hands it to the message receiver together with
 * a ForwardToCallback object. When the reply arrives, that object checks the reply header, decodes
 * the response struct and passes its fields to the caller's callback. On the serving side, Stub
 * validates each incoming header and dispatches by ordinal to the implementation, handing it a
 * ProxyToResponder whose call() encodes the reply and sends it back under the original request id.
 * MANAGER links the two sides by naming the interface and building Proxy and Stub instances.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.ReadOnlySharedMemoryRegion;

class FontUniqueNameLookup_Internal {
    /**
     * Ordinals are the message type numbers in each header. Proxy writes them, Stub switches on
     * them and each ForwardToCallback checks its reply against the same one, so the three stay
     * consistent as long as only these constants are used.
     */
    public static final int IF_AVAILABLE_ORDINAL = 0;
    public static final int GET_TABLE_ORDINAL = 1;

    public FontUniqueNameLookup_Internal() {}

    /**
     * Request body for ordinal 1. It has no fields, so the struct is only its 8-byte header at
     * version 0.
     */
    public static final class FontUniqueNameLookupGetUniqueNameLookupTableParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        /**
         * This single entry, size 8 and version 0, is what decode checks each incoming header
         * against.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(8, 0)
        };

        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FontUniqueNameLookupGetUniqueNameLookupTableParams() {
            this(0);
        }

        public FontUniqueNameLookupGetUniqueNameLookupTableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        /**
         * A null decoder gives null. decoder0.decreaseStackDepth() sits in finally so it runs whether the header
         * read succeeds or throws; any new field reads belong inside the try.
         */
        public static FontUniqueNameLookupGetUniqueNameLookupTableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version comes from the received header, so a decoded struct records the
                // sender's version instead of the 0 that the no-argument constructor uses.
                FontUniqueNameLookupGetUniqueNameLookupTableParams result = new FontUniqueNameLookupGetUniqueNameLookupTableParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty handle list, which fits a struct that
            // carries no fields at all.
            return FontUniqueNameLookupGetUniqueNameLookupTableParams.deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            // With no fields, encoding only writes the header, so the returned encoder is not
            // kept.
            encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);
        }

    }

    /**
     * Reply body for ordinal 1: the 8-byte header plus one 8-byte pointer slot at offset 8 for the
     * region, giving STRUCT_SIZE 16.
     */
    public static final class FontUniqueNameLookupGetUniqueNameLookupTableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(16, 0)
        };

        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public ReadOnlySharedMemoryRegion fontLookupTable;

        public FontUniqueNameLookupGetUniqueNameLookupTableResponseParams() {
            this(0);
        }

        public FontUniqueNameLookupGetUniqueNameLookupTableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FontUniqueNameLookupGetUniqueNameLookupTableResponseParams result = new FontUniqueNameLookupGetUniqueNameLookupTableResponseParams(mainDataHeader.elementsOrVersion);

                // Offset 8 and the true flag must match the encoder call in encode() below, or replies
                // will not round-trip.
                result.fontLookupTable = ReadOnlySharedMemoryRegion.decode(decoder0.readPointer(8, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableResponseParams deserialize(ByteBuffer data) {
            return FontUniqueNameLookupGetUniqueNameLookupTableResponseParams.deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            // Writes the header and returns an encoder whose offsets count from the start of the
            // struct, which is why the only field sits at 8, just past the header.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder1.encode(fontLookupTable, 8, true);

        }

    }

    /**
     * The Stub builds one of these for each incoming call. call() packs the reply and sends it
     * through the stored receiver, echoing the stored requestId.
     */
    public static class FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsProxyToResponder implements FontUniqueNameLookup.GetUniqueNameLookupTable_Response {

        /**
         * All three fields are fixed at construction, so each instance stays bound to the one
         * request id the Stub gave it.
         */
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(ReadOnlySharedMemoryRegion fontLookupTable) {
            FontUniqueNameLookupGetUniqueNameLookupTableResponseParams _response = new FontUniqueNameLookupGetUniqueNameLookupTableResponseParams();
            _response.fontLookupTable = fontLookupTable;
            // The reply header carries ordinal 1, flags 2 and the stored request id.
            // ForwardToCallback on the calling side validates exactly this ordinal and these
            // flags.
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(GET_TABLE_ORDINAL, 2, mRequestId));
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Calling-side handler for the ordinal 1 reply. accept() returns false, without invoking the
     * callback, when the header's ordinal or flags differ from 1 and 2 or when the payload fails
     * to decode. Otherwise it passes the decoded region to the callback and returns true.
     */
    public static class FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        public final FontUniqueNameLookup.GetUniqueNameLookupTable_Response mCallback;

        public FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsForwardToCallback(
                FontUniqueNameLookup.GetUniqueNameLookupTable_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_TABLE_ORDINAL, 2)) {
                    return false;
                }
                FontUniqueNameLookupGetUniqueNameLookupTableResponseParams response = FontUniqueNameLookupGetUniqueNameLookupTableResponseParams.deserialize(messageWithHeader.getPayload());

                mCallback.call(response.fontLookupTable);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for ordinal 0, laid out exactly like the ordinal 1 request: the 8-byte header
     * and nothing else.
     */
    public static final class FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(8, 0)
        };

        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams() {
            this(0);
        }

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams result = new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams deserialize(ByteBuffer data) {
            return FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams.deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);
        }

    }

    /**
     * Reply body for ordinal 0. Bit 0 of byte 8 holds syncAvailable and the region pointer takes
     * its own 8-byte slot at offset 16, so 8 + 8 + 8 gives STRUCT_SIZE 24.
     */
    public static final class FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
            new DataHeader(24, 0)
        };

        public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

        public boolean syncAvailable;
        public ReadOnlySharedMemoryRegion fontLookupTable;

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams() {
            this(0);
        }

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams result = new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams(mainDataHeader.elementsOrVersion);

                // These offsets and bit positions must stay in step with encode() below.
                result.syncAvailable = decoder0.readBoolean(8, 0);

                result.fontLookupTable = ReadOnlySharedMemoryRegion.decode(decoder0.readPointer(16, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams deserialize(ByteBuffer data) {
            return FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams.deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }


        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

            // Bit index 0 leaves bits 1 to 7 of byte 8 free. A second boolean would take bit 1 of
            // the same byte, as FrameAdEvidence does.
            encoder1.encode(syncAvailable, 8, 0);

            encoder1.encode(fontLookupTable, 16, true);

        }

    }

    /**
     * Serving-side responder for ordinal 0. call() packs both reply values into one response
     * struct and sends it with flags 6 and the stored request id. The matching ForwardToCallback
     * rejects any reply whose flags are not 6.
     */
    public static class FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsProxyToResponder implements FontUniqueNameLookup.GetUniqueNameLookupTableIfAvailable_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean syncAvailable,
                ReadOnlySharedMemoryRegion fontLookupTable) {
            FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams _response = new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams();
            _response.syncAvailable = syncAvailable;
            _response.fontLookupTable = fontLookupTable;
            ServiceMessage _message = _response.serializeWithHeader(mCore,
                    new MessageHeader(IF_AVAILABLE_ORDINAL, 6, mRequestId));
            mMessageReceiver.accept(_message);
        }

    }


    /**
     * Calling-side handler for the ordinal 0 reply. Unlike the ordinal 1 handler, it requires
     * flags 6 and gives the callback two values, syncAvailable first and then the region, in the
     * same order the responder's call() takes them.
     */
    public static class FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsForwardToCallback extends
            SideEffectFreeCloseable implements MessageReceiver {

        public final FontUniqueNameLookup.GetUniqueNameLookupTableIfAvailable_Response mCallback;

        public FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsForwardToCallback(
                FontUniqueNameLookup.GetUniqueNameLookupTableIfAvailable_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(IF_AVAILABLE_ORDINAL, 6)) {
                    return false;
                }
                FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams response = FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParams.deserialize(messageWithHeader.getPayload());

                mCallback.call(response.syncAvailable,
                        response.fontLookupTable);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Serving-side dispatcher that MANAGER.buildStub wraps around an implementation. getImpl() and
     * getCore() come from Interface.Stub.
     */
    public static final class Stub extends Interface.Stub<FontUniqueNameLookup> {

        public Stub(Core core, FontUniqueNameLookup impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when bit 4 is set and 0 otherwise, so only flag sets 0
                // and 4 pass here. A request carrying flag 1, as Proxy sends, fails this check and
                // is handled only by acceptWithResponder.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Only interface control messages are accepted without a responder.
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as false instead of
                // being thrown, so the caller only sees a rejected message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags must be exactly 1, or exactly 5 when bit 4 is set, so bit 1 is
                // required. This matches the 1 that Proxy writes into every request header.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    case IF_AVAILABLE_ORDINAL:
                    {
                        // The decoded struct is discarded; the call is made only to validate. If
                        // decoding throws DeserializationException, the catch below returns false
                        // and the implementation is never called.
                        FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams.deserialize(messageWithHeader.getPayload());
                        // header.getRequestId() becomes the responder's requestId and is written back into
                        // the reply header.
                        getImpl().getUniqueNameLookupTableIfAvailable(new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case GET_TABLE_ORDINAL:
                    {
                        FontUniqueNameLookupGetUniqueNameLookupTableParams.deserialize(messageWithHeader.getPayload());
                        // Same pattern as ordinal 0: decode only to validate, then give the
                        // implementation a responder bound to this request id. true is returned as
                        // soon as the implementation call returns, whether or not it has replied
                        // yet.
                        getImpl().getUniqueNameLookupTable(new FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsProxyToResponder(getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Unknown ordinals are rejected with false rather than with an exception.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Calling side, built by MANAGER.buildProxy. Each method sends one request and registers a
     * ForwardToCallback that receives the matching reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FontUniqueNameLookup.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getUniqueNameLookupTableIfAvailable(FontUniqueNameLookup.GetUniqueNameLookupTableIfAvailable_Response callback) {
            FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams _message = new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableParams();
            // The request header carries ordinal 0, flags 1 and request id 0. The callback is
            // wrapped so that the reply is checked and decoded before it reaches the caller.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            IF_AVAILABLE_ORDINAL, 1, 0)),
                new FontUniqueNameLookupGetUniqueNameLookupTableIfAvailableResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void getUniqueNameLookupTable(FontUniqueNameLookup.GetUniqueNameLookupTable_Response callback) {
            FontUniqueNameLookupGetUniqueNameLookupTableParams _message = new FontUniqueNameLookupGetUniqueNameLookupTableParams();
            // Same as the ordinal 0 request except for the ordinal and the reply handler, which
            // expects flags 2 instead of 6.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            GET_TABLE_ORDINAL, 1, 0)),
                new FontUniqueNameLookupGetUniqueNameLookupTableResponseParamsForwardToCallback(callback));
        }
    }
    /**
     * Shared by both sides. Stub passes it to the control-message helpers, and it reports the
     * interface name and version 0 as well as building Proxy and Stub instances. buildArray
     * creates an empty array of the requested size.
     */
    public static final Interface.Manager<FontUniqueNameLookup, FontUniqueNameLookup.Proxy> MANAGER = new Interface.Manager<FontUniqueNameLookup, FontUniqueNameLookup.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.FontUniqueNameLookup";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public FontUniqueNameLookup[] buildArray(int size) {
            return new FontUniqueNameLookup[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core,
                FontUniqueNameLookup impl) {
            return new Stub(core, impl);
        }
    };
}
