/*
 * Serializes and dispatches the calls of the blink.mojom.WidgetHost Mojo interface. Each of the
 * eight one-way methods has a params struct that writes its arguments at fixed byte offsets after
 * an 8-byte data header and reads them back with header validation. Proxy turns a method call into
 * such a struct and serializes it with a MessageHeader whose type is that method's ID constant,
 * then hands it to the message receiver. Stub reads the type from an incoming message, decodes the
 * matching struct and calls the same method on the wrapped implementation. MANAGER builds both
 * Proxy and Stub, so the method ID constants and struct layouts must agree on both ends.
 */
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

/**
 * Groups the interface manager, the per-method params structs, the method IDs and the Proxy and
 * Stub classes; it holds no instance state of its own.
 */
class WidgetHost_Internal {
    /**
     * Shared factory the bindings use to get the interface name and version 0 and to build a Proxy
     * around a receiver or a Stub around an implementation.
     */
    public static final Interface.Manager<WidgetHost, WidgetHost.Proxy> MANAGER =
            new Interface.Manager<WidgetHost, WidgetHost.Proxy>() {
                // Interface name.
                @Override
                public String getName() {
                    return "blink.mojom.WidgetHost";
                }
                // Interface version.
                public int getVersion() {
                    return 0;
                }
                @Override
                public WidgetHost[] buildArray(int size) {
                    // Creates an array of the requested length whose elements start as null.
                    return new WidgetHost[size];
                }
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
                    // The proxy sends each call out through the given receiver, using core when
                    // serializing.
                    return new Proxy(core, receiver);
                }
                @Override
                public Stub buildStub(Core core, WidgetHost impl) {
                    // The stub delivers decoded incoming calls to impl.
                    return new Stub(core, impl);
                }
            };

    public WidgetHost_Internal() {}

/**
 * Carries the argument of setCursor: one non-nullable Cursor pointer, so the 8 header bytes plus
 * one 8-byte pointer slot give STRUCT_SIZE 16.
 */
public static final class WidgetHostSetCursorParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    /**
     * Only version 0 is known, and readAndValidateDataHeader checks each incoming header against
     * this list.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public Cursor cursor;

    /**
     * The version comes from the decoded header; the no-argument constructor uses 0, which is what
     * Proxy sends.
     */
    public WidgetHostSetCursorParams(int version) {
        super(STRUCT_SIZE, version);
    }
    public WidgetHostSetCursorParams() {
        this(0);
    }

    public static WidgetHostSetCursorParams deserialize(ByteBuffer data) {
        // Wraps the raw bytes in a Message with an empty handle list before decoding.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static WidgetHostSetCursorParams deserialize(Message message) {
        return decode(new Decoder(message));
    }
    @SuppressWarnings("unchecked")
    public static WidgetHostSetCursorParams decode(Decoder decoder) {
        // A null decoder gives a null struct rather than an exception.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        // The finally makes the closing decreaseStackDepth() call run even when a field fails to decode, so it
        // always pairs with the increaseStackDepth() call before try.
        try {
            // For structs the header's elementsOrVersion field holds the version, which is handed
            // to the constructor.
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostSetCursorParams result = new WidgetHostSetCursorParams(elementsOrVersion);
            // The pointer slot at offset 8 is read as non-nullable (false) and its target decoded
            // as a Cursor.
            result.cursor = Cursor.decode(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      // The returned encoder is positioned at the start of this struct, so the offsets below are
      // relative to it and match the ones decode reads.
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // Offset and nullability must match decode exactly: offset 8, non-nullable.
        encoder0.encode(cursor, 8, false);
    }
}

/**
 * Arguments of updateTooltipUnderCursor: a string pointer at offset 8 and a TextDirection int at
 * 16; the 20 bytes used are padded to STRUCT_SIZE 24 so the size stays a multiple of 8.
 */
public static final class WidgetHostUpdateTooltipUnderCursorParams extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public String16 tooltipText;

    /**
     * Holds a TextDirection value as a plain int; decode passes it through TextDirection.validate
     * before returning.
     */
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostUpdateTooltipUnderCursorParams result = new WidgetHostUpdateTooltipUnderCursorParams(elementsOrVersion);
            // The non-nullable pointer at offset 8 is resolved and handed to String16.f to build
            // the text.
            result.tooltipText = String16.f(decoder.readPointer(8, false));
            // The direction is read as a raw int at offset 16, right after the 8-byte pointer
            // slot, and checked before the struct is returned.
            result.textDirectionHint = decoder.readInt(16);
            TextDirection.validate(result.textDirectionHint);
            TextDirection.toKnownValue(result.textDirectionHint);
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(tooltipText, 8, false);

        // Written at 16 to match readInt(16) in decode; the remaining 4 bytes up to 24 stay
        // padding.
        encoder0.encode(textDirectionHint, 16);
    }
}

