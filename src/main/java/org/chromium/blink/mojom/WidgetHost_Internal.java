package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.cc.mojom.RenderFrameMetadataObserver;
import org.chromium.cc.mojom.RenderFrameMetadataObserverClient;
import org.chromium.gfx.mojom.Rect;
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TextDirection;
import org.chromium.ui.mojom.Cursor;
import org.chromium.ui.mojom.TextInputState;
import org.chromium.viz.mojom.CompositorFrameSink;
import org.chromium.viz.mojom.CompositorFrameSinkClient;

class WidgetHost_Internal {
    /**
     * Ties the interface name and version 0 to the Proxy and Stub factories. Both of the stub's
     * control-message paths pass this object.
     */
    public static final Interface.Manager<WidgetHost, WidgetHost.Proxy> MANAGER =
            new Interface.Manager<WidgetHost, WidgetHost.Proxy>() {
                // Interface name.
                @Override
                public String l() {
                    return "blink.mojom.WidgetHost";
                }
                // Interface version.
                public int m() {
                    return 0;
                }
                @Override
                public WidgetHost[] g(int size) {
                    return new WidgetHost[size];
                }
                @Override
                public Proxy h(Core core, MessageReceiverWithResponder receiver) {
                    return new Proxy(core, receiver);
                }
                @Override
                public Stub i(Core core, WidgetHost impl) {
                    return new Stub(core, impl);
                }
            };

    public WidgetHost_Internal() {}

/**
 * Body of setCursor (ordinal 0). It is the 8-byte header plus one 8-byte pointer slot at offset 8,
 * so 16 bytes.
 */
public static final class WidgetHostSetCursorParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    /**
     * Only one layout is listed, version 0 of 16 bytes, and encoding always writes that entry.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public Cursor cursor;

    public WidgetHostSetCursorParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostSetCursorParams() {
        this(0);
    }

    public static WidgetHostSetCursorParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostSetCursorParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostSetCursorParams decode(Decoder decoder) {
        // A null decoder yields null. The deserialize overloads always pass a new Decoder, so they
        // never take this branch.
        if (decoder == null) {
            return null;
        }
        decoder.d();

        // The finally makes the closing b() call run even when a field fails to decode, so it
        // always pairs with the d() call before try.
        try {
            // The struct is built with the version value taken from the header rather than 0, so
            // it records what the sender wrote.
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostSetCursorParams result = new WidgetHostSetCursorParams(elementsOrVersion);
            result.cursor = Cursor.decode(decoder.S(8, false));
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      // Offsets here must equal the ones in decode. A mismatch makes the receiver read every later
      // field from the wrong bytes.
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.z(cursor, 8, false);
    }
}

/**
 * Body of updateTooltipUnderCursor (ordinal 1). A text pointer at 8 and a 4-byte direction at 16
 * end at 20, padded to 24.
 */
public static final class WidgetHostUpdateTooltipUnderCursorParams extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public String16 tooltipText;

    public int textDirectionHint;

    public WidgetHostUpdateTooltipUnderCursorParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostUpdateTooltipUnderCursorParams() {
        this(0);
    }

    public static WidgetHostUpdateTooltipUnderCursorParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostUpdateTooltipUnderCursorParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostUpdateTooltipUnderCursorParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostUpdateTooltipUnderCursorParams result = new WidgetHostUpdateTooltipUnderCursorParams(elementsOrVersion);
            result.tooltipText = String16.f(decoder.S(8, false));
            result.textDirectionHint = decoder.I(16);
            // Each direction int goes through TextDirection.validate before the struct is
            // returned. The encode side writes the int without that call.
            TextDirection.validate(result.textDirectionHint);
            TextDirection.toKnownValue(result.textDirectionHint);
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.z(tooltipText, 8, false);

        encoder0.r(textDirectionHint, 16);
    }
}

/**
 * Body of updateTooltipFromKeyboard (ordinal 2). The text pointer sits at 8 and the direction at
 * 16..20, then four bytes of padding. The bounds pointer follows at 24, for 32 bytes in total.
 */
