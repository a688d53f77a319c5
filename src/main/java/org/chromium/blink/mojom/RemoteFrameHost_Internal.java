/*
 * Maps the fifteen one-way calls of the blink.mojom.RemoteFrameHost interface onto Mojo messages
 * and back. On the sending side, Proxy copies each call's arguments into a matching Params struct.
 * It encodes that struct behind a MessageHeader whose type is the call's ordinal and hands it to
 * the pipe's receiver without waiting for a reply. On the receiving side, Stub.accept checks the
 * header, switches on the same ordinal, decodes the payload with that struct's decode method and
 * calls the RemoteFrameHost implementation with the decoded fields. Each Params struct has a fixed
 * byte layout (an 8-byte header, then fields at offsets that encode and decode use identically),
 * so the two methods must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.cc.mojom.TouchAction;
import org.chromium.gfx.mojom.Rect;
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * Holds the ordinal constants, the shared manager and the nested Params, Proxy and Stub classes;
 * it keeps no instance state of its own.
 */
class RemoteFrameHost_Internal {
    /**
     * Ordinals 0 through 14 are the message type numbers on the wire. Stub.accept switches on
     * these constants, while Proxy writes the same numbers as literals into each MessageHeader, so
     * renumbering one side without the other would route calls to the wrong method.
     */
    public static final int setInheritedEffectiveTouchActionId = 0;

    public static final int updateRenderThrottlingStatusId = 1;

    public static final int visibilityChangedId = 2;

    public static final int didFocusFrameId = 3;

    public static final int checkCompletedId = 4;

    public static final int capturePaintPreviewOfCrossProcessSubframeId = 5;

    public static final int setIsInertId = 6;

    public static final int didChangeOpenerId = 7;

    public static final int advanceFocusId = 8;

    public static final int routeMessageEventId = 9;

    public static final int printCrossProcessSubframeId = 10;

    public static final int detachId = 11;

    public static final int updateViewportIntersectionId = 12;

    public static final int synchronizeVisualPropertiesId = 13;

    public static final int openUrlId = 14;

