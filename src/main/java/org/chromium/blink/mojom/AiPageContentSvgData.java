/*
 * Wraps one optional string, svgContent, and converts it to and from the Mojo wire format. The
 * 16-byte layout is an 8-byte header followed by a single string pointer at offset 8, read and
 * written as nullable. deserialize wraps the buffer in a Message with an empty handle list, then
 * decodeMessage and decodeFrom read the header and the string.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final  class AiPageContentSvgData extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS = {
        new org.chromium.mojo.bindings.DataHeader(16, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];
    
    public String svgContent;

    public AiPageContentSvgData(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentSvgData() {
        this(0);
    }

    public static AiPageContentSvgData deserialize(java.nio.ByteBuffer data) {
        return decodeMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static AiPageContentSvgData decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeFrom(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static AiPageContentSvgData decodeFrom(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            AiPageContentSvgData result = new AiPageContentSvgData(mainDataHeader.elementsOrVersion);

            // Because the read is nullable, a null pointer yields a null svgContent instead of a
            // decoding error.
            result.svgContent = decoder.readString(8, true);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        
        // Passing nullable true matches decodeFrom, so a null svgContent comes back as null after
        // a round trip.
        structEncoder.encode(this.svgContent, 8, true);
    }
}
