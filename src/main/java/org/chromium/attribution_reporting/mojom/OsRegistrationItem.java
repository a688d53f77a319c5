/*
 * Pairs a registration URL with a debug reporting flag and converts them to and from the mojo wire
 * form. The 24-byte struct has the Url pointer at offset 8 and the flag as bit 0 of the byte at
 * 16. decode and encode use those same two offsets.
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
import org.chromium.url.mojom.Url;

/**
 * A registration URL with a flag for debug reporting.
 */
@NullMarked
public final class OsRegistrationItem extends Struct {

    /**
     * 8-byte header, 8-byte url pointer, and an 8-byte slot that holds the boolean.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    public Url url;

    public boolean debugReporting;
    public OsRegistrationItem(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of OsRegistrationItem decoded from the given decoder.
     */
    public static OsRegistrationItem decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block restores the depth even if Url.decode throws.
        decoder0.increaseStackDepth();
        try {
            OsRegistrationItem result = new OsRegistrationItem(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            result.url = Url.decode(decoder0.readPointer(8, false));
            // Reads bit 0 of the byte at offset 16; encode writes the flag back to that same bit.
            result.debugReporting = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static OsRegistrationItem deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return OsRegistrationItem.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static OsRegistrationItem deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this OsRegistrationItem into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode((org.chromium.url.mojom.Url) url, 8, false);

        // Bit 0 at offset 16 is where decode reads debugReporting back.
        encoder0.encode(debugReporting, 16, 0);
    }


    public OsRegistrationItem() {
        this(0);
    }

}
