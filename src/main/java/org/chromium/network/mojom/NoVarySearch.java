/*
 * Holds a search-params variance union and a key-order flag, and converts them to and from Mojo
 * wire bytes. decode validates the struct header and reads each field at a fixed byte offset, and
 * encode writes the same offsets, so the two must change together. decodeFromBuffer and
 * decodeFromMessage only wrap their input and call decode.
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

@NullMarked
public final class NoVarySearch extends Struct {

    /**
     * 32 bytes: an 8-byte header, a 16-byte inline union at offset 8, and the boolean at offset 24
     * padded to 8 bytes, so 8 + 16 + 8 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public SearchParamsVariance searchParamsVariance;

    public boolean varyOnKeyOrder;

    public NoVarySearch(int version) {
        super(STRUCT_SIZE, version);
    }

    public NoVarySearch() {
        this(0);
    }

    public static NoVarySearch decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any nested read and lowered in the finally block, so it is
        // restored even when a read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            NoVarySearch result = new NoVarySearch(elementsOrVersion);
            result.searchParamsVariance = SearchParamsVariance.decodeAt(decoder0, 8);
            // The flag sits in bit 0 of byte 24, directly after the union, and encode must use the
            // same bit and offset.
            result.varyOnKeyOrder = decoder0.readBoolean(24, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.searchParamsVariance, 8, false);
        encoder0.encode(this.varyOnKeyOrder, 24, 0);
    }

    public static NoVarySearch decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NoVarySearch decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

}
