/*
 * Pairs a text string with its style and converts both to and from the Mojo wire format. The
 * 24-byte layout is an 8-byte header, a string pointer at offset 8, and a pointer to an
 * AiPageContentTextStyle struct at offset 16. Decoding of that struct is handed to
 * AiPageContentTextStyle.decodeFrom. Both pointers are non-nullable in each direction.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentTextInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(24, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    /**
     * String data.
     */
    public String text;
    
    /**
     * Style data.
     */
    public AiPageContentTextStyle style;

    /**
     * decodeFrom passes the version from the decoded header's elementsOrVersion; the no-argument
     * constructor uses 0.
     */
    public AiPageContentTextInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentTextInfo() {
        this(0);
    }

    public static AiPageContentTextInfo deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentTextInfo decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentTextInfo decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentTextInfo result = new AiPageContentTextInfo(mainDataHeader.elementsOrVersion);

            // A null pointer for either field makes decoding fail, so a successfully decoded
            // instance has both text and style set.
            result.text = decoder.readString(8, false);
            result.style = AiPageContentTextStyle.decodeFrom(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        // A null text or style is rejected when encoding, matching the non-nullable reads.
        structEncoder.encode(this.text, 8, false);
        
        structEncoder.encode(this.style, 16, false);
    }
}
