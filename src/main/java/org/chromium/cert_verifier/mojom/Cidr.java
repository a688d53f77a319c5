package org.chromium.cert_verifier.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.network.mojom.IpAddress;

/**
* Special purpose value type to represent CIDR ranges.
**/
@NullMarked
public final class Cidr extends Struct {

    /**
     * An 8-byte header plus two pointer slots for network and mask at 8 and 16 gives 8 + 2 * 8 =
     * 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /**
     * The base address for the CIDR range.
     */
    public IpAddress network;

    /**
     * The network mask value.
     */
    public IpAddress mask;

    public Cidr(int version) {
        super(STRUCT_SIZE, version);
    }

    public Cidr() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Each field is read at the offset encode() writes it, so changing
     * one side alone breaks round trips.
     */
    public static Cidr decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Cidr result = new Cidr(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                result.network = IpAddress.decode(decoder1);
            }


            {

                Decoder decoder1 = decoder0.readPointer(16, false);
                result.mask = IpAddress.decode(decoder1);
            }
            return result;
        } finally {
            // Runs even when a nested IpAddress decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static Cidr decodeFromBuffer(ByteBuffer data) {
        Message message = new Message(data, new ArrayList<>());
        return decodeFromMessage(message);
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static Cidr decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Offsets must match decode: network at 8, mask at 16.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(network, 8, false);

        encoder0.encode(mask, 16, false);
    }
}
