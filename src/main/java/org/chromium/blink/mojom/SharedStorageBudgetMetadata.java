/*
 * Holds a site, a double budget and a disabled flag, and converts them to and from a 32-byte Mojo
 * struct. After the 8-byte header come the site pointer at offset 8, the double at 16 and the flag
 * at bit 0 of byte 24; the rest up to 32 is padding. decode reads in offset order and encode
 * writes the same offsets, so the two must change together.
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
import org.chromium.network.mojom.SchemefulSite;

@NullMarked
public final  class SharedStorageBudgetMetadata extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public boolean isDisabled;
    public SchemefulSite site;
    public double budget;
    public SharedStorageBudgetMetadata(int version) {
        super(STRUCT_SIZE, version);
    }
    public SharedStorageBudgetMetadata() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise it validates the header, reads the fields at 8,
     * 16 and 24, and restores the stack depth in finally even on a throw.
     */
    public static SharedStorageBudgetMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            SharedStorageBudgetMetadata result = new SharedStorageBudgetMetadata(si.elementsOrVersion);
            {
                // The site pointer is read as non-nullable (false), matching encode.
                result.site = SchemefulSite.decode(decoder0.readPointer(8, false));
                result.budget = decoder0.readDouble((16));
                result.isDisabled = decoder0.readBoolean(24, 0);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * An empty handle list is supplied, so the decoder sees only the buffer's bytes.
     */
    public static SharedStorageBudgetMetadata deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageBudgetMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
    
    @Override
    public final void encode(Encoder encoder0) {
        // Offsets must equal those in decode: 8 for the site pointer, 16 for the 8-byte double,
        // and bit 0 of byte 24 for the flag.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        {
            encoder1.encode(site, 8, false);
            
            encoder1.encode(budget, 16);
            
            encoder1.encode(isDisabled, 24, 0);
        }
    }
}
