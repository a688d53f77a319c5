/*
 * Describes a byte range of a file as a 40-byte mojo struct holding a path, an offset, a length
 * and a modification time. encode writes the path and time pointers at offsets 8 and 32 and the
 * two longs at 16 and 24. decode validates the header and reads the fields back at the same
 * offsets. It hands the path and time to FilePath.decode and Time.decode, using the sub-decoders
 * that readPointer returns. fromBuffer and fromMessage only wrap their input and then call decode.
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
import org.chromium.mojo_base.mojom.FilePath;
import org.chromium.mojo_base.mojom.Time;

@NullMarked
public final class DataElementFile extends Struct {

    /**
     * The 8-byte header plus four 8-byte slots (path at 8, offset at 16, length at 24,
     * modificationTime at 32) gives 8 + 4 × 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public FilePath path;
    /**
     * offset and length travel as raw 64-bit values. Neither decode nor encode checks them against
     * each other or against the file.
     */
    public long offset;
    public long length;
    public Time modificationTime;


    public DataElementFile(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementFile() {
        this(0);
    }

    /**
     * Fields are read in the same offset order encode() writes them. An exception from any field still
     * reaches decoder.decreaseStackDepth() through the finally.
     */
    public static DataElementFile decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            DataElementFile result = new DataElementFile(mainDataHeader.elementsOrVersion);
            
            {
                
                result.path = FilePath.decode(decoder.readPointer(8, false));
            }
            {
                
                result.offset = decoder.readLong(16);
            }
            {
                
                result.length = decoder.readLong(24);
            }
            {
                
                result.modificationTime = Time.decode(decoder.readPointer(32, false));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DataElementFile fromBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static DataElementFile fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        
        encoder1.encode(path, 8, false);
        
        encoder1.encode(offset, 16);
        
        encoder1.encode(length, 24);
        
        encoder1.encode(modificationTime, 32, false);
    }

    
}
