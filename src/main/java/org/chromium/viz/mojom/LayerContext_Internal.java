/*
 * Carries the three one-way LayerContext calls across a Mojo message pipe. On the sending side,
 * Proxy copies each call's arguments into a params struct, serializes it under a header whose type
 * is that call's ordinal, and passes it to the proxy handler's receiver; no call waits for a
 * reply. On the receiving side, Stub.accept validates the header, switches on the ordinal,
 * deserializes the matching params struct and forwards its fields to the LayerContext
 * implementation. The ordinals, the byte offsets in each params struct and the MANAGER name must
 * agree on both ends, or messages reach the wrong method or are rejected.
 */
package org.chromium.viz.mojom;

class LayerContext_Internal {

    /**
     * MANAGER couples the interface name and version to the Proxy and Stub factories. The Stub
     * also hands it to the interface-control helpers, so control messages are answered on behalf
     * of this interface.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<LayerContext, LayerContext.Proxy> MANAGER =
            new org.chromium.mojo.bindings.Interface.Manager<LayerContext, LayerContext.Proxy>() {

                @Override
                public String getName() {
                    return "viz.mojom.LayerContext";
                }

                // Version 0 matches the single version-0 DataHeader that each params struct below
                // accepts.
                public int getVersion() {
                    return 0;
                }

                @Override
                public LayerContext[] buildArray(int size) {
                    return new LayerContext[size];
                }

                @Override
                public Proxy buildProxy(
                        org.chromium.mojo.system.Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(org.chromium.mojo.system.Core core, LayerContext impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Each ordinal is the message type that Proxy writes into the header and Stub.accept switches
     * on. Note that applyUpdate is sent and dispatched under UPDATE_DISPLAY_TREE_ORDINAL (1).
     * Changing a value on one side only makes Stub dispatch to another method or return false.
     */
    public static final int SET_VISIBLE_ORDINAL = 0;

    public static final int UPDATE_DISPLAY_TREE_ORDINAL = 1;

    public static final int UPDATE_DISPLAY_TILING_ORDINAL = 2;

    public LayerContext_Internal() {}

    /**
     * Proxy turns local LayerContext calls into serialized messages sent through the handler's
     * receiver.
     */
    public static final class Proxy
            extends org.chromium.mojo.bindings.Interface.AbstractProxy implements LayerContext.Proxy {

        public Proxy(org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setVisible(boolean visible) {
            // The header carries only the ordinal, and accept is used rather than
            // acceptWithResponder, so the call returns as soon as the message is handed off and
            // nothing comes back.
            LayerContextSetVisibleParams _message = new LayerContextSetVisibleParams();
            _message.visible = visible;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(SET_VISIBLE_ORDINAL)));
        }

