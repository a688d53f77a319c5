/*
 * Wraps a single required gfx Size for a canvas element as a 16-byte Mojo struct: an 8-byte header
 * plus one pointer at offset 8. decode and encode both use that offset, and decodeFromBuffer and
 * decodeFromMessage only wrap their input for decode.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentCanvasData extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.gfx.mojom.Size size;

    public AiPageContentCanvasData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentCanvasData() {
        this(0);
    }

    public static AiPageContentCanvasData decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The finally block below restores the depth even if header validation or the Size decode
        // throws.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentCanvasData result = new AiPageContentCanvasData(mainVersion);
            // Read with nullable set to false, unlike the nullable sub-struct pointers in
            // AiPageContentAttributes.
            result.size = org.chromium.gfx.mojom.Size.decode(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentCanvasData decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentCanvasData decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The false flag matches the non-nullable read in decode at the same offset.
        encoder0.encode(this.size, 8, false);
    }
}
