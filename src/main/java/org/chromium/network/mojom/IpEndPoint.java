/*
 * Pairs an IpAddress with a port in a 24-byte struct. decode follows the pointer at offset 8 into
 * IpAddress.decode, which runs while this struct's stack depth is still raised, and then reads the
 * port at offset 16. encode writes both fields at the same offsets.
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
 * IP endpoint: an address and port pair.
 */
@NullMarked
public final class IpEndPoint extends Struct {

    /**
     * An 8-byte header, the address pointer at 8, then the 2-byte port at 16 followed by six bytes
     * of padding.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public IpAddress address;

    /**
     * A Java short is signed, so ports above 32767 come back negative: port 65535 reads as -1, and
     * (port & 0xFFFF) recovers 65535.
     */
    public short port;

    public IpEndPoint(int version) {
        super(STRUCT_SIZE, version);
    }

    public IpEndPoint() {
        this(0);
    }

    public static IpEndPoint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static IpEndPoint deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static IpEndPoint decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        IpEndPoint s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            s = new IpEndPoint(mainDataHeader.elementsOrVersion);
            // Passing false marks the address pointer as non-nullable; the nested struct is read
            // through the sub-decoder that readPointer returns.
            s.address = IpAddress.decode(decoder.readPointer(8, false));
            s.port = decoder.readShort(16);
        } finally {
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.address, 8, false);
        encoder1.encode(this.port, 16);
    }
    /**
     * Delegates straight to decode, so it returns null for a null decoder.
     */
    public static IpEndPoint f(Decoder a0) { return decode(a0); }
}
