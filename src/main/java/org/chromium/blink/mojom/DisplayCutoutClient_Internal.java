/*
 * Implements both ends of the DisplayCutoutClient interface over Mojo messages. Proxy.setSafeArea
 * puts the Insets argument into DisplayCutoutClientSetSafeAreaParams, serializes it under a header
 * with SET_SAFE_AREA_ORDINAL, and passes it to the message receiver with no reply expected.
 * Stub.accept validates the incoming header, matches the type, decodes the params from the payload
 * and forwards the insets to the implementation. acceptWithResponder serves only control messages.
 * MANAGER names the interface, reports version 0 and creates proxies, stubs and arrays.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Insets;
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

class DisplayCutoutClient_Internal {
    /**
     * Factory the bindings call to wrap a pipe end in a Proxy or a local implementation in a Stub;
     * the name string is what identifies the interface.
     */
    public static final Interface.Manager<DisplayCutoutClient, DisplayCutoutClient.Proxy> MANAGER =
            new Interface.Manager<DisplayCutoutClient, DisplayCutoutClient.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DisplayCutoutClient";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DisplayCutoutClient impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DisplayCutoutClient[] buildArray(int size) {
                    return new DisplayCutoutClient[size];
                }
            };

    /**
     * Header type for setSafeArea, shared by Proxy when sending and Stub.accept when dispatching;
     * any other value falls to the default branch.
     */
    public static final int SET_SAFE_AREA_ORDINAL = 0;

    public static final class Proxy extends Interface.AbstractProxy implements DisplayCutoutClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void setSafeArea(Insets safeArea) {
            // A new params struct per call, so concurrent calls do not share state.
            DisplayCutoutClientSetSafeAreaParams _message =
                    new DisplayCutoutClientSetSafeAreaParams();
            _message.safeArea = safeArea;
            // Goes through accept with a fresh header, so the call is one-way and nothing comes
            // back to the caller.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SET_SAFE_AREA_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<DisplayCutoutClient> {

        public Stub(Core core, DisplayCutoutClient impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a reply. Only the run control message (type -1) is handled.
         * setSafeArea's type returns false here because it has no response.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this header check is rejected before its ordinal is read.
                // The expected values here (5 or 1) differ from those in accept (4 or 0).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // interface control message
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to standard error and turned into a false return,
                // so the exception never reaches the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles one-way messages. The return value tells the caller whether the message was
         * dispatched (true) or rejected (false).
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // interface control message
                    case -2:
                        // Control messages of type -2 go to the helper, which either runs them or
                        // closes the pipe.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    case SET_SAFE_AREA_ORDINAL: {
                        // Only the payload is decoded. If decoding throws, the implementation is
                        // not called and the catch block returns false.
                        DisplayCutoutClientSetSafeAreaParams data = DisplayCutoutClientSetSafeAreaParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().setSafeArea(data.safeArea);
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

    public DisplayCutoutClient_Internal() {}


    /**
     * Wire form of setSafeArea's argument: a 16-byte struct with one pointer, at offset 8, to an
     * encoded Insets struct.
     */
    public static final class DisplayCutoutClientSetSafeAreaParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSION_HEADERS[0];
        public Insets safeArea;


        public DisplayCutoutClientSetSafeAreaParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DisplayCutoutClientSetSafeAreaParams() {
            this(0);
        }

        public static DisplayCutoutClientSetSafeAreaParams decode(Decoder decoder0) {
            // A null decoder yields null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested Insets data is read; the finally block lowers it on
            // every exit, including a throw.
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
                DisplayCutoutClientSetSafeAreaParams result =
                        new DisplayCutoutClientSetSafeAreaParams(elementsOrVersion);
                // Offset 8 and the false flag must match the write in encode(Encoder).
                result.safeArea = Insets.decode(decoder0.readPointer(8, false));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DisplayCutoutClientSetSafeAreaParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DisplayCutoutClientSetSafeAreaParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // Writes the insets as a non-nullable pointer at offset 8, which decode reads back
            // with the same flag.
            encoder0.encode(safeArea, 8, false);
        }
    }
}