/**
 * Arguments of updateTooltipFromKeyboard: the same text and direction as the under-cursor variant
 * plus a Rect. Layout: header 0 to 8, string pointer 8 to 16, int 16 to 20, 4 padding bytes, Rect
 * pointer 24 to 32, giving STRUCT_SIZE 32.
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostUpdateTooltipFromKeyboardParams result = new WidgetHostUpdateTooltipFromKeyboardParams(elementsOrVersion);
            result.tooltipText = String16.f(decoder.readPointer(8, false));
            result.textDirectionHint = decoder.readInt(16);
            TextDirection.validate(result.textDirectionHint);
            TextDirection.toKnownValue(result.textDirectionHint);
            // The Rect pointer is at 24, not 20, because pointer slots are 8-byte aligned after
            // the 4-byte int.
            result.bounds = Rect.decode(decoder.readPointer(24, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(tooltipText, 8, false);

        encoder0.encode(textDirectionHint, 16);

        // Offset 24 here must stay in step with readPointer(24, false) in decode.
        encoder0.encode(bounds, 24, false);
    }
}

/**
 * clearKeyboardTriggeredTooltip takes no arguments, so the struct is only its 8-byte header.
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
        decoder.increaseStackDepth();

        try {
            // Even with no fields the header is read and checked against VERSIONS, so a wrong size
            // or version still fails decoding.
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostClearKeyboardTriggeredTooltipParams result = new WidgetHostClearKeyboardTriggeredTooltipParams(elementsOrVersion);
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct (header only, no fields).
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      // No fields follow, so the returned encoder is not kept; the call is still what writes the
      // header.
      encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}

/**
 * Argument of textInputStateChanged: one non-nullable TextInputState pointer at offset 8, giving
 * STRUCT_SIZE 16.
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostTextInputStateChangedParams result = new WidgetHostTextInputStateChangedParams(elementsOrVersion);
            // A null pointer in this slot is rejected because nullable is false.
            result.state = TextInputState.decode(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(state, 8, false);
    }
}

/**
 * Arguments of selectionBoundsChanged. The two TextDirection ints share one 8-byte slot at offsets
 * 16 and 20, so the field order here differs from the argument order. Layout: header 8, anchorRect
 * 8, anchorDir 16, focusDir 20, focusRect 24, boundingBoxRect 32, isAnchorFirst as bit 0 of byte
 * 40, padded to 48.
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostSelectionBoundsChangedParams result = new WidgetHostSelectionBoundsChangedParams(elementsOrVersion);
            result.anchorRect = Rect.decode(decoder.readPointer(8, false));
            result.anchorDir = decoder.readInt(16);
            TextDirection.validate(result.anchorDir);
            TextDirection.toKnownValue(result.anchorDir);
            // focusDir follows anchorDir at 20; each direction is checked as soon as it is read,
            // before the rects after it are decoded.
            result.focusDir = decoder.readInt(20);
            TextDirection.validate(result.focusDir);
            TextDirection.toKnownValue(result.focusDir);
            result.focusRect = Rect.decode(decoder.readPointer(24, false));
            result.boundingBoxRect = Rect.decode(decoder.readPointer(32, false));
            // Reads bit 0 of the byte at offset 40; the other 7 bytes up to 48 are padding.
            result.isAnchorFirst = decoder.readBoolean(40, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(anchorRect, 8, false);

        encoder0.encode(anchorDir, 16);

        encoder0.encode(focusDir, 20);

        encoder0.encode(focusRect, 24, false);

        encoder0.encode(boundingBoxRect, 32, false);

        // Written as bit 0 at offset 40, mirroring readBoolean(40, 0) in decode.
        encoder0.encode(isAnchorFirst, 40, 0);
    }
}

/**
 * Arguments of createFrameSink: one interface request and two interfaces. The request is a 4-byte
 * handle at 8, and each interface takes 8 bytes (handle plus version) at 12 and 20; the used 28
 * bytes are padded to STRUCT_SIZE 32.
 */
