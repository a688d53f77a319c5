/*
 * Describes one frame for Mojo transfer: its required interaction info, an array of meta entries,
 * a nullable URL and an optional main-frame flag. decode reads the 40-byte layout, decoding
 * interaction and each meta through their own decoders. encode writes the same offsets, turning
 * metas into a pointer array. The optional Boolean is carried as two bits rather than a pointer.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class AiPageContentFrameData extends org.chromium.mojo.bindings.Struct {

    /**
     * 40 bytes: 8-byte header, pointers at 8, 16 and 24, and byte 32 for the two mainFrame bits,
     * padded to a multiple of eight.
     */
    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(40, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.AiPageContentFrameInteractionInfo interaction;

    public org.chromium.blink.mojom.AiPageContentMeta[] metas;

    public String url;

    /**
     * Null is a separate state: bit 0 of byte 32 records presence and bit 1 holds the value.
     */
    public Boolean mainFrame;

    public AiPageContentFrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentFrameData() {
        this(0);
    }

    public static AiPageContentFrameData decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentFrameData result = new AiPageContentFrameData(mainVersion);
            result.interaction =
                    org.chromium.blink.mojom.AiPageContentFrameInteractionInfo.decode(
                            decoder.readPointer(8, false));

            {
                // The metas array and each element pointer are read with nullable set to false.
                org.chromium.mojo.bindings.Decoder d1 = decoder.readPointer(16, false);
                org.chromium.mojo.bindings.DataHeader arrayHeader =
                        d1.readDataHeaderForPointerArray(-1);
                result.metas =
                        new org.chromium.blink.mojom.AiPageContentMeta[
                                arrayHeader.elementsOrVersion];
                // Runs elementsOrVersion times, the count from the array header; a count of zero
                // leaves an empty array rather than null.
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    // 8-byte pointer slots follow the 8-byte array header.
                    org.chromium.mojo.bindings.Decoder d2 = d1.readPointer(8 + 8 * i1, false);
                    result.metas[i1] =
                            org.chromium.blink.mojom.AiPageContentMeta.decode(d2);
                }
            }
            result.url = decoder.readString(24, true);
            // Example: byte 32 with bit 0 set and bit 1 clear decodes to Boolean false; with bit 0
            // clear the result is null whatever bit 1 holds.
            if (decoder.readBoolean(32, 0)) {
                result.mainFrame = new Boolean(decoder.readBoolean(32, 1));
            } else {
                result.mainFrame = null;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentFrameData decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentFrameData decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(AiPageContentFrameData.DEFAULT_HEADER);
        encoder0.encode(this.interaction, 8, false);

        if (this.metas == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.encodePointerArray(this.metas.length, 16, -1);
            for (int i0 = 0; i0 < this.metas.length; ++i0) {
                encoder1.encode(this.metas[i0], 8 + 8 * i0, false);
            }
        }
        encoder0.encode(this.url, 24, true);
        {
            Boolean field = this.mainFrame;
            boolean valIsNonNull = (field != null);
            // A null mainFrame writes presence false and value false, which decode maps back to
            // null.
            boolean val = valIsNonNull ? field : false;
            encoder0.encode(valIsNonNull, 32, 0);
            encoder0.encode(val, 32, 1);
        }
    }
}
