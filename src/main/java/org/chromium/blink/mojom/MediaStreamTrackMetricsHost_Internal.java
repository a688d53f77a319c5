/*
 * Mojo bindings for a one-way interface that reports tracks being added and removed. The Proxy
 * copies each call's arguments into a params struct and serializes it under a header whose type is
 * the method ordinal, with no responder. The Stub on the other end checks the header, decodes the
 * payload with the same struct's decode, and calls the implementation. MANAGER builds either side
 * from a Core plus a receiver or an implementation. The ordinal constants, the Stub's case labels
 * and the Proxy's MessageHeader values must stay in step.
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

class MediaStreamTrackMetricsHost_Internal {
    /**
     * Factory handed to the bindings runtime: getName and getVersion identify the interface, and
     * buildProxy and buildStub wrap a receiver or an implementation. The Stub passes this same
     * instance to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<MediaStreamTrackMetricsHost, MediaStreamTrackMetricsHost.Proxy> MANAGER = new Interface.Manager<MediaStreamTrackMetricsHost, MediaStreamTrackMetricsHost.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.MediaStreamTrackMetricsHost";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public MediaStreamTrackMetricsHost[] buildArray(int size) {
            return new MediaStreamTrackMetricsHost[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, MediaStreamTrackMetricsHost impl) {
            return new Stub(core, impl);
        }
    };
    /**
     * These match the header type written by the Proxy and the case labels in Stub.accept. The
     * switch uses the literal values 0 and 1, not these constants, so a change here must be copied
     * there by hand.
     */
    public static final int ADD_TRACK_ORDINAL = 0;
    public static final int REMOVE_TRACK_ORDINAL = 1;

    public MediaStreamTrackMetricsHost_Internal() {
    }

    /**
     * Server side: it takes raw messages, dispatches the two methods to the implementation
     * returned by getImpl, and forwards control messages to InterfaceControlMessagesHelper.
     */
    public static final class Stub extends Interface.Stub<MediaStreamTrackMetricsHost> {
        public Stub(Core core, MediaStreamTrackMetricsHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages sent without a responder. It returns false for an unknown type, a
         * header that fails validation, or a payload that fails to decode. A
         * DeserializationException is printed to stderr and turned into false rather than thrown.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Reject messages whose header flags do not match.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case 0:
                        // The whole payload is decoded before the implementation is called, so a
                        // payload that throws while decoding never reaches addTrack.
                        MediaStreamTrackMetricsHostAddTrackParams data = MediaStreamTrackMetricsHostAddTrackParams.deserialize(messageWithHeader.getPayload());
                        ((MediaStreamTrackMetricsHost) getImpl()).addTrack(data.trackId, data.isAudio, data.isRemote);
                        return true;
                    case 1:
                        MediaStreamTrackMetricsHostRemoveTrackParams data2 = MediaStreamTrackMetricsHostRemoveTrackParams.deserialize(messageWithHeader.getPayload());
                        ((MediaStreamTrackMetricsHost) getImpl()).removeTrack(data2.trackId);
                        return true;
                    // Negative ordinals are control messages, not interface methods. Here -2 is
                    // handled in accept and -1 in acceptWithResponder.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MediaStreamTrackMetricsHost_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Only control message -1 is served on this path, so addTrack and removeTrack fall to
         * default and are rejected. The accepted flag values are 1 or 5, each one more than the 0
         * or 4 that accept accepts.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MediaStreamTrackMetricsHost_Internal.MANAGER, messageWithHeader, messageReceiver);
                    default:
                        return false;
                }
            } catch (DeserializationException exception) {
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * Client side: each method builds the matching params struct, serializes it with a header
     * carrying the method ordinal, and hands it to the handler's receiver. Neither method waits
     * for a result or returns one.
     */
    public static final class Proxy extends Interface.AbstractProxy implements MediaStreamTrackMetricsHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void addTrack(long trackId, boolean isAudio, boolean isRemote) {
            // A new params struct is built on every call, and the primitive arguments are copied
            // into it before serialization.
            MediaStreamTrackMetricsHostAddTrackParams _message = new MediaStreamTrackMetricsHostAddTrackParams();
            _message.trackId = trackId;
            _message.isAudio = isAudio;
            _message.isRemote = isRemote;
            // Sent without a responder, which matches the Stub dispatching ordinal 0 only in accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void removeTrack(long trackId) {
            MediaStreamTrackMetricsHostRemoveTrackParams _message = new MediaStreamTrackMetricsHostRemoveTrackParams();
            _message.trackId = trackId;
            // Header type 1 is REMOVE_TRACK_ORDINAL, which the Stub decodes as
            // MediaStreamTrackMetricsHostRemoveTrackParams.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }
    }

    /**
     * Wire form of addTrack's arguments, 24 bytes in all: 8 bytes of header, trackId as a long at
     * offset 8, and one byte at offset 16 that holds both flags, padded out to 24. encode and
     * decode must use the same offsets and bits.
     */
    public static final class MediaStreamTrackMetricsHostAddTrackParams extends Struct {
        public static final DataHeader HEADER;
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed. readAndValidateDataHeader checks the incoming header against
         * this list, and the result's version is taken from the header it returns.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public boolean isAudio;
        public boolean isRemote;
        public long trackId;

        static {
            // HEADER is the single entry of VERSIONS, the layout that encode writes.
            DataHeader[] dataHeaderArr = VERSIONS;
            HEADER = dataHeaderArr[0];
        }

        public MediaStreamTrackMetricsHostAddTrackParams(int version) {
            // The size 24 passed to Struct must agree with STRUCT_SIZE and with VERSIONS.
            super(24, version);
        }

        public MediaStreamTrackMetricsHostAddTrackParams() {
            this(0);
        }

        public static MediaStreamTrackMetricsHostAddTrackParams deserialize(ByteBuffer data) {
            // An empty handle list is passed because this struct carries no handles.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamTrackMetricsHostAddTrackParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static MediaStreamTrackMetricsHostAddTrackParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // This call is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() still runs when a field
            // read throws.
            decoder0.increaseStackDepth();
            try {
                // The header is read and checked first, and the version it reports goes to the
                // constructor before any field is read.
                MediaStreamTrackMetricsHostAddTrackParams result = new MediaStreamTrackMetricsHostAddTrackParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.trackId = decoder0.readLong(8);
                // Both booleans share byte 16, and the second argument picks the bit: 0 for
                // isAudio, 1 for isRemote.
                result.isAudio = decoder0.readBoolean(16, 0);
                result.isRemote = decoder0.readBoolean(16, 1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // The offsets and bits must match decode: offset 8 for trackId, bits 0 and 1 of byte
            // 16 for the two flags.
            encoder0.encode(this.trackId, 8);
            encoder0.encode(this.isAudio, 16, 0);
            encoder0.encode(this.isRemote, 16, 1);
        }
    }

    /**
     * Wire form of removeTrack's single argument, 16 bytes: 8 bytes of header and trackId as a
     * long at offset 8.
     */
    public static final class MediaStreamTrackMetricsHostRemoveTrackParams extends Struct {
        public static final DataHeader HEADER;
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public long trackId;

        static {
            DataHeader[] dataHeaderArr = VERSIONS;
            HEADER = dataHeaderArr[0];
        }

        public MediaStreamTrackMetricsHostRemoveTrackParams(int version) {
            super(16, version);
        }

        public MediaStreamTrackMetricsHostRemoveTrackParams() {
            this(0);
        }

        public static MediaStreamTrackMetricsHostRemoveTrackParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static MediaStreamTrackMetricsHostRemoveTrackParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same steps as the add params. It returns null for a null decoder, then reads and checks
         * the header, then reads trackId. The stack depth is restored in finally even if a read
         * throws.
         */
        public static MediaStreamTrackMetricsHostRemoveTrackParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                MediaStreamTrackMetricsHostRemoveTrackParams result = new MediaStreamTrackMetricsHostRemoveTrackParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.trackId = decoder0.readLong(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(HEADER).encode(this.trackId, 8);
        }
    }
}