public static final class WidgetHostCreateFrameSinkParams extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * The request end of a CompositorFrameSink pipe, carried across as a handle.
     */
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostCreateFrameSinkParams result = new WidgetHostCreateFrameSinkParams(elementsOrVersion);
            result.frameSinkReceiver = decoder.readInterfaceRequest(8, false);
            // readServiceInterface takes the expected interface's MANAGER to wrap the handle, and
            // the cast narrows its result to that interface type.
            result.frameSinkClient = (CompositorFrameSinkClient) decoder.readServiceInterface(12, false, CompositorFrameSinkClient.MANAGER);
            result.inputRouterClient = (RenderInputRouterClient) decoder.readServiceInterface(20, false, RenderInputRouterClient.MANAGER);
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(frameSinkReceiver, 8, false);

        // Passes the same MANAGER that decode uses for this slot, along with offset 12 and
        // non-nullable.
        encoder0.encode(frameSinkClient, 12, false, CompositorFrameSinkClient.MANAGER);

        encoder0.encode(inputRouterClient, 20, false, RenderInputRouterClient.MANAGER);
    }
}

/**
 * Arguments of registerRenderFrameMetadataObserver: a client request handle at 8 (4 bytes) and an
 * observer interface at 12 to 20, padded to STRUCT_SIZE 24.
 */
