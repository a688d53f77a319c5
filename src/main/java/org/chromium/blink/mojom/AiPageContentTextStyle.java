/*
 * Holds a text size value, one flag and an int, and converts them to and from the Mojo wire
 * format. The 24-byte layout is an 8-byte header, textSize at offset 8, flag0 as bit 0 of the byte
 * at offset 12, and styleValue at offset 16. Offsets 13 to 15 and 20 to 23 are unused. decodeFrom
 * and encode use the same offsets, but only decoding filters textSize.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentTextStyle extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(24, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    /**
     * Text size, a value of {@link AiPageContentTextSize}.
     */
    public int textSize;
    
    public boolean flag0;
    
    public int styleValue;

    public AiPageContentTextStyle(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentTextStyle() {
        this(0);
    }

    public static AiPageContentTextStyle deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentTextStyle decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentTextStyle decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentTextStyle result = new AiPageContentTextStyle(mainDataHeader.elementsOrVersion);

            result.textSize = decoder.readInt(8);
            // The raw int at offset 8 is checked by AiPageContentTextSize.validate and then
            // replaced by what toKnownValue returns, so textSize may differ from the number on the
            // wire.
            AiPageContentTextSize.validate(result.textSize);
            result.textSize = AiPageContentTextSize.toKnownValue(result.textSize);
            // flag0 takes only one bit of a byte, but styleValue is an int, so the layout skips to
            // the next 4-byte boundary at offset 16.
            result.flag0 = decoder.readBoolean(12, 0);
            result.styleValue = decoder.readInt(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        structEncoder.encode(this.textSize, 8);
        
        
        structEncoder.encode(this.flag0, 12, 0);
        
        // Encoding writes textSize without validation, at the same offsets decodeFrom reads.
        structEncoder.encode(this.styleValue, 16);
    }
}
