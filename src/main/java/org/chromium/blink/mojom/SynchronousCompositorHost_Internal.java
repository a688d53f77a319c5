/*
 * Carries the four one-way calls of SynchronousCompositorHost over a message pipe. Proxy turns
 * each call into a params struct, serializes it with the method's ID as the message type and
 * passes it to the receiver. Stub validates the header, decodes the struct that matches the type
 * and invokes the implementation. The four payloads are an empty struct for
 * layerTreeFrameSinkCreated, a non-nullable struct pointer for updateState, one boolean bit for
 * setNeedsBeginFrames and a pointer to an array of Thread pointers for setThreads. MANAGER
 * supplies the name, version and factories, and is also handed to the control-message helper.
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

class SynchronousCompositorHost_Internal {
    /**
     * Describes the interface and builds its two ends. getName and getVersion identify it to
     * control messages, while buildProxy and buildStub wrap a Core with either a sender or an
     * implementation.
     */
    public static final Interface.Manager<SynchronousCompositorHost, SynchronousCompositorHost.Proxy>
            MANAGER =
                    new Interface.Manager<SynchronousCompositorHost, SynchronousCompositorHost.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.SynchronousCompositorHost";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public SynchronousCompositorHost[] buildArray(int size) {
                            return new SynchronousCompositorHost[size];
                        }

                        @Override
                        public Proxy buildProxy(
                                Core core, MessageReceiverWithResponder responder) {
                            return new Proxy(core, responder);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, SynchronousCompositorHost impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * The IDs do not follow the interface's declaration order: updateState is declared first, yet
     * layerTreeFrameSinkCreated is 0. Each call is tied to its handler only by these numbers,
     * which Proxy and Stub share.
     */
    public static final int LAYER_TREE_FRAME_SINK_CREATED_METHOD_ID = 0;
    public static final int UPDATE_STATE_METHOD_ID = 1;
    public static final int SET_NEEDS_BEGIN_FRAMES_METHOD_ID = 2;
    public static final int SET_THREADS_METHOD_ID = 3;

    public static final class Proxy extends Interface.AbstractProxy
            implements SynchronousCompositorHost.Proxy {
        /**
         * Both ends of every call below go through this receiver with no responder, and the
         * boolean returned by accept is ignored.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void updateState(SyncCompositorCommonRendererParams rendererParams) {
            // rendererParams is stored by reference and later encoded with the nullable flag
            // false.
            SynchronousCompositorHostUpdateStateParams _message =
                    new SynchronousCompositorHostUpdateStateParams();
            _message.rendererParams = rendererParams;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(UPDATE_STATE_METHOD_ID)));
        }

        @Override
        public void layerTreeFrameSinkCreated() {
            // Even with no arguments, an empty struct is serialized, so the message still carries
            // a struct header that the stub can validate.
            SynchronousCompositorHostLayerTreeFrameSinkCreatedParams _message =
                    new SynchronousCompositorHostLayerTreeFrameSinkCreatedParams();

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            LAYER_TREE_FRAME_SINK_CREATED_METHOD_ID)));
        }

        @Override
        public void setNeedsBeginFrames(boolean needsBeginFrames) {
            // needsBeginFrames ends up as bit 0 of the byte at payload offset 8.
            SynchronousCompositorHostSetNeedsBeginFramesParams _message =
                    new SynchronousCompositorHostSetNeedsBeginFramesParams();
            _message.needsBeginFrames = needsBeginFrames;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(SET_NEEDS_BEGIN_FRAMES_METHOD_ID)));
        }

        @Override
        public void setThreads(org.chromium.viz.mojom.Thread[] threads) {
            // The array is stored by reference. Its elements are walked and encoded during
            // serializeWithHeader below, so later changes to the array do not affect a message
            // already sent.
            SynchronousCompositorHostSetThreadsParams _message =
                    new SynchronousCompositorHostSetThreadsParams();
            _message.threads = threads;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(SET_THREADS_METHOD_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<SynchronousCompositorHost> {
        public Stub(Core core, SynchronousCompositorHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages with no reply. It returns true only once a known method has been
         * decoded and dispatched. A bad header, an unknown type or a payload that fails to decode
         * each give false. Other exceptions, including any thrown by the implementation,
         * propagate.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 when flag 4 is set in the header and 0 otherwise. A
                // header that fails validation is left unhandled.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Negative types go to the control-message helper. Types 0 to 3 select one of the
                // four params structs.
                int type = header.getType();
                switch (type) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case LAYER_TREE_FRAME_SINK_CREATED_METHOD_ID:
                        {
                            // data is never read, but decoding still checks that the payload is a
                            // valid empty struct before the call is made. A malformed payload ends
                            // in false instead of a call.
                            @SuppressWarnings("unused")
                            SynchronousCompositorHostLayerTreeFrameSinkCreatedParams data =
                                    SynchronousCompositorHostLayerTreeFrameSinkCreatedParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            getImpl().layerTreeFrameSinkCreated();
                            return true;
                        }
                    case UPDATE_STATE_METHOD_ID:
                        {
                            // The payload is decoded completely before the implementation runs, so
                            // a decoding failure never leads to a partial call.
                            SynchronousCompositorHostUpdateStateParams data =
                                    SynchronousCompositorHostUpdateStateParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            getImpl().updateState(data.rendererParams);
                            return true;
                        }
                    case SET_NEEDS_BEGIN_FRAMES_METHOD_ID:
                        {
                            // The boolean comes from bit 0 of the byte at offset 8, the same bit
                            // the proxy writes.
                            SynchronousCompositorHostSetNeedsBeginFramesParams data =
                                    SynchronousCompositorHostSetNeedsBeginFramesParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            getImpl().setNeedsBeginFrames(data.needsBeginFrames);
                            return true;
                        }
                    case SET_THREADS_METHOD_ID:
                        {
                            // Every Thread element is decoded before setThreads is called, so the
                            // implementation receives a fully built array.
                            SynchronousCompositorHostSetThreadsParams data =
                                    SynchronousCompositorHostSetThreadsParams
                                            .deserializeMessage(messageWithHeader.getPayload());

                            getImpl().setThreads(data.threads);
                            return true;
                        }
                    default:
                        return false;
                }

            } catch (DeserializationException e) {
                // The exception is only printed, and false tells the caller that the message was
                // not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control messages that need a reply are served here. A call to any of the four
         * methods that arrives with a responder falls to default and is refused.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This is the check from accept with 1 added to the expected flags: 5 when flag 4
                // is set and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public SynchronousCompositorHost_Internal() {}

    /**
     * An 8-byte struct that is only a header, used as the payload of the argument-less
     * layerTreeFrameSinkCreated.
     */
    public static final class SynchronousCompositorHostLayerTreeFrameSinkCreatedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SynchronousCompositorHostLayerTreeFrameSinkCreatedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorHostLayerTreeFrameSinkCreatedParams() {
            this(0);
        }

        public static SynchronousCompositorHostLayerTreeFrameSinkCreatedParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorHostLayerTreeFrameSinkCreatedParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * There are no fields, so decode only reads and validates the header and records the wire
         * version. Depth is still raised and lowered so the counter stays balanced.
         */
        public static SynchronousCompositorHostLayerTreeFrameSinkCreatedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorHostLayerTreeFrameSinkCreatedParams result;
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorHostLayerTreeFrameSinkCreatedParams(mainDataHeaderVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // This reserves space for the header only. The returned encoder is not kept because
            // there is nothing to write after it.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Wire layout: the 8-byte header plus one non-nullable pointer at offset 8, giving 8 + 8 = 16
     * bytes.
     */
    public static final class SynchronousCompositorHostUpdateStateParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SyncCompositorCommonRendererParams rendererParams;

        public SynchronousCompositorHostUpdateStateParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorHostUpdateStateParams() {
            this(0);
        }

        public static SynchronousCompositorHostUpdateStateParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorHostUpdateStateParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder yields null. Otherwise the version is read from the header, the nested
         * struct is decoded through a child decoder, and the depth is restored in finally.
         */
        public static SynchronousCompositorHostUpdateStateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorHostUpdateStateParams result;
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorHostUpdateStateParams(mainDataHeaderVersion);
                {

                    // The false flag makes this pointer non-nullable, matching encode below.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.rendererParams = SyncCompositorCommonRendererParams.decode(decoder1);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The offset and flag must match the read in decode.
            encoder0.encode(this.rendererParams, 8, false);
        }
    }

    /**
     * Wire layout: the 8-byte header plus one byte at offset 8 whose bit 0 holds needsBeginFrames.
     * The 9 bytes used are rounded up to 16.
     */
    public static final class SynchronousCompositorHostSetNeedsBeginFramesParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public boolean needsBeginFrames;

        public SynchronousCompositorHostSetNeedsBeginFramesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorHostSetNeedsBeginFramesParams() {
            this(0);
        }

        public static SynchronousCompositorHostSetNeedsBeginFramesParams deserialize(
                ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorHostSetNeedsBeginFramesParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SynchronousCompositorHostSetNeedsBeginFramesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorHostSetNeedsBeginFramesParams result;
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorHostSetNeedsBeginFramesParams(mainDataHeaderVersion);
                // The second argument selects the bit within the byte. Other booleans could share
                // this byte at higher bits, which is why the bit index must match encode.
                result.needsBeginFrames = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // This writes bit 0 of the byte at offset 8, the spot decode reads.
            encoder0.encode(this.needsBeginFrames, 8, 0);
        }
    }

    /**
     * Wire layout: the 8-byte header plus, at offset 8, a pointer to an array whose elements are
     * themselves pointers to Thread structs.
     */
    public static final class SynchronousCompositorHostSetThreadsParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.viz.mojom.Thread[] threads;

        public SynchronousCompositorHostSetThreadsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SynchronousCompositorHostSetThreadsParams() {
            this(0);
        }

        public static SynchronousCompositorHostSetThreadsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static SynchronousCompositorHostSetThreadsParams deserializeMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SynchronousCompositorHostSetThreadsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            SynchronousCompositorHostSetThreadsParams result;
            try {
                int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
                result = new SynchronousCompositorHostSetThreadsParams(mainDataHeaderVersion);
                {

                    // The outer pointer is read as non-nullable, and decoder1 is positioned at the
                    // array's own header.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // -1 is passed as the expected length, the same value encode passes to
                        // encodePointerArray. The element count comes back in elementsOrVersion.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.threads =
                                new org.chromium.viz.mojom.Thread[
                                        si1.elementsOrVersion];
                        // The loop bound is the count read from the wire. For example, a count of
                        // 3 builds a 3-element array whose pointers sit at 8, 16 and 24.
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                            // The array header takes the first 8 bytes, so element i's pointer is
                            // at 8 + 8 * i. Each element is read as non-nullable.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.threads[i1] = org.chromium.viz.mojom.Thread.decode(decoder2);
                        }
                    }
                }
            } finally {
                // Depth is lowered even if one element's decode throws partway through the loop.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            // The offsets here must mirror decode: the outer pointer at 8, then each element at 8
            // + 8 * i inside the array.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            if (this.threads == null) {
                // A null threads field is written as a null pointer at offset 8 with the nullable
                // flag false, instead of as an array.
                encoder0.encodeNullPointer(8, false);
            } else {
                // encodePointerArray writes the array header with the element count and returns an
                // encoder for the array body, so element offsets start after that 8-byte header.
                Encoder encoder1 = encoder0.encodePointerArray(this.threads.length, 8, -1);
                for (int i0 = 0; i0 < this.threads.length; ++i0) {

                    encoder1.encode(this.threads[i0], 8 + 8 * i0, false);
                }
            }
        }
    }
}
