package org.chromium.viz.mojom;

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
 * Manager, Proxy, Stub and parameter structs of CompositorFrameSink, written from the methods CompositorFrameSink declares: each
 * parameter takes one 8-byte slot (16 for a union) in declaration order.
 */
class CompositorFrameSink_Internal {

    public static final Interface.Manager<CompositorFrameSink, CompositorFrameSink.Proxy> manager =
            new Interface.Manager<CompositorFrameSink, CompositorFrameSink.Proxy>() {

                @Override
                public String getName() {
                    return "viz.mojom.CompositorFrameSink";
                }

                @Override
                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, CompositorFrameSink impl) {
                    return new Stub(core, impl);
                }

                @Override
                public CompositorFrameSink[] buildArray(int size) {
                    return new CompositorFrameSink[size];
                }
            };

    static final int BIND_LAYER_CONTEXT_ORDINAL = 8;
    static final int FLUSH_ORDINAL = 7;
    static final int SET_SEQUENCE_ID_ORDINAL = 6;
    static final int DISPOSE_SURFACE_ORDINAL = 5;
    static final int RECLAIM_RESOURCES_ORDINAL = 4;
    static final int SET_NEEDS_BEGIN_FRAMES_ORDINAL = 3;
    static final int DID_NOT_PRODUCE_FRAME_ORDINAL = 2;
    static final int SUBMIT_COMPOSITOR_FRAME_SYNC_ORDINAL = 1;
    static final int SUBMIT_COMPOSITOR_FRAME_ORDINAL = 0;

    static final class Proxy extends Interface.AbstractProxy implements CompositorFrameSink.Proxy {

        Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void submitCompositorFrame(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId, org.chromium.viz.mojom.CompositorFrame frame, org.chromium.viz.mojom.HitTestRegionList hitTestRegionList, long submitTime) {
            CompositorFrameSinkSubmitCompositorFrameParams _message = new CompositorFrameSinkSubmitCompositorFrameParams();
            _message.localSurfaceId = localSurfaceId;
            _message.frame = frame;
            _message.hitTestRegionList = hitTestRegionList;
            _message.submitTime = submitTime;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SUBMIT_COMPOSITOR_FRAME_ORDINAL)));
        }

        @Override
        public void submitCompositorFrameSync(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId, org.chromium.viz.mojom.CompositorFrame frame, org.chromium.viz.mojom.HitTestRegionList hitTestRegionList, long submitTime, CompositorFrameSink.SubmitCompositorFrameSync_Response callback) {
            CompositorFrameSinkSubmitCompositorFrameSyncParams _message = new CompositorFrameSinkSubmitCompositorFrameSyncParams();
            _message.localSurfaceId = localSurfaceId;
            _message.frame = frame;
            _message.hitTestRegionList = hitTestRegionList;
            _message.submitTime = submitTime;
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(SUBMIT_COMPOSITOR_FRAME_SYNC_ORDINAL, MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)),
                    new CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsForwardToCallback(callback));
        }

        @Override
        public void didNotProduceFrame(org.chromium.viz.mojom.BeginFrameAck ack) {
            CompositorFrameSinkDidNotProduceFrameParams _message = new CompositorFrameSinkDidNotProduceFrameParams();
            _message.ack = ack;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DID_NOT_PRODUCE_FRAME_ORDINAL)));
        }

        @Override
        public void setNeedsBeginFrames(boolean needsBeginFrames) {
            CompositorFrameSinkSetNeedsBeginFramesParams _message = new CompositorFrameSinkSetNeedsBeginFramesParams();
            _message.needsBeginFrames = needsBeginFrames;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_NEEDS_BEGIN_FRAMES_ORDINAL)));
        }

        @Override
        public void reclaimResources(Thread[] resources) {
            CompositorFrameSinkReclaimResourcesParams _message = new CompositorFrameSinkReclaimResourcesParams();
            _message.resources = resources;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(RECLAIM_RESOURCES_ORDINAL)));
        }

        @Override
        public void disposeSurface() {
            CompositorFrameSinkDisposeSurfaceParams _message = new CompositorFrameSinkDisposeSurfaceParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(DISPOSE_SURFACE_ORDINAL)));
        }

        @Override
        public void setSequenceId(int sequenceId) {
            CompositorFrameSinkSetSequenceIdParams _message = new CompositorFrameSinkSetSequenceIdParams();
            _message.sequenceId = sequenceId;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SEQUENCE_ID_ORDINAL)));
        }

        @Override
        public void flush() {
            CompositorFrameSinkFlushParams _message = new CompositorFrameSinkFlushParams();
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(FLUSH_ORDINAL)));
        }

        @Override
        public void bindLayerContext(org.chromium.viz.mojom.PendingLayerContext context, boolean unused) {
            CompositorFrameSinkBindLayerContextParams _message = new CompositorFrameSinkBindLayerContextParams();
            _message.context = context;
            _message.unused = unused;
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_LAYER_CONTEXT_ORDINAL)));
        }
    }

    static final class Stub extends Interface.Stub<CompositorFrameSink> {

        Stub(Core core, CompositorFrameSink impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case SUBMIT_COMPOSITOR_FRAME_ORDINAL: {
                        CompositorFrameSinkSubmitCompositorFrameParams data = CompositorFrameSinkSubmitCompositorFrameParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().submitCompositorFrame(data.localSurfaceId, data.frame, data.hitTestRegionList, data.submitTime);
                        return true;
                    }
                    case DID_NOT_PRODUCE_FRAME_ORDINAL: {
                        CompositorFrameSinkDidNotProduceFrameParams data = CompositorFrameSinkDidNotProduceFrameParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().didNotProduceFrame(data.ack);
                        return true;
                    }
                    case SET_NEEDS_BEGIN_FRAMES_ORDINAL: {
                        CompositorFrameSinkSetNeedsBeginFramesParams data = CompositorFrameSinkSetNeedsBeginFramesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setNeedsBeginFrames(data.needsBeginFrames);
                        return true;
                    }
                    case RECLAIM_RESOURCES_ORDINAL: {
                        CompositorFrameSinkReclaimResourcesParams data = CompositorFrameSinkReclaimResourcesParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().reclaimResources(data.resources);
                        return true;
                    }
                    case DISPOSE_SURFACE_ORDINAL: {
                        CompositorFrameSinkDisposeSurfaceParams data = CompositorFrameSinkDisposeSurfaceParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().disposeSurface();
                        return true;
                    }
                    case SET_SEQUENCE_ID_ORDINAL: {
                        CompositorFrameSinkSetSequenceIdParams data = CompositorFrameSinkSetSequenceIdParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().setSequenceId(data.sequenceId);
                        return true;
                    }
                    case FLUSH_ORDINAL: {
                        CompositorFrameSinkFlushParams data = CompositorFrameSinkFlushParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().flush();
                        return true;
                    }
                    case BIND_LAYER_CONTEXT_ORDINAL: {
                        CompositorFrameSinkBindLayerContextParams data = CompositorFrameSinkBindLayerContextParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().bindLayerContext(data.context, data.unused);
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

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(MessageHeader.MESSAGE_IS_SYNC_FLAG) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                    case SUBMIT_COMPOSITOR_FRAME_SYNC_ORDINAL: {
                        CompositorFrameSinkSubmitCompositorFrameSyncParams data = CompositorFrameSinkSubmitCompositorFrameSyncParams.decode(new Decoder(messageWithHeader.getPayload()));
                        getImpl().submitCompositorFrameSync(data.localSurfaceId, data.frame, data.hitTestRegionList, data.submitTime, new CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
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

    static final class CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        private final CompositorFrameSink.SubmitCompositorFrameSync_Response mCallback;

        CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsForwardToCallback(CompositorFrameSink.SubmitCompositorFrameSync_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(SUBMIT_COMPOSITOR_FRAME_SYNC_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                CompositorFrameSinkSubmitCompositorFrameSyncResponseParams response = CompositorFrameSinkSubmitCompositorFrameSyncResponseParams.decode(new Decoder(messageWithHeader.getPayload()));
                mCallback.onResponse(response.resources);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    static final class CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsProxyToResponder implements CompositorFrameSink.SubmitCompositorFrameSync_Response {
        private final Core mCore;
        private final MessageReceiver mMessageReceiver;
        private final long mRequestId;

        CompositorFrameSinkSubmitCompositorFrameSyncResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResponse(org.chromium.viz.mojom.ReturnedResource[] resources) {
            CompositorFrameSinkSubmitCompositorFrameSyncResponseParams _response = new CompositorFrameSinkSubmitCompositorFrameSyncResponseParams();
            _response.resources = resources;
            mMessageReceiver.accept(_response.serializeWithHeader(mCore,
                    new MessageHeader(SUBMIT_COMPOSITOR_FRAME_SYNC_ORDINAL, MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId)));
        }
    }

    static final class CompositorFrameSinkSubmitCompositorFrameParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public org.chromium.viz.mojom.LocalSurfaceId localSurfaceId;
        public org.chromium.viz.mojom.CompositorFrame frame;
        public org.chromium.viz.mojom.HitTestRegionList hitTestRegionList;
        public long submitTime;

        CompositorFrameSinkSubmitCompositorFrameParams() {
            super(40, 0);
        }

        static CompositorFrameSinkSubmitCompositorFrameParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkSubmitCompositorFrameParams result = new CompositorFrameSinkSubmitCompositorFrameParams();
                result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(decoder0.readPointer(8, true));
                result.frame = org.chromium.viz.mojom.CompositorFrame.decode(decoder0.readPointer(16, true));
                result.hitTestRegionList = org.chromium.viz.mojom.HitTestRegionList.decode(decoder0.readPointer(24, true));
                result.submitTime = decoder0.readLong(32);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.localSurfaceId, 8, true);
            encoder0.encode(this.frame, 16, true);
            encoder0.encode(this.hitTestRegionList, 24, true);
            encoder0.encode(this.submitTime, 32);
        }
    }

    static final class CompositorFrameSinkSubmitCompositorFrameSyncParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
        public org.chromium.viz.mojom.LocalSurfaceId localSurfaceId;
        public org.chromium.viz.mojom.CompositorFrame frame;
        public org.chromium.viz.mojom.HitTestRegionList hitTestRegionList;
        public long submitTime;

        CompositorFrameSinkSubmitCompositorFrameSyncParams() {
            super(40, 0);
        }

        static CompositorFrameSinkSubmitCompositorFrameSyncParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkSubmitCompositorFrameSyncParams result = new CompositorFrameSinkSubmitCompositorFrameSyncParams();
                result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(decoder0.readPointer(8, true));
                result.frame = org.chromium.viz.mojom.CompositorFrame.decode(decoder0.readPointer(16, true));
                result.hitTestRegionList = org.chromium.viz.mojom.HitTestRegionList.decode(decoder0.readPointer(24, true));
                result.submitTime = decoder0.readLong(32);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.localSurfaceId, 8, true);
            encoder0.encode(this.frame, 16, true);
            encoder0.encode(this.hitTestRegionList, 24, true);
            encoder0.encode(this.submitTime, 32);
        }
    }

    static final class CompositorFrameSinkSubmitCompositorFrameSyncResponseParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.viz.mojom.ReturnedResource[] resources;

        CompositorFrameSinkSubmitCompositorFrameSyncResponseParams() {
            super(16, 0);
        }

        static CompositorFrameSinkSubmitCompositorFrameSyncResponseParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkSubmitCompositorFrameSyncResponseParams result = new CompositorFrameSinkSubmitCompositorFrameSyncResponseParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.resources = new org.chromium.viz.mojom.ReturnedResource[length];
                        for (int i = 0; i < length; ++i) {
                            result.resources[i] = org.chromium.viz.mojom.ReturnedResource.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.resources == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.resources.length, 8, -1);
                for (int i = 0; i < this.resources.length; ++i) {
                    encoder1.encode(this.resources[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class CompositorFrameSinkDidNotProduceFrameParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public org.chromium.viz.mojom.BeginFrameAck ack;

        CompositorFrameSinkDidNotProduceFrameParams() {
            super(16, 0);
        }

        static CompositorFrameSinkDidNotProduceFrameParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkDidNotProduceFrameParams result = new CompositorFrameSinkDidNotProduceFrameParams();
                result.ack = org.chromium.viz.mojom.BeginFrameAck.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.ack, 8, true);
        }
    }

    static final class CompositorFrameSinkSetNeedsBeginFramesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public boolean needsBeginFrames;

        CompositorFrameSinkSetNeedsBeginFramesParams() {
            super(16, 0);
        }

        static CompositorFrameSinkSetNeedsBeginFramesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkSetNeedsBeginFramesParams result = new CompositorFrameSinkSetNeedsBeginFramesParams();
                result.needsBeginFrames = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.needsBeginFrames, 8, 0);
        }
    }

    static final class CompositorFrameSinkReclaimResourcesParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public Thread[] resources;

        CompositorFrameSinkReclaimResourcesParams() {
            super(16, 0);
        }

        static CompositorFrameSinkReclaimResourcesParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkReclaimResourcesParams result = new CompositorFrameSinkReclaimResourcesParams();
                {
                    Decoder decoder1 = decoder0.readPointer(8, true);
                    if (decoder1 != null) {
                        int length = decoder1.readDataHeaderForPointerArray(-1).elementsOrVersion;
                        result.resources = new Thread[length];
                        for (int i = 0; i < length; ++i) {
                            result.resources[i] = Thread.decode(decoder1.readPointer(8 + 8 * i, true));
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            if (this.resources == null) {
                encoder0.encodeNullPointer(8, true);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.resources.length, 8, -1);
                for (int i = 0; i < this.resources.length; ++i) {
                    encoder1.encode(this.resources[i], 8 + 8 * i, true);
                }
            }
        }
    }

    static final class CompositorFrameSinkDisposeSurfaceParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        CompositorFrameSinkDisposeSurfaceParams() {
            super(8, 0);
        }

        static CompositorFrameSinkDisposeSurfaceParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkDisposeSurfaceParams result = new CompositorFrameSinkDisposeSurfaceParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class CompositorFrameSinkSetSequenceIdParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public int sequenceId;

        CompositorFrameSinkSetSequenceIdParams() {
            super(16, 0);
        }

        static CompositorFrameSinkSetSequenceIdParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkSetSequenceIdParams result = new CompositorFrameSinkSetSequenceIdParams();
                result.sequenceId = decoder0.readInt(8);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.sequenceId, 8);
        }
    }

    static final class CompositorFrameSinkFlushParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};

        CompositorFrameSinkFlushParams() {
            super(8, 0);
        }

        static CompositorFrameSinkFlushParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkFlushParams result = new CompositorFrameSinkFlushParams();
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
        }
    }

    static final class CompositorFrameSinkBindLayerContextParams extends Struct {
        private static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public org.chromium.viz.mojom.PendingLayerContext context;
        public boolean unused;

        CompositorFrameSinkBindLayerContextParams() {
            super(24, 0);
        }

        static CompositorFrameSinkBindLayerContextParams decode(Decoder decoder0) {
            decoder0.increaseStackDepth();
            try {
                decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                CompositorFrameSinkBindLayerContextParams result = new CompositorFrameSinkBindLayerContextParams();
                result.context = org.chromium.viz.mojom.PendingLayerContext.decode(decoder0.readPointer(8, true));
                result.unused = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY[0]);
            encoder0.encode(this.context, 8, true);
            encoder0.encode(this.unused, 16, 0);
        }
    }
}
