/*
 * Carries two lists of content setting rules, image rules and then script rules, as a 24-byte mojo
 * struct holding two pointers to arrays of struct pointers. decode follows each array pointer and
 * reads the array header to get its length. It then decodes every element by following that
 * element's own pointer into ContentSettingPatternSource.decode. encode mirrors this by writing a
 * pointer array and encoding each element into the matching slot. Both arrays and every element in
 * them are non-nullable on the wire.
 */
package org.chromium.content_settings.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Image and script content setting rules, each as an array of pattern sources.
 */
@NullMarked
public final class RendererContentSettingRules extends Struct {

    /**
     * The size is 8 header bytes plus two 8-byte pointers, one for each array.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];

    public ContentSettingPatternSource[] imageRules;
    public ContentSettingPatternSource[] scriptRules;

    public RendererContentSettingRules(int version) {
        super(STRUCT_SIZE, version);
    }

    public RendererContentSettingRules() {
        this(0);
    }

    public static RendererContentSettingRules deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static RendererContentSettingRules deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    public static RendererContentSettingRules decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(RendererContentSettingRules.STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            RendererContentSettingRules result = new RendererContentSettingRules(elementsOrVersion);
            {

                // The pointer is non-nullable, so a missing image rules array fails decoding
                // instead of producing a null field.
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // Passing -1 sets no fixed length, so the element count comes from the array
                    // header itself, and a count of zero gives an empty array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.imageRules = new ContentSettingPatternSource[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element slots follow the 8-byte array header, one 8-byte pointer each;
                        // for example, element 2 sits at 8 + 8 * 2 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        // Each element pointer is non-nullable, so a null entry anywhere in the
                        // array makes the whole decode fail.
                        result.imageRules[i1] = ContentSettingPatternSource.decode(decoder2);
                    }
                }
            }
            {

                // Script rules are decoded the same way as image rules, from the second pointer at
                // offset 16.
                Decoder decoder1 = decoder0.readPointer(16, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.scriptRules = new ContentSettingPatternSource[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.scriptRules[i1] = ContentSettingPatternSource.decode(decoder2);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(RendererContentSettingRules.STRUCT_VERSION_HEADER);
        // A null array goes to encodeNullPointer with nullable set to false, and the encoder
        // rejects this rather than writing a null pointer.
        if (this.imageRules == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Writes the array header for this many elements and links it from offset 8. The
            // returned encoder addresses the array, so element offsets start after its 8-byte
            // header.
            Encoder encoder1 = encoder0.encodePointerArray(this.imageRules.length, 8, -1);

            for (int i0 = 0; i0 < this.imageRules.length; ++i0) {

                // Each element is encoded as a non-nullable struct pointer, so a null entry in the
                // array is rejected during encoding.
                encoder1.encode(
                        (ContentSettingPatternSource) this.imageRules[i0], 8 + 8 * i0, false);
            }
        }
        if (this.scriptRules == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.scriptRules.length, 16, -1);

            for (int i0 = 0; i0 < this.scriptRules.length; ++i0) {

                encoder1.encode(
                        (ContentSettingPatternSource) this.scriptRules[i0], 8 + 8 * i0, false);
            }
        }
    }
}
