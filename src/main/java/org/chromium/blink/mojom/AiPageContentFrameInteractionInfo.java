/*
 * Wraps a frame's optional selection for Mojo transfer as a 16-byte struct with one nullable
 * pointer at offset 8. decode validates the version-0 header and hands that pointer to
 * AiPageContentSelection.decodeFrom, and encode writes the selection back at the same offset.
 * decodeFromBuffer and decodeFromMessage only wrap the input for decode.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentFrameInteractionInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(16, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.AiPageContentSelection selection;

    public AiPageContentFrameInteractionInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentFrameInteractionInfo() {
        this(0);
    }

    public static AiPageContentFrameInteractionInfo decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentFrameInteractionInfo result = new AiPageContentFrameInteractionInfo(mainVersion);
            // Read as nullable, so a frame without a selection decodes with selection set to null.
            result.selection =
                    org.chromium.blink.mojom.AiPageContentSelection.decodeFrom(
                            decoder.readPointer(8, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentFrameInteractionInfo decodeFromBuffer(
            java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentFrameInteractionInfo decodeFromMessage(
            org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The true flag matches the nullable read in decode.
        encoder0.encode(this.selection, 8, true);
    }
}
