/*
 * Holds a local network device's name, label and IP address and converts it to and from the Mojo
 * wire format; decode reads the three fields from the same fixed offsets that encode writes.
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
import org.chromium.network.mojom.IpAddress;

// Represents a device in the local network.
@NullMarked
public final class PrivateNetworkDevice extends Struct {

    /**
     * 32 bytes: an 8-byte header followed by three 8-byte slots at offsets 8, 16 and 24, one per
     * field.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;

    public String label;

    public IpAddress ipAddress;

    public PrivateNetworkDevice(int version) {
        super(STRUCT_SIZE, version);
    }

    public PrivateNetworkDevice() {
        this(0);
    }

    public static PrivateNetworkDevice deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PrivateNetworkDevice deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise the stack depth raised here is lowered in
     * finally, even if a read throws.
     */
    public static PrivateNetworkDevice decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PrivateNetworkDevice result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            // The result keeps the version read from the wire header.
            result = new PrivateNetworkDevice(mainDataHeader.elementsOrVersion);

            // name and label are read and written with true, and ipAddress with false. These
            // offsets and flags must match the encoder in encode().
            result.name = decoder0.readString(8, true);
            result.label = decoder0.readString(16, true);
            result.ipAddress = IpAddress.decode(decoder0.readPointer(24, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(name, 8, true);

        encoder1.encode(label, 16, true);

        encoder1.encode(ipAddress, 24, false);
    }
}
