/*
 * Wraps a string array for mojo messages. encode writes the array as a pointer array of strings
 * behind the pointer at offset 8 of a 16-byte body. decode reads the array header for the length
 * and then each string in turn. deserialize and deserializeMessage build the Decoder that decode
 * needs.
 */
package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AttributionScopesSet extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public String[] items;

    public AttributionScopesSet() {
        this(0);
    }

    public AttributionScopesSet(int v) {
        super(16, v);
    }

    /**
     * Returns null for a null decoder. The finally block keeps decoder0.decreaseStackDepth() running even when an
     * element read throws.
     */
    public static AttributionScopesSet decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            AttributionScopesSet result = new AttributionScopesSet(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            // -1 accepts any element count; the count read here sizes items, so a zero-length wire
            // array gives a zero-length items array rather than null.
            DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
            result.items = new String[si0.elementsOrVersion];
            for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                // Each string pointer sits 8 bytes after the previous one, following the 8-byte
                // array header, so index 2 is read at 2*8 + 8 = 24.
                result.items[i0] = decoder1.readString((i0 * 8) + 8, false);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AttributionScopesSet deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static AttributionScopesSet deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // A null items array writes a null pointer and skips the array body. An empty array still
        // goes through encodePointerArray with length 0.
        if (this.items == null) {
            encoder0.encodeNullPointer(8, false);
            return;
        }
        Encoder encoder1 = encoder0.encodePointerArray(this.items.length, 8, -1);
        // Element offsets use the same (i0 * 8) + 8 formula as decode, so both sides agree on
        // where each string pointer lives.
        for (int i0 = 0; i0 < this.items.length; i0++) {
            encoder1.encode(this.items[i0], (i0 * 8) + 8, false);
        }
    }
}
