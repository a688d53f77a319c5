/*
 * Mojo struct holding a type string and an array of Property records, with methods that turn it
 * into a 24-byte binary layout and back. Decoding starts at fromBuffer or fromMessage, which wrap
 * the bytes in a Message and a Decoder. decode then reads the header, the string pointer at offset
 * 8 and the pointer array at offset 16, and passes each element to Property.decode. A Property
 * holds a Values union that can carry more Entity objects, so decoding can recurse through all
 * three classes.
 */
package org.chromium.schema_org.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Entity extends Struct {

    /**
     * The layout is an 8-byte header plus two 8-byte pointers, with type at offset 8 and
     * properties at offset 16.
     */
    public static final int SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public @Nullable String type;

    public Property @Nullable[] properties;

    public Entity(int version) {
        super(SIZE, version);
    }

    public Entity() {
        this(0);
    }

    public static Entity decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before any read and lowered in finally, so nested Entity, Property and
        // Values chains are counted and the count is restored even when a read throws.
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            Entity result = new Entity(elementsOrVersion);
            result.type = decoder.readString(8 , false);
            {
                Decoder decoder1 = decoder.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.properties = new Property[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each element pointer follows the 8-byte array header at 8-byte steps, so
                    // element 2 is read at 8 + 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(
                        8 + 8 * i1, false);
                    result.properties[i1] = Property.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Entity fromBuffer(ByteBuffer byteBuffer) {
        return Entity.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static Entity fromMessage(Message message) {
        return Entity.decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(type, 8, false);
        // A null array is written as a null pointer, while an empty array still gets an array
        // header with a count of zero.
        if (properties == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(properties.length, 16, -1);
            for (int i0 = 0; i0 < properties.length; ++i0) {
                encoder1.encode((Struct) properties[i0], 8 + 8 * i0, false);
            }
        }
    }
}