public static final class WidgetHostUpdateTooltipFromKeyboardParams extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public String16 tooltipText;

    public int textDirectionHint;

    public Rect bounds;

    public WidgetHostUpdateTooltipFromKeyboardParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostUpdateTooltipFromKeyboardParams() {
        this(0);
    }

    public static WidgetHostUpdateTooltipFromKeyboardParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostUpdateTooltipFromKeyboardParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostUpdateTooltipFromKeyboardParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostUpdateTooltipFromKeyboardParams result = new WidgetHostUpdateTooltipFromKeyboardParams(elementsOrVersion);
            result.tooltipText = String16.f(decoder.S(8, false));
            result.textDirectionHint = decoder.I(16);
            TextDirection.validate(result.textDirectionHint);
            TextDirection.toKnownValue(result.textDirectionHint);
            result.bounds = Rect.decode(decoder.S(24, false));
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.z(tooltipText, 8, false);

        encoder0.r(textDirectionHint, 16);

        encoder0.z(bounds, 24, false);
    }
}

/**
 * Body of clearKeyboardTriggeredTooltip (ordinal 3). It has no fields, so the 8-byte header is the
 * whole struct.
 */
public static final class WidgetHostClearKeyboardTriggeredTooltipParams extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];


    public WidgetHostClearKeyboardTriggeredTooltipParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostClearKeyboardTriggeredTooltipParams() {
        this(0);
    }

    public static WidgetHostClearKeyboardTriggeredTooltipParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostClearKeyboardTriggeredTooltipParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostClearKeyboardTriggeredTooltipParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostClearKeyboardTriggeredTooltipParams result = new WidgetHostClearKeyboardTriggeredTooltipParams(elementsOrVersion);
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct (header only, no fields).
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      encoder.i0(VERSION_HEADER);
    }
}

/**
 * Body of textInputStateChanged (ordinal 4). It is the header plus one pointer slot at 8, for 16
 * bytes.
 */
public static final class WidgetHostTextInputStateChangedParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public TextInputState state;

    public WidgetHostTextInputStateChangedParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostTextInputStateChangedParams() {
        this(0);
    }

    public static WidgetHostTextInputStateChangedParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostTextInputStateChangedParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostTextInputStateChangedParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostTextInputStateChangedParams result = new WidgetHostTextInputStateChangedParams(elementsOrVersion);
            result.state = TextInputState.decode(decoder.S(8, false));
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.z(state, 8, false);
    }
}

/**
 * Body of selectionBoundsChanged (ordinal 5). The wire order differs from the argument order:
 * anchorDir and focusDir share the 8-byte slot at 16..24, so focusRect comes after both
 * directions.
 */
public static final class WidgetHostSelectionBoundsChangedParams extends Struct {

    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public Rect anchorRect;

    public int anchorDir;

    public int focusDir;

    public Rect focusRect;

    public Rect boundingBoxRect;

    public boolean isAnchorFirst;

    public WidgetHostSelectionBoundsChangedParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostSelectionBoundsChangedParams() {
        this(0);
    }

    public static WidgetHostSelectionBoundsChangedParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostSelectionBoundsChangedParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostSelectionBoundsChangedParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostSelectionBoundsChangedParams result = new WidgetHostSelectionBoundsChangedParams(elementsOrVersion);
            // Layout after the 8-byte header: anchorRect pointer at 8, directions at 16 and 20,
            // focusRect at 24, boundingBoxRect at 32, boolean at 40. That uses 41 bytes, padded to
            // STRUCT_SIZE 48.
            result.anchorRect = Rect.decode(decoder.S(8, false));
            result.anchorDir = decoder.I(16);
            TextDirection.validate(result.anchorDir);
            TextDirection.toKnownValue(result.anchorDir);
            result.focusDir = decoder.I(20);
            TextDirection.validate(result.focusDir);
            TextDirection.toKnownValue(result.focusDir);
            result.focusRect = Rect.decode(decoder.S(24, false));
            result.boundingBoxRect = Rect.decode(decoder.S(32, false));
            result.isAnchorFirst = decoder.k(40, 0);
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.z(anchorRect, 8, false);

        encoder0.r(anchorDir, 16);

