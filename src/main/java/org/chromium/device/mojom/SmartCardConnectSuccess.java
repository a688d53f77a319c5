/*
 * Carries the data of a successful smart-card connect, a SmartCardConnection interface and an
 * integer protocol, as a versioned Mojo struct. encode writes both at fixed offsets after the data
 * header, and decode reads them back at the same offsets and checks the protocol value.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SmartCardConnectSuccess extends org.chromium.mojo.bindings.Struct {
    /**
     * 24 bytes: the 8-byte data header, the connection interface in the 8-byte slot at offset 8,
     * and the protocol int at offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

    public org.chromium.device.mojom.SmartCardConnection connection;
    public  int protocol;

    public SmartCardConnectSuccess() {
        this(0);
    }

    /**
     * STRUCT_SIZE is passed as the size. version is 0 for locally built instances and comes from
     * the data header when decoded.
     */
    public SmartCardConnectSuccess(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Deserializes a new instance of {@link SmartCardConnectSuccess} from the given
     * {@link ByteBuffer}.
     */
    public static SmartCardConnectSuccess deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of {@link SmartCardConnectSuccess} from the given
     * {@link Message}.
     */
    public static SmartCardConnectSuccess deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @see Struct#encode(Encoder)
     */
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // connection is encoded non-nullable at offset 8, matching the read in decode.
        encoder1.encode(connection, 8, false, SmartCardConnection.MANAGER);
        encoder1.encode(protocol, 16);
    }

    /**
     * Decodes a new instance of {@link SmartCardConnectSuccess} from the given {@link Decoder}.
     */
    public static SmartCardConnectSuccess decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and restored in finally, even if a read or validation
        // throws.
        decoder0.increaseStackDepth();
        try {
            SmartCardConnectSuccess result = new SmartCardConnectSuccess(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.connection = (org.chromium.device.mojom.SmartCardConnection) decoder0.readServiceInterface(8, false, SmartCardConnection.MANAGER);
            result.protocol = decoder0.readInt(16);
            // The int read from offset 16 is checked with SmartCardProtocol.validate before the
            // result is returned.
            SmartCardProtocol.validate(result.protocol);
            result.protocol = result.protocol;
            SmartCardProtocol.toKnownValue(result.protocol);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
}
