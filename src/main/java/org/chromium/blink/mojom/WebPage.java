/*
 * Holds a page's URL, its title and a list of schema.org entities, and converts them to and from
 * the Mojo wire format. decode reads three pointers from fixed offsets into the fields, and encode
 * writes the fields back at the same offsets. Each nested value is decoded and encoded by its own
 * type. Each read and write passes false for nullable, so none of the three fields is marked
 * nullable.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class WebPage extends org.chromium.mojo.bindings.Struct {

    /**
     * An 8-byte header plus three 8-byte pointers at offsets 8, 16 and 24 gives 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] HEADERS = {
        new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
    };
    public static final org.chromium.mojo.bindings.DataHeader HEADER = HEADERS[0];

    public org.chromium.url.mojom.Url url;

    public String title;

    public org.chromium.schema_org.mojom.Entity[] entities;

    public WebPage(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebPage() {
        this(0);
    }

    public static WebPage deserialize(java.nio.ByteBuffer data) {
        return deserializeMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<>()));
    }

    public static WebPage deserializeMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static WebPage decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int version = decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion;
            WebPage result = new WebPage(version);

            result.url = org.chromium.url.mojom.Url.decode(decoder0.readPointer(8, false));

            result.title = decoder0.readString(16, false);

            {
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                // Passing -1 allows any element count; after the array's own 8-byte header,
                // pointer i sits at 8 + i * 8, so i = 2 is read from offset 24.
                org.chromium.mojo.bindings.DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.entities = new org.chromium.schema_org.mojom.Entity[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    org.chromium.mojo.bindings.Decoder decoder2 =
                            decoder1.readPointer(
                                    8 + i1 * 8,
                                    false);
                    result.entities[i1] = org.chromium.schema_org.mojom.Entity.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(url, 8, false);

        encoder0.encode(title, 16, false);

        // A null array is written as a null pointer at 24; otherwise a pointer array of
        // entities.length is written, with entry i0 at 8 + i0 * 8.
        if (entities == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 =
                    encoder0.encodePointerArray(entities.length, 24, -1);
            for (int i0 = 0; i0 < entities.length; ++i0) {
                encoder1.encode(entities[i0], 8 + i0 * 8, false);
            }
        }
    }
}