        // focusDir is written at 20, before focusRect at 24, even though the proxy passes
        // focusRect first.
        encoder0.r(focusDir, 20);

        encoder0.z(focusRect, 24, false);

        encoder0.z(boundingBoxRect, 32, false);

        // The boolean is written with the same (40, 0) pair that decode reads; the two sides must
        // change together.
        encoder0.D(isAnchorFirst, 40, 0);
    }
}

/**
 * Body of createFrameSink (ordinal 6). The receiver takes 4 bytes at 8 and each client takes 8
 * bytes, at 12 and 20. The last field ends at 28, so the size rounds up to 32.
 */
public static final class WidgetHostCreateFrameSinkParams extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public InterfaceRequest<CompositorFrameSink> frameSinkReceiver;

    public CompositorFrameSinkClient frameSinkClient;

    public RenderInputRouterClient inputRouterClient;

    public WidgetHostCreateFrameSinkParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostCreateFrameSinkParams() {
        this(0);
    }

    public static WidgetHostCreateFrameSinkParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostCreateFrameSinkParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostCreateFrameSinkParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostCreateFrameSinkParams result = new WidgetHostCreateFrameSinkParams(elementsOrVersion);
            result.frameSinkReceiver = decoder.K(8, false);
            result.frameSinkClient = (CompositorFrameSinkClient) decoder.V(12, false, CompositorFrameSinkClient.MANAGER);
            result.inputRouterClient = (RenderInputRouterClient) decoder.V(20, false, RenderInputRouterClient.MANAGER);
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.y(frameSinkReceiver, 8, false);

        // Interface arguments are encoded with their MANAGER, the same object decode passes when
        // rebuilding them at offsets 12 and 20.
        encoder0.x(frameSinkClient, 12, false, CompositorFrameSinkClient.MANAGER);

        encoder0.x(inputRouterClient, 20, false, RenderInputRouterClient.MANAGER);
    }
}

/**
 * Body of registerRenderFrameMetadataObserver (ordinal 7). A 4-byte request at 8 and an 8-byte
 * client at 12 end at 20, rounded up to 24. The field names client and observer differ from the
 * proxy's parameter names.
 */
