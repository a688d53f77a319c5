/*
 * Carries the viz.mojom.FrameSinkBundle interface over Mojo messages in both directions. Proxy
 * turns each of its four one-way calls into a params struct, serializes it under a MessageHeader
 * whose type is one of the ordinal constants, and hands it to the receiver without waiting for a
 * reply. Stub validates each incoming header, switches on that same type, decodes the matching
 * params struct and calls the implementation with its fields. Proxy and stub must agree on every
 * ordinal and on each struct's byte offsets, because nothing else in a message ties it to a
 * method. MANAGER supplies the name, version and factories that bind either side to a pipe.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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

/**
 * Static holder for the manager, ordinals, proxy, stub and params structs; it keeps no
 * per-instance state.
 */
class FrameSinkBundle_Internal {

    /**
     * Descriptor and factory for the interface; the stub also passes it to
     * InterfaceControlMessagesHelper when handling interface control messages.
     */
    public static final Interface.Manager<FrameSinkBundle, FrameSinkBundle.Proxy> MANAGER =
            new Interface.Manager<FrameSinkBundle, FrameSinkBundle.Proxy>() {

                @Override
                public String getName() {
                    return "viz.mojom.FrameSinkBundle";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core,
                        MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, FrameSinkBundle impl) {
                    return new Stub(core, impl);
                }

                @Override
                public FrameSinkBundle[] buildArray(int size) {
                    return new FrameSinkBundle[size];
                }
            };

    /**
     * Message type values written into MessageHeader by the proxy and switched on by the stub;
     * changing one side without the other routes messages to the wrong method. Ordinal 0 carries
     * setSinkPriority calls.
     */
    public static final int INITIALIZE_COMPOSITOR_FRAME_SINK_TYPE_ORDINAL = 0;

    public static final int SET_NEEDS_BEGIN_FRAME_ORDINAL = 1;

    /**
     * Ordinal 2 carries submitFrames, the only call whose params hold no sinkId.
     */
    public static final int SUBMIT_ORDINAL = 2;

    public static final int SET_THREADS_ORDINAL = 3;

    /**
     * Client side: each method builds a fresh params struct, copies its arguments in, and sends it
     * through the proxy handler's receiver with accept, so no response is awaited and nothing
     * comes back to the caller.
     */
    public static final class Proxy extends Interface.AbstractProxy implements FrameSinkBundle.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void submitFrames(BundledFrameSubmission[] submissions) {
            // A null submissions array is passed through as is; the params struct's encode then
            // writes a null pointer for it.
            FrameSinkBundle_Internal.FrameSinkBundleSubmitParams _message =
                    new FrameSinkBundle_Internal.FrameSinkBundleSubmitParams();

            _message.submissions = submissions;
            // serializeWithHeader uses the handler's Core and prepends a header whose type is
            // SUBMIT_ORDINAL; the stub's case for that ordinal decodes the payload back into
            // FrameSinkBundleSubmitParams.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    FrameSinkBundle_Internal.SUBMIT_ORDINAL)));


        }

