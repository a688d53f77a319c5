/*
 * Carries the AudioProcessorControls interface over mojo messages. The Proxy turns each call into
 * a serialized params struct with a MessageHeader, and the Stub dispatches incoming messages by
 * header type to the implementation. setPreferredNumCaptureChannels (ordinal 1) is one-way and
 * goes through accept. getStats (ordinal 0) is sent with flag 1 through acceptWithResponder,
 * together with a ForwardToCallback receiver. The stub wraps the request id in a ProxyToResponder,
 * whose call sends the stats back as a flag 2 message with the same ordinal; ForwardToCallback
 * checks that header and passes the decoded stats to the caller's callback.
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

/**
 * Proxy, stub and message structs for the AudioProcessorControls interface.
 */
class AudioProcessorControls_Internal {
    /**
     * Single shared Manager: it names the interface, reports version 0 and builds proxies and
     * stubs. The Stub also passes it to the interface-control helpers for header types -2 and -1.
     */
    public static final Interface.Manager<AudioProcessorControls, AudioProcessorControls.Proxy> MANAGER =
            new Interface.Manager<AudioProcessorControls, AudioProcessorControls.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.AudioProcessorControls";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public AudioProcessorControls[] buildArray(int size) {
                    return new AudioProcessorControls[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, AudioProcessorControls impl) {
                    return new Stub(core, impl);
                }
            };

    public AudioProcessorControls_Internal() {}

    /**
     * Client-side half: each method serializes its arguments with the Core from the proxy handler
     * and hands the message to the handler's receiver, returning right after that hand-off.
     */
    public static final class Proxy
        extends Interface.AbstractProxy
        implements AudioProcessorControls.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setPreferredNumCaptureChannels(int numPreferredChannels) {
            AudioProcessorControlsSetPreferredNumCaptureChannelsParams _message =
                    new AudioProcessorControlsSetPreferredNumCaptureChannelsParams();
            // The int is stored in field c, which the params' encode writes at byte offset 8.
            _message.c = numPreferredChannels;
            // A MessageHeader built from the ordinal alone carries no flags and no request id, so
            // this message goes out one-way with no response receiver.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(AudioProcessorControls_Internal.SET_PREFERRED_NUM_CAPTURE_CHANNELS_ORDINAL)));
        }

        @Override
        public void getStats(AudioProcessorControls.GetStats_Response callback) {
            AudioProcessorControlsGetStatsParams _message = new AudioProcessorControlsGetStatsParams();

            // Flag 1 and request id 0L are passed explicitly, and the ForwardToCallback receiver
            // travels with the message to decode the reply for callback.
            getProxyHandler().getMessageReceiver()
                    .acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            AudioProcessorControls_Internal.GET_STATS_ORDINAL,
                            1,
                            0L)),
            new AudioProcessorControlsGetStatsResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service-side half: routes messages to the implementation by header type and returns false
     * for a failed header check, an unknown type or a decoding error.
     */
    public static final class Stub
        extends Interface.Stub<AudioProcessorControls> {
        public Stub(Core core, AudioProcessorControls impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected value is 4 when f(4) holds and 0 otherwise. acceptWithResponder() expects 5 or 1, so
                // the two handlers differ only in bit 1, the flag the proxy sets for GetStats.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type -2 goes to the shared control helper and ordinal 1 to the implementation;
                // GET_STATS (0) has no case here, so a getStats request arriving without a
                // responder falls to default and returns false.
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                            AudioProcessorControls_Internal.MANAGER, messageWithHeader);
                    case AudioProcessorControls_Internal.SET_PREFERRED_NUM_CAPTURE_CHANNELS_ORDINAL:
                    {

                        // Decoding through h validates the data header and reads the int at offset
                        // 8; a malformed payload throws DeserializationException, caught below,
                        // and the implementation is not called.
                        AudioProcessorControlsSetPreferredNumCaptureChannelsParams data =
                                AudioProcessorControlsSetPreferredNumCaptureChannelsParams.h(messageWithHeader.getPayload());
                        getImpl().setPreferredNumCaptureChannels(data.c);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as false rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Type -1 runs an interface control request with the responder and ordinal 0 is
                // getStats; ordinal 1 falls to default because setPreferredNumCaptureChannels
                // takes no reply.
                switch(header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                    return InterfaceControlMessagesHelper.handleRun(
                            getCore(), AudioProcessorControls_Internal.MANAGER, messageWithHeader, receiver);
                    case AudioProcessorControls_Internal.GET_STATS_ORDINAL:
                    {

                        // The decoded params are discarded; decoding still runs so that a bad
                        // header or size throws before getStats is called.
                        AudioProcessorControlsGetStatsParams.h(messageWithHeader.getPayload());
                        // The responder keeps this request's id, so the reply header built later
                        // in call carries the same id.
                        getImpl().getStats(new AudioProcessorControlsGetStatsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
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
     * The proxy writes these values as header types and the stub's switches match on them, so both
     * ends must use the same numbers.
     */
    public static final int SET_PREFERRED_NUM_CAPTURE_CHANNELS_ORDINAL = 1;

    public static final int GET_STATS_ORDINAL = 0;

    /**
     * Wire form: the 8-byte data header, then the int at offset 8, padded to the 16 bytes given in
     * d and in the single version-0 DataHeader.
     */
    public static final class AudioProcessorControlsSetPreferredNumCaptureChannelsParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        /** Preferred number of capture channels. */
        public int c;

        public AudioProcessorControlsSetPreferredNumCaptureChannelsParams(int version) {
            super(16, version);
        }

        public AudioProcessorControlsSetPreferredNumCaptureChannelsParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, then decodes through h and f.
         */
        public static AudioProcessorControlsSetPreferredNumCaptureChannelsParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static AudioProcessorControlsSetPreferredNumCaptureChannelsParams h(Message message) {
            return f(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise readAndValidateDataHeader checks the header
         * against e, and the struct takes its version from that header.
         */
        public static AudioProcessorControlsSetPreferredNumCaptureChannelsParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() are paired. decreaseStackDepth() sits in finally so it runs even when reading the header
            // or field throws.
            decoder0.increaseStackDepth();
            AudioProcessorControlsSetPreferredNumCaptureChannelsParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new AudioProcessorControlsSetPreferredNumCaptureChannelsParams(mainDataHeader.elementsOrVersion);
                {

                    result.c = decoder0.readInt(8);
                }

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * getEncoderAtDataOffset writes header f and returns an encoder for the struct body, whose
         * offsets match the reads in f.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            encoder0.encode(c, 8);
        }
    }

    /**
     * Keeps the Core (a), the response receiver (b) and the request id (c) that the stub took from
     * the request; call builds and sends the reply.
     */
    public static class AudioProcessorControlsGetStatsResponseParamsProxyToResponder
        implements AudioProcessorControls.GetStats_Response {

        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public AudioProcessorControlsGetStatsResponseParamsProxyToResponder(Core core, MessageReceiver receiver, long requestId) {
            a = core;
            b = receiver;
            c = requestId;
        }


        @Override
        public void call(
AudioProcessingStats stats) {
            AudioProcessorControlsGetStatsResponseParams _response = new AudioProcessorControlsGetStatsResponseParams();
            _response.c = stats;
            // Flag 2 and the saved request id c mark this message as the reply to that request,
            // with the same GET_STATS ordinal as the request.
            ServiceMessage _message =
                _response.serializeWithHeader(
                    a,
                    new MessageHeader(
                        AudioProcessorControls_Internal.GET_STATS_ORDINAL,
                        2,
                        c));
            b.accept(_message);
        }

    }

    /**
     * Receives the getStats reply on the calling side and forwards the decoded stats to the stored
     * callback b.
     */
    public static class AudioProcessorControlsGetStatsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final AudioProcessorControls.GetStats_Response b;

        public AudioProcessorControlsGetStatsResponseParamsForwardToCallback(AudioProcessorControls.GetStats_Response callback) {
            this.b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects header type GET_STATS_ORDINAL (0) with flag 2, the values
                // ProxyToResponder.call writes; any other header returns false without calling the
                // callback.
                if (!header.validateHeader(0,
                        2)) {
                    return false;
                }
                AudioProcessorControlsGetStatsResponseParams response = AudioProcessorControlsGetStatsResponseParams.h(messageWithHeader.getPayload());

                b.call(response.c);
                return true;
            } catch (DeserializationException e) {
                // Unlike the stub, decode errors here are not printed; the callback is just not
                // invoked.
                return false;
            }
        }
    }

    /**
     * Layout: the data header, then at offset 8 a pointer to the AudioProcessingStats struct, read
     * and written as non-nullable.
     */
    public static final class AudioProcessorControlsGetStatsResponseParams extends Struct {

        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];
        public AudioProcessingStats c;

        public AudioProcessorControlsGetStatsResponseParams(int version) {
            super(16, version);
        }

        public AudioProcessorControlsGetStatsResponseParams() {
            this(0);
        }

        public static AudioProcessorControlsGetStatsResponseParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static AudioProcessorControlsGetStatsResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        public static AudioProcessorControlsGetStatsResponseParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            AudioProcessorControlsGetStatsResponseParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
                result = new AudioProcessorControlsGetStatsResponseParams(mainDataHeader.elementsOrVersion);
                {

                    // The false argument marks the pointer as non-nullable, so after a successful
                    // decode c holds a decoded AudioProcessingStats.
                    result.c = AudioProcessingStats.f(decoder0.readPointer(8, false));
                }

            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

            // c is encoded as non-nullable, matching the false flag used when it is read in f.
            encoder0.encode(c, 8, false);
        }
    }

    /**
     * Has no fields: the 8 bytes in c are the data header alone.
     */
    public static final class AudioProcessorControlsGetStatsParams extends Struct {

        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public AudioProcessorControlsGetStatsParams(int version) {
            super(8, version);
        }

        public AudioProcessorControlsGetStatsParams() {
            this(0);
        }

        public static AudioProcessorControlsGetStatsParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized struct.
         */
        public static AudioProcessorControlsGetStatsParams h(Message message) {
            return f(new Decoder(message));
        }

        public static AudioProcessorControlsGetStatsParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            AudioProcessorControlsGetStatsParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(d);
                result = new AudioProcessorControlsGetStatsParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // Only the header is written; the returned encoder is unused because there is no field
            // to place.
            encoder.getEncoderAtDataOffset(e);
        }
    }
}
