/*
 * Holds a required description string and an optional ScriptSourceLocation, and converts them to
 * and from the Mojo wire format. deserialize passes a buffer through a Message and a Decoder into
 * decode, and encode writes the same two pointers at offsets 8 and 16.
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
public final class BfCacheBlockingDetailedReason extends Struct {

    /**
     * 24 bytes: an 8-byte header, a string pointer at 8 and a nullable struct pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public String description;

    public ScriptSourceLocation sourceLocation;

    public BfCacheBlockingDetailedReason(int version) {
        super(STRUCT_SIZE, version);
    }

    public BfCacheBlockingDetailedReason() {
        this(0);
    }

    public static BfCacheBlockingDetailedReason deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BfCacheBlockingDetailedReason deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null. The depth is raised before reading and lowered in finally, so a
     * failed nested decode of sourceLocation still restores it.
     */
    public static BfCacheBlockingDetailedReason decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BfCacheBlockingDetailedReason result = new BfCacheBlockingDetailedReason(elementHeader.elementsOrVersion);

            // description is non-nullable, while sourceLocation may be absent and then stays null.
            result.description =  decoder0.readString(8 , false);

            Decoder decoder1 = decoder0.readPointer(16 , true);
            result.sourceLocation = ScriptSourceLocation.decode(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // The offsets and nullability mirror decode: the description is written as non-nullable
        // and the location as nullable.
        encoder0.encode(description, 8 , false);

        encoder0.encode(sourceLocation, 16 , true);
    }
}
