/*
 * Turns VideoDetectorObserver calls into Mojo messages and back. MANAGER builds a Proxy and a
 * Stub. The Proxy serializes each call as an empty parameter struct under a message header
 * carrying the method's ordinal. The Stub validates incoming headers, decodes the empty parameters
 * and calls the matching method on the wrapped implementation. Both sides use the two ordinal
 * constants, so the Proxy's headers and the Stub's switch stay in step. Neither method expects a
 * reply, so only interface control messages go through the responder path.
 */
package org.chromium.viz.mojom;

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

class VideoDetectorObserver_Internal {
    public static final Interface.Manager<VideoDetectorObserver, VideoDetectorObserver.Proxy> MANAGER =
            new Interface.Manager<VideoDetectorObserver, VideoDetectorObserver.Proxy>() {

        @Override
        public String getName() {
            return "viz.mojom.VideoDetectorObserver";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, VideoDetectorObserver impl) {
            return new Stub(core, impl);
        }

        @Override
        public VideoDetectorObserver[] buildArray(int size) {
            return new VideoDetectorObserver[size];
        }
    };
    /**
     * Ordinals written into MessageHeader by the Proxy and switched on by the Stub; both sides
     * must agree on them for a call to reach the right method.
     */
    public static final int ON_VIDEO_ACTIVITY_STARTED_ID = 0;
    public static final int ON_VIDEO_ACTIVITY_ENDED_ID = 1;

    public VideoDetectorObserver_Internal() {}

    /**
     * Client side: each call builds a fresh empty parameter struct and hands the serialized
     * message to the receiver without waiting for any reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoDetectorObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onVideoActivityStarted() {

            VideoDetectorObserverOnVideoActivityStartedParams _message =
                    new VideoDetectorObserverOnVideoActivityStartedParams();
            // accept() is used rather than a responder call, since the method has no response; the
            // header carries only the ordinal.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(ON_VIDEO_ACTIVITY_STARTED_ID)));
        }

        @Override
        public void onVideoActivityEnded() {

            VideoDetectorObserverOnVideoActivityEndedParams _message =
                    new VideoDetectorObserverOnVideoActivityEndedParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(ON_VIDEO_ACTIVITY_ENDED_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Service side: receives messages for one implementation and returns false for any message it
     * rejects or cannot match.
     */
    public static final class Stub extends Interface.Stub<VideoDetectorObserver> {
        public Stub(Core core, VideoDetectorObserver impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag 4 is set in the incoming header; a
                // mismatch rejects the message before any dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // Control messages arrive with ordinal -2 on this path and -1 on the reply
                        // path in acceptWithResponder().
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case ON_VIDEO_ACTIVITY_STARTED_ID:
                        // The decoded struct is discarded; the call only checks the payload's
                        // header against the version 0 layout, and a bad payload throws into the
                        // catch below before the implementation runs.
                        VideoDetectorObserverOnVideoActivityStartedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onVideoActivityStarted();
                        return true;
                    case ON_VIDEO_ACTIVITY_ENDED_ID:
                        VideoDetectorObserverOnVideoActivityEndedParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().onVideoActivityEnded();
                        return true;
                    // Any other ordinal returns false without touching the implementation.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Called for messages that expect a reply; since neither method has one, only the -1
         * control message is handled and both method ordinals return false here.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Same check as in accept(), but with expected flag values 5 or 1 instead of 4 or
                // 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);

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
     * Parameters of onVideoActivityStarted(): no members, so the 8-byte struct is the header
     * alone.
     */
    public static final class VideoDetectorObserverOnVideoActivityStartedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

        public VideoDetectorObserverOnVideoActivityStartedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDetectorObserverOnVideoActivityStartedParams() {
            this(0);
        }

        public static VideoDetectorObserverOnVideoActivityStartedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static VideoDetectorObserverOnVideoActivityStartedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Nothing follows the header, so decoding only validates it and records the version found
         * there.
         */
        public static VideoDetectorObserverOnVideoActivityStartedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                VideoDetectorObserverOnVideoActivityStartedParams result =
                        new VideoDetectorObserverOnVideoActivityStartedParams(
                            decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the 8-byte header and nothing else; the returned encoder is unused because there
         * are no members.
         */
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }

    /**
     * Parameters of onVideoActivityEnded(), laid out like the started struct: an 8-byte header and
     * no members.
     */
    public static final class VideoDetectorObserverOnVideoActivityEndedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

        public VideoDetectorObserverOnVideoActivityEndedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoDetectorObserverOnVideoActivityEndedParams() {
            this(0);
        }

        public static VideoDetectorObserverOnVideoActivityEndedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static VideoDetectorObserverOnVideoActivityEndedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same as the started struct's decode(): validates the header, records its version, reads
         * nothing more.
         */
        public static VideoDetectorObserverOnVideoActivityEndedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                VideoDetectorObserverOnVideoActivityEndedParams result =
                        new VideoDetectorObserverOnVideoActivityEndedParams(
                            decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes only the header, as the started struct does.
         */
        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        }
    }
}
