/*
 * Describes one pin set by name, report URI and a subdomain flag, and converts it to and from the
 * mojo wire form. decode and encode share one fixed layout: strings at 8 and 16, and the flag in
 * bit 0 of the byte at 24.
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
public final class PinSetInfo extends Struct {

    /**
     * An 8-byte header, two 8-byte string pointers and one flag byte padded to 8 give 8 + 16 + 8 =
     * 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public String name;

    public String reportUri;

    public boolean includeSubdomains;

    public PinSetInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public PinSetInfo() {
        this(0);
    }

    public static PinSetInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link PinSetInfo}.
     */
    public static PinSetInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. Otherwise both strings are read as non-nullable and the flag is
     * read after them, with the stack depth restored in finally.
     */
    public static PinSetInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PinSetInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new PinSetInfo(mainDataHeader.elementsOrVersion);

            result.name = decoder0.readString(8, false);

            result.reportUri = decoder0.readString(16, false);
            // Bit 0 of the byte at 24 must match the D call in encode(); moving it changes the wire
            // form.
            result.includeSubdomains = decoder0.readBoolean(24, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes name, reportUri and the flag at the offsets decode reads. Changing one side without
     * the other breaks the round trip.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.name, 8, false);

        encoder1.encode(this.reportUri, 16, false);
        encoder1.encode(this.includeSubdomains, 24, 0);
    }
}
