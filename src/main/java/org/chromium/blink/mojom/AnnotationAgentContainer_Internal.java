/*
 * Turns each AnnotationAgentContainer call into a mojo message and back again. On the calling
 * side, Proxy fills a params struct, serializes it under a header whose type is the call's
 * ordinal, and hands it to the pipe's receiver; only createAgentFromSelection also registers a
 * ForwardToCallback to decode the reply. On the receiving side, Stub checks the header flags,
 * picks the params class by ordinal, decodes it and calls the implementation; for the reply,
 * ProxyToResponder encodes the response struct with the incoming request id. Every struct's encode
 * and decode must agree on offsets and nullability.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class AnnotationAgentContainer_Internal {
    /**
     * Header type of each call. Proxy writes the same numbers as literals and Stub dispatches on
     * literals too, so a change here has to be matched in both by hand.
     */
    public static final int createAgentFromSelectionOrdinal = 1;
    public static final int createAgentOrdinal = 0;
    public static final int removeAgentsOfTypeOrdinal = 2;
    /**
     * Factory that binds a pipe end: buildProxy wraps the sending side, and buildStub wraps an
     * implementation on the receiving side. Both Stub methods also hand this manager to
     * InterfaceControlMessagesHelper.
     */
    public static final Interface.Manager<AnnotationAgentContainer, AnnotationAgentContainer.Proxy> MANAGER = new Interface.Manager<AnnotationAgentContainer, AnnotationAgentContainer.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.AnnotationAgentContainer";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public AnnotationAgentContainer[] buildArray(int size) {
            return new AnnotationAgentContainer[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, AnnotationAgentContainer impl) {
            return new Stub(core, impl);
        }
    };

    public AnnotationAgentContainer_Internal() {
    }

    /**
     * Layout, 48 bytes: an 8-byte header, host at 8, agent request at 16 and type at 20. The
     * selector runs from 24 up to 40, the presence flag is at 40 and the optional node id is at
     * 44. decode and encode() must use identical offsets.
     */
    public static final class AnnotationAgentContainerCreateAgentParams extends Struct {
        public static final int STRUCT_SIZE = 48;
        /**
         * Only one layout is known; decode checks the incoming header against this list and takes
         * the version from it.
         */
        public static final DataHeader[] DATA_HEADERS = {new DataHeader(48, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];
        public AnnotationAgentHost annotationAgentHost;
        public InterfaceRequest<AnnotationAgent> agentRequest;
        public Selector selector;
        public Integer searchRangeStartNodeId;
        public int type;

        /**
         * Proxy uses this when sending, so outgoing structs are always version 0.
         */
        public AnnotationAgentContainerCreateAgentParams() {
            this(0);
        }

        /**
         * decode passes the version from the wire header here; the size stays 48 whatever the
         * version.
         */
        public AnnotationAgentContainerCreateAgentParams(int version) {
            super(48, version);
        }

        /**
         * Returns null for a null decoder. Otherwise a DeserializationException raised while
         * reading leaves this method after the stack depth is restored, and Stub.accept catches
         * it.
         */
        public static AnnotationAgentContainerCreateAgentParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // This is paired with the decoder.decreaseStackDepth() call in finally, which runs even when reading a
            // field throws.
            decoder.increaseStackDepth();
            try {
                AnnotationAgentContainerCreateAgentParams annotationAgentContainerCreateAgentParams = new AnnotationAgentContainerCreateAgentParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                // The nullability arguments (false here) must match those encode() passes at the same
                // offsets.
                annotationAgentContainerCreateAgentParams.annotationAgentHost = (AnnotationAgentHost) decoder.readServiceInterface(8, false, AnnotationAgentHost.MANAGER);
                annotationAgentContainerCreateAgentParams.agentRequest = decoder.readInterfaceRequest(16, false);
                // The request handle takes four bytes, 16 to 19, so type fills 20 to 23 of the
                // same 8-byte word.
                annotationAgentContainerCreateAgentParams.type = decoder.readInt(20);
                AnnotationType.c(annotationAgentContainerCreateAgentParams.type);
                AnnotationType.b(annotationAgentContainerCreateAgentParams.type);
                annotationAgentContainerCreateAgentParams.selector = Selector.decode(decoder, 24);
                // A false flag gives null even if offset 44 holds a number, so an absent id and an
                // id of 0 stay distinct after decoding.
                if (decoder.readBoolean(40, 0)) {
                    annotationAgentContainerCreateAgentParams.searchRangeStartNodeId = new Integer(decoder.readInt(44));
                } else {
                    annotationAgentContainerCreateAgentParams.searchRangeStartNodeId = null;
                }
                return annotationAgentContainerCreateAgentParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Stub calls this with the payload of each incoming createAgent message.
         */
        public static AnnotationAgentContainerCreateAgentParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The buffer is wrapped with an empty handle list, so only its bytes are carried.
         */
        public static AnnotationAgentContainerCreateAgentParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Offsets below are relative to the start of this struct, where its 48-byte header
            // goes; they mirror the reads in decode one for one.
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // MANAGER lets the encoder turn the host object into something it can send; false
            // marks the field required, as decode expects.
            structEncoder.encode(this.annotationAgentHost, 8, false, AnnotationAgentHost.MANAGER);
            structEncoder.encode(this.agentRequest, 16, false);
            structEncoder.encode(this.type, 20);
            structEncoder.encode(this.selector, 24, false);
            // Nullable int: presence flag at offset 40, value (0 when absent) at offset 44.
            Integer num = this.searchRangeStartNodeId;
            boolean hasValue = num != null;
            int value = hasValue ? num.intValue() : 0;
            // The flag is bit 0 of the byte at 40, the same bit decode reads with readBoolean(40,
            // 0).
            structEncoder.encode(hasValue, 40, 0);
            structEncoder.encode(value, 44);
        }
    }

    /**
     * Request payload for createAgentFromSelection: the header plus the type int at 8, padded to
     * 16 bytes.
     */
    public static final class AnnotationAgentContainerCreateAgentFromSelectionParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];
        public int type;

        public AnnotationAgentContainerCreateAgentFromSelectionParams() {
            this(0);
        }

        public AnnotationAgentContainerCreateAgentFromSelectionParams(int version) {
            super(16, version);
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AnnotationAgentContainerCreateAgentFromSelectionParams annotationAgentContainerCreateAgentFromSelectionParams = new AnnotationAgentContainerCreateAgentFromSelectionParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                // Offset 8 matches the single write in encode().
                annotationAgentContainerCreateAgentFromSelectionParams.type = decoder.readInt(8);
                AnnotationType.c(annotationAgentContainerCreateAgentFromSelectionParams.type);
                AnnotationType.b(annotationAgentContainerCreateAgentFromSelectionParams.type);
                return annotationAgentContainerCreateAgentFromSelectionParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.type, 8);
        }
    }

    /**
     * Caller-side responder for createAgentFromSelection: Proxy registers one per call, and the
     * reply passes through accept before it reaches the user's callback.
     */
    public static class AnnotationAgentContainerCreateAgentFromSelectionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final AnnotationAgentContainer.CreateAgentFromSelection_Response mCallback;

        public AnnotationAgentContainerCreateAgentFromSelectionResponseParamsForwardToCallback(AnnotationAgentContainer.CreateAgentFromSelection_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // Requires type 1 and flag value 2, the pair ProxyToResponder writes; any other
                // header returns false and the callback is not run.
                if (!serviceMessage.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                AnnotationAgentContainerCreateAgentFromSelectionResponseParams params = AnnotationAgentContainerCreateAgentFromSelectionResponseParams.deserialize(serviceMessage.getPayload());
                this.mCallback.onResponse(params.result, params.error, params.readyStatus);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Receiving-side callback that Stub.acceptWithResponder gives to the implementation. It keeps
     * the core, the return receiver and the request id so that a later onResponse can be routed
     * back to the waiting caller.
     */
    public static class AnnotationAgentContainerCreateAgentFromSelectionResponseParamsProxyToResponder implements AnnotationAgentContainer.CreateAgentFromSelection_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public AnnotationAgentContainerCreateAgentFromSelectionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void onResponse(SelectorCreationResult result, int error, int readyStatus) {
            AnnotationAgentContainerCreateAgentFromSelectionResponseParams annotationAgentContainerCreateAgentFromSelectionResponseParams = new AnnotationAgentContainerCreateAgentFromSelectionResponseParams();
            annotationAgentContainerCreateAgentFromSelectionResponseParams.result = result;
            annotationAgentContainerCreateAgentFromSelectionResponseParams.error = error;
            annotationAgentContainerCreateAgentFromSelectionResponseParams.readyStatus = readyStatus;
            // MessageHeader(1, 2, id) carries type 1 for this call, flag 2 marking a reply, and
            // the request id copied from the incoming message so the caller can match it.
            ServiceMessage message = annotationAgentContainerCreateAgentFromSelectionResponseParams.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId));
            // The boolean that accept returns is not checked; onResponse returns nothing either
            // way.
            this.mMessageReceiver.accept(message);
        }
    }

    /**
     * Reply payload, 24 bytes: the header, the result pointer at 8, error at 16 and readyStatus at
     * 20.
     */
    public static final class AnnotationAgentContainerCreateAgentFromSelectionResponseParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] DATA_HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];
        public int error;
        public int readyStatus;
        public SelectorCreationResult result;

        public AnnotationAgentContainerCreateAgentFromSelectionResponseParams() {
            this(0);
        }

        public AnnotationAgentContainerCreateAgentFromSelectionResponseParams(int version) {
            super(24, version);
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AnnotationAgentContainerCreateAgentFromSelectionResponseParams annotationAgentContainerCreateAgentFromSelectionResponseParams = new AnnotationAgentContainerCreateAgentFromSelectionResponseParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                // Passing true here and in encode() lets result be absent, so onResponse may receive
                // null for it. The host's Rect passes false instead.
                annotationAgentContainerCreateAgentFromSelectionResponseParams.result = SelectorCreationResult.decode(decoder.readPointer(8, true));
                // error and readyStatus share the word after the pointer, at 16 to 19 and 20 to
                // 23.
                annotationAgentContainerCreateAgentFromSelectionResponseParams.error = decoder.readInt(16);
                LinkGenerationError.c(annotationAgentContainerCreateAgentFromSelectionResponseParams.error);
                LinkGenerationError.b(annotationAgentContainerCreateAgentFromSelectionResponseParams.error);
                annotationAgentContainerCreateAgentFromSelectionResponseParams.readyStatus = decoder.readInt(20);
                LinkGenerationReadyStatus.c(annotationAgentContainerCreateAgentFromSelectionResponseParams.readyStatus);
                LinkGenerationReadyStatus.b(annotationAgentContainerCreateAgentFromSelectionResponseParams.readyStatus);
                return annotationAgentContainerCreateAgentFromSelectionResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AnnotationAgentContainerCreateAgentFromSelectionResponseParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            structEncoder.encode(this.result, 8, true);
            structEncoder.encode(this.error, 16);
            structEncoder.encode(this.readyStatus, 20);
        }
    }

    /**
     * Same 16-byte shape as the createAgentFromSelection request, with type at 8.
     */
    public static final class AnnotationAgentContainerRemoveAgentsOfTypeParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] DATA_HEADERS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];
        public int type;

        public AnnotationAgentContainerRemoveAgentsOfTypeParams() {
            this(0);
        }

        public AnnotationAgentContainerRemoveAgentsOfTypeParams(int version) {
            super(16, version);
        }

        public static AnnotationAgentContainerRemoveAgentsOfTypeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                AnnotationAgentContainerRemoveAgentsOfTypeParams annotationAgentContainerRemoveAgentsOfTypeParams = new AnnotationAgentContainerRemoveAgentsOfTypeParams(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);
                // Offset 8 matches the write in encode().
                annotationAgentContainerRemoveAgentsOfTypeParams.type = decoder.readInt(8);
                AnnotationType.c(annotationAgentContainerRemoveAgentsOfTypeParams.type);
                AnnotationType.b(annotationAgentContainerRemoveAgentsOfTypeParams.type);
                return annotationAgentContainerRemoveAgentsOfTypeParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static AnnotationAgentContainerRemoveAgentsOfTypeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static AnnotationAgentContainerRemoveAgentsOfTypeParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList<>()));
        }

        @Override
        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.type, 8);
        }
    }

    /**
     * Caller side: each method copies its arguments into a params struct and passes the serialized
     * message to the handler's receiver, then returns without waiting.
     */
    public static final class Proxy extends Interface.AbstractProxy implements AnnotationAgentContainer.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * One-way: the message goes out through accept with no responder, so the Stub dispatches it
         * from accept.
         */
        @Override
        public void createAgent(AnnotationAgentHost hostRemote, InterfaceRequest<AnnotationAgent> agentReceiver, int type, Selector selector, Integer searchRangeStartNodeId) {
            AnnotationAgentContainerCreateAgentParams annotationAgentContainerCreateAgentParams = new AnnotationAgentContainerCreateAgentParams();
            annotationAgentContainerCreateAgentParams.annotationAgentHost = hostRemote;
            annotationAgentContainerCreateAgentParams.agentRequest = agentReceiver;
            annotationAgentContainerCreateAgentParams.type = type;
            annotationAgentContainerCreateAgentParams.selector = selector;
            annotationAgentContainerCreateAgentParams.searchRangeStartNodeId = searchRangeStartNodeId;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(annotationAgentContainerCreateAgentParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        /**
         * Sent the same way as createAgent but with header type 2, which the accept method of Stub
         * maps to removeAgentsOfType.
         */
        @Override
        public void removeAgentsOfType(int type) {
            AnnotationAgentContainerRemoveAgentsOfTypeParams annotationAgentContainerRemoveAgentsOfTypeParams = new AnnotationAgentContainerRemoveAgentsOfTypeParams();
            annotationAgentContainerRemoveAgentsOfTypeParams.type = type;
            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(annotationAgentContainerRemoveAgentsOfTypeParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        /**
         * The send methods take both the receiver and the core from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * This is the only call sent with a responder, and ForwardToCallback receives the reply.
         * Its flag value of 1 is what Stub.acceptWithResponder accepts, so Stub.accept refuses ordinal 1.
         */
        @Override
        public void createAgentFromSelection(int type, AnnotationAgentContainer.CreateAgentFromSelection_Response callback) {
            AnnotationAgentContainerCreateAgentFromSelectionParams annotationAgentContainerCreateAgentFromSelectionParams = new AnnotationAgentContainerCreateAgentFromSelectionParams();
            annotationAgentContainerCreateAgentFromSelectionParams.type = type;
            // The header carries type 1, flag 1 and request id 0; the Stub copies whatever id
            // arrives into the ProxyToResponder that sends the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(annotationAgentContainerCreateAgentFromSelectionParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new AnnotationAgentContainerCreateAgentFromSelectionResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receiving side: decodes each message and calls the wrapped implementation, with one entry
     * point for one-way messages and one for messages that need a reply.
     */
    public static final class Stub extends Interface.Stub<AnnotationAgentContainer> {
        public Stub(Core core, AnnotationAgentContainer impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // This path accepts flag values 0 or 4, while acceptWithResponder() accepts 1 or 5. One-way and
                // reply-expecting messages therefore cannot cross paths.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch example: type 0 decodes CreateAgentParams, 2 decodes
                // RemoveAgentsOfTypeParams, -2 goes to handleRunOrClosePipe, and anything else,
                // including 1, returns false.
                int ordinal = header.getType();
                if (ordinal != -2) {
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            return false;
                        }
                        // Only the type field is passed on to the implementation.
                        getImpl().removeAgentsOfType(AnnotationAgentContainerRemoveAgentsOfTypeParams.deserialize(serviceMessage.getPayload()).type);
                        return true;
                    }
                    AnnotationAgentContainerCreateAgentParams params = AnnotationAgentContainerCreateAgentParams.deserialize(serviceMessage.getPayload());
                    getImpl().createAgent(params.annotationAgentHost, params.agentRequest, params.type, params.selector, params.searchRangeStartNodeId);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(AnnotationAgentContainer_Internal.MANAGER, serviceMessage);
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false; deserialize
                // runs before the implementation is called, so the implementation is not reached.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // Example: Proxy.createAgentFromSelection sends flags 1, so hasFlag(4) is false
                // and validateHeader(1) passes.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int ordinal = header.getType();
                // Type -1 goes to handleRun along with the receiver that carries its answer; 1 is
                // the only method dispatched here, and 0 or 2 arriving on this path return false.
                if (ordinal != -1) {
                    if (ordinal != 1) {
                        return false;
                    }
                    // true is returned once the implementation has been called; the reply goes out
                    // only when the implementation calls onResponse on the ProxyToResponder, which
                    // may happen later.
                    getImpl().createAgentFromSelection(AnnotationAgentContainerCreateAgentFromSelectionParams.deserialize(serviceMessage.getPayload()).type, new AnnotationAgentContainerCreateAgentFromSelectionResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), AnnotationAgentContainer_Internal.MANAGER, serviceMessage, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
