/*
 * Carries queryStorageUsageAndQuota across a message pipe in both directions. On the calling side,
 * Proxy sends an empty params struct as a request and registers a ForwardToCallback receiver,
 * which later checks the reply, decodes the four response values and hands them to the caller's
 * callback. On the serving side, Stub.acceptWithResponder decodes the request and calls the
 * implementation with a ProxyToResponder, which remembers the request id and, when onResponse
 * runs, serializes the values into a response struct and sends it back. MANAGER names the
 * interface and builds the Proxy and Stub, and message types -1 and -2 are passed to
 * InterfaceControlMessagesHelper.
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

class QuotaManagerHost_Internal {

    /**
     * Binds the interface name and version 0 to factories: buildProxy wraps a
     * MessageReceiverWithResponder for callers, buildStub wraps an implementation for incoming
     * messages, and buildArray gives a typed array of the requested size.
     */
    public static final Interface.Manager<QuotaManagerHost, QuotaManagerHost.Proxy> MANAGER =
            new Interface.Manager<QuotaManagerHost, QuotaManagerHost.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.QuotaManagerHost";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, QuotaManagerHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public QuotaManagerHost[] buildArray(int size) {
                    return new QuotaManagerHost[size];
                }
            };

    /**
     * The request and its reply both use ordinal 0. Proxy, Stub.acceptWithResponder, ForwardToCallback and the
     * responder all key on this one constant, so changing it changes both directions.
     */
    public static final int QUERY_STORAGE_USAGE_AND_QUOTA_ORDINAL = 0;

    /**
     * Caller-side implementation; each queryStorageUsageAndQuota call sends one request and relies
     * on the ForwardToCallback receiver to deliver the reply, so the method itself returns before
     * any response arrives.
     */
    public static final class Proxy extends Interface.AbstractProxy implements QuotaManagerHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void queryStorageUsageAndQuota(
                QuotaManagerHost.QueryStorageUsageAndQuota_Response callback) {
            QuotaManagerHostQueryStorageUsageAndQuotaParams _message =
                    new QuotaManagerHostQueryStorageUsageAndQuotaParams();
            // The request header carries 1 and request id 0L. Stub.acceptWithResponder accepts it because its check
            // expects 5 or 1, which is one more than the 4 or 0 in accept. The reply is routed to
            // ForwardToCallback, not straight to the callback.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            QUERY_STORAGE_USAGE_AND_QUOTA_ORDINAL, 1, 0L)),
                            new QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server-side dispatcher that holds the implementation passed to its constructor; messages
     * without a responder go to accept, and messages that expect a reply go to
     * acceptWithResponder, which is the only route to queryStorageUsageAndQuota.
     */
    public static final class Stub extends Interface.Stub<QuotaManagerHost> {

        public Stub(Core core, QuotaManagerHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent with no responder. Only type -2 is dispatched, to
         * handleRunOrClosePipe; a queryStorageUsageAndQuota request arriving here hits default and
         * returns false, as there is no receiver to answer through. A DeserializationException is
         * printed to standard error and also becomes false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value given to validateHeader is picked from the header's own flag
                // 4, so it is 4 when that flag is present and 0 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that carry a responder. The return value says only whether the message
         * was dispatched: for ordinal 0 it is true as soon as the implementation holds its
         * responder, before any reply exists. Type -1 goes to handleRun with the same receiver;
         * any other type, or a header failing the flag check, returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case QUERY_STORAGE_USAGE_AND_QUOTA_ORDINAL:
                        // The decoded struct is discarded; decoding only checks the payload's data
                        // header, so a malformed payload throws DeserializationException here and
                        // the implementation is never called.
                        QuotaManagerHostQueryStorageUsageAndQuotaParams.deserialize(messageWithHeader.getPayload());
                        // The request id from header.getRequestId() is kept in the responder and written into
                        // the reply header.
                        getImpl()
                                .queryStorageUsageAndQuota(
                                        new QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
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

    public QuotaManagerHost_Internal() {}

    /**
     * Request payload with no fields: its size of 8 is the data header alone, and the single
     * VERSION_ARRAY entry (8, 0) makes version 0 the only layout decode accepts.
     */
    public static final class QuotaManagerHostQueryStorageUsageAndQuotaParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

        public QuotaManagerHostQueryStorageUsageAndQuotaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public QuotaManagerHostQueryStorageUsageAndQuotaParams() {
            this(0);
        }

        /**
         * Wraps the buffer in a Message with an empty handle list, then decodes from its start.
         */
        public static QuotaManagerHostQueryStorageUsageAndQuotaParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static QuotaManagerHostQueryStorageUsageAndQuotaParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder gives null. decreaseStackDepth() sits in finally, so it stays paired with increaseStackDepth() even when
         * reading the header throws.
         */
        public static QuotaManagerHostQueryStorageUsageAndQuotaParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            QuotaManagerHostQueryStorageUsageAndQuotaParams result = null;
            try {
                int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                        .elementsOrVersion;
                result = new QuotaManagerHostQueryStorageUsageAndQuotaParams(version);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes only the data header; the encoder returned by getEncoderAtDataOffset is ignored
         * because there are no fields to place after it.
         */
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Reply payload of 40 bytes: 8 for the data header, statusCode as an int at 8 followed by 4
     * bytes of padding, currentUsage at 16, currentQuota at 24 and the usageBreakdown pointer at
     * 32, giving 32 + 8 = 40.
     */
    public static final class QuotaManagerHostQueryStorageUsageAndQuotaResponseParams extends Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];

        /**
         * Filled by decode or by ProxyToResponder.onResponse; statusCode must be a value
         * QuotaStatusCode.isKnownValue accepts for a decode to succeed.
         */
        public int statusCode;
        public long currentUsage;
        public long currentQuota;
        public UsageBreakdown usageBreakdown;

        public QuotaManagerHostQueryStorageUsageAndQuotaResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public QuotaManagerHostQueryStorageUsageAndQuotaResponseParams() {
            this(0);
        }

        public static QuotaManagerHostQueryStorageUsageAndQuotaResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static QuotaManagerHostQueryStorageUsageAndQuotaResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static QuotaManagerHostQueryStorageUsageAndQuotaResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            QuotaManagerHostQueryStorageUsageAndQuotaResponseParams result = null;
            try {
                int version = decoder.readAndValidateDataHeader(VERSION_ARRAY)
                        .elementsOrVersion;
                result = new QuotaManagerHostQueryStorageUsageAndQuotaResponseParams(version);
                result.statusCode = decoder.readInt(8);
                // An unknown status code, such as 7, makes validate throw
                // DeserializationException, so ForwardToCallback returns false and the callback
                // never runs; normalize returns the value unchanged.
                QuotaStatusCode.validate(result.statusCode);
                result.statusCode = QuotaStatusCode.normalize(result.statusCode);
                result.currentUsage = decoder.readLong(16);
                result.currentQuota = decoder.readLong(24);
                // Offsets 8, 16, 24 and 32 must stay identical to those written in encode(). A shift on
                // one side misreads every later field.
                result.usageBreakdown = UsageBreakdown.decode(decoder.readPointer(32, false));
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the four fields at the offsets decode reads; the false argument on usageBreakdown
         * marks the pointer as non-nullable, matching readPointer(32, false).
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.statusCode, 8);
            encoder0.encode(this.currentUsage, 16);
            encoder0.encode(this.currentQuota, 24);
            encoder0.encode(this.usageBreakdown, 32, false);
        }
    }

    /**
     * Reply receiver registered by Proxy for one request; it keeps the caller's callback in
     * mCallback and calls it once for each reply message it accepts.
     */
    public static class QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final QuotaManagerHost.QueryStorageUsageAndQuota_Response mCallback;

        public QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsForwardToCallback(
                QuotaManagerHost.QueryStorageUsageAndQuota_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only type 0 with flags 2, the values ProxyToResponder puts in its
                // header; any other reply is refused with false before decoding.
                if (!header.validateHeader(QUERY_STORAGE_USAGE_AND_QUOTA_ORDINAL, 2)) {
                    return false;
                }
                QuotaManagerHostQueryStorageUsageAndQuotaResponseParams data = QuotaManagerHostQueryStorageUsageAndQuotaResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.onResponse(
                        data.statusCode, data.currentUsage, data.currentQuota, data.usageBreakdown);
                return true;
            } catch (DeserializationException e) {
                // Unlike the Stub methods, a failed decode here returns false without printing
                // anything, and the callback is not called.
                return false;
            }
        }
    }

    /**
     * Responder the Stub hands to the implementation; it holds the Core, the receiver from
     * acceptWithResponder and the request id, and every onResponse call builds a fresh response
     * struct and sends one reply, so calling it twice sends two replies.
     */
    public static class QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsProxyToResponder
            implements QuotaManagerHost.QueryStorageUsageAndQuota_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public QuotaManagerHostQueryStorageUsageAndQuotaResponseParamsProxyToResponder(
                Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(int statusCode, long currentUsage, long currentQuota,
                UsageBreakdown usageBreakdown) {
            QuotaManagerHostQueryStorageUsageAndQuotaResponseParams _response = new QuotaManagerHostQueryStorageUsageAndQuotaResponseParams();
            _response.statusCode = statusCode;
            _response.currentUsage = currentUsage;
            _response.currentQuota = currentQuota;
            _response.usageBreakdown = usageBreakdown;
            // Flags 2 match the check in ForwardToCallback.accept, and mRequestId carries the id
            // taken from the request header.
            ServiceMessage _result =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    QUERY_STORAGE_USAGE_AND_QUOTA_ORDINAL,
                                    2,
                                    mRequestId));
            // The reply goes out through the receiver handed to Stub.acceptWithResponder, and the boolean result is
            // not checked.
            mMessageReceiver.accept(_result);
        }
    }
}