public static final class WidgetHostRegisterRenderFrameMetadataObserverParams extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public InterfaceRequest<RenderFrameMetadataObserverClient> client;

    public RenderFrameMetadataObserver observer;

    public WidgetHostRegisterRenderFrameMetadataObserverParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostRegisterRenderFrameMetadataObserverParams() {
        this(0);
    }

    public static WidgetHostRegisterRenderFrameMetadataObserverParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostRegisterRenderFrameMetadataObserverParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostRegisterRenderFrameMetadataObserverParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();

        try {
            int elementsOrVersion = decoder.e(VERSIONS).b;
            WidgetHostRegisterRenderFrameMetadataObserverParams result = new WidgetHostRegisterRenderFrameMetadataObserverParams(elementsOrVersion);
            result.client = decoder.K(8, false);
            result.observer = (RenderFrameMetadataObserver) decoder.V(12, false, RenderFrameMetadataObserver.MANAGER);
            return result;
        } finally {
            decoder.b();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
      Encoder encoder0 = encoder.i0(VERSION_HEADER);

        encoder0.y(client, 8, false);

        encoder0.x(observer, 12, false, RenderFrameMetadataObserver.MANAGER);
    }
}

    /**
     * Wire ordinals. The proxy stamps them into each MessageHeader and the stub switches on them,
     * so renumbering one side alone sends calls to the wrong method.
     */
    public static final int SET_CURSOR_METHOD_ID = 0;

    public static final int UPDATE_TOOLTIP_UNDER_CURSOR_METHOD_ID = 1;

    public static final int UPDATE_TOOLTIP_FROM_KEYBOARD_METHOD_ID = 2;

    public static final int CLEAR_KEYBOARD_TRIGGERED_TOOLTIP_METHOD_ID = 3;

    public static final int TEXT_INPUT_STATE_CHANGED_METHOD_ID = 4;

    public static final int SELECTION_BOUNDS_CHANGED_METHOD_ID = 5;

    public static final int CREATE_FRAME_SINK_METHOD_ID = 6;

    public static final int REGISTER_RENDER_FRAME_METADATA_OBSERVER_METHOD_ID = 7;
    /**
     * Client side. Every call builds a params struct, fills it from the arguments and hands the
     * encoded message on without a response receiver. None of these methods waits for or receives
     * a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WidgetHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void registerRenderFrameMetadataObserver(InterfaceRequest<RenderFrameMetadataObserverClient> renderFrameMetadataObserverClientReceiver, RenderFrameMetadataObserver renderFrameMetadataObserver) {

            WidgetHostRegisterRenderFrameMetadataObserverParams _message = new WidgetHostRegisterRenderFrameMetadataObserverParams();

            _message.client = renderFrameMetadataObserverClientReceiver;

            _message.observer = renderFrameMetadataObserver;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(REGISTER_RENDER_FRAME_METADATA_OBSERVER_METHOD_ID)));

        }

        @Override
        public void updateTooltipFromKeyboard(String16 tooltipText, int textDirectionHint, Rect bounds) {

            WidgetHostUpdateTooltipFromKeyboardParams _message = new WidgetHostUpdateTooltipFromKeyboardParams();

            _message.tooltipText = tooltipText;

            _message.textDirectionHint = textDirectionHint;

            _message.bounds = bounds;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(UPDATE_TOOLTIP_FROM_KEYBOARD_METHOD_ID)));

        }

        @Override
        public void clearKeyboardTriggeredTooltip() {

            WidgetHostClearKeyboardTriggeredTooltipParams _message = new WidgetHostClearKeyboardTriggeredTooltipParams();

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(CLEAR_KEYBOARD_TRIGGERED_TOOLTIP_METHOD_ID)));

        }

        @Override
        public void textInputStateChanged(TextInputState state) {

            WidgetHostTextInputStateChangedParams _message = new WidgetHostTextInputStateChangedParams();

            _message.state = state;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(TEXT_INPUT_STATE_CHANGED_METHOD_ID)));

        }

        @Override
        public void selectionBoundsChanged(Rect anchorRect, int anchorDir, Rect focusRect, int focusDir, Rect boundingBoxRect, boolean isAnchorFirst) {

            // Arguments are copied into fields by name, not by position, so the mismatch between
            // argument order and wire order does not matter here.
            WidgetHostSelectionBoundsChangedParams _message = new WidgetHostSelectionBoundsChangedParams();

            _message.anchorRect = anchorRect;

            _message.anchorDir = anchorDir;

            _message.focusRect = focusRect;

            _message.focusDir = focusDir;

            _message.boundingBoxRect = boundingBoxRect;

            _message.isAnchorFirst = isAnchorFirst;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(SELECTION_BOUNDS_CHANGED_METHOD_ID)));

        }

        @Override
        public void createFrameSink(InterfaceRequest<CompositorFrameSink> compositorFrameSinkReceiver, CompositorFrameSinkClient compositorFrameSinkClient, RenderInputRouterClient renderInputRouterClient) {

            WidgetHostCreateFrameSinkParams _message = new WidgetHostCreateFrameSinkParams();

            _message.frameSinkReceiver = compositorFrameSinkReceiver;

            _message.frameSinkClient = compositorFrameSinkClient;

            _message.inputRouterClient = renderInputRouterClient;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(CREATE_FRAME_SINK_METHOD_ID)));

        }

        @Override
        public void setCursor(Cursor cursor) {

            WidgetHostSetCursorParams _message = new WidgetHostSetCursorParams();

            _message.cursor = cursor;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(SET_CURSOR_METHOD_ID)));

        }

        // Returns the proxy handler.
        @Override
        public Interface.Proxy.Handler mi() {
            return super.a();
        }

        @Override
        public void updateTooltipUnderCursor(String16 tooltipText, int textDirectionHint) {

            WidgetHostUpdateTooltipUnderCursorParams _message = new WidgetHostUpdateTooltipUnderCursorParams();

            _message.tooltipText = tooltipText;

            _message.textDirectionHint = textDirectionHint;

            ((MessageReceiver) a().e()).i3(_message.e(
                    (a().YF()),
                    new MessageHeader(UPDATE_TOOLTIP_UNDER_CURSOR_METHOD_ID)));

        }
    }

    /**
     * Service side. It decodes incoming bodies and calls the implementation. The eight methods are
     * dispatched only on the no-response path; the response path answers interface control
     * messages alone.
     */
    public static final class Stub extends Interface.Stub<WidgetHost> {

        public Stub(Core core, WidgetHost impl) {
            super(core, impl);
        }

        // Handles messages that expect no response.
        public boolean i3(Message message) {
            // A DeserializationException from header or body decoding ends in false after one line
            // on stderr. In that case the implementation is not called.
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Flag 4 marks a sync message; no other flags are accepted here.
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                // Ordinals 0 to 7 match the constants above. Any other value except -2 reaches
                // default and returns false.
                switch(header.e()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.b(
                                    WidgetHost_Internal.MANAGER, messageWithHeader);

                    case SET_CURSOR_METHOD_ID: {


                    // The body is fully decoded before the implementation is called, so a decode
                    // failure never reaches it.
                    WidgetHostSetCursorParams data = WidgetHostSetCursorParams.deserialize(messageWithHeader.e());



                    a().setCursor(data.cursor);
                    return true;
                    } 

                    case UPDATE_TOOLTIP_UNDER_CURSOR_METHOD_ID: {


                    WidgetHostUpdateTooltipUnderCursorParams data = WidgetHostUpdateTooltipUnderCursorParams.deserialize(messageWithHeader.e());



                    a().updateTooltipUnderCursor(data.tooltipText, data.textDirectionHint);
                    return true;
                    } 

                    case UPDATE_TOOLTIP_FROM_KEYBOARD_METHOD_ID: {


                    WidgetHostUpdateTooltipFromKeyboardParams data = WidgetHostUpdateTooltipFromKeyboardParams.deserialize(messageWithHeader.e());



                    a().updateTooltipFromKeyboard(data.tooltipText, data.textDirectionHint, data.bounds);
                    return true;
                    } 

                    case CLEAR_KEYBOARD_TRIGGERED_TOOLTIP_METHOD_ID: {


                    WidgetHostClearKeyboardTriggeredTooltipParams data = WidgetHostClearKeyboardTriggeredTooltipParams.deserialize(messageWithHeader.e());




                    a().clearKeyboardTriggeredTooltip();
                    return true;
                    } 

                    case TEXT_INPUT_STATE_CHANGED_METHOD_ID: {


                    WidgetHostTextInputStateChangedParams data = WidgetHostTextInputStateChangedParams.deserialize(messageWithHeader.e());



                    a().textInputStateChanged(data.state);
                    return true;
                    } 

                    case SELECTION_BOUNDS_CHANGED_METHOD_ID: {


                    WidgetHostSelectionBoundsChangedParams data = WidgetHostSelectionBoundsChangedParams.deserialize(messageWithHeader.e());



                    a().selectionBoundsChanged(data.anchorRect, data.anchorDir, data.focusRect, data.focusDir, data.boundingBoxRect, data.isAnchorFirst);
                    return true;
                    } 

                    case CREATE_FRAME_SINK_METHOD_ID: {


                    WidgetHostCreateFrameSinkParams data = WidgetHostCreateFrameSinkParams.deserialize(messageWithHeader.e());



                    a().createFrameSink(data.frameSinkReceiver, data.frameSinkClient, data.inputRouterClient);
                    return true;
                    } 

                    case REGISTER_RENDER_FRAME_METADATA_OBSERVER_METHOD_ID: {


                    WidgetHostRegisterRenderFrameMetadataObserverParams data = WidgetHostRegisterRenderFrameMetadataObserverParams.deserialize(messageWithHeader.e());



                    a().registerRenderFrameMetadataObserver(data.client, data.observer);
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

        // Handles messages that expect a response; only interface control messages are supported.
        public boolean my(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Flag 1 expects a response, flag 4 marks a sync message.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                // Only ordinal -1 is answered here. A regular method sent with the
                // expects-response flag falls to default and returns false.
                switch(header.e()) {
                    // Interface control message with response.
                    case -1:
                        return InterfaceControlMessagesHelper.a(
                                    YF(), WidgetHost_Internal.MANAGER, messageWithHeader, receiver);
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
