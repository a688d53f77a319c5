/*
 * Holds the box-sizing mode and the box and content rectangles of a layered element, and maps them
 * to a 32-byte Mojo struct. decode reads two non-nullable RectF pointers at 8 and 16 and an int at
 * 24, checking the int against ViewTransitionElementBoxSizing. encode writes the same three
 * offsets. ViewTransitionElement carries this struct as its nullable last field.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewTransitionElementLayeredBoxProperties extends Struct {

    /**
     * 32 bytes is the 8-byte header plus two 8-byte pointers plus the 4-byte boxSizing padded to
     * 8.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public int boxSizing;
    public org.chromium.gfx.mojom.RectF boxRect;
    public org.chromium.gfx.mojom.RectF contentRect;


    public ViewTransitionElementLayeredBoxProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewTransitionElementLayeredBoxProperties() {
        this(0);
    }

    public static ViewTransitionElementLayeredBoxProperties decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ViewTransitionElementLayeredBoxProperties result;
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new ViewTransitionElementLayeredBoxProperties(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.boxRect = org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(8, false));

                result.contentRect = org.chromium.gfx.mojom.RectF.decode(decoder0.readPointer(16, false));


                result.boxSizing = decoder0.readInt(24);
                // boxSizing is checked as soon as it is read, so a value the enum rejects stops
                // decode before result is returned.
                org.chromium.blink.mojom.ViewTransitionElementBoxSizing.validate(result.boxSizing);
                org.chromium.blink.mojom.ViewTransitionElementBoxSizing.toValue(result.boxSizing);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ViewTransitionElementLayeredBoxProperties fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static ViewTransitionElementLayeredBoxProperties fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode((org.chromium.gfx.mojom.RectF) this.boxRect, 8, false);

        encoder0.encode((org.chromium.gfx.mojom.RectF) this.contentRect, 16, false);

        // encode writes boxSizing as-is; the enum check happens only in decode.
        encoder0.encode(this.boxSizing, 24);
    }
}
