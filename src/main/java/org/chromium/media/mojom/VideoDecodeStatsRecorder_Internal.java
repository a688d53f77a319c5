/*
 * Carries the one-way VideoDecodeStatsRecorder calls across a message pipe. Proxy serializes
 * startNewRecord's PredictionFeatures or updateRecord's PredictionTargets into a 16-byte params
 * struct. It sends that struct through accept with only the ordinal in the header. Stub.accept
 * picks the struct to decode from the header type and calls the matching method on impl.
 * Stub.acceptWithResponder handles only control type -1, because neither method has a reply. Both
 * params classes hold one pointer at offset 8, and each class's f() and encode() must agree on it.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class VideoDecodeStatsRecorder_Internal {
    /**
     * Ties the interface name to its Proxy and Stub factories. getVersion() reports version 0.
     */
    public static final Interface.Manager<VideoDecodeStatsRecorder, VideoDecodeStatsRecorder.Proxy> MANAGER =
            new Interface.Manager<VideoDecodeStatsRecorder, VideoDecodeStatsRecorder.Proxy>() {
                @Override
                public String getName() {
                    return "media.mojom.VideoDecodeStatsRecorder";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public VideoDecodeStatsRecorder[] buildArray(int size) {
                    return new VideoDecodeStatsRecorder[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }

                @Override
                public Stub buildStub(Core core, VideoDecodeStatsRecorder impl) {
                    return new Stub(core, impl);
                }
            };
    /**
     * START_NEW_RECORD_ORDINAL is the ordinal for startNewRecord, and UPDATE_RECORD_ORDINAL the
     * ordinal for updateRecord.
     */
    public static final int START_NEW_RECORD_ORDINAL = 0;
    /**
     * The Stub switch uses both ordinals as case labels, so they must stay distinct and match the
     * peer.
     */
    public static final int UPDATE_RECORD_ORDINAL = 1;
    /**
     * These are the params for updateRecord. d = 16 is the 8-byte header plus the 8-byte pointer
     * slot at offset 8 for c.
     */
    public static final class VideoDecodeStatsRecorderUpdateRecordParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};
        public static final DataHeader f = e[0];
        public PredictionTargets c;
        /**
         * The version comes from the validated header in f(); the no-argument constructor uses 0.
         */
        public VideoDecodeStatsRecorderUpdateRecordParams(int version) {
            super(d, version);
        }
        public VideoDecodeStatsRecorderUpdateRecordParams() {
            this(0);
        }
        /**
         * A null decoder gives null, and the header must match e. decreaseStackDepth() in finally
         * undoes the increase even when PredictionTargets.f throws.
         */
        public static VideoDecodeStatsRecorderUpdateRecordParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams result = new VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams(decoder.readAndValidateDataHeader(VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams.e).elementsOrVersion);
                {
                    // Read at offset 8 with the same false flag that encode() writes with.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.c = PredictionTargets.f(decoder1);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
        /**
         * The bytes become a Message with an empty handle list, then decode through h() and f().
         */
        public static VideoDecodeStatsRecorderUpdateRecordParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodeStatsRecorderUpdateRecordParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void encode(Encoder encoder) {
            // Writes header f and then c at offset 8, the slot f() reads from.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams.f);
            encoder0.encode(c, 8, false);
        }
    }
    /**
     * These are the params for startNewRecord, laid out like the updateRecord params but holding
     * PredictionFeatures.
     */
    public static final class VideoDecodeStatsRecorderStartNewRecordParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[]{new DataHeader(d, 0)};
        public static final DataHeader f = e[0];
        public PredictionFeatures c;
        public VideoDecodeStatsRecorderStartNewRecordParams(int version) {
            super(d, version);
        }
        public VideoDecodeStatsRecorderStartNewRecordParams() {
            this(0);
        }
        /**
         * Follows the same steps as the updateRecord decoder: null in gives null out, the header
         * is checked against e, and the stack depth is restored in finally.
         */
        public static VideoDecodeStatsRecorderStartNewRecordParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams result = new VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams(decoder.readAndValidateDataHeader(VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams.e).elementsOrVersion);
                {
                    // Reads from offset 8 with the same false flag that encode() passes.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.c = PredictionFeatures.f(decoder1);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
        /**
         * This byte-buffer entry point uses an empty handle list, then h() and f().
         */
        public static VideoDecodeStatsRecorderStartNewRecordParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }
        public static VideoDecodeStatsRecorderStartNewRecordParams h(Message message) {
            return f(new Decoder(message));
        }
        @Override
        public final void encode(Encoder encoder) {
            // The offset 8 and the false flag used here must stay equal to what f() reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams.f);
            encoder0.encode(c, 8, false);
        }
    }
    public static final class Proxy extends Interface.AbstractProxy implements VideoDecodeStatsRecorder.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        @Override
        public void startNewRecord(PredictionFeatures features) {
            VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams _message = new VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams();
            _message.c = features;
            // The header carries only the ordinal, so it has no flags and no request id. It goes
            // through accept, and no reply is expected.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(VideoDecodeStatsRecorder_Internal.START_NEW_RECORD_ORDINAL)));
        }
        @Override
        public void updateRecord(PredictionTargets targets) {
            VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams _message = new VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams();
            _message.c = targets;
            // One-way like startNewRecord: UPDATE_RECORD_ORDINAL only, sent through accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(VideoDecodeStatsRecorder_Internal.UPDATE_RECORD_ORDINAL)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }
    /**
     * Routes decoded one-way calls to impl. Every failure path returns false rather than throwing.
     */
    public static final class Stub extends Interface.Stub<VideoDecodeStatsRecorder> {
        public Stub(Core core, VideoDecodeStatsRecorder impl) {
            super(core, impl);
        }
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // The expected flags are 0, or 4 when bit 4 is set, matching the flagless headers
                // that Proxy sends.
                if (!_header.validateHeader(_header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (_header.getType()) {
                    case -2:
                        // Control type -2 goes to handleRunOrClosePipe. Any type not listed in the
                        // switch returns false.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(VideoDecodeStatsRecorder_Internal.MANAGER, _message);
                    case VideoDecodeStatsRecorder_Internal.START_NEW_RECORD_ORDINAL:
                        {
                            // A decoding error reaches the catch before startNewRecord runs, and
                            // the message is reported as not handled.
                            VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams data = VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderStartNewRecordParams.h(_message.getPayload());
                            ((VideoDecodeStatsRecorder) getImpl()).startNewRecord(data.c);
                            return true;
                        }
                    case VideoDecodeStatsRecorder_Internal.UPDATE_RECORD_ORDINAL:
                        {
                            // Decodes PredictionTargets and then calls updateRecord. A decode
                            // failure goes to the catch, and the implementation is not called.
                            VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams data = VideoDecodeStatsRecorder_Internal.VideoDecodeStatsRecorderUpdateRecordParams.h(_message.getPayload());
                            ((VideoDecodeStatsRecorder) getImpl()).updateRecord(data.c);
                            // true means the message was decoded and handed to impl; updateRecord
                            // returns nothing, so no result travels back.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to stderr, and the message is reported as not handled.
                System.err.println(e.toString());
                return false;
            }
        }
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage _message = message.asServiceMessage();
                MessageHeader _header = _message.getHeader();
                // The expected flag is 1, or 5 with bit 4. Only control type -1 is handled, so a
                // message for either ordinal that asks for a reply returns false.
                if (!_header.validateHeader(_header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (_header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), VideoDecodeStatsRecorder_Internal.MANAGER, _message, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
    public VideoDecodeStatsRecorder_Internal() {
    }
}
