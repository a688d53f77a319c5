/*
 * Pairs an UnguessableToken with an optional Decryptor interface and moves them across a Mojo
 * pipe. deserialize reads the token struct through the pointer at offset 8 and the interface from
 * offset 16, and encode writes them back at the same offsets.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class CdmContext extends Struct {

    /**
     * An 8-byte header, the 8-byte token pointer at 8, and the interface slot from 16 to 24.
     */
    public static final int SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(24, 0),
            };
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public UnguessableToken token;

    public Decryptor decryptor;

    public CdmContext(int version) {
        super(SIZE, version);
    }

    public CdmContext() {
        this(0);
    }

    public static CdmContext deserialize(Message message) {
        return deserialize(new Decoder(message));
    }

    public static CdmContext deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static CdmContext deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        CdmContext result;
        decoder.increaseStackDepth();
        try {
            result = new CdmContext(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            {

                Decoder tokenDecoder = decoder.readPointer(8, false);
                result.token = UnguessableToken.decode(tokenDecoder);
            }
            {

                // Nullable true lets the decryptor be absent; Decryptor.MANAGER turns a present
                // handle into a usable Decryptor.
                result.decryptor =
                        decoder.readServiceInterface(16, true, Decryptor.MANAGER);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder structEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        structEncoder.encode(this.token, 8, false);
        // Uses the same nullable flag and manager as the read so both directions agree; a null
        // decryptor is accepted here.
        structEncoder.encode(this.decryptor, 16, true, Decryptor.MANAGER);
    }
}
