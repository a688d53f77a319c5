/*
 * Mojo struct pairing a name string with a Values union, decoded and encoded in a fixed 32-byte
 * layout. decode reads the header and the name pointer at offset 8. It then hands the same decoder
 * to Values.decode at offset 16, because the union is stored inline and not behind a pointer.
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
public final class Property extends Struct {

    /**
     * The layout is an 8-byte header, an 8-byte name pointer and a 16-byte inline union: 8 + 8 +
     * 16 = 32.
     */
    public static final int SIZE = 32;
    public static final DataHeader[] VERSIONS =
            new DataHeader[]{new DataHeader(SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public @Nullable String name;

    public @Nullable Values value;

    public Property(int version) {
        super(SIZE, version);
    }

    public Property() {
        this(0);
    }

    public static Property decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            Property result = new Property(elementsOrVersion);
            result.name = decoder.readString(8 , false);
            // Values.decode returns null when the inline union's size field is 0, so value can be
            // null after decoding.
            result.value = Values.decode(decoder, 16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Property fromBuffer(ByteBuffer byteBuffer) {
        return Property.fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static Property fromMessage(Message message) {
        return Property.decode(new Decoder(message));
    }

    /**
     * Fields are written at the same offsets decode reads them from, so a change to either offset
     * must be made in both methods.
     */
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
        encoder0.encode(value, 16, false);
    }
}