        @Override
        public void applyUpdate(LayerTreeUpdate update) {
            // The update is stored by reference and encoded only when serializeWithHeader runs.
            // Its pointer is written with nullable set to false, so a null update is not marked as
            // an allowed empty value.
            LayerContextUpdateDisplayTreeParams _message =
                    new LayerContextUpdateDisplayTreeParams();
            _message.update = update;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(UPDATE_DISPLAY_TREE_ORDINAL)));
        }

        @Override
        public void updateTiling(Tiling tiling, boolean updateDamage) {
            // Both arguments share one 24-byte params struct: tiling as a pointer at offset 8 and
            // updateDamage as a boolean at offset 16.
            LayerContextUpdateDisplayTilingParams _message =
                    new LayerContextUpdateDisplayTilingParams();
            _message.tiling = tiling;
            _message.updateDamage = updateDamage;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(UPDATE_DISPLAY_TILING_ORDINAL)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Stub receives serialized messages for one LayerContext implementation and dispatches each
     * one to a method by its header type.
     */
    public static final class Stub
            extends org.chromium.mojo.bindings.Interface.Stub<LayerContext> {

        public Stub(org.chromium.mojo.system.Core core, LayerContext impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage _messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader _header = _messageWithHeader.getHeader();
                // The mask passed to validateHeader is 4 when the header has flag 4 and 0
                // otherwise. acceptWithResponder below makes the same choice but adds bit 1,
                // giving 5 or 1.
                int _mask = !_header.hasFlag(4) ? 0 : 4;
                if (!_header.validateHeader(_mask)) {
                    return false;
                }
                // Type -2 is the interface-control run-or-close-pipe message, which the shared
                // helper handles with MANAGER. Types 0 to 2 are the LayerContext calls. Any other
                // type returns false, telling the caller the message was not handled.
                switch (_header.getType()) {
                    // Interface control message.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                LayerContext_Internal.MANAGER, _messageWithHeader);
                    case SET_VISIBLE_ORDINAL: {
                        // A payload that fails to decode throws DeserializationException, which
                        // the catch below turns into false, so the implementation is never called
                        // with a half-read struct.
                        LayerContextSetVisibleParams data =
                                LayerContextSetVisibleParams.deserialize(_messageWithHeader.getPayload());
                        getImpl().setVisible(data.visible);
                        return true;
                    }
                    case UPDATE_DISPLAY_TREE_ORDINAL: {
                        LayerContextUpdateDisplayTreeParams data =
                                LayerContextUpdateDisplayTreeParams.deserialize(
                                        _messageWithHeader.getPayload());
                        // Only the decoded update field is forwarded; the params wrapper is
                        // discarded after the call.
                        getImpl().applyUpdate(data.update);
                        return true;
                    }
                    case UPDATE_DISPLAY_TILING_ORDINAL: {
                        LayerContextUpdateDisplayTilingParams data =
                                LayerContextUpdateDisplayTilingParams.deserialize(
                                        _messageWithHeader.getPayload());
                        // Both decoded fields are passed in their declared order, tiling first and
                        // then updateDamage.
                        getImpl().updateTiling(data.tiling, data.updateDamage);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding failures are printed to standard error and reported as an unhandled
                // message instead of being rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage _messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader _header = _messageWithHeader.getHeader();
                // This path handles only messages that expect a response. None of the three
                // LayerContext calls has one, so each of their ordinals falls to the default
                // branch and returns false.
                int _mask = _header.hasFlag(4) ? 5 : 1;
                if (!_header.validateHeader(_mask)) {
                    return false;
                }
                switch (_header.getType()) {
                    // Interface control message.
                    case -1:
                        // handleRun processes the interface-control run request and sends its
                        // answer through the supplied receiver.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                getCore(), LayerContext_Internal.MANAGER, _messageWithHeader, receiver);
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
     * Wire form of setVisible: a 16-byte struct whose visible flag is bit 0 of the byte at offset
     * 8, right after the data header.
     */
    public static final class LayerContextSetVisibleParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Only size 16 at version 0 is listed, so readAndValidateDataHeader checks incoming
         * headers against this one entry.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                        new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION = VERSIONS[0];

        public boolean visible;

        public LayerContextSetVisibleParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LayerContextSetVisibleParams() {
            this(0);
        }

        public static LayerContextSetVisibleParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The stack depth is raised before reading and lowered in finally, so the decoder's
            // depth count stays balanced even when header validation throws.
            decoder0.increaseStackDepth();
            LayerContextSetVisibleParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSIONS);
                // The struct takes its version from the header's elementsOrVersion rather than
                // assuming 0.
                result = new LayerContextSetVisibleParams(mainDataHeader.elementsOrVersion);
                result.visible = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps a raw payload in a Message with an empty handle list, since these params carry no
         * handles.
         */
        public static LayerContextSetVisibleParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static LayerContextSetVisibleParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * The offset and bit here (8, bit 0) must match readBoolean(8, 0) in decode for a value to
         * round-trip.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(visible, 8, 0);
        }
    }

    /**
     * Wire form of applyUpdate: 16 bytes holding one non-nullable pointer at offset 8 to the
     * encoded LayerTreeUpdate.
     */
    public static final class LayerContextUpdateDisplayTreeParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                        new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION = VERSIONS[0];

        public LayerTreeUpdate update;

        public LayerContextUpdateDisplayTreeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LayerContextUpdateDisplayTreeParams() {
            this(0);
        }

        public static LayerContextUpdateDisplayTreeParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LayerContextUpdateDisplayTreeParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LayerContextUpdateDisplayTreeParams(mainDataHeader.elementsOrVersion);
                // readPointer follows the pointer at offset 8 with nullable set to false, and
                // LayerTreeUpdate.decode then reads the struct it points to.
                result.update = LayerTreeUpdate.decode(decoder0.readPointer(8, false));
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static LayerContextUpdateDisplayTreeParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static LayerContextUpdateDisplayTreeParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            // Offset 8 and the false nullability must match the readPointer(8, false) call in
            // decode.
            encoder0.encode(this.update, 8, false);
        }
    }

    /**
     * Wire form of updateTiling: 24 bytes. The Tiling pointer fills offset 8 to 15, so
     * updateDamage starts the next 8-byte slot at offset 16, bit 0.
     */
    public static final class LayerContextUpdateDisplayTilingParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
                new org.chromium.mojo.bindings.DataHeader[] {
                        new org.chromium.mojo.bindings.DataHeader(24, 0)};
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION = VERSIONS[0];

        public Tiling tiling;
        public boolean updateDamage;

        public LayerContextUpdateDisplayTilingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LayerContextUpdateDisplayTilingParams() {
            this(0);
        }

        public static LayerContextUpdateDisplayTilingParams decode(
                org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            LayerContextUpdateDisplayTilingParams result;
            try {
                org.chromium.mojo.bindings.DataHeader mainDataHeader =
                        decoder0.readAndValidateDataHeader(VERSIONS);
                result = new LayerContextUpdateDisplayTilingParams(mainDataHeader.elementsOrVersion);
                // The pointer is read before the boolean, in the same order and at the same
                // offsets that encode writes them below.
                result.tiling = Tiling.decode(decoder0.readPointer(8, false));
                result.updateDamage = decoder0.readBoolean(16, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static LayerContextUpdateDisplayTilingParams deserialize(java.nio.ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static LayerContextUpdateDisplayTilingParams deserialize(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Writing the pointer at 8 and the boolean at 16 keeps the body inside STRUCT_SIZE 24,
            // counting the 8-byte header.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(this.tiling, 8, false);
            encoder0.encode(updateDamage, 16, 0);
        }
    }
}
