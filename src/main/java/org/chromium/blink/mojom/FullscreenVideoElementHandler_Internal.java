/*
 * Mojo bindings for the one-method video fullscreen interface. MANAGER names the interface,
 * reports version 0 and builds a Proxy and a Stub. The Proxy turns each call into an empty params
 * struct and sends it as message type 0. The Stub receives such messages, checks the header,
 * decodes the empty payload and calls the implementation. The call has no reply path, so
 * acceptWithResponder serves only the -1 control type, and anything that cannot be validated or
 * routed yields false.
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

class FullscreenVideoElementHandler_Internal {

    /**
     * Names the interface, reports version 0 and builds typed arrays, proxies and stubs from a
     * Core and a receiver or an implementation.
     */
    public static final Interface.Manager<FullscreenVideoElementHandler, FullscreenVideoElementHandler.Proxy> MANAGER = new Interface.Manager<FullscreenVideoElementHandler, FullscreenVideoElementHandler.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.FullscreenVideoElementHandler";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public FullscreenVideoElementHandler[] buildArray(int size) {
            return new FullscreenVideoElementHandler[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, FullscreenVideoElementHandler impl) {
            return new Stub(core, impl);
        }

    };

    /**
     * Message type written by the Proxy and matched in the Stub's switch, so both sides use this
     * one value.
     */
    public static final int REQUEST_FULLSCREEN_VIDEO_ELEMENT = 0;


    /**
     * Has no fields: its 8 bytes are only the data header, so encode and decode just write and
     * check that header.
     */
    public static final class FullscreenVideoElementHandlerRequestFullscreenVideoElementParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(STRUCT_SIZE, 0) };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

        public FullscreenVideoElementHandlerRequestFullscreenVideoElementParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FullscreenVideoElementHandlerRequestFullscreenVideoElementParams() {
            this(0);
        }

        public static FullscreenVideoElementHandlerRequestFullscreenVideoElementParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
                return new FullscreenVideoElementHandlerRequestFullscreenVideoElementParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static FullscreenVideoElementHandlerRequestFullscreenVideoElementParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static FullscreenVideoElementHandlerRequestFullscreenVideoElementParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned sub-encoder is not kept because there are
            // no fields to place.
            encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements FullscreenVideoElementHandler.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void requestFullscreenVideoElement() {
            FullscreenVideoElementHandlerRequestFullscreenVideoElementParams _message = new FullscreenVideoElementHandlerRequestFullscreenVideoElementParams();
            // Serialized with a plain header of type 0 and sent through accept rather than
            // acceptWithResponder, since no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REQUEST_FULLSCREEN_VIDEO_ELEMENT)));
        }
    }

    public static final class Stub extends Interface.Stub<FullscreenVideoElementHandler> {

        public Stub(Core core, FullscreenVideoElementHandler impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is added to the expected flags only when the header already has it, so
                // that bit alone never decides the result; otherwise the expected value is 0.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    case -2:
                        // Type -2 is handed to the shared helper for run-or-close-pipe control
                        // messages on this interface.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case REQUEST_FULLSCREEN_VIDEO_ELEMENT:
                        // The decoded params are not kept, but decoding still runs, so a malformed
                        // payload throws and is refused before the implementation is called.
                        FullscreenVideoElementHandlerRequestFullscreenVideoElementParams.deserializeMessage(messageWithHeader.getPayload());
                        getImpl().requestFullscreenVideoElement();
                        return true;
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
                // The expected flags are 1, or 5 when flag 4 is set; only the -1 control type is
                // served, because the interface method has no response.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Type -1 goes to the helper that runs control requests and answers
                        // through receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }


}
