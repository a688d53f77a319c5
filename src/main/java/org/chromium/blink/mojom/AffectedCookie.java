/*
 * Carries a cookie's name, domain and path as three non-nullable strings in a 32-byte struct: an
 * 8-byte header, then string pointers at offsets 8, 16 and 24. decode validates the header against
 * the single version-0 entry and reads the strings in that order, encode writes them at the same
 * offsets, and fromBuffer and fromMessage route raw bytes into decode.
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
public final class AffectedCookie extends Struct {

    /**
     * 32 = 8-byte header + 3 string pointers × 8 bytes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];


    public String name;

    public String domain;

    public String path;

    public AffectedCookie(int version) {
        super(STRUCT_SIZE, version);
    }

    public AffectedCookie() {
        this(0);
    }

    public static AffectedCookie decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block lowers the depth again even if a string read throws.
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            AffectedCookie result = new AffectedCookie(mainDataHeader.elementsOrVersion);

            result.name = decoder0.readString(8, false);


            result.domain = decoder0.readString(16, false);


            result.path = decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AffectedCookie fromBuffer( ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static AffectedCookie fromMessage( Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Offsets below are relative to the body that follows the version-0 header written here.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);


        encoder0.encode(this.name, 8, false);


        encoder0.encode(this.domain, 16, false);


        encoder0.encode(this.path, 24, false);


    }
}
