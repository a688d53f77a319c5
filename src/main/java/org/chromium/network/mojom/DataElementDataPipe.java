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

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public DataPipeGetter dataPipeGetter;


    public DataElementDataPipe(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementDataPipe() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The try/finally makes decoder.b() run after decoder.d()
     * even when reading the header or the interface throws.
     */
    public static DataElementDataPipe decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            DataElementDataPipe result = new DataElementDataPipe(mainDataHeader.b);
            
            // The field sits at offset 8, which a() also writes; the two offsets must change
            // together.
            result.dataPipeGetter = (DataPipeGetter) decoder.V(8, false, DataPipeGetter.MANAGER);
            return result;
        } finally {
            decoder.b();
        }
    }

    public static DataElementDataPipe fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataElementDataPipe fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(HEADER);
        
        encoder1.x(dataPipeGetter, 8, false, DataPipeGetter.MANAGER);
    }

    
}
