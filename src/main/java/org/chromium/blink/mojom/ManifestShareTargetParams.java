/*
 * Holds the share target's parameter names, three optional UTF-16 strings and an optional array of
 * file filters, in a 40-byte struct. decode reads the strings at 8, 16 and 24 and then the array
 * pointer at 32, decoding one ManifestFileFilter per slot. encode writes the same layout in the
 * same order. The array is the only part with its own header and loop, and a null array stays null
 * in both directions.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class ManifestShareTargetParams extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public String16 title;


    public String16 text;


    /**
     * Null means the pointer is absent, while an empty array is encoded with a zero count and
     * decodes back to a zero-length array rather than null.
     */
    public ManifestFileFilter[] files;


    public String16 targetUrl;

    public ManifestShareTargetParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestShareTargetParams() {
        this(0);
    }

    public static ManifestShareTargetParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestShareTargetParams result = new ManifestShareTargetParams(mainDataHeader.elementsOrVersion);
            result.title =
                    String16.f(
                            decoder.readPointer(8, true));
            result.text =
                    String16.f(
                            decoder.readPointer(16, true));
            // targetUrl is read before files even though it is declared after files; only the
            // offsets tie fields to the wire, not declaration order.
            result.targetUrl =
                    String16.f(
                            decoder.readPointer(24, true));


            {
                // A null decoder here leaves files null. encode() writes that same state through Y(32,
                // true) when files is null.
                Decoder decoder1 = decoder.readPointer(32, true);
                if (decoder1 == null) {
                    result.files = null;
                } else {
                    // The array header's elementsOrVersion is the element count, and it sizes the
                    // Java array.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.files = new ManifestFileFilter[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Element i's pointer sits at 8 + 8 * i within the array, so the third
                            // element, i = 2, is read from offset 24. Each element is read with
                            // false, so the slots are not nullable even though the array itself
                            // is.
                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.files[i1] = ManifestFileFilter.decode(decoder2);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestShareTargetParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestShareTargetParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(title, 8, true);
        encoder0.encode(text, 16, true);
        encoder0.encode(targetUrl, 24, true);


        if (files == null) {
            encoder0.encodeNullPointer(32, true);
        } else {
            // Writes an array header for files.length elements into slot 32 and returns an encoder
            // for the array body, whose element offsets match the ones decode reads.
            Encoder encoder1 = encoder0.encodePointerArray(files.length, 32, -1);
            for (int i0 = 0; i0 < files.length; ++i0) {
                encoder1.encode(files[i0], 8 + 8 * i0, false);
            }
        }
    }
}
