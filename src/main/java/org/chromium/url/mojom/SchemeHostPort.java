/*
 * Serializes a scheme, a host and a port as a 32-byte version-0 struct: two non-nullable string
 * pointers at offsets 8 and 16 and a 16-bit port at 24. encode and decode use the same offsets.
 * fromBuffer and fromMessage wrap raw bytes into the Decoder that decode reads.
 */
package org.chromium.url.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojo struct holding a scheme, a host and a port.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class SchemeHostPort extends Struct {
    // 32 = 8-byte header + two 8-byte string pointers + a 2-byte short at 24, padded from 26 up to
    // 32.
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String scheme;

    public String host;

    // Held in a signed short, so ports above 32767 appear negative in Java; for example, 65535
    // reads as -1.
    public short port;

    public SchemeHostPort(int version) {
        super(STRUCT_SIZE, version);
    }

    // Returns null for a null decoder; decreaseStackDepth runs in finally to balance
    // increaseStackDepth even if a string read throws.
    public static SchemeHostPort decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            SchemeHostPort result = new SchemeHostPort(mainDataHeader.elementsOrVersion);
            // The false argument marks both strings as non-nullable.
            result.scheme = decoder.readString(8, false);
            result.host = decoder.readString(16, false);
            result.port = decoder.readShort(24);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static SchemeHostPort fromBuffer(ByteBuffer data) {
        return SchemeHostPort.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static SchemeHostPort fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(scheme, 8, false);
        encoder0.encode(host, 16, false);
        encoder0.encode(port, 24);
    }

    public SchemeHostPort() {
        this(0);
    }
}
