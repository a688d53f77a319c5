/*
 * Pairs a SchemefulSite with an isCrossSite flag in a 24-byte Mojo struct: a non-nullable pointer
 * at offset 8 and a boolean bit at offset 16. decode reads and encode writes those two slots in
 * the same order. deserialize and deserializeMessage both end in decode.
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
public final class SiteForCookies extends Struct {

    /**
     * 24 = 8 header + 8 pointer for site + an 8-byte slot holding the single flag bit.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = DATA_HEADERS[0];


    public  SchemefulSite site;


    public  boolean isCrossSite;



    public SiteForCookies(int version) {
        super(STRUCT_SIZE, version);
    }

    public SiteForCookies() {
        this(0);
    }

    public static SiteForCookies decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        SiteForCookies result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
            result = new SiteForCookies(mainDataHeader.elementsOrVersion);

            // site is read as a non-nullable pointer, and SchemefulSite.decode parses the nested
            // struct it points to.
            result.site = SchemefulSite.decode(decoder0.readPointer(8, false));

            // isCrossSite is bit 0 of the byte at offset 16.
            result.isCrossSite = decoder0.readBoolean(16, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SiteForCookies deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SiteForCookies deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);


        encoder0.encode(site, 8, false);

        // Writes the flag to the same byte and bit that decode reads.
        encoder0.encode(isCrossSite, 16, 0);
    }
    /**
     * Delegates to decode with the same decoder and returns its result.
     */
    public static SiteForCookies f(Decoder a0) { return decode(a0); }
}
