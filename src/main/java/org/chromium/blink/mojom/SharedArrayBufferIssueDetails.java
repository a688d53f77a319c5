/*
 * Holds the details of an issue record, made of a nullable location, a warning flag and an enum
 * type, and converts them to and from a 24-byte Mojo struct. After the 8-byte header come the
 * location pointer at offset 8, the flag as bit 0 of the byte at offset 16 and the type int at
 * offset 20; 8 + 8 + 4 + 4 gives 24. Fields are read in offset order, not declaration order, and
 * encode writes them at the same offsets.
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
public final  class SharedArrayBufferIssueDetails extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public boolean isWarning;
    public int type;
    public AffectedLocation location;
    public SharedArrayBufferIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }
    public SharedArrayBufferIssueDetails() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise it checks the header, reads the three fields by
     * offset and restores the stack depth in finally, whether or not decoding throws.
     */
    public static SharedArrayBufferIssueDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            SharedArrayBufferIssueDetails result = new SharedArrayBufferIssueDetails(si.elementsOrVersion);
            {
                // true marks the location pointer as nullable, unlike the non-nullable pointers
                // read elsewhere; encode passes the same true.
                AffectedLocation decodedStruct = AffectedLocation.decode(decoder0.readPointer(8, true));
                result.location = decodedStruct;
                result.isWarning = decoder0.readBoolean(16, 0);
                result.type = decoder0.readInt((20));
                // The raw type int is checked by SharedArrayBufferIssueType.validate and then
                // replaced with the result of toKnownValue.
                SharedArrayBufferIssueType.validate(result.type);
                result.type = SharedArrayBufferIssueType.toKnownValue(result.type);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedArrayBufferIssueDetails deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedArrayBufferIssueDetails deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
    
    @Override
    public final void encode(Encoder encoder0) {
        // Offsets and flags here must mirror decode: the pointer at 8 (nullable), the boolean at
        // bit 0 of byte 16, the int at 20.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        {
            encoder1.encode(location, 8, true);
            
            encoder1.encode(isWarning, 16, 0);
            
            encoder1.encode(type, 20);
        }
    }
}
