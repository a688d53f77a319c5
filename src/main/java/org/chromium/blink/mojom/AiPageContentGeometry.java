/*
 * Carries a node's layout geometry over Mojo: two required rectangles, bounds and visibleRect, and
 * a visible flag. decode reads the 32-byte layout, decoding each rectangle through Rect.decode,
 * and encode writes the same offsets.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentGeometry extends org.chromium.mojo.bindings.Struct {

    /**
     * 32 bytes: 8-byte header, rectangle pointers at 8 and 16, and the flag as bit 0 of byte 24,
     * padded to eight.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(32, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.gfx.mojom.Rect bounds;

    public org.chromium.gfx.mojom.Rect visibleRect;

    public boolean visible;

    public AiPageContentGeometry(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentGeometry() {
        this(0);
    }

    public static AiPageContentGeometry decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentGeometry result = new AiPageContentGeometry(mainVersion);
            // Both rectangles are read with nullable set to false, unlike the optional sub-structs
            // of AiPageContentAttributes.
            result.bounds = org.chromium.gfx.mojom.Rect.decode(decoder.readPointer(8, false));
            result.visibleRect =
                    org.chromium.gfx.mojom.Rect.decode(decoder.readPointer(16, false));
            // visible is a plain boolean in bit 0 with no presence bit, so it has no null state,
            // unlike mainFrame in AiPageContentFrameData.
            result.visible = decoder.readBoolean(24, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentGeometry decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentGeometry decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.bounds, 8, false);
        encoder0.encode(this.visibleRect, 16, false);
        // Offsets and the bit index match decode exactly; a change on one side must be made on the
        // other.
        encoder0.encode(this.visible, 24, 0);
    }
}
