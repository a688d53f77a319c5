/*
 * Mojo struct holding two arrays of structs: images and URL scope patterns. decode follows each
 * array pointer, reads the array header and then follows one pointer per element. encode mirrors
 * this, writing a pointer array in which slot i sits at HEADER_SIZE plus 8 times i.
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

@NullMarked
public final class HomeTabParams extends Struct {

    /**
     * Layout is the header plus two 8-byte array pointers, at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ManifestImageResource[] images;

    public SafeUrlPattern[] scopePatterns;

    public HomeTabParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public HomeTabParams() {
        this(0);
    }

    public static HomeTabParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HomeTabParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HomeTabParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        HomeTabParams result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HomeTabParams(mainDataHeader.elementsOrVersion);

            {
                // The false argument rejects a null array pointer, so images is never null after a
                // successful decode.
                Decoder arrayDecoder = decoder.readPointer(8, false);
                {
                    // With -1, any element count is accepted; the count is taken from the array's
                    // own header.
                    DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                    result.images = new ManifestImageResource[arrayHeader.elementsOrVersion];
                    for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                        {
                            // Element pointers follow the array header at 8 bytes each, so element
                            // 2 is read at 8 * 2 + HEADER_SIZE. Each element is non-nullable.
                            Decoder elementDecoder = arrayDecoder.readPointer(8 * i + DataHeader.HEADER_SIZE, false);
                            {
                                result.images[i] = ManifestImageResource.decode(elementDecoder);
                            }
                        }
                    }
                }
            }

            {
                // Same pattern as images, applied to scopePatterns at offset 16.
                Decoder arrayDecoder = decoder.readPointer(16, false);
                {
                    DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                    result.scopePatterns = new SafeUrlPattern[arrayHeader.elementsOrVersion];
                    for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                        {
                            Decoder elementDecoder = arrayDecoder.readPointer(8 * i + DataHeader.HEADER_SIZE, false);
                            {
                                result.scopePatterns[i] = SafeUrlPattern.decode(elementDecoder);
                            }
                        }
                    }
                }
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (images == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            // Allocates a pointer array of images.length entries and returns an encoder for it.
            // Each element goes to the HEADER_SIZE + 8 * i slot that decode reads.
            Encoder encoder2 = encoder1.encodePointerArray(images.length, 8, -1);
            for (int i = 0; i < images.length; ++i) {
                encoder2.encode(images[i], DataHeader.HEADER_SIZE + 8 * i, false);
            }
        }

        if (scopePatterns == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            // Same layout as images, written at offset 16.
            Encoder encoder2 = encoder1.encodePointerArray(scopePatterns.length, 16, -1);
            for (int i = 0; i < scopePatterns.length; ++i) {
                encoder2.encode(scopePatterns[i], DataHeader.HEADER_SIZE + 8 * i, false);
            }
        }

    }
}
