/*
 * Holds a request url and initiator as two strings and converts them to and from the mojo wire
 * format. deserialize wraps raw bytes in a Message with an empty handle list, decode reads the
 * validated header and both strings, and encode writes them back at the same offsets, 8 and 16.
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
public final class AffectedRequest extends Struct {

    /**
     * 24 bytes: an 8-byte header, then one 8-byte string pointer at offset 8 and another at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public String url;

    public String initiator;

    public AffectedRequest(int version) {
        super(STRUCT_SIZE, version);
    }

    public AffectedRequest() {
        this(0);
    }

    public static AffectedRequest deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AffectedRequest deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AffectedRequest decode(Decoder decoder0) {
        // Returns null rather than throwing when there is no decoder.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            // The version read from the header is kept on the new struct through its constructor.
            int actualVersion = mainHeader.elementsOrVersion;
            AffectedRequest val = new AffectedRequest(actualVersion);
            {
                // url passes true and initiator false; encode() passes the same flag for each field,
                // and the two sides must stay in step.
                val.url = decoder0.readString(8, true);
            }
            {
                val.initiator = decoder0.readString(16, false);
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(url, 8, true);

        encoder1.encode(initiator, 16, false);
    }
}
