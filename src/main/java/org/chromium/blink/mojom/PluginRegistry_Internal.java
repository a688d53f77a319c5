/*
 * Carries getPlugins calls across a mojo message pipe in both directions. On the calling side,
 * Proxy packs the arguments into PluginRegistryGetPluginsParams and sends them with
 * acceptWithResponder. It registers a ForwardToCallback receiver, which decodes the reply struct
 * and hands its plugins array to the caller's callback. On the serving side, Stub validates the
 * incoming header, decodes the params and calls the implementation with a ProxyToResponder, whose
 * onResult encodes the answer and sends it back under the original request id. Both sides must
 * agree on ordinal 0, the struct layouts and the header flags each one checks.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.internal.mojom.Origin;

class PluginRegistry_Internal {

    /**
     * getName() gives the interface name, h builds a Proxy over a message receiver and i wraps an
     * implementation in a Stub.
     */
    public static final Interface.Manager<PluginRegistry, PluginRegistry.Proxy> MANAGER =
            new Interface.Manager<PluginRegistry, PluginRegistry.Proxy>() {

                @Override
                public String getName() {
                    return "blink.mojom.PluginRegistry";
                }

                // Version 0 is reported for the interface as a whole; it is separate from the
                // per-struct DataHeader versions below.
                public int getVersion() {
                    return 0;
                }

                @Override
                public PluginRegistry[] buildArray(int size) {
                    return new PluginRegistry[size];
                }

                @Override
                public Proxy buildProxy(
                        Core core,
                        org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PluginRegistry impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal 0 is the message type for getPlugins. Proxy writes it into request headers, Stub
     * switches on it, and ProxyToResponder reuses it for the reply header.
     */
    public static final int GET_PLUGINS_ORDINAL = 0;

    public static final class Stub extends Interface.Stub<PluginRegistry> {

        public Stub(Core core, PluginRegistry impl) {
            super(core, impl);
        }

        /**
         * Handles messages that arrive without a responder. Only control type -2 is served here; a
         * getPlugins message on this path falls to default and is refused, because it has no
         * receiver to reply through.
         */
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is the mojo sync flag. It is copied into the expected flags, so a message
                // that expects no reply passes whether or not it is sync.
                int flags = header.hasFlag(4) ? 4 : 0;
                // The message is refused before dispatch unless header.validateHeader accepts the computed
                // flags.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                PluginRegistry_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode is printed to standard error and reported as not
                // accepted, instead of the exception propagating to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply; the flags checked here are 1 or 5, one more than
         * the 0 or 4 that accept checks.
         */
        public boolean acceptWithResponder(
                Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // 1 is the expects-response flag and 4 the sync flag, so a sync call that wants a
                // reply must carry exactly 5.
                int flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control type -1 is answered by the helper through the same receiver that a
                    // normal reply would use.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), PluginRegistry_Internal.MANAGER, messageWithHeader, receiver);
                    case GET_PLUGINS_ORDINAL:
                        {
                            // A malformed payload throws DeserializationException, which the catch
                            // below turns into false, so the implementation is never called with a
                            // partly decoded params struct.
                            PluginRegistryGetPluginsParams data =
                                    PluginRegistryGetPluginsParams.deserializeMessage(
                                            messageWithHeader.getPayload());
                            // The responder keeps header.getRequestId() as its requestId, so the reply it
                            // later builds carries the id of this request.
                            this.getImpl()
                                    .getPlugins(
                                            data.refresh,
                                            data.mainFrameOrigin,
                                            new PluginRegistryGetPluginsResponseParamsProxyToResponder(
                                                    this.getCore(), receiver, header.getRequestId()));
                            // true means the message was dispatched; the reply goes out later,
                            // only when the implementation calls onResult on the responder.
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Same handling as in accept: the error is printed and the message refused.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements PluginRegistry.Proxy {

        public Proxy(Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void getPlugins(
                boolean refresh, Origin mainFrameOrigin, PluginRegistry.GetPlugins_Response callback) {

            // The arguments go into a fresh params struct; serializeWithHeader encodes it behind a
            // header with type GET_PLUGINS_ORDINAL, flag 1 to ask for a reply, and request id 0L.
            PluginRegistryGetPluginsParams _message = new PluginRegistryGetPluginsParams();
            _message.refresh = refresh;
            _message.mainFrameOrigin = mainFrameOrigin;
            // The ForwardToCallback object is registered as the responder, so the reply is decoded
            // there and handed to callback when it arrives; getPlugins itself returns nothing.
            this.getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    this.getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(
                                            GET_PLUGINS_ORDINAL,
                                            1,
                                            0L)),
                            new PluginRegistryGetPluginsResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Request struct for getPlugins: a boolean in the slot at offset 8 and a nullable Origin
     * pointer at offset 16.
     */
    public static final class PluginRegistryGetPluginsParams extends Struct {

        /**
         * 24 bytes is the 8-byte header, an 8-byte slot holding the boolean, and one 8-byte
         * pointer at offset 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader VERSION_8 = VERSION_ARRAY[0];

        public boolean refresh;
        public Origin mainFrameOrigin;

        public PluginRegistryGetPluginsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PluginRegistryGetPluginsParams() {
            this(0);
        }

        public static PluginRegistryGetPluginsParams decode(Decoder decoder) {
            // A null decoder gives null.
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                PluginRegistryGetPluginsParams result =
                        new PluginRegistryGetPluginsParams(mainDataHeader.elementsOrVersion);

                // refresh is bit 0 of the byte at offset 8; encode writes the same bit, and the
                // rest of that slot stays unused before the pointer at 16.
                result.refresh = decoder.readBoolean(8, 0);
                // mainFrameOrigin is read with true and encode() also writes it with true, unlike the
                // other pointer fields here; the two must stay in step.
                result.mainFrameOrigin = Origin.f(decoder.readPointer(16, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PluginRegistryGetPluginsParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PluginRegistryGetPluginsParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {

            // The offsets and bit index here mirror decode; changing one side without the other
            // would make each end read the struct differently.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_8);
            encoder0.encode(this.refresh, 8, 0);
            encoder0.encode(this.mainFrameOrigin, 16, true);
        }
    }

    /**
     * Reply struct for getPlugins: one non-nullable pointer at offset 8 to an array of PluginInfo
     * pointers.
     */
    public static final class PluginRegistryGetPluginsResponseParams extends Struct {

        /**
         * 16 bytes is the 8-byte header plus the single 8-byte array pointer.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {
                    new DataHeader(STRUCT_SIZE, 0),
                };
        public static final DataHeader VERSION_7 = VERSION_ARRAY[0];

        public PluginInfo[] plugins;

        public PluginRegistryGetPluginsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PluginRegistryGetPluginsResponseParams() {
            this(0);
        }

        public static PluginRegistryGetPluginsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                PluginRegistryGetPluginsResponseParams result =
                        new PluginRegistryGetPluginsResponseParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder d1 = decoder.readPointer(8, false);
                    // Passing -1 leaves the element count to the array header, so a zero-length
                    // array decodes to an empty Java array, not null.
                    DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                    result.plugins = new PluginInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element i's pointer is at 8 + 8 * i inside the array, so the third
                        // element is at 8 + 8 * 2 = 24; false rejects a null element.
                        Decoder d2 = d1.readPointer(8 + 8 * i1, false);
                        result.plugins[i1] = PluginInfo.f(d2);
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PluginRegistryGetPluginsResponseParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static PluginRegistryGetPluginsResponseParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_7);
            // A null plugins array goes through encodeNullPointer; an empty array still goes through encodePointerArray with length
            // 0.
            if (this.plugins == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(this.plugins.length, 8, -1);
                for (int i0 = 0; i0 < this.plugins.length; ++i0) {
                    // Each element is written as a non-nullable pointer at the same 8 + 8 * i
                    // offset that decode reads.
                    encoder1.encode(this.plugins[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Receives the reply to one getPlugins call and turns it back into a callback invocation.
     */
    public static class PluginRegistryGetPluginsResponseParamsForwardToCallback
            extends org.chromium.mojo.bindings.SideEffectFreeCloseable
            implements org.chromium.mojo.bindings.MessageReceiver {

        public final PluginRegistry.GetPlugins_Response mCallback;

        public PluginRegistryGetPluginsResponseParamsForwardToCallback(
                PluginRegistry.GetPlugins_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a message with type 0 and flags 6 counts as the reply. 6 is the is-response
                // flag 2 plus the sync flag 4, the same header ProxyToResponder.onResult builds.
                if (!messageWithHeader.getHeader().validateHeader(0, 6)) {
                    return false;
                }
                PluginRegistry_Internal.PluginRegistryGetPluginsResponseParams response =
                        PluginRegistry_Internal.PluginRegistryGetPluginsResponseParams
                                .deserializeMessage(messageWithHeader.getPayload());
                // The callback runs only after both the header check and the full decode have
                // succeeded.
                mCallback.onResult(response.plugins);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A reply that fails to decode is dropped silently: no callback, no log.
                return false;
            }
        }
    }

    /**
     * Handed to the implementation as its callback. It keeps what the reply needs: the Core for
     * serialization, the receiver to send through, and the request id to echo.
     */
    public static class PluginRegistryGetPluginsResponseParamsProxyToResponder
            implements PluginRegistry.GetPlugins_Response {

        public final Core mCore;
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PluginRegistryGetPluginsResponseParamsProxyToResponder(
                Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(PluginInfo[] plugins) {
            PluginRegistryGetPluginsResponseParams _response =
                    new PluginRegistryGetPluginsResponseParams();
            _response.plugins = plugins;
            // The reply header reuses the request's ordinal and carries flags 6, so it passes the
            // validateHeader(0, 6) check in ForwardToCallback.accept; mRequestId lets the caller's
            // side match the reply to its request.
            org.chromium.mojo.bindings.ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new org.chromium.mojo.bindings.MessageHeader(
                                    GET_PLUGINS_ORDINAL,
                                    6,
                                    mRequestId));
            // The boolean returned by accept is ignored, so a reply that is not accepted goes
            // unreported here.
            mMessageReceiver.accept(_message);
        }
    }

    public PluginRegistry_Internal() {}
}
