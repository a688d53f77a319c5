/*
 * Describes an iframe for Mojo transfer: the frame's token, a sandboxed flag and optional nested
 * frame data. decode reads the 40-byte layout, decoding the token with FrameToken.decode from
 * within this struct's own bytes rather than through a pointer, and the nested frame through
 * AiPageContentFrameData.decode. encode writes the same offsets.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentIframeData extends org.chromium.mojo.bindings.Struct {

    /**
     * 40 bytes: 8-byte header, 16 bytes for the inline token from 8 to 24, sandboxed in bit 0 of
     * byte 24, and the frame pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(40, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.FrameToken frameToken;

    public boolean sandboxed;

    public org.chromium.blink.mojom.AiPageContentFrameData frame;

    public AiPageContentIframeData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentIframeData() {
        this(0);
    }

    public static AiPageContentIframeData decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentIframeData result = new AiPageContentIframeData(mainVersion);
            // The frame token is a union stored inline at offset 8.
            result.frameToken = org.chromium.blink.mojom.FrameToken.decode(decoder, 8);
            result.sandboxed = decoder.readBoolean(24, 0);
            // Read as nullable, so an iframe without frame data decodes with frame set to null;
            // otherwise the nested decode goes on into interaction and metas.
            result.frame =
                    org.chromium.blink.mojom.AiPageContentFrameData.decode(
                            decoder.readPointer(32, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentIframeData decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentIframeData decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Encodes the token inline at offset 8 with nullable false, filling the 16 bytes decode
        // reads there.
        encoder0.encode(this.frameToken, 8, false);
        encoder0.encode(this.sandboxed, 24, 0);
        encoder0.encode(this.frame, 32, true);
    }
}
