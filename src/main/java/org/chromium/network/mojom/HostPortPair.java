/*
 * Carries a host name and a port as a Mojo struct. deserialize wraps a buffer in a Message with an
 * empty list, and deserializeMessage puts a Decoder on it. decode checks the header against
 * version 0 and reads both fields, and encode writes them at the same offsets, so decode and
 * encode must change together.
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
public final class HostPortPair extends Struct {
    /**
     * 24 bytes: fields start at 8 after the data header, the string pointer fills 8 to 16, the
     * short fills 16 to 18, and the rest pads to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT = VERSION_ARRAY[0];
    public String host;
    public short port;

    public HostPortPair(int version) {
        super(STRUCT_SIZE, version);
    }

    public HostPortPair() {
        this(0);
    }

    public static HostPortPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int versionOrdinal = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;

            HostPortPair result = new HostPortPair(versionOrdinal);

            result.host = decoder0.readString(8, false);

            // port is a signed Java short, so a wire value of 65535 reads back as -1; masking with
            // 0xFFFF gives back 65535.
            result.port = decoder0.readShort(16);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a new HostPortPair from the given buffer.
     */
    public static HostPortPair deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new HostPortPair from the given message.
     */
    public static HostPortPair deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT);

        encoder0.encode(this.host, 8, false);

        encoder0.encode(this.port, 16);
    }
}
