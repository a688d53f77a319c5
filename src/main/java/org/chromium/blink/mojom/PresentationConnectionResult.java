/*
 * Mojo struct that carries a presentation's info together with a connection interface and a
 * request for one. decode reads it from a message and encode writes it back. Both use offsets 8,
 * 16 and 24 after the struct header, so the two methods must change together.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PresentationConnectionResult extends Struct {
    /**
     * 32 bytes: the 8-byte header, then three 8-byte slots at offsets 8, 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public PresentationInfo presentationInfo;
    public PresentationConnection connection;
    public InterfaceRequest<PresentationConnection> connectionRequest;

    public PresentationConnectionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public PresentationConnectionResult() {
        this(0);
    }

    public static PresentationConnectionResult decode(Decoder decoder) {
        if (decoder == null) return null;
        // The finally block lowers the depth again even when a read throws, so nested decodes such
        // as PresentationInfo.decode leave the counter balanced.
        decoder.increaseStackDepth();
        try {
            DataHeader h = decoder.readAndValidateDataHeader(VERSIONS);
            PresentationConnectionResult self = new PresentationConnectionResult(h.elementsOrVersion);
            {
                // The false argument marks each of the three fields as non-nullable, so an absent
                // value is rejected by the decoder rather than stored as null.
                PresentationInfo sub = PresentationInfo.decode(decoder.readPointer(8, false));
                self.presentationInfo = sub;
            }

            {
                PresentationConnection sub = decoder.readServiceInterface(16, false, PresentationConnection.MANAGER);
                self.connection = sub;
            }

            {
                InterfaceRequest<PresentationConnection> sub = decoder.readInterfaceRequest(24, false);
                self.connectionRequest = sub;
            }

            return self;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PresentationConnectionResult deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static PresentationConnectionResult deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the version-0 header and returns an encoder positioned at the struct's data; the
        // cast picks the Struct overload of encode.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        {
            encoder0.encode((Struct) presentationInfo, 8, false);
        }

        {
            encoder0.encode(connection, 16, false, PresentationConnection.MANAGER);
        }

        {
            encoder0.encode(connectionRequest, 24, false);
        }

    }

}