        /**
         * Sent under INITIALIZE_COMPOSITOR_FRAME_SINK_TYPE_ORDINAL (0), and the stub's case 0
         * calls setSinkPriority with the decoded sinkId and type, so the pairing holds end to end.
         */
        @Override
        public void setSinkPriority(int sinkId, int type) {
            FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams _message =
                    new FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams();

            _message.sinkId = sinkId;
            // type goes out as a plain int at offset 12; on receipt decode also passes it to
            // CompositorFrameSinkType.c and CompositorFrameSinkType.b.
            _message.type = type;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    FrameSinkBundle_Internal.INITIALIZE_COMPOSITOR_FRAME_SINK_TYPE_ORDINAL)));


        }

        @Override
        public void setNeedsBeginFrames(int sinkId, boolean needsBeginFrame) {
            FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams _message =
                    new FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams();

            _message.sinkId = sinkId;
            // The boolean travels as bit 0 of byte 12 of the params struct.
            _message.needsBeginFrame = needsBeginFrame;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    FrameSinkBundle_Internal.SET_NEEDS_BEGIN_FRAME_ORDINAL)));


        }

        /**
         * Each Thread element becomes one pointer in an array whose own pointer sits at offset 16
         * of FrameSinkBundleSetThreadsParams.
         */
        @Override
        public void setThreadIds(int sinkId, Thread[] threads) {
            FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams _message =
                    new FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams();

            _message.sinkId = sinkId;
            _message.threads = threads;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    FrameSinkBundle_Internal.SET_THREADS_ORDINAL)));


        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

    }

    /**
     * Service side: decodes incoming messages and forwards them to impl, reporting through its
     * boolean result whether the message was handled.
     */
    public static final class Stub extends Interface.Stub<FrameSinkBundle> {

        public Stub(Core core, FrameSinkBundle impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a reply. Only interface control messages (type -1) are
         * served here; every FrameSinkBundle ordinal falls to default and returns false, since all
         * four methods are one-way.
         */
        @Override
        public boolean acceptWithResponder(Message message,
                MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags value validateHeader expects depends on whether flag 4 is set; a
                // header failing the check returns false before any payload is read.
                if (!header.validateHeader(
                        header.hasFlag(4)
                        ? 5
                        : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        // The reply goes out through messageReceiver, and MANAGER gives the helper
                        // this interface's details.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), FrameSinkBundle_Internal.MANAGER, messageWithHeader,
                                messageReceiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Malformed payloads raise DeserializationException from the params decoders; it
                // is printed to standard error and turned into false instead of reaching the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles one-way messages: after validation, the header type picks which params struct
         * decodes the payload and which impl method receives its fields; true means the impl was
         * called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value here (4 or 0) differs from acceptWithResponder's (5 or
                // 1); a header failing this check returns false with the payload unread.
                if (!header.validateHeader(
                        header.hasFlag(4)
                        ? 4
                        : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                FrameSinkBundle_Internal.MANAGER, messageWithHeader);
                    // Ordinal 0 decodes FrameSinkBundleInitializeCompositorFrameSinkTypeParams and
                    // calls setSinkPriority, mirroring the proxy's setSinkPriority.
                    case INITIALIZE_COMPOSITOR_FRAME_SINK_TYPE_ORDINAL: {

                        FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams data =
                                FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams.deserializeMessage(
                                        messageWithHeader.getPayload());

                        // The impl runs only after the whole payload decoded; a
                        // DeserializationException during decode leaves impl uncalled.
                        getImpl().setSinkPriority(data.sinkId, data.type);
                        return true;
                    }
                    case SET_NEEDS_BEGIN_FRAME_ORDINAL: {

                        FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams data =
                                FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams.deserializeMessage(
                                        messageWithHeader.getPayload());

                        getImpl().setNeedsBeginFrames(data.sinkId, data.needsBeginFrame);
                        return true;
                    }
                    case SUBMIT_ORDINAL: {

                        FrameSinkBundle_Internal.FrameSinkBundleSubmitParams data =
                                FrameSinkBundle_Internal.FrameSinkBundleSubmitParams.deserializeMessage(
                                        messageWithHeader.getPayload());

                        // Every entry has already gone through BundledFrameSubmission.decode
                        // before the impl sees the array.
                        getImpl().submitFrames(data.submissions);
                        return true;
                    }
                    case SET_THREADS_ORDINAL: {

                        FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams data =
                                FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams.deserializeMessage(
                                        messageWithHeader.getPayload());

                        // Both sinkId and every Thread element were decoded before this call, so
                        // the impl never sees a partly read array.
                        getImpl().setThreadIds(data.sinkId, data.threads);
                        return true;
                    }
                    // Unknown types return false without reading the payload.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

    }

    /**
     * Members are all static, so an instance holds no state.
     */
    public FrameSinkBundle_Internal() {}

    /**
     * Wire form of setSinkPriority's arguments: 16 bytes, the 8-byte data header followed by
     * sinkId at offset 8 and type at offset 12 (8 + 4 + 4 = 16).
     */
    public static final class FrameSinkBundleInitializeCompositorFrameSinkTypeParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Only version 0 at 16 bytes is listed; readAndValidateDataHeader checks an incoming
         * header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

        public int sinkId;

        public int type;

        /**
         * The version is the one read from the incoming data header, or 0 when built for sending.
         */
        public FrameSinkBundleInitializeCompositorFrameSinkTypeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleInitializeCompositorFrameSinkTypeParams() {
            this(0);
        }

        /**
         * Wraps a raw buffer in a Message with an empty handle list, so only plain data can be
         * decoded this way.
         */
        public static FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams deserializeBuffer(
                ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams deserializeMessage(
                Message message) {
            return FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams.decode(
                    new Decoder(message));
        }

        /**
         * A null decoder yields null. The stack depth is raised for the duration of decoding and
         * lowered in finally, so it stays balanced even when a read throws.
         */
        public static FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams result =
                        new FrameSinkBundle_Internal.FrameSinkBundleInitializeCompositorFrameSinkTypeParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.sinkId = decoder0.readInt(8);
                // The raw int from offset 12 is assigned to type inside the call argument, so the
                // field already holds it when both CompositorFrameSinkType calls run; encode
                // writes it back unchanged at the same offset.
                CompositorFrameSinkType.c(result.type = decoder0.readInt(12));
                CompositorFrameSinkType.b(result.type);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the fields at the same offsets decode reads them (8 and 12), into a region sized
         * by DEFAULTVERSION.
         */
        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

            encoder0.encode(this.sinkId, 8);
            encoder0.encode(this.type, 12);
        }
    }

    /**
     * Wire form of setNeedsBeginFrames: sinkId as an int at 8, needsBeginFrame as bit 0 of byte
     * 12, and the remaining bytes up to 16 unused.
     */
    public static final class FrameSinkBundleSetNeedsBeginFrameParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

        public int sinkId;

        public boolean needsBeginFrame;

        public FrameSinkBundleSetNeedsBeginFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleSetNeedsBeginFrameParams() {
            this(0);
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams deserializeBuffer(
                ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams deserializeMessage(
                Message message) {
            return FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams.decode(
                    new Decoder(message));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams result =
                        new FrameSinkBundle_Internal.FrameSinkBundleSetNeedsBeginFrameParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.sinkId = decoder0.readInt(8);

                result.needsBeginFrame = decoder0.readBoolean(12, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

            encoder0.encode(this.sinkId, 8);

            encoder0.encode(this.needsBeginFrame, 12, 0);
        }
    }

    /**
     * Wire form of submitFrames: one pointer at offset 8 to an array of pointers, each to a
     * BundledFrameSubmission; the 8 header bytes plus the 8-byte pointer give 16.
     */
    public static final class FrameSinkBundleSubmitParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

        public BundledFrameSubmission[] submissions;

        public FrameSinkBundleSubmitParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleSubmitParams() {
            this(0);
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSubmitParams deserializeBuffer(
                ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSubmitParams deserializeMessage(
                Message message) {
            return FrameSinkBundle_Internal.FrameSinkBundleSubmitParams.decode(
                    new Decoder(message));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSubmitParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundle_Internal.FrameSinkBundleSubmitParams result =
                        new FrameSinkBundle_Internal.FrameSinkBundleSubmitParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The pointer at offset 8 is read with nullable set to false, then the array's
                // data header gives the element count.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.submissions =
                            new BundledFrameSubmission[si1.elementsOrVersion];
                    // Element pointers follow the array's own 8-byte header at 8 bytes each, so
                    // element i sits at 8 + 8*i; element 3, for example, is at offset 32.
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.submissions[i1] =
                                BundledFrameSubmission.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

            // A null array is written as a null pointer at offset 8 with nullable false; otherwise
            // encodePointerArray reserves one slot per element and returns an encoder for the
            // array.
            if (this.submissions == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.submissions.length, 8, -1);
                for (int i0 = 0; i0 < this.submissions.length; ++i0) {

                    encoder1.encode(this.submissions[i0], 8 + ((8 * i0)), false);
                }
            }
        }
    }

    /**
     * Wire form of setThreadIds: 24 bytes, with sinkId at 8, four unused bytes, and the threads
     * array pointer at 16 so the 8-byte pointer starts on an 8-byte boundary (8 + 4 + 4 + 8 = 24).
     */
    public static final class FrameSinkBundleSetThreadsParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULTVERSION = VERSION_ARRAY[0];

        public int sinkId;

        public Thread[] threads;

        public FrameSinkBundleSetThreadsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FrameSinkBundleSetThreadsParams() {
            this(0);
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams deserializeBuffer(
                ByteBuffer data) {
            return deserializeMessage(
                    new Message(data, new ArrayList<>()));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams deserializeMessage(
                Message message) {
            return FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams.decode(
                    new Decoder(message));
        }

        public static FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams result =
                        new FrameSinkBundle_Internal.FrameSinkBundleSetThreadsParams(
                                decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.sinkId = decoder0.readInt(8);
                // The array pointer is read from offset 16, matching encode; each Thread element
                // is decoded from its own pointer slot in the array.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.threads = new Thread[si1.elementsOrVersion];
                    // Same slot rule as the submissions array: element i at 8 + 8*i, so a
                    // two-thread array places its pointers at 8 and 16.
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.threads[i1] =
                                Thread.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULTVERSION);

            encoder0.encode(this.sinkId, 8);

            // A null threads array becomes a null pointer at offset 16; sinkId is still written
            // first at 8.
            if (this.threads == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.threads.length, 16, -1);
                for (int i0 = 0; i0 < this.threads.length; ++i0) {

                    encoder1.encode(this.threads[i0], 8 + ((8 * i0)), false);
                }
            }
        }
    }
}