public static final class WidgetHostRegisterRenderFrameMetadataObserverParams extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * The Proxy's renderFrameMetadataObserverClientReceiver parameter is stored here, and Stub
     * passes this field back as the first argument.
     */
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
        decoder.increaseStackDepth();

        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            WidgetHostRegisterRenderFrameMetadataObserverParams result = new WidgetHostRegisterRenderFrameMetadataObserverParams(elementsOrVersion);
            result.client = decoder.readInterfaceRequest(8, false);
            result.observer = (RenderFrameMetadataObserver) decoder.readServiceInterface(12, false, RenderFrameMetadataObserver.MANAGER);
            return result;
        } finally {
            decoder.decreaseStackDepth();
       }
    }

    // Encodes the struct.
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
      Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(client, 8, false);

        encoder0.encode(observer, 12, false, RenderFrameMetadataObserver.MANAGER);
    }
}

    /**
     * Proxy writes these IDs into the MessageHeader type and Stub.accept switches on them; they
     * are distinct from the control types -1 and -2 that Stub also handles, and both ends must use
     * the same numbers.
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
     * Client side: each method copies its arguments into the matching params struct, serializes it
     * with a header carrying the method ID, and passes it to the receiver's accept. Nothing is
     * returned or waited for.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WidgetHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void registerRenderFrameMetadataObserver(InterfaceRequest<RenderFrameMetadataObserverClient> renderFrameMetadataObserverClientReceiver, RenderFrameMetadataObserver renderFrameMetadataObserver) {

            // The struct is built at version 0 and then filled field by field before
            // serialization.
            WidgetHostRegisterRenderFrameMetadataObserverParams _message = new WidgetHostRegisterRenderFrameMetadataObserverParams();

            _message.client = renderFrameMetadataObserverClientReceiver;

            _message.observer = renderFrameMetadataObserver;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(REGISTER_RENDER_FRAME_METADATA_OBSERVER_METHOD_ID)));

        }

        @Override
        public void updateTooltipFromKeyboard(String16 tooltipText, int textDirectionHint, Rect bounds) {

            // Text, direction and bounds go into one struct so they travel in a single message.
            WidgetHostUpdateTooltipFromKeyboardParams _message = new WidgetHostUpdateTooltipFromKeyboardParams();

            _message.tooltipText = tooltipText;

            _message.textDirectionHint = textDirectionHint;

            _message.bounds = bounds;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(UPDATE_TOOLTIP_FROM_KEYBOARD_METHOD_ID)));

        }

        @Override
        public void clearKeyboardTriggeredTooltip() {

            // No fields to fill; the header type alone tells the Stub which method to run.
            WidgetHostClearKeyboardTriggeredTooltipParams _message = new WidgetHostClearKeyboardTriggeredTooltipParams();

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(CLEAR_KEYBOARD_TRIGGERED_TOOLTIP_METHOD_ID)));

        }

        @Override
        public void textInputStateChanged(TextInputState state) {

            WidgetHostTextInputStateChangedParams _message = new WidgetHostTextInputStateChangedParams();

            _message.state = state;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(TEXT_INPUT_STATE_CHANGED_METHOD_ID)));

        }

        @Override
        public void selectionBoundsChanged(Rect anchorRect, int anchorDir, Rect focusRect, int focusDir, Rect boundingBoxRect, boolean isAnchorFirst) {

            // The arguments arrive as anchorRect, anchorDir, focusRect, focusDir, but the struct
            // stores them by name, so their byte layout is decided by encode, not by this order.
            WidgetHostSelectionBoundsChangedParams _message = new WidgetHostSelectionBoundsChangedParams();

            _message.anchorRect = anchorRect;

            _message.anchorDir = anchorDir;

            _message.focusRect = focusRect;

            _message.focusDir = focusDir;

            _message.boundingBoxRect = boundingBoxRect;

            _message.isAnchorFirst = isAnchorFirst;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(SELECTION_BOUNDS_CHANGED_METHOD_ID)));

        }

        @Override
        public void createFrameSink(InterfaceRequest<CompositorFrameSink> compositorFrameSinkReceiver, CompositorFrameSinkClient compositorFrameSinkClient, RenderInputRouterClient renderInputRouterClient) {

            // The request and both interfaces are handed over as handles inside this struct when
            // it is serialized.
            WidgetHostCreateFrameSinkParams _message = new WidgetHostCreateFrameSinkParams();

            _message.frameSinkReceiver = compositorFrameSinkReceiver;

            _message.frameSinkClient = compositorFrameSinkClient;

            _message.inputRouterClient = renderInputRouterClient;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(CREATE_FRAME_SINK_METHOD_ID)));

        }

        @Override
        public void setCursor(Cursor cursor) {

            WidgetHostSetCursorParams _message = new WidgetHostSetCursorParams();

            _message.cursor = cursor;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(SET_CURSOR_METHOD_ID)));

        }

        // Returns the proxy handler.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Delegates to the base class; each send path above uses it for both the message
            // receiver and the Core.
            return super.getProxyHandler();
        }

        @Override
        public void updateTooltipUnderCursor(String16 tooltipText, int textDirectionHint) {

            WidgetHostUpdateTooltipUnderCursorParams _message = new WidgetHostUpdateTooltipUnderCursorParams();

            _message.tooltipText = tooltipText;

            _message.textDirectionHint = textDirectionHint;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(
                    (getProxyHandler().getCore()),
                    new MessageHeader(UPDATE_TOOLTIP_UNDER_CURSOR_METHOD_ID)));

        }
    }

    /**
     * Service side: accept decodes one-way messages and calls the matching method on the
     * implementation, while acceptWithResponder only serves interface control requests that need a
     * reply.
     */
    public static final class Stub extends Interface.Stub<WidgetHost> {

        public Stub(Core core, WidgetHost impl) {
            super(core, impl);
        }

        // Handles messages that expect no response.
        public boolean accept(Message message) {
            try {
                // The message is viewed with its header so its type and flags can be checked
                // before any payload is decoded.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a sync message; no other flags are accepted here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    // Returning false reports the message as not handled, and the implementation
                    // is not called.
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // The helper handles the control message using MANAGER, which supplies the
                        // interface name and version.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                    WidgetHost_Internal.MANAGER, messageWithHeader);

                    case SET_CURSOR_METHOD_ID: {


                    // Decoding happens before the call, so a malformed payload throws and the
                    // implementation never sees that message.
                    WidgetHostSetCursorParams data = WidgetHostSetCursorParams.deserialize(messageWithHeader.getPayload());



                    // A handled message returns true once the implementation method has been
                    // called.
                    getImpl().setCursor(data.cursor);
                    return true;
                    } 

                    case UPDATE_TOOLTIP_UNDER_CURSOR_METHOD_ID: {


                    WidgetHostUpdateTooltipUnderCursorParams data = WidgetHostUpdateTooltipUnderCursorParams.deserialize(messageWithHeader.getPayload());



                    getImpl().updateTooltipUnderCursor(data.tooltipText, data.textDirectionHint);
                    return true;
                    } 

                    case UPDATE_TOOLTIP_FROM_KEYBOARD_METHOD_ID: {


                    WidgetHostUpdateTooltipFromKeyboardParams data = WidgetHostUpdateTooltipFromKeyboardParams.deserialize(messageWithHeader.getPayload());



                    getImpl().updateTooltipFromKeyboard(data.tooltipText, data.textDirectionHint, data.bounds);
                    return true;
                    } 

                    case CLEAR_KEYBOARD_TRIGGERED_TOOLTIP_METHOD_ID: {


                    // The payload is still decoded so its header is validated even though the
                    // struct has no fields to pass on.
                    WidgetHostClearKeyboardTriggeredTooltipParams data = WidgetHostClearKeyboardTriggeredTooltipParams.deserialize(messageWithHeader.getPayload());




                    getImpl().clearKeyboardTriggeredTooltip();
                    return true;
                    } 

                    case TEXT_INPUT_STATE_CHANGED_METHOD_ID: {


                    WidgetHostTextInputStateChangedParams data = WidgetHostTextInputStateChangedParams.deserialize(messageWithHeader.getPayload());



                    getImpl().textInputStateChanged(data.state);
                    return true;
                    } 

                    case SELECTION_BOUNDS_CHANGED_METHOD_ID: {


                    WidgetHostSelectionBoundsChangedParams data = WidgetHostSelectionBoundsChangedParams.deserialize(messageWithHeader.getPayload());



                    getImpl().selectionBoundsChanged(data.anchorRect, data.anchorDir, data.focusRect, data.focusDir, data.boundingBoxRect, data.isAnchorFirst);
                    return true;
                    } 

                    case CREATE_FRAME_SINK_METHOD_ID: {


                    WidgetHostCreateFrameSinkParams data = WidgetHostCreateFrameSinkParams.deserialize(messageWithHeader.getPayload());



                    // The request and the two interfaces are passed on exactly as decoded, in the
                    // order of the interface method.
                    getImpl().createFrameSink(data.frameSinkReceiver, data.frameSinkClient, data.inputRouterClient);
                    return true;
                    } 

                    case REGISTER_RENDER_FRAME_METADATA_OBSERVER_METHOD_ID: {


                    WidgetHostRegisterRenderFrameMetadataObserverParams data = WidgetHostRegisterRenderFrameMetadataObserverParams.deserialize(messageWithHeader.getPayload());



                    getImpl().registerRenderFrameMetadataObserver(data.client, data.observer);
                    return true;
                    } 

                    default:
                        // An unknown method ID is reported as not handled.
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures are printed to standard error and reported as not handled
                // instead of being rethrown.
                System.err.println(e.toString());
                return false;
            }

        }

        // Handles messages that expect a response; only interface control messages are supported.
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 expects a response, flag 4 marks a sync message.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message with response.
                    case -1:
                        // The helper is given the Core, MANAGER and the receiver that its reply is
                        // sent through.
                        return InterfaceControlMessagesHelper.handleRun(
                                    getCore(), WidgetHost_Internal.MANAGER, messageWithHeader, receiver);
                    default:
                        // Every WidgetHost method is one-way, so any other type that asks for a
                        // response is refused.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }

        }
    }
}
