/*
 * Wraps a single Origin as a 16-byte mojo struct: the 8-byte header followed by one pointer at
 * offset 8. encode writes the origin there, and decode reads it back after checking the header
 * against VERSIONS. Both deserialize overloads turn bytes or a Message into a Decoder and end in
 * decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class SchemefulSite extends Struct {

    public static final int STRUCT_SIZE = 16;
    @SuppressWarnings("hiding")
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    @SuppressWarnings("hiding")
    public static final DataHeader ENCODED_HEADER = VERSIONS[0];

    public Origin origin;

    public SchemefulSite() {
        this(0);
    }

    public SchemefulSite(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder. The decoder's stack depth is raised around the nested
     * Origin read and lowered again in finally, even if that read throws.
     */
    public static SchemefulSite decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

            SchemefulSite s = new SchemefulSite(h.elementsOrVersion);
            // Read with false as the second argument, the same flag encode() writes with. The two must
            // stay equal.
            s.origin = Origin.decode(decoder0.readPointer(8, false));
            return s;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SchemefulSite deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SchemefulSite deserialize(Message message) {
        return decode(new Decoder(message));
    }



    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
        encoder0.encode(origin, 8, false);
    }

    /**
     * Forwards to decode with the same decoder, so it behaves exactly like decode, including
     * returning null for a null decoder.
     */
    public static SchemefulSite f(Decoder a0) { return decode(a0); }
}
