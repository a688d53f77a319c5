/*
 * Converts a snapshot of a peer connection to and from the Mojo wire format. The snapshot is an
 * int state at offset 8, a required local description string at 16, and a nullable remote
 * description string at 24. decode reads the state as a plain int with no enum mapping. encode
 * writes the three fields back at the same offsets, and decodeBuffer and decodeMessage wrap raw
 * bytes for decode.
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
public final class PeerConnectionInfo extends Struct {

    /**
     * 32 bytes is the 8-byte header, the 4-byte int at 8 padded to 16, and two 8-byte string
     * pointers.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public int state;
    public String localDescription;
    public String remoteDescription;

    public PeerConnectionInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public PeerConnectionInfo() {
        this(0);
    }

    public static PeerConnectionInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PeerConnectionInfo result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PeerConnectionInfo(elementsOrVersion0);

            // The state is kept exactly as read from the wire.
            result.state = decoder0.readInt(8);

            result.localDescription = decoder0.readString(16, false);
            // Only the remote description may be absent, so it is read as nullable and the local
            // one is not.
            result.remoteDescription = decoder0.readString(24, true);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PeerConnectionInfo decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PeerConnectionInfo decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(state, 8);

        encoder0.encode(localDescription, 16, false);
        // The nullability flags here must match decode: false for the local description and true
        // for the remote one.
        encoder0.encode(remoteDescription, 24, true);
    }
}
