/*
 * Wraps a single UdpSocketOptions value as a 16-byte mojo struct. encode writes the 8-byte header
 * and then the options as a pointer at offset 8, and decode reads it back from the same offset.
 * Both deserialize overloads turn raw bytes or a Message into a Decoder and end in decode.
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
public final class RestrictedUdpSocketParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    @SuppressWarnings("hiding")
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    @SuppressWarnings("hiding")
    public static final DataHeader ENCODED_HEADER = VERSIONS[0];

    /**
     * Both decode and encode pass true as the nullable flag for this pointer, so a null value is
     * handled the same way on each side.
     */
    public UdpSocketOptions options;

    public RestrictedUdpSocketParams() {
        this(0);
    }

    public RestrictedUdpSocketParams(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * A null decoder gives null. Otherwise the header is checked against VERSIONS, and the new
     * struct takes its version from that header rather than from the class.
     */
    public static RestrictedUdpSocketParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader h = decoder0.readAndValidateDataHeader(VERSIONS);

            RestrictedUdpSocketParams s = new RestrictedUdpSocketParams(h.elementsOrVersion);
            s.options = UdpSocketOptions.decode(decoder0.readPointer(8, true));
            return s;
        } finally {
            // decreaseStackDepth() runs even when decoding throws, so it always follows increaseStackDepth() above.
            decoder0.decreaseStackDepth();
        }
    }

    public static RestrictedUdpSocketParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static RestrictedUdpSocketParams deserialize(Message message) {
        return decode(new Decoder(message));
    }



    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ENCODED_HEADER);
        encoder0.encode(options, 8, true);
    }

}
