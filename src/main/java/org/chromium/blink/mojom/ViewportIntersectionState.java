/*
 * Describes how a frame and its viewport intersect and maps that to a 64-byte Mojo struct. The
 * fields are rectangles, an occlusion state, the viewport size and offset, and a transform. decode
 * reads the seven fields in offset order from 8 to 56, sending each geometry value to its gfx
 * decoder and checking occlusionState against FrameOcclusionState. encode writes the same offsets.
 * All six pointer fields are non-nullable in both directions, so each must be set before encoding.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ViewportIntersectionState extends Struct {

    /**
     * 64 bytes is the 8-byte header plus seven slots at 8 through 56. The 4-byte occlusionState at
     * 32 is padded to 8.
     */
    public static final int STRUCT_SIZE = 64;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(64, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public org.chromium.gfx.mojom.Rect viewportRect;
    public org.chromium.gfx.mojom.Rect intersectionRect;
    public org.chromium.gfx.mojom.Rect frameRect;
    public int occlusionState;
    public org.chromium.gfx.mojom.Size viewportSize;
    public org.chromium.gfx.mojom.Point viewportOffset;
    public org.chromium.gfx.mojom.Transform frameTransform;


    public ViewportIntersectionState(int version) {
        super(STRUCT_SIZE, version);
        // Sets occlusionState to 0 for instances built in Java. decode replaces it with the wire
        // value.
        this.occlusionState = 0;
    }

    public ViewportIntersectionState() {
        this(0);
    }

    public static ViewportIntersectionState decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ViewportIntersectionState result;
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new ViewportIntersectionState(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.viewportRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(8, false));

                result.intersectionRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(16, false));

                result.frameRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(24, false));


                result.occlusionState = decoder0.readInt(32);
                // The occlusion value is checked right after it is read, so a rejected value stops
                // decoding before the size, offset and transform are read.
                org.chromium.blink.mojom.FrameOcclusionState.validate(result.occlusionState);
                org.chromium.blink.mojom.FrameOcclusionState.toValue(result.occlusionState);

                result.viewportSize = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(40, false));

                result.viewportOffset = org.chromium.gfx.mojom.Point.decode(decoder0.readPointer(48, false));

                result.frameTransform = org.chromium.gfx.mojom.Transform.decode(decoder0.readPointer(56, false));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static ViewportIntersectionState fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static ViewportIntersectionState fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode((org.chromium.gfx.mojom.Rect) this.viewportRect, 8, false);

        encoder0.encode((org.chromium.gfx.mojom.Rect) this.intersectionRect, 16, false);

        encoder0.encode((org.chromium.gfx.mojom.Rect) this.frameRect, 24, false);

        // encode writes occlusionState without any enum check; only decode checks it.
        encoder0.encode(this.occlusionState, 32);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.viewportSize, 40, false);

        encoder0.encode((org.chromium.gfx.mojom.Point) this.viewportOffset, 48, false);

        encoder0.encode((org.chromium.gfx.mojom.Transform) this.frameTransform, 56, false);
    }
}
