/*
 * Bundles the settings for scrolling an element into view and converts them to and from the Mojo
 * wire format. decode reads two required ScrollAlignment structs, then validates the scroll type
 * and behavior enums, three packed booleans and an optional focused-editable struct. encode writes
 * the same slots. The wire order groups fields by size and alignment, so it differs from the order
 * of the field declarations.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@SuppressWarnings({"unused"})
@NullMarked
public final class ScrollIntoViewParams extends Struct {

    // 48 bytes: header 0-7, alignX pointer 8, alignY pointer 16, scrollType int 24, boolean bits
    // in byte 28, scrollBehavior int 32, padding 36-39, focusedEditable pointer 40.
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public ScrollAlignment alignX;

    public ScrollAlignment alignY;

    // These defaults only shape directly built instances; decode replaces every field.
    public int scrollType = 1;

    public boolean stopAtBoundary = true;

    public int scrollBehavior = 0;

    public boolean isForced = false;

    public boolean preventFrameBoundary = true;

    public FocusedEditableParams focusedEditable;

    public ScrollIntoViewParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollIntoViewParams() {
        this(0);
    }

    public static ScrollIntoViewParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ScrollIntoViewParams result = new ScrollIntoViewParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Both alignments are nested structs decoded recursively; this nesting is why decode
            // tracks stack depth.
            result.alignX =
                ScrollAlignment.decode(decoder.readPointer(8, false));
            result.alignY =
                ScrollAlignment.decode(decoder.readPointer(16, false));
            // The raw value is stored, checked by ScrollType.validate, then replaced with the
            // result of ScrollType.toKnownValue, the same two-step pattern used for
            // scrollBehavior.
            ScrollType.validate(result.scrollType = decoder.readInt(24));
            result.scrollType = ScrollType.toKnownValue(result.scrollType);
            // The three flags share byte 28; bit 0 is stopAtBoundary, bit 1 isForced and bit 2
            // preventFrameBoundary, matching encode.
            result.stopAtBoundary = decoder.readBoolean(28, 0);
            result.isForced = decoder.readBoolean(28, 1);
            result.preventFrameBoundary = decoder.readBoolean(28, 2);
            // scrollBehavior is declared before the booleans but sits after them on the wire, at
            // offset 32.
            ScrollBehavior.validate(result.scrollBehavior = decoder.readInt(32));
            result.scrollBehavior = ScrollBehavior.toKnownValue(result.scrollBehavior);
            // This is the only nullable slot (true), so a null pointer decodes to a null
            // focusedEditable instead of failing.
            result.focusedEditable =
                FocusedEditableParams.decode(decoder.readPointer(40, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ScrollIntoViewParams deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScrollIntoViewParams fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoderForStruct.encode(this.alignX, 8, false);
        encoderForStruct.encode(this.alignY, 16, false);
        encoderForStruct.encode(this.scrollType, 24);
        encoderForStruct.encode(this.stopAtBoundary, 28, 0);
        encoderForStruct.encode(this.isForced, 28, 1);
        encoderForStruct.encode(this.preventFrameBoundary, 28, 2);
        encoderForStruct.encode(this.scrollBehavior, 32);
        // Passing true lets a null focusedEditable be written as a null pointer; the two
        // alignments use false and so are required.
        encoderForStruct.encode(this.focusedEditable, 40, true);
    }

}
