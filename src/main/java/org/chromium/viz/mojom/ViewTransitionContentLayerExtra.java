/*
 * Holds an element resource id, a cross-fading flag and a bounds rectangle as a 32-byte struct: a
 * reference at 8, one boolean at bit 0 of byte 16, and a second reference at 24. decode() and
 * encode() place each member at these same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewTransitionContentLayerExtra extends Struct {

    /**
     * 32 bytes: 8 of header, a reference at 8, the flag byte at 16 padded to 24 so the second
     * reference is aligned, and that reference ending at 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    /**
     * Both references are written and read with false nullability, so each is required.
     */
    public ViewTransitionElementResourceId elementResourceId;
    public boolean isCrossFading;
    public RectF bounds;

    public ViewTransitionContentLayerExtra(int version) {
        super(STRUCT_SIZE, version);
    }

    public ViewTransitionContentLayerExtra() {
        this(0);
    }

    public static ViewTransitionContentLayerExtra decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion =
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion;
            ViewTransitionContentLayerExtra result = new ViewTransitionContentLayerExtra(elementsOrVersion);

            result.elementResourceId =
                    ViewTransitionElementResourceId.decode(decoder0.readPointer(8, false));

            // encode() must write this flag at the same (16, 0) position, between the two references.
            result.isCrossFading = decoder0.readBoolean(16, 0);

            result.bounds =
                    RectF.decode(decoder0.readPointer(24, false));

            return result;
        } finally {
            // Runs in finally so it pairs with increaseStackDepth() even when a nested decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    public static ViewTransitionContentLayerExtra deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ViewTransitionContentLayerExtra deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * getEncoderAtDataOffset writes the version 0 header before the three members are placed at
     * their offsets.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(elementResourceId, 8, false);

        encoder0.encode(isCrossFading, 16, 0);

        encoder0.encode(bounds, 24, false);
    }
}
