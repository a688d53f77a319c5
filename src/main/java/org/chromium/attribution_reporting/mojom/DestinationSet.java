/*
 * Carries an array of SchemefulSite values in a mojo struct. encode writes a pointer array of site
 * structs behind the pointer at offset 8 of a 16-byte body. decode reads that array back and
 * decodes each element with SchemefulSite.decode. deserialize wraps raw bytes into a Message, and
 * deserializeMessage builds the Decoder that decode consumes.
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
import org.chromium.network.mojom.SchemefulSite;

@NullMarked
public final class DestinationSet extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public SchemefulSite[] items;

    public DestinationSet() {
        this(0);
    }

    public DestinationSet(int v) {
        super(16, v);
    }

    public static DestinationSet decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The decrease in finally balances this call, so the depth count is restored even when an
        // element fails to decode.
        decoder0.increaseStackDepth();
        try {
            DestinationSet result = new DestinationSet(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            // -1 accepts any length, and the length read here sizes items; zero elements give an
            // empty array, not null.
            DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
            result.items = new SchemefulSite[si0.elementsOrVersion];
            for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                // Each element is its own pointer, 8 bytes after the previous one following the
                // array header, so element 1 is read at 1*8 + 8 = 16.
                result.items[i0] = SchemefulSite.decode(decoder1.readPointer((i0 * 8) + 8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DestinationSet deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList()));
    }

    public static DestinationSet deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // A null items array writes a null pointer at offset 8 and no array body.
        if (this.items == null) {
            encoder0.encodeNullPointer(8, false);
            return;
        }
        Encoder encoder1 = encoder0.encodePointerArray(this.items.length, 8, -1);
        for (int i0 = 0; i0 < this.items.length; i0++) {
            // Each site struct is written through its pointer slot at the same (i0 * 8) + 8 offset
            // that decode reads.
            encoder1.encode(this.items[i0], (i0 * 8) + 8, false);
        }
    }
}
