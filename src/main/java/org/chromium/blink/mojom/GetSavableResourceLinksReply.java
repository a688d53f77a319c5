/*
 * Holds a list of Url values, a Referrer and a list of SavableSubframe structs, and converts them
 * to and from a 32-byte mojo struct. Two pointer arrays, Url at offset 8 and SavableSubframe at
 * offset 24, surround the Referrer pointer at 16. Each array is a header followed by one 8-byte
 * pointer per element, decoded one element at a time through the element type's decode. encode
 * mirrors this layout and writes null pointers for null arrays.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

@NullMarked
public final class GetSavableResourceLinksReply extends Struct {

    /**
     * 32 bytes is the header plus three 8-byte pointers at 8, 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];


    public Url[] resourceLinks;

    public Referrer referrer;

    public SavableSubframe[] subframes;

    public GetSavableResourceLinksReply(int version) {
        super(STRUCT_SIZE, version);
    }

    public GetSavableResourceLinksReply() {
        this(0);
    }

    public static GetSavableResourceLinksReply decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            GetSavableResourceLinksReply result = new GetSavableResourceLinksReply(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // -1 accepts any element count; element i's pointer sits at 8 + i * 8, so with
                    // 3 links they are read at 8, 16 and 24.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.resourceLinks = new Url[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Each element is a non-nullable pointer decoded by Url.decode from its
                        // own sub-decoder.
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8 , false);
                        result.resourceLinks[i1] = Url.decode(decoder2);
                    }
                }
            }

            result.referrer = Referrer.decode(decoder0.readPointer(16, false));

            {
                // Same layout as the links array, read from the pointer at 24.
                Decoder decoder3 = decoder0.readPointer(24, false);
                {
                    DataHeader si3 = decoder3.readDataHeaderForPointerArray(-1);
                    result.subframes = new SavableSubframe[si3.elementsOrVersion];
                    for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {
                        Decoder decoder4 = decoder3.readPointer(8 + i3 * 8 , false);
                        result.subframes[i3] = SavableSubframe.decode(decoder4);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GetSavableResourceLinksReply fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static GetSavableResourceLinksReply fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // A null array becomes a null pointer; an empty array is still written as an array with
        // zero elements.
        if (resourceLinks == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The length written here is what decode reads back as elementsOrVersion to size its
            // result array.
            Encoder encoder1 = encoder0.encodePointerArray(resourceLinks.length, 8, -1);
            for (int i0 = 0; i0 < resourceLinks.length; ++i0) {
                encoder1.encode(resourceLinks[i0], 8 + i0 * 8, false);
            }
        }

        encoder0.encode(referrer, 16, false);

        if (subframes == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder0.encodePointerArray(subframes.length, 24, -1);
            for (int i1 = 0; i1 < subframes.length; ++i1) {
                encoder2.encode(subframes[i1], 8 + i1 * 8, false);
            }
        }
    }
}
