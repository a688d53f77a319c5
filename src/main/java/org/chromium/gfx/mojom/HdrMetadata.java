/*
 * Packs up to five optional HDR metadata blocks into one 48-byte struct, each held as a pointer to
 * its own struct type from the same package. decode validates the header, then follows the five
 * pointers in field order and hands each sub-decoder to that type's decode. encode writes the same
 * five pointers at the same offsets. decodeFromBuffer and decodeFromMessage only wrap their input
 * in a Message and a Decoder before reaching decode.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HdrMetadata extends Struct {


    /**
     * 48 bytes is the 8-byte header plus five 8-byte pointers: 8 + 5 × 8 = 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    /**
     * Only version 0 is listed, pairing the 48-byte size with that version for header validation.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    /**
     * Each pointer slot sits 8 bytes past the previous one, running from 8 up to 40.
     */
    private static final int SMPTE_ST2086_OFFSET = 8;
    private static final int CTA8613_OFFSET = 16;
    private static final int NDWL_OFFSET = 24;
    private static final int EXTENDED_RANGE_OFFSET = 32;
    private static final int AGTM_OFFSET = 40;

    public HdrMetadataSmpteSt2086 smpteSt2086;
    public HdrMetadataCta8613 cta8613;
    public HdrMetadataNdwl ndwl;
    public HdrMetadataExtendedRange extendedRange;
    public HdrMetadataAgtm agtm;

    /**
     * Default constructor.
     */
    public HdrMetadata() {
        this(0);
    }

    public HdrMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of HdrMetadata decoded from the given decoder.
     */
    public static HdrMetadata decode(Decoder decoder) {
        // A null decoder gives a null result rather than an exception, which is how an absent
        // nested block becomes a null field here.
        if (decoder == null) {
            return null;
        }
        HdrMetadata result;
        // The finally block restores the depth even when a read throws, so a failed decode leaves
        // the shared decoder balanced.
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HdrMetadata(mainDataHeader.elementsOrVersion);
            // true marks every pointer as nullable, so any of the five blocks may be missing.
            result.smpteSt2086 = HdrMetadataSmpteSt2086.decode(decoder.readPointer(SMPTE_ST2086_OFFSET, true));
            result.cta8613 = HdrMetadataCta8613.decode(decoder.readPointer(CTA8613_OFFSET, true));
            result.ndwl = HdrMetadataNdwl.decode(decoder.readPointer(NDWL_OFFSET, true));
            result.extendedRange = HdrMetadataExtendedRange.decode(decoder.readPointer(EXTENDED_RANGE_OFFSET, true));
            result.agtm = HdrMetadataAgtm.decode(decoder.readPointer(AGTM_OFFSET, true));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of HdrMetadata decoded from the given buffer.
     */
    public static HdrMetadata decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of HdrMetadata decoded from the given message.
     */
    public static HdrMetadata decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this HdrMetadata into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder holds this struct's 48-byte, version-0 header, and the offsets
        // below are measured from the struct's start.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(smpteSt2086, SMPTE_ST2086_OFFSET, true);
        encoder0.encode(cta8613, CTA8613_OFFSET, true);
        encoder0.encode(ndwl, NDWL_OFFSET, true);
        encoder0.encode(extendedRange, EXTENDED_RANGE_OFFSET, true);
        encoder0.encode(agtm, AGTM_OFFSET, true);
    }

}
