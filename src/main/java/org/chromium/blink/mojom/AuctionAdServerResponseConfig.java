package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.Uuid;

/**
 * This struct holds one nonce, and its fixed part is a header followed by a single pointer.
 */
@NullMarked
public final class AuctionAdServerResponseConfig extends Struct {

    /**
     * This is an 8-byte header plus one 8-byte pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = DATA_HEADERS[0];

    public Uuid auctionNonce;

    public AuctionAdServerResponseConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionAdServerResponseConfig() {
        this(0);
    }

    public static AuctionAdServerResponseConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth is raised before reading and restored in finally, even if the nonce decode
        // throws.
        decoder0.increaseStackDepth();
        try {
            int mainDataHeaderBytesCount =
                    decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
            AuctionAdServerResponseConfig result =
                    new AuctionAdServerResponseConfig(mainDataHeaderBytesCount);
            {

                // The nonce pointer is read as non-nullable, matching the false flag used in
                // encode.
                result.auctionNonce = Uuid.decode(
                        decoder0.readPointer(8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a message into an instance of this class.
     *
     * @param data The message to be deserialized.
     * @return The deserialized instance.
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */
    public static AuctionAdServerResponseConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a message into an instance of this class.
     *
     * @param message The message to be deserialized.
     * @return The deserialized instance.
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */
    public static AuctionAdServerResponseConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        // The nonce is written as non-nullable at offset 8, the only field after the header.
        encoder1.encode(
                auctionNonce, 8, false);
    }
}
