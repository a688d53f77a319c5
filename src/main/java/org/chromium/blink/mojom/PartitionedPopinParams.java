/*
 * Converts the parameters for a partitioned popin, an Origin and a SiteForCookies, to and from the
 * Mojo wire format. Both values are non-nullable pointers, at offsets 8 and 16 after the 8-byte
 * header. decode reads them in offset order under the decoder's stack-depth guard, and encode
 * writes them at the same offsets. decodeBuffer and decodeMessage wrap raw bytes into a Decoder
 * before decode.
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
import org.chromium.network.mojom.SiteForCookies;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class PartitionedPopinParams extends Struct {

    /**
     * 24 bytes is the 8-byte header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public Origin origin;
    public SiteForCookies siteForCookies;

    public PartitionedPopinParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public PartitionedPopinParams() {
        this(0);
    }

    public static PartitionedPopinParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PartitionedPopinParams result = null;
        // The matching decrease sits in finally, so a throwing nested decode does not leave the
        // depth raised.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PartitionedPopinParams(elementsOrVersion0);

            {
                // The origin comes from the pointer at offset 8, and siteForCookies from the one
                // at offset 16.
                result.origin = Origin.decode(decoder0.readPointer(8, false));
            }
            {
                result.siteForCookies = SiteForCookies.decode(decoder0.readPointer(16, false));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PartitionedPopinParams decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PartitionedPopinParams decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Both pointers are written as non-nullable, matching the flags decode reads them with.
        encoder0.encode(origin, 8, false);

        encoder0.encode(siteForCookies, 16, false);
    }
}
