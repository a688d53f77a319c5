/*
 * Moves an IP address as one byte array behind a pointer in a 16-byte struct. decode and encode
 * both place the array at offset 8. deserialize accepts raw bytes by wrapping them in a Message
 * with an empty handle list and running decode on it.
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

/**
 * IP address held as raw bytes.
 */
@NullMarked
public final class IpAddress extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer to the byte array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public byte[] bytes;

    public IpAddress(int version) {
        super(STRUCT_SIZE, version);
    }

    public IpAddress() {
        this(0);
    }

    public static IpAddress deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static IpAddress deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static IpAddress decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        IpAddress s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new IpAddress(mainDataHeader.elementsOrVersion);
            // Read as non-nullable with no fixed length; this struct itself does not check for a
            // 4-byte or 16-byte address.
            s.bytes = decoder.readBytes(8, 0, -1);
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.bytes, 8, 0, -1);
    }
    /**
     * Delegates straight to decode with the same decoder, so a null decoder gives null here as
     * well.
     */
    public static IpAddress f(Decoder a0) { return decode(a0); }
}