    /**
     * Single shared descriptor of the interface. Stub hands it to InterfaceControlMessagesHelper
     * for control messages, and its buildProxy and buildStub create the two ends around a Core
     * plus either a receiver or an implementation.
     */
    public static final Interface.Manager<RemoteFrameHost, RemoteFrameHost.Proxy> manager = new Interface.Manager<RemoteFrameHost, RemoteFrameHost.Proxy>() {
        @Override
			public String getName() {
            return "blink.mojom.RemoteFrameHost";
        }

        @Override
			public int getVersion() {
            // Reports interface version 0; this is the value control-message handling sees when it
            // is given this manager.
            return 0;
        }

        @Override
			public RemoteFrameHost[] buildArray(int size) { return new RemoteFrameHost[size]; }

        // Each call builds a new Proxy over the given receiver; the manager caches nothing between
        // calls.
        @Override
			public Proxy buildProxy(Core core,
                MessageReceiverWithResponder messageReceiver) { return
                new Proxy(core, messageReceiver); }

        @Override
			public Stub buildStub(Core core, RemoteFrameHost impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Payload for ordinal 0. It holds one int at offset 8, so the 8 header bytes plus 4 value
     * bytes, padded to a multiple of 8, give STRUCT_SIZE 16.
     */
    public static final class RemoteFrameHostSetInheritedEffectiveTouchActionParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Lists the only known layout, 16 bytes at version 0. Decode validates every incoming
         * header against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        /**
         * Header that encode writes; it is the first and only entry of VERSION_ARRAY.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Held as a plain int on both sides; encode writes whatever value is set.
         */
        public int touchAction;

        /**
         * The version goes to the Struct base. Decode passes the version read from the wire, while
         * senders use the no-argument form for version 0.
         */
        public RemoteFrameHostSetInheritedEffectiveTouchActionParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostSetInheritedEffectiveTouchActionParams() {

            this(0);

        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, so this entry point gives
         * the payload no handles.
         */
        public static RemoteFrameHostSetInheritedEffectiveTouchActionParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        /**
         * Builds a Decoder over the message and decodes from the start of its data. Because the
         * decoder created here is never null, the null branch in decode is not reached from this
         * path.
         */
        public static RemoteFrameHostSetInheritedEffectiveTouchActionParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            // getEncoderAtDataOffset writes the 8-byte header from DEFAULT_STRUCT_INFO and returns
            // an encoder for the struct body. Offsets are counted from the struct start, so the
            // first field sits at 8.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(touchAction, 8);

        }

        /**
         * Reads the header first, then each field at the same offset encode used. A header that
         * does not fit VERSION_ARRAY makes readAndValidateDataHeader fail before any field is
         * read.
         */
        public static RemoteFrameHostSetInheritedEffectiveTouchActionParams decode(Decoder decoder0) {

            // A null decoder yields a null result instead of an exception, so a caller can pass
            // the decoder for an absent pointer straight through.
            if (decoder0 == null) {
                return null;
            }

            // The stack-depth counter rises before reading and falls in the finally block, so it
            // stays balanced even when a read throws.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                RemoteFrameHostSetInheritedEffectiveTouchActionParams result =
                        new RemoteFrameHostSetInheritedEffectiveTouchActionParams(mainDataHeader.elementsOrVersion);
                result.touchAction = decoder0.readInt(8);
                TouchAction.c(result.touchAction);
                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 1. Three booleans are packed as bits 0, 1 and 2 of the byte at offset 8,
     * and that byte still rounds the body up to 8 bytes, giving STRUCT_SIZE 16.
     */
    public static final class RemoteFrameHostUpdateRenderThrottlingStatusParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Each of the three flags is one bit in the same wire byte; none of them has its own slot.
         */
        public boolean isThrottled;

        public boolean subtreeThrottled;

        public boolean displayLocked;

        public RemoteFrameHostUpdateRenderThrottlingStatusParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostUpdateRenderThrottlingStatusParams() {

            this(0);

        }

        public static RemoteFrameHostUpdateRenderThrottlingStatusParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostUpdateRenderThrottlingStatusParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The bits share one byte. With isThrottled true, subtreeThrottled false and
            // displayLocked true, that byte ends up as binary 101, which is value 5.
            encoder1.encode(isThrottled, 8, 0);

            encoder1.encode(subtreeThrottled, 8, 1);

            encoder1.encode(displayLocked, 8, 2);

        }

        public static RemoteFrameHostUpdateRenderThrottlingStatusParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                // The version comes from the validated header and is passed to the constructor in
                // one expression; the header is read before any bit is touched.
                RemoteFrameHostUpdateRenderThrottlingStatusParams result = new RemoteFrameHostUpdateRenderThrottlingStatusParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Bit positions must match encode exactly; swapping two bit indexes here would
                // silently exchange the flags without raising any decode error.
                result.isThrottled = decoder0.readBoolean(8, 0);

                result.subtreeThrottled = decoder0.readBoolean(8, 1);

                result.displayLocked = decoder0.readBoolean(8, 2);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 2. It uses the same 16-byte layout as the touch-action struct: one int
     * at offset 8 and 4 bytes of padding.
     */
    public static final class RemoteFrameHostVisibilityChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int visibility;

        public RemoteFrameHostVisibilityChangedParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostVisibilityChangedParams() {

            this(0);

        }

        public static RemoteFrameHostVisibilityChangedParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostVisibilityChangedParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The int goes to offset 8, the first byte after the header, which is the same offset
            // decode reads.
            encoder1.encode(visibility, 8);

        }

        public static RemoteFrameHostVisibilityChangedParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostVisibilityChangedParams result = new RemoteFrameHostVisibilityChangedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.visibility = decoder0.readInt(8);
                FrameVisibility.c(result.visibility);
                FrameVisibility.b(result.visibility);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 3. It has no fields, so STRUCT_SIZE is just the 8-byte header.
     */
    public static final class RemoteFrameHostDidFocusFrameParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteFrameHostDidFocusFrameParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostDidFocusFrameParams() {

            this(0);

        }

        public static RemoteFrameHostDidFocusFrameParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostDidFocusFrameParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            // The returned body encoder is not kept because there is nothing to write. The call
            // still writes the header that decode reads and validates first.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

        public static RemoteFrameHostDidFocusFrameParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                // Only the header is read and checked against VERSION_ARRAY, so even an empty
                // payload must carry a valid header to decode.
                RemoteFrameHostDidFocusFrameParams result = new RemoteFrameHostDidFocusFrameParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 4. Like the focus struct, it is header-only at 8 bytes.
     */
    public static final class RemoteFrameHostCheckCompletedParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteFrameHostCheckCompletedParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostCheckCompletedParams() {

            this(0);

        }

        public static RemoteFrameHostCheckCompletedParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostCheckCompletedParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            // Writes only the header; checkCompleted carries no arguments.
            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

        public static RemoteFrameHostCheckCompletedParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostCheckCompletedParams result = new RemoteFrameHostCheckCompletedParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 5. It holds two pointers, clipRect at 8 and guid at 16, each taking 8
     * bytes, so 8 + 8 + 8 = 24.
     */
    public static final class RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Both fields are encoded and decoded as non-nullable pointers, so each must be set before
         * the proxy sends the struct.
         */
        public Rect clipRect;

        public UnguessableToken guid;

        public RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams() {

            this(0);

        }

        public static RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams deserialize(
            ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams deserializeMessage(
            Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The false argument declares each pointer non-nullable. Decode reads both with false
            // as well, and the two sides must agree at every offset.
            encoder1.encode(clipRect, 8, false);

            encoder1.encode(guid, 16, false);

        }

        public static RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams decode(
            Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams result = new RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // Reads the nested struct through the pointer at offset 8; readPointer with false
                // does not accept a null pointer here.
                result.clipRect = Rect.decode(decoder0.readPointer(8, false));

                result.guid = UnguessableToken.f(decoder0.readPointer(16, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 6. It holds a single boolean in bit 0 of the byte at offset 8, padded to
     * 16 bytes in total.
     */
    public static final class RemoteFrameHostSetIsInertParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public boolean inert;

        public RemoteFrameHostSetIsInertParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostSetIsInertParams() {

            this(0);

        }

        public static RemoteFrameHostSetIsInertParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostSetIsInertParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Only bit 0 is used; the other seven bits of the byte and the rest of the 8-byte slot
            // stay zero.
            encoder1.encode(inert, 8, 0);

        }

        public static RemoteFrameHostSetIsInertParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostSetIsInertParams result = new RemoteFrameHostSetIsInertParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.inert = decoder0.readBoolean(8, 0);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 7. It holds one nullable pointer at offset 8, giving 16 bytes.
     */
    public static final class RemoteFrameHostDidChangeOpenerParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public LocalFrameToken openerFrame;

        public RemoteFrameHostDidChangeOpenerParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostDidChangeOpenerParams() {

            this(0);

        }

        public static RemoteFrameHostDidChangeOpenerParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostDidChangeOpenerParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // True here and in decode makes openerFrame the only optional field in this message,
            // so a null opener is written as a null pointer.
            encoder1.encode(openerFrame, 8, true);

        }

        public static RemoteFrameHostDidChangeOpenerParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostDidChangeOpenerParams result = new RemoteFrameHostDidChangeOpenerParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The true flag lets the pointer be null, so openerFrame can arrive without a
                // token.
                result.openerFrame = LocalFrameToken.decode(decoder0.readPointer(8, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 8. The int focusType takes bytes 8 to 11, and bytes 12 to 15 are padding
     * because the pointer must start on an 8-byte boundary. sourceFrameToken is the pointer at 16,
     * giving 24.
     */
    public static final class RemoteFrameHostAdvanceFocusParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int focusType;

        public LocalFrameToken sourceFrameToken;

        public RemoteFrameHostAdvanceFocusParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostAdvanceFocusParams() {

            this(0);

        }

        public static RemoteFrameHostAdvanceFocusParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostAdvanceFocusParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(focusType, 8);

            // sourceFrameToken is required here, unlike the nullable sourceFrameToken in the
            // route-message struct.
            encoder1.encode(sourceFrameToken, 16, false);

        }

        public static RemoteFrameHostAdvanceFocusParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostAdvanceFocusParams result = new RemoteFrameHostAdvanceFocusParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // focusType is read back from the same offset 8 that encode used, and before the
                // pointer at 16.
                result.focusType = decoder0.readInt(8);
                FocusType.c(result.focusType);
                FocusType.b(result.focusType);

                result.sourceFrameToken = LocalFrameToken.decode(decoder0.readPointer(16, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 9. It holds four pointers at offsets 8, 16, 24 and 32, and 8 + 4 × 8
     * gives STRUCT_SIZE 40.
     */
    public static final class RemoteFrameHostRouteMessageEventParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public LocalFrameToken sourceFrameToken;

        public Origin sourceOrigin;

        public String16 targetOrigin;

        public TransferableMessage message;

        public RemoteFrameHostRouteMessageEventParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostRouteMessageEventParams() {

            this(0);

        }

        public static RemoteFrameHostRouteMessageEventParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostRouteMessageEventParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Only sourceFrameToken is nullable. sourceOrigin, targetOrigin and message are
            // required pointers, and decode mirrors each flag at the same offset.
            encoder1.encode(sourceFrameToken, 8, true);

            encoder1.encode(sourceOrigin, 16, false);

            encoder1.encode(targetOrigin, 24, false);

            encoder1.encode(message, 32, false);

        }

        public static RemoteFrameHostRouteMessageEventParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostRouteMessageEventParams result = new RemoteFrameHostRouteMessageEventParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                // The fields are read in offset order. A failure on any one of them throws out of
                // decode, and no partial struct is returned.
                result.sourceFrameToken = LocalFrameToken.decode(decoder0.readPointer(8, true));

                result.sourceOrigin = Origin.decode(decoder0.readPointer(16, false));

                result.targetOrigin = String16.f(decoder0.readPointer(24, false));

                result.message = TransferableMessage.decode(decoder0.readPointer(32, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 10. The Rect pointer sits at 8 and the int at 16, followed by 4 bytes of
     * padding, for 24 in all.
     */
    public static final class RemoteFrameHostPrintCrossProcessSubframeParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Rect frameContentRect;

        /**
         * This int is carried by value, not by pointer, so it cannot be null and is 0 unless set.
         */
        public int documentCookie;

        public RemoteFrameHostPrintCrossProcessSubframeParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostPrintCrossProcessSubframeParams() {

            this(0);

        }

        public static RemoteFrameHostPrintCrossProcessSubframeParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostPrintCrossProcessSubframeParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(frameContentRect, 8, false);

            // documentCookie goes at offset 16 because offsets 8 to 15 hold the rect pointer.
            encoder1.encode(documentCookie, 16);

        }

        public static RemoteFrameHostPrintCrossProcessSubframeParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostPrintCrossProcessSubframeParams result = new RemoteFrameHostPrintCrossProcessSubframeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.frameContentRect = Rect.decode(decoder0.readPointer(8, false));

                result.documentCookie = decoder0.readInt(16);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 11. It is another header-only struct of 8 bytes.
     */
    public static final class RemoteFrameHostDetachParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public RemoteFrameHostDetachParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostDetachParams() {

            this(0);

        }

        public static RemoteFrameHostDetachParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostDetachParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

        public static RemoteFrameHostDetachParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                // Decoding checks the header only, and the result is not used by the stub beyond
                // that check.
                RemoteFrameHostDetachParams result = new RemoteFrameHostDetachParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 12. It holds two pointers at 8 and 16, giving 24 bytes.
     */
    public static final class RemoteFrameHostUpdateViewportIntersectionParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ViewportIntersectionState intersectionState;

        public FrameVisualProperties visualProperties;

        public RemoteFrameHostUpdateViewportIntersectionParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostUpdateViewportIntersectionParams() {

            this(0);

        }

        public static RemoteFrameHostUpdateViewportIntersectionParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostUpdateViewportIntersectionParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(intersectionState, 8, false);

            // visualProperties is optional here, whereas the synchronize struct below requires the
            // same type to be non-null, so a value that may be null can be sent through this call
            // but not through synchronizeVisualProperties.
            encoder1.encode(visualProperties, 16, true);

        }

        public static RemoteFrameHostUpdateViewportIntersectionParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostUpdateViewportIntersectionParams result = new RemoteFrameHostUpdateViewportIntersectionParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.intersectionState = ViewportIntersectionState.decode(decoder0.readPointer(8, false));

                // The pointer is read as nullable to match encode, so visualProperties may come
                // back null.
                result.visualProperties = FrameVisualProperties.decode(decoder0.readPointer(16, true));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 13. It holds one required pointer at offset 8, giving 16 bytes.
     */
    public static final class RemoteFrameHostSynchronizeVisualPropertiesParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public FrameVisualProperties visualProperties;

        public RemoteFrameHostSynchronizeVisualPropertiesParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostSynchronizeVisualPropertiesParams() {

            this(0);

        }

        public static RemoteFrameHostSynchronizeVisualPropertiesParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostSynchronizeVisualPropertiesParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder1.encode(visualProperties, 8, false);

        }

        public static RemoteFrameHostSynchronizeVisualPropertiesParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostSynchronizeVisualPropertiesParams result = new RemoteFrameHostSynchronizeVisualPropertiesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.visualProperties = FrameVisualProperties.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Payload for ordinal 14. It carries the whole OpenUrlParams struct as one required pointer at
     * offset 8.
     */
    public static final class RemoteFrameHostOpenUrlParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)

        };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public OpenUrlParams params;

        public RemoteFrameHostOpenUrlParams(int version) {
            super(STRUCT_SIZE, version);

        }

        public RemoteFrameHostOpenUrlParams() {

            this(0);

        }

        public static RemoteFrameHostOpenUrlParams deserialize(ByteBuffer byteBuffer) {

            return deserializeMessage(new Message(byteBuffer, new ArrayList<>()));

        }

        public static RemoteFrameHostOpenUrlParams deserializeMessage(Message m) {

            return decode(new Decoder(m));

        }

        @Override
        public final void encode(Encoder encoder0) {

            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The nested struct is encoded behind the pointer, outside this 16-byte body.
            encoder1.encode(params, 8, false);

        }

        public static RemoteFrameHostOpenUrlParams decode(Decoder decoder0) {

            if (decoder0 == null) {
                return null;
            }

            decoder0.increaseStackDepth();
            try {
                RemoteFrameHostOpenUrlParams result = new RemoteFrameHostOpenUrlParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

                result.params = OpenUrlParams.decode(decoder0.readPointer(8, false));

                return result;
            } finally {
                decoder0.decreaseStackDepth();

            }
        }
    }

    /**
     * Sending end of the pipe. Each method builds a new Params struct and passes it to the
     * receiver's accept, never to acceptWithResponder, so no reply is awaited and every method
     * returns void.
     */
    public static final class Proxy extends Interface.AbstractProxy implements RemoteFrameHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override public void setInheritedEffectiveTouchAction(int touchAction) {
            RemoteFrameHostSetInheritedEffectiveTouchActionParams _message = new RemoteFrameHostSetInheritedEffectiveTouchActionParams();
            _message.touchAction = touchAction;
            // The literal 0 in MessageHeader must equal setInheritedEffectiveTouchActionId.
            // serializeWithHeader writes the header and then this struct's encode output as the
            // payload.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));

        }

        @Override public void updateRenderThrottlingStatus(boolean isThrottled, boolean subtreeThrottled,
                boolean displayLocked) {
            RemoteFrameHostUpdateRenderThrottlingStatusParams _message = new RemoteFrameHostUpdateRenderThrottlingStatusParams();
            _message.isThrottled = isThrottled;
            _message.subtreeThrottled = subtreeThrottled;
            _message.displayLocked = displayLocked;
            // Header type 1 selects updateRenderThrottlingStatusId in the stub. The argument order
            // isThrottled, subtreeThrottled, displayLocked matches bit indexes 0, 1 and 2.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1)));

        }

        @Override public void visibilityChanged(int visibility) {
            RemoteFrameHostVisibilityChangedParams _message = new RemoteFrameHostVisibilityChangedParams();
            _message.visibility = visibility;
            // Type 2 must stay in step with visibilityChangedId; visibility is sent as the raw int
            // the caller passed.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));

        }

        @Override public void didFocusFrame() {
            RemoteFrameHostDidFocusFrameParams _message = new RemoteFrameHostDidFocusFrameParams();
            // An empty struct is still serialized, so the receiver gets a payload header to
            // validate.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(3)));

        }

        @Override public void checkCompleted() {
            RemoteFrameHostCheckCompletedParams _message = new RemoteFrameHostCheckCompletedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(4)));

        }

        @Override public void capturePaintPreviewOfCrossProcessSubframe(Rect clipRect, UnguessableToken guid) {
            RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams _message = new RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams();
            _message.clipRect = clipRect;
            _message.guid = guid;
            // Both values go into required pointer slots, so neither clipRect nor guid may be
            // null.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(5)));

        }

        @Override public void setIsInert(boolean inert) {
            RemoteFrameHostSetIsInertParams _message = new RemoteFrameHostSetIsInertParams();
            _message.inert = inert;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(6)));

        }

        @Override public void didChangeOpener(LocalFrameToken openerFrame) {
            RemoteFrameHostDidChangeOpenerParams _message = new RemoteFrameHostDidChangeOpenerParams();
            _message.openerFrame = openerFrame;
            // openerFrame may be null, since the struct encodes it as a nullable pointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(7)));

        }

        @Override public void advanceFocus(int focusType, LocalFrameToken sourceFrameToken) {
            RemoteFrameHostAdvanceFocusParams _message = new RemoteFrameHostAdvanceFocusParams();
            _message.focusType = focusType;
            _message.sourceFrameToken = sourceFrameToken;
            // sourceFrameToken must not be null here, since the struct encodes it as a required
            // pointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(8)));

        }

        @Override public void routeMessageEvent(LocalFrameToken sourceFrameToken, Origin sourceOrigin,
                String16 targetOrigin, TransferableMessage message) {
            RemoteFrameHostRouteMessageEventParams _message = new RemoteFrameHostRouteMessageEventParams();
            _message.sourceFrameToken = sourceFrameToken;
            _message.sourceOrigin = sourceOrigin;
            _message.targetOrigin = targetOrigin;
            _message.message = message;
            // The four arguments map to the four pointer slots at 8, 16, 24 and 32, and only
            // sourceFrameToken may be null.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(9)));

        }

        @Override public void printCrossProcessSubframe(Rect frameContentRect, int documentCookie) {
            RemoteFrameHostPrintCrossProcessSubframeParams _message = new RemoteFrameHostPrintCrossProcessSubframeParams();
            _message.frameContentRect = frameContentRect;
            _message.documentCookie = documentCookie;
            // frameContentRect is required, and documentCookie is copied by value into offset 16.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(10)));

        }

        @Override public void detach() {
            RemoteFrameHostDetachParams _message = new RemoteFrameHostDetachParams();
            // Type 11 must stay in step with detachId; the payload is the bare header.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(11)));

        }

        @Override public void updateViewportIntersection(ViewportIntersectionState intersectionState,
                FrameVisualProperties visualProperties) {
            RemoteFrameHostUpdateViewportIntersectionParams _message = new RemoteFrameHostUpdateViewportIntersectionParams();
            _message.intersectionState = intersectionState;
            _message.visualProperties = visualProperties;
            // intersectionState must be non-null, and visualProperties may be null.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(12)));

        }

        @Override public void synchronizeVisualProperties(FrameVisualProperties properties) {
            RemoteFrameHostSynchronizeVisualPropertiesParams _message = new RemoteFrameHostSynchronizeVisualPropertiesParams();
            // The parameter named properties is stored as visualProperties and must be non-null.
            _message.visualProperties = properties;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(13)));

        }

        @Override public void openUrl(OpenUrlParams params) {
            RemoteFrameHostOpenUrlParams _message = new RemoteFrameHostOpenUrlParams();
            _message.params = params;
            // Type 14 is the last ordinal. Adding a call means a new constant 15, a new Params
            // struct and a matching case in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(14)));

        }

        /**
         * Returns the handler from AbstractProxy unchanged; every send method above gets both the
         * Core and the receiver from it.
         */
        @Override public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving end of the pipe. It decodes incoming messages and calls the implementation given
     * to the constructor, returning true when a message was handled and false when it was refused.
     */
    public static final class Stub extends Interface.Stub<RemoteFrameHost> {
        public Stub(Core core, RemoteFrameHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply, which covers every call of this interface plus
         * the type -2 control message.
         */
        @Override
		public boolean accept(Message message) {
            try {
                // Viewing the message as a ServiceMessage gives access to its header and to a
                // payload that starts after the header.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags carry bit 4 over from the message and are otherwise 0, so
                // they are 4 or 0. A header that fails this check is refused before any payload is
                // decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch uses the Id constants. After decoding, the implementation is called
                // with the struct's fields in the same order the matching Proxy method took them.
                switch(header.getType()) {
                    case -2:
                        // Interface control message, handled by the bindings helper.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(RemoteFrameHost_Internal.manager, messageWithHeader);
                    case setInheritedEffectiveTouchActionId:
                        {
                            // deserializeMessage throws DeserializationException on a malformed
                            // payload. The catch below turns that into false before the
                            // implementation is ever called.
                            RemoteFrameHostSetInheritedEffectiveTouchActionParams data = RemoteFrameHostSetInheritedEffectiveTouchActionParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().setInheritedEffectiveTouchAction(data.touchAction);
                            break;
                        }
                    case updateRenderThrottlingStatusId:
                        {
                            RemoteFrameHostUpdateRenderThrottlingStatusParams data = RemoteFrameHostUpdateRenderThrottlingStatusParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().updateRenderThrottlingStatus(data.isThrottled, data.subtreeThrottled, data.displayLocked);
                            return true;
                        }
                    case visibilityChangedId:
                        {
                            RemoteFrameHostVisibilityChangedParams data = RemoteFrameHostVisibilityChangedParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().visibilityChanged(data.visibility);
                            return true;
                        }
                    case didFocusFrameId:
                        {
                            // The decoded empty struct is not read, but decoding it still
                            // validates the payload header before didFocusFrame runs.
                            RemoteFrameHostDidFocusFrameParams data = RemoteFrameHostDidFocusFrameParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().didFocusFrame();
                            return true;
                        }
                    case checkCompletedId:
                        {
                            RemoteFrameHostCheckCompletedParams data = RemoteFrameHostCheckCompletedParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().checkCompleted();
                            return true;
                        }
                    case capturePaintPreviewOfCrossProcessSubframeId:
                        {
                            RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams data = RemoteFrameHostCapturePaintPreviewOfCrossProcessSubframeParams.deserializeMessage(messageWithHeader.getPayload());

                            // Both arguments were read as required pointers, so a message that
                            // reaches this call carried both of them.
                            getImpl().capturePaintPreviewOfCrossProcessSubframe(data.clipRect, data.guid);
                            return true;
                        }
                    case setIsInertId:
                        {
                            RemoteFrameHostSetIsInertParams data = RemoteFrameHostSetIsInertParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().setIsInert(data.inert);
                            return true;
                        }
                    case didChangeOpenerId:
                        {
                            RemoteFrameHostDidChangeOpenerParams data = RemoteFrameHostDidChangeOpenerParams.deserializeMessage(messageWithHeader.getPayload());

                            // data.openerFrame may be null, because it was decoded from a nullable
                            // pointer.
                            getImpl().didChangeOpener(data.openerFrame);
                            return true;
                        }
                    case advanceFocusId:
                        {
                            RemoteFrameHostAdvanceFocusParams data = RemoteFrameHostAdvanceFocusParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().advanceFocus(data.focusType, data.sourceFrameToken);
                            return true;
                        }
                    case routeMessageEventId:
                        {
                            RemoteFrameHostRouteMessageEventParams data = RemoteFrameHostRouteMessageEventParams.deserializeMessage(messageWithHeader.getPayload());

                            // Arguments pass in the struct's field order, with targetOrigin still
                            // as a String16 and message as the decoded TransferableMessage.
                            getImpl().routeMessageEvent(data.sourceFrameToken, data.sourceOrigin, data.targetOrigin, data.message);
                            return true;
                        }
                    case printCrossProcessSubframeId:
                        {
                            RemoteFrameHostPrintCrossProcessSubframeParams data = RemoteFrameHostPrintCrossProcessSubframeParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().printCrossProcessSubframe(data.frameContentRect, data.documentCookie);
                            return true;
                        }
                    case detachId:
                        {
                            RemoteFrameHostDetachParams data = RemoteFrameHostDetachParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().detach();
                            return true;
                        }
                    case updateViewportIntersectionId:
                        {
                            RemoteFrameHostUpdateViewportIntersectionParams data = RemoteFrameHostUpdateViewportIntersectionParams.deserializeMessage(messageWithHeader.getPayload());

                            // data.visualProperties may be null here, because it was read as a
                            // nullable pointer.
                            getImpl().updateViewportIntersection(data.intersectionState, data.visualProperties);
                            return true;
                        }
                    case synchronizeVisualPropertiesId:
                        {
                            RemoteFrameHostSynchronizeVisualPropertiesParams data = RemoteFrameHostSynchronizeVisualPropertiesParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().synchronizeVisualProperties(data.visualProperties);
                            return true;
                        }
                    case openUrlId:
                        {
                            RemoteFrameHostOpenUrlParams data = RemoteFrameHostOpenUrlParams.deserializeMessage(messageWithHeader.getPayload());

                            getImpl().openUrl(data.params);
                            return true;
                        }
                    // Any type other than -2 and 0 through 14 is refused with false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A failed decode is printed to standard error and the message is refused. Only
                // DeserializationException is caught here, so any other exception from decoding or
                // from the implementation propagates to the caller.
                System.err.println(e.toString());
                return false;
            }
            // Only the touch action case falls through to here.
            return true;
        }

        /**
         * Handles messages that expect a reply. No call of this interface has a response, so the
         * control message is the only kind that can succeed here.
         */
        @Override
		public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // This uses the same flag rule as accept with 1 added, so the expected flags are 5
                // when bit 4 is set and 1 otherwise.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only the control message of type -1 is answered.
                if (header.getType() != -1) {
                    return false;
                }
                // The helper receives the Core, the manager, the message and the responder, and
                // its result is returned unchanged.
                return InterfaceControlMessagesHelper.handleRun(getCore(), RemoteFrameHost_Internal.manager,
                        messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * This public no-argument constructor has nothing to set up, because every member of the class
     * is static.
     */
    public RemoteFrameHost_Internal() {}
}
