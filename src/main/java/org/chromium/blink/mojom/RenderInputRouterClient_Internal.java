/*
 * Turns calls on the RenderInputRouterClient interface into mojo messages, and turns those
 * messages back into calls. The Proxy copies each call's arguments into one of the four params
 * structs. It serializes that struct behind a MessageHeader whose type is the method's ordinal and
 * hands it to the message receiver without a responder. The Stub checks the header, picks the
 * params struct by that same ordinal, decodes it and calls the matching method on the
 * implementation. The ordinal constants and the byte offsets inside each struct are the contract
 * shared by both ends, so encode and decode must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.gfx.mojom.Point;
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.ui.mojom.MenuSourceType;
import org.chromium.viz.mojom.InputTargetClient;

class RenderInputRouterClient_Internal {
    /**
     * Reports the interface name and version 0 to the bindings, and builds the Proxy and Stub
     * defined below for each pipe; the control-message helper in the Stub also works through this
     * object.
     */
    public static final Interface.Manager<RenderInputRouterClient, RenderInputRouterClient.Proxy>
            MANAGER =
                    new Interface.Manager<RenderInputRouterClient, RenderInputRouterClient.Proxy>() {
                        @Override
                        public String getName() {
                            return "blink.mojom.RenderInputRouterClient";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                            return new Proxy(core, receiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core, RenderInputRouterClient impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public RenderInputRouterClient[] buildArray(int size) {
                            return new RenderInputRouterClient[size];
                        }
                    };

    /**
     * Message type values shared by Proxy and Stub: a Proxy call sent with ordinal N lands in the
     * Stub case for N, so renumbering one side alone would route calls to the wrong method.
     */
    public static final int GET_WIDGET_INPUT_HANDLER_ORDINAL = 0;

    public static final int GET_WIDGET_INPUT_HANDLER_FOR_INPUT_ON_VIZ_ORDINAL = 1;

    public static final int SHOW_CONTEXT_MENU_ORDINAL = 2;

    public static final int BIND_INPUT_TARGET_CLIENT_ORDINAL = 3;

    /**
     * Sending end: no method takes a responder, so each call only serializes and sends, and
     * nothing comes back.
     */
    public static final class Proxy
            extends Interface.AbstractProxy implements RenderInputRouterClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void getWidgetInputHandler(
                InterfaceRequest<WidgetInputHandler> request, WidgetInputHandlerHost host) {
            // Both handles are encoded as non-nullable (the false in encode), so request and host
            // are expected to be set here.
            RenderInputRouterClientGetWidgetInputHandlerParams _message = new RenderInputRouterClientGetWidgetInputHandlerParams();
            _message.request = request;
            _message.host = host;

            // serializeWithHeader puts GET_WIDGET_INPUT_HANDLER_ORDINAL (0) in the header ahead of
            // the struct; accept is used rather than acceptWithResponder because the method has no
            // reply.
            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_WIDGET_INPUT_HANDLER_ORDINAL)));
        }

        @Override
        public void getWidgetInputHandlerForInputOnViz(
                InterfaceRequest<WidgetInputHandler> request) {
            RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams _message = new RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams();
            _message.request = request;

            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(GET_WIDGET_INPUT_HANDLER_FOR_INPUT_ON_VIZ_ORDINAL)));
        }

        @Override
        public void showContextMenu(
                int sourceType, Point location) {
            RenderInputRouterClientShowContextMenuParams _message = new RenderInputRouterClientShowContextMenuParams();
            // sourceType travels as a plain int and is not checked here; it is checked against
            // MenuSourceType only when the Stub side decodes it.
            _message.sourceType = sourceType;
            _message.location = location;

            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(SHOW_CONTEXT_MENU_ORDINAL)));
        }

        @Override
        public void bindInputTargetClient(
                InterfaceRequest<InputTargetClient> inputTargetClient) {
            RenderInputRouterClientBindInputTargetClientParams _message = new RenderInputRouterClientBindInputTargetClientParams();
            _message.inputTargetClientRequest = inputTargetClient;

            getProxyHandler().getMessageReceiver().accept(
                _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_INPUT_TARGET_CLIENT_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end: turns incoming messages back into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub
            extends Interface.Stub<RenderInputRouterClient>  {

        public Stub(Core core, RenderInputRouterClient impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages and returns true only when a message was recognized and
         * dispatched. It returns false for a header that fails validation, an unknown type, or a
         * payload that fails to decode.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The flags value the header is validated against depends on whether flag 4 is
                // set; a failed check rejects the message before its type is looked at.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Type -2 is a control message, handled through MANAGER instead of reaching
                    // the implementation.
                    case -2:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                RenderInputRouterClient_Internal.MANAGER, messageWithHeader);
                    case GET_WIDGET_INPUT_HANDLER_ORDINAL: {

                        // The payload is fully decoded before the implementation is called, so a
                        // malformed payload throws DeserializationException and the implementation
                        // never sees the call.
                        RenderInputRouterClientGetWidgetInputHandlerParams data =
                                RenderInputRouterClientGetWidgetInputHandlerParams.deserialize(messageWithHeader.getPayload());

                        getImpl().getWidgetInputHandler(data.request, data.host);
                        return true;
                    }
                    case GET_WIDGET_INPUT_HANDLER_FOR_INPUT_ON_VIZ_ORDINAL: {

                        RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams data =
                                RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams.deserialize(messageWithHeader.getPayload());

                        getImpl().getWidgetInputHandlerForInputOnViz(data.request);
                        return true;
                    }
                    case SHOW_CONTEXT_MENU_ORDINAL: {

                        RenderInputRouterClientShowContextMenuParams data =
                                RenderInputRouterClientShowContextMenuParams.deserialize(messageWithHeader.getPayload());

                        // data.sourceType has already been validated and replaced by
                        // MenuSourceType.toKnownValue's result during decode.
                        getImpl().showContextMenu(data.sourceType, data.location);
                        return true;
                    }
                    case BIND_INPUT_TARGET_CLIENT_ORDINAL: {

                        RenderInputRouterClientBindInputTargetClientParams data =
                                RenderInputRouterClientBindInputTargetClientParams.deserialize(messageWithHeader.getPayload());

                        getImpl().bindInputTargetClient(data.inputTargetClientRequest);
                        return true;
                    }
                    // A type matching no case, for example 4, is refused with false instead of
                    // being ignored.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is only printed to stderr; the caller learns of the failure solely
                // from the false result.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control type -1 is handled here. Every interface method is one-way, so a message of
         * type 0 to 3 that arrives expecting a response gets false.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags value here is one higher than in accept (5 or 1 instead of 4
                // or 0).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    case -1:
                        // Interface control message.
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                                RenderInputRouterClient_Internal.MANAGER, messageWithHeader, receiver);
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
     * Wire form of getWidgetInputHandler's arguments: a 24-byte, version 0 struct with request at
     * byte 8 and host at byte 12.
     */
    public static final class RenderInputRouterClientGetWidgetInputHandlerParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * The single entry is the only size and version that readAndValidateDataHeader in decode
         * is given to match.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<WidgetInputHandler> request;
        public WidgetInputHandlerHost host;

        /**
         * version comes from the decoded header's elementsOrVersion, or is 0 for a struct built to
         * be sent.
         */
        public RenderInputRouterClientGetWidgetInputHandlerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderInputRouterClientGetWidgetInputHandlerParams() {
            this(0);
        }

        /**
         * Wraps the raw payload in a Message with an empty handle list and decodes from that.
         */
        public static RenderInputRouterClientGetWidgetInputHandlerParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RenderInputRouterClientGetWidgetInputHandlerParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise the stack depth is raised for the read and
         * lowered in finally, so it stays balanced even when a read throws.
         */
        public static RenderInputRouterClientGetWidgetInputHandlerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RenderInputRouterClientGetWidgetInputHandlerParams result;
            try {
                DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new RenderInputRouterClientGetWidgetInputHandlerParams(mainHeader.elementsOrVersion);
                {
                    
                    // false marks the field as non-nullable; offset 8 must equal the one used in
                    // encode.
                    result.request = decoder0.readInterfaceRequest(8, false);
                }
                {
                    
                    result.host = decoder0.readServiceInterface(12, false, WidgetInputHandlerHost.MANAGER);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            // The offsets written below (8 and 12) and their nullable flags mirror decode exactly;
            // changing one side alone corrupts the message.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(request, 8, false);
            
            encoder0.encode(host, 12, false, WidgetInputHandlerHost.MANAGER);
        }
    }

    public static final class RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams extends Struct {

        /**
         * Holds only request, at byte 8, within a 16-byte struct.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<WidgetInputHandler> request;

        public RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams() {
            this(0);
        }

        public static RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams result;
            try {
                DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new RenderInputRouterClientGetWidgetInputHandlerForInputOnVizParams(mainHeader.elementsOrVersion);
                {
                    
                    result.request = decoder0.readInterfaceRequest(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(request, 8, false);
        }
    }

    public static final class RenderInputRouterClientShowContextMenuParams extends Struct {

        /**
         * 24 bytes: sourceType as an int at byte 8 and a pointer to the Point at byte 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int sourceType;
        public Point location;

        public RenderInputRouterClientShowContextMenuParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderInputRouterClientShowContextMenuParams() {
            this(0);
        }

        public static RenderInputRouterClientShowContextMenuParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RenderInputRouterClientShowContextMenuParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderInputRouterClientShowContextMenuParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RenderInputRouterClientShowContextMenuParams result;
            try {
                DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new RenderInputRouterClientShowContextMenuParams(mainHeader.elementsOrVersion);
                {
                    
                    // The raw int is checked with MenuSourceType.validate and then replaced by
                    // toKnownValue's result, so the implementation receives the mapped value
                    // rather than the raw wire value.
                    result.sourceType = decoder0.readInt(8);
                    MenuSourceType.validate(result.sourceType);
                    result.sourceType = MenuSourceType.toKnownValue(result.sourceType);
                }
                {
                    
                    // location is read through a non-nullable pointer and decoded as a nested
                    // Point struct.
                    result.location = Point.decode(decoder0.readPointer(16, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            // sourceType is written as given; validation happens only on the decoding side.
            encoder0.encode(sourceType, 8);
            
            encoder0.encode(location, 16, false);
        }
    }

    public static final class RenderInputRouterClientBindInputTargetClientParams extends Struct {

        /**
         * Same 16-byte layout as the viz params struct, with the InputTargetClient request at byte
         * 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public InterfaceRequest<InputTargetClient> inputTargetClientRequest;

        public RenderInputRouterClientBindInputTargetClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public RenderInputRouterClientBindInputTargetClientParams() {
            this(0);
        }

        public static RenderInputRouterClientBindInputTargetClientParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static RenderInputRouterClientBindInputTargetClientParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static RenderInputRouterClientBindInputTargetClientParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            RenderInputRouterClientBindInputTargetClientParams result;
            try {
                DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                result = new RenderInputRouterClientBindInputTargetClientParams(mainHeader.elementsOrVersion);
                {
                    
                    // The field is named inputTargetClientRequest, while the Proxy argument is
                    // named inputTargetClient; both refer to the request stored at byte 8.
                    result.inputTargetClientRequest = decoder0.readInterfaceRequest(8, false);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder0.encode(inputTargetClientRequest, 8, false);
        }
    }

    public RenderInputRouterClient_Internal() {}
}
