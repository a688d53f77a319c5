/*
 * Carries a single DataPipeGetter interface connection inside a 16-byte mojo struct that has only
 * version 0. encode writes the connection at offset 8 past the header, and decode checks the
 * header against VERSIONS before reading the same offset back. fromBuffer wraps a byte buffer in a
 * Message with a new empty list, and fromMessage wraps a Message in a Decoder, so both paths end
 * in decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DataElementDataPipe extends Struct {

    /**
     * The 8-byte header plus one 8-byte slot for the interface at offset 8 gives 8 + 8 = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * The false passed next to offset 8 in both encode and readServiceInterface marks this field
     * as not nullable. The no-arg constructor leaves it null until a caller sets it.
     */
    public DataPipeGetter dataPipeGetter;


    /**
     * decode passes the header's elementsOrVersion here, so a decoded struct keeps the version it
     * arrived with.
     */
    public DataElementDataPipe(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementDataPipe() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The try/finally makes decoder.decreaseStackDepth() run after decoder.increaseStackDepth()
     * even when reading the header or the interface throws.
     */
    public static DataElementDataPipe decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            DataElementDataPipe result = new DataElementDataPipe(mainDataHeader.elementsOrVersion);
            
            // The field sits at offset 8, which encode() also writes; the two offsets must change
            // together.
            result.dataPipeGetter = (DataPipeGetter) decoder.readServiceInterface(8, false, DataPipeGetter.MANAGER);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DataElementDataPipe fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataElementDataPipe fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        
        encoder1.encode(dataPipeGetter, 8, false, DataPipeGetter.MANAGER);
    }

    
}
